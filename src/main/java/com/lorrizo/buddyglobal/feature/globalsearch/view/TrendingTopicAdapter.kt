/*
 * Shows hash tags as rows of a quick adapter. Each row's view binding is created once per view
 * holder and then reused.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemTrendingTopicBinding

class TrendingTopicAdapter(dataList: MutableList<DIYMapDetail.HashTag>) :
    BaseQuickAdapter<DIYMapDetail.HashTag, BaseViewHolder>(
        R.layout.item_trending_topic, dataList
    ) {

    override fun convert(helper: BaseViewHolder, item: DIYMapDetail.HashTag?) {
        item?.let {
            // The binding is stored on the holder the first time a row is bound, so recycled rows
            // skip bind() and reuse the cached binding.
            val binding = if (helper.getAssociatedObject() != null) {
                helper.getAssociatedObject() as ItemTrendingTopicBinding
            } else {
                ItemTrendingTopicBinding.bind(
                    helper.itemView.findViewById(R.id.cslRoot)
                ).apply {
                    helper.setAssociatedObject(this)
                }
            }
            // The title is the hash-tag prefix string followed directly by hashtagName, with no
            // separator.
            binding.tvTitle.text =
                String.format("%s%s", mContext.getString(R.string.string_hash_tag), item.hashtagName)
        }
    }
}
