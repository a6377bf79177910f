/*
 * Builds permission requests, checks whether a set of permissions is granted, and holds fixed
 * permission arrays. The storage sets depend on API level: API 33 and up gets the media-read
 * permissions, and lower levels get external storage read and write.
 */
package com.lanvania.app.core.presentation.utils.permissionhelper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import kotlin.jvm.JvmStatic

class UtilLib {

    companion object {

        /**
         * Every request built here uses request code 3, and explanationMsg defaults to null.
         */
        @JvmStatic
        fun getPermission(context: Context, permissions: Array<String>, explanationMsg: String? = null): PermissionUtilImp {
            return PermissionRequest(context, permissions, explanationMsg, 3)
        }

        /**
         * Returns true only if every permission is granted. It stops at the first one that is
         * missing, and an empty array returns true.
         */
        fun hasPermission(context: Context, permissions: Array<String>): Boolean {
            for (permission in permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /**
         * Declared var, so any code can replace this shared array for all later readers.
         */
        @JvmField
        var cameraAndStoragePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)

        @JvmStatic
        fun storagePermission(): Array<String> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                )
            }
            return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        /**
         * Uses the same API-level split as storagePermission, puts CAMERA first and builds a new
         * array on each call.
         */
        @JvmStatic
        fun storageAndCameraPermission(): Array<String> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                )
            }
            return arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        /**
         * One array instance is shared by every caller, so changing its elements affects all later
         * uses.
         */
        @JvmField
        val readStoragePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

        @JvmField
        val cameraPermission = arrayOf(Manifest.permission.CAMERA)
    }
}
