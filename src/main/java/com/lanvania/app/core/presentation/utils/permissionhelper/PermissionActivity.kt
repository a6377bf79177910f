/*
 * Runs a runtime permission request for a caller and sends the outcome back through a
 * ResultReceiver carried in the launching Intent. startPermission reads the permissions, message
 * and request code from the Intent. If all permissions are already held, it reports at once;
 * otherwise it asks the system. onRequestPermissionsResult stores the response with setComplete,
 * then reports it, offers a retry dialog, or offers a dialog leading to the app settings. The
 * dialog buttons report through onComplete using those stored fields, and onComplete sends the
 * result bundle and finishes the activity.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.os.ResultReceiver
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.MethodMaster

class PermissionActivity : Activity() {
    /**
     * Kept in a field because onComplete, reached later from dialog callbacks, sends through it;
     * if the extra is absent, onComplete sends nothing but still finishes.
     */
    private var resultReceiver: ResultReceiver? = null
    /**
     * Held so onDestroy can dismiss a dialog that is still showing.
     */
    private var dialogPermission: Dialog? = null

    /**
     * Caller-supplied text for the retry dialog; when null, a default string resource is used
     * instead.
     */
    internal var explanationMsg: String? = null

    /**
     * Assigned only by setComplete, and read by the dialog callbacks, so setComplete must run
     * before either dialog is shown.
     */
    internal lateinit var grantResults: IntArray
    internal lateinit var permissions: Array<String>
    internal var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (intent != null) {
            startPermission()
        } else {
            onComplete(requestCode, permissions, grantResults)
        }
    }




    private fun startPermission() {

        resultReceiver = intent.getParcelableExtra(Const.RESULT_RECEIVER)
        val permissions = intent.getStringArrayExtra(Const.PERMISSIONS_ARRAY)
        explanationMsg = intent.getStringExtra(Const.PERMISSIONS_EXPLANATION_MSG)
        // Falls back to Const.DEFAULT_CODE (123) when the caller passed no request code.
        val requestCode = intent.getIntExtra(Const.REQUEST_CODE, Const.DEFAULT_CODE)

        // With no permissions extra, nothing is requested or sent.
        permissions?.let {
            // When every permission is already granted, the system prompt is skipped and the
            // result carries a single GRANTED entry.
            if (!hasPermissions(it)) {
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            } else {
                onComplete(requestCode, it, intArrayOf(PackageManager.PERMISSION_GRANTED))
            }
        }
    }

    private fun onComplete(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Bundle()
        data.putStringArray(Const.PERMISSIONS_ARRAY, permissions)
        data.putIntArray(Const.GRANT_RESULT, grantResults)
        data.putInt(Const.REQUEST_CODE, requestCode)

        // The request code is also used as the ResultReceiver result code, so the caller can match
        // it without opening the bundle.
        resultReceiver?.send(requestCode, data)

        finish()
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    private fun hasPermissions(permissionsArray: Array<String>) : Boolean {
        for(permission in permissionsArray) {
            val result = ContextCompat.checkSelfPermission(this, permission)
            if(result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun setComplete(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        this.requestCode = requestCode
        this.permissions = permissions
        this.grantResults = grantResults
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The platform delivers an empty grantResults array when the request is interrupted; in
        // that case nothing is reported and the activity stays open.
        if (!grantResults.isEmpty() ) {

            val permissionResponse = PermissionResponse(permissions, grantResults, requestCode)

            // Stored before branching, so the dialog buttons can later report these same values.
            setComplete(requestCode, permissions, grantResults)

            if (permissionResponse.isAllGranted) {
                onComplete(requestCode, permissions, grantResults)
            }else if (!permissionResponse.isAnyPermanentDenied(this)) {
                val msg = explanationMsg ?: this.getString(R.string.please_allow_permission_because_permission_are_required)

                showPermissionDialog(msg)
                Log.e("onRequestPermissions", "Explain the user")
            } else {

               val msg = getString(R.string.you_must_approve_the_permission_from_the_app_settings_on_your_device)
                showSettingDialog(msg)

                Log.e("onRequestPermissions", "PermanentDenied")

            }
        }

    }

    /**
     * Shows a dialog explaining why the permissions are needed, with an option to request them again.
     * @param msg Dialog content.
     */
    fun showPermissionDialog(msg: String) {
        dialogPermission = MethodMaster.showDoubleButtonDialog(this,getString(R.string.permission_required), msg,  getString(R.string.retry_permission),
            getString(R.string.sure_permission), object : MethodMaster.OnDoubleButtonDialogListener{
                override fun onConfirmBtnClick(dialogInterface: DialogInterface?) {
                    dialogInterface?.dismiss()
                    // Retry re-reads the Intent and asks again; the new answer comes back through
                    // onRequestPermissionsResult.
                    startPermission()
                }

                override fun onCancelBtnClick(dialogInterface: DialogInterface?) {
                    dialogInterface?.dismiss()
                    // Declining reports the last stored, partly denied results.
                    onComplete(requestCode, permissions, grantResults)
                }

            })

    }

    /**
     * This method is used show dialog to give setting page permission for permanent denied.
     */
    private fun showSettingDialog(msg: String) {
        dialogPermission = MethodMaster.showDoubleButtonDialog(this,getString(R.string.permission_denied), msg,  getString(R.string.open_settings),
            getString( android.R.string.cancel), object : MethodMaster.OnDoubleButtonDialogListener{
                override fun onConfirmBtnClick(dialogInterface: DialogInterface?) {
                    dialogInterface?.dismiss()
                    // The settings screen opens in a new task and the denied results are reported
                    // immediately, so this activity finishes without waiting for the user to come
                    // back.
                    startInstalledAppDetailsActivity(this@PermissionActivity)
                    onComplete(requestCode, permissions, grantResults)
                }

                override fun onCancelBtnClick(dialogInterface: DialogInterface?) {
                    dialogInterface?.dismiss()
                    onComplete(requestCode, permissions, grantResults)
                }

            })

    }

    /**
     * Opens this app's system details page; a null context does nothing.
     */
    fun startInstalledAppDetailsActivity(context: Context?) {
        if (context == null) {
            return
        }
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.data = Uri.parse("package:" + context.packageName)
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list; NEW_TASK allows starting it from any Context.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }




    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a window from outliving its destroyed activity.
        dialogPermission?.takeIf { it.isShowing }?.run {
            dismiss()
        }
    }
}
