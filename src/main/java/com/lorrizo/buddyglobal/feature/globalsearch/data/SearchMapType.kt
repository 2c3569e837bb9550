/*
 * Map search categories, each carrying a fixed integer value from 0 to 3.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.data

/**
 * 地图搜索类型
 */
enum class SearchMapType(val value: Int){
    Map(0),
    Props(1),
    Cloth(2),
    Space(3)
}
