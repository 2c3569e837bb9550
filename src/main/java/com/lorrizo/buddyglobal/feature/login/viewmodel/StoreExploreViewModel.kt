/*
 * Fetches explore sections and the collections within a section through StoreExploreModel. Section
 * pages are wrapped in a RecyclerDataHolder carrying cookie and end flag for paging, while
 * collection data comes back as the raw response body.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollectionResp
import com.lorrizo.buddyglobal.feature.im.data.ExploreSectionList
import com.lorrizo.buddyglobal.feature.im.model.StoreExploreModel
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder

class StoreExploreViewModel : ViewModel() {

    private val model: StoreExploreModel = StoreExploreModel()

    suspend fun getExploreList(isFirstRequest: Boolean, cookie: String?): RecyclerDataHolder<ExploreSectionList>? {
        var resp = model.getExploreList(cookie ?: "")
        return resp.data?.let {
            RecyclerDataHolder(
                isFirstRequest = isFirstRequest,
                isEnd = it.isEnd == 1,
                cookie = it.cookie,
                contentList = it.sectionList
            )
        }
    }

    suspend fun getExploreCollectionList(cookie: String?, sectionId: String?): ExploreCollectionResp? {
        // Returns the data unwrapped, so the caller reads the end flag and cookie itself; null
        // arguments become empty strings.
        val resp = model.getExploreCollectionList(cookie ?: "", sectionId ?: "")
        return resp.data
    }
}
