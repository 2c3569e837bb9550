/*
 * Saves a bitmap as a PNG into the shared gallery and reports the outcome through a
 * NewImageSaveCallback. On Android 10 (Q) and later it inserts a MediaStore row under DCIM/BUD and
 * writes the bytes through the content resolver. On older versions it hands the work to
 * ImageUtil.saveImageToGallery and relays that callback's result. Any exception thrown during the
 * call is reported as onImageSaveFailed.
 */
package com.lorrizo.baseutil.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.UriUtils

object NewImageSaverManager {
    const val IMAGES_FOLDER_NAME = "BUD"

    @JvmStatic
    fun saveImage(bitmap: Bitmap, name: String, mContext: Context, newImageSaveCallback: NewImageSaveCallback) {
        var imageUri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = mContext.contentResolver;
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // RELATIVE_PATH only exists from Q on, which is why older versions take the
                // ImageUtil route; the file lands at DCIM/BUD/<name>.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/$IMAGES_FOLDER_NAME")
                // insert can return null; then path stays empty and fos is null, so fos!! throws
                // and the catch reports the failure.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                var path = ""
                if (imageUri != null) {
                    path = UriUtils.uri2File(imageUri).absolutePath
                }

                val fos = imageUri?.run {
                    resolver.openOutputStream(this)
                }

                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos!!)
                fos.flush()
                fos.close()
                // Success carries both the resolved file path and the content Uri, while the pre-Q
                // branch passes null for the Uri.
                newImageSaveCallback.onImageSaveSuccess(path, imageUri)

            } else {
                ImageUtil.saveImageToGallery(mContext, bitmap, true, object : SaveToGalleryCallback {
                    override fun saveToGallerySuccess(fullFilePath: String) {
                        newImageSaveCallback.onImageSaveSuccess(fullFilePath, null)
                    }

                    override fun saveToGalleryFailed(errorMessage: String) {
                        newImageSaveCallback.onImageSaveFailed(errorMessage)
                    }
                })
            }
        } catch (e: Exception) {
            // A null exception message is reported as an empty string.
            newImageSaveCallback.onImageSaveFailed(e.message ?: "")
        }
    }
}
