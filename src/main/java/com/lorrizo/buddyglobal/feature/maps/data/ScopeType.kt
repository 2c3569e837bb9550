/*
 * Gives each of two scopes a fixed integer code: PUBLIC 0, PROTECTED 1.
 */
package com.lorrizo.buddyglobal.feature.maps.data

enum class ScopeType(val value: Int) {
    PUBLIC(0),
    PROTECTED(1),
}
