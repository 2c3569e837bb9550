package com.lorrizo.buddyglobal.feature.unity.data

//地图版本比较结果
enum class CompareResult(val result: Int) {
    //新地图
    New(1),
    //老地图
    Old(2)
}
