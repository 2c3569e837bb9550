/*
 * Holds the user's VIP flag in memory and refreshes it from the server. It also maps subscription
 * plan ids to a tier and to tracking events. init and update both start the same asynchronous
 * fetch, so isVip returns the old value until that coroutine finishes.
 */
package com.lorrizo.buddyglobal.utils

import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.personal.model.VipStatusModel
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object VipUtils {
    /**
     * VIP flag from the server; it starts at 0 and is written from a background coroutine.
     */
    private var vipFlag = 0

    /**
     * 是否是Vip
     */
    fun isVip(): Int {
        return vipFlag
    }

    private val vipStatusModel: VipStatusModel by lazy {
        VipStatusModel()
    }

    fun setIsVip(vipFlagStatus: Int) {
        vipFlag = vipFlagStatus
    }

    fun init() {
        getVipStatus()
    }

    fun update() {
        getVipStatus()
    }

    private fun getVipStatus() {
        // Skipped when no local uid is stored, so the flag keeps its current value.
        if (MMKVUtils.getCustomLocalUid().isEmpty()) return
        GlobalScope.launch {
            val response = vipStatusModel.vipStatus()
            val result = response.result
            val data = response.data
            val message = response.rmsg
            // Any non-success result leaves the flag unchanged; on success, missing data or a
            // missing isVip sets it to 0.
            when(result){
                ResponseStatus.Success.statusCode -> {
                    vipFlag = data?.isVip ?: 0
                    setIsVip(vipFlag)
                }
                else -> {}
            }
        }
    }

    fun getStringBeforeFirstNumber(input: String): String {
        // Lazy match up to the first digit: "abc12" gives "abc", "7ab" gives "", and input with no
        // digit also gives "".
        val regex = Regex("^(.*?)\\d") // 正则表达式匹配第一个数字之前的所有字符
        val matchResult = regex.find(input) // 在输入字符串中查找匹配的部分
        return matchResult?.groups?.get(1)?.value ?: "" // 提取第一个数字之前的字符串
    }

    enum class VIPType {
        Basic, Premium, Pro
    }

    fun getVipType(planId: String): VIPType {
        val basicType = listOf(
            BillingManager.SubscriptionPlanId.BASIC_MONTHLY.id,
            BillingManager.SubscriptionPlanId.BASIC_YEARLY.id
        )

        val premiumType = listOf(
            BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id,
            BillingManager.SubscriptionPlanId.PREMIUM_YEARLY.id
        )

        val proType = listOf(
            BillingManager.SubscriptionPlanId.PRO_MONTHLY.id,
            BillingManager.SubscriptionPlanId.PRO_YEARLY.id
        )

        // Checks basic, then premium, then pro; an id found in none of the lists falls back to
        // Basic.
        return if (planId in basicType) {
            VIPType.Basic
        } else if (planId in premiumType) {
            VIPType.Premium
        } else if (planId in proType) {
            VIPType.Pro
        } else {
            VIPType.Basic
        }
    }

    /**
     * Premium plans are reported as "non_basic"; an id that matches no known plan sends no event.
     */
    fun trackSub(planId: String){
        if (planId == BillingManager.SubscriptionPlanId.BASIC_MONTHLY.id) {
            MobUtils.subscribeFinalClick("monthly", "basic")
        } else if (planId == BillingManager.SubscriptionPlanId.BASIC_YEARLY.id) {
            MobUtils.subscribeFinalClick("yearly", "basic")
        } else if (planId == BillingManager.SubscriptionPlanId.PREMIUM_MONTHLY.id) {
            MobUtils.subscribeFinalClick("monthly", "non_basic")
        } else if (planId == BillingManager.SubscriptionPlanId.PREMIUM_YEARLY.id) {
            MobUtils.subscribeFinalClick("yearly", "non_basic")
        } else if (planId == BillingManager.SubscriptionPlanId.PRO_MONTHLY.id) {
            MobUtils.subscribeFinalClick("monthly", "pro")
        } else if (planId == BillingManager.SubscriptionPlanId.PRO_YEARLY.id) {
            MobUtils.subscribeFinalClick("yearly", "pro")
        }
    }

}
