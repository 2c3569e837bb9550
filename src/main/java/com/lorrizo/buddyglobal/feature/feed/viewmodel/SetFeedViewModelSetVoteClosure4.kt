/*
 * Coroutine body that builds a SetVoteReq from the feed id, vote type and option index. It sends
 * the request through the view model's model and reports the outcome on the view model's LiveData.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.data.SetVoteReq

import kotlinx.coroutines.CoroutineScope

internal class SetFeedViewModelSetVoteClosure4(
    private val feedId: String,
    private val setType: SetFeedViewModel.SetType,
    private val optionIndex: Int,
    private val viewModel: SetFeedViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val req = SetVoteReq()
        req.feedId = feedId
        // 1 = vote, 2 = unvote, 0 = anything else
        req.setType = if (setType == SetFeedViewModel.SetType.Vote) 1 else if (setType == SetFeedViewModel.SetType.Unvote) 2 else 0
        req.optionIndex = optionIndex
        val response = viewModel.model.setVote(req)
        val result = response.result
        val rmsg = response.rmsg
        // A matching code posts true; any other code posts false to setVote and the server message
        // to failMessage, so setVote observers see both outcomes.
        if (result == ResponseStatus.Success.statusCode) {
            viewModel.setVote.value = true
        } else {
            viewModel.setVote.value = false
            viewModel.failMessage.value = rmsg
        }
    }
}
