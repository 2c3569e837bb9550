/*
 * Describes a replacement word with its type code and a color string.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class MsgWord(
    var replaceType: Int = 0,  // 1、链接 2、 3、名称
    var replaceWord: String = "",
    val color: String = ""
)
