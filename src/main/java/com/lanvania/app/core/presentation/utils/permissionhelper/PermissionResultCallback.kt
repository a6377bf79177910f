/*
 * Receives the PermissionResponse once an enqueued permission request finishes.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

interface PermissionResultCallback {
    fun onComplete(permissionResponse: PermissionResponse)
}
