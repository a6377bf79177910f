/*
 * Builds a PermissionRequest for the given permissions and code, passing null as the third
 * argument.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

import android.content.Context

object PermissionEverywhere {
    fun getPermission(context: Context, permissions: Array<String>, requestCode: Int): PermissionRequest {
        return PermissionRequest(context, permissions,null,requestCode)
    }
}
