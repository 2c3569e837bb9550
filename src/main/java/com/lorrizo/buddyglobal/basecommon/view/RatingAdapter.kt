/*
 * Draws a row of stars, filled up to the zero-based select position. Tapping a star moves select
 * and redraws only the stars that changed; stars gives the one-based count.
 */
package com.lorrizo.buddyglobal.basecommon.view

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.basecommon.R

class RatingAdapter(stars: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_rating, stars) {
    /**
     * The default 4 fills all five stars.
     */
    var select = 4
    val stars: Int
        get() = select + 1

    init {
        // Passing null still installs the wrapping listener, so taps move the selection even when
        // no caller listener is set.
        setOnItemChildClickListener(null)
    }

    override fun convert(helper: BaseViewHolder, item: Int) {
        (helper.getView<View>(R.id.star) as ImageView).setImageResource(if (helper.layoutPosition <= select) R.drawable.icon_star_s else R.drawable.icon_star_n)
        helper.addOnClickListener(R.id.star)
    }

    override fun setOnItemChildClickListener(listener: BaseQuickAdapter.OnItemChildClickListener?) {
        super.setOnItemChildClickListener { adapter, view, position ->
            listener?.onItemChildClick(adapter, view, position)
            val previous = select
            select = position
            if (position != previous) {
                // For example, going from 4 to a tap on 1 redraws from position 1, 4 items, which
                // is positions 1 to 4.
                notifyItemRangeChanged(Math.min(position, previous), Math.abs(select - previous) + 1)
            }
        }
    }
}
