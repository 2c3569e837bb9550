/*
 * Maps each crystal type, plus an All entry, to an integer code.
 */
package com.lorrizo.buddyglobal.feature.unity.data

enum class CrystalTypeEnum(val value: Int) {
    All(999),
    //伟大雪原
    GreatSnowfield(1),
    Odyssey(2)
}
