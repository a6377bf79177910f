package com.lanvania.app.core.presentation.utils.permissionhelper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

class PermissionResponse(permission: Array<String>, grantResult: IntArray, requestCode: Int) {

    var permission: Array<String> = permission
        internal set

    var grantResult: IntArray? = grantResult
        internal set

    var requestCode: Int = requestCode
        internal set

    /**
     * A null or empty grantResult counts as not granted.
     */
    val isAllGranted: Boolean
        get() {
            if (null != grantResult && grantResult!!.size > 0) {
                for (status in grantResult!!) {
                    if (status != PackageManager.PERMISSION_GRANTED)
                        return false
                }
                return true
            }
            return false
        }


    /**
     * context must be an Activity or the cast throws. An empty grantResult returns false without
     * any rationale check. A denied permission with no rationale to show was denied for good; the
     * loop stops at the first one.
     */
    fun isAnyPermanentDenied(context: Context): Boolean {
        if (null != grantResult && grantResult!!.isNotEmpty()) {
            var permanentDenied = false
            for ((index, permission) in permission.withIndex()) {
                permanentDenied = grantResult!![index] != PackageManager.PERMISSION_GRANTED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)
                if (permanentDenied) {
                    break
                }
            }
            return permanentDenied
        }
        return false
    }
}
