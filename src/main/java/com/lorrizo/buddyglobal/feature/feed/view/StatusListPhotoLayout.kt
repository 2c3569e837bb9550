/*
 * A ConstraintLayout that inflates a photo view, sizes it from an image's stored width and height
 * and from where it is shown, then loads the image URL with Glide. setPublishStatusData is the
 * entry point. It builds size limits with getDp, classes the image as portrait, square or
 * landscape by comparing width and height, and passes the image's layout params to one of the
 * handleSize helpers. Each helper also resets the width and start margin of the root container.
 * Both views are lateinit, so one of the constructors must assign them before any method runs.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.feed.data.PublishStatusDataBean

class StatusListPhotoLayout : ConstraintLayout {

    /**
     * Every later method reads ivStatusPhoto and statusPhotoRoot, so both lookups must happen
     * here, right after inflating; a lateinit read before assignment throws.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.status_list_photo_layout, this)
        ivStatusPhoto = findViewById(R.id.ivStatusPhoto)
        statusPhotoRoot = findViewById(R.id.statusPhotoRoot)
    }

    /**
     * Same steps as the one-argument constructor, for views created from XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.status_list_photo_layout, this)
        ivStatusPhoto = findViewById(R.id.ivStatusPhoto)
        statusPhotoRoot = findViewById(R.id.statusPhotoRoot)
    }

    private lateinit var ivStatusPhoto: RoundedImageView

    private lateinit var statusPhotoRoot: ConstraintLayout

    /**
     * Where the photo layout is shown; decides how the image is sized.
     */
    enum class ShowType {
        FEED_LIST,
        /**
         * POST_LIST, TOPIC_POST and PUBLISH have no sizing branch. With a known size they leave
         * the image params unchanged and the root container untouched; only the image load still
         * runs.
         */
        POST_LIST,
        TOPIC_POST,
        CHALLENGE,
        PUBLISH,
        DETAIL
    }

    /**
     * Sizing only rewrites layout params, and the image load at the end runs whatever branch was
     * taken, so a caller can rely on the URL being loaded whenever it is non-empty.
     */
    fun setPublishStatusData(
        publishStatusDataBean: PublishStatusDataBean,
        showType: ShowType,
    ) {
        val layoutParams = ivStatusPhoto.layoutParams as LayoutParams

        // Floats keep the ratio divisions below from truncating. If only w is zero, h / w is
        // infinity and toInt gives Int.MAX_VALUE, so the portrait height is capped at the maximum.
        val w = publishStatusDataBean.width.toFloat()
        val h = publishStatusDataBean.height.toFloat()

        val vertWidth = getDp(190).toInt()//Vertical image width
        val vertDetailWidth = getDp(240).toInt()//Detail Page Vertical image width
        val vertMaxHeight = getDp(253).toInt()//Maximum image height in the feed list page
        val vertDetailMaxHeight = getDp(321).toInt()//Maximum image height in Detail Page
        val horizHeight = getDp(134).toInt()//Horizontal image height
        val horizDetailHeight = getDp(160).toInt()//Detail Page Horizontal image height
        // Width left after subtracting getDp of 15, 48, 8 and 15 from the screen width; the detail
        // variant below subtracts only the two 15 values.
        val horizRectMaxWidth = ScreenUtils.getScreenWidth() - getDp(15).toInt() - getDp(48).toInt() - getDp(8).toInt() - getDp(15).toInt()//Maximum image width in the feed list page
        val horizDetailRectMaxWidth = ScreenUtils.getScreenWidth() - getDp(15).toInt() - getDp(15).toInt()//Maximum image width in Detail Page
        val maxHeightInChallenge = getDp(125).toInt()//Image height in the challenge layout

        //Calculate the aspect ratio of the image
        val realRatio = "$w:$h"

        //h==0&&w==0 == 345:160
        if (w == 0f && h == 0f) {
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = 0
            layoutParams.dimensionRatio = HORIZON_RATIO//Use default ratio
            val layoutParams1 = statusPhotoRoot.layoutParams as LayoutParams
            layoutParams1.width = LayoutParams.MATCH_PARENT
            layoutParams1.marginStart = getDp(0)
            statusPhotoRoot.layoutParams = layoutParams1
            ivStatusPhoto.layoutParams = layoutParams
        } else {
            //At least one side is non-zero
            if (w < h) {
                // Example: a 1080x1920 image wants a height 1.78 times vertWidth, above
                // vertMaxHeight (about 1.33 times), so it is capped. A 1080x1350 image wants 1.25
                // times and keeps its real ratio.
                when (showType) {
                    ShowType.FEED_LIST -> {
                        //FeedList Page image recreate - Portrait
                        val targetHeight: Int = (h / w * vertWidth).toInt()
                        // Capping here means handleSizeVertical never gets a height above the
                        // maximum, so its >= check is true only when the value equals the cap.
                        val height = if (targetHeight > vertMaxHeight) vertMaxHeight else targetHeight
                        handleSizeVertical(
                            layoutParams,
                            height,
                            vertWidth,
                            vertMaxHeight,
                            realRatio
                        )
                    }
                    ShowType.DETAIL -> {
                        //FeedDetail Page image recreate - Portrait
                        val targetHeight: Int = (h / w * vertDetailWidth).toInt()
                        val height = if (targetHeight > vertDetailMaxHeight) vertDetailMaxHeight else targetHeight
                        handleSizeVertical(
                            layoutParams,
                            height,
                            vertDetailWidth,
                            vertDetailMaxHeight,
                            realRatio
                        )
                    }
                    // Challenge sizing is the same for portrait, square and landscape: fixed
                    // height, width from the ratio.
                    ShowType.CHALLENGE -> handleSizeChallenge(
                        layoutParams,
                        maxHeightInChallenge,
                        realRatio
                    )

                    else -> {}
                }
            } else if (w == h) {
                //Square
                when (showType) {
                    // Square images ignore realRatio; handleSizeRect gives equal width and height.
                    ShowType.FEED_LIST -> {
                        //FeedList Page image recreate - Square
                        handleSizeRect(layoutParams, horizRectMaxWidth)
                    }
                    ShowType.DETAIL -> {
                        //FeedDetail Page image recreate - Square
                        handleSizeRect(layoutParams, horizDetailRectMaxWidth)
                    }
                    ShowType.CHALLENGE -> {
                        handleSizeChallenge(layoutParams, maxHeightInChallenge, realRatio)
                    }

                    else -> {}
                }
            } else {
                //Landscape
                when (showType) {
                    ShowType.FEED_LIST -> {
                        //FeedList Page image recreate - Landscape
                        val targetWidth: Int = (w / h * horizHeight).toInt()
                        // Mirrors the portrait case on the other axis: width grows with w / h at a
                        // fixed height, capped at the list maximum width.
                        val width = if (targetWidth > horizRectMaxWidth) horizRectMaxWidth else targetWidth
                        handleSizeHorizontal(
                            layoutParams,
                            width,
                            horizHeight,
                            horizRectMaxWidth,
                            realRatio
                        )
                    }
                    ShowType.DETAIL -> {
                        //FeedDetail Page image recreate - Landscape
                        val targetWidth = (w / h * horizDetailHeight).toInt()
                        val width =
                            if (targetWidth > horizDetailRectMaxWidth) horizDetailRectMaxWidth else targetWidth
                        handleSizeHorizontal(
                            layoutParams,
                            width,
                            horizDetailHeight,
                            horizDetailRectMaxWidth,
                            realRatio
                        )
                    }
                    ShowType.CHALLENGE -> {
                        handleSizeChallenge(layoutParams, maxHeightInChallenge, realRatio)
                    }

                    else -> {}
                }
            }
            // Reassigning the params makes the view apply the fields changed above; editing the
            // object alone does not request a new layout.
            ivStatusPhoto.layoutParams = layoutParams
        }

        // An empty URL skips the load entirely.
        if (publishStatusDataBean.pngUrl.isNotEmpty()) {
            val url: Any = publishStatusDataBean.pngUrl
            Glide.with(context).load(url)
                .placeholder(R.drawable.for_you_image_bg)
                .into(ivStatusPhoto)
        }
    }

    /**
     * Sizes a square image; tablets show it at half width.
     */
    private fun handleSizeRect(layoutParams: LayoutParams, horizRectMaxWidth: Int) {
        // Tablets get half of the maximum width minus getDp(37); other devices get the full
        // difference. Height copies width to keep the image square.
        if (isTabletDevice(getContext())) {
            layoutParams.width =
                (horizRectMaxWidth - getDp(37).toInt()) / 2
            layoutParams.height = layoutParams.width
        } else {
            layoutParams.width = horizRectMaxWidth - getDp(37).toInt()
            layoutParams.height = layoutParams.width
        }
        // The root wraps the square image rather than filling the parent.
        val layoutParams1 = statusPhotoRoot.layoutParams as LayoutParams
        layoutParams1.width = LayoutParams.WRAP_CONTENT
        layoutParams1.marginStart = getDp(0)
        statusPhotoRoot.layoutParams = layoutParams1
    }

    /**
     * Sizes a portrait image: fixed width, height capped at the maximum.
     */
    private fun handleSizeVertical(
        layoutParams: LayoutParams,
        targetHeight: Int,
        vertWith: Int,
        vertMaxHeight: Int,
        realRatio: String,
    ) {
        // At the cap the size is fixed. Below it, height 0 (match constraint) with dimensionRatio
        // lets ConstraintLayout derive the height from the fixed width.
        if (targetHeight >= vertMaxHeight) {
            layoutParams.width = vertWith
            layoutParams.height = vertMaxHeight
        } else {
            layoutParams.width = vertWith
            layoutParams.height = 0
            layoutParams.dimensionRatio = realRatio
        }

        //Let the root container wrap the image
        val layoutParams1 = statusPhotoRoot.layoutParams as LayoutParams
        layoutParams1.width = LayoutParams.WRAP_CONTENT
        layoutParams1.marginStart = getDp(0)
        statusPhotoRoot.layoutParams = layoutParams1
    }

    /**
     * Sizes a landscape image: fixed height, width capped at the maximum.
     */
    private fun handleSizeHorizontal(
        layoutParams: LayoutParams,
        targetWidth: Int,
        horizHeight: Int,
        horizMaxWidth: Int,
        realRatio: String,
    ) {
        // At the width cap both sides are fixed. Otherwise width 0 is derived from the fixed
        // height and the real ratio, so the image keeps its shape.
        if (targetWidth >= horizMaxWidth) {
            layoutParams.width = horizMaxWidth
            layoutParams.height = horizHeight
        } else {
            layoutParams.width = 0
            layoutParams.height = horizHeight
            layoutParams.dimensionRatio = realRatio
        }
        //Let the root container fill the parent width
        val layoutParams1 = statusPhotoRoot.layoutParams as LayoutParams
        // Unlike the portrait and square cases, the root fills the parent width here.
        layoutParams1.width = LayoutParams.MATCH_PARENT
        layoutParams1.marginStart = getDp(0)
        statusPhotoRoot.layoutParams = layoutParams1
    }

    /**
     * Sizes an image in the challenge layout: fixed height, width from the real ratio.
     */
    private fun handleSizeChallenge(
        layoutParams: LayoutParams,
        maxHeightInChallenge: Int,
        realRatio: String,
    ) {
        // The width comes from the fixed height and the ratio, so a square image ends up as wide
        // as maxHeightInChallenge.
        layoutParams.width = 0
        layoutParams.height = maxHeightInChallenge
        layoutParams.dimensionRatio = realRatio
        val layoutParams1 = statusPhotoRoot.layoutParams as LayoutParams
        layoutParams1.width = LayoutParams.MATCH_PARENT
        layoutParams1.marginStart = getDp(0)
        statusPhotoRoot.layoutParams = layoutParams1
    }

    /**
     * Passes the scale type straight to the image view.
     */
    fun setScaleType(type: ImageView.ScaleType) {
        ivStatusPhoto.scaleType = type
    }
    /**
     * True for the LARGE and XLARGE screen-size classes; handleSizeRect uses it to halve square
     * images.
     */
    fun isTabletDevice(context: Context): Boolean {
        return (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK
                ) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
    companion object {
        /**
         * Width-to-height ratio used only when both stored dimensions are zero.
         */
        private const val HORIZON_RATIO = "345:160"
    }
}
