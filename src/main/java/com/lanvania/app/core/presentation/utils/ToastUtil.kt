/*
 * Shows tinted Snackbar messages on a given view: red for errors, green for success, where the
 * success bar can take a custom duration and report its dismissal.
 */
package com.lanvania.app.core.presentation.utils

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

object ToastUtil {

    fun errorSnackBar(message: String, view: View?) {
        // A null view throws here, because of the non-null assertion.
        val snackbar = Snackbar.make(
            view!!,
            message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.setBackgroundTint(Color.parseColor("#dd5a5a"))
        snackbar.show()
    }


    fun successSnackBar(
        message: String,
        view: View?,
        duration: Int? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val snackbar = Snackbar.make(
            view!!,
            message,
            Snackbar.LENGTH_SHORT
        )
        snackbar.setBackgroundTint(Color.parseColor("#87cc6c"))
        // A null duration keeps the LENGTH_SHORT set above.
        if (duration != null) {
            snackbar.duration = duration
        }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Called with true on every dismissal, whatever the event.
                callback?.invoke(true)
            }
        })
        snackbar.show()
    }

}
