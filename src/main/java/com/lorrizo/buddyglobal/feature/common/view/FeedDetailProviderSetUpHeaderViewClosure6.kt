/*
 * Callback with no parameters that does nothing when invoked.
 */
package com.lorrizo.buddyglobal.feature.common.view

internal object FeedDetailProviderSetUpHeaderViewClosure6 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
