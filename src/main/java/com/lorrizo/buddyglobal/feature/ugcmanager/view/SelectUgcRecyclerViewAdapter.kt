/*
 * Binds DIYMapDetail rows for the UGC selection lists. A layout is chosen per dataType, and each
 * row's cover, name, selection icon, pinned tag, get cover and audit overlay are drawn. Every row
 * type, whichever layout it uses, is bound through ItemSelectUgcMapAndSpaceBinding built on
 * R.id.cslRoot and cached on its holder. The selected state is not stored here: each bind reads
 * the view model's selectedItemsLiveData, keyed by mapId. Callers update that map and then call
 * setItemSelected to redraw. callSource and queryType are fixed per adapter and decide which
 * overlays can appear.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemSelectUgcMapAndSpaceBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel
import com.lorrizo.buddyglobal.feature.unity.view.SelectedPromoteManager

/**
 * canSelect controls whether the selection icon is shown at all. multiSelect is used only by
 * setItemSelected. isLimitWidth only swaps the layout shared by the prop-like types.
 */
open class SelectUgcRecyclerViewAdapter(
    dataList: MutableList<DIYMapDetail>,
    private val canSelect: Boolean,
    private val multiSelect: Boolean,
    private val callSource: CallSource,
    private val queryType: QueryType = QueryType.NotDefine,
    private val viewModel: UgcManagerActivityViewModel? = null,
    isLimitWidth: Boolean = false
) : BaseMultiItemQuickAdapter<DIYMapDetail, BaseViewHolder>(dataList) {
    /**
     * Map and MySpace share the map-and-space layout. Prop, Clothes, Material and Npc share the
     * single layout chosen by isLimitWidth.
     */
    init {
        addItemType(DataType.Map.value, R.layout.item_select_ugc_map_and_space)

        // 服装和道具等用相同的item
        val layoutId = if (isLimitWidth) {
            R.layout.item_select_ugc_prop_and_clothes_limit
        } else {
            R.layout.item_select_ugc_prop_and_clothes
        }
        addItemType(DataType.Prop.value, layoutId)
        addItemType(DataType.Clothes.value, layoutId)

        addItemType(DataType.MySpace.value, R.layout.item_select_ugc_map_and_space)
        addItemType(DataType.Material.value, layoutId)
        addItemType(DataType.Npc.value, layoutId)
    }

    /**
     * Read afresh on each access. With no view model or no live value yet, it is an empty map, so
     * no row shows as selected.
     */
    private val selectedItemMap: Map<String, DIYMapDetail>
        get() = viewModel?.selectedItemsLiveData?.value ?: mutableMapOf()

    /**
     * Holders are recycled, so most views are set in both branches of each check. Otherwise they
     * would keep the previous row's state.
     */
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
        item?.let {
            val binding: ItemSelectUgcMapAndSpaceBinding

            // The binding is created on the first bind of a holder and cached in associatedObject,
            // so findViewById runs once per holder.
            if (helper.associatedObject != null) {
                binding =
                    helper.associatedObject as ItemSelectUgcMapAndSpaceBinding
            } else {
                binding = ItemSelectUgcMapAndSpaceBinding.bind(
                    helper.itemView.findViewById(
                        R.id.cslRoot
                    )
                )
                helper.associatedObject = binding
            }

            // Reset here on every bind because the auditing and failed branches below hide it for
            // that row only.
            binding.ivSelected.visibility = if (canSelect) View.VISIBLE else View.GONE
            GlideLoadUtils.getInstance().glideLoad(
                mContext,
                item.mapCover,
                binding.ivCover
            )

            binding.tvName.text = item.mapName
            binding.tvUserName.text = String.format(
                mContext.getString(R.string.string_at_someone),
                item.mapCreator?.userName
            )
            // Shows the like count despite the view name. A null interactStatus or likes passes
            // null and clears the text.
            binding.tvBuyNum.text = item.interactStatus?.likes?.toBudCommonNumString()

            // 选择土地不显示已置顶
            if (callSource == CallSource.SelectPromoteLandPage || item.isPinned.not()) {
                binding.tvPinned.visibility = View.GONE
            } else {
                binding.tvPinned.visibility = View.VISIBLE
            }

            // A row counts as selected when its mapId is a key of the shared map. Selected rows
            // get the selected icon and the cover mask.
            if (selectedItemMap.containsKey(item.mapId)) {
                Glide.with(mContext)
                    .load(R.mipmap.ugc_select_published_map_icon_selected).into(binding.ivSelected)
                ViewUtils.setVisibilityBud(binding.coverMask, true)
            } else {
                // This flag is global, so once the promote limit is reached, every unselected row
                // in every list shows the unselectable icon.
                if (SelectedPromoteManager.isItemSelectedUpToLimit) {
                    Glide.with(mContext)
                        .load(R.drawable.ic_choose_unselectable).into(binding.ivSelected)
                } else {
                    Glide.with(mContext)
                        .load(R.mipmap.ugc_select_published_map_icon_normal)
                        .into(binding.ivSelected)
                }

                ViewUtils.setVisibilityBud(binding.coverMask, false)
            }

            // 合集详情页中已加入合集的条目显示锁定图标
            if (callSource == CallSource.CollectionDetailPage && item.isIncludeCollection()) {
                // Runs after the selection icon is set, so on the collection detail page an item
                // already in a collection shows the lock even when it is selected.
                Glide.with(mContext).load(R.mipmap.ic_choose_lock).into(binding.ivSelected)
            }

            ViewUtils.setVisibilityBud(binding.cslBuyNum, true)

            // GET Land详情不可选状态
            if (callSource == CallSource.SelectLandPage) {
                // On the land selection page, a row with isPurchase equal to 0 gets the get cover.
                // Any other value, such as 1, hides it.
                ViewUtils.setVisibilityBud(binding.getCoverView, item.isPurchase == 0)
                binding.getBtn.text = mContext.getString(R.string.get)
            } else {
                ViewUtils.setVisibilityBud(binding.getCoverView, false)
            }

            ViewUtils.setVisibilityBud(binding.dcStatusLayout, false)

            // 我的作品、已发布样式
            if ((queryType == QueryType.Published || queryType == QueryType.NotDefine)) {
                // mapStatus 为null时隐藏审核状态
                item.mapStatus?.let {
                    // Cases are checked in order, so a status that is both auditing and failed
                    // shows as auditing. Both of these branches hide the get cover and selection
                    // icon, overriding the earlier settings for this row only.
                    when {
                        it.isAuditing -> {
                            // 审核中
                            binding.getCoverView.visibility = View.GONE
                            binding.ivSelected.visibility = View.GONE
                            ViewUtils.setVisibilityBud(binding.cslAuditStatus, true)
                            binding.ivAuditBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_99000000
                                )
                            )
                            binding.ivAuditStatus.setImageResource(R.mipmap.ic_processing)
                            binding.tvAuditTips.text =
                                mContext.getString(R.string.a_uppercase_in_review)
                        }

                        it.isAuditFail -> {
                            // 审核失败
                            binding.getCoverView.visibility = View.GONE
                            binding.ivSelected.visibility = View.GONE
                            ViewUtils.setVisibilityBud(binding.cslAuditStatus, true)
                            binding.ivAuditBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_33FF0000
                                )
                            )
                            binding.ivAuditStatus.setImageResource(R.mipmap.ic_publish_failed)
                            binding.tvAuditTips.text =
                                mContext.getString(R.string.a_uppercase_publish_failed)
                        }
                        it.isAuditSuccess -> {
                            // 审核成功
                            ViewUtils.setVisibilityBud(binding.cslAuditStatus, false)
                        }

                        else -> {
                            ViewUtils.setVisibilityBud(binding.cslAuditStatus, false)
                        }
                    }
                } ?: run {
                    ViewUtils.setVisibilityBud(binding.cslAuditStatus, false)
                }
            } else {
                // Other query types, such as Transactions, never show an audit overlay.
                ViewUtils.setVisibilityBud(binding.cslAuditStatus, false)
            }
        }
    }

    /**
     * Both branches do the same full redraw, because every row's icon comes from the shared
     * selected map. The position only decides whether to redraw: yes when the item is in data, or
     * when it is absent but the adapter is single-select with selection on. Otherwise, nothing
     * happens.
     */
    fun setItemSelected(item: DIYMapDetail) {
        val position = getPositionById(item.mapId)
        if (position in 0 until data.size) {
            notifyDataSetChanged()
        } else if (canSelect && !multiSelect) {
            notifyDataSetChanged()
        }
    }

    /**
     * An unknown id gives -1 and removes nothing. With duplicate mapIds, only the first match is
     * removed.
     */
    fun removeItemById(id: String) {
        val position = getPositionById(id)
        if (position in 0 until data.size) {
            remove(position)
        }
    }

    /**
     * A linear scan that returns the first index whose mapId equals id, or -1 when none matches.
     */
    private fun getPositionById(id: String): Int {
        return data.indexOfFirst { it.mapId == id }
    }
}
