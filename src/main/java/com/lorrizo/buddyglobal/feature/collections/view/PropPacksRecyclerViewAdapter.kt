/*
 * Binds `DIYMapDetail` entries into draggable `item_collection` rows. Display options are set
 * through `setUp` before rows are bound. `convert` picks the cover image and builds the amount
 * text one way for Likes and Favorites queries and another way for other queries. It also toggles
 * the selection and drag icons from those options. Selection state is read live from the view
 * model's selected-items map, each row's ViewBinding is cached on its holder, and lookups by
 * `mapId` drive refreshing and removal.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemCollectionBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.PropPackManageViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import java.util.ArrayList

open class PropPacksRecyclerViewAdapter constructor(private val viewModel: PropPackManageViewModel?) :
    BaseItemDraggableAdapter<DIYMapDetail, BaseViewHolder>(R.layout.item_collection, ArrayList()) {

    private var queryTypeEnum = QueryTypeEnum.NotDefine
    private var canSelect = false
    private var canDrag = false
    private var multiSelect = false
    private var isSelectEnd = false
    private var callSource = CallSource.NotDefine
    /**
     * Re-read on every access, so selection checks follow the view model's current map; with no
     * view model or no value yet, the empty map means no row shows as selected.
     */
    private val selectedItemMap: Map<String, DIYMapDetail>
        get() =
            viewModel?.selectedItemsLiveData?.value ?: mutableMapOf()

    /**
     * Only stores the options that `convert` reads and refreshes no rows, so call it before data
     * is bound or notify the adapter afterwards.
     */
    fun setUp(
        queryTypeEnum: QueryTypeEnum,
        canSelect: Boolean,
        canDrag: Boolean,
        multiSelect: Boolean,
        isSelectEnd: Boolean,
        callSource: CallSource,
    ) {
        this.queryTypeEnum = queryTypeEnum
        this.canSelect = canSelect
        this.canDrag = canDrag
        this.multiSelect = multiSelect
        this.isSelectEnd = isSelectEnd
        this.callSource = callSource
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        val binding = getBinding(helper)

        val glideUtils = GlideLoadUtils.getInstance()
        // A non-empty cover URL is cropped to fill the view; an empty one falls back to the
        // bundled icon, centered without cropping.
        if (item.mapCover.isNotEmpty()) {
            glideUtils.glideLoad(
                mContext,
                item.mapCover,
                binding.ivCover,
                ImageView.ScaleType.CENTER_CROP
            )
        } else {
            glideUtils.glideLoad(
                mContext,
                R.mipmap.ic_collection,
                binding.ivCover,
                ImageView.ScaleType.CENTER_INSIDE
            )
        }


        binding.tvName.text = item.mapName
        // A null `packList` counts as 0, and only counts above 1 take the plural string, so 0 and
        // 1 both read as singular.
        val amount = item.packList?.size ?: 0
        val itemText =
            if (amount > 1) {
                mContext.getString(R.string.a_items)
            } else {
                mContext.getString(R.string.a_item)
            }

        // For Likes and Favorites the count text, e.g. 3 packs giving "3" plus the plural word, is
        // fed as the first argument of a two-argument format string, with the creator's user name
        // as the second.
        if (queryTypeEnum == QueryTypeEnum.Likes || queryTypeEnum == QueryTypeEnum.Favorites) {
            val user = item.mapCreator
            user?.let {
                binding.tvAmount.text = String.format("%d %s", amount, itemText)
                val text = mContext.getString(R.string.a_something_by_someone)
                binding.tvAmount.text = String.format(text, binding.tvAmount.text.toString(), it.userName)
            }

            binding.tvPrivate.visibility = View.GONE
            binding.tvPinned.visibility = View.GONE
        } else {
            // On the public user page a like count is appended; null likes count as 0 for the
            // singular or plural choice, and the number is shortened through
            // `toBudCommonNumString`.
            if (callSource == CallSource.PublicUserPage) {
                val likesText =
                    if ((item.interactStatus?.likes ?: 0L) > 1) {
                        mContext.getString(R.string.likes_num)
                    } else {
                        mContext.getString(R.string.like_num)
                    }
                val likesNum = item.interactStatus?.likes?.toBudCommonNumString()
                val likesNumText = String.format(likesText, likesNum)
                binding.tvAmount.text = String.format("%d %s, %s", amount, itemText, likesNumText)
            } else {
                binding.tvAmount.text = String.format("%d %s", amount, itemText)
            }
            //这里是公开 先隐藏
            binding.tvPrivate.visibility = View.GONE
            binding.tvPinned.visibility = View.GONE
        }


        //TODO: 选中逻辑 如果是批量选中 则最后边显示 大图标
        if (canSelect) {
            if (isSelectEnd) {
                binding.ivSelectEnd.visibility = if (canSelect) View.VISIBLE else View.GONE
                binding.ivSelectEnd.isSelected = selectedItemMap.containsKey(item.mapId)
            } else {
                binding.ivSelect.visibility = if (canSelect) View.VISIBLE else View.GONE
                binding.ivSelect.isSelected = selectedItemMap.containsKey(item.mapId)
            }
        } else {
            binding.ivSelect.visibility = View.GONE
            binding.ivSelectEnd.visibility = View.GONE
        }

        binding.ivDrag.visibility = if (canDrag) View.VISIBLE else View.GONE
    }

    /**
     * Binds once per holder and caches the result in `associatedObject`, so recycled holders reuse
     * it; the row layout must contain `cslRoot`.
     */
    fun getBinding(helper: BaseViewHolder): ItemCollectionBinding {
        return helper.associatedObject as ItemCollectionBinding? ?: run {
            val rootView = helper.itemView.findViewById<View>(R.id.cslRoot)
            val binding = ItemCollectionBinding.bind(rootView)
            helper.associatedObject = binding
            binding
        }
    }

    /**
     * When the item is in the list every row is redrawn; when it is absent, rows are redrawn only
     * if selecting is on in single-select mode.
     */
    fun setItemSelected(propInfo: DIYMapDetail) {
        val index = getPositionById(propInfo.mapId)
        if (index in 0..<data.size) {
            notifyDataSetChanged()
        } else {
            if (canSelect && !multiSelect) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * An id that is not found gives -1 and is ignored.
     */
    fun removeItemById(id: String) {
        val index = getPositionById(id)
        if (index in 0..<data.size){
            remove(index)
        }
    }

    /**
     * A linear scan that returns the first row whose `mapId` matches, or -1 if none does.
     */
    fun getPositionById(propId: String):Int {
        data.forEachIndexed { index, propPacket ->
            if (propPacket.mapId == propId) {
                return index
            }
        }
        return -1
    }
}
