/*
 * Shows a downtown as a feed card. The size attribute is read once at construction and adjusts the
 * layout. After that, setDowntownCardData loads the background image, sets the name and
 * description, and connects the delete button to DowntownCallback. Of the three sizes, only Small
 * changes the layout.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.ViewUtils.setVisibilityBud
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemDownTownPostCardBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

class DowntownPostCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * setDowntownCardData checks only for PUBLISH, which is the one type that shows the delete
     * button.
     */
    enum class ShowType {
        FEED_LIST,
        POST_LIST,
        TOPIC_POST,
        CHALLENGE,
        PUBLISH,
        DETAIL
    }

    /**
     * onClose runs when the delete button is tapped.
     */
    interface DowntownCallback {
        fun onClose()
    }

    private lateinit var binding: ItemDownTownPostCardBinding

    enum class CardSize { Large, Medium, Small }


    init {
        binding = ItemDownTownPostCardBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.item_down_town_post_card, this, true)
        )

        // 获取自定义属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DowntownPostCardLayout)
        // Index 0 is the first attribute of the DowntownPostCardLayout styleable, and a missing
        // value becomes "Medium".
        val sizeStr = typedArray.getString(0) ?: CardSize.Medium.toString()
        typedArray.recycle()

        // 按尺寸属性调整卡片布局，默认 Medium
        reSize(sizeStr)
    }

    fun setDowntownCardData(
        info: DowntownInfo,
        showType: ShowType,
        callback: DowntownCallback? = null
    ) {
        // A non-empty prefix takes priority, so a prefix of "a/" gives "a/feed.png". If the prefix
        // is empty, downtownCover is used instead.
        val pngUrl = if(info.downtownPngPrefix.isNotEmpty()) info.downtownPngPrefix + "feed.png" else ""
        val url = if(pngUrl.isNotEmpty()) pngUrl else info.downtownCover
        // When both are empty nothing is loaded, so the image view keeps whatever it showed
        // before.
        if(url.isNotEmpty()){
            GlideLoadUtils.getInstance()
                .glideLoad(context, url, binding.ivBackground)
        }
        // Name and description are set without any empty check, unlike the collection card.
        binding.name.text = info.downtownName
        binding.desc.text = info.downtownDesc
        binding.delete.setVisibilityBud(showType == ShowType.PUBLISH)
        // The listener is set for every show type, and clicks reach onClose only when a callback
        // was passed in.
        binding.delete.setOnCustomClickListener {
            callback?.onClose()
        }
    }

    /**
     * Medium, Large and unknown strings all leave the inflated layout unchanged.
     */
    private fun reSize(sizeStr: String) {
        when (sizeStr) {
            "Small" -> {
                // 小尺寸，直接铺满
                binding.downtownCardView.radius = 0f
                binding.downtownCardView.setBackgroundColor(ColorUtils.getColor(R.color.color_00121212))
                // Only the last two corner arguments get a radius, of 8dp each.
                binding.ivBackground.setCornerRadius(0f,0f,8.dp.toFloat(), 8.dp.toFloat())
            }
        }
    }

}
