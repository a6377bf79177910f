/*
 * Covers the warranty side of home: adding an IMEI, the extend warranty form, and validation on
 * both forms. For the account with no linked device, the extend button opens AddImeiActivity; for
 * the other account it opens ExtendWarrantyActivity. Tests submit through these screens and check
 * what the server received. snack finds the current snackbar anywhere in the window, then lets it
 * time out, so calls in a row each read a new message. The last test calls the IMEI and serial
 * format helpers directly.
 */
package com.lanvania.app.feature.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.isValidIMEIBasic
import com.lanvania.app.core.presentation.utils.isValidSerialNumber
import com.lanvania.app.feature.home.presentation.add_imei.presentation.ui.AddImeiActivity
import com.lanvania.app.feature.home.presentation.extend_warranty.presentation.ui.ExtendWarrantyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class WarrantyTest : AppTest() {

    private fun home(email: String, password: String): MainActivity {
        signIn(email, password)
        val main = launch(MainActivity::class.java)
        waitUntil("home data") { main.findViewById<View>(R.id.hotProductLayout)!!.visibility == View.VISIBLE }
        started(main) // the notification permission request
        return main
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The snackbar message shown now; the bar is then left to time out so the next one shows at once. */
    private fun snack(activity: Activity): String? {
        val looper = shadowOf(Looper.getMainLooper())
        // Half a second of looper time lets a snackbar shown by the click be added before the tree
        // is searched.
        looper.idleFor(Duration.ofMillis(500))
        // all walks the whole view tree depth first and collects every snackbar text view; the
        // last one found is taken as the message.
        fun all(v: View): List<TextView> = when {
            v.id == com.google.android.material.R.id.snackbar_text -> listOf(v as TextView)
            v is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Three more seconds run out the snackbar's display time, so it is gone before the next
        // submit.
        return all(activity.window.decorView).lastOrNull()?.text?.toString().also { looper.idleFor(Duration.ofSeconds(3)) }
    }

    /**
     * submit clicks a form's button and returns the snackbar message it caused, or null if none
     * showed.
     */
    private fun submit(activity: Activity, button: View): String? { click(button); return snack(activity) }

    @Test
    fun checkWarrantyAddsTheImeiAndHomeShowsTheMatchedDevice() {
        val main = home("ravi@example.com", "Ravi@12345")
        // With no linked device, the extend button opens the add IMEI form.
        click(main.findViewById(R.id.extendWarrantyBtn)!!)
        val request = started(main)!!
        assertEquals(AddImeiActivity::class.java.name, request.component?.className)

        val add = launch(AddImeiActivity::class.java, request)
        type(add.binding.imei1Edt, "490154203237518")
        click(add.binding.submitBtn)
        waitUntil("answer") { shown(add).contains("IMEI number added successfully.") }
        val sent = server.requests().last { it.path == "add_imei_number" }
        assertEquals("POST add_imei_number", "${sent.method} ${sent.path}")
        // Fields left blank are still sent, as empty strings, in a POST.
        assertEquals(mapOf("user_id" to "3", "imei1" to "490154203237518", "imei2" to "", "serial_number" to ""), sent.params)
        click(latestDialog()!!.findViewById(R.id.btnLogin)!!)
        assertTrue(add.isFinishing)
        // Confirming the success dialog finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // The add screen was launched on its own, so its result is handed back to home; home then
        // reloads and shows the matched device.
        shadowOf(main).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        waitUntil("reload") { main.text(R.id.warrantyProductName) == "Aurora A3 Pro" }
        assertEquals("Warranty expires on 2025-11-02", main.text(R.id.warrantyProductExpire))

        // Changing the IMEI opens the form prefilled from the profile.
        click(main.findViewById(R.id.changeImeiBtn)!!)
        val change = launch(AddImeiActivity::class.java, started(main)!!)
        // The change form is prefilled from the profile with both IMEIs and the serial.
        assertEquals(
            listOf("490154203237518", "490154203237526", "SRLA3P000002"),
            listOf(change.binding.imei1Edt, change.binding.imei2Edt, change.binding.serialEdt).map { it.text.toString() })
    }

    @Test
    fun extendWarrantySendsTheFormWithThePickedProduct() {
        val main = home(ASHA, ASHA_PASSWORD)
        click(main.findViewById(R.id.extendWarrantyBtn)!!)
        val request = started(main)!!
        assertEquals(ExtendWarrantyActivity::class.java.name, request.component?.className)

        val ext = launch(ExtendWarrantyActivity::class.java, request)
        type(ext.binding.nameEdt, "Asha Verma")
        type(ext.binding.phoneNumberEdt, "9811111111")
        type(ext.binding.emailAddressEdt, ASHA)
        // Tapping model opens a picker dialog, whose products are awaited before filtering.
        click(ext.binding.model)
        val picker = latestDialog()!!
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("products") { (list.adapter?.itemCount ?: 0) > 0 }
        // setQuery without submitting still filters the list, here down to the one charger row.
        picker.findViewById<SearchView>(R.id.searchView)!!.setQuery("charger", false)
        waitUntil("filter") { list.adapter!!.itemCount == 1 }
        // idle lets the filtered row be laid out so position 0 has a view holder.
        idle()
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Picking a row writes its name into the model field and closes the picker.
        assertEquals("Charger C20", ext.binding.model.text.toString())
        assertFalse(picker.isShowing)

        type(ext.binding.modelNumberEdt, "A3P-2024")
        type(ext.binding.imeiEdt, "490154203237518")
        type(ext.binding.serialEdt, "SRLA3P000002")
        click(ext.binding.submitBtn)
        waitUntil("answer") { shown(ext).contains("Your warranty extension request has been submitted.") }
        // product_id 13 is the picked charger's id; the stored record's own id is left out of the
        // comparison.
        val stored = server.extensions().single()
        assertEquals(
            mapOf("user_id" to "2", "name" to "Asha Verma", "email" to ASHA, "phone_number" to "9811111111", "product_id" to "13",
                "model_number" to "A3P-2024", "imei_number" to "490154203237518", "serial_number" to "SRLA3P000002"),
            stored.filterKeys { it != "id" })
        click(latestDialog()!!.findViewById(R.id.btnLogin)!!)
        assertTrue(ext.isFinishing)
    }

    @Test
    fun addImeiValidationBranchesAndServerRejection() {
        signIn("ravi@example.com", "Ravi@12345")
        val add = launch(AddImeiActivity::class.java)
        // check retypes all three fields every time, so each case starts from a known form.
        fun check(imei1: String, imei2: String, serial: String): String? {
            type(add.binding.imei1Edt, imei1); type(add.binding.imei2Edt, imei2); type(add.binding.serialEdt, serial)
            return submit(add, add.binding.submitBtn)
        }
        assertEquals("Please enter an IMEI or a serial number", check("", "", ""))
        // Fourteen digits fail IMEI 1 even with a valid serial present, so a bad IMEI is reported
        // rather than skipped.
        assertEquals("Please enter a valid 15-digit IMEI 1 number", check("35693803564380", "", "SRLA1X000001"))
        assertEquals("Please enter a valid 15-digit IMEI 2 number", check("", "123", ""))
        // A valid IMEI 1 does not excuse a 16-digit IMEI 2.
        assertEquals("Please enter a valid 15-digit IMEI 2 number", check("356938035643809", "3569380356438170", ""))
        // Seven characters is one short of the 8-character serial minimum.
        assertEquals("Serial number must be at least 8 characters", check("", "", "SRL1234"))
        assertTrue(server.requests().none { it.path == "add_imei_number" })

        // SRL12345 passes every local check, so the request goes out; the server matches no device
        // and its message shows while the screen stays open.
        type(add.binding.serialEdt, "SRL12345")
        click(add.binding.submitBtn)
        // snack is polled because the reply arrives asynchronously.
        waitUntil("rejection") { snack(add) == "No registered device matches this IMEI or serial number." }
        assertFalse(add.isFinishing)
    }

    @Test
    fun extendWarrantyValidationFollowsTheFieldOrder() {
        signIn(ASHA, ASHA_PASSWORD)
        val ext = launch(ExtendWarrantyActivity::class.java)
        val b = ext.binding
        // Each pair is the message expected on submit and the fill that clears it, so the messages
        // must come in field order.
        val steps = listOf(
            "Please enter your name" to { type(b.nameEdt, "Asha Verma") },
            "Please enter your phone number" to { type(b.phoneNumberEdt, "9811111111") },
            "Please enter your email address" to { type(b.emailAddressEdt, "asha@") },
            "Please enter a valid email address" to { type(b.emailAddressEdt, ASHA) },
            "Please select a model" to { b.model.setText("Aurora A1") },
            "Please enter the model number" to { type(b.modelNumberEdt, "A1-2024") },
            "Please enter the IMEI number" to { type(b.imeiEdt, "3569380356438") },
            "Please enter a valid 15-digit IMEI number" to { type(b.imeiEdt, "356938035643809") },
            "Please enter the serial number" to { type(b.serialEdt, "SRLA1X") },
            "Serial number must be at least 8 characters" to { type(b.serialEdt, "SRLA1X000001") },
        )
        // Before each fill, the submit must fail with that message and store no extension.
        for ((message, fill) in steps) {
            assertEquals(message, submit(ext, b.submitBtn))
            assertTrue(server.extensions().isEmpty())
            fill()
        }
        click(b.submitBtn)
        // Once all ten checks pass, exactly one extension is stored.
        waitUntil("sent") { server.extensions().size == 1 }
    }

    @Test
    fun imeiAndSerialFormatRules() {
        val activity = launch(AddImeiActivity::class.java)
        // isValidIMEIBasic needs exactly 15 digits: 14, 16, or a letter in place of one digit all
        // fail.
        assertTrue("356938035643809".isValidIMEIBasic(activity))
        assertFalse("35693803564380".isValidIMEIBasic(activity))
        assertFalse("3569380356438090".isValidIMEIBasic(activity))
        assertFalse("35693803564380X".isValidIMEIBasic(activity))
        // isValidSerialNumber needs at least 8 characters, so 7 fails.
        assertTrue("SRL12345".isValidSerialNumber(activity))
        assertFalse("SRL1234".isValidSerialNumber(activity))
    }
}
