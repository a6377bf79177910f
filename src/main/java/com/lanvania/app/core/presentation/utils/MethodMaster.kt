/*
 * Gathers app-wide helpers as top-level functions plus the MethodMaster object. They cover input
 * checks against fixed patterns and lengths, keyboard and visibility control, span styling of
 * TextView text, expand and collapse animations, and launching outside apps through intents. The
 * launch helpers build an intent and start it. On failure they log and show a toast through
 * MethodMaster.showToast, and sometimes notify a listener. The picker helpers hand their intent to
 * a BetterActivityResult launcher and route the result by result code to a callback or a toast.
 * Several extensions have @JvmName twins that take the receiver as a plain argument, so both call
 * styles run the same code.
 */
package com.lanvania.app.core.presentation.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.tabs.TabLayout
import com.lanvania.app.R
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.presentation.utils.MethodMaster.TAG
import com.lanvania.app.core.presentation.utils.MethodMaster.showToast
import com.lanvania.app.databinding.DialogBoxBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min
import kotlin.math.roundToInt

val EMAIL_ADDRESS_PATTERN =
    "^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"

/**
 * Allows six to fourteen ASCII digits and nothing else, so a leading plus sign, a space or a dash
 * makes the whole value fail.
 */
val MOBILE_PATTERN = "^[0-9]{6,14}$"

/**
 * This and maxPasswordLength are inclusive bounds used by isPasswordValid: a password of 8 or 20
 * characters passes, while one of 7 or 21 fails.
 */
val minPasswordLength = 8

val maxPasswordLength = 20

/**
 * Returns whole pixels typed as Float, because the scaled value is rounded to the nearest integer
 * before conversion.
 */
fun Context.dpToPx(dp: Int): Float {
    val displayMetrics = this.resources.displayMetrics
    // Scales by the density bucket, as dpToPx(context, dp) below does. For example, 10 dp at
    // densityDpi 320 gives 10 * 320 / 160 = 20 px.
    val px = dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return (px.roundToInt()).toFloat()
}

/**
 * A null context makes this a no-op. HIDE_NOT_ALWAYS leaves a keyboard that the user opened
 * explicitly on screen.
 */
