// Stand-in for the dhaval2404 image picker (not served by any registry here): the members the app
// calls. It lets the user pick an image with the system picker and hands back a file: URI of a
// copy in the app's cache.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    class Builder(private val activity: Activity) {
        private var crop = false
        private var onProvider: ((ImageProvider) -> Unit)? = null
        private var onDismiss: (() -> Unit)? = null

        fun crop(): Builder = apply { crop = true }

        /** Cropping is left to the picker app, as the stand-in draws no crop screen. */
        fun cropSquare(): Builder = crop()

        fun setImageProviderInterceptor(interceptor: (ImageProvider) -> Unit): Builder =
            apply { onProvider = interceptor }

        fun setDismissListener(listener: () -> Unit): Builder = apply { onDismiss = listener }

        /**
         * Reports GALLERY without asking; the library lets the user choose camera or gallery
         * first.
         */
        fun createIntent(onResult: (Intent) -> Unit) {
            onProvider?.invoke(ImageProvider.GALLERY)
            onResult(Intent(activity, ImagePickerActivity::class.java))
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}

enum class ImageProvider { GALLERY, CAMERA, BOTH }
