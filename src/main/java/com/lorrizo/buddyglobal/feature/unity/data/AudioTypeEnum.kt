/*
 * Gives three audio kinds fixed integer codes 0 to 2, stored in type.
 */
package com.lorrizo.buddyglobal.feature.unity.data

enum class AudioTypeEnum(val type: Int) {
    Bgm(0),
    AudioBtn(1),
    Npc(2),
}
