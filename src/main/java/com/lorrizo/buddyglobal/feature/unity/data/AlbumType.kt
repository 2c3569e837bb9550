/*
 * Maps two album kinds to the integer codes 0 and 1, stored in type.
 */
package com.lorrizo.buddyglobal.feature.unity.data

enum class AlbumType(val type: Int) {
    Port(0),
    Land(1),
}
