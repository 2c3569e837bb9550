/*
 * A ConstraintLayout that inflates a text view and a loading image, styles them from XML
 * attributes, and switches between showing the text and a spinning loading image. Clicks pass
 * through two flags: canClick is cleared by showLoading and restored by hideLoading, while
 * isBtnEnable is set by the click and enable setters. The wrapped listener runs only when both
 * flags are true. The enabled and disabled looks come from stored background resource IDs and text
 * colors. The setters for those values only store them, and they take effect on the next
 * setBtnIsEnable(Boolean) call.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CustomBtnWithLoadingBinding
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.TextTypeFaceUtil

open class CustomBtnWithLoading : ConstraintLayout {
    /**
     * False only between showLoading and hideLoading, so a tap while loading does not reach the
     * listener.
     */
    private var canClick = true
    /**
     * The second click gate. It is set by setBtnCustom, setBtnCanClick and the two-argument
     * setBtnIsEnable, but not by the one-argument setBtnIsEnable, which only changes the look.
     */
    private var isBtnEnable = true
    /**
     * -1 means no drawable resource was given, and every use checks for -1 before calling
     * getDrawable.
     */
    private var customBtnWithLoadingTextSizeBackgroundUnable = -1
    private var customBtnWithLoadingTextSizeBackgroundEnable = -1
    private var customBtnTextSingleLine = true
    /**
     * Assigned only outside edit mode, and setBtnIsEnable does nothing while it is null.
     */
    private var mContext: Context? = null
    private lateinit var binding: CustomBtnWithLoadingBinding
    /**
     * 按钮可用时的文字颜色
     */
    private var customBtnEnableTextColor = 0

    /**
     * 按钮不可用时的文字颜色
     */
    private var customBtnUnableTextColor = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // In the layout editor the constructor returns before anything is inflated or bound.
        if(isInEditMode){
            return
        }
        mContext = context
        canClick = true
        isBtnEnable = true
        // Inflating with this as the root attaches the layout under this view, and bind then finds
        // the child views in it.
        binding = CustomBtnWithLoadingBinding.bind(View.inflate(context, R.layout.custom_btn_with_loading,this))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomBtnWithLoading)
        var width = typedArray.getDimension(R.styleable.CustomBtnWithLoading_customBtnWithLoadingImageWidth, 0f)
        var height = typedArray.getDimension(R.styleable.CustomBtnWithLoading_customBtnWithLoadingImageHeight, 0f)
        // Both sizes must be nonzero to take effect. For example, width 24px with no height leaves
        // the image at its layout size.
        if (width != 0f && height != 0f) {
            binding.apply {
                customBtnLoadingImage.layoutParams.width = width.toInt()  //加载图片的宽度，单位是像素
                customBtnLoadingImage.layoutParams.height = height.toInt() //加载图片的高度，单位是像素
            }
        }
        var customTextSize = typedArray.getDimension(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSize, 0f)
        binding.apply {
            // getDimension returns pixels, so it is converted back to dp for COMPLEX_UNIT_DIP;
            // with no attribute the layout's text size is kept.
            if (customTextSize > 0f) {
                customBtnTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,SizeUtils.px2dp(customTextSize))
            }
            // The default of 0 is transparent. The enabled color is applied at once, while the
            // disabled color is only stored for setBtnIsEnable.
            customBtnEnableTextColor = typedArray.getColor(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextColor,0)
            customBtnTextView.setTextColor(customBtnEnableTextColor)
            customBtnUnableTextColor = typedArray.getColor(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextColorUnable,0)
        }
        var customText = typedArray.getString(R.styleable.CustomBtnWithLoading_customBtnWithLoadingText)
        binding.customBtnTextView.text = customText
        customBtnWithLoadingTextSizeBackgroundUnable = typedArray.getResourceId(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSizeBackgroundUnable,-1)
        customBtnWithLoadingTextSizeBackgroundEnable = typedArray.getResourceId(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSizeBackgroundEnable,-1)
        // Defaults to true when the attribute is absent.
        customBtnTextSingleLine = typedArray.getBoolean(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSingleLine,true)
        binding.customBtnTextView.setSingleLine(customBtnTextSingleLine) //默认情况下只限定一行

        val minWidth = typedArray.getDimension(R.styleable.CustomBtnWithLoading_customBtnMinWidth, 0f)
        if (minWidth > 0f) {
            // 最小宽度需同时作用于根布局和文字视图，getDimension 已换算为像素
            binding.customBtnWithLoadingRoot.setMinWidth(minWidth.toInt())
            binding.customBtnTextView.setMinWidth(minWidth.toInt())
        }

        // Only the disabled background is applied at construction. The enabled background is used
        // only once setBtnIsEnable(true) runs.
        if (customBtnWithLoadingTextSizeBackgroundUnable != -1) {
            binding.customBtnWithLoadingRoot.background = ContextCompat.getDrawable(context, customBtnWithLoadingTextSizeBackgroundUnable)
        }

        // A missing attribute becomes "", which matches no branch, as does any unknown name, so
        // the layout's typeface stays.
        when (typedArray.getString(R.styleable.CustomBtnWithLoading_customBtnFontStyle) ?: "") {
            "nunitoBlack" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getNunitoBlack()
            "montBlack" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getMontBlack()
            "nunitoSemiBold" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getNunitoSemiBold()
            "medium" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getMedium()
            "nunitoBold" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getNunitoBold()
            "montBold" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getMontBold()
            "black" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getBlack()
            "heavy" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getHeavy()
            "regular" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getRegular()
            "nunitoExtraBold" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getNunitoExtraBold()
            "medium_oblique" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getMediumOblique()
            "montSemiBold" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getMontSemiBold()
            "montMedium" -> binding.customBtnTextView.typeface = TextTypeFaceUtil.getMontMedium()
        }
        /**
         * 翻译内容
         */
        val translateText = typedArray.getString(R.styleable.CustomBtnWithLoading_translateText)
        // A non-empty translateText replaces the text set from customBtnWithLoadingText.
        if (!translateText.isNullOrEmpty()) {
            binding.customBtnTextView.text = translateText
        }
        //通过替换图片实现Loading样式
        binding.customBtnLoadingImage.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_loading))
        // Recycled after the last attribute read. No attribute may be read after this point.
        typedArray.recycle()
    }
    fun setCustomTextAutoLayout(text:String){
        binding.customBtnTextView.text = text
        // Asks for a new measure pass, so the view can resize to fit the new text.
        binding.customBtnTextView.requestLayout()
    }

    fun setCustomText(text: CharSequence) {
        binding.customBtnTextView.text = text
    }

    fun getCustomText(): String {
        // Returns the text even while it is hidden by showLoading.
        return binding.customBtnTextView.text.toString()
    }

    fun setLoadingImg(drawable: Drawable?) {
        // A null drawable is ignored and the current loading image is kept.
        if (drawable != null) {
            binding.customBtnLoadingImage.setBackground(drawable)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is wrapped so the gates are checked at click time. Passing null still
        // installs a wrapper, so the view stays clickable but does nothing.
        super.setOnClickListener { v: View? ->
            if (canClick && isBtnEnable && l != null) {
                l.onClick(v)
            }
        }
    }

    /** BtnWithLoader可用性
     *
     * @param isEnable true 恢复可用样式，false 设置不可用样式
     */
    fun setBtnIsEnable(isEnable: Boolean) {
        mContext?.let { context ->
            if (!isEnable) {
                if (customBtnWithLoadingTextSizeBackgroundUnable != -1) {
                    binding.customBtnWithLoadingRoot.background = ContextCompat.getDrawable(context, customBtnWithLoadingTextSizeBackgroundUnable)
                }
                // A color of 0 counts as unset, so the disabled look falls back to the enabled
                // color.
                if (customBtnUnableTextColor != 0) {
                    binding.customBtnTextView.setTextColor(customBtnUnableTextColor)
                } else {
                    binding.customBtnTextView.setTextColor(customBtnEnableTextColor)
                }
            } else {
                if (customBtnWithLoadingTextSizeBackgroundEnable != -1) {
                    binding.customBtnWithLoadingRoot.background = ContextCompat.getDrawable(context, customBtnWithLoadingTextSizeBackgroundEnable)
                }
                // With no enabled color stored, the text keeps whatever color it currently has.
                if (customBtnEnableTextColor != 0) {
                    binding.customBtnTextView.setTextColor(customBtnEnableTextColor)
                }
            }
        }

    }

    /**
     * 用于新建自定义Btn
     *
     * @param btnCanClick
     * @param textColor
     */
    fun setBtnCustom(btnCanClick: Boolean, textColor: Int, btnBackground: Drawable?) {
        // The background is applied directly and is not stored. A later setBtnIsEnable with a
        // stored resource ID replaces it.
        isBtnEnable = btnCanClick
        binding.customBtnTextView.setTextColor(textColor)
        binding.customBtnWithLoadingRoot.background = btnBackground
    }

    /**
     * 设置是否可用和禁止重复点击
     *
     * @param isEnable
     * @param btnCanClick
     */
    fun setBtnIsEnable(isEnable: Boolean, btnCanClick: Boolean) {
        // The look is updated first, then the click gate is set separately from isEnable, so a
        // button can look enabled but ignore taps.
        setBtnIsEnable(isEnable)
        isBtnEnable = btnCanClick
    }

    fun setBtnCanClick(canClick: Boolean) {
        isBtnEnable = canClick
    }

    fun showLoading() {
        // The text is made INVISIBLE rather than GONE, so it keeps its space and the button does
        // not resize while loading.
        canClick = false
        binding.customBtnLoadingImage.visibility = View.VISIBLE
        binding.customBtnTextView.visibility = View.INVISIBLE
        // hideLoading stops this by calling clearAnimation on the same image.
        AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
    }

    fun hideLoading() {
        canClick = true
        binding.customBtnLoadingImage.clearAnimation()
        binding.customBtnLoadingImage.visibility = View.INVISIBLE
        binding.customBtnTextView.visibility = View.VISIBLE
    }
    /**
     * 动态设置按钮的背景资源
     *
     * @param enableDrawableResId 可用时的背景资源ID
     * @param unableDrawableResId 不可用时的背景资源ID
     */
    fun setButtonBackground(enableDrawableResId: Int, unableDrawableResId: Int) {
        // Only stored. The root background changes on the next setBtnIsEnable call.
        customBtnWithLoadingTextSizeBackgroundEnable = enableDrawableResId
        customBtnWithLoadingTextSizeBackgroundUnable = unableDrawableResId
    }

    fun setButtonTextColor(enableColorResId: Int,unableColorResId: Int) {
        // The resource IDs are resolved to color ints now, and they are applied on the next
        // setBtnIsEnable call.
        customBtnEnableTextColor = ContextCompat.getColor(context,enableColorResId)
        customBtnUnableTextColor = ContextCompat.getColor(context,unableColorResId)
    }
    fun setButtonTextColorByColorStr(enColorStr: String,unColorStr: String) {
        try {
            // Color.parseColor throws on a string it cannot read, such as "red1". If the first
            // parse fails, neither color changes. If only the second fails, the enabled color has
            // already been updated.
            customBtnEnableTextColor = Color.parseColor(enColorStr)
            customBtnUnableTextColor = Color.parseColor(unColorStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setButtonTextGravity(gravity: Int) {
        binding.customBtnTextView.gravity = gravity
    }
    fun setButtonTextColorDirect(color: Int) {
        // Bypasses the stored colors, so a later setBtnIsEnable may overwrite this color.
        binding.customBtnTextView.setTextColor(color)
    }


}
