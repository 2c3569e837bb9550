/*
 * Factory that builds a new FeedModel instance each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.feed.model.FeedModel

internal object SetFeedViewModelModelClosure2: (() -> FeedModel) {
    override fun invoke(): FeedModel {
        return FeedModel()
    }

}
