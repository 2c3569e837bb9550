/*
 * Shows an empty-state message by inflating common_empty_layout into this ConstraintLayout and
 * writing to its commonEmptyText view, either from the emptyText XML attribute at construction or
 * later through setEmptyText.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CommonEmptyLayoutBinding

class CommonEmptyLayout : ConstraintLayout {
    private lateinit var binding: CommonEmptyLayoutBinding
    private var emptyText = ""

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_empty_layout, this, true)
        emptyText = ""
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_empty_layout, this, true)
        emptyText = ""
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyLayout)
            // A missing attribute gives an empty string, so the text view is cleared rather than
            // keeping the layout's own text.
            emptyText = array.getString(R.styleable.CommonEmptyLayout_emptyText) ?: ""
            binding.commonEmptyText.text = emptyText
            array.recycle()
        }
    }

    fun setEmptyText(text: String) {
        // Any exception thrown while setting the text is caught and dropped, which leaves the
        // previous text in place.
        runCatching {
            binding.commonEmptyText.text = text
        }
    }
}
