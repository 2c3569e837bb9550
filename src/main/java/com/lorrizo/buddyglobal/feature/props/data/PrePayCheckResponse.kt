package com.lorrizo.buddyglobal.feature.props.data

//isAbleToPurchase :  0能购买, 1不能购买,
//topUpGemNum :  充值多少dig即可购买,
data class PrePayCheckResponse(
    var isAbleToPurchase: Int = 0,
    var topUpGemNum: Int = 0,
    var productId: String = ""
)
