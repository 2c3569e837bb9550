/*
 * Maps integer codes to hashtag jump kinds: each constant stores its code, and the companion
 * lookup turns a raw code back into a constant.
 */
package com.lorrizo.buddyglobal.feature.topic.data

enum class HashTagJumpType(val value: Int) {
    //在“玩法”创作地图 0
    Map(0),

    //在“道具”创作道具分类 1
    Prop(1),

    //在“服装”创作衣服 2
    Clothes(2),

    //在“元宇宙”创作模型 3
    MySpace(3),

    //在材质，创作材质 5
    Material(5),

    //senceType npc 6
    Npc(6),

    //imageAndVideos 图文帖子 99
    POST(99),

    //合集 100
    COLLECTION(100),

    //senceType digitalCollectables 200
    DIGITAL_COLLECTIBLES(200),

    //未定义 -1
    NotDefine(-1);

    companion object {
        /**
         * Matches codes one by one instead of reading the value field; codes with no constant,
         * such as 4, and -1 itself, fall to NotDefine.
         */
        fun getHashTagJumpTypeByValue(value: Int): HashTagJumpType {
            return when (value) {
                0 -> Map
                1 -> Prop
                2 -> Clothes
                3 -> MySpace
                5 -> Material
                6 -> Npc
                99 -> POST
                100 -> COLLECTION
                200 -> DIGITAL_COLLECTIBLES
                else -> NotDefine
            }
        }
    }
}
