/*
 * Business context that a media selection is made for, identified by an int type.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

enum class MediaSelectBusinessType(val type: Int) {
    NotDefine(0),
    Feed(1),
    IM(2)
}
