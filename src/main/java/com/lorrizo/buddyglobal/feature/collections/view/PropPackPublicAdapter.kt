/*
 * Binds one published prop pack into a grid cell, showing its cover, its name and a count of
 * packList entries with a singular or plural unit. The view binding is built once per holder and
 * cached in associatedObject, so a recycled holder reuses it instead of binding again.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemPublicProppackBinding

class PropPackPublicAdapter : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_public_proppack) {


    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        // A null item returns early and leaves the cell showing whatever it was last bound to.
        if (null == item) {
            return
        }

        val itemBinding: ItemPublicProppackBinding

        if (null != helper.associatedObject) {
            itemBinding = helper.associatedObject as ItemPublicProppackBinding
        } else {
            itemBinding = ItemPublicProppackBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
            helper.associatedObject = itemBinding
        }

        val coverView = itemBinding.coverView
        coverView.setCover(item.mapCover)

        itemBinding.tvName.text = item.mapName

        // This parses as (size ?: 0) > 1, so a null list, 0 or 1 take a_item, and 3 packs take
        // a_items.
        val unit = if (item.packList?.size ?: 0 > 1) {
            mContext.getString(R.string.a_items)
        } else {
            mContext.getString(R.string.a_item)
        }

        itemBinding.tvNum.text = String.format("%s %s", item.packList?.size ?: 0, unit)

    }
}
