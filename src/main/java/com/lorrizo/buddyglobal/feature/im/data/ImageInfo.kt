/*
 * A mutable image record holding a url string with integer width and height, which default to
 * zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ImageInfo(var url: String = "", var width: Int = 0, var height: Int = 0)
