/*
 * Draws a row of four tabs from common_four_tab_layout and leaves the selection logic to the
 * caller. setText fills the four labels, and setPosition paints the chosen label white and the
 * other three grey. setCommonFourTabCallback forwards taps on each tab's container to the matching
 * callback method. A tap never changes the highlight by itself, so the callback must call
 * setPosition to move it.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CommonFourTabLayoutBinding

class CommonFourTabLayout : ConstraintLayout {
    private lateinit var binding: CommonFourTabLayoutBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_four_tab_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_four_tab_layout, this, true)
    }

    fun setText(one: String, two: String, three: String, four: String) {
        binding.oneText.text = one
        binding.twoText.text = two
        binding.threeText.text = three
        binding.fourText.text = four
    }

    /**
     * Only positions 0 to 3 are handled; any other value matches no branch and leaves all colors
     * as they were. Every branch sets all four labels, so the result does not depend on the
     * previous position: setPosition(2) gives grey, grey, white, grey.
     */
    fun setPosition(position: Int) {
        when (position) {
            0 -> {
                binding.oneText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.twoText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.threeText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.fourText.setTextColor(Color.parseColor("#9E9E9E"))
            }
            1 -> {
                binding.oneText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.twoText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.threeText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.fourText.setTextColor(Color.parseColor("#9E9E9E"))
            }
            2 -> {
                binding.oneText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.twoText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.threeText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.fourText.setTextColor(Color.parseColor("#9E9E9E"))
            }
            3 -> {
                binding.oneText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.twoText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.threeText.setTextColor(Color.parseColor("#9E9E9E"))
                binding.fourText.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * Each call replaces the listeners on all four containers, so only the most recent callback
     * receives taps.
     */
    fun setCommonFourTabCallback(commonfourTabCallback: CommonFourTabCallback) {
        binding.oneLayout.setOnClickListener {
            commonfourTabCallback.oneClick()
        }
        binding.twoLayout.setOnClickListener {
            commonfourTabCallback.twoClick()
        }
        binding.threeLayout.setOnClickListener {
            commonfourTabCallback.threeClick()
        }
        binding.fourLayout.setOnClickListener {
            commonfourTabCallback.fourClick()
        }
    }

    /**
     * oneClick to fourClick fire for taps on oneLayout to fourLayout, whose labels setPosition 0
     * to 3 highlight.
     */
    interface CommonFourTabCallback{
        fun oneClick()
        fun twoClick()
        fun threeClick()
        fun fourClick()
    }
}
