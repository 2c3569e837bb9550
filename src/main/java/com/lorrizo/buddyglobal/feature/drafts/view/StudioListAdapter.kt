/*
 * Binds studio entries into a two-type RecyclerView list: map studios and prop studios use
 * separate layouts but are filled the same way. For each row, convert reuses or creates a view
 * binding, sets name, creator and images, and turns http(s) URLs in the description into colored,
 * clickable links. formatData finds the URLs and records their positions, and doRender turns those
 * positions into spans that open WebviewActivity. The per-item showLoading flag and the
 * adapter-wide clearLoading flag together decide the bottom button's loading state.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.expand.FormatData
import com.lorrizo.baseui.customview.expand.LinkType
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.StudioMaplayoutBinding
import com.lorrizo.buddyglobal.databinding.StudioProplayoutBinding
import com.lorrizo.buddyglobal.feature.common.view.WebviewActivity
import com.lorrizo.buddyglobal.feature.drafts.data.StudioListResponse.StudioInfo
import java.util.regex.Pattern

class StudioListAdapter(studioInfo: MutableList<StudioInfo>) :
    BaseMultiItemQuickAdapter<StudioInfo, BaseViewHolder>(studioInfo) {
    /**
     * When true, the bottom button of every bound row has its loading hidden, overriding the
     * item's own showLoading flag; the change reaches rows only as they are rebound.
     */
    var clearLoading = false

    companion object {

        const val STUDIO_MAP = 0
        const val STUDIO_PROP = 1
    }

    init {
        // 添加不同的布局类型
        addItemType(STUDIO_MAP, R.layout.studio_maplayout)
        addItemType(STUDIO_PROP, R.layout.studio_proplayout)
    }

    override fun convert(helper: BaseViewHolder, item: StudioInfo) {
        when (helper.itemViewType) {
            STUDIO_MAP -> {
                val studiosmaplayoutBinding: StudioMaplayoutBinding
                // The binding is cached on the holder, so bind and findViewById run only on the
                // first bind of each holder, not on every scroll.
                if (helper.associatedObject != null) {
                    studiosmaplayoutBinding =
                        helper.associatedObject as StudioMaplayoutBinding
                } else {
                    studiosmaplayoutBinding = StudioMaplayoutBinding.bind(helper.itemView.findViewById(R.id.root))
                    helper.associatedObject = studiosmaplayoutBinding
                }

                studiosmaplayoutBinding.let {

                    it.studioName.text = item.studioName
                    // The raw description is set first and read back as the source for link
                    // detection, then replaced by the rendered spannable.
                    it.studioDesc.text = item.studioDesc
                    formatData(it.studioDesc.text.toString()).let { formatData ->
                        val rendered = doRender(formatData)
                        // The touch listener receives the same spannable that is shown, so its
                        // spans match the displayed text.
                        it.studioDesc.setOnTouchListener(
                            TouchTextView(
                                rendered
                            )
                        )
                        it.studioDesc.text = rendered
                    }

                    it.userName.text = ApplicationUtils.getApplication().getString(
                        R.string.a_credited_to,
                        item.studioUserInfo?.userName ?: ""
                    )

                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, item.ugcTemplate?.mapCoverFull ?: "", it.studioImageFull)
                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, item.studioCover, it.studioImage)
                    if (item.showLoading) {
                        it.bottomBtn.showLoading()
                    } else {
                        it.bottomBtn.hideLoading()
                    }
                    // Runs after the per-item branch, so clearLoading wins over showLoading.
                    if (clearLoading) {
                        it.bottomBtn.hideLoading()
                    }
                    // Registers the root view so taps reach the adapter's child-click listener
                    // instead of being handled here.
                    helper.addOnClickListener(R.id.root)
                }
            }


            // Same steps as the map branch, bound to the prop layout.
            STUDIO_PROP -> {
                val studiosproplayoutBinding:StudioProplayoutBinding
                if (helper.associatedObject != null) {
                    studiosproplayoutBinding =

                        helper.associatedObject as StudioProplayoutBinding
                } else {
                    studiosproplayoutBinding = StudioProplayoutBinding.bind(helper.itemView.findViewById(R.id.root))
                    helper.associatedObject = studiosproplayoutBinding
                }

                studiosproplayoutBinding.let {
                    it.studioName.text = item.studioName
                    it.studioDesc.text = item.studioDesc

                    formatData(it.studioDesc.text.toString()).let { formatData ->
                        val rendered = doRender(formatData)
                        it.studioDesc.setOnTouchListener(
                            TouchTextView(
                                rendered
                            )
                        )
                        it.studioDesc.text = rendered

                    }


                    LogUtils.d("devlog", it.studioDesc.text.toString())


                    it.userName.text = ApplicationUtils.getApplication().getString(
                        R.string.a_credited_to,
                        item.studioUserInfo?.userName ?: ""
                    )

                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, item.ugcTemplate?.mapCoverFull ?: "", it.studioImageFull)
                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, item.studioCover, it.studioImage)

                    if (item.showLoading) {
                        it.bottomBtn.showLoading()
                    } else {
                        it.bottomBtn.hideLoading()
                    }

                    if (clearLoading) {
                        it.bottomBtn.hideLoading()
                    }

                    helper.addOnClickListener(R.id.root)
                }
            }

        }
    }


    /**
     * Returns the text unchanged together with the start, end and text of each URL found in it.
     */
    private fun formatData(content: CharSequence): FormatData {
        val formatData = FormatData()

        // Assumes FormatData creates its position list itself; the new entries are added to that
        // list.
        val positionDatas = formatData.positionDatas!!
        var source = StringBuilder(content)
        val pattern =
            Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+?(?=[ ]|$)", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(source.toString())
        val url = matcher.find()
        if (url) {
            val list = ArrayList<FormatData.PositionData>()
            do {
                list.add(
                    FormatData.PositionData(
                        matcher.start(),
                        matcher.end(),
                        matcher.group(),
                        LinkType.LINK_TYPE
                    )
                )
            } while (matcher.find())
            // Puts the found URLs, in text order, ahead of anything already in the list.
            positionDatas.addAll(0, list)

        }
        formatData.formatedContent = source.toString()
        formatData.positionDatas = positionDatas

        return formatData
    }


    private fun doRender(formatData: FormatData): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(formatData.formatedContent)
        val positionDatas = formatData.positionDatas!!
        for (positionData in positionDatas) {
            // Skips any position that would run past the end of the text, so setSpan never gets an
            // out-of-range end.
            if (spannableStringBuilder.length < positionData.end) {
                continue
            }
            // The link color comes from this span, because the clickable span's updateDrawState
            // below only turns off the underline and does not call super.
            val colorSpan = ForegroundColorSpan(Color.parseColor("#B5ABFF"))
            spannableStringBuilder.setSpan(
                colorSpan,
                positionData.start,
                positionData.end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            val clickableSpan: ExpandableTextView.MyClickableSpan =
                object : ExpandableTextView.MyClickableSpan() {
                    override fun onClick(view: View) {
                        super.onClick(view)
                        // mContext is checked because it can be null, for example once the adapter
                        // is detached.
                        mContext?.let {
                            WebviewActivity.lunch(
                                it,
                                positionData.url
                            )
                        }

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
            spannableStringBuilder.setSpan(
                clickableSpan,
                positionData.start,
                positionData.end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }
}
