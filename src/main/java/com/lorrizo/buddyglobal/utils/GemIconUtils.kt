/*
 * Maps a store product id to drawable resource ids for the gem recharge screens.
 * getIconByProductId gives one list icon per gem pack. getResultIconByProductId gives every icon a
 * purchase result should show: each plain gem pack gets one, and the treasure chest and starter
 * pack bundles get several. Ids are matched as exact strings.
 */
package com.lorrizo.buddyglobal.utils

import com.lorrizo.buddyglobal.R

/**
 * gems充值
 */
object GemIconUtils {
    /**
     * Any id not listed, including both bundle ids, falls back to the 80-gem icon, so a valid
     * drawable is always returned.
     */
    fun getIconByProductId(productId: String): Int {
        val iconResId = when (productId) {
            "80budgem_android" -> R.drawable.recharge_list_80budgem
            "420budgem_android" -> R.drawable.recharge_list_420budgem
            "880budgem_android" -> R.drawable.recharge_list_880budgem
            "1800budgem_android" -> R.drawable.recharge_list_1800budgem
            "4800budgem_android" -> R.drawable.recharge_list_4800budgem
            "10000budgem_android" -> R.drawable.recharge_list_10000budgem
            else -> R.drawable.recharge_list_80budgem  // 默认icon
        }
        return iconResId
    }

    /**
     * Unlike the list icon, an id not listed here yields an empty list. The starter pack yields
     * three ids in the order written.
     */
    fun getResultIconByProductId(productId: String): List<Int> {
        val iconResId = when (productId) {
            "80budgem_android" -> listOf(R.drawable.recharge_result_gem_80)
            "420budgem_android" -> listOf(R.drawable.recharge_result_gem_420)
            "880budgem_android" -> listOf(R.drawable.recharge_result_gem_880)
            "1800budgem_android" -> listOf(R.drawable.recharge_result_gem_1800)
            "4800budgem_android" -> listOf(R.drawable.recharge_result_gem_4800)
            "10000budgem_android" -> listOf(R.drawable.recharge_result_gem_10000)
            "treasurechest_android" -> listOf(R.drawable.recharge_result_gem_600,R.drawable.recharge_result_coin_2000)
            "starterpack_android" -> listOf(R.drawable.recharge_result_wings,R.drawable.recharge_result_gem_420,R.drawable.recharge_result_coin_1500)
            else -> listOf()
        }
        return iconResId

    }
}
