/*
 * Provides a single no-op callback wherever a () -> Unit is expected.
 */
package com.lorrizo.buddyglobal.feature.feed.view

internal object BaseFeedListAdapterSetUpFeedClosure1x6 : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
