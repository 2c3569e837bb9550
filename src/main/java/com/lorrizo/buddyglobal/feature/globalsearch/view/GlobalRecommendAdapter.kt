/*
 * Fills one ranked row of recommended users. Rows at index 0 to 2 show a medal image, and later
 * rows show their rank number. The view binding is built once per holder and cached in
 * associatedObject, so recycled holders reuse it. The rank comes from layoutPosition minus the
 * header count, so headers do not shift the numbering. The avatar, the name and the weekly like
 * text are reset on empty values because rows are recycled.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.databinding.GlobalSearchRecommandItemBinding

class GlobalRecommendAdapter(dataList: MutableList<GetUserInfoResponse>) : BaseQuickAdapter<GetUserInfoResponse, BaseViewHolder>(
    R.layout.global_search_recommand_item, dataList) {

    override fun convert(helper: BaseViewHolder, item: GetUserInfoResponse?) {
        item?.let {
            var binding: GlobalSearchRecommandItemBinding
            // The binding is made from cslRoot only the first time a holder is seen, then stored
            // on the holder for later calls.
            if (helper.associatedObject != null) {
                binding = helper.associatedObject as GlobalSearchRecommandItemBinding
            } else {
                binding = GlobalSearchRecommandItemBinding.bind(
                    helper.itemView.findViewById(R.id.cslRoot)
                )
                helper.associatedObject = binding
            }
            // With one header, layoutPosition 1 gives index 0, so the first medal shows, and
            // layoutPosition 4 gives index 3, so the text reads "4".
            val index = helper.layoutPosition - headerLayoutCount
            it.userInfo?.let {
                val tv = binding.tvRank
                val iv = binding.ivRank
                // INVISIBLE keeps the hidden view's space, so the rank column keeps the same width
                // in medal rows and number rows.
                tv.visibility = if (index < 3) View.INVISIBLE else View.VISIBLE
                iv.visibility = if (index < 3) View.VISIBLE else View.INVISIBLE
                when(index) {
                    0 -> {
                        Glide.with(mContext).load(R.mipmap.ic_first).into(iv)
                    }
                    1 -> {
                        Glide.with(mContext).load(R.mipmap.ic_secend).into(iv)
                    }
                    2 -> {
                        Glide.with(mContext).load(R.mipmap.ic_third).into(iv)
                    }
                    else -> {
                        // The index is 0-based, so one is added to show the 1-based rank.
                        tv.text = "${index + 1}"
                    }
                }

                // An empty portrait URL or user name clears the avatar or name on a recycled row.
                if (it.portraitUrl.isNotEmpty()) {
                    GlideLoadUtils.getInstance()
                        .glideLoad(mContext, it.portraitUrl, binding.ivAvatar)
                } else {
                    Glide.with(mContext).clear(binding.ivAvatar)
                    binding.ivAvatar.setImageDrawable(null)
                }
                if (it.userName.isNotEmpty()) {
                    binding.tvUserName.text = it.userName
                } else {
                    binding.tvUserName.text = ""
                }
                TextViewUtils.setBudOfficialIcon(
                    binding.tvUserName,
                    it.certIconUrl,
                   10f
                )
            }
            val tmp = it.relation
            if (tmp != null) {
                // The total like count goes through toBudCommonNumString before it fills the
                // likes_num string.
                binding.tvLikeNum.text =  mContext.getString(R.string.likes_num,tmp.likes.toBudCommonNumString())
                // Weekly gain is written only when nonzero; a zero clears the text.
                if (tmp.lastWeekLikes != 0.toLong()) {
                    binding.tvAddLikeNum.text = String.format(
                        mContext.getString(R.string.a_add_likes_num),
                        tmp.lastWeekLikes.toBudCommonNumString()
                    )
                } else {
                    binding.tvAddLikeNum.text = ""
                }
            }
        }

    }


}
