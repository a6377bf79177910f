/*
 * Checks the FAQ screen opened from home. It loads five questions with one get_faq_list request.
 * Tapping a row shows the answer and swaps the icon, and a second tap hides it again. Rebinding an
 * expanded row to another position shows it collapsed. Robolectric draws no frames, so
 * finishAnimation steps the answer's animation by hand before visibility is checked.
 */
package com.lanvania.app.feature.home

import android.view.View
import android.view.animation.Transformation
import com.lanvania.app.AppTest
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.databinding.AdapterFaqBinding
import com.lanvania.app.feature.home.presentation.faq.presentation.ui.FaqActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FaqTest : AppTest() {

    /** Runs the view's height animation to its last frame (Robolectric draws no frames). */
    private fun finishAnimation(view: View) {
        view.animation?.run {
            // A transformation at time 0 starts the animation, and one at 60 seconds is well past
            // a short animation's end, so it reaches its final state and its end listener runs.
            getTransformation(0, Transformation())
            getTransformation(60_000, Transformation())
        }
    }

    @Test
    fun faqAnswersExpandAndCollapseWithTheIcon() {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        click(main.findViewById<View>(R.id.faq)!!)
        val screen = launch(FaqActivity::class.java, started(main)!!)
        val rv = screen.binding.recyclerView
        waitUntil("faqs") { rv.adapter!!.itemCount == 5 }
        // Any path starting with get_faq is kept, so a second FAQ call of any kind would break
        // this equality.
        assertEquals(listOf("get_faq_list"), server.requests().map { it.path }.filter { it.startsWith("get_faq") })

        val row = AdapterFaqBinding.bind(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(listOf("2.", "Where do I find my IMEI number?"), texts(row.root))
        // The lambda rereads the icon's drawable on every call, so it reports the icon current at
        // that moment.
        val icon = { shadowOf(row.expandCollapseImg.drawable).createdFromResId }

        click(row.root)
        finishAnimation(row.answer)
        assertEquals(View.VISIBLE, row.answer.visibility)
        assertEquals("Dial *#06# on your phone or look at the label on the box.", row.answer.text.toString())
        assertEquals(R.drawable.ic_collaps, icon())

        click(row.root)
        finishAnimation(row.answer)
        assertEquals(View.GONE, row.answer.visibility)
        assertEquals(R.drawable.ic_expand, icon())

        // An expanded row recycled for another question shows it collapsed.
        click(row.root)
        finishAnimation(row.answer)
        // Binding position 0 into the holder showing position 1 is the same step as recycling; the
        // expanded state must not carry over to the new question.
        rv.adapter!!.bindViewHolder(rv.findViewHolderForAdapterPosition(1)!!, 0)
        assertEquals("1.", row.index.text.toString())
        assertEquals(View.GONE, row.answer.visibility)
        assertEquals(R.drawable.ic_expand, icon())
    }
}
