/*
 * Integer type codes for person-image entry points.
 */
package com.lorrizo.buddyglobal.feature.unity.data

//人物形象
enum class SubTypePersonImageEnum (val type:Int) {
    FirstEnter(1),
    SettingInto(2),
    ModifyHeadImage(3),
    /**
     * No entry uses code 4.
     */
    Wear(5),
    UserPage(6),
    CheckIn(7)
}
