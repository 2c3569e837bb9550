/*
 * Serves a map detail screen by turning MapsModel requests into LiveData values that the UI
 * observes. getMapDetail runs in viewModelScope and sends each response to exactly one of three
 * LiveData, chosen by its result code. The comment, vote, pin and delete methods instead hand
 * MapsModel a callback. The callback attaches the caller's views, comment text or list item to the
 * returned state object before posting it, so observers can update the right row. Every LiveData
 * and the model are lazy, so each is built on first access and then reused for the ViewModel's
 * lifetime.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum
import kotlinx.coroutines.launch

class MapDetailViewModel : ViewModel() {

    /**
     * One MapsModel per ViewModel, shared by every request method below.
     */
    private val mapsModel: MapsModel by lazy { MapsModel() }

    /**
     * Set only when getMapDetail gets the success result code.
     */
    val getMapDetailLiveData: MutableLiveData<MapDetailResponse> by lazy { MutableLiveData() }

    /**
     * Gets the server message when the result code is neither success nor inside the exit-page
     * range; it is built lazily by a closure object.
     */
    val requestFailLiveData: MutableLiveData<String> by lazy(MapDetailViewModelRequestFailLiveDataClosure2)

    /**
     * Vote results and cancel-vote results go to separate LiveData, so an observer can tell which
     * action completed without checking the type.
     */
    val commentVoteMapModelLiveDataUgc: UgcCommentVoteOrCancleStateLiveData<Any> by lazy {
        UgcCommentVoteOrCancleStateLiveData()
    }
    val commentVoteCancleMapModelLiveDataUgc: UgcCommentVoteOrCancleStateLiveData<Any> by lazy {
        UgcCommentVoteOrCancleStateLiveData()
    }

    /**
     * Pin and unpin results get their own LiveData, built lazily through closure objects.
     */
    val pinCommentLiveData: UgcCommentVoteOrCancleStateLiveData<Any> by lazy(MapDetailViewModelPinCommentLiveDataClosure2)

    val unPinCommentLiveData: UgcCommentVoteOrCancleStateLiveData<Any> by lazy(MapDetailViewModelUnPinCommentLiveDataClosure2)

    val commentModelLiveDataUgc: UgcCommentMapStateLiveData<UgcVoteMapResponse> by lazy {
        UgcCommentMapStateLiveData()
    }

    val subCommentModelLiveDataUgc: UgcCommentMapStateLiveData<UgcVoteMapResponse> by lazy(MapDetailViewModelSubCommentModelLiveDataUgcClosure2)

    val deleteCommentModelLiveDataUgc: UgcCommentMapStateLiveData<Any> by lazy {
        UgcCommentMapStateLiveData()
    }

    /**
     * Gets the server message when the result code falls inside the exit-page range, so the screen
     * can react differently than to an ordinary failure.
     */
    val exitPageLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * get map detail
     */
    fun getMapDetail(mapId: String, recommendId: String = "") {
        // The coroutine is cancelled when the ViewModel is cleared, so no LiveData is set after
        // that.
        viewModelScope.launch {
            val mapDetailResponse = mapsModel.getMapDetail(mapId, recommendId)
            val rCode = mapDetailResponse.result
            val rData = mapDetailResponse.data
            val rMsg = mapDetailResponse.rmsg

            // Success is checked first, so the exit-page range test only sees failure codes.
            if (rCode == ResponseStatus.Success.statusCode) {
                getMapDetailLiveData.value = rData
            } else {
                // The range is inclusive at both ends, so codes equal to ExitPageStart or
                // ExitPageEnd also route to exitPageLiveData.
                if (rCode in ResponseStatus.ExitPageStart.statusCode..ResponseStatus.ExitPageEnd.statusCode) {
                    exitPageLiveData.value = rMsg
                } else {
                    requestFailLiveData.value = rMsg
                }
            }
        }
    }

    fun commentVoteOrStepMap(
        commentNum: TextView,
        imageView: ImageView,
        DIYMapId: String,
        type: Int,
        commentId: String,
        interactionInfo: MultiItemEntity
    ) {
        // Vote and cancel-vote use the same MapsModel call, and `type` selects the action; for any
        // other type the callback posts nothing.
        mapsModel.commentVoteOrStepMap(
            DIYMapId,
            type,
            commentId,
            object : MapsModel.CommentVoteOrCancelMapCallback {
                override fun onCommentVoteCancelStepMap(ugcStateData: UgcCommentVoteOrCancleStateData<Any?>) {
                    // The caller's ImageView, TextView and list item travel with the result, so
                    // the observer can update that row without searching the list.
                    ugcStateData.imageView = imageView
                    ugcStateData.textView = commentNum
                    ugcStateData.currentInteraction = interactionInfo
                    ugcStateData.let {
                        if (type == VoteOrStepMapEnum.CommentVote.type) {
                            commentVoteMapModelLiveDataUgc.value = it
                        } else if (type == VoteOrStepMapEnum.CancelCommentVote.type) {
                            commentVoteCancleMapModelLiveDataUgc.value = it
                        }
                    }
                }
            }
        )
    }


    fun pinComment(
        mapId: String,
        type: Int,
        commentId: String,
        interactionInfo: MultiItemEntity
    ) {
        // With an empty comment or map id, no request is made and no LiveData changes.
        if (commentId.isEmpty() || mapId.isEmpty()) return

        // Pinning reuses the vote endpoint with the given `type`; the closure receives the list
        // item, the type and this ViewModel to handle the result.
        mapsModel.commentVoteOrStepMap(
            mapId,
            type,
            commentId,
            MapDetailViewModelPinCommentClosure(interactionInfo, type, this)
        )
    }

    /**
     * 一级评论
     */
    fun commentMap(
        currentReply: Int,
        DIYMapId: String,
        type: Int,
        comment: String,
        atDatas: List<DIYMapDetail.AtData>,
        recommendId: String = "",
    ) {
        mapsModel.commentMap(
            DIYMapId,
            type,
            comment,
            atDatas,
            object : MapsModel.CommentMapCallback {
                override fun onCommentMap(ugcStateData: UgcCommentMapStateData<UgcVoteMapResponse>) {
                    // The sent text, reply position and mentions are copied onto the result, so
                    // the observer can show the new comment without re-fetching it.
                    ugcStateData.currentComment = comment
                    ugcStateData.currentReply = currentReply
                    ugcStateData.atDatas = atDatas

                    ugcStateData.let {
                        // Only the Comment type posts a result; for other types the response is
                        // dropped.
                        if (type == VoteOrStepMapEnum.Comment.type) {
                            commentModelLiveDataUgc.value = it
                        }
                    }
                }
            },
            recommendId
        )
    }


    /**
     * 二级评论
     */
    fun subCommentMap(
        currentInteraction: MultiItemEntity?,
        currentUserInfo: UserInfo?,
        currentReply: Int,
        DIYMapId: String,
        comment: String,
        commentId: String,
        atDatas: List<DIYMapDetail.AtData>,
        recommendId: String = "",
    ) {
        // Reply context and mentions are passed to a closure that holds this ViewModel;
        // recommendId is forwarded as the final argument.
        mapsModel.subCommentMap(
            DIYMapId,
            comment,
            commentId,
            atDatas,
            MapDetailViewModelSubCommentMapClosure(
                currentInteraction,
                currentUserInfo,
                currentReply,
                comment,
                atDatas,
                this
            ),
            recommendId
        )
    }

    /**
     * 删除评论
     */
    fun deleteComment(
        currentInteraction: MultiItemEntity?,
        commentType: Int,
        DIYMapId: String,
        commentId: String,
        currentType: Int
    ) {
        // An empty string is always passed as the second argument of deleteComment.
        mapsModel.deleteComment(
            DIYMapId,
            "",
            commentId,
            object : MapsModel.DeleteCommentCallback {
                override fun onDeleteComment(ugcStateData: UgcCommentMapStateData<Any?>) {
                    // The comment and current types are attached so the observer knows which list
                    // and item to remove.
                    ugcStateData.currentInteraction = currentInteraction
                    ugcStateData.commentType = commentType
                    ugcStateData.currentType = currentType
                    ugcStateData.let {
                        deleteCommentModelLiveDataUgc.value = it
                    }
                }
            }
        )
    }
}
