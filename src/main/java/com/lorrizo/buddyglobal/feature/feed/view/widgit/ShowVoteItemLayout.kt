/*
 * Renders one text-only option of a posted poll: its content, its vote count and a progress bar
 * sized to the option's share of the total votes. The constructors only inflate and bind, and init
 * fills the views from the item's VoteItemData. The steps match the image variant, except that
 * here the bar may span the option's full share of the parent width and is padded on all four
 * sides.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.ShowVoteItemBinding
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData

class ShowVoteItemLayout : ConstraintLayout {
    private lateinit var binding: ShowVoteItemBinding

    constructor(context: Context):super(context){
        val view = inflate(context,R.layout.show_vote_item,this)
        binding = ShowVoteItemBinding.bind(view)
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val view = inflate(context, R.layout.show_vote_item,this)
        binding = ShowVoteItemBinding.bind(view)
    }

    fun init(context:Context, voteItemData:VoteItemData){
        binding.voteContent.text = voteItemData.content
        binding.voteNum.text = voteItemData.voteNum.toString()
        var per:Float = 0F
        // A zero total would divide by zero, so the share is set to 0 instead.
        if (voteItemData.totalVoteNum == 0){
            per = 0F
        }else{
            // Example: 5 of 20 votes gives a bar 25% of the parent width.
            per = voteItemData.voteNum.toFloat() / voteItemData.totalVoteNum.toFloat()
        }
        // A full ratio is kept just below 1
        if (per == 1F){
            per = 0.9999999F
        }
        // Reassigning the params triggers a new layout pass with the new percent width.
        val layoutParam = binding.voteProgress.layoutParams as LayoutParams
        layoutParam.matchConstraintPercentWidth = per
        binding.voteProgress.layoutParams = layoutParam
        binding.voteProgress.setPadding(4.dp,4.dp,4.dp,4.dp)
        if (voteItemData.isSubmitVote){
            // A zero share hides the bar instead of drawing an empty one.
            binding.voteProgress.visibility = if (per == 0F) View.INVISIBLE else View.VISIBLE
            binding.voteNum.visibility = View.VISIBLE
            var voteBgId = R.drawable.vote_item_bg
            var voteProgressId = R.drawable.vote_progress_bg
            var voteNumColor = Color.parseColor("#9E9E9E")
            var alpha = 1F
            // An isVote of 1 marks the option this viewer chose.
            if (voteItemData.isVote == 1){
                voteBgId = R.drawable.vote_item_active_bg
                voteProgressId = R.drawable.vote_progress_active_bg
                voteNumColor = Color.parseColor("#B5ABFF")
                alpha = 0.3f
            }
            val bg = ContextCompat.getDrawable(context,voteBgId)
            val progressBg = ContextCompat.getDrawable(context,voteProgressId)
            binding.voteBg.background = bg
            binding.voteProgress.background = progressBg
            binding.voteProgress.alpha = alpha
            binding.voteNum.setTextColor(voteNumColor)
        }else{
            val bg = ContextCompat.getDrawable(context,R.drawable.vote_item_bg)
            binding.voteBg.background = bg
            // Invisible rather than gone, so hidden views still hold their space.
            binding.voteProgress.visibility = View.INVISIBLE
            binding.voteNum.visibility = View.INVISIBLE
        }
        var voteContentColor = Color.parseColor("#FFFFFF")
        // The content is highlighted for the chosen option even before isSubmitVote is true.
        if (voteItemData.isVote == 1 ){
            voteContentColor = Color.parseColor("#B5ABFF")
        }
        binding.voteContent.setTextColor(voteContentColor)
    }
}
