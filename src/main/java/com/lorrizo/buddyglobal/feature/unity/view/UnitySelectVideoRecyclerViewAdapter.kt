/*
 * Binds each LocalVideo to one list row. It loads the video URL into the thumbnail with Glide and
 * shows the selected or unselected icon depending on whether the row's layout position equals
 * selectPosition. It then turns the millisecond duration into text and registers the row root for
 * child clicks. convert only reads selectPosition, so after changing it the owner must refresh the
 * affected rows to update the icons.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.unity.data.LocalVideo

class UnitySelectVideoRecyclerViewAdapter(collectDatas: List<LocalVideo>) :
    BaseQuickAdapter<LocalVideo, BaseViewHolder>(
        R.layout.unity_select_video_list_item,
        collectDatas,
    ) {

    /**
     * A value of -1 matches no row because layout positions start at 0, so no row shows as
     * selected.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: LocalVideo) {
        // The icon is chosen by the position at bind time, not by anything stored on the item.
        val position = helper.layoutPosition
        val unitySelectVideoItemImage: ImageView = helper.getView(R.id.unitySelectVideoItemImage)
        // When videoUrl is null, no image load is started for this row.
        item.videoUrl?.let {
            Glide.with(mContext).load(it).into(unitySelectVideoItemImage)
        }
        val videoSelectIcon: ImageView = helper.getView(R.id.videoSelectIcon)
        if (selectPosition == position) {
            videoSelectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.videos_selected)
        } else {
            videoSelectIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.videos_unselect)
        }

        // Duration is in milliseconds; split into hours, minutes and seconds
        val duration: TextView = helper.getView(R.id.duration)
        var second = item.duration
        // Hours are counted within a single day. For example, 125000 ms gives hour 0, then minute
        // 125000 / 60000 = 2, then 5000 ms remain, so mSecond is 5.
        val hour = second % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        second %= (60 * 60 * 1000)
        val minute = second / (60 * 1000)
        second %= (60 * 1000)
        val mSecond = second / 1000
        if (hour > 0) {
            var hour1: Any = hour
            if (hour < 10) {
                hour1 = ('0' + hour.toInt())
            }
            var minute1: Any = minute
            if (minute < 10) {
                minute1 = ('0'.toString() + minute)
            }
            var mSecond1: Any = mSecond
            if (mSecond < 10 && mSecond >= 1) {
                mSecond1 = ('0'.toString() + mSecond)
            }
            duration.text = "$hour1" + " :$minute1" + " :$mSecond1"
        } else {
            // When there is no hour part, the duration shows as minutes and seconds; the 125000 ms
            // example becomes "02:05".
            var minute1: Any = minute
            if (minute < 10) {
                minute1 = ('0'.toString() + minute)
            }
            var mSecond1: Any = mSecond
            if (mSecond < 10 && mSecond >= 1) {
                mSecond1 = ('0'.toString() + mSecond)
            }
            duration.text = "$minute1:$mSecond1"
        }
        // Clicks on the row root go to the adapter's child-click listener, where the owner can set
        // selectPosition.
        helper.addOnClickListener(R.id.unitySelectVideoRoot)

    }

}
