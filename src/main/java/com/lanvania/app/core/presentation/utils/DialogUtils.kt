/*
 * Builds dialogs from a layout resource or a view binding, all sized and styled by one shared
 * private setup step, and shows a Material alert dialog with tappable links and recolored buttons.
 * Custom dialogs default to non-cancelable with a transparent window background. The binding
 * variants default to full width, through either MATCH_PARENT or the measured display width in
 * pixels.
 */
package com.lanvania.app.core.presentation.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvania.app.R

private fun Dialog.setup(
    layoutWidth: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    layoutHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    backgroundDrawableID: Int? = null,
    cancellable: Boolean = false
) {
    setCancelable(cancellable)

    // Both callers run this after setContentView. A dialog without a window skips both sizing and
    // background.
    window?.setLayout(layoutWidth, layoutHeight)

    // When no drawable is given, the window background becomes transparent, so only the content
    // layout's own background shows.
    backgroundDrawableID?.let { window?.setBackgroundDrawableResource(it) } ?: kotlin.run {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

fun Context.createDialog(
    layoutResId: Int,
    layoutWidth: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    layoutHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    backgroundDrawableID: Int? = null,
    cancellable: Boolean = false
): Dialog = Dialog(this).also {
    it.setContentView(layoutResId)
    it.setup(layoutWidth, layoutHeight, backgroundDrawableID, cancellable)
}

fun ViewBinding.createDialog(
    layoutWidth: Int = WindowManager.LayoutParams.MATCH_PARENT,
    layoutHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    backgroundDrawableID: Int? = null,
    cancellable: Boolean = false
): Dialog = Dialog(root.context).also {
    it.setContentView(root)
    it.setup(layoutWidth, layoutHeight, backgroundDrawableID, cancellable)
}

/**
 * Passes an explicit pixel width instead of MATCH_PARENT, for example 1080 for a 1080 px wide
 * window. Otherwise it behaves the same as createDialog.
 */
fun ViewBinding.createFullScreenDialog(
    layoutWidth: Int = root.context.getDeviceDisplayWidth(),
    layoutHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    backgroundDrawableID: Int? = null,
    cancellable: Boolean = false
): Dialog = createDialog(
    layoutWidth = layoutWidth,
    layoutHeight = layoutHeight,
    backgroundDrawableID = backgroundDrawableID,
    cancellable = cancellable
)

fun Context.getDeviceDisplayWidth(): Int {
    val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From API 30 the width comes from the current window bounds. Older versions read the default
    // display size into a Point.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds.width()
    } else {
        Point().also { windowManager.defaultDisplay.getSize(it) }.x
    }
}

fun Context.showAlertDialog(
    positiveBtnText: String,
    title: String,
    subTitle: String,
    listener: AlertDialogCallback
) {
    val spannable = SpannableString(subTitle)
    Linkify.addLinks(spannable, Linkify.WEB_URLS)

    // The dismiss listener runs on every dismissal, including after either button click, because
    // alert buttons close the dialog. A positive click therefore reaches onPositiveButtonClick and
    // then onDismissButtonClick.
    val alertDialog = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(spannable)
        .setCancelable(true)
        .setPositiveButton(positiveBtnText) { dialog, _ ->
            listener.onPositiveButtonClick(dialog!!)
        }
        .setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            listener.onNegativeButtonClick(dialog!!)
        }
        .setOnDismissListener {
            listener.onDismissButtonClick(it!!)
        }.show()

    // need to make link work
    val textView = alertDialog.findViewById(android.R.id.message) as TextView?
    textView?.movementMethod = LinkMovementMethod.getInstance()

    // The buttons and the message view exist only after show() has run, so the link wiring and the
    // recoloring must come after it.
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(this, R.color.black))
    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(this, R.color.black))
}
