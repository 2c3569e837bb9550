/*
 * Binds a vertical list of challenge sections, each a titled row with a visit count and a
 * horizontal nested list of at most six entries. convert routes each row by view type to one of
 * three binders. Each binder first calls convertBase to create or reuse the row's ViewBinding and
 * nested adapter, then fills that adapter and wires its clicks to the single OnClickListener. A
 * shared scroll listener remembers each row's horizontal offset in historyPosition, convertBase
 * restores it on rebind, and setNewData clears it.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ItemExploreListBinding
import com.lorrizo.buddyglobal.feature.feed.data.ChallengeInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.data.ReturnDataType
import com.lorrizo.buddyglobal.feature.homepage.view.ExploreMapRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.view.SubStoreHorizontalAdapter

class ChallengeAdapter(data:MutableList<ChallengeInfo>):BaseMultiItemQuickAdapter<ChallengeInfo, BaseViewHolder>(data) {

    /**
     * Maps an outer row position to the nested list's first visible item index and that item
     * view's x coordinate. scrollListener writes it and convertBase reads it.
     */
    private val historyPosition = mutableMapOf<Int, Pair<Int, Float>>()
    private var clickListener: OnClickListener? = null

    init {
        // All five types share one layout. They differ only in which nested adapter getAdapter
        // creates and which binder convert calls.
        addItemType(ReturnDataType.MAP.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.PROP.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.CLOTH.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.SPACE.value, R.layout.item_explore_list)
        addItemType(ReturnDataType.POST.value, R.layout.item_explore_list)
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }


    override fun convert(helper: BaseViewHolder, item: ChallengeInfo?) {
        // A view type not listed here leaves the row unbound.
        when (helper.itemViewType) {
            ReturnDataType.MAP.value ,ReturnDataType.SPACE.value-> convertExperience(helper, item)
            ReturnDataType.PROP.value , ReturnDataType.CLOTH.value-> convertProp(helper, item)
            ReturnDataType.POST.value-> convertPost(helper, item)
        }
    }

    /**
     * MAP and SPACE share one adapter class, and so do PROP and CLOTH; an unknown type falls back
     * to the map adapter. The binders later cast rvMapList.adapter back to these classes, which
     * holds because RecyclerView reuses a holder only for its own view type.
     */
    private fun getAdapter(position: Int): RecyclerView.Adapter<BaseViewHolder> {
        return when ((getItemViewType(position))) {
            ReturnDataType.MAP.value, ReturnDataType.SPACE.value-> {
                ExploreMapRecyclerViewAdapter() as RecyclerView.Adapter<BaseViewHolder>
            }
            ReturnDataType.PROP.value, ReturnDataType.CLOTH.value-> {
                SubStoreHorizontalAdapter() as RecyclerView.Adapter<BaseViewHolder>
            }
            ReturnDataType.POST.value-> {
                ChallengeListAdapter(mutableListOf()) as RecyclerView.Adapter<BaseViewHolder>
            } else -> ExploreMapRecyclerViewAdapter() as RecyclerView.Adapter<BaseViewHolder>
        }
    }

    private fun convertBase(helper: BaseViewHolder, item: ChallengeInfo?) {
        // Does nothing for a null item.
        item?.let { item1 ->

            var itemBinding: ItemExploreListBinding // 获取ViewBinding
            // The binding, layout manager, decoration and nested adapter are set up once per
            // holder and cached as its associated object. Later binds reuse them and only refresh
            // the content.
            if(helper.getAssociatedObject() != null){
                itemBinding = helper.getAssociatedObject() as ItemExploreListBinding
            }else{
                itemBinding = ItemExploreListBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
                helper.setAssociatedObject(itemBinding)
                itemBinding.apply {
                    cslRoot.setBackgroundResource(R.color.color_121212)
                    rvMapList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    //range-space
                    val linearItemDecoration = LinearItemDecoration(10, 8, 0, 15, 15)
                    if (rvMapList.itemDecorationCount == 0) {
                        rvMapList.addItemDecoration(linearItemDecoration)
                    }
                    // The nested adapter is chosen from the view type at the holder's position on
                    // that first bind.
                    val adapter=getAdapter(helper.layoutPosition)
                    rvMapList.adapter = adapter
                }
            }
            itemBinding.apply {

                val visit = item1.visit
                // A visit count of 0 hides the label. runCatching swallows a formatting failure,
                // which leaves the label's previous text in place.
                if (visit != 0L) {
                    tvVisit.visibility = View.VISIBLE
                    runCatching {
                        tvVisit.text =
                            String.format(
                                mContext.getString(R.string.a_post_visit),
                                visit.toBudCommonNumString()
                            )
                    }
                } else {
                    tvVisit.visibility = View.GONE
                }

                var content: String
                // Names over 30 characters are cut to 30 plus an ellipsis. For example, a
                // 40-character name shows as 33 characters, and then the '#' is added in front.
                if (item1.recommendName.length > 30) {
                    content = item1.recommendName.substring(0, 30)
                    content += "..."
                } else {
                    content = item1.recommendName
                }
                val spannableString = SpannableString("#$content")
                // The span covers only index 0 to 1, so only the leading '#' gets the colour and
                // the span click. Both this span and a click on the whole text go through llMore's
                // click.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ColorUtils.getColor(R.color.color_B5ABFF)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        itemBinding.llMore.performClick()
                    }
                }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvCategory.text = spannableString

                tvCategory.setOnCustomClickListener {
                    itemBinding.llMore.performClick()
                }

                // Reports the whole section and its outer position for the 'more' action.
                llMore.setOnCustomClickListener {
                    clickListener?.onClickMore(item1,helper.layoutPosition)
                }

                // The tag tells the shared scrollListener which outer row a scroll belongs to.
                rvMapList.tag = helper.layoutPosition
                rvMapList.addOnScrollListener(scrollListener)

                // Restores the remembered nested scroll for this row. For example, Pair(4, -35f)
                // puts item 4 at offset -35. A row with no record starts at item 0, so a recycled
                // holder does not keep another row's offset.
                val pair = historyPosition[helper.layoutPosition]
                if (pair != null) {
                    (rvMapList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pair.first,pair.second.toInt())
                }else{
                    rvMapList.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * One instance serves every nested list and uses each list's tag as the key. It records the
     * first visible item and its x only when that item's view exists.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val findViewByPosition = layoutManager.findViewByPosition(firstVisibleItemPosition)
            if (findViewByPosition != null) {
                historyPosition[recyclerView.tag as Int] = Pair(firstVisibleItemPosition, findViewByPosition.x)
            }
        }
    }

    /**
     * Handles MAP and SPACE rows. Clicks are reported with the outer row position and the position
     * inside the nested list.
     */
    private fun convertExperience(helper: BaseViewHolder, item: ChallengeInfo?) {
        item?.let { item1 ->
            convertBase(helper, item1)
            val itemBinding = helper.getAssociatedObject() as ItemExploreListBinding
            val adapter = itemBinding.rvMapList.adapter as ExploreMapRecyclerViewAdapter
            adapter.setOnItemClickListener { _, _, position ->
                val itemData = adapter.getItem(position)
                itemData?.let {
                    val typePosition = helper.layoutPosition
                    if (helper.itemViewType == ReturnDataType.MAP.value) {
                        clickListener?.onClickMap(it,typePosition,position)
                    } else if (helper.itemViewType == ReturnDataType.SPACE.value){
                        clickListener?.onClickSpace(it,typePosition,position)
                    }
                }
            }
            val mapInfos = item1.mapInfos ?: emptyList()
            // Shows at most the first six entries; a null list becomes an empty one.
            adapter.setNewData(if (mapInfos!!.size > 6) mapInfos!!.subList(0, 6) else mapInfos!!)
        }
    }

    /**
     * Handles PROP and CLOTH rows the same way, reading their entries from mapInfos.
     */
    private fun convertProp(helper: BaseViewHolder, item: ChallengeInfo?) {
        item?.let { item1 ->
            convertBase(helper, item1)
            val itemBinding = helper.getAssociatedObject() as ItemExploreListBinding
            val adapter = itemBinding.rvMapList.adapter as SubStoreHorizontalAdapter
            adapter.setOnItemClickListener { _, _, position ->
                val itemData = adapter.getItem(position)
                itemData?.let {
                    val typePosition = helper.layoutPosition
                    if (helper.itemViewType == ReturnDataType.PROP.value) {
                        clickListener?.onClickProp(it,typePosition,position)
                    } else if (helper.itemViewType == ReturnDataType.CLOTH.value){
                        clickListener?.onClickCloth(it,typePosition,position)
                    }
                }
            }
            val mapInfos = item1.mapInfos ?: emptyList()
            adapter.setNewData(if (mapInfos!!.size > 6) mapInfos!!.subList(0, 6) else mapInfos!!)
        }
    }

    /**
     * POST rows listen for child clicks instead of item clicks, so that taps on the avatar can be
     * told apart.
     */
    private fun convertPost(helper: BaseViewHolder, item: ChallengeInfo?) {
        item?.let { item1 ->
            convertBase(helper, item1)
            val itemBinding = helper.getAssociatedObject() as ItemExploreListBinding
            val adapter = itemBinding.rvMapList.adapter as ChallengeListAdapter
            adapter.setOnItemChildClickListener { _, view, position ->
                val itemData = adapter.getItem(position)
                itemData?.let {
                    val typePosition = helper.layoutPosition
                    val feedInfo = adapter.data[position].feedInfo
                    // Entries without a feedInfo ignore the click.
                    if (feedInfo == null) return@let
                    // A tap on the avatar opens the author's public profile when a uid exists and
                    // is not reported to clickListener. Any other child click goes to onClickPost.
                    if (view.id == R.id.civStatusListAvatar) {
                        mContext ?: return@let
                        var uid = feedInfo.userInfo?.uid ?: ""
                        if (uid.isNotEmpty()) {
                            PersonalPublicActivity.launch(mContext, uid)
                        }
                        return@let
                    }
                    clickListener?.onClickPost(itemData,typePosition,position)
                }
            }
            val mapInfos = item1.feedInfos ?: emptyList()
            // Takes up to six feed infos and wraps each in a FeedInfoWrapper for the nested
            // adapter.
            var list = (if (mapInfos!!.size > 6) mapInfos!!.subList(0, 6) else mapInfos!!).map {
                FeedInfoWrapper(it)
            }
            adapter.setNewData(list.toMutableList())
        }
    }

    /**
     * Saved offsets are keyed by positions in the old data, so they are dropped before the new
     * data is set.
     */
    override fun setNewData(data: MutableList<ChallengeInfo>?) {
        historyPosition.clear()
        super.setNewData(data)
    }
    //点击事件
    interface OnClickListener {
        fun onClickMore(item: ChallengeInfo, listPosition: Int)
        /**
         * listPosition is the outer row position; mapPosition is the index inside that row's
         * nested list.
         */
        fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int)
        fun onClickProp(item: DIYMapDetail, listPosition: Int, mapPosition: Int)
        fun onClickCloth(item: DIYMapDetail, listPosition: Int, mapPosition: Int)
        fun onClickSpace(item: DIYMapDetail, listPosition: Int, mapPosition: Int)
        fun onClickPost(item: FeedInfoWrapper, listPosition: Int, mapPosition: Int)
    }
}