fun View.hideSoftKeyboard(context: Context?) {
    context?.also {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

// Activity.hideSoftKeyboard()
fun Activity.hideSoftKeyboard() {
    // Does nothing when no view has focus. After hiding the keyboard it also clears focus, so
    // showing the keyboard again needs a new requestFocus, which showSoftKeyboard does.
    currentFocus?.let {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        it.clearFocus()
    }
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

/**
 * The keyboard is requested only when the view accepts focus; if requestFocus returns false
 * nothing is shown.
 */
fun View.showSoftKeyboard(context: Context) {
    if (this.requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**Text Extension Functions (Start)*/


// TextView.highlightSubStrings()
fun TextView.highlightSubStrings(
    subStringList: List<String>,
    textSizeStringList: List<Pair<String, Float>>? = null,
    isBold: Boolean = false,
    isUnderline: Boolean = false,
    @ColorRes color: Int? = null,
    onClick: ((subString: String) -> Unit)? = null,
    onRemainingTextClick: ((subString: String) -> Unit)? = null
) {

    // All spans accumulate on one SpannableString built from the current text. Matching ignores
    // case, and only the first occurrence of each substring gets spans. A substring missing from
    // the text gets no span but is still stripped from remainingText. Any exception is printed,
    // and the text stays as last assigned.
    try {
        val theText = text.toString()
        val spannableString = SpannableString(theText)
        // Starts as the full text and loses every listed substring, all occurrences and ignoring
        // case. For "Read Terms and Privacy" with ["Terms", "Privacy"] it ends as "Read  and ".
        var remainingText = theText
        subStringList.forEach { subString ->

            if (theText.contains(subString, true)) {
                val startIndex = theText.indexOf(subString, ignoreCase = true)
                // The span covers the first match only.
                val endIndex = startIndex + subString.length

                // This span is added even when onClick is null, so a tap on the match does
                // nothing. The empty updateDrawState drops the default link colour and underline,
                // so only the style spans below change the look.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {

                        onClick?.invoke(subString)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Customize the appearance of the clickable span if needed
                    }
                }

                spannableString.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                if (isBold) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        0
                    )
                }

                if (isUnderline) {
                    spannableString.setSpan(
                        UnderlineSpan(),
                        startIndex,
                        endIndex,
                        0
                    )
                }

                color?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, it)),
                        startIndex,
                        endIndex,
                        0
                    )
                }
                // A size span is added for each pair whose first value equals the substring
                // exactly, case included. The Float is truncated and read as dp because of the
                // true flag, so 14.7f becomes 14 dp.
                textSizeStringList?.let { textSizeStringList ->
                    textSizeStringList.forEach { textSizeStringPair ->
                        if (textSizeStringPair.first == subString) {
                            spannableString.setSpan(
                                AbsoluteSizeSpan(textSizeStringPair.second.toInt(), true),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                            );
                        }
                    }
                }


                // Reassigned after each match with the same growing spannable. LinkMovementMethod
                // is what delivers taps to the ClickableSpans; without it no onClick would run.
                text = spannableString
                highlightColor = Color.TRANSPARENT // prevent new color on click.
                movementMethod = LinkMovementMethod.getInstance() // add the link movement method

            }
            remainingText = remainingText.replace(subString,"",true)

        }
        // This span covers the whole text, so it overlaps every highlighted match. The callback
        // reads remainingText when tapped, which is its value after all substrings were stripped.
        if (onRemainingTextClick!=null){
            try {
                val clickableRemainingTextSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onRemainingTextClick.invoke(remainingText)

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Customize the appearance of the clickable span if needed
                    }
                }

                spannableString.setSpan(
                    clickableRemainingTextSpan,
                    0,
                    theText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                text = spannableString
                highlightColor = Color.TRANSPARENT // prevent new color on click.
                movementMethod = LinkMovementMethod.getInstance() // add the link movement method
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Expands when isExpanded is true and collapses otherwise. It returns the flag unchanged, so a
 * caller can write state = toggleLayout(!state, view).
 */
fun toggleLayout(isExpanded: Boolean, layoutExpand: View): Boolean {
    if (isExpanded)
        expand(layoutExpand)
    else
        collapse(layoutExpand)
    return isExpanded
}

//Method to expand the view
fun expand(view: View) {
    //Measure width and height
    view.measure(
        View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The height is read after measuring at the parent's width with no height limit. The view
    // then starts at height 0 so the animation grows from nothing.
    val actualHeight = view.measuredHeight
    // The parent cast above needs the view attached to a View parent, and layoutParams must
    // already be set.
    view.layoutParams.height = 0
    // The height is zeroed before the view becomes visible, so its first visible frame is empty.
    // The animation runs one millisecond per dp of measured height: 300 px at density 2.0 gives
    // 150 ms.
    view.visibility = View.VISIBLE
    //Show smooth animation
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // Mid-animation the height is a fraction of the measured one, for example 150 of 300
            // px at time 0.5. On the last frame it returns to WRAP_CONTENT, so later content
            // changes can still resize the view.
            view.layoutParams.height =
                if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                //Set the height
                    (actualHeight * interpolatedTime).toInt()
            //Notify about to change height
            view.requestLayout()
        }
    }
    //Set duration
    a.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
    //Start animation
    view.startAnimation(a)
}

//Method to collapse the view
fun collapse(view: View) {
    // Uses the last measured height, so the view should have been laid out. With 0 the duration is
    // also 0, and the view goes straight to GONE.
    val actualHeight = view.measuredHeight
    //Show smooth animation
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The last frame only sets GONE and leaves the height at its last shrunk value. Expand
            // resets the height to 0 before it animates, so the two can alternate.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }
    //Set duration
    a.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
    //Start animation
    view.startAnimation(a)
}

