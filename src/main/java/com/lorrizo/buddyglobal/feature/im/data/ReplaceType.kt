/*
 * Maps three name kinds to the fixed integer codes 0, 1 and 2.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class ReplaceType(val type: Int){
    ServerName(0),
    UserName(1),
    ChannelName(2)
}
