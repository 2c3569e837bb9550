/*
 * Holds base URLs and build flags, each read from VersionUtils once when the object initializes.
 * The buy-now share URL picks its host by release state and embeds VersionUtils.env outside
 * release.
 */
package com.lorrizo.basenetwork.http

import com.lorrizo.baseutil.utils.VersionUtils

object Constant {

    const val BASE_URL = "https://global.appservice.example"

    const val BASE_SHARE_H5_URL = "https://share.appservice.example/h5-share/index.html?"
    val BASE_SHARE_BUY_NOW_H5_URL = if (VersionUtils.isRelease()) "https://dc-cdn.appservice.example/index.html?"
    else "https://cdn.appservice.example/web3-h5/"+ VersionUtils.env +"/index.html?"

    @JvmField
    val DEBUG = VersionUtils.isDebug()

    @JvmField
    val ALPHA = VersionUtils.isAlpha()

    @JvmField
    val RELEASE = VersionUtils.isRelease()

}
