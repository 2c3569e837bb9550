/*
 * Receives the result of saving an image locally: either an error message, or the saved path and
 * Uri.
 */
package com.lorrizo.baseutil.utils

import android.net.Uri

interface NewImageSaveCallback {
    /*
    *图片下载到本地失败
     */
    fun onImageSaveFailed(errormessage: String?)

    /*
    *图片下载到本地成功
     */
    fun onImageSaveSuccess(filePath: String?, imageUri: Uri?)
}
