/*
 * Maps each downtown type to an Int code; VENDING_MACHINE breaks the sequence with 999.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

@Suppress("MagicNumber")
enum class DownTownType(val value: Int) {
    DEFAULT(0),
    SNOW(1),
    VALLEY(2),
    DESERT(3),
    MAZE(4),
    DUNGEON(5),
    VENDING_MACHINE(999),
}
