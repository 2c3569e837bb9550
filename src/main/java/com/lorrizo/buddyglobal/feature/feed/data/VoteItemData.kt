/*
 * A poll option row shared by the edit and result lists of a multi-item adapter. Because uuid is a
 * constructor parameter, copy() keeps the same uuid, while each newly built row draws a fresh one.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.UUID

/**
 * One row of a poll list. layoutType is a VoteListType value and picks the adapter layout; the
 * counts and flags are only read by the view (Show*) rows, the edit rows fill content and imgUrl.
 */
data class VoteItemData(
    var layoutType: Int = 0,
    var content: String = "",
    var imgUrl: String = "",
    var voteNum: Int = 0,
    var totalVoteNum: Int = 0,
    // 1 when this is the option the current user chose
    var isVote: Int = 0,
    // true once the user has voted, so the counts and bars are shown
    var isSubmitVote: Boolean = false,
    // ties an image picked for this edit row back to it when the upload result arrives
    var uuid: String = UUID.randomUUID().toString()
) : MultiItemEntity {
    /**
     * The adapter asks getItemType for the view type, so changing layoutType changes which layout
     * the row is bound to.
     */
    override fun getItemType(): Int = layoutType
}
