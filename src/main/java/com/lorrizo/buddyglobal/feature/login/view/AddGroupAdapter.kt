/*
 * Binds group-application rows. Each row shows an unread marker, the applicant's avatar, a styled
 * message built from server text and size, bold and colour ranges, and an accept button. The
 * button is disabled and labelled accepted once the member status equals Joined. Clicks on
 * friendBtn and ivClose go to the owner as child clicks.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.login.data.TeamApplication
import com.lorrizo.buddyglobal.feature.team.data.MemberStatusEnum

import de.hdodenhof.circleimageview.CircleImageView

class AddGroupAdapter(list: MutableList<TeamApplication>) :
    BaseQuickAdapter<TeamApplication, BaseViewHolder>(
        R.layout.add_group_list_item,
        list
    ) {
    var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: TeamApplication) {
        val headImage: CircleImageView = helper.getView(R.id.headImage)
        val viewed = helper.getView<View>(R.id.viewed)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val friendBtn = helper.getView<CustomBtnWithLoading>(R.id.friendBtn)
        val userInfo = item.userInfo
        val unViewed = item.unViewed
        viewed.visibility = if(unViewed == 0){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }

        userInfo?.let {
            it.portraitUrl.takeIf { it.isNotEmpty() }?.let {
                Glide.with(mContext).load(it).into(headImage)
            } ?: Glide.with(mContext).clear(headImage)
        }
        // The plain text is set first, and buildText then replaces it with the styled version of
        // the same string.
        val fullStr = item.text?.fullStr ?: ""
        tvContent.text = fullStr
        buildText(tvContent,item)

        // A missing status becomes -1, which is compared against Joined and so leaves the button
        // enabled for accept.
        val memberStatus = item.status?.memberStatus ?: -1
        val isInTeam = memberStatus == MemberStatusEnum.Joined.type
        // The spinner is hidden on every bind, so a recycled row never keeps a loading state.
        friendBtn.hideLoading()

        friendBtn.setBtnIsEnable(!isInTeam,!isInTeam)
        val btnStr = mContext.getString(if(isInTeam) R.string.accepted else R.string.accept)
        friendBtn.setCustomText(btnStr)

        helper.addOnClickListener(R.id.friendBtn, R.id.ivClose)
    }

    /**
     * Builds a SpannableString from fullStr and applies each attribute over the range start to
     * start+length. For example, start 2 and length 3 styles characters 2 to 4. Attributes with no
     * range are skipped.
     */
    private fun buildText(tvContent: TextView, item: TeamApplication) {
        val str = item.text?.fullStr ?: ""
        // A null fullStr gives an empty SpannableString.
        val spannableString = SpannableString(str)
        val attributes = item.text?.attributes
        if (attributes != null) {
            for(att in attributes){
                val range = att.range ?: continue
                // The size is converted with SizeUtils.toBudPx, and a size of zero or less adds no
                // size span.
                if(att.size > 0){
                    // setSpan throws if the range runs past the end of the string.
                    spannableString.setSpan(AbsoluteSizeSpan(SizeUtils.toBudPx(att.size)),range.start,range.start+range.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if(att.bold){
                    spannableString.setSpan(StyleSpan(Typeface.BOLD),range.start,range.start+range.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if(att.color.isNotEmpty()){
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse.
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor(att.color)),range.start,range.start+range.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }
        }
        tvContent.text = spannableString
    }
}
