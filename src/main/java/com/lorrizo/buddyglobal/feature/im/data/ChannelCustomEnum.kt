/*
 * Maps channel kinds to string codes: "0" for Normal and "1" for Group.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class ChannelCustomEnum(val type: String) {
    Normal("0"), Group("1")
}
