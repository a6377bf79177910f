/*
 * Copies content addressed by a Uri into the app cache directory as a real File. The file is named
 * from the provider's display name or, failing that, from a placeholder plus an extension derived
 * from the MIME type. getFile drives the flow: it looks up the name, copies the stream, and
 * returns the file, or null on any failure.
 */
package com.lanvania.app.core.presentation.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlin.io.copyTo
import kotlin.io.use

object FileUtil {

    fun Context.getFile(uri: Uri?): File? {
        if (uri == null) return null
        // File(it).name strips path segments, and blank, "." and ".." names are rejected, so the
        // copy stays directly in cacheDir. An unmapped MIME type gives an empty extension, for
        // example "temp_file_name.".
        val fileName = getFileName(uri)
            ?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "temp_file_name.${getExtension(uri)}"
        val file = File(cacheDir, fileName)
        try {
            val outputStream = FileOutputStream(file)
            // An existing file with the same name is overwritten. A null input stream produces an
            // empty file.
            contentResolver.openInputStream(uri).use { outputStream.copyInputStreamToFile(it) }
            return file
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun Context.getMimeType(uri: Uri): String? {
        return contentResolver.getType(uri)
    }

    fun Context.getExtension(uri: Uri?): String? {
        if (uri == null) return null
        val mimeType = this.getMimeType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
    }

    fun Context?.getFileName(uri: Uri?): String? {
        if (uri == null) return null
        var fileName: String? = null
        this?.let { context ->
            context.contentResolver?.query(uri, null, null, null, null)
        }?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // An empty cursor or a missing name column leaves fileName null.
            if (cursor.moveToFirst() && nameIndex >= 0) fileName = cursor.getString(nameIndex)
        }
        return fileName
    }

    fun OutputStream.copyInputStreamToFile(inputStream: InputStream?) {
        this.use { fileOut ->
            inputStream?.copyTo(fileOut)
        }
    }
}
