/*
 * Wraps one integer hasEntry value, which defaults to zero.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class TouristLoginResponse(
    var hasEntry: Int = 0
)
