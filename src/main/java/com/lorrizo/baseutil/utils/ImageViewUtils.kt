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
}
