/*
 * Callback for a sub-comment request: when the model reports the outcome, it copies the reply
 * context captured at construction (item, user, reply index, text and mention list) onto the state
 * data and posts it to the view model's subCommentModelLiveDataUgc, so observers receive both the
 * outcome and the input that produced it.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateData

class MapDetailViewModelSubCommentMapClosure(
    private val currentInteraction: MultiItemEntity?,
    private val currentUserInfo: UserInfo?,
    private val currentReply: Int,
    private val comment: String,
    private val atDatas: List<DIYMapDetail.AtData>,
    private val viewModel: MapDetailViewModel
) : MapsModel.SubCommentMapCallback {
    override fun onSubCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>) {
        ugcStateData.currentInteraction = currentInteraction
        ugcStateData.currentUserInfo = currentUserInfo
        ugcStateData.currentReply = currentReply
        ugcStateData.currentComment = comment
        ugcStateData.atDatas = atDatas
        // Assigning value requires the main thread.
        viewModel.subCommentModelLiveDataUgc.value = ugcStateData
    }
}
