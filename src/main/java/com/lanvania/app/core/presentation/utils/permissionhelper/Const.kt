/*
 * Shared key strings for Intent extras and result Bundle entries, plus the fallback request code.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

object Const {
    val RESULT_RECEIVER = "result_receiver"
    val PERMISSIONS_ARRAY = "permissions_array"
    val PERMISSIONS_EXPLANATION_MSG = "permissions_explanation_msg"
    val REQUEST_CODE = "request_code"

    val GRANT_RESULT = "grant_result"

    val DEFAULT_CODE = 123
}
