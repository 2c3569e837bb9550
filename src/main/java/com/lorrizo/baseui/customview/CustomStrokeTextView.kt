/*
 * A text view that picks a typeface by name from XML, can replace its text, and keeps an enabled
 * flag that both gates clicks and switches between two text colours. The constructor reads all
 * attributes once. Later, setTextEnable updates the flag and the colour, and setOnClickListener
 * wraps the given listener so it runs only while the flag is true. The wrapper reads the flag at
 * click time, so it does not matter whether the listener or the flag is set first.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrizo.baseui.R
import com.lorrizo.baseutil.utils.TextTypeFaceUtil

open class CustomStrokeTextView : AppCompatTextView {
    /**
     * The click gate read by the wrapped listener. It defaults to true, so clicks pass through
     * unless XML or setTextEnable turns it off.
     */
    private var isTextEnable = true
    /**
     * -1 marks a colour as unset. As an ARGB int, -1 is opaque white, so that colour is treated as
     * unset too.
     */
    private var enableColor = -1
    private var unableColor = -1
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView)
            val typeface =
                typedArray.getString(R.styleable.CustomStrokeTextView_customFontStyle) ?: ""
            // Unlike CustomFontEditText, any unknown or missing name falls back to the regular
            // typeface.
            when (typeface) {
                "black" -> {
                    setTypeface(TextTypeFaceUtil.getBlack())
                }

                "black_oblique" -> {
                    setTypeface(TextTypeFaceUtil.getBlackOblique())
                }

                "heavy" -> {
                    setTypeface(TextTypeFaceUtil.getHeavy())
                }

                "regular" -> {
                    setTypeface(TextTypeFaceUtil.getRegular())
                }

                "nunitoExtraBold" -> {
                    setTypeface(TextTypeFaceUtil.getNunitoExtraBold())
                }

                "nunitoBlack" -> {
                    setTypeface(TextTypeFaceUtil.getNunitoBlack())
                }

                "nunitoBold" -> {
                    setTypeface(TextTypeFaceUtil.getNunitoBold())
                }

                "nunitoSemiBold" -> {
                    setTypeface(TextTypeFaceUtil.getNunitoSemiBold())
                }

                "medium_oblique" -> {
                    setTypeface(TextTypeFaceUtil.getMediumOblique())
                }
                "montMedium" -> {
                    setTypeface(TextTypeFaceUtil.getMontMedium())
                }

                "montBlack" -> {
                    setTypeface(TextTypeFaceUtil.getMontBlack())
                }

                "montBold" -> {
                    setTypeface(TextTypeFaceUtil.getMontBold())
                }

                "medium" -> {
                    setTypeface(TextTypeFaceUtil.getMedium())
                }

                "montSemiBold" -> {
                    setTypeface(TextTypeFaceUtil.getMontSemiBold())
                }
                else -> setTypeface(TextTypeFaceUtil.getRegular())
            }
            // This sets only the initial state; setTextEnable can change it later.
            isTextEnable = typedArray.getBoolean(R.styleable.CustomStrokeTextView_isClickEnable, true)
            enableColor = typedArray.getColor(R.styleable.CustomStrokeTextView_enableColor, -1)
            unableColor = typedArray.getColor(R.styleable.CustomStrokeTextView_unableColor, -1)
            val translateText = typedArray.getString(R.styleable.CustomStrokeTextView_translateText)
            // A null or empty value leaves whatever text the base class already set.
            if (translateText?.isNotEmpty() == true) {
                text = translateText
            }
            // The colour is switched only when both colours were given; otherwise the text colour
            // from the style stays.
            if (enableColor != -1 && unableColor != -1)
                setTextColor(if (isTextEnable) enableColor else unableColor)
            typedArray.recycle()
        }
    }

    /**
     * The wrapper is created even for a null listener. The view therefore still becomes clickable,
     * and its taps are swallowed while the flag is false.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            if(isTextEnable)
                l?.onClick(it)
        }
    }

    /**
     * Only the flag and the colour change here; the click wrapper reads the flag on every click,
     * so the listener does not need to be set again.
     */
    fun setTextEnable(isEnable: Boolean) {
        isTextEnable = isEnable
        // As in the constructor, colour is applied only when both colours are set.
        if (enableColor != -1 && unableColor != -1)
            setTextColor(if (isEnable) enableColor else unableColor)
    }
}
