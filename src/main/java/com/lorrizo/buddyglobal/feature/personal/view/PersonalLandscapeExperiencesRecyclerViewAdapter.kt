/*
 * Binds each DIYMapDetail to one grid cell: the cover image through GlideLoadUtils, the map name,
 * a pinned badge, and the purchase count formatted with toBudCommonNumString.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemPersonalLandscapeExperiencesBinding

class PersonalLandscapeExperiencesRecyclerViewAdapter() : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_personal_landscape_experiences) {
    /**
     * A null item leaves the recycled cell showing whatever it last displayed.
     */
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        item?.let {
            val binding = ItemPersonalLandscapeExperiencesBinding.bind(helper.itemView.findViewById(R.id.cslRoot))

            GlideLoadUtils.getInstance().glideLoad(
                mContext,
                item.mapCover,
                binding.ivMapCover
            )
            binding.tvMapName.text = item.mapName

            // The badge shows only when isPin equals 1; a null mapStatus hides it.
            if (item.mapStatus?.isPin ==1 ) binding.tvPinned.visibility = View.VISIBLE else binding.tvPinned.visibility = View.GONE

            // A null interactStatus or purchasesNum sets null text, which clears the count.
            binding.tvPlayNum.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()
        }
    }
}
