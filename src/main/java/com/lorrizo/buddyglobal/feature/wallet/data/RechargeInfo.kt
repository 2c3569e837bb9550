/*
 * Holds one recharge offer for the wallet list. Its getItemType turns the raw type code into the
 * view type that a multi-item adapter uses to choose a row layout.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RechargeInfo(
    val rechargeId: Long =0L,
    val productId: String = "",//渠道商品Id
    val gem: String = "",//豆子数目
    val gemIcon: String = "",//豆子icon
    val coin: String = "",//钻石数目
    val coinIcon: String = "",//钻石icon
    val type: Int = 0,//类型，0：普通，1：新手卡，2：最佳方式
    val detailInfo: DetailInfo? = null,//促销配置
    val bgIcon:List<String>? = null,//标志配置
    val bonusInfo: String = "",//赠送描述
    val title: String = "",//充值描述第一行
    val content: List<Content>? = null,//充值描述其他列
    val isBest: Int = 0,
    val isHot: Int = 0,
    @Deprecated("v1 Info")
    val amount: String = "",
    @Deprecated("v1 Info")
    val description: String = "",
    @Deprecated("v1 Info")
    val url: String = "",
    var priceLocal: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int =
        when (type) {
            // Only the codes 0, 1 and 2 pass through unchanged. Any other code, such as 999 (All)
            // or 5, falls back to Gem's 0, so each item gets one of three view types.
            RechargeType.Gem.type, RechargeType.StarterPack.type, RechargeType.BestOffer.type -> type
            else -> RechargeType.Gem.type
        }
}
