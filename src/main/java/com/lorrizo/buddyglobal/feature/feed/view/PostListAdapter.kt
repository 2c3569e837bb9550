/*
 * Extends the feed list adapter with a date column in which only one row per day shows the date.
 * dateMap links each day key to the layout position of the row that claimed it. Any other row with
 * that key gets blank date texts. removeAndClearMap drops the claims at or after a removed
 * position so those rows can claim their keys again when rebound. In PREVIEW mode, rows of view
 * type 0 also get a black background.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPostsFragment

class PostListAdapter(
  moments: MutableList<FeedInfoWrapper>,
) : BaseFeedListAdapter(moments, R.layout.post_list_item) {
  /**
   * Maps a day key to the layout position of the row that shows that day's date. Insertion order
   * is kept.
   */
  private val dateMap = LinkedHashMap<String, Int>()
  private var postFragmentType = PersonalPostsFragment.Companion.PostFragmentType.ALL_POST

  fun setFragmentType(type: PersonalPostsFragment.Companion.PostFragmentType) {
    this.postFragmentType = type
  }

  override fun convert(
    helper: BaseViewHolder,
    wrapper: FeedInfoWrapper,
  ) {
    super.convert(helper, wrapper)
    setUpDateView(helper, wrapper)
    // Only PREVIEW mode changes the background, and only for rows of view type 0.
    if (postFragmentType == PersonalPostsFragment.Companion.PostFragmentType.PREVIEW) {
      if (helper.itemViewType == 0) {
        val tvPostTopLine = helper.itemView.findViewById<View>(R.id.cslStatusListRoot)
        tvPostTopLine?.setBackgroundResource(R.color.color_000000)
      }
    }
  }

  private fun setUpDateView(
    helper: BaseViewHolder,
    item: FeedInfoWrapper,
  ) {
    item.feedInfo?.let { feedInfo ->
      val tvDate = helper.getView<TextView>(R.id.tvDate)
      val tvMonth = helper.getView<TextView>(R.id.tvMonth)
      val tvToday = helper.getView<TextView>(R.id.tvToday)

      val day: String = DateUtils.toPostDay(feedInfo.timeStamp)
      val month: String = DateUtils.toMonthShort(feedInfo.timeStamp)
      val year: String = DateUtils.toPostYear(feedInfo.timeStamp)
      val isToday = DateUtils.isToday(feedInfo.timeStamp)

      // Today's posts share the localized "today" string as their key. Other posts join year,
      // month and day, so posts from the same day share a key.
      var key = ""
      if (isToday) {
        key = tvToday.context.getString(R.string.str_today)
      } else {
        key = "$year$month$day"
      }

      if (dateMap.containsKey(key)) {
        val adapterPosition = dateMap[key]

        // Example: posts at positions 3 and 4 on one day, with 3 bound first, means 4 shows blanks
        // and a rebind of 3 shows the date again.
        if (adapterPosition == null || adapterPosition != helper.layoutPosition) {
          tvDate.text = ""
          tvMonth.text = ""
          tvToday.text = ""
        } else {
          if (isToday) {
            tvDate.text = ""
            tvMonth.text = ""
            tvToday.text = key
          } else {
            tvDate.text = day
            tvMonth.text = month
            tvToday.text = ""
          }
        }
      } else {

        // The first row bound claims the key, so when scrolling up a lower row can claim it before
        // an upper one.
        dateMap[key] = helper.layoutPosition

        if (isToday) {
          tvDate.text = ""
          tvMonth.text = ""
          tvToday.text = key
        } else {
          tvDate.text = day
          tvMonth.text = month
          tvToday.text = ""
        }
      }
    }
  }

  fun removeAndClearMap(position: Int) {
    // An out-of-range position leaves the map and the data unchanged.
    if (position in 0..data.size - 1) {
      val iterator = dateMap.iterator()
      while (iterator.hasNext()) {
        val entry = iterator.next()
        // Example: removing 5 from {A:2, B:5, C:8} keeps only A, so B and C go to whichever rows
        // bind them next.
        if (entry.value >= position) {
          iterator.remove()
        }
      }
      // remove notifies the removal and rebinds the rows from position onward so date headers are
      // recomputed.
      remove(position)
    }
  }
}