// String.isPasswordValid()
fun String.isPasswordValid(): Boolean {
    // Checks length only, with no rule on character kinds.
    return this.length >= minPasswordLength &&
            this.length <= maxPasswordLength
}

@JvmName("isPasswordValidOf")
fun isPasswordValid(password: String) = password.isPasswordValid()

// String.isEmailValid()
fun String.isEmailValid(): Boolean {

    // matches() needs the whole string to fit, so surrounding spaces fail the check; trim input
    // first, for example with getTrimText.
    return Pattern
            .compile(EMAIL_ADDRESS_PATTERN, Pattern.CASE_INSENSITIVE)
            .matcher(this)
            .matches()
}

@JvmName("isEmailValidOf")
fun isEmailValid(email: String) = email.isEmailValid()

// String.isMobileValid()
fun String.isMobileValid(): Boolean {
    // "9876543210" passes, while "98765 43210" fails on the space and "12345" on its length.
    return Pattern
                .compile(MOBILE_PATTERN, Pattern.CASE_INSENSITIVE)
                .matcher(this)
                .matches()
}

// String.isValidFullName()
fun String.isValidFullName(): Boolean {
    // Needs at least three characters, all ASCII letters, digits, space, dot, apostrophe or
    // hyphen. "O'Neil" passes, "Al" fails on length, and an accented letter fails the pattern.
    val minLength = 3
    val pattern = Regex("^[A-Za-z0-9 .'-]+$")
    return this.length >= minLength && this.matches(pattern)
}

// openUrl()
fun openUrl(
    context: Context?,
    url: String?,
    noFoundMessage: String? = null,
    listener: OnOpenUrlListener? = null
) {
    // A null context makes the call a no-op, and no listener method runs. A null or empty url
    // shows the invalid-link toast and calls onInvalidLink.
    context?.let {
        if (url.isNullOrEmpty()) {
            showToast(it, context.resources.getString(R.string.invalid_link))
            listener?.onInvalidLink()
        } else {
            Log.e(TAG, "Url: $url")

            val newUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                url
            } else
                ("https://" + url).also { Log.e(TAG, "Final Url: $it") }
            val uri = Uri.parse(newUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                it.startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Log.e(TAG, "Error: ${e.message}")
                if (noFoundMessage != null) showToast(it, noFoundMessage)
                else showToast(it, context.resources.getString(R.string.activity_not_found))
                listener?.onActivityNotFound()
            }

        }
    }
}


/**
 * Returns a trimmed copy of the text. Calls on an EditText resolve to this more specific overload.
 */
fun EditText.getTrimText(): String {
    return this.text.toString().trim()
}

fun TextView.getTrimText(): String {
    return this.text.toString().trim()
}

/**
 * Compares string forms: each pair's first value, or its second when checkFirst is false or null,
 * is turned into a string and compared with value. So a pair (5, "a") matches "5".
 */
fun <T, U> ArrayList<Pair<T, U>>.contains(value: String, checkFirst: Boolean? = true): Boolean {
    return if (checkFirst == true)
        any { value == "${it.first}" }
    else any { value == "${it.second}" }
}


/**
 * Stores both values as strings, so at runtime the entries are Pair<String, String> whatever T and
 * U are. contains and removePair compare string forms, which fits this.
 */
fun <T, U> ArrayList<Pair<T, U>>.addPair(value1: T, value2: U) {
    this.add(Pair("$value1", "$value2") as Pair<T, U>)

}

/**
 * Removes every pair whose chosen side, as a string, equals value, and returns true if any pair
 * was removed. Collection.removeIf needs API 24.
 */
fun <T, U> ArrayList<Pair<T, U>>.removePair(value: String, checkFirst: Boolean? = true): Boolean {

    return if (checkFirst == true) removeIf { value == "${it.first}" }
    else removeIf { value == "${it.second}" }
}

/**
 * ACTION_DIAL opens the dial pad with the number filled in but places no call, so no call
 * permission is involved. A failure shows a fixed English toast.
 */
fun openDialer(context: Context?, phoneNumber: String) {

    try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context?.startActivity(intent)

    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "No Dialer App Found", Toast.LENGTH_SHORT).show()
    }
}

