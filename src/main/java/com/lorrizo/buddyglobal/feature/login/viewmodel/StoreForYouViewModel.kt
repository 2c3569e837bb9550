/*
 * Loads store view-all pages through StoreViewAllListModel and packs each into a
 * RecyclerDataHolder with its map entries, next cookie and end flag.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder
import com.lorrizo.buddyglobal.feature.props.model.StoreViewAllListModel

class StoreForYouViewModel : ViewModel() {

    private val model = StoreViewAllListModel()

    suspend fun getStoreViewAllList(isFirstRequest: Boolean, cookie: String?, sectionType: String? = "", recommendTypeId: String? = ""): RecyclerDataHolder<DIYMapDetail>? {
        // Null cookie, section type or recommend type id all become empty strings; a null result
        // means no data, and isEnd holds only when the flag is 1.
        var resp = model.getStoreViewAllList(cookie ?: "", sectionType ?: "", recommendTypeId ?: "")
        return resp.data?.let {
            RecyclerDataHolder(
                isFirstRequest = isFirstRequest,
                isEnd = it.isEnd == 1,
                cookie = it.cookie,
                contentList = it.mapInfos
            )
        }
    }
}
