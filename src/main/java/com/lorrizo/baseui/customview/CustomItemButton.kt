/*
 * A row-style button that inflates its own layout into itself and fills the right icon, the
 * content text and an optional title from XML attributes. The view binding is created lazily on
 * first access. In the two-argument constructor that first access happens during attribute
 * handling. Afterwards, callers attach a click listener to the inner content wrapper and can
 * replace the content text.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CustomItemButtonLayoutBinding

class CustomItemButton : LinearLayout {
    /**
     * View.inflate with this view as root attaches the layout to this LinearLayout and returns
     * this view, and bind then looks up the child views inside it.
     */
    private val binding by lazy {
        CustomItemButtonLayoutBinding.bind(
            View.inflate(
                context,
                R.layout.custom_item_button_layout,
                this
            )
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Without attrs nothing is read here, so the binding is only created by a later setter
        // call.
        if (!isInEditMode && attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomItemButton)
            val rightIconShow = typedArray.getBoolean(R.styleable.CustomItemButton_rightIconShow, false)
            val btnContextText = typedArray.getString(R.styleable.CustomItemButton_btnContentText)
            val btnTitleText = typedArray.getString(R.styleable.CustomItemButton_btnTitleText)
            binding.run {
                rightIcon.visibility = if (rightIconShow) View.VISIBLE else View.GONE
                textContent.text = btnContextText
                // The title keeps the layout's default visibility unless a non-empty title is
                // supplied.
                btnTitleText?.let {
                    if (it.isNotEmpty()) {
                        btnTitle.visibility = View.VISIBLE
                        btnTitle.text = it
                    }
                }
            }
            typedArray.recycle()
        }
    }

    fun setBtnClickListener(onClickListener: OnClickListener) {
        binding.run {
            // The listener goes on the inner content wrapper, not on this layout itself.
            contentWrapper.setOnCustomClickListener(onClickListener)
        }
    }

    fun setContentText(content: String) {
        binding.textContent.text = content
    }
}
