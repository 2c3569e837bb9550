/*
 * Listens for the Play billing connection. After a setup with an OK response, it resets the
 * reconnect delay to one second and marks the shared status as connected. After a failed setup or
 * a disconnect, it asks BillingManager to retry with exponential backoff and passes itself as the
 * listener.
 */
package com.lorrizo.buddyglobal.feature.wallet.view

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.concurrent.TimeUnit

/**
 * @Description: Google iap 连接监听
 */
class BillingManagerInitBillingClientClosure : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Both setup outcomes run inside the shared frequency limiter; disconnects bypass it.
        BillingManager.frequencyLimiter.executeWithFrequencyLimit {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // 连接成功，重连间隔重置为1秒
                BillingManager.reconnectMilliseconds = TimeUnit.SECONDS.toMillis(1)
                BillingManager.googleConnectStatus.connected = true
            } else {
                BillingManager.retryBillingServiceConnectionWithExponentialBackoff(this)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingManager.retryBillingServiceConnectionWithExponentialBackoff(this)
    }
}
