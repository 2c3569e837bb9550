/*
 * Maps each of four operations to a fixed integer code.
 */
package com.lorrizo.buddyglobal.feature.feed.data

enum class Opt(val type: Int) {
    ADD(0),
    DELETE(1),
    LIKE(2),
    UNLIKE(3)
}
