/*
 * Loads a URL as a Bitmap with Glide into a CustomTarget and passes it to the callback on the main
 * thread. An empty URL starts no load, and the callback is invoked only when a bitmap is ready.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object BitmapDownloadUtils {
    @JvmStatic
    fun getBitmapFromUrl(context: Context, url : String, getBitmapCallback : GetBitmapCallback){
        if (url.isNotEmpty()){
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>(){

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ThreadUtils.runOnUiThread {
                            getBitmapCallback.getBitmapSuccess(resource)
                        }
                    }
                    // The target keeps no bitmap of its own, so nothing is released here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }
}