fun openEmail(
    context: Context?,
    email: String?,
    subject: String?,
    text: String?,
) {
    // The email must be non-null and non-empty; otherwise the invalid-email toast is shown. A bare
    // mailto: uri with ACTION_SENDTO limits the handlers to mail apps, while the address, subject
    // and body go as extras.
    context?.let { context ->
        Log.e(TAG, "Email: $email")

        email?.takeIf { it.isNotEmpty() }?.let { email ->

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                subject?.let {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                text?.let {
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                }
                // A SecurityException and a missing handler both end in the same
                // install-a-mail-app toast.
                try {
                    context.startActivity(intent)
                } catch (exception: SecurityException) {
                    Log.e(TAG, "Error: ${exception.cause}")
                    Log.e(TAG, "Error: ${exception.message}")
                    exception.printStackTrace()

                    showToast(context, context.resources.getString(R.string.please_install_a_email_app_first))
                }
                catch (exception: ActivityNotFoundException) {
                    Log.e(TAG, "Error: ${exception.cause}")
                    Log.e(TAG, "Error: ${exception.message}")
                    exception.printStackTrace()
                    showToast(context, context.resources.getString(R.string.please_install_a_email_app_first))
                }

        } ?: showToast(context, context.resources.getString(R.string.invalid_email))
    }
}

fun openWhatsappWithMessage(
    context: Context?,
    numberWithCountryCode: String,
    msg: String
) {

    context?.let { context ->
        try {
            if (numberWithCountryCode.contains("www.") ||
                numberWithCountryCode.contains("http://") ||
                numberWithCountryCode.contains("https://")
            ) {
                openUrl(context, numberWithCountryCode)

            } else {
                val uri = Uri.parse("https://api.whatsapp.com/send?phone=$numberWithCountryCode&text=$msg")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            showToast(context, context.resources.getString(R.string.please_install_whatsapp_first))
        }
    }
}

/**
 * Appends the tab at the end, with only a title set.
 */
fun addTab(tabLayout: TabLayout, title: String) {
    val tab = tabLayout.newTab()
    tab.text = title
    tabLayout.addTab(tab)
}

fun TabLayout.setTabMargins(
    start: Int,
    top: Int,
    end: Int,
    bottom: Int,
    extraSpace: Int,
) {
    // Reaches each tab view through the TabLayout's first child, the strip that holds one view per
    // tab. Each tab's layoutParams must be MarginLayoutParams, or the cast throws. Margins are
    // used as given, in pixels.
    val tabLayout = this
    val tabCount: Int = tabLayout.tabCount
    for (i in 0 until tabCount) {

        val vg: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
        val vgTab: View = vg.getChildAt(i)

        val layoutParams: ViewGroup.LayoutParams = vgTab.layoutParams

        val marginLayoutParams: ViewGroup.MarginLayoutParams =
            layoutParams as ViewGroup.MarginLayoutParams
        // extraSpace goes to the start of the first tab and the end of the last. With 3 tabs,
        // start 8 and extraSpace 16, tab 0 gets 24 on its left. With one tab, index 0 takes the
        // first branch, so only its start margin grows.
        when (i) {
            0 -> {
                // left margin of first tab
                marginLayoutParams.setMargins(
                    start + extraSpace,
                    top,
                    end,
                    bottom
                )

            }

            tabCount - 1 -> {
                // right margin of last tab
                marginLayoutParams.setMargins(
                    start,
                    top,
                    end + extraSpace,
                    bottom
                )

            }

            else -> {
                marginLayoutParams.setMargins(
                    start,
                    top,
                    end,
                    bottom
                )

            }
        }
        // Setting the params back makes the tab lay out again with the new margins.
        vgTab.setLayoutParams(marginLayoutParams)
    }
}

/**
 * Counts the device as a tablet when its shorter side is at least 720 dp, whatever the
 * orientation; a null context gives false. 1600 by 2560 px at density 2.0 has a shorter side of
 * 800 dp, so the result is true.
 */
fun isTablet(context: Context?): Boolean {
    context?.let {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        val widthInDp = metrics.widthPixels / metrics.density
        val heightInDp = metrics.heightPixels / metrics.density
        val smallestWidth = min(widthInDp, heightInDp)
        return smallestWidth >= 720
    }
    return false
}


fun changeStatusBarColor(
    activity: Activity,
    @ColorRes colorResId: Int,
    lightStatusBar: Boolean,
) {
    val window: Window = activity.window
    // Clearing translucent status and enabling system bar background drawing is what lets
    // statusBarColor take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, colorResId)
    // Assigning systemUiVisibility replaces all of its flags, so any other decor flags set earlier
    // are cleared in both branches.
    if (lightStatusBar)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else window.decorView.systemUiVisibility = 0
}

fun Context.openMap(link: String) {
    val gmmIntentUri = Uri.parse(link)
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    try {
        startActivity(mapIntent)

    } catch (ex: Exception) {
        logD(TAG + ", MapsActivity, Can't find a map app to open this intent.")
        openUrl(this,link)
    }
}

/**Extension Functions (End)**/

fun RecyclerView?.getMasterAdapter(): MasterAdapterPayload2<*>? {
    // A null receiver or null adapter gives null. An adapter of another type makes the cast throw
    // ClassCastException.
    return this?.adapter as MasterAdapterPayload2<*>?
}

/**
 * From Android 13 (TIRAMISU) the typed getter is used. Below it, the deprecated untyped getter is
 * used with a safe cast, so a value of another type gives null.
 */
inline fun<reified T: Parcelable>Intent.parcelable(key: String): T?=when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> getParcelableExtra(key,T::class.java)
    else-> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
inline fun<reified T: Parcelable>Bundle.parcelable(key: String): T?=when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> getParcelable(key,T::class.java)
    else-> @Suppress("DEPRECATION") getParcelable(key) as? T
}
/**
 * The list variants have no cast; below Android 13 the list comes back with its element types
 * unchecked.
 */
inline fun<reified T: Parcelable>Bundle.parcelableArrayList(key: String): ArrayList<T>? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> getParcelableArrayList(key,T::class.java)
    else-> @Suppress("DEPRECATION") getParcelableArrayList<T>(key)
}
inline fun<reified T: Parcelable>Intent.parcelableArrayList(key: String): ArrayList<T>? = when{
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU-> getParcelableArrayListExtra(key,T::class.java)
    else-> @Suppress("DEPRECATION") getParcelableArrayListExtra<T>(key)
}

