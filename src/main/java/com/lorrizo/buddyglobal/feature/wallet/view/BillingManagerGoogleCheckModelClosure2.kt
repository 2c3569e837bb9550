/*
 * Acts as a zero-argument factory that supplies a new default Google check model on every call.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.lorrizo.buddyglobal.feature.wallet.model.GoogleCheckModel

internal object BillingManagerGoogleCheckModelClosure2 : () -> GoogleCheckModel {
    override fun invoke(): GoogleCheckModel = GoogleCheckModel()
}
