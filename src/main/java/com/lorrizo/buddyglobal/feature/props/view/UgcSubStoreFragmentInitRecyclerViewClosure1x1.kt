/*
 * Routes clicks from the sub-store list adapter. A section's more button opens the collection
 * detail screen for collections, otherwise the view-all screen for that section. A map tap hands
 * the map to the fragment's detail navigation.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo

class UgcSubStoreFragmentInitRecyclerViewClosure1x1 internal constructor(
    private val context: Context,
    private val fragment: UgcSubStoreFragment,
):UgcSubStoreFragmentRecyclerViewAdapter.OnClickListener {
    override fun onClickMore(item: RecommendInfo, listPosition: Int) {
        if (item.isCollection()) {
            // A missing collection or id falls back to an empty string, so the detail screen is
            // still launched.
            val collectionId = item.collection?.collectionId ?: ""
            CollectionsDetailActivity.launch(context, collectionId)
        } else {
            UgcStoreViewAllActivity.newInstance(
                context,
                item.recommendName,
                item.sectionType,
                item.recommendTypeId
            )
        }
    }

    override fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
        fragment.toDetail(item)
    }

}
