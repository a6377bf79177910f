/*
 * Drives MainActivity under Robolectric against the local API server after a real sign-in. The
 * tests check several behaviours. The bottom navigation and the pager must select the same page
 * and set the matching status bar color. A page removed from the pager must leave the next page's
 * fragment in its place. The shop's tabs and products must come back after a rotation. The
 * Firebase messaging token must be saved and sent once, with notification permission asked for. A
 * push message must post a notification only when it carries a notification part.
 */
package com.lanvania.app

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.lanvania.app.base.ViewPagerFragmentAdapter
import com.lanvania.app.core.presentation.fcm.FcmService
import com.lanvania.app.feature.shop.presentation.shop.ui.ShopFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    @Test
    fun bottomNavigationAndPagerFollowEachOther() {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)!!
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // Compares the window's status bar color with a color resource resolved for this activity.
        fun statusBar(color: Int) = assertEquals(ContextCompat.getColor(main, color), main.window.statusBarColor)
        assertEquals(0, pager.currentItem)
        statusBar(R.color.toolbar_gradiant1)

        // Clicking a tab moves the pager: tab_shop to page 1, tab_account to 2 and tab_home back
        // to 0.
        click(nav.findViewById(R.id.tab_shop)!!)
        assertEquals(1, pager.currentItem)
        statusBar(R.color.white)
        click(nav.findViewById(R.id.tab_account)!!)
        assertEquals(2, pager.currentItem)
        click(nav.findViewById(R.id.tab_home)!!)
        assertEquals(0, pager.currentItem)
        statusBar(R.color.toolbar_gradiant1)

        // The other direction: setting the page selects its tab and changes the status bar color.
        pager.currentItem = 2
        idle()
        assertEquals(R.id.tab_account, nav.selectedItemId)
        statusBar(R.color.white)

        // A page removed before others leaves its place to the next page's own fragment.
        val pages = pager.adapter as ViewPagerFragmentAdapter
        val shop = pages.getFragment(1)
        pages.removeFragment(0)
        idle()
        // ViewPager2's first child is its RecyclerView; the item view at position 0 is the
        // container that holds a page's fragment view.
        val first = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertSame(shop.requireView(), first.getChildAt(0))
    }

    @Test
    fun turningThePhoneKeepsTheShopTabsAndProducts() {
        signIn(ASHA, ASHA_PASSWORD)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Looks the fragment up afresh on each call, because the configuration change creates a
        // new activity with new fragments.
        fun shop() = controller.get().supportFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
        // 4 tabs and 10 products are what the server returns here; both must be present before and
        // after rotating.
        fun shopShown() = shop().binding.tabLayout.tabCount == 4 && shop().binding.recyclerView.adapter!!.itemCount == 10
        waitUntil("shop loaded") { shopShown() }

        // Copies the current configuration and changes only the orientation, so the activity is
        // recreated as on a real rotation.
        controller.configurationChange(Configuration(app.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        }).visible()
        waitUntil("shop shown again") { shopShown() }
    }

    @Test
    fun fcmTokenIsFetchedSavedAndSentOnceAndNotificationsAreAsked() {
        signIn(ASHA, ASHA_PASSWORD)
        val main = launch(MainActivity::class.java)
        // The token is sent by a network request off the main thread, so the test waits for the
        // flag that marks it sent.
        waitUntil("token sent") { tinyDB.getBoolean("fcm_token_stored_in_api") }
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, tinyDB.getString("fcm_token"))
        assertEquals(token, server.fcmToken(ASHA))
        // Exactly one set_fcm_token request, carrying the signed-in user's id and the token.
        assertEquals(mapOf("user_id" to "2", "fcm_token" to token), server.requests().single { it.path == "set_fcm_token" }.params)
        val asked = shadowOf(main).lastRequestedPermission
        // The activity asks for POST_NOTIFICATIONS alone, with request code 221.
        assertEquals(221, asked.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions)

        // Next start: the token is kept and not sent again, and a granted permission is not asked.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tinyDB.putString("fcm_token", "") // even a new fetch is not sent once the flag is set
        val again = launch(MainActivity::class.java)
        // Waits for the second start's profile request before counting token sends.
        waitUntil("home loaded") { server.requests().count { it.path.startsWith("get_profile") } == 2 }
        assertEquals(1, server.requests().count { it.path == "set_fcm_token" })
        // The token was fetched and stored again, yet the flag kept it from being sent.
        assertEquals(token, tinyDB.getString("fcm_token"))
        // Null because the permission was granted before this launch, so nothing was requested.
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    @Test
    fun aTokenWhoseSendFailedIsSentOnTheNextStart() {
        signIn(ASHA, ASHA_PASSWORD)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        // With no active network the token is still fetched and saved locally, but it is not sent
        // and the flag stays false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch(MainActivity::class.java)
        waitUntil("token saved") { tinyDB.getString("fcm_token").isNotEmpty() }
        assertFalse(tinyDB.getBoolean("fcm_token_stored_in_api"))

        // Restoring the network and starting again sends the stored token, because the flag is
        // still unset.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        launch(MainActivity::class.java)
        waitUntil("token sent") { tinyDB.getBoolean("fcm_token_stored_in_api") }
        assertEquals(tinyDB.getString("fcm_token"), server.fcmToken(ASHA))
    }

    @Test
    fun pushMessageWithNotificationPostsOneThatOpensMain() {
        val service = Robolectric.setupService(FcmService::class.java)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A data-only message: no notification is posted.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("data", "only") }))
        assertTrue(manager.allNotifications.isEmpty())

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // These bundle keys are how RemoteMessage carries a notification's title and body.
            putString("gcm.notification.title", "Warranty")
            putString("gcm.notification.body", "Your warranty was extended")
        }))
        val posted = manager.allNotifications.single()
        assertEquals("Warranty", shadowOf(posted).contentTitle)
        assertEquals("Your warranty was extended", shadowOf(posted).contentText)
        // savedIntent is the Intent inside the notification's PendingIntent, which must target
        // MainActivity.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
    }
}
