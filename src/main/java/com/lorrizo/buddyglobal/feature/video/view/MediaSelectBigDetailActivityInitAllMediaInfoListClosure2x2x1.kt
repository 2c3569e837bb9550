/*
 * Suspend block that refreshes the activity's view pager with the list from getMaxMediaList on its
 * mixMediaInfoList; the scope argument is unused.
 */
package com.lorrizo.buddyglobal.feature.video.view

import kotlinx.coroutines.CoroutineScope

internal class MediaSelectBigDetailActivityInitAllMediaInfoListClosure2x2x1(
    private val activity: MediaSelectBigDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateViewPager(activity.mixMediaInfoList.getMaxMediaList())
    }
}
