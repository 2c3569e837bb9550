/*
 * Maps integer clothing codes to enum entries.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import kotlin.jvm.JvmStatic

enum class ClothesType(val value: Int) {
    CommonClothes(0),//普通衣服value
    FacePainting(1),//脸妆value
    Hat(2),//帽子value
    NotDefine(-1);//未定义

    companion object{
        /**
         * Lets Java callers call ClothesType.getClothesType directly.
         */
        @JvmStatic
        fun getClothesType(value: Int): ClothesType {
            // Any code besides 0, 1 or 2, for example 7, returns NotDefine.
            return when(value){
                0 -> CommonClothes
                1 -> FacePainting
                2 -> Hat
                else -> NotDefine
            }
        }

    }
}
