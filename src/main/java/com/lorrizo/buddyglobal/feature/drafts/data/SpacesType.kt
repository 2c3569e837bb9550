/*
 * Converts a spaces mode code into the matching scene type code.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import kotlin.jvm.JvmStatic

/**
 * 普通模式 故事模式
 */

enum class SpacesType(val type: Int) {
    NormalMode(0),
    StoryMode(1);
    companion object {

        @JvmStatic
        fun getSceneType(spacesType: Int): Int {
            // Code 0 gives MySpace's type and 1 gives StoryMode's; any other code, such as 5, also
            // falls back to MySpace.
            return when (spacesType) {
                NormalMode.type -> SceneTypeEnum.MySpace.type
                StoryMode.type -> SceneTypeEnum.StoryMode.type
                else -> SceneTypeEnum.MySpace.type
            }
        }
    }
}
