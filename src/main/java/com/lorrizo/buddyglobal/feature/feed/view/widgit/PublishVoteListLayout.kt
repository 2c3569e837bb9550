/*
 * Wraps the vote editor used when publishing a post: it inflates publish_vote_list into itself and
 * turns the inner VoteListLayout's entered options into a PostPoll through PollUtils. Tapping the
 * close button hides the whole layout and then notifies an optional ActionCallback. initData
 * passes the vote type on to the inner list.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.PublishVoteListBinding
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.utils.PollUtils

class PublishVoteListLayout : ConstraintLayout {
    private lateinit var binding: PublishVoteListBinding

    /**
     * Both constructors inflate and bind before init(), because init() reads binding.
     */
    constructor(context: Context):super(context){
        val view = inflate(context,R.layout.publish_vote_list,this)
        binding = PublishVoteListBinding.bind(view)
        init()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        val view = inflate(context,R.layout.publish_vote_list,this)
        binding = PublishVoteListBinding.bind(view)
        init()
    }

    fun init(){
        binding.publishVoteClose.setOnClickListener {
            // The layout hides itself first, so the callback already sees it gone.
            visibility = View.GONE
            actionCallback?.onClose()
        }
    }

    fun getPostPoll():PostPoll?{
        return PollUtils.getPostPoll(binding.voteListLayout.getVoteData())
    }

    fun initData(voteType:VoteListLayout.VoteType){
        binding.voteListLayout.initData(voteType)
    }

    fun setActionCallback(actionCallback:ActionCallback){
        this.actionCallback  = actionCallback
    }

    /**
     * Stays null until setActionCallback is called; a close tap then only hides the view.
     */
    private var actionCallback:ActionCallback ? = null
    interface ActionCallback{
        fun onClose()
    }
}
