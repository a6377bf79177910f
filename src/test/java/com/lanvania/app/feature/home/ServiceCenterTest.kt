/*
 * Walks through the service center finder opened from home. It loads a first page of ten of
 * thirteen centers, and scrolling to the end loads the second page. A pull to refresh goes back to
 * page one. A padded search term is sent trimmed, and a result row starts email, dial and map
 * intents. A search with no match shows the empty view. centerRequests lets each step check the
 * term and page sent in the latest get_service_center_list call.
 */
package com.lanvania.app.feature.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.databinding.AdapterServiceCenterBinding
import com.lanvania.app.feature.home.presentation.find_service_center.ui.ServiceCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ServiceCenterTest : AppTest() {

    private fun rows(rv: RecyclerView) = rv.adapter!!.itemCount

    private fun scrollToEnd(rv: RecyclerView) {
        // Scrolling far past the list's height reaches its end, where the next page is requested;
        // idle() lets the posted work run.
        rv.scrollBy(0, 100_000)
        idle()
    }

    private fun typeAndPause(edit: EditText, text: String) {
        type(edit, text)
        // Running the main looper 700 ms on lets search work that is posted with a delay run
        // before the test waits for results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    private fun centerRequests() = server.requests().filter { it.path == "get_service_center_list" }

    @Test
    fun findServiceCentreListsSearchesPagesRefreshesAndOpensContacts() {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        click(main.findViewById<View>(R.id.findServiceCenter)!!)
        val screen = launch(ServiceCenterActivity::class.java, started(main)!!)
        val b = screen.binding
        val rv = b.recyclerView
        val count = { b.countTxt.text.toString() }
        waitUntil("first page") { rows(rv) == 10 }
        // The count shows the total of 13 while only ten rows are loaded.
        assertEquals("Service centers (13)", count())
        assertFalse(b.swipeRefresh.isRefreshing)
        assertEquals(mapOf("term" to "", "page" to "1"), centerRequests().last().params)

        scrollToEnd(rv)
        waitUntil("second page") { rows(rv) == 13 }
        assertEquals("2", centerRequests().last().params["page"])

        pullToRefresh(b.swipeRefresh)
        // Refresh replaces both pages with page 1, so the rows drop from 13 to 10.
        waitUntil("refresh") { rows(rv) == 10 }
        assertEquals("1", centerRequests().last().params["page"])

        val search = b.searchEdt
        typeAndPause(search, " riverton ")
        // A search restarts paging at page 1 and sends the term without its spaces.
        waitUntil("search") { rows(rv) == 2 && count() == "Service centers (2)" }
        assertEquals(mapOf("term" to "riverton", "page" to "1"), centerRequests().last().params)
        val row = AdapterServiceCenterBinding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        click(row.emailTxt)
        val email = started(screen)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("care.riverton1@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        click(row.phoneTxt)
        assertEquals("tel:02104001111", started(screen)!!.also { assertEquals(Intent.ACTION_DIAL, it.action) }.data.toString())
        click(row.viewOnMapBtn)
        val map = started(screen)!!
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("https://maps.example.com/?q=12+Market+Road+Riverton", map.data.toString())

        typeAndPause(search, "nowhere")
        // With no match the empty layout shows, the list has no rows and the message is displayed.
        waitUntil("empty") { screen.findViewById<View>(R.id.emptyLayout)!!.visibility == View.VISIBLE }
        assertEquals(0, rows(rv))
        assertTrue("No service center found" in shown(screen))
    }
}
