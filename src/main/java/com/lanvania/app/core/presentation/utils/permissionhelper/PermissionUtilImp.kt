/*
 * Starts a permission request and delivers its result to the given callback.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

interface PermissionUtilImp {

    fun enqueue(callback: PermissionResultCallback)
}
