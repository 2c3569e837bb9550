/*
 * Pairs each sort kind with an Int type, with NotDefine using -1 and the others 0 and 1.
 */
package com.lorrizo.buddyglobal.feature.collections.data

enum class SortTypeEnum(val type: Int) {
    NotDefine(-1),
    Collection(0),//合集排序
    CollectionItem(1) //合集子项排序
}
