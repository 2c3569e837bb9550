/*
 * Fills one cell of the PropPackPublicActivity grid with a pack's cover, its title and its
 * packList count followed by a singular or plural unit. The binding is created from the cardView
 * view once per holder and cached in associatedObject, so later binds of a recycled holder reuse
 * it.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemProppackViewMoreBinding

class PropPackPublicViewMoreAdapter : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_proppack_view_more) {

    override fun convert(helper: BaseViewHolder, diyMapDetail: DIYMapDetail) {
        val itemBinding: ItemProppackViewMoreBinding

        if (null != helper.associatedObject) {
            itemBinding = helper.associatedObject as ItemProppackViewMoreBinding
        } else {
            itemBinding = ItemProppackViewMoreBinding.bind(helper.itemView.findViewById(R.id.cardView))
            helper.associatedObject = itemBinding
        }

        val coverView = itemBinding.coverView
        coverView.setCover(diyMapDetail.mapCover)

        itemBinding.tvTitle.text = diyMapDetail.mapName

        // A null packList counts as 0, so 0 and 1 both use a_item, and 2 packs read as "2"
        // followed by a_items.
        val unit = if ((diyMapDetail.packList?.size ?: 0) > 1) {
            mContext.getString(R.string.a_items)
        } else {
            mContext.getString(R.string.a_item)
        }

        itemBinding.tvNum.text = String.format("%s %s", diyMapDetail.packList?.size ?: 0, unit)

    }

}
