/*
 * Callback that receives a non-null Bitmap once it has been obtained.
 */
package com.lorrizo.baseutil.utils

import android.graphics.Bitmap

interface GetBitmapCallback {
    fun getBitmapSuccess(bitmap: Bitmap)
}
