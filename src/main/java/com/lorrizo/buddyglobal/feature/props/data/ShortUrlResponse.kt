/*
 * Wraps the single shortLink string returned, empty by default.
 */
package com.lorrizo.buddyglobal.feature.props.data

data class ShortUrlResponse(
    //	转换后的短链接
    var shortLink: String = ""
)
