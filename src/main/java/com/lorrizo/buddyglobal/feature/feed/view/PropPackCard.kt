/*
 * Shows a prop pack (a DIYMapDetail) as a card with creator avatar, pack name, an item-count line,
 * a cover and an optional delete button. The constructor inflates the layout, reads one string
 * attribute naming the size and calls reSize once, so the size is fixed at construction.
 * setPropInfo then fills the views, switches on error views when the map id is missing, and
 * forwards delete clicks to the given CardCallback.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemCollectionPostCardBinding
import com.lorrizo.buddyglobal.feature.feed.view.widgit.CardCallback

class PropPackCard : ConstraintLayout {

    private val binding: ItemCollectionPostCardBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemCollectionPostCardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_collection_post_card, this, true)
        )

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.CollectionPostCardLayout
        )
        // Index 0 is the first attribute of CollectionPostCardLayout; when it is absent the card
        // uses the Medium sizing.
        val cardSize = attributes.getString(0) ?: "Medium"
        attributes.recycle()

        reSize(cardSize)

    }

    fun setPropInfo(
        propInfo: DIYMapDetail,
        showType: ShowType,
        callback: CardCallback? = null,
    ) {
        // A null mapId becomes empty, and an empty id drives the error views below.
        val pid = propInfo.mapId ?: ""
        // A null packList counts as 0, which selects the plural string; only exactly one item
        // selects the singular one.
        val itemCount = propInfo.packList?.size ?: 0
        val desc = context.getString(
            if (itemCount == 1) R.string.a_item_by_someone else R.string.a_items_by_someone,
            itemCount.toLong().toBudCommonNumString(),
            propInfo.mapCreator?.userName
        )
        setCollectionDesc(
            CollectionDescBean(
                propInfo.mapCreator?.portraitUrl ?: "",
                propInfo.mapName ?: "",
                desc
            )
        )
        // Delete shows only for COL_PUBLISH, but the click listener is attached in every case;
        // with no callback a click does nothing.
        ViewUtils.setVisibilityBud(binding.delete, showType == ShowType.COL_PUBLISH)
        binding.delete.setOnCustomClickListener {
            callback?.onClose()
        }
        ViewUtils.setVisibilityBud(binding.ivImageLost, pid.isEmpty())
        ViewUtils.setVisibilityBud(binding.tvErrorUP, pid.isEmpty())
        ViewUtils.setVisibilityBud(binding.tvErrorDown, pid.isEmpty())
        // INVISIBLE rather than GONE keeps the cover's space in the layout while the error views
        // show.
        binding.coverView.setVisibility(if (pid.isEmpty()) View.INVISIBLE else View.VISIBLE)

        binding.coverView.setCover(propInfo.mapCover)
    }


    /**
     * Empty fields are skipped, so the avatar, name or description keep whatever they showed
     * before.
     */
    private fun setCollectionDesc(bean: CollectionDescBean) {
        if (!TextUtils.isEmpty(bean.headImageUrl)) {
            Glide.with(context).load(bean.headImageUrl).into(binding.headImage)
        }
        if (!TextUtils.isEmpty(bean.name)) {
            binding.name.text = (bean.name)
        }
        if (!TextUtils.isEmpty(bean.desc)) {
            binding.desc.text = bean.desc
        }

    }


    data class CollectionDescBean(var headImageUrl: String, var name: String, var desc: String)

    enum class CardSize {
        Large, Medium, Small
    }

    enum class ShowType {
        COL_FEED_LIST, COL_POST_LIST, COL_TOPIC_POST, COL_CHALLENGE, COL_PUBLISH,COL_DETAIL
    }

    /**
     * Matches the attribute string against the enum names; any other string, including different
     * casing, leaves the inflated layout unchanged.
     */
    private fun reSize(cardSize: String) {
        when (cardSize) {
            CardSize.Medium.name -> {
                binding.headImage.layoutParams.height = getDp(32)
                binding.headImage.layoutParams.width = getDp(32)
                binding.ivBackground.visibility = View.GONE
            }

            CardSize.Large.name -> {
                binding.headImage.layoutParams.height = getDp(38)
                binding.headImage.layoutParams.width = getDp(38)
                binding.ivBackground.visibility = View.GONE
            }

            CardSize.Small.name -> {
                // Small drops the card's rounding and background, passes 0 for the first two
                // corner radii and 6 dp for the last two, and hides the avatar, name and
                // description.
                binding.collectionCardView.radius = 0F
                binding.collectionCardView.setBackgroundColor(
                    ColorUtils.getColor(R.color.color_00121212)
                )
                binding.ivBackground.setCornerRadius(0f, 0f, getDp(6).toFloat(), getDp(6).toFloat())
                binding.headImage.visibility = View.GONE
                binding.desc.visibility = View.GONE
                binding.name.visibility = View.GONE
                binding.ivBackground.visibility = View.VISIBLE
            }
        }
    }

}
