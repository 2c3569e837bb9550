/*
 * A ConstraintLayout button that inflates a layout holding a text view, a gem icon and a loading
 * image, then styles them once from XML attributes. Later calls adjust text, colours, backgrounds
 * and the loading state. Two flags, canClick and isBtnEnable, are shared by the loading methods
 * and the enable methods, and the wrapped click listener checks both on every click. The enable
 * and unable backgrounds are kept as resource ids and are read again each time setBtnIsEnable
 * runs, so setButtonBackground must come before that call to take effect.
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
import com.lorrizo.baseui.databinding.CustomBtnGemWithLoadingBinding
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.TextTypeFaceUtil

class CustomBtnGemWithLoading(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Cleared only while loading is shown; it is separate from isBtnEnable, so loading and
     * enablement never overwrite each other.
     */
    private var canClick = true
    private var isBtnEnable = true

    private lateinit var binding: CustomBtnGemWithLoadingBinding
    private var mContext: Context? = null
    /**
     * -1 means no drawable was given; every use checks for it before it loads a drawable.
     */
    private var customBtnWithLoadingTextSizeBackgroundUnable: Int = -1
    private var customBtnWithLoadingTextSizeBackgroundEnable: Int = -1
    private var customBtnTextSingleLine:Boolean = true
    private var customBtnEnableTextColor:Int = 0
    private var customBtnUnableTextColor:Int = 0


    init {

        // In edit mode nothing is inflated and binding stays unset, so any method that touches
        // binding needs this branch to have run first.
        if (!isInEditMode) {
            mContext = context
            canClick = true
            isBtnEnable = true
            binding = CustomBtnGemWithLoadingBinding.bind(inflate(context, R.layout.custom_btn_gem_with_loading, this))
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomBtnWithLoading)
            val imageWidth = ta.getDimension(R.styleable.CustomBtnWithLoading_customBtnWithLoadingImageWidth, 0f)
            val imageHeight = ta.getDimension(R.styleable.CustomBtnWithLoading_customBtnWithLoadingImageHeight, 0f)
            // Both dimensions must be non-zero, or the size from the layout file stays in place.
            if(imageWidth!=0f&&imageHeight!=0f){
                binding.customBtnLoadingImage.layoutParams.width = imageWidth.toInt()
                binding.customBtnLoadingImage.layoutParams.height = imageHeight.toInt()
            }
            val textSize = ta.getDimension(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSize, 0f)
            // getDimension returns pixels, so the value goes through SizeUtils.px2dp and is then
            // applied in dip units.
            if(textSize>0f){
                binding.customBtnTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(textSize).toFloat())
            }

            // With no attribute the default 0 is a fully transparent ARGB colour.
            customBtnEnableTextColor = ta.getColor(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextColor,0)
            binding.customBtnTextView.setTextColor(customBtnEnableTextColor)
            customBtnUnableTextColor = ta.getColor(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextColorUnable,0)
            val text = ta.getString(R.styleable.CustomBtnWithLoading_customBtnWithLoadingText)
            binding.customBtnTextView.text = text
            // getResourceId returns the -1 default when the attribute is missing, which matches
            // the sentinel checks below.
            customBtnWithLoadingTextSizeBackgroundUnable = ta.getResourceId(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSizeBackgroundUnable,-1)
            customBtnWithLoadingTextSizeBackgroundEnable = ta.getResourceId(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSizeBackgroundEnable,-1)
            customBtnTextSingleLine = ta.getBoolean(R.styleable.CustomBtnWithLoading_customBtnWithLoadingTextSingleLine,true)
            binding.customBtnTextView.setSingleLine(customBtnTextSingleLine)
            val customBtnMinWidth = ta.getDimension(R.styleable.CustomBtnWithLoading_customBtnMinWidth, 0f)
            // The minimum width is set on both the root and the text view, so centred text spans
            // the full minimum width.
            if(customBtnMinWidth>0){
                binding.customBtnWithLoadingRoot.minWidth = customBtnMinWidth.toInt()
                binding.customBtnTextView.minWidth = customBtnMinWidth.toInt()
            }
            // At start the button shows its unable background, when one is given, until
            // setBtnIsEnable(true) is called.
            if(customBtnWithLoadingTextSizeBackgroundUnable!=-1){
                binding.customBtnWithLoadingRoot.background = ContextCompat.getDrawable(context, customBtnWithLoadingTextSizeBackgroundUnable)
            }
            // A missing attribute becomes an empty string, which falls to the else branch and
            // keeps the default typeface.
            val fontStyle = ta.getString(R.styleable.CustomBtnWithLoading_customBtnFontStyle)?:""
           when(fontStyle){
               "nunitoSemiBold"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.nunitoSemiBold
               "montSemiBold"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.montSemiBold
               "medium"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.medium
               "heavy"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.heavy
               "montMedium"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.montMedium
               "medium_oblique"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.mediumOblique
               "black"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.black
               "regular"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.regular
               "montBlack"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.montBlack
               "montBold"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.montBold
               "nunitoBold"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.nunitoBold
               "nunitoBlack"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.nunitoBlack
               "nunitoExtraBold"-> binding.customBtnTextView.typeface = TextTypeFaceUtil.nunitoExtraBold
               else -> {

               }
          }
            // Non-empty translated text replaces the plain text set above.
            val translateText = ta.getString(R.styleable.CustomBtnWithLoading_translateText)
            if(translateText.isNullOrEmpty()==false) {
                binding.customBtnTextView.text = translateText
            }

            binding.customBtnLoadingImage.background = ContextCompat.getDrawable(context,R.mipmap.ic_loading)
            // Recycling must come after the last read from ta.
            ta.recycle()

        }
    }
    fun setCustomTextAutoLayout(text: String) {
        binding.customBtnTextView.text = text
        // Asks for a new measure pass so the button can resize to the new text.
        binding.customBtnTextView.requestLayout()


    }

    fun setCustomText(text: CharSequence) {
        binding.customBtnTextView.text = text
    }

    fun getCustomText():String{
        return binding.customBtnTextView.text.toString()
    }

    fun setLoadingImg(drawable: Drawable?) {
        // A null drawable is ignored and the current loading image stays.
        if (drawable != null) {
            binding.customBtnLoadingImage.background = drawable
        }

    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The check runs at click time, so flag changes after registration still apply; a null
        // listener still makes the view clickable.
        super.setOnClickListener {
            if(canClick&&isBtnEnable){
                l?.onClick(it)
            }
        }
    }

    fun setBtnIsEnable(isEnable: Boolean) {
        // mContext is only set outside edit mode, so in edit mode this does nothing; only the
        // background changes, never the click flags.
        mContext?.apply {
            if (!isEnable) {
                if(customBtnWithLoadingTextSizeBackgroundUnable!=-1){
                    binding.customBtnWithLoadingRoot.background = ContextCompat.getDrawable(mContext!!, customBtnWithLoadingTextSizeBackgroundUnable)
                }

            } else {
                if(customBtnWithLoadingTextSizeBackgroundEnable!=-1){
                    binding.customBtnWithLoadingRoot.background = ContextCompat.getDrawable(mContext!!, customBtnWithLoadingTextSizeBackgroundEnable)
                }
            }
        }

    }
    /**
     * Bypasses the stored resource ids; a null background removes the root's background.
     */
    fun setBtnCustom(btnCanClick: Boolean, textColor: Int, btnBackground: Drawable?) {
        isBtnEnable = btnCanClick
        binding.customBtnTextView.setTextColor(textColor)
        binding.customBtnWithLoadingRoot.background =  btnBackground

    }
    fun setBtnIsEnable(isEnable: Boolean, btnCanClick: Boolean) {
        // Updates the background first, then the click flag.
        setBtnIsEnable(isEnable)
        isBtnEnable = btnCanClick
    }

    fun setBtnCanClick(canClick: Boolean){
        // Changes only isBtnEnable; a shown loading state still blocks clicks through canClick.
        isBtnEnable = canClick
    }

    fun showLoading() {
        canClick = false
        binding.customBtnLoadingImage.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the text's space, so the button's size does not change
        // while loading.
        binding.customBtnTextView.visibility = View.INVISIBLE
        binding.gemIcon.visibility = View.INVISIBLE
        AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
    }

    fun hideLoading() {
        canClick = true
        // Stops whatever animation rotateLoading attached before the image is hidden.
        binding.customBtnLoadingImage.clearAnimation()
        binding.customBtnLoadingImage.visibility = View.INVISIBLE
        binding.customBtnTextView.visibility = View.VISIBLE
        binding.gemIcon.visibility = View.VISIBLE
    }

    // 动态设置按钮启用/禁用时的背景资源
    fun setButtonBackground(enableDrawableResId: Int, unableDrawableResId: Int) {
        // The ids are only stored; they show on the next setBtnIsEnable call, and -1 for either
        // state leaves that state's background unchanged.
        customBtnWithLoadingTextSizeBackgroundEnable = enableDrawableResId
        customBtnWithLoadingTextSizeBackgroundUnable = unableDrawableResId
    }

    // 动态设置按钮启用/禁用时的文本颜色
    fun setButtonTextColor(enableColorResId: Int, unableColorResId: Int) {
        // The ids are resolved to colour values now and only stored in the fields; the text view's
        // colour is not changed here.
        customBtnEnableTextColor = ContextCompat.getColor(context, enableColorResId)
        customBtnUnableTextColor = ContextCompat.getColor(context, unableColorResId)
    }

    fun setButtonTextColorByColorStr(enColorStr: String, unColorStr: String) {
        // If the first string parses and the second does not, for example "#FF0000" and "abc", the
        // enable colour is already updated while the unable colour keeps its old value.
        try {
            customBtnEnableTextColor = Color.parseColor(enColorStr)
            customBtnUnableTextColor = Color.parseColor(unColorStr)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    fun setButtonTextGravity(gravity: Int) {
        // Sets the text's alignment inside the text view, not the position of the text view in the
        // button.
        binding.customBtnTextView.gravity = gravity
    }

    fun setButtonTextColorDirect(color: Int) {
        // Sets the shown colour directly and leaves the stored enable and unable colours
        // unchanged.
        binding.customBtnTextView.setTextColor(color)
    }

}
