/*
 * Assigns each NFT source category an integer code, numbered 0 through 7 in order.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class NftTypeEnum(val value: Int) {
    Dc(0),
    AirDrop(1),
    DowntownReward(2),
    VendingMachine(3),
    TwistingEggMachine(4),
    StaterPack(5),
    BUDVIP(6),
    AccruedBenefits(7),
}
