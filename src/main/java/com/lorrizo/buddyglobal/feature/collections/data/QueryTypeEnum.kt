/*
 * Maps each query type to the Int value it carries, with NotDefine using -1.
 */
package com.lorrizo.buddyglobal.feature.collections.data

enum class QueryTypeEnum(val value: Int) {
    NotDefine(-1),
    MyCollections(0),
    Likes(1),
    Favorites(2)
}
