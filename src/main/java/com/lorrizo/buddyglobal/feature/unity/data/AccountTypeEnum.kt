package com.lorrizo.buddyglobal.feature.unity.data

/**
 * 钻石还是金币，还是水晶票
 */
enum class AccountTypeEnum(val value: Int) {
    /**
     * The numeric value, not the ordinal, is what identifies each account type, so keep the
     * numbers unchanged when reordering or adding entries.
     */
    Gem(0),//钻石
    Coin(1),//金币
    Crystal(2),//水晶票
}
