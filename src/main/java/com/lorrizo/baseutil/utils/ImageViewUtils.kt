package com.lorrizo.baseutil.utils

import android.widget.ImageView

object ImageViewUtils {

    /**
     * Kept in float form, e.g. for comparison with measured sizes.
     */
    const val IMAGE_MIN_LEN = 100f

    fun ImageView.loadUrl(url: String) {
        GlideLoadUtils.getInstance().glideLoad(context, url, this)
    }

    // Plain form of the extension above, for callers that write ImageViewUtils.loadUrl(imageView, url).
    @JvmName("loadUrlOf") fun loadUrl(imageView: ImageView, url: String) = imageView.loadUrl(url)
}
