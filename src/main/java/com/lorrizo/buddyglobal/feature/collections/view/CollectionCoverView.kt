/*
 * Shows a collection's cover inside a ConstraintLayout in one of three modes: a single full image,
 * a large placeholder, or a three-tile mosaic (left, right top, right bottom) where each missing
 * tile gets a small placeholder. The init block reads styled XML attributes once to set the tiles'
 * aspect ratios, a guideline percent, the placeholder drawables and corner radii. Each setCover
 * call first hides all eight image views, then makes visible only the views its chosen mode needs,
 * loading URLs through GlideLoadUtils.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.CollectionCoverViewBinding

class CollectionCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "CollectionCoverView"
        const val DEFAULT_GUILINE_PERCENT = 0.67f
    }

    /**
     * Inflates with attachToRoot true, so the first access (in init) adds the layout's children to
     * this view.
     */
    private val binding by lazy {
        CollectionCoverViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * These starting values are always replaced in init by the attribute values, whose defaults
     * are ic_collection_64 for big and ic_collection_40 for small.
     */
    private var collectionBig = R.drawable.ic_collection_40
    private var collectionSmall = R.drawable.ic_collection_64


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CollectionCoverView)

        // 获取自定义属性中的宽高比
        val ddr = typedArray.getString(R.styleable.CollectionCoverView_data_dimensionRatio)
        val ddrFull = typedArray.getString(R.styleable.CollectionCoverView_full_dimensionRatio)
        val ddrLeft = typedArray.getString(R.styleable.CollectionCoverView_left_dimensionRatio)
        val ddrRb =
            typedArray.getString(R.styleable.CollectionCoverView_right_bottom_dimensionRatio)
        val ddrRt = typedArray.getString(R.styleable.CollectionCoverView_right_top_dimensionRatio)

        val layoutFullParams = (binding.layoutFull.layoutParams as ConstraintLayout.LayoutParams)
        val layoutLeftParams = (binding.layoutLeft.layoutParams as ConstraintLayout.LayoutParams)
        val layoutRightTopParams =
            (binding.layoutRightTop.layoutParams as ConstraintLayout.LayoutParams)
        val layoutRightBottomParams =
            (binding.layoutRightBottom.layoutParams as ConstraintLayout.LayoutParams)

        // The shared ratio is applied first so the per-tile attributes read below can override it;
        // for example, data "1:1" with left "2:1" leaves the left tile at 2:1 and the others at
        // 1:1.
        ddr?.let { s ->
            layoutFullParams.dimensionRatio = s
            layoutLeftParams.dimensionRatio = s
            layoutRightTopParams.dimensionRatio = s
            layoutRightBottomParams.dimensionRatio = s
        }

        ddrFull?.let { layoutFullParams.dimensionRatio = it }
        ddrLeft?.let { layoutLeftParams.dimensionRatio = it }
        ddrRt?.let { layoutRightTopParams.dimensionRatio = it }
        ddrRb?.let { layoutRightBottomParams.dimensionRatio = it }

        // Falls back to 0.67 when the attribute is absent.
        val guidePercent = typedArray.getFloat(
            R.styleable.CollectionCoverView_guidePercent,
            DEFAULT_GUILINE_PERCENT
        )
        val guidelineParams =
            binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        guidelineParams.guidePercent = guidePercent

        collectionBig =
            typedArray.getResourceId(
                R.styleable.CollectionCoverView_collection_cover_big,
                R.drawable.ic_collection_64
            )
        collectionSmall =
            typedArray.getResourceId(
                R.styleable.CollectionCoverView_collection_cover_small,
                R.drawable.ic_collection_40
            )

        // -1 marks an absent attribute; only a positive pixel size changes any corners. Each tile
        // gets the radius in some of its four corner slots and 0 in the rest.
        var radius =
            typedArray.getDimensionPixelSize(R.styleable.CollectionCoverView_radius, -1).toFloat()

        if (radius > 0) {
            binding.ivCoverFull.cornerRadius = radius
            binding.ivCoverLeft.setCornerRadius(radius, 0f, radius, 0f)
            binding.ivCoverRightTop.setCornerRadius(0f, radius, 0f, 0f)
            binding.ivCoverRightBottom.setCornerRadius(0f, 0f, 0f, radius)
        }

        // Read after radius, so when both are set, top_radius overwrites the corners of the full,
        // left and right-top views, while the right-bottom view keeps the radius value.
        radius = typedArray.getDimensionPixelSize(
            R.styleable.CollectionCoverView_top_radius,
            -1
        ).toFloat()
        if (radius > 0) {
            binding.ivCoverFull.setCornerRadius(radius, radius, 0f, 0f)
            binding.ivCoverLeft.setCornerRadius(radius, 0f, 0f, 0f)
            binding.ivCoverRightTop.setCornerRadius(0f, radius, 0f, 0f)
        }

        // Every attribute must be read before recycling; the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
    }

    /**
     * A non-empty customCover wins over the list, and an empty string counts as absent. Otherwise
     * the first three list entries fill the tiles; getOrNull tolerates shorter lists and entries
     * past the third are ignored. For example, ("", ["a"]) loads "a" on the left and shows
     * placeholders on both right tiles.
     */
    fun setCover(customCover: String? = null, coverList: List<String?>? = null) {
        LogUtils.i(TAG, "customCover = $customCover, coverList = $coverList")
        // Each mode only makes views visible, so without this step views from an earlier call
        // would stay shown.
        hideAllView()

        when {
            !customCover.isNullOrEmpty() -> setFullCover(customCover)
            coverList.isNullOrEmpty() -> setDefaultFullCover()
            else -> setSpellCover(coverList.getOrNull(0), coverList.getOrNull(1), coverList.getOrNull(2))
        }
    }

    /**
     * Hides only the four ivCover views; the ivDefault placeholders keep their current visibility.
     */
    fun setNoDefaultImage() {
        binding.apply {
            ivCoverFull.visibility = GONE
            ivCoverLeft.visibility = GONE
            ivCoverRightTop.visibility = GONE
            ivCoverRightBottom.visibility = GONE
        }
    }

    private fun setFullCover(url: String?) {
        binding.ivCoverFull.visibility = VISIBLE
        GlideLoadUtils.getInstance().glideLoad(context, url, binding.ivCoverFull)
    }

    private fun setDefaultFullCover() {
        binding.ivDefaultFull.visibility = VISIBLE
        // The placeholder is set as the background, not as the image content.
        binding.ivDefaultFull.setBackgroundResource(collectionBig)
    }

    private fun setSpellCover(leftCover: String?, rightTopCover: String?, rightBottomCover: String?) {
        setChildCover(leftCover, binding.ivCoverLeft, binding.ivDefaultLeft)
        setChildCover(rightTopCover, binding.ivCoverRightTop, binding.ivDefaultRightTop)
        setChildCover(rightBottomCover, binding.ivCoverRightBottom, binding.ivDefaultRightBottom)
    }

    /**
     * null和空字符串显示占位图，否则显示图片
     * @param url String？
     * @param childCover ImageView
     * @param childDefault ImageView
     */
    private fun setChildCover(
        url: String?,
        childCover: ImageView,
        childDefault: ImageView
    ) {
        val instance = GlideLoadUtils.getInstance()
        // Null and empty are handled alike, so an empty list entry still yields a placeholder
        // tile.
        if (url.isNullOrEmpty()) {
            childDefault.visibility = VISIBLE
            childDefault.setBackgroundResource(collectionSmall)
        } else {
            childCover.visibility = VISIBLE
            instance.glideLoad(
                context,
                url,
                childCover
            )
        }
    }

    /**
     * Covers both placeholder and loaded-image views for all four positions.
     */
    private fun hideAllView() {
        listOf(
            binding.ivDefaultFull,
            binding.ivDefaultLeft,
            binding.ivDefaultRightTop,
            binding.ivDefaultRightBottom,
            binding.ivCoverFull,
            binding.ivCoverLeft,
            binding.ivCoverRightTop,
            binding.ivCoverRightBottom
        ).forEach {
            it.visibility = GONE
        }
    }

}
