/*
 * Wraps StoreExploreModel paging calls for an explore detail screen, turning each response into a
 * RecyclerDataHolder with the next cookie, an end flag and the item list. Callers pass the cookie
 * from the previous holder back in to fetch the following page.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollection
import com.lorrizo.buddyglobal.feature.im.data.ExploreSectionList
import com.lorrizo.buddyglobal.feature.im.model.StoreExploreModel
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder

class StoreExploreDetailViewModel : ViewModel() {

    private val model: StoreExploreModel = StoreExploreModel()

    suspend fun getExploreCollectionList(isFirstRequest: Boolean, cookie: String?, sectionId: String?): RecyclerDataHolder<ExploreCollection>? {
        // A null cookie or section id is sent to the model as an empty string rather than skipping
        // the request.
        val resp = model.getExploreCollectionList(cookie ?: "", sectionId ?: "")
        // Yields null when the response has no data; isEnd is true only when the server flag
        // equals exactly 1, so 0 or any other value keeps paging open.
        return resp.data?.let {
            RecyclerDataHolder(
                isFirstRequest = isFirstRequest,
                isEnd = it.isEnd == 1,
                cookie = it.cookie,
                contentList = it.collectionList
            )
        }
    }

    suspend fun getExploreList(cookie: String?): RecyclerDataHolder<ExploreSectionList>? {
        var resp = model.getExploreList(cookie ?: "")
        // Unlike the collection call, isFirstRequest is always false for holders built here.
        return resp.data?.let {
            RecyclerDataHolder(
                isFirstRequest = false,
                isEnd = it.isEnd == 1,
                cookie = it.cookie,
                contentList = it.sectionList
            )
        }
    }
}
