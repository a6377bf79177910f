/*
 * Drives the customer feedback screen, opened from home after signing in. One test fills every
 * field and checks three things: one add_customer_feedback request is sent, it carries the fields
 * under the server's parameter names, and confirming the answer dialog finishes the screen. The
 * other test submits after filling each field in turn, to show that validation reports the first
 * empty or invalid field and sends nothing until all pass. submitError reads the newest snackbar,
 * then runs the main looper on so the next submit's snackbar is the one found.
 */
package com.lanvania.app.feature.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.home.presentation.customer_feedback.ui.CustomerFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class CustomerFeedbackTest : AppTest() {

    /** Clicks submit and returns the error snackbar's text, then lets the snackbar go. */
    private fun submitError(screen: CustomerFeedbackActivity): String? {
        click(screen.binding.submitBtn)
        // The last child of the content view is where the newest added view sits; if it holds no
        // snackbar_text view, the safe calls make the result null rather than failing.
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        val text = content.getChildAt(content.childCount - 1)
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        // Running the main looper five seconds on lets the snackbar time out and be removed, so
        // the next call cannot read this message again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return text
    }

    private fun openFromHome(): CustomerFeedbackActivity {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        click(main.findViewById<View>(R.id.customerFeedback)!!)
        // The intent that the home click started is used to launch the screen, so it gets the same
        // extras a real tap would pass.
        return launch(CustomerFeedbackActivity::class.java, started(main)!!)
    }

    @Test
    fun feedbackIsSentAndTheServerMessageClosesTheScreen() {
        val screen = openFromHome()
        with(screen.binding) {
            type(nameEdt, "Asha Verma")
            type(phoneNumberEdt, "9811111111")
            type(emailAddressEdt, "asha@example.com")
            type(subjectEdt, "Battery")
            type(descriptionEdt, "Drains fast")
            click(submitBtn)
        }
        waitUntil("answer") { "Thank you for your feedback." in shown(screen) }
        // single fails if the form was sent twice or not at all.
        val sent = server.requests().single { it.path == "add_customer_feedback" }
        // The phone goes out as mobile_number and the name as contact_name; user_id must be 2 for
        // the account signed in here.
        assertEquals(
            mapOf("user_id" to "2", "contact_name" to "Asha Verma", "email" to "asha@example.com",
                "mobile_number" to "9811111111", "subject" to "Battery", "description" to "Drains fast"),
            sent.params
        )
        // The answer dialog's confirm button uses the btnLogin id, and pressing it must finish the
        // feedback screen.
        click(latestDialog()!!.findViewById<View>(R.id.btnLogin)!!)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun customerFeedbackValidChecksFieldsInOrder() {
        val screen = openFromHome()
        val b = screen.binding
        // Each step fills only the field just reported, so the next message shows that the checks
        // run in form order.
        assertEquals("Please enter your name", submitError(screen))
        type(b.nameEdt, "Asha")
        assertEquals("Please enter your phone number", submitError(screen))
        type(b.phoneNumberEdt, "9811111111")
        assertEquals("Please enter your email address", submitError(screen))
        type(b.emailAddressEdt, "asha@")
        assertEquals("Please enter a valid email address", submitError(screen))
        // The padded address is accepted, since the next message moves on to the subject.
        type(b.emailAddressEdt, " asha@example.com ")
        assertEquals("Please enter a subject", submitError(screen))
        type(b.subjectEdt, "Battery")
        assertEquals("Please enter a description", submitError(screen))
        // While any check was failing, no feedback request went out.
        assertTrue(server.requests().none { it.path == "add_customer_feedback" })
        type(b.descriptionEdt, "Drains fast")
        click(b.submitBtn)
        waitUntil("sent") { server.feedbacks().size == 1 }
    }
}
