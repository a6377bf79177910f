/*
 * Follows the spare parts flow from home: categories, then one category's products, then one
 * product's parts list. Each is loaded by a get_spare_part request with paging and search. The
 * first test checks paging, titles carried from the tapped row, request parameters and search. It
 * then goes back to the still open category screen to search it. The second shows that a category
 * with zero products leads to the empty view. The third shows that the hot products list from view
 * all loads once without paging and opens product details.
 */
package com.lanvania.app.feature.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.ui.SparePartCategoryActivity
import com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.ui.SparePartsListActivity
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.ui.SparePartProductActivity
import com.lanvania.app.feature.shop.presentation.product_details.ui.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SparePartsTest : AppTest() {

    private fun rows(rv: RecyclerView) = rv.adapter!!.itemCount

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen.
     */
    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    private fun scrollToEnd(rv: RecyclerView) {
        rv.scrollBy(0, 100_000)
        idle()
    }

    private fun typeAndPause(edit: EditText, text: String) {
        type(edit, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    private fun emptyShown(screen: Activity) = screen.findViewById<View>(R.id.emptyLayout)!!.visibility == View.VISIBLE

    private fun home(): MainActivity {
        signIn(ASHA, ASHA_PASSWORD)
        return launch(MainActivity::class.java)
    }

    @Test
    fun categoriesLeadToProductsAndTheirPartsList() {
        val main = home()
        click(main.findViewById<View>(R.id.spareParts)!!)
        val categories = launch(SparePartCategoryActivity::class.java, started(main)!!)
        val catList = categories.binding.recyclerView
        waitUntil("categories") { rows(catList) == 10 }
        // A category row shows its name and a count; 3 here matches the three products loaded
        // later, and 0 leads to the empty list.
        assertEquals(listOf("Display", "3"), texts(row(catList, 0)))
        scrollToEnd(catList)
        waitUntil("categories page 2") { rows(catList) == 12 }
        // Twelve rows after scrolling means page 2 brought two more; page 2 is asked for with an
        // empty term.
        assertEquals(mapOf("term" to "", "page" to "2"), server.requests().last { it.path.startsWith("get_spare_part") }.params)
        // Scrolling back to the top brings row 0 into view so it can be found and clicked.
        catList.scrollBy(0, -100_000)
        click(row(catList, 0))
        val products = launch(SparePartProductActivity::class.java, started(categories)!!)
        val productList = products.binding.recyclerView
        waitUntil("products") { rows(productList) == 3 }
        // The tapped category's name becomes the products screen title.
        assertEquals("Display", products.binding.toolbar.title.text.toString())
        val asked = server.requests().last { it.path.startsWith("get_spare_part") }
        // The category id goes in the path, and paging starts again at page 1.
        assertEquals("get_spare_part_product_list/1" to "1", asked.path to asked.params["page"])

        click(row(productList, 0))
        val parts = launch(SparePartsListActivity::class.java, started(products)!!)
        val partList = parts.binding.recyclerView
        waitUntil("parts") { rows(partList) == 10 }
        // The parts screen title joins the product name and the category name.
        assertEquals("Aurora A1 Display", parts.binding.toolbar.title.text.toString())
        // The count shows all 15 parts while ten rows are loaded; the scroll below fetches the
        // other five.
        assertEquals("Spare parts (15)", parts.binding.countTxt.text.toString())
        assertEquals(listOf("A1 Display Assembly - Black", "₹449"), texts(row(partList, 0)))
        // The parts request names both the product and the category it came from.
        assertEquals(mapOf("product_id" to "1", "category_id" to "1", "term" to "", "page" to "1"), server.requests().last { it.path.startsWith("get_spare_part") }.params)
        scrollToEnd(partList)
        waitUntil("parts page 2") { rows(partList) == 15 }
        // Searching the parts list cuts both the rows and the count to 3.
        typeAndPause(parts.binding.searchEdt, "black")
        waitUntil("parts search") { rows(partList) == 3 }
        assertEquals("Spare parts (3)", parts.binding.countTxt.text.toString())

        // The category screen is still alive under the later screens, so its search can be driven
        // directly.
        typeAndPause(categories.binding.searchEdt, "bat")
        waitUntil("search") { rows(catList) == 1 }
        assertEquals(listOf("Battery", "2"), texts(row(catList, 0)))
        typeAndPause(categories.binding.searchEdt, "zzz")
        // zzz matches no category, so the empty layout and its message show.
        waitUntil("no categories") { emptyShown(categories) }
        assertTrue("No spare part category found" in shown(categories))
    }

    @Test
    fun aCategoryWithoutProductsShowsTheEmptyView() {
        val main = home()
        click(main.findViewById<View>(R.id.spareParts)!!)
        val categories = launch(SparePartCategoryActivity::class.java, started(main)!!)
        waitUntil("categories") { rows(categories.binding.recyclerView) == 10 }
        typeAndPause(categories.binding.searchEdt, "Antenna")
        waitUntil("antenna") { rows(categories.binding.recyclerView) == 1 }
        // The count 0 is what makes the products screen below show its empty view.
        assertEquals(listOf("Antenna", "0"), texts(row(categories.binding.recyclerView, 0)))
        click(row(categories.binding.recyclerView, 0))
        val products = launch(SparePartProductActivity::class.java, started(categories)!!)
        waitUntil("empty") { emptyShown(products) }
        assertTrue("No spare part product found" in shown(products))
    }

    @Test
    fun hotProductsFromHomeAreListedOnceAndOpenDetails() {
        val main = home()
        waitUntil("home") { main.findViewById<View>(R.id.hotProductLayout)!!.visibility == View.VISIBLE }
        click(main.findViewById<View>(R.id.viewAll)!!)
        val hot = launch(SparePartProductActivity::class.java, started(main)!!)
        val list = hot.binding.recyclerView
        waitUntil("hot products") { rows(list) == 5 }
        assertEquals("Hot Products", hot.binding.toolbar.title.text.toString())
        // Scrolling to the end asks for nothing more: the rows stay at 5 and get_hot_products runs
        // only once.
        scrollToEnd(list)
        assertEquals(5, rows(list))
        assertEquals(1, server.requests().count { it.path == "get_hot_products" })
        click(row(list, 4))
        val details = started(hot)!!
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        // Row 4 is the fifth hot product; its id and name go to product details as string extras.
        assertEquals("11", details.getStringExtra("product_id"))
        assertEquals("PowerBank P10", details.getStringExtra("product_name"))
    }
}
