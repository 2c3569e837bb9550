/*
 * Binds DIYMapDetail items to the ugc_main_item layout. Type 0 shows a real map, and any other
 * type shows a placeholder that uses the preloading views. Attach and detach callbacks tell
 * UgcRecommendListEffectiveShowHelper which maps are on screen, keyed by mapId. Removing an item
 * by id is used by the fragment's not-interested handler.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.recommendation.data.UgcRecommendListEffectiveShowHelper

class ForYouRecyclerViewAdapter constructor(
    collectDatas: List<DIYMapDetail>
) : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(
    R.layout.ugc_main_item, collectDatas
) {

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail) {
        val imageView = helper.getView<ImageView>(R.id.ugcMainItemImage)
        val name = helper.getView<TextView>(R.id.mapName)
        val person = helper.getView<TextView>(R.id.userName)
        val preLoadingSecondView = helper.getView<View>(R.id.preLoadingSecondView)
        val preLoadingThirdView = helper.getView<View>(R.id.preLoadingThirdView)
        val hotDos = helper.getView<TextView>(R.id.playNum)
        // Every branch sets visibility, image, text and listeners explicitly, because holders are
        // recycled between real items and placeholders.
        if (item.type == 0) {
            name.isVisible = true
            person.isVisible = true
            preLoadingSecondView.isVisible = false
            preLoadingThirdView.isVisible = false
            Glide.with(mContext).load(item.mapCover).into(imageView)
            name.text = item.mapName
            person.text =
                String.format(
                    mContext.getString(R.string.string_at_someone),
                    item.mapCreator?.userName ?: ""
                )
            hotDos.text = item.interactStatus?.purchasesNum?.toBudCommonNumString()
            // Registers child clicks for the three views; the fragment's listener decides what
            // each view id does.
            helper.addOnClickListener(R.id.ugcMainItemImage,R.id.mapName,R.id.userName)
        } else {
            name.isVisible = false
            person.isVisible = false
            preLoadingSecondView.isVisible = true
            preLoadingThirdView.isVisible = true
            // Clearing the Glide request stops a recycled placeholder from showing a previous
            // cover or one that finishes loading late.
            Glide.with(mContext).clear(imageView)
            imageView.setImageDrawable(null)
            hotDos.text = null
            imageView.setOnClickListener(null)
            name.setOnClickListener(null)
            person.setOnClickListener(null)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // getItem yields null for a position outside the data, and empty strings are passed in
        // that case.
        UgcRecommendListEffectiveShowHelper.addVisibleItem(
            holder.layoutPosition,
            getItem(holder.layoutPosition)?.mapId ?: "",
            getItem(holder.layoutPosition)?.recommendId ?: ""
        )
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Removal is keyed by mapId alone, so position does not matter here.
        UgcRecommendListEffectiveShowHelper.removeVisibleItem(
            getItem(holder.layoutPosition)?.mapId ?: ""
        )
    }

    // 根据ID移除item
    fun removeItemById(id: String) {
        val pos = getPositionById(id)
        // indexOfFirst returns -1 when no item matches, and the range check then skips the
        // removal; if ids repeat, only the first match is removed.
        if (pos in 0 until data.size) {
            remove(pos)
        }
    }

    // 根据ID获取item的位置
    private fun getPositionById(id: String): Int {
        return data.indexOfFirst { it.mapId == id }
    }
}
