/*
 * Shows DIY map entries as horizontal cards with cover image, like count, map name and creator.
 * Each holder's view binding is made once and kept in its associatedObject, so recycled holders
 * skip the bind step.
 */
package com.lorrizo.buddyglobal.feature.props.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemSubstoreHorizontalAdapterBinding

open class SubStoreHorizontalAdapter :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_substore_horizontal_adapter) {

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        // A null item leaves the card untouched.
        item?.let { data ->
            val binding = if (helper.associatedObject != null) {
                helper.associatedObject as ItemSubstoreHorizontalAdapterBinding
            } else {
                val rootView = helper.itemView.findViewById<ConstraintLayout>(R.id.cslRoot)
                ItemSubstoreHorizontalAdapterBinding.bind(rootView).apply {
                    helper.associatedObject = this
                }
            }

            GlideLoadUtils.getInstance()
                .glideLoad(mContext, data.mapCover, binding.ugcStoreItemImage)
            // If interactStatus or likes is null the text is set to null, which clears the count
            // left on a recycled card.
            binding.buyNum.text = data.interactStatus?.likes?.toBudCommonNumString()
            binding.name.text = data.mapName
            binding.userName.text =
                String.format(mContext.getString(R.string.string_at_someone), data.mapCreator?.userName)
            // Set visible on every bind, whatever state the recycled view was in.
            ViewUtils.setVisibilityBud(binding.storeItemLikeLayout, true)
        }
    }

}
