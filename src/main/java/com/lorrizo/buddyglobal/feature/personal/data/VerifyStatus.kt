/*
 * Gives each verification state an Int code, counting up from 0.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class VerifyStatus(val type:Int) {
    NOT_VERIFY(0),
    VERIFYING(1),
    VERIFYED(2)
}
