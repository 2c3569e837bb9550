/*
 * Receives the result of a comment pin or unpin request, attaches the list item it concerns, and
 * publishes it on the view model's pin or unpin LiveData according to the type code fixed at
 * construction.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum

class MapDetailViewModelPinCommentClosure(
    private val interactionInfo: MultiItemEntity,
    private val type: Int,
    private val viewModel: MapDetailViewModel
) : MapsModel.CommentVoteOrCancelMapCallback {
    override fun onCommentVoteCancelStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any?>) {
        ugcStateData.currentInteraction = interactionInfo
        // A type matching neither code leaves the data tagged but posts nothing.
        when {
            type == VoteOrStepMapEnum.PinComment.type -> {
                viewModel.pinCommentLiveData.value = ugcStateData
            }
            type == VoteOrStepMapEnum.UnPinComment.type -> {
                viewModel.unPinCommentLiveData.value = ugcStateData
            }
        }
    }
}
