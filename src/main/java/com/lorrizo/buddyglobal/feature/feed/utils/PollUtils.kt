/*
 * Converts the vote options that are edited or displayed in the feed into a PostPoll model. Both
 * functions take the poll type from the first option's layoutType only. Each option's text and
 * image are copied into a new PollOptionItem in the same order. getPostPollWithData also carries
 * each option's vote count, the total and the index of the option the user chose.
 */
package com.lorrizo.buddyglobal.feature.feed.utils

import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData
import com.lorrizo.buddyglobal.feature.feed.view.VoteListType

object PollUtils {

    /**
     * 获取无结果投票
     */
    fun getPostPoll(voteDatas: List<VoteItemData>): PostPoll? {
        // Empty input gives null rather than an empty poll, so callers must handle a missing poll.
        if (voteDatas.isEmpty()){
            return null
        }
        val postPoll = PostPoll()
        // TextEdit gives 1, ImgEdit gives 2 and any other layout gives 0. Mixed layouts are not
        // checked, so the first option alone decides.
        postPoll.pollType = when (voteDatas[0].layoutType) {
            VoteListType.TextEdit.type -> 1
            VoteListType.ImgEdit.type -> 2
            else -> 0
        }
        val list: MutableList<PostPoll.PollOptionItem> = ArrayList()
        for (v in voteDatas) {
            val pollOptionItem = PostPoll.PollOptionItem()
            pollOptionItem.text = v.content
            pollOptionItem.imgUrl = v.imgUrl
            list.add(pollOptionItem)
        }
        postPoll.pollOptions = list
        return postPoll
    }

    /**
     * 获取有结果投票
     */
    fun getPostPollWithData(voteDatas: List<VoteItemData>): PostPoll? {
        if (voteDatas.isNotEmpty()){
            val postPoll = PostPoll()
            // The view layouts map to the same numbers as their edit forms, so a displayed text
            // poll and an edited one both give 1.
            postPoll.pollType = when (voteDatas[0].layoutType) {
                VoteListType.TextEdit.type -> 1
                VoteListType.ImgEdit.type -> 2
                VoteListType.TextView.type -> 1
                VoteListType.ImgView.type -> 2
                else -> 0
            }
            var voteNumber = 0
            val list: MutableList<PostPoll.PollOptionItem> = ArrayList()
            // Stays -1 when no option has isVote == 1. If several options do, the last one wins.
            var checkedColumn = -1
            for ((position, voteItemData) in voteDatas.withIndex()) {
                val pollOptionItem = PostPoll.PollOptionItem()
                pollOptionItem.text = voteItemData.content
                pollOptionItem.imgUrl = voteItemData.imgUrl
                pollOptionItem.voteNumber = voteItemData.voteNum
                //看是否选中
                if (voteItemData.isVote == 1) {
                    checkedColumn = position
                }
                // Example: counts 3, 5 and 2 with the second option voted give voteNumber 10 and
                // voteColumn 1.
                voteNumber += voteItemData.voteNum
                list.add(pollOptionItem)
            }
            postPoll.voteColumn = checkedColumn
            postPoll.voteNumber = voteNumber
            postPoll.pollOptions = list
            return postPoll
        }
        return null
    }
}
