/*
 * Checks, copies and uploads photos picked from the phone's album, using a shared folder in the
 * app's internal cache. checkPhotoValid reads only the image bounds and tests the aspect ratio.
 * uploadPhoto re-encodes the photo through saveBitmap into the cache folder, then hands it to
 * AWSUtils under a per-user cloud path. copyPhotoToSandbox copies a content Uri into the same
 * folder. The public listener methods start their own coroutine on the main dispatcher and move
 * file and decode work to IO.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BitmapUtil
import com.lorrizo.baseutil.utils.MMKVUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UploadPhonePhotoHelper {

    private const val DIRECTORY_ALBUM_IMAGE_CACHE = "album_image_cache"

    interface CheckPhotoValidListener {
        fun onError()
        fun onValid(pathName: String)
        fun onExceedSizeLimit()
    }

    /**
     * A cropped photo is reported valid at once, without being decoded. Any exception thrown while
     * checking is reported through onError.
     */
    fun checkPhotoValid(pathName: String, isCrop: Boolean, listener: CheckPhotoValidListener) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (isCrop) {
                    listener.onValid(pathName)
                    return@launch
                }
                val options = withContext(Dispatchers.IO) {
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(pathName, options)
                    options
                }
                // Ratio is width over height. For example, a 1000x3000 image gives 0.33, which is
                // below 0.36, so it goes to onExceedSizeLimit.
                val ratio: Double = (options.outWidth * 1f / (options.outHeight * 1f)).toDouble()
                if (ratio < 0.36 || ratio > 2.78) {
                    //exceed size limit
                    listener.onExceedSizeLimit()
                } else {
                    listener.onValid(pathName)
                }
            } catch (t: Throwable) {
                listener.onError()
            }
        }
    }

    fun uploadPhoto(
        context: Context,
        pathName: String,
        listener: AWSUtils.CustomTransferListener,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val targetPath = saveBitmap(pathName)
                val file = File(targetPath)
                // A missing or empty re-encoded file is reported as an error, and nothing is
                // uploaded.
                if (!FileUtils.isFileExists(file) || file.length() <= 0) {
                    listener.onError(null, null, null)
                    return@launch
                }
                // The name joins a fresh UUID with the cached file name, which is itself a UUID
                // plus ".png".
                val cloudPath =
                    "UgcImage/${MMKVUtils.getCustomLocalUid()}${File.separator}${UUID.randomUUID()}${file.name}"
                AWSUtils.uploadUgcImage(context, file, cloudPath, listener = listener)
            } catch (th: Throwable) {
                listener.onError(null, null, null)
            }
        }
    }

    /**
     * Reads the rotation degree first, decodes a sampled bitmap bounded by 600x600, then rotates
     * it upright and writes it as PNG. It returns the path without checking whether the save
     * worked, so callers must check the file.
     */
    suspend fun saveBitmap(pathName: String) = withContext(Dispatchers.IO) {
        val degree = BitmapUtil.readPictureDegree(pathName)
        var bitmap = BitmapUtil.decodeSampledBitmapFromFile(pathName, 600, 600)
        bitmap = BitmapUtil.rotateBitmap(bitmap, degree)
        val targetPath = "${getAlbumImageCachePath()}${UUID.randomUUID()}.png"
        BitmapUtil.saveBitmapToFile(bitmap, targetPath, 100, Bitmap.CompressFormat.PNG)
        targetPath
    }

    /**
     * Returns the new cache path on success, or null if the write fails or anything throws.
     */
    suspend fun copyPhotoToSandbox(context: Context, uriString: String) =
        withContext(Dispatchers.IO) {
            val targetPath = "${getAlbumImageCachePath()}${UUID.randomUUID()}.png"
            try {
                val uri = Uri.parse(uriString)
                val result = FileIOUtils.writeFileFromIS(
                    targetPath,
                    context.contentResolver.openInputStream(uri)
                )
                if (result) {
                    targetPath
                } else {
                    null
                }
            } catch (th: Throwable) {
                null
            }
        }

    fun getAlbumImageCachePath(): String {
        // The path ends with a separator, so callers append a file name directly.
        return PathUtils.getInternalAppCachePath() + File.separator + DIRECTORY_ALBUM_IMAGE_CACHE + File.separator
    }

}
