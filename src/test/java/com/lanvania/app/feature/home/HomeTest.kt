/*
 * Exercises the home screen of MainActivity. It checks the warranty card, support contacts and hot
 * products shown after loading, and a pull to refresh that reloads the profile. It also checks the
 * intents started by the links and rows, and the guest prompt on the warranty buttons. home signs
 * in and launches MainActivity. It waits until the hot products layout is visible, the sign that
 * home data arrived, and takes one started intent off before returning. Later started() calls then
 * see only intents from the test's own clicks.
 */
package com.lanvania.app.feature.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.ui.SparePartProductActivity
import com.lanvania.app.feature.shop.presentation.product_details.ui.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {

    private fun home(email: String, password: String): MainActivity {
        signIn(email, password)
        val main = launch(MainActivity::class.java)
        waitUntil("home data") { main.shownView(R.id.hotProductLayout) }
        started(main) // the notification permission request
        return main
    }

    /**
     * The !! makes a missing view fail the test at the lookup rather than later.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()
    private fun Activity.shownView(id: Int) = view<View>(id).visibility == View.VISIBLE

    @Test
    fun homeShowsTheWarrantyCardContactsAndHotProductsAndReloadsOnPull() {
        // This account starts with no linked device, so the card shows its empty state and the
        // button reads Check Warranty.
        val main = home("ravi@example.com", "Ravi@12345")
        assertEquals("No device found", main.text(R.id.warrantyProductName))
        assertEquals("Check Warranty", main.text(R.id.extendWarrantyBtn))
        assertFalse(main.shownView(R.id.changeImeiBtn) || main.shownView(R.id.warrantyProductExpire))
        assertEquals("support@example.com", main.text(R.id.contactSupportEmail))
        assertEquals("18001234567", main.text(R.id.numberSupportTxt))
        assertEquals("https://www.example.com", main.text(R.id.websiteLinkTxt))
        val hot = main.view<RecyclerView>(R.id.recyclerView)
        assertEquals(5, hot.adapter!!.itemCount)
        // Loading home also stores the privacy policy link in tinyDB under privacy_policy.
        assertEquals("https://www.example.com/privacy-policy", tinyDB.getString("privacy_policy"))

        // The device is linked on the server; pulling to refresh loads it into the card.
        server.user("ravi@example.com").imei1 = "490154203237518"
        pullToRefresh(main.view(R.id.swipeRefresh))
        waitUntil("reload") { main.text(R.id.warrantyProductName) == "Aurora A3 Pro" }
        assertEquals("Warranty expires on 2025-11-02", main.text(R.id.warrantyProductExpire))
        assertEquals("Extend Warranty", main.text(R.id.extendWarrantyBtn))
        assertTrue(main.shownView(R.id.changeImeiBtn))
        // The refresh spinner must be off once the reload has finished.
        assertFalse(main.view<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
        // get_profile/3 runs twice, once on launch and once for the pull, so refresh goes through
        // the same profile request.
        assertEquals(2, server.requests().count { it.path == "get_profile/3" })

        click(hot.findViewHolderForAdapterPosition(1)!!.itemView)
        // Tapping the second hot product starts product details with its id and name as string
        // extras.
        val details = started(main)!!
        assertEquals(ProductDetailsActivity::class.java.name, details.component?.className)
        assertEquals("2", details.getStringExtra("product_id"))
        assertEquals("Aurora A2", details.getStringExtra("product_name"))

        click(main.view(R.id.viewAll))
        val all = started(main)!!
        assertEquals(SparePartProductActivity::class.java.name, all.component?.className)
        // View all opens the spare part product list in hot product mode, set by the is_from extra
        // and titled through category_name.
        assertEquals("is_from_hot_product", all.getStringExtra("is_from"))
        assertEquals("Hot Products", all.getStringExtra("category_name"))
    }

    @Test
    fun contactLinksStartTheirIntents() {
        val main = home(ASHA, ASHA_PASSWORD)
        // tap clicks a view and returns the intent it started, failing if nothing was started.
        fun tap(id: Int): Intent { click(main.view(id)); return started(main)!! }

        val mail = tap(R.id.contactSupportEmail)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The email uses a bare mailto: URI, with the address in EXTRA_EMAIL and the subject and
        // body as extras.
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Customer Support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hello, I need help with my phone.", mail.getStringExtra(Intent.EXTRA_TEXT))

        val dial = tap(R.id.numberSupportTxt)
        assertEquals(Intent.ACTION_DIAL to "tel:18001234567", dial.action to dial.dataString)

        val links = mapOf(
            R.id.websiteLinkTxt to "https://www.example.com",
            R.id.facebook to "https://facebook.example.com/phones",
            R.id.instagram to "https://instagram.example.com/phones",
            R.id.youtube to "https://youtube.example.com/phones",
            R.id.linkedIn to "https://linkedin.example.com/company/phones",
            R.id.whatsapp to "https://api.whatsapp.com/send?phone=919876543210&text=Hello, I need help with my phone.",
        )
        // Every web and social link must start ACTION_VIEW with its exact URL; the chat link
        // carries the phone number and message in its query.
        for ((id, url) in links) {
            val view = tap(id)
            assertEquals(Intent.ACTION_VIEW to url, view.action to view.data.toString())
        }
    }

    @Test
    fun guestPromptOnWarrantyButtonsCancelsOrLogsOut() {
        // The device is linked before sign-in, so the first load already shows both warranty
        // buttons that the guest prompt guards.
        server.user(GUEST).imei1 = "353918057385613" // a linked device shows both buttons
        signIn(GUEST, "GUEST_PASSWORD")
        // Guest mode comes from the is_guest flag in tinyDB, set after sign-in and before home
        // launches.
        tinyDB.putBoolean("is_guest", true)
        val main = launch(MainActivity::class.java)
        waitUntil("home data") { main.shownView(R.id.changeImeiBtn) }
        // Takes off the permission request intent, as home() does.
        started(main)

        click(main.view(R.id.changeImeiBtn))
        assertTrue(shown(main).containsAll(listOf("You're in Guest Mode", "Please Login In to Continue")))
        // closeBtn only dismisses the prompt: no dialog remains and nothing is started.
        click(latestDialog()!!.findViewById<View>(R.id.closeBtn)!!)
        assertNull(latestDialog())
        assertNull(started(main))

        click(main.view(R.id.extendWarrantyBtn))
        assertTrue(shown(main).contains("You're in Guest Mode"))
        // btnLogin on the prompt logs out: home finishes, LoginActivity starts with
        // is_from_logout, logout reaches the server, and both the guest flag and the token are
        // cleared.
        click(latestDialog()!!.findViewById<View>(R.id.btnLogin)!!)
        waitUntil("logout") { main.isFinishing }
        val login = started(main)!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("is_from_logout", false))
        assertTrue(server.requests().any { it.path == "logout" })
        assertFalse(tinyDB.getBoolean("is_guest"))
        assertEquals("", tinyDB.getString("token"))
    }
}
