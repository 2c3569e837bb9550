/*
 * Gives payment kinds codes 0 to 3, and NoPrice(3) marks items without a price.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class PurchaseType(val value: Int) {
    Matic(0),
    Gem(1),
    Coin(2),
    NoPrice(3)
}
