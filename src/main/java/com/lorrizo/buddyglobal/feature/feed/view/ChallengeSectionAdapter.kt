/*
 * Binds each DIYMapDetail into item_queen_pick_map. It loads the map cover with Glide and shows
 * the purchase count as a formatted number, the map name, and the creator name inside
 * string_at_someone. A null item leaves the recycled views unchanged.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemQueenPickMapBinding

open class ChallengeSectionAdapter : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_queen_pick_map) {
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        item?.let {
            // The view binding is rebuilt from cslRoot on every bind instead of being cached on
            // the holder.
            val binding = ItemQueenPickMapBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            GlideLoadUtils.getInstance().glideLoad(this.mContext, it.mapCover, binding.ivMapCover)
            binding.tvPlayNum.text = it.interactStatus?.purchasesNum?.toBudCommonNumString()
            binding.tvMapName.text = it.mapName
            binding.tvUserName.text = String.format(mContext.getString(R.string.string_at_someone), it.mapCreator?.userName)
        }
    }
}
