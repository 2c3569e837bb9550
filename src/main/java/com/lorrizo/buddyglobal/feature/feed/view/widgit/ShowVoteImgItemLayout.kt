/*
 * Displays one option of a posted poll that has an image: its text, its vote count, a Glide-loaded
 * picture and a progress bar whose width is the option's share of all votes. The constructors only
 * inflate and bind, and init fills everything from a VoteItemData. Before submission the count and
 * bar stay hidden. After submission they appear, and the chosen option gets active backgrounds, a
 * more transparent bar and a highlighted count. The option text is highlighted whenever isVote is
 * 1.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ShowVoteImageItemBinding
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData

class ShowVoteImgItemLayout : ConstraintLayout {
    private lateinit var binding: ShowVoteImageItemBinding

    constructor(context: Context):super(context){
        val view = inflate(context,R.layout.show_vote_image_item,this)
        binding = ShowVoteImageItemBinding.bind(view)
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        val view = inflate(context, R.layout.show_vote_image_item,this)
        binding = ShowVoteImageItemBinding.bind(view)
    }
    fun init(context:Context, voteItemData:VoteItemData){
        binding.voteContent.text = voteItemData.content
        binding.voteNum.text = voteItemData.voteNum.toString()
        var per:Float = 0F
        // A total of zero would divide by zero, so the share is forced to 0.
        if (voteItemData.totalVoteNum == 0){
            per = 0F
        }else{
            // Example: 3 of 12 votes gives 0.25.
            per = voteItemData.voteNum.toFloat() / voteItemData.totalVoteNum.toFloat()
        }
        // A full ratio is kept just below 1
        if (per == 1F){
            per = 0.9999999F
        }
        // Scale the ratio to the width share available to the progress bar
        per *= 0.743105f
        // Example: a 0.25 share becomes 0.25 × 0.743105 ≈ 0.186 of the parent width. Assigning the
        // params back is what makes the percent-width bar lay out again.
        val layoutParam = binding.voteProgress.layoutParams as LayoutParams
        layoutParam.matchConstraintPercentWidth = per
        binding.voteProgress.layoutParams = layoutParam
        // There is no left padding here, unlike the text-only item, which pads all four sides.
        binding.voteProgress.setPadding(0,4.dp,4.dp,4.dp)
        val drawable = voteItemData.imgUrl
        // imgUrl is handed to Glide as is, and Glide loads it into voteImage asynchronously.
        Glide.with(context).load(drawable).into(binding.voteImage)

        if (voteItemData.isSubmitVote){
            // A zero share hides the bar rather than drawing an empty one.
            binding.voteProgress.visibility = if (per == 0F) View.INVISIBLE else View.VISIBLE
            binding.voteNum.visibility = View.VISIBLE
            var voteBgId = R.drawable.vote_item_bg
            var voteProgressId = R.drawable.vote_progress_bg
            var voteNumColor = Color.parseColor("#9E9E9E")
            var alpha = 1F
            // An isVote of 1 marks the option this viewer picked.
            if (voteItemData.isVote == 1){
                voteBgId = R.drawable.vote_item_active_bg
                voteProgressId = R.drawable.vote_progress_active_bg
                voteNumColor = Color.parseColor("#B5ABFF")
                alpha = 0.3f
            }
            val bg = ContextCompat.getDrawable(context, voteBgId)
            val progressBg = ContextCompat.getDrawable(context,voteProgressId)
            binding.voteBg.background = bg
            binding.voteProgress.background = progressBg
            binding.voteProgress.alpha = alpha
            binding.voteNum.setTextColor(voteNumColor)
        }else{
            // Before submission the bar and count are made invisible rather than gone, so the row
            // keeps its size.
            val bg = ContextCompat.getDrawable(context,R.drawable.vote_item_bg)
            binding.voteBg.background = bg
            binding.voteProgress.visibility = View.INVISIBLE
            binding.voteNum.visibility = View.INVISIBLE
        }
        var voteContentColor = Color.parseColor("#FFFFFF")
        if (voteItemData.isVote == 1 ){
            voteContentColor = Color.parseColor("#B5ABFF")
        }
        binding.voteContent.setTextColor(voteContentColor)
    }
}
