/*
 * Binds DIYMapDetail items into two row layouts chosen by data type: Map and MySpace use the map
 * list row, and Prop, Clothes, Material and Npc use the store row. convert reuses the binding held
 * by the view holder, or else binds from the row's root view. It then clears every text and fills
 * in the name, creator and count from the item. It loads or clears the cover and registers the
 * root view for child clicks, which the hosting fragment handles by view id.
 */
package com.lorrizo.buddyglobal.feature.topic.view

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.GlobalSearchMapListItemBinding
import com.lorrizo.buddyglobal.databinding.MaterialStoreDarkItemBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType

class UgcListAdapter(ugcMapInfoDatas: List<DIYMapDetail>)
    : BaseMultiItemQuickAdapter<DIYMapDetail, BaseViewHolder>(ugcMapInfoDatas) {

    /**
     * Each DataType value maps to a layout here, and convert switches on the same values, so a
     * type added here also needs a branch there.
     */
    init {
        addItemType(DataType.Map.value, R.layout.global_search_map_list_item)
        addItemType(DataType.MySpace.value, R.layout.global_search_map_list_item)
        addItemType(DataType.Prop.value, R.layout.material_store_dark_item)
        addItemType(DataType.Clothes.value, R.layout.material_store_dark_item)
        addItemType(DataType.Material.value, R.layout.material_store_dark_item)
        addItemType(DataType.Npc.value, R.layout.material_store_dark_item)
    }

    override fun convert(helper: BaseViewHolder, ugcMapInfoData: DIYMapDetail) {
        when (helper.itemViewType) {
            DataType.Map.value,
            DataType.MySpace.value -> {
                // The nullable cast gives null when the holder has no stored binding. The new
                // binding is not stored back, so for such holders this bind runs again on every
                // call.
                val binding =
                    helper.associatedObject as GlobalSearchMapListItemBinding? ?: GlobalSearchMapListItemBinding.bind(
                        helper.itemView.findViewById(R.id.ugcMainItemRoot))
                // Empty or null fields clear the view's text or image, so a recycled row does not
                // show values from an earlier item.
                binding.mapName.text = ""
                binding.userName.text = ""
                binding.playNum.text = ""
                ugcMapInfoData.mapName?.let {
                    if (it.isNotEmpty()) {
                        binding.mapName.text = it
                    }
                }
                val userName = ugcMapInfoData.mapCreator?.userName

                // The creator name goes through the pl_username format string. With no name, the
                // field stays blank from the reset above.
                if (!userName.isNullOrEmpty()) {
                    binding.userName.text = String.format(mContext.getString(R.string.pl_username), userName)
                }
                val mapCover = ugcMapInfoData.mapCover
                // Clearing the request when there is no cover stops a recycled row from keeping,
                // or later receiving, an earlier item's image.
                if (mapCover?.isNotEmpty() == true) {
                    GlideLoadUtils.getInstance().glideLoad(mContext, mapCover, binding.ugcMainItemImage)
                } else {
                    Glide.with(mContext).clear(binding.ugcMainItemImage)
                }

                // The count shown is purchasesNum, formatted by toBudCommonNumString. Without
                // interactStatus the field stays empty.
                ugcMapInfoData.interactStatus?.let { it ->
                    binding.playNum.text = it.purchasesNum.toBudCommonNumString()
                }
                // Here the root is ugcMainItemRoot, the id TopicUgcListFragment checks in its
                // child-click listener.
                helper.addOnClickListener(binding.root.id)
            }
            DataType.Prop.value, DataType.Npc.value,
            DataType.Clothes.value, DataType.Material.value -> {
                // Same binding lookup as the map branch, rooted at cslRootUgcRecommand.
                val binding = helper.associatedObject as MaterialStoreDarkItemBinding? ?:
                MaterialStoreDarkItemBinding.bind(helper.itemView.findViewById(R.id.cslRootUgcRecommand))

                // These fields are reset before filling, as in the map branch, so missing values
                // leave them blank.
                binding.tvUgcRecommandItemItemName.text = ""
                binding.tvUgcRecommandItemName.text = ""
                binding.tvUgcRecommandItemItemLikeNum.text = ""
                ugcMapInfoData.mapName?.let {
                    if (it.isNotEmpty()) {
                        binding.tvUgcRecommandItemItemName.text = it
                    }
                }
                val userName = ugcMapInfoData.mapCreator?.userName
                if (!userName.isNullOrEmpty()) {
                    // Uses StringUtils.getString rather than mContext for the same pl_username
                    // format.
                    binding.tvUgcRecommandItemName.text = String.format(StringUtils.getString(R.string.pl_username), userName)
                }
                val mapCover = ugcMapInfoData.mapCover
                if (mapCover?.isNotEmpty() == true) {
                    GlideLoadUtils.getInstance().glideLoad(mContext, mapCover, binding.ivUgcRecommandItemItem)
                } else {
                    Glide.with(mContext).clear(binding.ivUgcRecommandItemItem)
                }

                // Despite the LikeNum view name, the value shown is purchasesNum.
                ugcMapInfoData.interactStatus?.let {
                    binding.tvUgcRecommandItemItemLikeNum.text = it.purchasesNum.toBudCommonNumString()
                }

                // add root layout item of the click listener
                helper.addOnClickListener(binding.root.id)
                // buy layout set visible
                ViewUtils.setVisibilityBud(binding.buyLayout, true)

            }
        }
    }

}
