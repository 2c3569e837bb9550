package com.lorrizo.buddyglobal.feature.personal.data

/**
 * @Description 个人资料返回值类型
 */
enum class ReturnDataType(val value: Int) {
    /**
     * Values are not contiguous: 3 and 4 are unused, so map by value, never by ordinal.
     */
    MAP(0), // DIY Map
    PROP(1),
    CLOTH(2), // Wearables
    DIGITAL_COLLECTIBLE(5), // Digitals
    COLLECTION(6), // Collections
    MATERIAL(7), // Material
    NPC(8), // NPC
    PROPPACK(9), // Prop Pack
}
