/*
 * Mutable request giving batch, item, gem amount paid and quantity.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class PurchaseByGemReq(
    var batchId: String = "", // 批次ID
    var itemId: String = "", //商品ID
    var gem: Int = 0, //本次支付的宝石量
    var quantity: Int = 0, //购买数量
)
