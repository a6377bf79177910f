/*
 * Declares three callbacks a dialog reports through: positive, negative and dismiss clicks.
 */
package com.lanvania.app.core.presentation.utils

import android.content.DialogInterface

interface AlertDialogCallback {
    fun onPositiveButtonClick(dialog: DialogInterface?)
    fun onNegativeButtonClick(dialog: DialogInterface?)
    fun onDismissButtonClick(dialog: DialogInterface?)
}
