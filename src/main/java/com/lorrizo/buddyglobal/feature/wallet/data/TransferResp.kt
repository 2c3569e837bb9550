/*
 * Models one page of transfer records plus an end flag and a cookie; each record's transferType
 * integer lines up with a TransferType code.
 */
package com.lorrizo.buddyglobal.feature.wallet.data

data class TransferResp(
    val transferList: List<TransferData>? = null,
    val isEnd: Int = 0,
    val cookie: String = ""
) {
    /**
     * Every field is a var with a default, so a record can be built empty and filled in later.
     */
    data class TransferData(
        var transferType: Int = 0,
        var status: Int = 0,
        var value: String = "",
        var out: Boolean = true,
        var transferTitle: String = "",
        var portraitUrl: String = "",
        var transferDate: Int = 0,
        var transactionHash: String = ""
    )

    enum class TransferType(val type: Int) {
        Sent(1),
        Received(2),
        Transfer(3),
        Purchased(4),
        ProcessFee(5),
        BuyMatic(6),
        Earning(7)
    }
}
