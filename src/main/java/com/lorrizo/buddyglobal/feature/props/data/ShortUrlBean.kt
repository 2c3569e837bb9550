/*
 * Wraps a single url string, which defaults to empty.
 */
package com.lorrizo.buddyglobal.feature.props.data

data class ShortUrlBean(
    //	超链接	false
    var url: String = ""
)
