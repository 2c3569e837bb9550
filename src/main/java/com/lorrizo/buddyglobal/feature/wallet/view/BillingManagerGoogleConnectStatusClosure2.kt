/*
 * Creates a fresh default connect-status object each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

internal object BillingManagerGoogleConnectStatusClosure2 : () -> BillingManager.GoogleConnectStatus {
    override fun invoke(): BillingManager.GoogleConnectStatus = BillingManager.GoogleConnectStatus()
}
