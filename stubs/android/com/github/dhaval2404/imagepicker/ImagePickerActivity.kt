// Stand-in for the dhaval2404 image picker (not served by any registry here): opens the system's
// image picker and answers with a file: URI of the picked image copied into the app's cache.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                val file = File(cacheDir, "image_picker_${System.currentTimeMillis()}.jpg")
                contentResolver.openInputStream(picked)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
            } catch (e: Exception) {
                setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
            }
        }
        finish()
    }

    private companion object {
        const val PICK = 1
    }
}
