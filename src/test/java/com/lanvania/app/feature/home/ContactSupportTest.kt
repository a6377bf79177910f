/*
 * Robolectric tests of ContactSupportActivity, opened from Home's contactSupport view. The main
 * test fills every text field, picks a model from a searchable sheet, picks a purchase date and
 * attaches an invoice. The invoice comes from Documents, a content provider registered under
 * docs.test. The test checks the multipart request, the file the server stored, and that the
 * provider's descriptors were closed. The second test submits with one more field filled each
 * time, reading each error through submitError to prove the order of the checks.
 */
package com.lanvania.app.feature.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.home.presentation.contact_support.presentation.ui.ContactSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class ContactSupportTest : AppTest() {

    /** A document provider like the system picker's: one PDF named invoice.pdf. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Ignores its arguments and returns one row naming invoice.pdf, which the screen shows as
         * the file name.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("invoice.pdf")) }
        /**
         * Every opened descriptor is recorded so the test can check that the screen closed each
         * one.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY).also { opened += it }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * The companion is shared by every provider instance; the PDF is written once and
             * removed when the JVM exits.
             */
            val pdf: File = File.createTempFile("invoice", ".pdf").apply { deleteOnExit(); writeText("%PDF-1.4 invoice") }
            val opened = mutableListOf<ParcelFileDescriptor>()
        }
    }

    private fun openFromHome(): ContactSupportActivity {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        click(main.findViewById<View>(R.id.contactSupport)!!)
        return launch(ContactSupportActivity::class.java, started(main)!!)
    }

    @Test
    fun supportRequestWithPickedModelDateAndInvoiceIsSent() {
        val screen = openFromHome()
        val b = screen.binding
        type(b.companyNameEdt, "Acme")
        type(b.nameEdt, "Asha Verma")
        type(b.phoneNumberEdt, "9811111111")
        type(b.emailAddressEdt, "asha@example.com")
        type(b.pinCodeEdt, "400001")
        type(b.countryEdt, "India")
        type(b.cityEdt, "Mumbai")
        type(b.state, "Maharashtra")
        type(b.imeiEdt, "356938035643809")
        type(b.messageEdt, "Screen flickers")

        click(b.model)
        val sheet = latestDialog()!!
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Thirteen products load; the "aurora" query leaves three.
        waitUntil("products") { list.adapter!!.itemCount == 13 }
        sheet.findViewById<SearchView>(R.id.searchView)!!.setQuery("aurora", false)
        waitUntil("filter") { list.adapter!!.itemCount == 3 }
        // Position 1 is the second match, whose only text is its model name.
        val a2 = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Aurora A2"), texts(a2))
        click(a2)
        // Picking an item closes the sheet and fills the model field.
        assertFalse(sheet.isShowing)
        assertEquals("Aurora A2", b.model.text.toString())

        click(b.purchaseDate)
        val picker = latestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so month index 2 appears as 03 in the
        // day-month-year text.
        picker.updateDate(2024, 2, 10)
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("10-03-2024", b.purchaseDate.text.toString())

        // Registering the provider under docs.test makes the content URI below resolve to
        // Documents.
        Robolectric.setupContentProvider(Documents::class.java, "docs.test")
        click(b.chooseFileBtn)
        val pick = started(screen)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs.test/1")))
        idle()
        assertEquals("invoice.pdf", b.invoiceFileName.text.toString())
        // Descriptors are invalid once closed, so none may still be valid.
        assertTrue(Documents.opened.isNotEmpty() && Documents.opened.none { it.fileDescriptor.valid() })

        click(b.submitBtn)
        waitUntil("answer") { latestDialog()?.findViewById<View>(R.id.btnLogin) != null }
        assertTrue("Your request has been submitted. Our team will contact you soon." in shown(screen))
        val sent = server.requests().last { it.path == "add_customer_support" }
        // files maps the part name to the uploaded file's name.
        assertEquals(mapOf("invoice" to "invoice.pdf"), sent.files)
        assertEquals(
            mapOf("user_id" to "2", "company_name" to "Acme", "name" to "Asha Verma", "phone_number" to "9811111111",
                "email" to "asha@example.com", "pincode" to "400001", "country" to "India", "city" to "Mumbai",
                "state" to "Maharashtra", "product_id" to "2", "imei_number" to "356938035643809",
                "purchase_date" to "10-03-2024", "message" to "Screen flickers"),
            sent.params
        )
        // The support record's invoice path ends in the stored file's name, whose contents must be
        // the provider's PDF text.
        val stored = server.supports().single()["invoice"]!!.substringAfterLast('/')
        assertEquals("%PDF-1.4 invoice", String(server.upload(stored)))
        click(latestDialog()!!.findViewById<View>(R.id.btnLogin)!!)
        assertTrue(screen.isFinishing)
    }

    /** Clicks submit and returns the error snackbar's text, then lets the snackbar go. */
    private fun submitError(screen: ContactSupportActivity): String? {
        click(screen.binding.submitBtn)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        // The snackbar is added as the content view's last child, so its text is read there.
        val text = content.getChildAt(content.childCount - 1)
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        // Five seconds lets the snackbar time out so the next one shows fresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return text
    }

    @Test
    fun contactSupportValidChecksFieldsInOrder() {
        val screen = openFromHome()
        val b = screen.binding
        val steps = listOf(
            b.companyNameEdt to "Acme", b.nameEdt to "Asha", b.phoneNumberEdt to "9811111111",
            b.emailAddressEdt to "asha@", b.emailAddressEdt to "asha@example.com", b.pinCodeEdt to "400001",
            b.countryEdt to "India", b.cityEdt to "Mumbai", b.state to "MH", b.model to "Aurora A2",
            b.imeiEdt to "35693803564380", b.imeiEdt to "356938035643809", b.purchaseDate to "10-03-2024",
            b.messageEdt to "Hi"
        )
        // Each step reads the submit error, then fills one field. Email and IMEI appear twice:
        // first a bad value, whose message the next submit reports, then a good one.
        val errors = steps.map { (field, value) -> submitError(screen).also { type(field, value) } }
        assertEquals(
            listOf("Please enter the company name", "Please enter your name", "Please enter your phone number",
                "Please enter your email address", "Please enter a valid email address", "Please enter the pin code",
                "Please enter the country", "Please enter the city", "Please enter the state", "Please select a model",
                "Please enter the IMEI number", "Please enter a valid 15-digit IMEI number",
                "Please select the purchase date", "Please enter a message"),
            errors
        )
        assertTrue(server.requests().none { it.path == "add_customer_support" })
        // With every field filled the request is sent even though no invoice was chosen.
        click(b.submitBtn)
        waitUntil("sent without invoice") { server.supports().size == 1 }
        // No invoice means the request carries no file parts.
        assertEquals(mapOf<String, String>(), server.requests().last { it.path == "add_customer_support" }.files)
    }
}
