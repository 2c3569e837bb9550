/*
 * Gives each gift availability state a fixed integer code in value.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class GiftOption(val value: Int) {
    Unavailable(0),
    Available(1),
    DifferentWallet(2)
}
