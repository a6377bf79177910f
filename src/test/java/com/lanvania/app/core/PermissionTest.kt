/*
 * Checks what PermissionActivity shows when every permission it requested is denied, depending on
 * which of them Android would still show a rationale for.
 */
package com.lanvania.app.core

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.lanvania.app.AppTest
import com.lanvania.app.core.presentation.utils.permissionhelper.Const
import com.lanvania.app.core.presentation.utils.permissionhelper.PermissionActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PermissionTest : AppTest() {

    @Test
    fun aDenialForGoodOpensSettingsAndADenialOnceOffersARetry() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        // Launches the activity for both permissions, marks the given ones as denied once (a
        // rationale would be shown), answers the request with both denied, and returns the texts
        // now on screen.
        fun answer(vararg deniedOnce: String): List<String> {
            val screen = launch(PermissionActivity::class.java,
                Intent(app, PermissionActivity::class.java).putExtra(Const.PERMISSIONS_ARRAY, permissions))
            // The shadow keeps these marks between calls, so the second answer below has both
            // permissions marked.
            deniedOnce.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
            screen.onRequestPermissionsResult(Const.DEFAULT_CODE, permissions, denied)
            return shown(screen)
        }
        // The camera denied once and the photos denied for good: only the settings can grant both.
        assertTrue("Permission Denied" in answer(Manifest.permission.CAMERA))
        // Here both permissions are marked as denied once, so a retry is offered instead of the
        // settings.
        assertTrue("Permission Required" in answer(Manifest.permission.READ_MEDIA_IMAGES))
    }
}
