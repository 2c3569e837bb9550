/*
 * Maps each not-interested business kind to the integer value it carries.
 */
package com.lorrizo.buddyglobal.feature.common.data

enum class SetNotInterestedBizTypeEnum(val value: Int) {
    Map(0),
    Prop(1),
    Clothes(2),
    Material(4),
    Feed(5),
    Collection(6),
    DigitalCollection(7),
}
