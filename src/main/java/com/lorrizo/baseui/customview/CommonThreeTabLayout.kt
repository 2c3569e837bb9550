/*
 * Draws a row of three tabs from common_three_tab_layout, with the selected label in white, the
 * others in grey, and an indicator line under the selected one. canShow is shared by
 * setLineCanShow and setPosition: while it is false, setPosition recolors the labels but leaves
 * every line hidden. Taps go to a CommonThreeTabCallback, which has to call setPosition itself,
 * because a tap does not move the highlight.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CommonThreeTabLayoutBinding

class CommonThreeTabLayout : ConstraintLayout {
    private lateinit var binding: CommonThreeTabLayoutBinding
    private var canShow = true

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_three_tab_layout, this, true)
        canShow = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_three_tab_layout, this, true)
        canShow = true
    }

    fun setText(titleList: Array<String>) {
        // Labels are set only when exactly three titles are given; an array of two or four changes
        // nothing and raises no error.
        if (titleList.size == 3) {
            binding.oneText.text = titleList[0]
            binding.twoText.text = titleList[1]
            binding.threeText.text = titleList[2]
        }
    }

    fun setLineCanShow(
        show: Boolean,
    ) {
        this.canShow = show
        // Passing true does not bring a line back at once. Lines stay hidden until the next
        // setPosition call shows the one for that position.
        if (!show) {
            binding.twoLine.gone()
            binding.oneLine.gone()
            binding.threeLine.gone()
        }
    }

    fun setPosition(position: Int) {
        val checkTextColor = ColorUtils.getColor(R.color.color_FFFFFF)
        val uncheckTextColor = ColorUtils.getColor(R.color.color_9E9E9E)
        // Colors are read from resources on each call. Positions other than 0, 1 and 2 match no
        // branch and leave labels and lines untouched. For example, setPosition(1) gives grey,
        // white, grey, with only twoLine shown when lines are enabled.
        when (position) {
            0 -> {
                binding.oneText.setTextColor(checkTextColor)
                binding.twoText.setTextColor(uncheckTextColor)
                binding.threeText.setTextColor(uncheckTextColor)
                if (canShow) {
                    binding.threeLine.gone()
                    binding.twoLine.gone()
                    binding.oneLine.visible()
                }
            }
            1 -> {
                binding.oneText.setTextColor(uncheckTextColor)
                binding.twoText.setTextColor(checkTextColor)
                binding.threeText.setTextColor(uncheckTextColor)

                if (canShow) {
                    binding.threeLine.gone()
                    binding.twoLine.visible()
                    binding.oneLine.gone()
                }
            }
            2 -> {
                binding.oneText.setTextColor(uncheckTextColor)
                binding.twoText.setTextColor(uncheckTextColor)
                binding.threeText.setTextColor(checkTextColor)

                if (canShow) {
                    binding.threeLine.visible()
                    binding.twoLine.gone()
                    binding.oneLine.gone()
                }
            }
        }
    }

    /**
     * Each call replaces the listeners on all three containers, so only the latest callback gets
     * taps.
     */
    fun setCommonThreeCallback(commonThreeTabCallback: CommonThreeTabCallback) {
        binding.oneLayout.setOnClickListener {
            commonThreeTabCallback.oneClick()
        }
        binding.twoLayout.setOnClickListener {
            commonThreeTabCallback.twoClick()
        }
        binding.threeLayout.setOnClickListener {
            commonThreeTabCallback.threeClick()
        }
    }

    interface CommonThreeTabCallback {
        fun oneClick()
        fun twoClick()
        fun threeClick()
    }
}