fun openImagePicker(
    activity: Activity?,
    activityLauncher: BetterActivityResult<Intent, ActivityResult>,
    onActivityResultListener: (result: ActivityResult, resultCode: Int, data: Intent?) -> Unit
) {
    // A null activity makes this a no-op. The picker crops to a square, and its intent goes
    // through activityLauncher. RESULT_OK passes the raw result to the listener, the picker's
    // error code shows its error text in a toast, and any other code shows "Task Cancelled".
    activity?.let { activity ->
        ImagePicker
            .with(activity)
            .crop()
            .cropSquare() //Crop better with square image
            .setImageProviderInterceptor { imageProvider -> // Intercept ImageProvider

                logD("$TAG, ImagePicker, Selected ImageProvider:-${imageProvider.name}")
            }
            .setDismissListener {
                Log.d("ImagePicker", "Dialog Dismiss")
                logD("$TAG, ImagePicker, Dialog Dismiss")
            }
            .createIntent { intent ->
                activityLauncher.launch(intent) { result->
                    val resultCode: Int = result.resultCode
                    val data: Intent? = result.data
                    when (resultCode) {
                        Activity.RESULT_OK ->
                            onActivityResultListener(result, resultCode, data)

                        ImagePicker.RESULT_ERROR ->
                            Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                                .show()

                        else ->
                            Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()

                    }

                }
            }


    }
}

