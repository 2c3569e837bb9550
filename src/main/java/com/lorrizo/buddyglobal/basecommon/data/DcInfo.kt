/*
 * Holds one item's record as mutable constructor properties that all have defaults, so an instance
 * can be built with no arguments. Integer code fields are turned into booleans by small helper
 * methods: dcType picks one of three page sources, and isOwned and nftType are compared against 1.
 * Optional styling strings sit in the nested SpecialDcCfg.
 */
package com.lorrizo.buddyglobal.basecommon.data

/**
 * As a data class, equals, hashCode and copy use every constructor property, and copy is shallow,
 * so nested UserInfo and SpecialDcCfg objects are shared with the original.
 */
data class DcInfo(
    var itemId: String = "",
    var tokenId: String = "",
    var itemName: String = "",
    var itemDesc: String = "",
    var itemCover: String = "",
    var coverBgValue: String = "",
    var itemMetadata: String = "",
    var blockchain: String = "",
    var supply: String = "",
    var itemStatus: Int = 0,//0 - 初始化;1 - 链下发布中;2 - 链上发布中;3 - 发布成功;4 - 发布失败;21-上架中，22销售中，23售完下架，30-审核失败、40 充气配置失败、上链中 42
    var contractAddress: String = "",
    var contractName: String = "",
    var walletAddress: String = "",
    var creatorInfo: UserInfo? = null,
    var ownerInfo: UserInfo? = null,
    var totalSales: String = "",
    var tokenStandard: String = "",
    var budActId: String = "",
    var baiDecimal: String = "",
    var soldNum: String = "",
    var itemUgcType: Int = 0,// 0 为场景页面、1为DC页面
    var maticPrice: String = "",
    var royalties: String = "",
    var publishStatus: Int = 1, //0：初始化，1正常，41审核中
    var operationTime: Long = 0,
    var dcType: Int = 0, //0 dcnft页进入;1 listing页进入;2 reSell页面进入
    var isOwned: Int = 0,
    var batchStatus: Int = 0,
    var stockNum: String = "",
    var underChainStockNum: String = "",
    var ownersNum: Int = 0,
    var buyStatus: Int = 0,
    var nftType: Int = 0,//0 正常; 1空投
    var orderStatus: Int = 0,//0 正常 1已购买
    var claimStatus: Int = 0, //0 木有领取 1 已经领取
    var giftOption: Int = GiftOption.Unavailable.value,
    var giftTo: String = "",
    var specialDcCfg: SpecialDcCfg? = null,
    var isCloseWeb3: Boolean? = false,
    var closeWeb3Msg: String = "",
    var isOuter: Int = 0,// 默认0为内链接，1为外链接
    var outerUrl: String = "",
    var reserveNum: String = "",
    var isOnChain: Int = 0, //0 DC不需要上链、1、DC需要上链
    var purchaseType: Int = PurchaseType.Matic.value,
    var txPrice: String = "",
    var txTotal: String = "",
    var onChainWallet: String = "",
) {
    //listing 页面 的title
    fun isListing(): Boolean {
        // A dcType outside 0 to 2 makes isListing, isDcItem and isReSell all return false.
        return dcType == 1
    }

    // Only an exact 1 counts as owned, so any other value returns false.
    fun isOwned(): Boolean {
        return isOwned == 1
    }

    // Because dcType defaults to 0, a default-built instance reports true here.
    fun isDcItem(): Boolean {
        return dcType == 0
    }

    fun isReSell(): Boolean {
        return dcType == 2
    }

    // Only nftType 1 is treated as an airdrop; every other value returns false.
    fun isAirdrop(): Boolean {
        return nftType == 1
    }

    // These colour and icon values stay raw strings here and are not parsed.
    data class SpecialDcCfg(
        var specialDesc: String = "",
        var specialColorHex: String = "",
        var viewIcon: String = "",
        var viewIconBg: String = ""
    )
}
