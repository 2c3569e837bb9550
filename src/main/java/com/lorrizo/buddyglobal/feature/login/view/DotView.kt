/*
 * A badge that inflates dot_view_layout into itself, with a number label (countDot) and a plain
 * dot (emptyDot). A boolean styleable attribute picks the look once, at construction: a 22 dp
 * label on the margin background, or a 16 dp label on the red-dot background. setCount decides
 * which of the two views shows and what text appears, and stores the value for getCurrentCount.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.DotViewLayoutBinding

class DotView constructor(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs) {

    /**
     * First accessed in initView during init; that access inflates the layout and attaches it to
     * this FrameLayout.
     */
    private val binding: DotViewLayoutBinding by lazy {
        DotViewLayoutBinding.bind(View.inflate(context, R.layout.dot_view_layout, this))
    }

    private var withPadding: Boolean = false

    init {
        attrs?.let {
            // The attribute must be read before initView, which branches on withPadding. Index 0
            // is the first entry of the DotView styleable.
            val array =  context.obtainStyledAttributes(it, R.styleable.DotView)
            withPadding = array.getBoolean(0, false)
            array.recycle()
        }
        initView()
    }

    private fun initView() {
        if (withPadding) {
            binding.countDot.setBackgroundResource(R.drawable.unviewed_num_background_with_margin)
            // A fixed height, a minimum width and WRAP_CONTENT width let longer text such as "99+"
            // widen the badge.
            binding.countDot.minimumWidth = getDp(22)
            binding.countDot.layoutParams.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = getDp(22)
            }
        }
        else {
            binding.countDot.setBackgroundResource(R.drawable.group_server_red_dot)
            binding.countDot.minimumWidth = getDp(16)
            binding.countDot.layoutParams.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = getDp(16)
            }
        }
    }

    /**
     * Holds -1 until setCount is first called.
     */
    private var currentCount: Int = -1

    fun getCurrentCount() = currentCount

    @SuppressLint("SetTextI18n")
    fun setCount(count: Int) {
        currentCount = count
        // Example values: -3 shows the plain dot and hides the label while keeping its space; 0
        // hides both; 42 shows "42"; 150 shows "99+".
        when {
            count < 0 -> {
                binding.countDot.visibility = View.INVISIBLE
                binding.emptyDot.visibility = View.VISIBLE
            }

            count == 0 -> {
                binding.countDot.visibility = View.GONE
                binding.emptyDot.visibility = View.GONE
            }

            count in 1..99 -> {
                binding.countDot.visibility = View.VISIBLE
                binding.emptyDot.visibility = View.GONE
                binding.countDot.text = count.toString() + ""
            }

            count > 99 -> {
                binding.countDot.visibility = View.VISIBLE
                binding.emptyDot.visibility = View.GONE
                binding.countDot.text = "99+"
            }
        }
    }

    /**
     * Used when the view is created in code; the null attrs leave withPadding false, giving the 16
     * dp style.
     */
    constructor(context: Context): this(context, null)
}
