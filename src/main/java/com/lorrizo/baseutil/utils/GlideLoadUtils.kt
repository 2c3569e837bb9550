/*
 * Wraps Glide loads behind one lazily made instance and skips loads into views whose activity is
 * finishing or destroyed.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shared image loader used across the app: GlideLoadUtils.getInstance().glideLoad(context, url, view).
 */
class GlideLoadUtils private constructor() {

    /**
     * Loads [imgUrl] into [imageView]. The model may be a url or path string, a drawable or mipmap
     * id, or anything else Glide accepts; null or "" leaves the view cleared. A finishing or
     * destroyed activity is skipped, as Glide refuses loads for it. A [scaleType] is set on the view
     * first, and Glide fits the image to the view's scale type.
     */
    @JvmOverloads
    fun glideLoad(
        context: Context?,
        imgUrl: Any?,
        imageView: ImageView?,
        scaleType: ImageView.ScaleType? = null
    ) {
        if (imageView == null) return
        // Without a context, the view's own context is used.
        val ctx = context ?: imageView.context
        val activity = ctx.findActivity()
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        if (scaleType != null) {
            imageView.scaleType = scaleType
        }
        val requestManager = Glide.with(ctx)
        // An Int goes to the load(Int) overload, Glide's resource-id form; every other model takes
        // the general overload.
        val request = if (imgUrl is Int) requestManager.load(imgUrl) else requestManager.load(imgUrl)
        request.into(imageView)
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. An application or other
     * non-activity context gives null, and then no lifecycle check is made.
     */
    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    companion object {
        /**
         * lazy is synchronized by default, so every thread gets the same instance.
         */
        private val shared by lazy { GlideLoadUtils() }

        @JvmStatic
        fun getInstance(): GlideLoadUtils = shared
    }
}
