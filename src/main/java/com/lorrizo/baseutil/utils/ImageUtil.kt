/*
 * Writes a bitmap at full quality into the shared gallery folder and reports the result through a
 * callback. From Android 10 the file goes through a MediaStore row that stays marked pending while
 * it is written. On older versions it is written straight under external storage and then handed
 * to the media scanner. Either way the callback gets the file path, and any exception becomes a
 * failure.
 */
package com.lorrizo.baseutil.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object ImageUtil {

    /**
     * Saves [bmp] into DCIM/BUD of the shared gallery. [isPng] keeps transparency (PNG);
     * otherwise a JPEG is written. The callback gets the full file path, or the error message; it
     * runs on the calling thread.
     */
    @JvmStatic
    fun saveImageToGallery(context: Context, bmp: Bitmap?, isPng: Boolean, callback: SaveToGalleryCallback) {
        if (bmp == null) {
            callback.saveToGalleryFailed("bitmap is null")
            return
        }
        val format = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val mimeType = if (isPng) "image/png" else "image/jpeg"
        // Named from the current millisecond, so two saves in the same millisecond get the same
        // name.
        val fileName = "IMG_${System.currentTimeMillis()}." + if (isPng) "png" else "jpg"
        val folder = Environment.DIRECTORY_DCIM + File.separator + NewImageSaverManager.IMAGES_FOLDER_NAME
        try {
            val fullPath: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                // Pending hides the row from other apps until the write below has finished.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("MediaStore insert failed")
                val out = resolver.openOutputStream(uri)
                    ?: throw IllegalStateException("cannot open $uri")
                out.use { bmp.compress(format, 100, it) }
                values.clear()
                // Clearing the pending flag publishes the image.
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                // The path is built from the storage root and the relative folder, not read back
                // from the row.
                fullPath = File(Environment.getExternalStorageDirectory(), folder + File.separator + fileName).absolutePath
            } else {
                val dir = File(Environment.getExternalStorageDirectory(), folder)
                // Creates DCIM and the sub-folder if they are missing; a failure shows up as an
                // exception from the stream below.
                dir.mkdirs()
                val file = File(dir, fileName)
                FileOutputStream(file).use { bmp.compress(format, 100, it) }
                // Lets the gallery pick the file up without waiting for the next media scan.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
                fullPath = file.absolutePath
            }
            callback.saveToGallerySuccess(fullPath)
        } catch (e: Exception) {
            // An exception with no message is reported as an empty string.
            callback.saveToGalleryFailed(e.message ?: "")
        }
    }
}
