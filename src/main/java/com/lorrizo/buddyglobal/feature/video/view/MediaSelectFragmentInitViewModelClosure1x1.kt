package com.lorrizo.buddyglobal.feature.video.view

import kotlinx.coroutines.CoroutineScope

// Reloads the merged media list and refreshes the fragment's list view
internal class MediaSelectFragmentInitViewModelClosure1x1(
    private val fragment: MediaSelectFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reloads the merged media list and pushes it into the fragment's list view; the scope is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val mediaList = fragment.mixMediaInfoList.getMaxMediaList()
        fragment.updateRecyclerView(mediaList)
    }
}
