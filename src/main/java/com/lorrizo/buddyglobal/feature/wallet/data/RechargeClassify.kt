/*
 * Three categories, each mapped to an integer code: 0, 1 and 999.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

enum class RechargeClassify(val classify: Int) {
    BestOffer(0), TopUp(1), All(999)
}
