package com.lorrizo.baseutil.utils

import android.graphics.Typeface

/**
 *  desc   : TextView TypeFace
 */
object TextTypeFaceUtil {

    /**
     * Each typeface is read from assets once, on first access, then reused; by lazy is
     * synchronized, so concurrent first reads still create one instance.
     */
    @JvmStatic
    val regular: Typeface by lazy {
        // Needs the application from ApplicationUtils, so touching any of these before it is set
        // up fails; a missing asset file throws on first access.
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-Regular.ttf")
    }
    @JvmStatic
    val medium: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-Medium.ttf")
    }
    @JvmStatic
    val heavy: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-Heavy.ttf")
    }
    @JvmStatic
    val black: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-Black.ttf")
    }

    @JvmStatic
    val blackOblique: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-BlackOblique.ttf")
    }
    @JvmStatic
    val heavyOblique: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-HeavyOblique.ttf")
    }
    @JvmStatic
    val mediumOblique: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Avenir-MediumOblique.ttf")
    }

    /**
     * Nunito and Montserrat faces follow the same lazy, load-once rule as the Avenir set above.
     */
    @JvmStatic
    val nunitoBlack: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Nunito-Black.ttf")
    }
    @JvmStatic
    val nunitoSemiBold: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Nunito-SemiBold.ttf")
    }
    @JvmStatic
    val nunitoBold: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Nunito-Bold.ttf")
    }
    @JvmStatic
    val nunitoExtraBold: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Nunito-ExtraBold.ttf")
    }

    @JvmStatic
    val montBold: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Montserrat-Bold.ttf")
    }
    @JvmStatic
    val montMedium: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Montserrat-Medium.ttf")
    }
    @JvmStatic
    val montSemiBold: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Montserrat-SemiBold.ttf")
    }
    @JvmStatic
    val montBlack: Typeface by lazy {
        Typeface.createFromAsset(ApplicationUtils.getApplication().assets, "fonts/Montserrat-Black.ttf")
    }

}
