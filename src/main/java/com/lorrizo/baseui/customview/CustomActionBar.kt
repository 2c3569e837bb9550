/*
 * A composite action bar that inflates its own layout and shows a back button, a title, and a
 * right-hand slot that can hold text, an icon or a button with a loading state. At construction it
 * reads the XML attributes into fields, applies them to the views in initView, and then posts a
 * landscape-only resize. The public setters change the bound views directly afterwards. Two fields
 * also shape later calls: actionBarBackgroundColor is the base colour that setBackGroundAlpha
 * fades, and canRightTextClick decides whether the wrapped right-text listener runs.
 */
package com.lorrizo.baseui.customview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.CustomsActionbarLayoutBinding
import com.lorrizo.baseutil.utils.BudColorUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils

/**
 * The primary constructor takes an AttributeSet, so the view can be inflated from XML with its
 * styleable attributes.
 */
class CustomActionBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: CustomsActionbarLayoutBinding
    private var rightTextVisible: Boolean = false
    private var rightBtnVisible: Boolean = false
    private var rightIconVisible: Boolean = false
    private var backBtnVisible: Boolean = true
    private var titleVisible: Boolean = true
    private var titleText: String = ""
    private var rightText: String = ""
    /**
     * A drawable resource id; zero means no icon is set on headerRightImage.
     */
    private var rightImage: Int = 0
    private var rightBtnText: String = ""
    private var rightBtnLoadingImage: Int = 0
    /**
     * Zero (fully transparent) also marks "not set", so setBackGroundAlpha swaps in its default
     * dark colour.
     */
    private var actionBarBackgroundColor: Int = 0
    /**
     * Held in pixels. The default is 15dp converted through the current density.
     */
    private var titleTextSize: Int = SizeUtils.dp2px(15f)
    //横屏高度、横屏padding、返回按钮图片
    private var landHeight: Int = 0
    private var landPaddingHorizontal: Int = 0
    private var backBtnImage: Int = 0
    /**
     * This is read at click time by the wrapper in setRightTextOrImageOnClickListener, so changing
     * it later takes effect without registering the listener again.
     */
    private var canRightTextClick: Boolean = true
    /**
     * When attrs is null, as with the one-argument constructor, no array is read and every field
     * keeps its declared default.
     */
    private fun getAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let { attrs ->
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar)
            backBtnVisible = typedArray.getBoolean(R.styleable.CustomActionBar_backBtnVisible, true)
            titleVisible = typedArray.getBoolean(R.styleable.CustomActionBar_titleVisible, true)
            rightTextVisible =
                typedArray.getBoolean(R.styleable.CustomActionBar_rightTextOrIconVisible, false)
            rightBtnVisible =
                typedArray.getBoolean(R.styleable.CustomActionBar_rightBtnVisible, false)
            rightIconVisible =
                typedArray.getBoolean(R.styleable.CustomActionBar_rightIconVisible, false)
            titleText = typedArray.getString(R.styleable.CustomActionBar_titleText) ?: ""
            rightText = typedArray.getString(R.styleable.CustomActionBar_rightText) ?: ""
            rightImage = typedArray.getResourceId(R.styleable.CustomActionBar_rightImage, 0)
            rightBtnText = typedArray.getString(R.styleable.CustomActionBar_rightBtnText) ?: ""
            // Read as a resource id; zero means the attribute is missing and falls back to the
            // built-in loading icon.
            rightBtnLoadingImage = typedArray.getResourceId(R.styleable.CustomActionBar_rightBtnLoadingImage, 0)
            actionBarBackgroundColor = typedArray.getColor(R.styleable.CustomActionBar_actionBarBackgroundColor, 0)
            // The current pixel default is passed as the fallback, so a missing attribute keeps
            // 15dp.
            titleTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomActionBar_titleTextSize, titleTextSize)

            //横屏高度、横屏padding、返回按钮图片
            landHeight = typedArray.getDimensionPixelSize(R.styleable.CustomActionBar_landHeight, 0)
            landPaddingHorizontal =
                typedArray.getDimensionPixelSize(R.styleable.CustomActionBar_landPaddingHorizontal, 0)
            backBtnImage = typedArray.getResourceId(R.styleable.CustomActionBar_backBtnImage, 0)
            //释放资源
            typedArray.recycle()
        }

    }


    /**
     * Building the view from code passes null attrs, so only the defaults and the later setters
     * shape it.
     */
    constructor(context: Context) : this(context, null)

    init {
        // In the layout editor nothing is inflated and binding stays uninitialized.
        if (!isInEditMode) {
            binding = CustomsActionbarLayoutBinding.bind(inflate(context, R.layout.customs_actionbar_layout, this))
            // This must run after binding exists and before initView, because initView only copies
            // these fields onto the views.
            getAttrs(context, attrs)
            initView()

            //在构造函数中view还没有完成布局，所以通过view.post的方式，等view绘制出来之后再处理横屏下的高度和padding
            this.post {
                val orientation = getResources().configuration.orientation
// 竖屏orientation 1 ，横屏orientation 2
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //处理横屏下的代码。
                    if (landHeight > 0) {
                        // This only changes the existing layout params. It runs only in landscape
                        // and only when landHeight is positive, so portrait keeps the height from
                        // XML.
                        layoutParams.height = landHeight
                    }
                    if (landPaddingHorizontal > 0) {
                        // Top and bottom padding are forced to zero here, replacing any vertical
                        // padding set earlier.
                        setPadding(landPaddingHorizontal, 0, landPaddingHorizontal, 0)
                    }
                }
            }
        }
    }

    private fun initView() {

        // The back button finishes the hosting Activity by default. setBackOnClickListener
        // replaces this listener, and the cast requires the view's context to be an Activity.
        binding.headerBack.setOnClickListener { (context as Activity).finish() }


        // The back button becomes INVISIBLE, not GONE, so it keeps its space and the title does
        // not shift; the other slots collapse with GONE.
        binding.headerBack.visibility = if (backBtnVisible) View.VISIBLE else View.INVISIBLE
        binding.headerTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
        binding.headerRightText.visibility = if (rightTextVisible) View.VISIBLE else View.GONE
        binding.headerRightBtn.visibility = if (rightBtnVisible) View.VISIBLE else View.GONE
        binding.headerRightImage.visibility = if (rightIconVisible) View.VISIBLE else View.GONE

        if (backBtnImage != 0) {
            // The custom back image is applied as a background, not as an image source.
            binding.headerBack.setBackgroundResource(backBtnImage)
        }

        if (rightImage != 0) {
            binding.headerRightImage.setImageDrawable(ContextCompat.getDrawable(context, rightImage))
        }
        //给btn设置loading状态显示的icon
        if (rightBtnLoadingImage != 0) {
           setBtnLoadingImage(
                ContextCompat.getDrawable(
                    context,
                    rightBtnLoadingImage
                )
            )
        } else {
            this.setBtnLoadingImage(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_loading
                )
            )
        }
        binding.headerRightText.text = rightText
        binding.headerTitle.text = titleText
        // The pixel size is turned back into whole dp and applied in DIP units. For example, at
        // density 2 the default 30px becomes 15 and renders at 15dp.
        binding.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(titleTextSize.toFloat()).toFloat())
        //给右边的btn设置button上的text
        binding.headerRightBtn.setCustomText(rightBtnText)
        binding.rlActionBarRoot.setBackgroundColor(actionBarBackgroundColor)
    }

    fun setTitle(title: String) {
        binding.headerTitle.text = title
    }

    fun setRightTextVisibility(visibility: Int) {
        binding.headerRightText.visibility = visibility
    }


    /**
     * This shows the text slot and hides the button. Visibility of the back button and the icon is
     * left unchanged.
     */
    fun setStyleTitleWithRightText(title: String, rightText: String, listener: OnClickListener) {
        setTitle(title)
        binding.headerRightText.visibility = VISIBLE
        binding.headerRightBtn.visibility = GONE
        binding.headerRightText.text = rightText
        setOnCustomClickListener(binding.headerRightText, listener)
    }

    /**
     * This hides the back button, title and button, leaving the right text as the only visible
     * slot.
     */
    fun setStyleRightTextOnly(menuText: String, listener: OnClickListener) {
        binding.headerBack.visibility = GONE
        binding.headerTitle.visibility = GONE
        binding.headerRightBtn.visibility = GONE
        binding.headerRightText.visibility = VISIBLE
        binding.headerRightText.text = menuText
        setOnCustomClickListener(binding.headerRightText, listener)
    }

    fun setRightBtnOnClickListener(listener: OnClickListener) {
        setOnCustomClickListener(binding.headerRightBtn, listener)
    }

    /**
     * The caller's listener receives the whole action bar as its view, not the text view. Clicks
     * are dropped while canRightTextClick is false.
     */
    fun setRightTextOrImageOnClickListener(listener: OnClickListener) {
        setOnCustomClickListener(binding.headerRightText) {
            if (canRightTextClick) {
                listener.onClick(this@CustomActionBar)
            }
        }
    }

    fun setRightIconOnClickListener(listener: OnClickListener) {
        // As with the right text, the listener gets the action bar itself as the clicked view.
        setOnCustomClickListener(binding.headerRightImage) { listener.onClick(this@CustomActionBar) }
    }

    fun setRightIconVisible(visible: Boolean) {
        binding.headerRightImage.visibility = if (visible) VISIBLE else GONE
    }

    fun setBackOnClickListener(listener: OnClickListener) {
        // This replaces the default finish-the-Activity behaviour set in initView.
        binding.headerBack.setOnClickListener(listener)
    }

    fun setStyleRightImage(
        title: String,
        menuImgResource: Int,
        listener: OnClickListener
    ) {
        setTitle(title)
        binding.headerRightText.visibility = VISIBLE
        binding.headerRightBtn.visibility = GONE
        // The image goes onto the right text view as its background, not onto headerRightImage.
        // Any text already there stays drawn on top of it.
        binding.headerRightText.setBackgroundResource(menuImgResource)
        setOnCustomClickListener(binding.headerRightText, listener)
    }

    /**
     * 右边是button 的样式
     *
     * @param title
     * @param btnText
     * @param listener
     */
    fun setStyleRightBtn(title: String, btnText: String, listener: OnClickListener) {
        setTitle(title)
        binding.headerRightBtn.visibility = VISIBLE
        binding.headerRightBtn.setCustomText(btnText)
        binding.headerRightText.visibility = GONE
        setOnCustomClickListener(binding.headerRightBtn, listener)
    }


    /**
     * 不显示返回按钮的样式
     *
     * @param title
     */
    fun setStyleNoBack(title: String) {
        setTitle(title)
        binding.headerBack.visibility = INVISIBLE
    }

    /**
     * 设置右边的文字可点击和不可点击状态
     *
     * @param canClick 为false时点击事件无效
     * @param enable 为true时，可点击的文字颜色为白色，不可点击的为灰色；为false时文字颜色为灰色
     */
    fun setRightTextEnable(canClick: Boolean, enable: Boolean = true) {
        // Only the click flag is stored. The colour is chosen here and is not reapplied later.
        canRightTextClick = canClick
        if (enable) {
            // With enable true the colour follows canClick: white when clickable, grey when not.
            // With enable false it is always grey, whatever canClick is.
            binding.headerRightText.setTextColor(Color.parseColor(if(canRightTextClick)"#FFFFFF" else"#9E9E9E"))
        } else {
            binding.headerRightText.setTextColor(Color.parseColor("#9E9E9E"))
        }
    }

    fun setBackGroundAlpha(alpha: Float) {
        // Falls back to R.color.color_121212 when no background colour was set from XML or
        // setActionBarBackgroundColor.
        var colorId =
            if (actionBarBackgroundColor == 0) ColorUtils.getColor(R.color.color_121212) else actionBarBackgroundColor
        val backgroundAlpha = BudColorUtils.getColorWithAlpha(alpha, colorId)
        // The faded colour is not stored, so each call starts again from the full base colour and
        // repeated calls do not compound.
        binding.rlActionBarRoot.setBackgroundColor(backgroundAlpha)

    }

    /**
     * 动态设置btn的状态
     *
     * @param loading
     */
    fun setBtnLoading(loading: Boolean) {
        if (loading) {
            binding.headerRightBtn.showLoading()
        } else {
            binding.headerRightBtn.hideLoading()
        }
    }

    /**
     * 设置右边btn是否show
     *
     * @param visible
     */
    fun setRightBtnVisible(visible: Boolean) {
        binding.headerRightBtn.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 设置btn的enable状态
     */
    fun setBtnEnable(enable: Boolean, canClick: Boolean) {
        binding.headerRightBtn.setBtnIsEnable(enable, canClick)
    }

    /**
     * 给右边的btn设置显示loading状态时候的图片，内部已经设置，
     * 要修改的话，可以在activity、fragment初始化的地方更改
     */
    fun setBtnLoadingImage(drawable: Drawable?) {
        // This may be called after construction to override the icon chosen in initView.
        binding.headerRightBtn.setLoadingImg(drawable)
    }

    /**
     * 给右边的btn设置button上的text
     */
    fun setRightBtnText(btnText: String) {
        binding.headerRightBtn.setCustomText(btnText)
    }

    /**
     * 设置header 左边的返回图标的src，通过图片加载的方式加载
     *
     * @param resId
     */
    fun setHeadBackSrc(resId: Int) {
        // This sets the back button's image content through GlideLoadUtils, separate from its
        // background, which backBtnImage and setHeaderBackBackground control.
        GlideLoadUtils.getInstance().glideLoad(context, resId, binding.headerBack)
    }

    /**
     * 设置header左边返回按钮的背景
     *
     * @param resId
     */
    fun setHeaderBackBackground(resId: Int) {
        binding.headerBack.setBackgroundResource(resId)
    }

    fun setHeaderTitleColor(resId: Int) {
        // resId must be a colour resource id, not an ARGB value.
        binding.headerTitle.setTextColor(ContextCompat.getColor(context, resId))
    }

    /**
     * 设置header背景色
     * @param resId
     */
    fun setActionBarBackgroundColor(resId: Int) {
        // The resolved colour is stored so that a later setBackGroundAlpha fades this colour
        // instead of the default.
        actionBarBackgroundColor = ContextCompat.getColor(context, resId)
        binding.rlActionBarRoot.setBackgroundColor(actionBarBackgroundColor)
    }


}
