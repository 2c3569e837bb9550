/*
 * Acts as a zero-argument factory that returns a fresh, empty order model on every call.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.lorrizo.buddyglobal.feature.wallet.model.GetAllOwnInitOrderModel

internal object BillingManagerGetAllOwnInitOrderModelClosure2 : () -> GetAllOwnInitOrderModel {
    override fun invoke(): GetAllOwnInitOrderModel = GetAllOwnInitOrderModel()
}
