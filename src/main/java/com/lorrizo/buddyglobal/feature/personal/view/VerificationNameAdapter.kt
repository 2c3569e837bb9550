/*
 * Styles each verification tag chip from UserInfo.VerifyTagInfo. Based on tagType it chooses the
 * chip background, text colour, label and start icon, and it appends the level when the level is
 * positive. Besides setting views, each branch writes a hex colour and a plain label back onto the
 * item, so the same VerifyTagInfo later reaches VerifyDialog already carrying them. The four plain
 * creator types use their own tinted backgrounds with verify_icon, while the four program types
 * share program_bg, white text and program_icon. A tagType matching no branch changes none of the
 * row's views and leaves the item's color and text untouched.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType

class VerificationNameAdapter(verificationNames : MutableList<UserInfo.VerifyTagInfo>) : BaseQuickAdapter<UserInfo.VerifyTagInfo, BaseViewHolder>
    (R.layout.verification_name_item, verificationNames){

    override fun convert(helper: BaseViewHolder, item: UserInfo.VerifyTagInfo) {
        val startIcon = helper.getView<ImageView>(R.id.startIcon)
        val cslRoot = helper.getView<LinearLayoutCompat>(R.id.cslRoot)
        val verificationName = helper.getView<TextView>(R.id.verification_name)
        // Level suffix example: level 3 gives " Lv3", which is appended as
        // getString(R.string.game_creator) + " Lv3". A level of 0 or below gives an empty suffix,
        // so only the label shows.
        val levelText : String = if(item.level > 0){
            " Lv" + item.level
        }else{
            ""
        }
        // Colours and texts are also stored on the item for later use by VerifyDialog
        when(item.tagType){
            // Branch values come from VerificationTagType.type, the same field
            // VerificationListActivity compares when routing clicks.
            VerificationTagType.GAME_CREATOR.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.pink_bg)
                verificationName.setTextColor(Color.parseColor("#FF73A4"))
                verificationName.text = mContext.getString(R.string.game_creator) + levelText
                // Stored as a hex string rather than a colour int because VerifyDialog runs it
                // through Color.parseColor. item.text gets the bare label without the level
                // suffix, and the dialog inserts that label into its message.
                item.color = "#FF73A4"
                item.text = mContext.getString(R.string.game_creator)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.verify_icon)
            }
            VerificationTagType.CLOTH_CREATOR.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.blue_bg)
                verificationName.setTextColor(Color.parseColor("#2E82FF"))
                verificationName.text = mContext.getString(R.string.fashion_designer) + levelText
                item.color = "#2E82FF"
                item.text = mContext.getString(R.string.fashion_designer)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.verify_icon)
            }
            VerificationTagType.PROP_CREATOR.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.purple_bg)
                verificationName.setTextColor(Color.parseColor("#C377FF"))
                verificationName.text = mContext.getString(R.string.modeler) + levelText
                item.color = "#C377FF"
                item.text = mContext.getString(R.string.modeler)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.verify_icon)
            }
            VerificationTagType.VIDEO_CREATOR.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.green_bg)
                verificationName.setTextColor(Color.parseColor("#73D650"))
                verificationName.text = mContext.getString(R.string.video_star)
                item.color = "#73D650"
                item.text = mContext.getString(R.string.video_star)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.verify_icon)
            }
            // Program branches mirror the plain ones, but they share one background and white chip
            // text.
            VerificationTagType.GAME_CREATOR_PROGRAM.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.program_bg)
                verificationName.setTextColor(Color.parseColor("#FFFFFF"))
                verificationName.text = mContext.getString(R.string.game_creator) + levelText
                // The stored colour is the plain category's colour, not the white used on the
                // chip, so the dialog highlights the label in the category colour for both kinds
                // of tag.
                item.color = "#FF73A4"
                item.text = mContext.getString(R.string.game_creator)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.program_icon)
            }
            VerificationTagType.CLOTH_CREATOR_PROGRAM.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.program_bg)
                verificationName.setTextColor(Color.parseColor("#FFFFFF"))
                verificationName.text = mContext.getString(R.string.fashion_designer) + levelText
                item.color = "#2E82FF"
                item.text = mContext.getString(R.string.fashion_designer)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.program_icon)
            }
            VerificationTagType.PROP_CREATOR_PROGRAM.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.program_bg)
                verificationName.setTextColor(Color.parseColor("#FFFFFF"))
                verificationName.text = mContext.getString(R.string.modeler) + levelText
                item.color = "#C377FF"
                item.text = mContext.getString(R.string.modeler)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.program_icon)
            }
            VerificationTagType.VIDEO_CREATOR_PROGRAM.type -> {
                cslRoot.background = ContextCompat.getDrawable(mContext, R.drawable.program_bg)
                verificationName.setTextColor(Color.parseColor("#FFFFFF"))
                verificationName.text = mContext.getString(R.string.video_star)
                item.color = "#73D650"
                item.text = mContext.getString(R.string.video_star)
                startIcon.background = ContextCompat.getDrawable(mContext, R.mipmap.program_icon)
            }
        }
    }
}
