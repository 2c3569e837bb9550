/*
 * Binds one hashtag per row, showing "#name" and a formatted visit count with a singular or plural
 * label. Clicks on the title, the count and the row are registered as child clicks for the
 * adapter's listener.
 */
package com.lorrizo.buddyglobal.feature.topic.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.HashTag

class TopicListAdapter(topicList: List<HashTag>) :
    BaseQuickAdapter<HashTag, BaseViewHolder>(R.layout.topic_list_item, topicList) {

    override fun convert(helper: BaseViewHolder, item: HashTag) {
        val tag = helper.getView<TextView>(R.id.tvTitle)
        val visit = helper.getView<TextView>(R.id.tvVisit)
        tag.text = "#" + item.hashtagName

        val visitCount = item.hashtagVisits.toBudCommonNumString()
        // The check uses the raw count, not the formatted string, so 0 and 1 take the singular
        // label, for example "1 visit".
        if (item.hashtagVisits > 1) {
            visit.text = "$visitCount ${visit.context.getString(R.string.str_visits)}"
        } else {
            visit.text = "$visitCount ${visit.context.getString(R.string.str_visit)}"
        }
        // These child clicks reach the adapter's item child click listener and are registered on
        // every bind.
        helper.addOnClickListener(R.id.tvTitle)
            .addOnClickListener(R.id.tvVisit)
            .addOnClickListener(R.id.hashtagItem)
    }
}
