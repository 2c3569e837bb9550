/*
 * Maps content kinds to integer codes, with a lookup from a code back to its kind.
 */
package com.lorrizo.buddyglobal.feature.common.data

enum class DataType(val value:Int){
    Map(0),
    Prop(1),
    Clothes(2),
    MySpace(3),
    Material(4),
    Npc(5),
    POST(10000),
    COLLECTION(10001),
    // 数字藏品
    DIGITAL_COLLECTIBLES(10002),
    NotDefine(-1),
    NEW_COLLECTION(0);

    companion object {
        /**
         * Only codes 0 to 4 resolve: 0 gives Map, while 5, 10000 or any other code gives
         * NotDefine.
         */
        fun getDataTypeByValue(value: Int) = when (value) {
            0 -> Map
            1 -> Prop
            2 -> Clothes
            3 -> MySpace
            4 -> Material
            else -> NotDefine
        }
    }
}
