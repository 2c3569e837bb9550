/*
 * Wraps an EditText from an inflated layout and shows a "current/max" character counter beside it.
 * The maximum comes from the maxLength XML attribute, with 30 as the default. The constructor
 * reads the attributes first, and init then fixes that maximum into a LengthFilter and adds a
 * TextWatcher that refreshes the counter after every edit. setText only accepts strings that fit
 * the limit.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.LimitedLengthEditTextLayoutBinding

class LimitedLengthEditText : ConstraintLayout {

    /** 最大字数 */
    private var maxLength = 30

    /** 是否有清除按钮 */
    private var deletable = false

    private var currentText = ""

    /**
     * The first access inflates the layout into this view and binds it, which happens in init
     * during construction.
     */
    private val binding by lazy {
        LimitedLengthEditTextLayoutBinding.bind(
            View.inflate(context, R.layout.limited_length_edit_text_layout, this)
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // getAttrs must run before init, because init copies maxLength into the LengthFilter once;
        // in the other order the filter would stay at 30 whatever the XML says.
        getAttrs(context, attrs)
        init()
    }

    /**
     * 设置文本
     */
    fun setText(text: String) {
        // A longer string is dropped, not cut: with a maximum of 30, a 31-character string leaves
        // both the field and the counter unchanged.
        if (text.length <= maxLength) {
            currentText = text
            binding.editText.setText(text)
            binding.editNum.text = "${text.length}/$maxLength"
        }
    }

    fun getText() = binding.editText.text.toString()

    fun getEditText(): EditText = binding.editText

    private fun init() {
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Runs for typed input and for setText alike, so the counter always reports the
                // field's current length.
                binding.editNum.text = "${s.length}/$maxLength"
            }
        })
    }

    /**
     * 获取属性
     */
    private fun getAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LimitedLengthEditText)
            maxLength = typedArray.getInt(R.styleable.LimitedLengthEditText_maxLength, 30)
            deletable = typedArray.getBoolean(R.styleable.LimitedLengthEditText_deletable, false)
            typedArray.recycle()
        }
    }
}
