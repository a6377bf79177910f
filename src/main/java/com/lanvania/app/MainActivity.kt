/*
 * Hosts the three main tabs and keeps the Firebase Cloud Messaging token registered with the
 * backend. init sets the status bar, builds a non-swipeable ViewPager2 whose page and bottom
 * navigation stay in step in both directions, asks for the notification permission, then resolves
 * the FCM token and observes the store result. The token is kept in tinyDB under "fcm_token", and
 * "fcm_token_stored_in_api" is set only when the store call succeeds. storeFCMToken skips the
 * request once that flag is true, so later launches do not send again after a success.
 */
package com.lanvania.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.ViewPagerFragmentAdapter
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.domain.CommonModel
import com.lanvania.app.core.presentation.utils.changeStatusBarColor
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.databinding.ActivityMainBinding
import com.lanvania.app.feature.account.presentation.account.ui.AccountFragment
import com.lanvania.app.feature.home.presentation.home.ui.HomeFragment
import com.lanvania.app.feature.shop.presentation.shop.ui.ShopFragment
import org.json.JSONException

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val TAG = "MainActivity"

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun init() = with(binding) {
        changeStatusBarColor(activity, R.color.toolbar_gradiant1, true)
        createViewPager()
        notificationPermission()
        fcmToken()
        observer()
    }

    private fun observer() {
        // Only Success sets the flag; Loading and Error do nothing, so after a failed send the
        // flag stays false and the next launch sends again through fcmToken.
        commonVM.storeFCMTokenLiveData.observe(this@MainActivity) { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    try {
                        val data = apiResult.data as CommonModel
                        tinyDB.putBoolean("fcm_token_stored_in_api", true)
                    } catch (je: JSONException) {
                        je.printStackTrace()
                    }
                }
                is ApiResult.Loading -> {}
                is ApiResult.Error -> {}
            }
        }
    }

    /**
     * Sends the FCM token to the API if a token is saved and it has not been sent yet
     * */
    private fun storeFCMToken(token: String) {
        val storedToken = tinyDB.getString("fcm_token")
        // Reads the saved token but sends the passed one; fcmToken saves it before calling, or
        // passes the saved one, so both match.
        if (!storedToken.isNullOrEmpty() && !tinyDB.getBoolean("fcm_token_stored_in_api")) {
            val mapOfStore = mapOf(
                "user_id" to "${tinyDB.getString("user_id")}",
                "fcm_token" to token,
            )
            commonVM.storeFCMToken(mapOfStore)
        }
    }

    private fun createViewPager() = with(binding) {
        // Page order home 0, shop 1, account 2 must match the indexes used in onPageSelected and
        // in the navigation listener below.
        val pagesFragmentAdapter = ViewPagerFragmentAdapter(supportFragmentManager, lifecycle)
        pagesFragmentAdapter.addFragment(HomeFragment(), getString(R.string.tab_home))
        pagesFragmentAdapter.addFragment(ShopFragment(), getString(R.string.tab_shop))
        pagesFragmentAdapter.addFragment(AccountFragment(), getString(R.string.tab_account))

        viewPager2.apply {
            adapter = pagesFragmentAdapter
            // With three pages, a limit of 3 keeps every page alive off screen, so switching tabs
            // does not rebuild their views.
            offscreenPageLimit = 3
            // Swiping is off; pages change only through setCurrentItem from the bottom navigation.
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                // Home gets the gradient status bar, shop and account white. Setting
                // selectedItemId fires the navigation listener below, which asks for the page
                // already shown.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            bottomNavigation.selectedItemId = R.id.tab_home
                            changeStatusBarColor(activity, R.color.toolbar_gradiant1, true)
                        }

                        1 -> {
                            bottomNavigation.selectedItemId = R.id.tab_shop
                            changeStatusBarColor(activity, R.color.white, true)
                        }

                        2 -> {
                            bottomNavigation.selectedItemId = R.id.tab_account
                            changeStatusBarColor(activity, R.color.white, true)
                        }
                    }
                }
            })
        }

        // Each tab item maps to its page index with a smooth scroll; returning true shows the
        // tapped item as selected.
        bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tab_home -> {
                    binding.viewPager2.setCurrentItem(0, true)
                }

                R.id.tab_shop -> {
                    binding.viewPager2.setCurrentItem(1, true)
                }

                R.id.tab_account -> {
                    binding.viewPager2.setCurrentItem(2, true)
                }
            }
            return@setOnItemSelectedListener true
        }
        // A null tint list draws the menu icons in their own colors.
        bottomNavigation.itemIconTintList = null
    }

    /**
     * Fetches the FCM registration token when none is saved yet, saves it and passes it on to the API;
     * a saved token is passed on too, and sent if it has not been yet
     * */
    private fun fcmToken() {
        logD("$TAG, Firebase, FirebaseToken: ${tinyDB.getString("fcm_token")}")
        // The try covers only the synchronous part; an exception thrown inside the completion
        // listener is not caught here.
        try {
            // Only an empty saved token starts a fetch; because of the safe call, a null length
            // makes this check false and takes the else branch.
            if (tinyDB.getString("fcm_token")?.length == 0) {
                // The listener runs later, so fcmToken returns before the new token is saved or
                // sent.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // On failure nothing is saved, so the next launch tries the fetch again.
                        logD("$TAG, Firebase, Fetching FCM registration token failed:- ${task.exception}")
                        return@addOnCompleteListener
                    }
                    // Get new FCM registration token
                    val firebaseToken = task.result
                    logD("$TAG, Firebase, fetch token: $firebaseToken")
                    tinyDB.putString("fcm_token", firebaseToken)
                    storeFCMToken(firebaseToken)
                }
            } else {
                logD("$TAG, Firebase, Already Store FirebaseToken: ${tinyDB.getString("fcm_token")}")
                // A saved token whose earlier send failed is sent now.
                storeFCMToken(tinyDB.getString("fcm_token"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notificationPermission() {
        // Asks for the notification permission on Android 13 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {

                ActivityCompat.checkSelfPermission(
                    activity, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED -> {
                    // 221 is the request code that identifies this request when the permission
                    // result comes back.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 221
                    )
                }

                else -> logD("$TAG, User already accepted the notifications!")
            }
        }
    }

}
