/*
 * Maps the integer transaction status codes 0 to 3 to named states.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

enum class TxStatus(val status: Int) {
    Pending(0),
    Open(1),
    SoldOut(2),
    Failed(3)
}
