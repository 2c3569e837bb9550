/*
 * Draws two tabs from common_two_tab_layout, with the selected label in white and the other in
 * grey. An indicator line sits under the selected tab unless setLineCanShow(false) has been
 * called. Taps are only forwarded to CommonTwoTabCallback, so the caller moves the highlight with
 * setPosition.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CommonTwoTabLayoutBinding

class CommonTwoTabLayout : ConstraintLayout {
    private lateinit var binding: CommonTwoTabLayoutBinding
    private var canShow = true

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_two_tab_layout, this, true)
        canShow = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_two_tab_layout, this, true)
        canShow = true
    }

    fun setText(one: String, two: String) {
        binding.oneText.text = one
        binding.twoText.text = two
    }

    fun setLineCanShow(
        show: Boolean,
    ) {
        this.canShow = show
        // Turning lines back on shows nothing until setPosition runs again, since only setPosition
        // calls visible().
        if (!show) {
            binding.twoLine.gone()
            binding.oneLine.gone()
        }
    }

    fun setPosition(position: Int) {
        // Only 0 and 1 are handled; other values change nothing. setPosition(1) makes the second
        // label white and the first grey, and moves the visible line to twoLine when lines are
        // enabled.
        when (position) {
            0 -> {
                binding.oneText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.twoText.setTextColor(Color.parseColor("#9E9E9E"))
                if (canShow) {
                    binding.twoLine.gone()
                    binding.oneLine.visible()
                }
            }
            1 -> {
                binding.oneText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.twoText.setTextColor(Color.parseColor("#FFFFFF"))
                if (canShow) {
                    binding.twoLine.visible()
                    binding.oneLine.gone()
                }
            }
        }
    }

    /**
     * Replaces both listeners on each call, so only the latest callback receives taps.
     */
    fun setCommonTwoTabCallback(commonTwoTabCallback: CommonTwoTabCallback) {
        binding.oneLayout.setOnClickListener {
            commonTwoTabCallback.oneClick()
        }
        binding.twoLayout.setOnClickListener {
            commonTwoTabCallback.twoClick()
        }
    }

    interface CommonTwoTabCallback {
        fun oneClick()
        fun twoClick()
    }
}
