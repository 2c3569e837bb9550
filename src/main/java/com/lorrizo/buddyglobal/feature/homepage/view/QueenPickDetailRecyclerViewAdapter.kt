/*
 * Binds each DIYMapDetail into an item_queen_pick_detail_map cell: the cover image is loaded
 * through GlideLoadUtils, and the play count, map name and creator name, formatted with a string
 * resource, fill the text views.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemQueenPickDetailMapBinding

class QueenPickDetailRecyclerViewAdapter : BaseQuickAdapter<DIYMapDetail, BaseViewHolder> (R.layout.item_queen_pick_detail_map) {


    override fun convert(holder: BaseViewHolder, item: DIYMapDetail?) {
        // A null item is skipped, so the recycled view keeps whatever it showed before.
        item?.let {
            // A new view binding is made on each call by binding the cslRoot view of the holder.
            val binding = ItemQueenPickDetailMapBinding.bind(holder.itemView.findViewById(R.id.cslRoot))
            GlideLoadUtils.getInstance().glideLoad(
                mContext,
                item.mapCover,
                binding.ivMapCover
            )
            // If interactStatus or purchasesNum is null, the text is set to null and the view
            // shows nothing.
            binding.tvPlayNum.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()
            binding.tvMapName.text = item.mapName
            binding.tvUserName.text = String.format(mContext.getString(R.string.string_at_someone),item.mapCreator?.userName)
        }
    }
}