fun openFilePicker(
    activity: Activity?,
    activityLauncher: BetterActivityResult<Intent, ActivityResult>,
    onFilePicked: (filePath: android.net.Uri?) -> Unit
) {
    activity?.let { activity ->
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"

            putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.oasis.opendocument.text",
                    "application/vnd.oasis.opendocument.presentation",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/pdf",
                    "text/plain",
                    "image/png",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/vnd.ms-excel"
                )
            )
        }

        activityLauncher.launch(intent) { result->
                val resultCode: Int = result.resultCode
                val data: Intent? = result.data
                when (resultCode) {
                    Activity.RESULT_OK -> {

                        // onFilePicked receives the content Uri, or null when the result carries
                        // no data.
                        val fileUri: Uri? = data?.data
                        onFilePicked(fileUri)

                    }

                    ImagePicker.RESULT_ERROR ->
                        Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                            .show()

                    else ->
                        Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()

                }

            }


    }
}

fun String.isValidIMEIBasic(activity: Activity): Boolean {
    // Returns true only when the length equals the imei_number_max_length integer resource and
    // every character is a digit; no checksum is computed. Character.isDigit accepts any Unicode
    // decimal digit, not only 0 to 9.
    return if (length == activity.resources.getInteger(R.integer.imei_number_max_length)) {
        return all { char -> Character.isDigit(char) }
    } else false
}

@JvmName("isValidIMEIBasicOf")
fun isValidIMEIBasic(imei: String, activity: Activity) = imei.isValidIMEIBasic(activity)

fun String.isValidSerialNumber(activity: Activity): Boolean {
    // Only the length is checked: eight characters or more pass.
    return this.length >= 8
}

@JvmName("isValidSerialNumberOf")
fun isValidSerialNumber(serialNumber: String, activity: Activity) = serialNumber.isValidSerialNumber(activity)

inline fun View.setMargins(
    left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null
) {
    // Values are dp and go through dpToPx(context, dp) below; a null side keeps its current
    // margin. If layoutParams are not MarginLayoutParams, the function returns with nothing
    // changed.
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        left?.let { leftMargin = dpToPx(context, it) }
        top?.let { topMargin = dpToPx(context, it) }
        right?.let { rightMargin = dpToPx(context, it) }
        bottom?.let { bottomMargin = dpToPx(context, it) }
    } ?: return
}

/**
 * Adding 0.5 before truncating rounds half up: 3 dp at density 1.5 is 4.5, which becomes 5 px.
 */
