/*
 * Carries an image file name and its path, both empty by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class NativeProfileParam(
    var imgName: String = "", // 图片文件名
    var imgPath: String = "", // 图片路径
)
