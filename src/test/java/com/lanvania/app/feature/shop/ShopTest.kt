/*
 * Robolectric tests drive the shop tab of MainActivity and ProductDetailsActivity against the base
 * class's server. They check tabs, counts, rows, search, paging, category filters, buy links, the
 * image pager with its dots, specifications and pull-to-refresh. The list tests start from
 * openShop, which signs in, opens the tab and waits for the first two product requests. shownIds
 * then maps each row title back to a product id through the order of TITLES, and requests are
 * checked by counting the recorded get_product_list calls before and after an action.
 */
package com.lanvania.app.feature.shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.shop.presentation.product_details.ui.ProductDetailsActivity
import com.lanvania.app.feature.shop.presentation.shop.ui.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class ShopTest : AppTest() {

    @Test
    fun shopTabListsSearchesAndOpensDetailsAndBuyLinks() {
        val main = openShop()
        val shop = shop(main)
        val list = shop.binding.recyclerView
        assertEquals(listOf("All", "Smartphones", "Feature Phones", "Accessories"), tabs(shop.binding.tabLayout))
        // The count shows 13 while page one holds only rows 1 to 10, so it is not the number of
        // rows in the list.
        assertEquals("Products (13)", shop.binding.productCount.text.toString())
        assertEquals((1..10).toList(), shownIds(shop))
        // Position 0 has a view holder because shownIds scrolls back to the top and idles before
        // it returns.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Aurora A1", "Smartphones", "6.5 inch HD+ display phone with a 5000 mAh battery for all-day use.", "Buy"), texts(first))
        assertNotNull(first.findViewById<ImageView>(R.id.image)!!.drawable)

        click(first.findViewById<View>(R.id.btnBuy)!!)
        val buy = started(main)!!
        assertEquals(Intent.ACTION_VIEW, buy.action)
        assertEquals("https://shop.example.com/products/aurora-a1", buy.dataString)
        click(first)
        val details = started(main)!!
        assertEquals(ProductDetailsActivity::class.java.name, details.component?.className)
        assertEquals("1", details.getStringExtra("product_id"))
        assertEquals("Aurora A1", details.getStringExtra("product_name"))

        // The term is padded with spaces and typed in a different case from the title; the request
        // carries it trimmed but still lower case, and product 10, Keypad K5 Lite, matches.
        search(shop, "  k5 lite ")
        assertEquals("k5 lite", server.requests().last { it.path == "get_product_list" }.params["term"])
        assertEquals(listOf(10), shownIds(shop))
        assertEquals("Products (1)", shop.binding.productCount.text.toString())
        // Product 10 has no buy link, so Buy shows a toast and starts nothing.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnBuy)!!)
        assertEquals("Buy URL not available", ShadowToast.getTextOfLatestToast())
        assertEquals(null, started(main))

        search(shop, "nothing like this")
        assertEquals(emptyList<Int>(), shownIds(shop))
        assertTrue(texts(shop.binding.root).contains("No products found"))
        assertEquals("Products (0)", shop.binding.productCount.text.toString())

        // An answer that lands before the looper runs replaces the posted Loading, so only the rows arrive.
        val before = productRequests().size
        type(shop.binding.searchEdt, "nimbus")
        // Runs posted tasks one at a time until the spinner shows, so the tasks behind it stay
        // queued while the request goes out.
        while (!shop.binding.swipeRefresh.isRefreshing) shadowOf(Looper.getMainLooper()).runOneTask()
        while (productRequests().size == before) Thread.sleep(1)
        // Gives the answer time to come back before the queue is idled; ids 4 to 6 are the three
        // Nimbus titles.
        Thread.sleep(300)
        idle()
        assertEquals(listOf(4, 5, 6), shownIds(shop))
        assertFalse(texts(shop.binding.root).contains("No products found"))
    }

    @Test
    fun productListPagesOnScrollFollowsTabsAndRefreshesWithoutDoubling() {
        val main = openShop()
        val shop = shop(main)
        val list = shop.binding.recyclerView

        // Scrolling far past the last row asks for page 2, which adds three rows: 10 + 3 = 13.
        list.scrollBy(0, 5000)
        waitUntil("page 2") { shop.binding.recyclerView.adapter!!.itemCount == 13 }
        assertEquals("2", productRequests().last().params["page"])
        assertEquals((1..13).toList(), shownIds(shop))
        // Page 2 held 3 rows, fewer than the 10 of page 1, so a further scroll must not ask for
        // page 3; two requests from openShop plus page 2 make 3.
        list.scrollBy(0, 5000)
        awaitLateAnswers()
        assertEquals("a part page is the last one", 3, productRequests().size)

        // Tab 2 is Feature Phones, products 7 to 10, and the filter restarts at page 1 with an
        // empty term.
        shop.binding.tabLayout.getTabAt(2)!!.select()
        waitUntil("Feature Phones") { shownIds(shop) == listOf(7, 8, 9, 10) }
        assertEquals(mapOf("term" to "", "page" to "1", "category_id" to "2"), productRequests().last().params)
        assertEquals("Products (4)", shop.binding.productCount.text.toString())

        shop.binding.tabLayout.getTabAt(0)!!.select()
        waitUntil("All") { shownIds(shop) == (1..10).toList() }
        // Back on All, category_id is still sent, as an empty value.
        assertEquals("", productRequests().last().params["category_id"])

        // Two first-page asks in flight (a pull, then a search emptied again), answered one by one.
        val before = productRequests().size
        synchronized(server) { // the stand-in answers nothing while this is held
            // Both asks are made while the server is held, so neither can be answered before the
            // other is sent.
            pullToRefresh(shop.binding.swipeRefresh)
            type(shop.binding.searchEdt, "x")
            type(shop.binding.searchEdt, "")
            // Advances the main looper by the same 700 ms that search waits after typing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        while (productRequests().size < before + 1) Thread.sleep(1)
        // The monitor is taken again so the second ask cannot be answered while the test waits for
        // the first answer to stop the spinner.
        synchronized(server) { waitUntil("first answer") { !shop.binding.swipeRefresh.isRefreshing } }
        waitUntil("second answer") { productRequests().size == before + 2 }
        awaitLateAnswers()
        // Both asks were for page 1, yet the list holds 10 rows, not 20, so the second answer
        // replaced the first instead of adding to it.
        assertEquals(listOf("1", "1"), productRequests().takeLast(2).map { it.params["page"] })
        assertEquals((1..10).toList(), shownIds(shop))
    }

    @Test
    fun productDetailsShowPagerWithDotsAndSpecificationsAndRefreshWithoutDoubling() {
        // Opens the details screen straight from an intent for product 7, without sign-in or the
        // shop list.
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtra("product_id", "7").putExtra("product_name", "Keypad K10")
        val details = launch(ProductDetailsActivity::class.java, intent)
        val b = details.binding
        waitUntil("details") { b.productNameTxt.text.isNotEmpty() }
        assertEquals("get_product_detail/7", server.requests().single().path)
        assertEquals(listOf("Keypad K10", "Feature Phones", "Keypad K10", "Rugged keypad phone with a torch and FM radio."),
            listOf(b.toolbar.title, b.categoryName, b.productNameTxt, b.productDescription).map { it.text.toString() })
        // Compares drawables by identity, so it lists the indices of dots that hold the very
        // activeDrawable object.
        fun activeDot() = (0 until b.dotsIndicator.childCount).filter {
            (b.dotsIndicator.getChildAt(it) as ImageView).drawable === b.dotsIndicator.activeDrawable
        }
        // Reads rows by child index, so every row must be laid out; a set makes their order
        // irrelevant.
        fun specifications() = (0 until b.recyclerView.adapter!!.itemCount).map { texts(b.recyclerView.getChildAt(it)) }.toSet()
        val specs = setOf(listOf("Display", "1.8 inch"), listOf("Battery", "1000 mAh"), listOf("SIM", "Dual SIM"))
        assertEquals(2, b.viewPager2.adapter!!.itemCount)
        assertEquals(2, b.dotsIndicator.childCount)
        assertEquals(listOf(0), activeDot())
        b.viewPager2.currentItem = 1
        idle()
        assertEquals(listOf(1), activeDot())
        assertEquals(View.VISIBLE, b.specificationLayout.visibility)
        assertEquals(specs, specifications())

        pullToRefresh(b.swipeRefresh)
        waitUntil("refresh") { server.requests().size == 2 && !b.swipeRefresh.isRefreshing }
        idle()
        assertEquals(specs, specifications())
        // After the refresh there are still 3 rows and 2 dots, not 6 and 4, and dot 0 is active
        // again even though page 1 was shown.
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        assertEquals(2, b.dotsIndicator.childCount)
        assertEquals(listOf(0), activeDot())
    }

    private fun openShop(): MainActivity {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        click(main.findViewById<View>(R.id.tab_shop)!!)
        // Gives the tab switch a second of main-looper time before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shop = shop(main)
        assertTrue(shop.isResumed)
        // Page 1 is asked for before the categories arrive and again when the first tab is selected.
        waitUntil("shop") { tabs(shop.binding.tabLayout).size == 4 && productRequests().size == 2 }
        awaitLateAnswers()
        // Calls started until it gives null, so later started checks see only intents from the
        // test's own taps.
        while (started(main) != null) Unit
        return main
    }

    /**
     * single() fails unless exactly one ShopFragment is attached.
     */
    private fun shop(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().single()

    private fun productRequests() = server.requests().filter { it.path == "get_product_list" }

    private fun tabs(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /** Product ids of the rows the list holds, read from each row's title through the seed order. */
    private fun shownIds(shop: ShopFragment): List<Int> {
        val list = shop.binding.recyclerView
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            idle()
            val title = texts(list.findViewHolderForAdapterPosition(position)!!.itemView).first()
            // Gives a title's 1-based place in TITLES, so Nimbus N5 at index 3 gives 4; a title
            // not in the list gives 0.
            TITLES.indexOf(title) + 1
        }.also { list.scrollToPosition(0); idle() }
    }

    private fun search(shop: ShopFragment, term: String) {
        val before = productRequests().size
        type(shop.binding.searchEdt, term)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // Waits for exactly one more product request and the spinner off; a search that asked
        // twice or not at all keeps the condition false.
        waitUntil("search $term") { productRequests().size == before + 1 && !shop.binding.swipeRefresh.isRefreshing }
        awaitLateAnswers()
    }

    /** Lets any answer still on its way arrive and be shown. */
    private fun awaitLateAnswers() {
        // Five rounds of a 60 ms sleep and an idle, about 300 ms in all.
        repeat(5) { Thread.sleep(60); idle() }
    }

    private companion object {
        /**
         * Index + 1 is the product id the tests expect: Aurora A1 is 1, Keypad K5 Lite 10 and
         * Charger C20 13.
         */
        val TITLES = listOf(
            "Aurora A1", "Aurora A2", "Aurora A3 Pro", "Nimbus N5", "Nimbus N7", "Nimbus N9 Max", "Keypad K10",
            "Keypad K20", "Keypad K30 4G", "Keypad K5 Lite", "PowerBank P10", "Earbuds E2", "Charger C20",
        )
    }
}
