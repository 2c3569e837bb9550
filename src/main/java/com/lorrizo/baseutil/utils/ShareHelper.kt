/*
 * Writes a bitmap to the device gallery through ImageUtil.saveImageToGallery and turns that
 * callback into a ShareToAlbumCallback. shareToAlbum runs on the caller's thread. When the stored
 * transparency flag is off, it first redraws the bitmap onto a white background. imageShareToAlbum
 * launches the save on an IO coroutine and shows a toast on success. Exceptions thrown along the
 * way are reported to shareToAlbumFailed with the exception's message.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShareHelper {

    @JvmStatic
    fun shareToAlbum(context: Context, bmp: Bitmap?, callback: ShareToAlbumCallback) {
        // A null bitmap returns silently, and neither callback method is called.
        if (bmp == null) {
            return
        }
        // Reads the same key string as SPTag.TRANSPARENT_BG_ENABLE and defaults to true when the
        // key was never written.
        val isTransparentEnable = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", true)
        //如果为白色背景，需要新绘制一个bitmap
        val newBitmap: Bitmap = if (isTransparentEnable) {
            bmp
        } else {
            BitmapUtil.drawWhiteBgToBitmap(bmp)
        }
        try {
            // The transparency flag is also passed as the third argument: true when the original
            // bitmap is kept, false for the white-backed copy.
            val hasGif = isTransparentEnable
            ImageUtil.saveImageToGallery(
                    context,
                    newBitmap,
                    hasGif,
                    object : SaveToGalleryCallback {
                        override fun saveToGallerySuccess(fullFilePath: String) {
                            callback.shareToAlbumSuccess()
                        }

                        override fun saveToGalleryFailed(errorMessage: String) {
                            callback.shareToAlbumFailed(errorMessage)
                        }
                    })
            // Success and failure are reported from the gallery callback result.
        } catch (e: Exception) {
            // e.message may be null, which the callback accepts because its parameter is String?.
            callback.shareToAlbumFailed(e.message)
        }
    }

    @JvmStatic
    fun imageShareToAlbum(context: Context, bmp: Bitmap?, callback: ShareToAlbumCallback) {
        // Each call creates a new scope that nothing here cancels, so the save runs to completion
        // on its own.
        try {
            // The outer try/catch only covers launch itself; exceptions inside the coroutine are
            // caught within it and reported to shareToAlbumFailed.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The bitmap is passed as given, even if null, with false as the third
                    // argument and no white-background step.
                    ImageUtil.saveImageToGallery(context, bmp, false, object : SaveToGalleryCallback {
                        override fun saveToGallerySuccess(fullFilePath: String) {
                            // This may run on the IO dispatcher, and the callback may also be
                            // invoked on that background thread.
                            ToastUtils.showShort("Photo Saved")
                            callback.shareToAlbumSuccess()
                        }

                        override fun saveToGalleryFailed(errorMessage: String) {
                            callback.shareToAlbumFailed(errorMessage)
                        }
                    })
                } catch (e: Exception) {
                    callback.shareToAlbumFailed(e.message)
                }
            }
        } catch (e: Exception) {
            callback.shareToAlbumFailed(e.message)
        }
    }
}
