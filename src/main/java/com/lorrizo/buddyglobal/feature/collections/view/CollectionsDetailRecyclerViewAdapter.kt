/*
 * Binds each DIYMapDetail into an item_collection_detail row and builds the view binding only once
 * per holder. A row counts as selected when its mapId is a key in the view model's selected-items
 * map. Selected rows get the selected icon and the disabled cover. Unselected rows get either the
 * unselectable icon or the normal icon, depending on the shared SelectedPromoteManager limit flag.
 * In the land-page selection modes, rows whose dataType differs from the type passed to
 * setDataType are covered, so that type must be set before binding for the filter to apply.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemCollectionDetailBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel
import com.lorrizo.buddyglobal.feature.unity.view.SelectedPromoteManager

/**
 * [RecyclerView.Adapter] that can display a Collection
 */
class CollectionsDetailRecyclerViewAdapter(
    private val callSource: CallSource = CallSource.NotDefine,
    private val canSelect: Boolean = false,
    private val viewModel: UgcManagerActivityViewModel? = null,
    private val multiSelect: Boolean = false
) :
    BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_collection_detail) {

    private var mDataType: DataType? = null

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        item?.let {
            // The binding is stored on the holder, so a recycled holder reuses it and findViewById
            // runs only for a new holder.
            val binding: ItemCollectionDetailBinding = if (helper.associatedObject != null) {
                helper.associatedObject as ItemCollectionDetailBinding
            } else {
                ItemCollectionDetailBinding.bind(
                    helper.itemView.findViewById(
                        R.id.cslRoot
                    )
                ).also { helper.associatedObject = it }
            }

            // Material items never show the selector while picking a promote landing page, even
            // when canSelect is true.
            if (callSource == CallSource.SelectPromoteLandPage && it.dataType == DataType.Material.value) {
                binding.ivSelected.visibility = View.GONE
            } else{
                binding.ivSelected.visibility = if (canSelect) View.VISIBLE else View.GONE
            }
            GlideLoadUtils.getInstance()
                .glideLoad(mContext, it.mapCover, binding.ivCover)

            // If interactStatus or likes is null, the text is set to null.
            binding.tvBuyNum.text =
                it.interactStatus?.likes?.toLong()?.toBudCommonNumString()
            binding.tvName.text = it.mapName
            binding.tvUserName.text = String.format(
                mContext.getString(R.string.string_at_someone),
                it.mapCreator?.userName
            )

            ViewUtils.setVisibilityBud(binding.cslLike, true)

            // Selection is matched by mapId, so two items with the same mapId share one selected
            // state.
            if (selectedItemMap.containsKey(it.mapId)){
                GlideLoadUtils.getInstance()
                    .glideLoad(
                        mContext,
                        R.mipmap.ugc_select_published_map_icon_selected,
                        binding.ivSelected
                    )
                ViewUtils.setVisibilityBud(binding.disableCover, true)
            }else{
                // Once the shared limit is reached, every unselected row shows the unselectable
                // icon instead of the normal one.
                if (SelectedPromoteManager.isItemSelectedUpToLimit){
                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, R.drawable.ic_choose_unselectable, binding.ivSelected)
                }else{
                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, R.mipmap.ugc_select_published_map_icon_normal, binding.ivSelected)
                }
                // An unselected row is covered only when it is a Material item in promote-landing
                // mode.
                ViewUtils.setVisibilityBud(binding.disableCover,
                    callSource == CallSource.SelectPromoteLandPage && it.dataType == DataType.Material.value)
            }

            // This block runs after the selection code and overrides the disableCover visibility
            // set above.
            if (callSource == CallSource.SelectLandPage ||
                (callSource == CallSource.SelectPromoteLandPage && it.dataType == DataType.Material.value)
                ) {
                // Until setDataType is called, no type filtering happens and the rows keep the
                // cover state set above.
                if (mDataType != null){
                    if (it.dataType == mDataType!!.value){
                        binding.disableCover.visibility = View.GONE
                        // The get cover shows only for unpurchased items (isPurchase == 0).
                        ViewUtils.setVisibilityBud(binding.getCoverView, it.isPurchase == 0)
                        binding.getBtn.text = mContext.getString(R.string.get)
                    }else{
                        binding.disableCover.visibility = View.VISIBLE
                        binding.getCoverView.visibility = View.GONE
                    }
                }
            }

        }
    }

    private fun getPositionById(id: String) =
        data.indexOfFirst { it.mapId == id }

    /**
     * Falls back to an empty map when there is no view model or the LiveData has no value, so no
     * row shows as selected.
     */
    private val selectedItemMap: Map<String, DIYMapDetail>
        get() = viewModel?.selectedItemsLiveData?.value
            ?: mutableMapOf()

    /**
     * Does nothing when no item has this id, because indexOfFirst then returns -1.
     */
    fun removeByMapId(id: String){
        val position = data.indexOfFirst { it.mapId == id }
        if (position >= 0 && position < data.size){
            remove(position)
        }
    }

    fun setDataType(dataType: DataType) {
        this.mDataType = dataType
    }

    /**
     * Redraws every row, not just this item, so rows whose icon depends on the shared selection
     * and limit are updated too. In single-select mode an item that is not in this list still
     * triggers a redraw.
     */
    fun setItemSelected(item: DIYMapDetail) {
        val position = getPositionById(item.mapId)
        if (position >= 0 && position < data.size) {
            notifyDataSetChanged()
        } else if (canSelect && !multiSelect) {
            notifyDataSetChanged()
        }
    }
}
