/*
 * Base class for screens built as data-bound fragments: onCreateView inflates the layout named by
 * getLayoutId into binding and builds a CustomLoader, and onViewCreated then stores the saved
 * state and calls init, so subclass setup runs with binding ready. Other helpers launch activities
 * with slide animations, deliver results through one launcher made at construction, toggle
 * progress, loader and empty views looked up inside binding.root, and report errors by dialog or
 * snackbar. isDialogShowing is shared between onError and its dialog callback, and handler and
 * runnable keep only the latest delayed task.
 */
package com.lanvania.app.base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.AppConstants
import com.lanvania.app.core.presentation.utils.BetterActivityResult
import com.lanvania.app.core.presentation.utils.CustomLoader
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.TinyDB
import com.lanvania.app.core.presentation.utils.ToastUtil
import com.lanvania.app.core.presentation.utils.logD
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), KoinComponent {

    /**
     * Prefix for the debug messages written by onError.
     */
    private val TAG: String = "BaseFragment"

    /**
     * Set in onCreateView and used as the snackbar anchor by errorToast and successToast, so it is
     * null before the view exists.
     */
    private var rootView: View? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * which affects showLoader, hideLoader, showEmptyView and hideEmptyView.
     */
    lateinit var binding: T
        protected set

    /**
     * Copied in onViewCreated before init runs, so init can read it.
     */
    protected var savedInstanceState: Bundle? = null
    val tinyDB: TinyDB by inject()

    /**
     * Null until onCreateView; every progress method calls it with ?., so those calls do nothing
     * before then.
     */
    var customProgress: CustomLoader? = null

    /**
     * Each handler call replaces both fields, so cancelHandler can only remove the latest posted
     * task.
     */
    private var runnable: Runnable? = null
    private var handler: Handler? = null
    /**
     * Set to true when onError opens a dialog; the dialog callback writes back the value it
     * receives.
     */
    var isDialogShowing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requests the instance to be kept across configuration changes, so fields such as
        // tinyDB outlive activity recreation; customProgress is made again for each new activity.
        retainInstance = true
        customProgress = CustomLoader(activity)
        val v: T =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding = v
        rootView = binding.root
        return rootView
    }

    /**
     * DataBindingUtil.inflate needs a data-binding layout that produces T.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState
        init()
    }


    protected abstract fun init()

    /**
     * Method for starting new Activity with class type
     */
    fun startActivity(
        act: Class<*>, bundle: Bundle? = null,
        flags: List<Int>? = null,
        shouldAnimate: Boolean = true,
        animationType: BaseActivity.AnimationType = BaseActivity.AnimationType.SLIDE_ENTER
    ) {
        val i = Intent(activity, act)
        if (bundle != null) i.putExtras(bundle)
        // Each flag is added with addFlags, which ORs it into the intent; a null or empty list
        // adds none.
        flags?.let {
            if (flags.isNotEmpty()) {
                flags.forEach { flag ->
                    i.addFlags(flag)
                }
            }
        }
        // Picks an enter and exit animation pair for BaseActivity.AnimationType; any other value
        // maps to null.
        val bndlanimation: ActivityOptions? = when (animationType) {
            BaseActivity.AnimationType.SLIDE_ENTER -> ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            )

            BaseActivity.AnimationType.BOTTOM_ENTER -> ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_up,
                R.anim.slide_down
            )

            else -> null
        }
        // With shouldAnimate false no options are passed, and the chosen pair is ignored.
        if (shouldAnimate) {
            startActivity(i, bndlanimation?.toBundle()!!)
        } else startActivity(i)
    }

    /**
     * Created when the fragment is constructed and shared by every startActivityForResult call on
     * this instance.
     */
    val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)

    /**
     * Method starting new Activity asking for result
     */
    fun startActivityForResult(
        act: Class<*>? = null,
        bundle: Bundle? = null,
        intentActivity: Intent? = null,
        checkOkResultCode: Boolean? = false,
        flags: List<Int>? = null,
        shouldAnimate: Boolean = true,
        animationType: AnimationType = AnimationType.SLIDE_ENTER,
        onActivityResultListener: (ActivityResult, resultCode: Int, data: Intent?) -> Unit,
    ) {
        // A supplied intentActivity takes precedence, and act is used only when it is null; bundle
        // and flags are applied to whichever intent is chosen.
        val i = intentActivity ?: Intent(activity, act)
        if (bundle != null) i.putExtras(bundle)
        flags?.let {
            if (flags.isNotEmpty()) {
                flags.forEach { flag ->
                    i.addFlags(flag)
                }
            }
        }

        // With checkOkResultCode true, only RESULT_OK results reach the listener, so a cancelled
        // result (code 0) is dropped; false or null delivers every result, with the code and data
        // unpacked.
        val resultCallback: ((ActivityResult) -> Unit) = {
            if (checkOkResultCode == true) {
                if (it.resultCode == Activity.RESULT_OK)
                    onActivityResultListener(it, it.resultCode, it.data)
            } else {
                onActivityResultListener(it, it.resultCode, it.data)
            }
        }

        // getAnimationBundle returns null when there is no context, so the launch then runs
        // without animation even when shouldAnimate is true.
        if (shouldAnimate)
            activityLauncher.launch(
                i,
                getAnimationBundle(animationType),
                resultCallback
            )
        else
            activityLauncher.launch(
                i,
                null,
                resultCallback
            )

    }

    fun showProgress() {
        customProgress?.show()
    }

    fun hideProgress() {
        customProgress?.dismiss()
    }

    /**
     * Does the same as hideProgress: it dismisses the loader dialog.
     */
    fun onSuccess(){
        customProgress?.dismiss()
    }

    /**
     * When withMessage is true, message is passed to showWithMsg as given, even if it is null.
     */
    fun onLoading(withMessage : Boolean = false,message: String?=null){
        if (withMessage){
            customProgress?.showWithMsg(message)
        }else{
            customProgress?.show()
        }
    }

    fun showLoader() {
        // Layouts without a loaderLayout view make this a no-op; hideLoader behaves the same way.
        val loader = binding.root.findViewById<View>(R.id.loaderLayout)
        if (loader != null) MethodMaster.show(loader)
    }

    fun hideLoader() {
        val loader = binding.root.findViewById<View>(R.id.loaderLayout)
        if (loader != null) MethodMaster.hide(loader)
    }

    /**
     * A null msg or imageRes leaves the current text or image unchanged; the child views are
     * looked up only inside emptyLayout, and nothing happens without it.
     */
    fun showEmptyView(msg: String? = null, @DrawableRes imageRes: Int? = null) {
        val emptyView = binding.root.findViewById<View>(R.id.emptyLayout)
        var emptyImage: AppCompatImageView? = null
        var emptyText: AppCompatTextView? = null
        emptyView?.let { emptyImage = it.findViewById(R.id.imageView) }
        emptyView?.let { emptyText = it.findViewById(R.id.emptyMessage) }

        msg?.let { emptyText?.text = msg }
        imageRes?.let { emptyImage?.setImageResource(it) }
        emptyView?.let { MethodMaster.show(it) }
    }

    fun hideEmptyView() {
        val emptyLayout = binding.root.findViewById<View>(R.id.emptyLayout)
        if (emptyLayout != null) MethodMaster.hide(emptyLayout)
    }

    /**
     * The default message is resolved with getString at call time, so the fragment must be
     * attached; a null message does nothing, and any other message is forwarded with code -1.
     */
    fun onException(
        message: String? = getString(R.string.error_message),
        showDialog: Boolean = false,
        exitScreen : Boolean = false,
        showToast: Boolean = false
    ) {
        if (message != null) {
            onError(-1, message, showDialog, exitScreen,showToast)
        }
    }

    /**
     * Always dismisses progress first; the rest runs only while attached to an activity, a dialog
     * takes precedence over a toast, and with neither flag only the progress is dismissed.
     */
    fun onError(
        errorCode: Int? = -1,
        message: String = getString(R.string.error_message),
        showDialog: Boolean = false,
        exitScreen : Boolean = false,
        showToast: Boolean = false
    ) {
        customProgress?.dismiss()
        activity?.let {
            if (showDialog) {
                logD("$TAG, onError, showDialog")
                // Stops a second dialog from opening while one is still shown.
                if (!isDialogShowing)
                {
                    isDialogShowing = true
                    MethodMaster.displayAlertDialog(it, message,exitScreen){
                        isDialogShowing = it
                    }
                }
                else
                {
                    logD("$TAG, onError, Dialog already display")
                }
            } else if (showToast) {
                logD("$TAG, onError, showToast")
                errorToast(message)
                // For an unauthorized code, logout is scheduled 2500 ms later, so the toast can be
                // seen first; this happens only on the toast path.
                if (errorCode == AppConstants.ResponseCode.UNAUTHORIZED_CODE)
                    handler({ logout() }, 2500)
            }
        }
    }

    fun errorToast(message: String) {
        ToastUtil.errorSnackBar(message, rootView)
    }

    fun successToast(message: String, duration: Int? = null,callback: ((Boolean)->Unit)?= null) {
        ToastUtil.successSnackBar(message, rootView,duration,callback)
    }

    /**
     * Delegates to the host activity, which must be a BaseActivity; with no activity nothing
     * happens.
     */
    fun logout() {
        (activity as BaseActivity<*>?)?.logout()
    }


    /**
     * Returns null when the fragment has no context.
     */
    private fun getAnimationBundle(animationType: AnimationType): ActivityOptionsCompat? {
        return when (animationType) {
            AnimationType.SLIDE_ENTER -> {
                context?.let {
                    ActivityOptionsCompat.makeCustomAnimation(
                        it,
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }
            }
            AnimationType.BOTTOM_ENTER -> {
                context?.let {
                    ActivityOptionsCompat.makeCustomAnimation(
                        it,
                        R.anim.slide_up,
                        R.anim.slide_down
                    )
                }
            }

        }
    }

    /**
     * Separate from BaseActivity.AnimationType: startActivity uses that enum, while the result and
     * fragment helpers use this one.
     */
    enum class AnimationType {
        SLIDE_ENTER,
        BOTTOM_ENTER
    }

    /**
     * Uses the activity's fragment manager, so container must be a view in the activity layout; a
     * supplied bundle overwrites the fragment's arguments.
     */
    fun addFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean = false,
        shouldAnimate: Boolean = true,
        animationType: AnimationType = AnimationType.SLIDE_ENTER,
        bundle: Bundle? = null,
    ) {
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val transaction =
            supportFragmentManager.beginTransaction()

        if (shouldAnimate) {
            transaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down
            )
        }

        if (addToBackStack) {
            // The back-stack entry is named with an empty string.
            transaction.addToBackStack("")
        }

        if (bundle != null) fragment.arguments = bundle
        // commit schedules the transaction, so the fragment is not added by the time this returns.
        transaction
            .add(
                container,
                fragment
            )
            .commit()
    }

    fun replaceFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean,
        bundle: Bundle? = null,
    ) {
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val transaction =
            supportFragmentManager.beginTransaction()
        // Replacement always animates, with slide_in and slide_out.
        transaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.slide_out
        )
        if (addToBackStack) {
            transaction.addToBackStack("")
        }

        if (bundle != null) fragment.arguments = bundle

        transaction.replace(container, fragment)
            .commit()
    }


    /**
     * Pops the top entry of the parent manager's back stack, which may not be this fragment; with
     * an empty stack nothing is popped.
     */
    fun removeCurrentFragment() {
        val fragmentManager: FragmentManager = parentFragmentManager
        fragmentManager.popBackStack()
    }

    fun handler(
        runnable: Runnable,
        millis: Long,
    ) {
        this.runnable = runnable
        // A new main-looper Handler is made on each call, so the posted task runs on the UI
        // thread.
        handler = Handler(Looper.getMainLooper())
        this.handler?.postDelayed(
            runnable,
            millis
        )
    }

    /**
     * Removes the stored runnable from the latest handler only if both fields are set.
     */
    private fun cancelHandler() {
        if (this.handler != null && this.runnable != null) {
            handler?.removeCallbacks(runnable!!)
        }
    }
}
