/*
 * Loads font files from the application's assets on demand and keeps each resulting Typeface for
 * the life of the process. Each property is a lazy delegate, so its asset is read only on the
 * first access, and later accesses return that same instance. The application must be reachable
 * through ApplicationUtils by the time any property is first read. The get functions at the end
 * only return the matching property, and their JVM names end in Face.
 */
package com.lorrizo.baseutil.utils

import android.graphics.Typeface

/**
 *  desc   : TextView TypeFace
 */
object TextTypeFaceUtil {

    /**
     * The default lazy mode is synchronized, so concurrent first reads from several threads still
     * create this Typeface only once. If createFromAsset throws, for example because the asset is
     * missing, nothing is cached and the next read tries again.
     */
    @JvmStatic
    val regular: Typeface by lazy {
        // The path is relative to the assets root, so the file must sit under assets/fonts with
        // exactly this name and letter case.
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
     * The Nunito and Montserrat families below follow the same pattern. Each property loads
     * separately, so using one face never loads the files of another.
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

    /*
     * Java-style getters for the Kotlin callers that write TextTypeFaceUtil.getHeavy() etc.; the
     * JVM names differ so Java callers keep the property getters.
     */
    @JvmName("regularFace") fun getRegular(): Typeface = regular
    /**
     * Each getter reads its property, so its first call triggers the same one-time asset load as
     * reading the property directly.
     */
    @JvmName("mediumFace") fun getMedium(): Typeface = medium
    @JvmName("heavyFace") fun getHeavy(): Typeface = heavy
    @JvmName("blackFace") fun getBlack(): Typeface = black
    @JvmName("blackObliqueFace") fun getBlackOblique(): Typeface = blackOblique
    @JvmName("heavyObliqueFace") fun getHeavyOblique(): Typeface = heavyOblique
    @JvmName("mediumObliqueFace") fun getMediumOblique(): Typeface = mediumOblique
    @JvmName("nunitoBlackFace") fun getNunitoBlack(): Typeface = nunitoBlack
    @JvmName("nunitoSemiBoldFace") fun getNunitoSemiBold(): Typeface = nunitoSemiBold
    @JvmName("nunitoBoldFace") fun getNunitoBold(): Typeface = nunitoBold
    @JvmName("nunitoExtraBoldFace") fun getNunitoExtraBold(): Typeface = nunitoExtraBold
    @JvmName("montBoldFace") fun getMontBold(): Typeface = montBold
    @JvmName("montMediumFace") fun getMontMedium(): Typeface = montMedium
    @JvmName("montSemiBoldFace") fun getMontSemiBold(): Typeface = montSemiBold
    @JvmName("montBlackFace") fun getMontBlack(): Typeface = montBlack
}
