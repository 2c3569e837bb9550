/*
 * Pairs a name string with an integer type that defaults to 0.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class VerificationName(
    var type: Int = 0,
    var name: String
)
