/*
 * Acts as a zero-argument factory that returns a new default recharge result model on each call.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.lorrizo.buddyglobal.feature.wallet.model.GetRechargeResultModel

internal object BillingManagerGetRechargeResultModelClosure2 : () -> GetRechargeResultModel {
    override fun invoke(): GetRechargeResultModel = GetRechargeResultModel()
}
