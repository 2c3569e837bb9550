/*
 * Binds RankingInfo rows for the map leaderboard. A row's place comes from its layout position,
 * not from any field of RankingInfo. The top three places get medal images, coloured win counts
 * and ring backgrounds, and later places show their number in white. getBinding caches each
 * holder's view binding, and the rank, wins and root views are registered for child clicks that
 * the hosting fragment handles.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.UgcRankingListItemBinding
import com.lorrizo.buddyglobal.feature.maps.data.RankingInfo

class MapRankingListAdapter(randingInfoList: List<RankingInfo>) :
    BaseQuickAdapter<RankingInfo, BaseViewHolder>(R.layout.ugc_ranking_list_item, randingInfoList) {

    override fun convert(helper: BaseViewHolder, item: RankingInfo) {
        // The binding is cached on the holder, so it is bound only once per recycled view.
        val binding = getBinding(helper)
        val numberImg = binding.numberImg
        val numberText = binding.numberText
        val headImage = binding.headImage
        val tvWins = binding.tvWins
        val tvNickname = binding.tvNickname
        val tvUsername = binding.tvUsername
        // INVISIBLE rather than GONE keeps the hidden view's space, so both number views line up
        // across all rows.
        numberText.visibility = if (helper.layoutPosition < 3) View.INVISIBLE else View.VISIBLE
        numberImg.visibility = if (helper.layoutPosition < 3) View.VISIBLE else View.INVISIBLE
        // For example, position 0 gets the gold medal, colour and ring, position 2 gets bronze,
        // and position 5 falls through to the else branch.
        when (helper.layoutPosition) {
            0 -> {
                Glide.with(mContext).load(R.mipmap.ic_jinpai).into(numberImg)
                tvWins.setTextColor(ColorUtils.getColor(R.color.color_gold))
                headImage.background = mContext.resources.getDrawable(R.mipmap.circle_jin)
            }
            1 -> {
                Glide.with(mContext).load(R.mipmap.ic_yinpai).into(numberImg)
                tvWins.setTextColor(ColorUtils.getColor(R.color.color_silver))
                headImage.background = mContext.resources.getDrawable(R.mipmap.circle_yin)
            }
            2 -> {
                Glide.with(mContext).load(R.mipmap.ic_tongpai).into(numberImg)
                tvWins.setTextColor(ColorUtils.getColor(R.color.color_bronze))
                headImage.background = mContext.resources.getDrawable(R.mipmap.circle_tong)
            }
            else -> {
                // Positions are zero-based, so position 3 shows "4".
                numberText.text = (helper.layoutPosition + 1).toString()
                // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                tvWins.setTextColor(-0x1)
                headImage.background = mContext.resources.getDrawable(R.drawable.home_head_image_bg)
            }
        }
        item.userInfo?.let { userSimple ->
            userSimple.let {
                GlideLoadUtils.getInstance().glideLoad(mContext, it.portraitUrl, headImage)
                if (it.userNick.isNotEmpty()) tvNickname.text = it.userNick
                if(it.userName.isNotEmpty()) tvUsername.text = mContext.getString(R.string.pl_username, it.userName)
                // Only official accounts give their certIconUrl to the icon helper. All other
                // accounts pass an empty string in its place.
                val iconUrl = if(it.isOfficialAccount) it.certIconUrl else ""
                TextViewUtils.setBudOfficialIcon(tvUsername, iconUrl, 9f)
            }
        }

        // 设置胜利次数
        tvWins.text = item.times.toString()

        // These three ids are the views LeaderBoardListFragment's child-click listener tells
        // apart.
        helper.addOnClickListener(tvWins.id, binding.numberLayout.id, binding.rootView.id)
    }

    /**
     * If the holder has no cached object, or one of another type, a new binding is made from
     * rootView and stored on the holder.
     */
    private fun getBinding(helper: BaseViewHolder): UgcRankingListItemBinding {
        var binding = helper.associatedObject
        if (binding is UgcRankingListItemBinding) {
            return binding
        } else {
            binding = UgcRankingListItemBinding.bind(helper.getView(R.id.rootView))
            helper.associatedObject = binding
            return binding
        }
    }
}
