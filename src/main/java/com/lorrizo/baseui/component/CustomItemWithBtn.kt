/*
 * Compound row view that inflates a left icon, title, description and right button into this
 * ConstraintLayout and fills them from XML attributes when it is constructed. Later, updateData
 * can overwrite all four parts from a CustomItemWithBtnBean.
 */
package com.lorrizo.baseui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CustomItemWithBtnBinding

class CustomItemWithBtn(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val TAG = "CustomItemWithBtn"
    var binding: CustomItemWithBtnBinding

    data class CustomItemWithBtnBean(
        var leftIconResId: Int,
        var title: String,
        var desc: String,
        var rightBtnText: String
    )

    init {
        /**
         * Inflating with attachToRoot true returns this layout itself, so the binding finds the
         * row's views among its own children.
         */
        binding = CustomItemWithBtnBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.custom_item_with_btn, this, true)
        )
        /**
         * With no attributes, nothing is set here, and the views keep the layout's defaults until
         * updateData runs.
         */
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomItemWithBtn)
            val leftIconDrawable = typedArray.getDrawable(R.styleable.CustomItemWithBtn_left_icon)
            val title = typedArray.getString(R.styleable.CustomItemWithBtn_title)
            val desc = typedArray.getString(R.styleable.CustomItemWithBtn_desc)
            val rightBtnText =
                typedArray.getString(R.styleable.CustomItemWithBtn_right_btn_text)
            // Every value is read before recycle, because the TypedArray must not be used after it
            // is recycled.
            typedArray.recycle()

            // A missing left_icon attribute falls back to the ic_choose_lock image.
            leftIconDrawable?.let {
                binding.leftIcon.setImageDrawable(it)
            } ?: kotlin.run {
                LogUtils.e(TAG, "leftIcon empty")
                binding.leftIcon.setImageResource(R.mipmap.ic_choose_lock)
            }
            binding.title.text = title
            binding.desc.text = desc
            // A missing right_btn_text attribute gives the button empty text.
            rightBtnText?.let {
                binding.btn.setCustomText(it)
            } ?: kotlin.run {
                LogUtils.e(TAG, "leftIcon empty")
                binding.btn.setCustomText("")
            }
        }

    }

    /**
     * Replaces all four parts; leftIconResId must name a valid drawable resource.
     */
    fun updateData(bean: CustomItemWithBtnBean) {
        binding.leftIcon.setImageResource(bean.leftIconResId)
        binding.title.text = bean.title
        binding.desc.text = bean.desc
        binding.btn.setCustomText(bean.rightBtnText)
    }
}
