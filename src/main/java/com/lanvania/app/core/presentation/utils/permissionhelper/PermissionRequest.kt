/*
 * Runs one runtime-permission request. enqueue calls back at once when every permission is already
 * granted. Otherwise it starts PermissionActivity in a new task and passes the permissions,
 * message, request code and a ResultReceiver as Intent extras. The receiver runs on the main
 * looper, turns the returned bundle into a PermissionResponse, stores it in response and hands it
 * to the callback.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.os.ResultReceiver

class PermissionRequest(internal var context: Context, internal var permissions: Array<String>,
                        internal var explanationMsg: String?,
                        internal var requestCode: Int) : PermissionUtilImp {


    /**
     * Assigned only when PermissionActivity sends a result, so reading it before then, or after
     * the already-granted path, throws.
     */
    internal lateinit var response: PermissionResponse

    private fun startPermissionActivity(context: Context, permissions: Array<String>, explanationMsg: String?, requestCode: Int, receiver: ResultReceiver) {
        val intent = Intent(context, PermissionActivity::class.java)
        intent.putExtra(Const.REQUEST_CODE, requestCode)
        intent.putExtra(Const.PERMISSIONS_ARRAY, permissions)
        intent.putExtra(Const.PERMISSIONS_EXPLANATION_MSG, explanationMsg)
        intent.putExtra(Const.RESULT_RECEIVER, receiver)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        // Lets a non-Activity context, such as the application context, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun enqueue(callback: PermissionResultCallback) {
        if (UtilLib.hasPermission(context, permissions)) {
            callback.onComplete(PermissionResponse(permissions, intArrayOf(PackageManager.PERMISSION_GRANTED), requestCode))
        } else {
            startPermissionActivity(context, permissions, explanationMsg, requestCode, object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    super.onReceiveResult(resultCode, resultData)
                    // The receiver's resultCode becomes the response's requestCode, and a missing
                    // bundle or array makes the !! throw on the main thread.
                    val grantResult = resultData!!.getIntArray(Const.GRANT_RESULT)
                    val permission = resultData.getStringArray(Const.PERMISSIONS_ARRAY)
                    response = PermissionResponse(permission!!, grantResult!!, resultCode)
                    callback.onComplete(PermissionResponse(permission, grantResult, resultCode))
                }
            })
        }
    }
}
