/*
 * Shows a modal, non-cancelable loading dialog built from CustomLoaderBinding, in one of two
 * modes. show uses the progress bar alone, and showWithMsg uses a text message alone. A null
 * context leaves the dialog null, and then show, showWithMsg and dismiss all do nothing.
 * clearDialog drops the dialog, after which the same is true.
 */
package com.lanvania.app.core.presentation.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.lanvania.app.R
import com.lanvania.app.databinding.CustomLoaderBinding

class CustomLoader(private val mContext: Context?) {
    private var loaderBinding: CustomLoaderBinding? = null
    private var dialog: Dialog? = null

    init {
        if (mContext != null) {
            dialog = Dialog(mContext)
            dialog?.setCancelable(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loaderBinding = CustomLoaderBinding.inflate(LayoutInflater.from(mContext))
            loaderBinding?.root?.let { dialog?.setContentView(it) }
        }
    }

    fun show() {
        val d = dialog
        // Returning when the dialog is already showing keeps repeated calls from re-running show.
        if (d == null || d.isShowing)
            return
        loaderBinding?.txtMessage?.let { MethodMaster.hide(it) }
        dialog?.show()
        loaderBinding?.progressBar?.let { view -> MethodMaster.show(view) }
    }

    fun showWithMsg(message: String? = null) {
        dialog ?: return
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        loaderBinding?.apply {
            // This mode is the reverse of show(): the text is visible and the spinner is hidden.
            // Each mode sets both views, so switching between them works.
            MethodMaster.hide(progressBar)
            MethodMaster.show(txtMessage)
            if (message != null) {
                txtMessage.text = message
            } else {
                // With a null message, the please_wait resource string is shown.
                txtMessage.text = mContext?.getString(R.string.please_wait)
            }
        }
        dialog?.show()
    }

    fun dismiss() {
        // Dismissing after the host window has gone can throw IllegalArgumentException, and it is
        // swallowed here.
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (_: IllegalArgumentException) {
        }
    }

    fun clearDialog() {
        // This does not dismiss first. A dialog that is still showing stays on screen, and dismiss
        // can no longer reach it.
        dialog = null
    }

}
