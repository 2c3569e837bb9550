/*
 * Shows a collection as a feed card. The size attribute is read once at construction and fixes the
 * layout. After that, setCollectionInfoData fills in the avatar, name, item-count text, cover and
 * delete button on each bind. The data goes from FeedCollectionInfo into a CollectionDescBean, and
 * setCollectionDesc applies that bean one field at a time. An empty collection id puts the card
 * into an error state and hides the cover.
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
import com.lorrizo.baseutil.utils.ViewUtils.setVisibilityBud
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ItemCollectionPostCardBinding
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.view.widgit.CardCallback

class CollectionPostCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * setCollectionInfoData compares only against COL_PUBLISH, which is the one type that shows
     * the delete button.
     */
    enum class ShowType {
        COL_FEED_LIST,
        COL_POST_LIST,
        COL_TOPIC_POST,
        COL_CHALLENGE,
        COL_PUBLISH,
        COL_DETAIL
    }

    /**
     * Carries the avatar URL, the name and the formatted description from setCollectionInfoData to
     * setCollectionDesc.
     */
    data class CollectionDescBean(
        var headImageUrl: String,
        var name: String,
        var desc: String,
    )

    private lateinit var binding: ItemCollectionPostCardBinding

    /**
     * The constant names must match the strings that reSize switches on, because the default value
     * is built with toString.
     */
    enum class CardSize { Large, Medium, Small }


    init {
        binding = ItemCollectionPostCardBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.item_collection_post_card, this, true)
        )

        // 获取自定义属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollectionPostCardLayout)
        // Index 0 is the first attribute of the CollectionPostCardLayout styleable, and a missing
        // value becomes "Medium".
        val sizeStr = typedArray.getString(0) ?: CardSize.Medium.toString()
        // The TypedArray has to be recycled once the value has been read.
        typedArray.recycle()

        // 按尺寸属性调整卡片布局，默认 Medium
        reSize(sizeStr)
    }

    fun setCollectionInfoData(
        collectionData: FeedCollectionInfo,
        showType: ShowType,
        callback: CardCallback? = null
    ) {
        val collectionId = collectionData.collection?.collectionId?:""
        val itemNum = collectionData.collection?.collectionItemNum ?:0
        // Only a count of exactly 1 uses the singular string. A count of 0, which is also what a
        // missing collection defaults to, uses the plural string. For example, 12 gives
        // a_items_by_someone, with the count formatted by toBudCommonNumString.
        val type = if(itemNum == 1) R.string.a_item_by_someone else R.string.a_items_by_someone
        val desc = getContext().getString(type,itemNum.toLong().toBudCommonNumString(),collectionData.collection?.collectionOwner?.userName)
        setCollectionDesc(CollectionDescBean(collectionData.collection?.collectionOwner?.portraitUrl ?: "",collectionData.collection?.collectionName?:"",desc))
        binding.delete.setVisibilityBud(showType == ShowType.COL_PUBLISH)
        // The listener is set for every show type, but the button is visible only for COL_PUBLISH.
        // With a null callback the click does nothing.
        binding.delete.setOnCustomClickListener {
            callback?.onClose()
        }
        // An empty id, which includes a missing collection, shows the error image and both error
        // texts.
        binding.ivImageLost.setVisibilityBud(collectionId.isEmpty())
        binding.tvErrorUP.setVisibilityBud(collectionId.isEmpty())
        binding.tvErrorDown.setVisibilityBud(collectionId.isEmpty())
        // INVISIBLE keeps the cover's space in the layout, whereas GONE would remove it.
        binding.coverView.visibility = if(collectionId.isEmpty()) View.INVISIBLE else View.VISIBLE
        // The cover is set even while it is hidden. When mapList is null, null is passed instead
        // of a list of map covers.
        binding.coverView.setCover(collectionData.collection?.cover,collectionData.mapList?.map { it.mapCover })
    }

    /**
     * Each field is applied only when it is non-empty, so an empty value leaves whatever the view
     * already shows from an earlier bind.
     */
    private fun setCollectionDesc(collectionDesc:CollectionDescBean){
        if(!TextUtils.isEmpty(collectionDesc.headImageUrl)){
            Glide.with(context).load(collectionDesc.headImageUrl).into(binding.headImage)
        }

        if(!TextUtils.isEmpty(collectionDesc.name)){
            binding.name.text = collectionDesc.name
        }

        if(!TextUtils.isEmpty(collectionDesc.desc)){
            binding.desc.text = collectionDesc.desc
        }
    }

    /**
     * Called once from init. Any string other than Small, Medium or Large changes nothing and
     * leaves the inflated layout as it is.
     */
    private fun reSize(sizeStr: String) {
        when (sizeStr) {
            "Small" -> {
                // 小尺寸，直接铺满
                binding.collectionCardView.radius = 0f
                binding.collectionCardView.setBackgroundColor(ColorUtils.getColor(R.color.color_00121212))
                // Only the last two corner arguments get a radius, of 6dp each.
                binding.ivBackground.setCornerRadius(0f,0f,6.dp.toFloat(), 6.dp.toFloat())
                binding.headImage.visibility = View.GONE
                binding.desc.visibility = View.GONE
                binding.name.visibility = View.GONE
                binding.ivBackground.visibility = View.VISIBLE
            }

            "Medium" -> {
                // The sizes are written into the existing layout params from init, before the view
                // is first laid out.
                binding.headImage.layoutParams.height = 32.dp
                binding.headImage.layoutParams.width = 32.dp
                binding.ivBackground.visibility = View.GONE
            }

            "Large" -> {
                binding.headImage.layoutParams.height = 38.dp
                binding.headImage.layoutParams.width = 38.dp
                binding.ivBackground.visibility = View.GONE
            }
        }
    }

}