fun dpToPx(context: Context, dp: Int): Int =
    (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Holds shared Glide options, visibility helpers, image loading and dialogs. Top-level code above
 * imports showToast and TAG from here.
 */
object MethodMaster {
    const val TAG = "MethodMaster"

    /**
     * Product images fall back to the placeholder while loading and on failure.
     */
    val requestImage: RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_image_place_holder)
        .error(R.drawable.ic_image_place_holder)

    // Same placeholders as requestImage, but the image is center-cropped to fill the ImageView.
    val requestOptionUser: RequestOptions = RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.ic_image_place_holder)
        .error(R.drawable.ic_image_place_holder)

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    // GONE also frees the view's layout space, unlike INVISIBLE.
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun setVisibility(view: View, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    // These extensions need their own @JvmName because each would compile to a static method
    // taking a View, the same as show, hide and setVisibility above.
    @JvmName("showView")
    fun View.show() = show(this)

    @JvmName("hideView")
    fun View.hide() = hide(this)

    @JvmName("setViewVisibility")
    fun View.setVisibility(visible: Boolean) = setVisibility(this, visible)

    /**
     * model may be a URL, a Uri or a Drawable.
     */
    fun loadImage(context: Context, model: Any?, imageView: ImageView, options: RequestOptions) {
        // Glide.with ties the request to the context's lifecycle; options set the placeholder, the
        // error image and the scaling.
        Glide.with(context).load(model).apply(options).into(imageView)
    }

    // Uses the ImageView's own context.
    fun loadImage(model: Any?, imageView: ImageView, options: RequestOptions) {
        loadImage(imageView.context, model, imageView, options)
    }

    @JvmName("loadImageFrom")
    fun Context.loadImage(model: Any?, imageView: ImageView, options: RequestOptions) {
        loadImage(this, model, imageView, options)
    }

    /**
     * Converts with the system display density, for callers that have no Context at hand.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * One-button alert built on dialog_box. OK closes the dialog and, with exitScreen, the screen
     * too; callback receives false once the dialog is dismissed.
     */
    fun displayAlertDialog(
        activity: Activity?,
        message: String,
        exitScreen: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // A null activity shows nothing, and callback is never called.
        activity ?: return
        val dialogBinding = DialogBoxBinding.inflate(activity.layoutInflater)
        val dialog = dialogBinding.createDialog()
        dialogBinding.txtTitle.text = activity.getString(R.string.app_name)
        dialogBinding.txtMessage.text = message
        dialogBinding.btnLogin.text = activity.getString(R.string.ok)
        // The second button is hidden, leaving OK as the only action.
        hide(dialogBinding.closeBtn)
        dialogBinding.btnLogin.setOnClickListener {
            dialog.dismiss()
            // finish runs after dismiss, so the dialog closes before the screen does.
            if (exitScreen) activity.finish()
        }
        // The dismiss listener runs on any dismissal, including the OK path, and always passes
        // false.
        dialog.setOnDismissListener { callback?.invoke(false) }
        dialog.show()
    }

    // Both callbacks receive the dialog after it has already been dismissed.
    interface OnDoubleButtonDialogListener {
        fun onConfirmBtnClick(dialogInterface: DialogInterface?)
        fun onCancelBtnClick(dialogInterface: DialogInterface?)
    }

    /**
     * Two-button dialog built on dialog_box; either button closes it, then calls the listener.
     */
    fun showDoubleButtonDialog(
        activity: Activity,
        title: String,
        msg: String,
        positiveText: String = activity.getString(R.string.ok),
        negativeText: String = activity.getString(R.string.cancel),
        listener: OnDoubleButtonDialogListener
    ): Dialog {
        val dialogBinding = DialogBoxBinding.inflate(activity.layoutInflater)
        val dialog = dialogBinding.createDialog()
        dialogBinding.txtTitle.text = title
        dialogBinding.txtMessage.text = msg
        dialogBinding.btnLogin.text = positiveText
        dialogBinding.closeBtn.text = negativeText
        dialogBinding.btnLogin.setOnClickListener {
            dialog.dismiss()
            listener.onConfirmBtnClick(dialog)
        }
        dialogBinding.closeBtn.setOnClickListener {
            dialog.dismiss()
            listener.onCancelBtnClick(dialog)
        }
        // The dialog is returned after show, so callers can dismiss it themselves.
        dialog.show()
        return dialog
    }

    fun Activity.showDoubleButtonDialog(
        title: String,
        msg: String,
        onClickListener: OnDoubleButtonDialogListener
    ): Dialog = showDoubleButtonDialog(this, title, msg, listener = onClickListener)

    /**
     * Opens at currentDate when it reads as dd-MM-yyyy, otherwise at today. The callback gets the
     * picked year, month (0-based, as in Calendar) and day, and the date as dd-MM-yyyy.
     */
    fun showDatePickerDialog(
        activity: Activity,
        currentDate: String,
        onDateSelected: (year: Int, month: Int, day: Int, dateString: String) -> Unit
    ) {
        // Locale.ENGLISH keeps formatting and parsing the same on every device locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        // A parse with a ParsePosition returns null instead of throwing, so unreadable text leaves
        // the calendar at today. The format is lenient by default, so day 32 of January rolls into
        // February.
        dateFormat.parse(currentDate, ParsePosition(0))?.let { calendar.time = it }
        DatePickerDialog(
            activity,
            { _, year, month, day ->
                calendar.set(year, month, day)
                // The same calendar and format produce the string, so it always matches the picked
                // values. month stays 0-based in the callback while the string shows it 1-based:
                // month 0 appears as "01".
                onDateSelected(year, month, day, dateFormat.format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
