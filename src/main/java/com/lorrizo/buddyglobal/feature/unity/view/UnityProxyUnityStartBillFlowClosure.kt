/*
 * Reports billing results to listeners of UNITY_START_BILLING_FLOW_CALLBACK, including those in
 * other processes, as a JSON string of BillingFlowResult. A failure posts code 4 and drops the
 * reason argument. A success posts code 1 with the URL list and product id. The paid and pending
 * callbacks post nothing.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.feature.unity.data.BillingFlowResult
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager

class UnityProxyUnityStartBillFlowClosure internal constructor() : BillingManager.RechargeResultCallBack {
    override fun onUserPaySuccess() {

    }

    override fun onUserPayPending() {

    }

    override fun onFail(reason: Int) {
        LiveEventBus
            .get("UNITY_START_BILLING_FLOW_CALLBACK", String::class.java)
            .postAcrossProcess(BudGsonUtils.toJson(BillingFlowResult(4)))
    }

    override fun onSuccess(urlList: List<String>, productId: String) {
        LiveEventBus
            .get("UNITY_START_BILLING_FLOW_CALLBACK", String::class.java)
            .postAcrossProcess(BudGsonUtils.toJson(BillingFlowResult(1, urlList.toMutableList(), productId)))
    }
}
