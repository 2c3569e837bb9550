/*
 * Binds one DIYMapDetail into one card of a horizontal map list. Each card shows the cover image,
 * purchase count, map name and creator name, using the layout passed to the constructor or the
 * default card layout.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemQueenPickMapBinding

open class ExploreMapRecyclerViewAdapter @JvmOverloads constructor(
    layoutId:Int = R.layout.item_queen_pick_map
) : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        // A null item skips all binding, so a recycled card keeps whatever the previous binding
        // set.
        item?.apply {
            val binding = helper.itemView.let { ItemQueenPickMapBinding.bind(it.findViewById(R.id.cslRoot)) }
            GlideLoadUtils.getInstance().glideLoad(mContext,mapCover,binding.ivMapCover)
            binding.tvPlayNum.text = interactStatus?.purchasesNum?.toBudCommonNumString()
            binding.tvMapName.text = mapName
            binding.tvUserName.text = mContext.getString(R.string.string_at_someone).format(mapCreator?.userName)
        }
    }
}
