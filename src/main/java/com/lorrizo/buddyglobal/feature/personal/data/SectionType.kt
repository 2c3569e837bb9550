/*
 * Maps each section to a fixed integer type.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class SectionType(val type: Int) {
    MAP(0),
    PROP(1),
    CLOTH(2),
    TEAM(3),
    /**
     * DC is 4 here, whereas ReturnDataType uses 5 for DIGITAL_COLLECTIBLE, so the two enums'
     * values can't be swapped for each other.
     */
    DC(4),
    COLLECTIONS(5),
    MATERIAL(6),
    NPC(7),
    Space(8),
    PropPack(9)
}
