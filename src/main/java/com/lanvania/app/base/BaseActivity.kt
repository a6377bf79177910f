/*
 * An abstract base activity that inflates a data-binding layout and listens for an in-app
 * "broadcast_internet" broadcast, which brings up a no-network dialog. It also offers shared
 * helpers for animated activity launches, results, loaders, empty views, snackbars, error
 * handling, fragment transactions and logout. onCreate prepares the loader, receiver, binding and
 * root view before calling the subclass's init(), so init can rely on all of them. An error shown
 * as a snackbar with the unauthorized code schedules logout() through handler() after 2000 ms.
 * logout ends in clearData, which wipes TinyDB and restarts LoginActivity in a cleared task, and
 * onDestroy undoes what onCreate registered.
 */
package com.lanvania.app.base

import android.app.Activity
import android.app.ActivityOptions
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvania.app.R
import com.lanvania.app.common.presentation.viewmodel.CommonVM
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.AppConstants
import com.lanvania.app.core.presentation.utils.BetterActivityResult
import com.lanvania.app.core.presentation.utils.CustomLoader
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.MethodMaster.hide
import com.lanvania.app.core.presentation.utils.MethodMaster.show
import com.lanvania.app.core.presentation.utils.TinyDB
import com.lanvania.app.core.presentation.utils.ToastUtil
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.feature.auth.presentation.login.ui.LoginActivity
import org.json.JSONException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * T is the binding class generated for the layout from getLayoutId; binding is lateinit and
 * assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), KoinComponent {
    /**
     * Resolved through Koin on first access; clearData empties it on logout.
     */
    val tinyDB: TinyDB by inject()

    /**
     * Supplies the logout call and the logoutLiveData that logout() observes.
     */
    protected val commonVM : CommonVM by inject()
    private val TAG = "BaseActivity"
    lateinit var activity: Activity
        protected set
    /**
     * Kept because init() takes no parameters, so subclasses read the restore bundle from here.
     */
    protected var savedInstanceState: Bundle? = null
    lateinit var binding: T
        protected set
    /**
     * The android.R.id.content view, used as the anchor for every error and success snackbar; it
     * is set in onCreate before init, so snackbars work from init onwards.
     */
    private lateinit var rootView: View

    /**
     * Lets onError show only one alert dialog at a time; the displayAlertDialog callback writes
     * the new state back.
     */
    var isDialogShowing = false
    /**
     * Created in onCreate; until then showProgress, hideProgress and onLoading do nothing.
     */
    var customProgress: CustomLoader? = null

    // Define an enum for animation types
    enum class AnimationType {
        SLIDE_ENTER,
        BOTTOM_ENTER
    }

    protected abstract fun getLayoutId(): Int

    // Execute only after activity created
    protected abstract fun init()


    /**
     * Holds the latest no-network dialog so the receiver can dismiss it before showing another.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Only the most recent delayed task is kept; each handler() call replaces both fields.
     */
    private var runnable: Runnable? = null
    private var handler: Handler? = null

    /**
     * Open so subclasses can replace the dialog; it cannot be cancelled by tapping outside, so the
     * user must pick Settings or Cancel. The local builder shadows the field, which is assigned
     * only at create().
     */
    open fun showNoNetworkDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setCancelable(false)
        alertDialog.setIcon(R.drawable.ic_no_internet)
        alertDialog.setTitle(getString(R.string.no_internet_connection))
        alertDialog.setMessage(getString(R.string.go_to_settings_to_turn_on_internet))

        alertDialog.setPositiveButton(getString(R.string.settings)) { _, _ ->
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        this.alertDialog = alertDialog.create()
        this.alertDialog?.show()

    }

    /**
     * Reacts only when the "connection_status" extra equals "internet_lost"; any other value or a
     * missing extra is ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectionStatus = intent.getStringExtra("connection_status")
            when (connectionStatus) {
                "internet_lost" -> connectionStatus.let {
                    // A dialog left from an earlier loss is dismissed before showNoNetworkDialog
                    // stores its new one in alertDialog.
                    alertDialog?.let { dialog ->
                        dialog.takeIf { it.isShowing }?.dismiss()
                    }
                    showNoNetworkDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        activity = this

        customProgress = CustomLoader(this)
        // From API 34 a runtime-registered receiver for non-system broadcasts must declare its
        // export state; RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(broadcastReceiver, IntentFilter("broadcast_internet"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, IntentFilter("broadcast_internet"));
        }


        // Must come before the rootView lookup and init(), which both need the inflated content.
        binding = DataBindingUtil.setContentView(activity, getLayoutId())
        rootView = findViewById<View>(android.R.id.content)!!
        this.savedInstanceState = savedInstanceState

        init()
    }

    /**
     * Launch New Activity with & without data
     */

    fun startActivity(
        act: Class<*>,
        bundle: Bundle? = null,
        flags: List<Int>? = null,
        shouldAnimate: Boolean = true,
        animationType: AnimationType = AnimationType.SLIDE_ENTER
    ) {

        // Extras from bundle are merged into the intent, and each flag is OR-ed in; an empty flag
        // list acts like null.
        val intent = Intent(this, act)
        bundle?.let { intent.putExtras(it) }
        flags?.ifEmpty { null }?.forEach { intent.addFlags(it) }

        // Create ActivityOptions with the chosen transition based on animationType
        val options: ActivityOptions? = when (animationType) {
            AnimationType.SLIDE_ENTER -> ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            )
            AnimationType.BOTTOM_ENTER -> ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_up,
                R.anim.slide_down
            )
            else -> null
        }
        // Launch the activity with the chosen transition animation
        if (shouldAnimate){
            startActivity(intent, options!!.toBundle())
        }else{
            startActivity(intent)
        }

    }


    /**
     * Created as a property initializer, so it exists from construction, before onCreate runs.
     */
    val activityLauncher = BetterActivityResult.registerActivityForResult(this)

    // Start Activity and Get Result
    fun startActivityForResult(
        act: Class<*>? = null,
        bundle: Bundle? = null,
        intentActivity : Intent? = null,
        checkOkResultCode : Boolean? = false,
        flags: List<Int>? = null,
        shouldAnimate: Boolean = true,
        animationType: AnimationType = AnimationType.SLIDE_ENTER,
        onActivityResultListener: (ActivityResult, Int, Intent?) -> Unit
    ) {
        // A supplied intent wins over act; bundle and flags are then added to whichever intent is
        // used, and bundle keys overwrite same-named extras already in it.
        val intent = intentActivity ?: Intent(this, act)
        bundle?.let { intent.putExtras(it) }
        flags?.ifEmpty { null }?.forEach { intent.addFlags(it) }


        if (shouldAnimate){
            activityLauncher.launch(intent,  getAnimationBundle(animationType) ) { result ->
                if (checkOkResultCode == true) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        onActivityResultListener(result, result.resultCode, data)
                    }
                }else{
                    val data = result.data
                    onActivityResultListener(result, result.resultCode, data)
                }

            }
        }else{
            // Same result filtering as above, without a transition bundle.
            activityLauncher.launch(intent) { result ->
                if (checkOkResultCode == true) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        onActivityResultListener( result, result.resultCode,data)
                    }
                }else {
                    val data = result.data
                    onActivityResultListener( result, result.resultCode,data)
                }

            }
        }


    }

    fun showProgress() {
        customProgress?.show()
    }

    fun hideProgress() {
        customProgress?.dismiss()
    }


    fun onSuccess() {
        hideProgress()
    }

    /**
     * With withMessage true, the message, even if null, goes to showWithMsg; otherwise the plain
     * loader is shown.
     */
    fun onLoading(withMessage: Boolean = false, message: String? = null) {
        if (withMessage)
            customProgress?.showWithMsg(message)
        else showProgress()

    }

    /**
     * Looks up loaderLayout in the binding root on every call; a layout without that id makes this
     * a no-op.
     */
    fun showLoader() {
        val loaderLayout = binding.root.findViewById<View>(R.id.loaderLayout)
        loaderLayout?.show()

    }

    fun hideLoader() {
        val loaderLayout = binding.root.findViewById<View>(R.id.loaderLayout)
        loaderLayout?.hide()
    }


    /**
     * A null msg or imageRes leaves the current text or image; for example, showEmptyView(imageRes
     * = x) changes only the image and still shows the layout.
     */
    fun showEmptyView(msg: String? = null, imageRes: Int? = null) {

        val emptyLayout = binding.root.findViewById<View>(R.id.emptyLayout)

        val imageView = emptyLayout?.findViewById<AppCompatImageView>(R.id.imageView)
        val emptyMessage = emptyLayout?.findViewById<AppCompatTextView>(R.id.emptyMessage)

        msg?.let { message ->
            emptyMessage?.text = message
        }

        imageRes?.let { imageResId ->
            imageView?.setImageResource(imageResId)
        }

        emptyLayout?.show()
    }

    fun hideEmptyView() {
        val emptyLayout = binding.root.findViewById<View>(R.id.emptyLayout)
        emptyLayout?.hide()
    }

    /**
     * A null message makes the call do nothing at all. No errorCode is passed, so onError gets -1
     * and never schedules logout.
     */
    fun onException(
        message: String? = getString(R.string.error_message),
        showDialog: Boolean = false,
        exitScreen: Boolean = false,
        showToast: Boolean = false
    ) {
        message?.let {
            onError(
                message = message,
                showDialog = showDialog,
                exitScreen = exitScreen,
                showToast = showToast
            )
        }
    }

    // Handle Error
    fun onError(
        errorCode: Int? = -1,
        message: String = getString(R.string.error_message),
        showDialog: Boolean = false,
        exitScreen: Boolean = false,
        showToast: Boolean = false
    ) {
        // Hides progress first so a loader never stays on top of the dialog or snackbar.
        hideProgress()
         activity?.let {
            // showDialog takes precedence over showToast; with both false, only the progress is
            // hidden.
            if (showDialog) {
                logD(TAG + ", onError, showDialog")
                if (!isDialogShowing) {
                    //show dialog
                    isDialogShowing = true

                    MethodMaster.displayAlertDialog(it, message, exitScreen) { dialogStatus ->
                        isDialogShowing = dialogStatus
                    }

                } else {
                    logD(TAG + ", onError, Dialog already display")
                }
            } else if (showToast) {
                logD(TAG + ", onError, showToast")
                errorToast(message)

                // Only the snackbar branch logs out. For example, onError(errorCode =
                // UNAUTHORIZED_CODE, showToast = true) shows the snackbar, then runs logout() 2000
                // ms later unless cancelHandler runs first.
                if (errorCode==AppConstants.ResponseCode.UNAUTHORIZED_CODE){
                    handler(Runnable {
                        logout()
                    }, 2000)
                }
            }
        }
    }

    /**
     * Toast Utils
     */

    fun errorToast(message: String) {
        ToastUtil.errorSnackBar(message, rootView)
    }

    /**
     * On the JVM the extension compiles to errorToast(String), the same signature as the member,
     * so it needs a different JVM name.
     */
    @JvmName("errorToastOf")
    fun String.errorToast() = errorToast(this)


    /**
     * duration and callback are passed on to the success snackbar unchanged.
     */
    fun successToast(message: String, duration: Int? = null, callback: ((Boolean) -> Unit)? = null) {
        ToastUtil.successSnackBar(message, rootView, duration, callback)
    }


    /*
    * Add Fragment into frame layout
    * */

    fun addFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean = false,
        shouldAnimate: Boolean = false,
        animationType: AnimationType = AnimationType.SLIDE_ENTER,
        bundle: Bundle? = null
    ) {
        // Animated adds always use slide_up/slide_down. Setting the bundle replaces the fragment's
        // arguments before it is added.
        supportFragmentManager.beginTransaction().also {

            if (shouldAnimate) it.setCustomAnimations(
                R.anim.slide_up,          // enter
                R.anim.slide_down,     // exit
            )

            // Registering the add on the back stack lets a back press reverse it; the entry name
            // is empty.
            if (addToBackStack) it.addToBackStack("")
            bundle?.let {
                fragment.arguments = it
            }
            it.add(container, fragment)
        }.commit()
    }

    /*
    * Replace Fragment into frame layout
    * */

    fun replaceFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean,
        shouldAnimate: Boolean = false,
        bundle: Bundle? = null,
    ) {

        // Same as addFrag, but replace removes whatever the container already holds.
        supportFragmentManager.beginTransaction().also {  t ->
            // Apply custom animations if requested
            if (shouldAnimate) {
                t.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }


            // Add fragment to back stack if requested
            if (addToBackStack) {
                t.addToBackStack("")
            }


            bundle?.let {
                fragment.arguments = it
            }

            // Replace the fragment in the container
            t.replace(container, fragment)
        }.commit()
    }


    /**
     * Removes the fragment in the container, then pops every back stack entry. Both are queued, so
     * the change shows only after the FragmentManager runs its pending work.
     */
    fun FragmentManager.removeFragment(containerId: Int) {
        // Find the fragment using its container ID
        val currentFragment = findFragmentById(containerId)

        // If found, remove it
        currentFragment?.let {
            beginTransaction()
                .remove(it) // Remove the current fragment
                .commit()   // Commit the transaction
        }

        popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    }

    /**
     * Removes the container's fragment; the whole back stack is popped only when addToBackStack is
     * true.
     */
    fun FragmentManager.removeFragmentAndClearBackStack(containerId: Int,fragment: Fragment,addToBackStack :Boolean = false) {
        val currentFragment = findFragmentById(containerId)

        if (currentFragment != null) {
            beginTransaction()
                .remove(currentFragment)
                .commit()
        }

        if (addToBackStack) {
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Fragment equality is identity, so this is true only when that exact instance occupies the
     * container.
     */
    fun isFragmentOpen(
        fragmentManager: FragmentManager,
        frameLayoutId: Int,
        fragment: Fragment
    ): Boolean {
        val currentFragment = fragmentManager.findFragmentById(frameLayoutId)
        return currentFragment == fragment
    }

    /**
     * The when needs no else because it covers both enum values.
     */
    private fun getAnimationBundle(animationType: AnimationType): ActivityOptionsCompat {
        return when (animationType) {
            AnimationType.SLIDE_ENTER -> ActivityOptionsCompat.makeCustomAnimation(
                applicationContext,R.anim.slide_in,
                R.anim.slide_out
            )
            AnimationType.BOTTOM_ENTER -> ActivityOptionsCompat.makeCustomAnimation(
                applicationContext,R.anim.slide_up,
                R.anim.slide_down
            )
        }
    }

    /**
     * Observes logoutLiveData with this activity as lifecycle owner. Loading shows the loader, and
     * both Success and Error end in clearData, so local data is wiped whether or not the server
     * call succeeds.
     */
    fun logout() {
        commonVM.logout()
        commonVM.logoutLiveData.observe(this) { logoutResponse ->
            when (logoutResponse) {
                is ApiResult.Success -> {
                    onSuccess()
                    logoutResponse.data.let { res ->
                        try {
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    clearData()
                }

                is ApiResult.Loading -> {
                    onLoading()
                }

                is ApiResult.Error -> {
                    // With all defaults, onError only hides the progress, since neither dialog nor
                    // snackbar is requested.
                    onError()
                    clearData()
                }
            }
        }
    }

    /**
     * NEW_TASK plus CLEAR_TASK makes LoginActivity the root of a fresh task, removing every other
     * activity in it; the is_from_logout extra is true.
     */
    private fun clearData() {
        tinyDB.clear()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
        startActivity(LoginActivity::class.java,
            bundleOf(
                Pair("is_from_logout", true)
            ),listOf(Intent.FLAG_ACTIVITY_NEW_TASK , Intent.FLAG_ACTIVITY_CLEAR_TASK), true
        )
        finish()
    }



    /*
       * Handler
    * */

    fun handler(runnable: Runnable, millis: Long) {
        // Each call creates a new main-looper Handler and overwrites runnable, so cancelHandler
        // can remove only the task from the latest call.
        this.runnable = runnable
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(runnable, millis)
    }

    /**
     * Called from onDestroy so a pending delayed logout does not run after the activity is gone.
     */
    private fun cancelHandler() {
        if (handler != null && runnable != null) {
            runnable?.let { handler?.removeCallbacks(it) }
        }
    }


    /**
     * Pops one fragment entry if any exist; with an empty back stack it finishes the activity.
     */
    fun onContainerBackPressed() {
        if (supportFragmentManager.backStackEntryCount>0){
            popFrag()
        }
        else finishAct()
    }

    fun popFrag() {
        supportFragmentManager.popBackStack()
    }

    fun finishAct() {
        finish()
        // Hides the soft keyboard from whichever view holds focus, if any.
        currentFocus?.let { it.hideSoftKeyboard(this) }
    }

    override fun onDestroy() {
        super.onDestroy()

        customProgress?.dismiss()
        cancelHandler()
        // Pairs with the registerReceiver in onCreate.
        unregisterReceiver(broadcastReceiver)
    }
}
