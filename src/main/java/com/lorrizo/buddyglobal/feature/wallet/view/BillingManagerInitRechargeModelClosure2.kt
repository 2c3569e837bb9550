/*
 * Supplies a new InitRechargeModel each time it is invoked, acting as a factory function.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.lorrizo.buddyglobal.feature.wallet.model.InitRechargeModel

internal object BillingManagerInitRechargeModelClosure2 : () -> InitRechargeModel {
    override fun invoke(): InitRechargeModel = InitRechargeModel()
}
