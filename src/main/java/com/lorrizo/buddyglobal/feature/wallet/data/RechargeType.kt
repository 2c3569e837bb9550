/*
 * These are the codes for RechargeInfo.type, and getItemType maps All (999) to Gem.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

enum class RechargeType(val type: Int) {
    Gem(0), StarterPack(1), BestOffer(2), All(999)
}
