/*
 * Binds recommended creators into selectable rows: the select toggle, the avatar, the name, the
 * like count with a singular or plural label, and an official icon attached to the name. The row
 * binding is made once per holder and cached in associatedObject for later convert calls. Clicks
 * on itemRoot are registered as child clicks, so row taps reach the host's item-child-click
 * listener.
 */
package com.lorrizo.buddyglobal.feature.login.view

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.RecommendCreatorListItemBinding

class RecommendCreatorRecyclerViewAdapter(collectDatas: MutableList<UserInfo>) :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.recommend_creator_list_item, collectDatas) {

    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        // On a holder's first bind associatedObject is null, so the binding is made from itemRoot
        // and stored; later binds cast the cached object back.
        val binding = helper.associatedObject as RecommendCreatorListItemBinding?:RecommendCreatorListItemBinding.bind(helper.itemView.findViewById(R.id.itemRoot)).apply { helper.associatedObject = this }
        // 选中样式
        if (item.showSelectedIcon) {
            binding.selectIcon.background =
                ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_selected)
        } else {
            binding.selectIcon.background =
                ContextCompat.getDrawable(mContext, R.mipmap.ic_select_friend_normal)
        }
        //头像样式
        binding.headImage.background =
            ContextCompat.getDrawable(mContext, R.drawable.home_head_image_bg)
        GlideLoadUtils.getInstance().glideLoad(mContext, item.portraitUrl, binding.headImage)
        //名字
        binding.userName.text = item.userName
        //喜欢数
        binding.likeNum.text =
            "${item.likes.toBudCommonNumString()} ${if (item.likes > 1) mContext.getString(R.string.likes) else mContext.getString(
                R.string.a_like
            )}"

        // 认证
        item.officialCert?.let {
            // Every path calls setBudOfficialIcon, passing null and 0f when there is no icon, so a
            // recycled row never keeps another creator's badge. The icon is drawn at 12f only for
            // accountClass 1 with a non-empty first cert icon.
            if (it.accountClass == 1) {
                val certIcon = it.certifications?.firstOrNull()?.certIcon
                if (!certIcon.isNullOrEmpty())
                    TextViewUtils.setBudOfficialIcon(binding.userName, certIcon, 12f)
                else
                    TextViewUtils.setBudOfficialIcon(binding.userName, null, 0f)
            } else {
                TextViewUtils.setBudOfficialIcon(binding.userName, null, 0f)
            }
        } ?: run {
            TextViewUtils.setBudOfficialIcon(binding.userName, null, 0f)
        }
        helper.addOnClickListener(R.id.itemRoot)
    }

}
