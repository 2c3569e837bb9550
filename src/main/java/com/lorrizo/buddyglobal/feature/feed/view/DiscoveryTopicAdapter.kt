/*
 * Binds hashtag items into feed_topic_item rows. Each row shows the name with a '#' in front, and
 * taps on the row root are reported as child clicks.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class DiscoveryTopicAdapter(hashtags: MutableList<DIYMapDetail.HashTag>) :
    BaseQuickAdapter<DIYMapDetail.HashTag, BaseViewHolder>(
        R.layout.feed_topic_item,
        hashtags
    ) {

    override fun convert(helper: BaseViewHolder, hashtag: DIYMapDetail.HashTag) {
        val textView: TextView = helper.getView(R.id.tvDisCoveryTopic)
        // An empty name leaves the text untouched, so a reused row keeps the text from its earlier
        // bind.
        hashtag.hashtagName.takeIf { it.isNotEmpty() }?.let { hashtagName ->
            textView.text = "#$hashtagName"
        }
        helper.addOnClickListener(R.id.cslDiscoveryTopicItemRoot)
    }

}
