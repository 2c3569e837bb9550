/*
 * Runs the comment actions of a feed item (vote, cancel vote, pin, unpin, post, reply and delete)
 * and reports each result to the UI through LiveData. Every public method builds a FeedCommentReq
 * whose type field selects the action, then calls the one shared CommentDetailModel.setComment
 * inside viewModelScope. On a success code with non-null data, the response is wrapped in a state
 * object together with caller-supplied context, such as views, the list item, the text or the
 * at-list, and posted to the LiveData for that action. Any non-success code posts the server
 * message to requestFailLiveData, which all actions share. A success with null data posts nothing
 * at all.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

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
import com.lorrizo.buddyglobal.feature.feed.data.FeedCommentReq
import com.lorrizo.buddyglobal.feature.feed.model.CommentDetailModel
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum

import kotlinx.coroutines.launch

class CommentDetailViewModel : ViewModel() {

    // for comment vote or cancel vote
    val commentVoteMapModelLiveDataUgc by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }
    /**
     * Cancel has its own LiveData, so an observer knows the direction from which stream fired and
     * does not need to read the type.
     */
    val commentVoteCancleMapModelLiveDataUgc by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }

    // for pin comment or unpin comment
    val pinCommentLiveData by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }
    val unPinCommentLiveData by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }

    // for comment
    val commentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<UgcVoteMapResponse>() }
    val subCommentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<UgcVoteMapResponse>() }

    // for delete comment
    val deleteCommentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<Any>() }

    // for request fail data
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Created on first request and then reused by every method, so all comment actions go through
     * this one instance.
     */
    private val commentDetailModel by lazy {
        CommentDetailModel()
    }

    /**
     * for comment vote and cancel comment vote
     */
    fun commentVoteorStepMap(commentNum: TextView, imageView: ImageView, feedId: String, type: Int, commentId: String, interactionInfo: MultiItemEntity) {
        // A new request is built for each call, and only type, feedId and commentId are set here;
        // content and atInfos keep whatever defaults FeedCommentReq gives them.
        val params = FeedCommentReq()
        params.type = type
        params.feedId = feedId
        params.commentId = commentId

        // viewModelScope is cancelled when the view model is cleared, so a response that arrives
        // after that is never posted. It runs on the main dispatcher, which is why .value can be
        // set directly below.
        viewModelScope.launch {

            val executor = commentDetailModel.setComment(params)
            val code = executor.result
            val data = executor.data
            val message = executor.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                // A success code with null data falls through silently: neither a state nor a
                // failure message is posted, so the UI is left unchanged.
                if (data != null) {
                    val commentVoteOrCancleStateData =
                        UgcCommentVoteOrCancleStateData(
                            code = code, data = data, msg = message
                        )
                    // The tapped count text and icon ride along in the state, so the observer
                    // updates exactly those views rather than looking them up again.
                    commentVoteOrCancleStateData.imageView = imageView
                    commentVoteOrCancleStateData.textView = commentNum
                    commentVoteOrCancleStateData.currentInteraction = interactionInfo

                    // Only the two vote types are routed. For example, if type were PinComment,
                    // the request would still reach the server, but no LiveData would receive the
                    // result.
                    when (type) {
                        VoteOrStepMapEnum.CommentVote.type -> {
                            commentVoteMapModelLiveDataUgc.value =
                                commentVoteOrCancleStateData
                        }

                        VoteOrStepMapEnum.CancelCommentVote.type -> {
                            commentVoteCancleMapModelLiveDataUgc.value =
                                commentVoteOrCancleStateData
                        }
                    }
                }
            } else {
                // Every method in this class posts its failure message here, so an observer cannot
                // tell from this stream which action failed.
                requestFailLiveData.value = message
            }

        }
    }

    /**
     * for pin comment and unpin comment
     */
    fun pinComment(feedId: String, type: Int, commentId: String, interactionInfo: MultiItemEntity) {
        // Built like the vote request, but no views are carried; the observer only gets back the
        // list item that was acted on.
        val params = FeedCommentReq()
        params.type = type
        params.feedId = feedId
        params.commentId = commentId

        viewModelScope.launch {

            val executor = commentDetailModel.setComment(params)
            val code = executor.result
            val data = executor.data
            val message = executor.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    val commentVoteOrCancleStateData =
                        UgcCommentVoteOrCancleStateData(
                            code = code, data = data, msg = message
                        )
                    commentVoteOrCancleStateData.currentInteraction = interactionInfo

                    // Types other than PinComment and UnPinComment are sent but their result is
                    // dropped, the same as in the vote method.
                    when (type) {
                        VoteOrStepMapEnum.PinComment.type -> {
                            pinCommentLiveData.value =
                                commentVoteOrCancleStateData
                        }

                        VoteOrStepMapEnum.UnPinComment.type -> {
                            unPinCommentLiveData.value =
                                commentVoteOrCancleStateData
                        }
                    }
                }
            } else {
                requestFailLiveData.value = message
            }

        }
    }

    /**
     * for comment
     */
    fun commentMap(currentReply: Int, feedId: String, type: Int, comment: String, atDatas: List<DIYMapDetail.AtData>) {
        // No commentId is set, so this request targets the feed itself; content and atInfos carry
        // the text and mentions.
        val params = FeedCommentReq()
        params.type = type
        params.feedId = feedId
        params.content = comment
        params.atInfos = atDatas

        viewModelScope.launch {

            val executor = commentDetailModel.setComment(params)
            val code = executor.result
            val data = executor.data
            val message = executor.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    val commentVoteOrCancleStateData =
                        UgcCommentMapStateData(
                            code = code, data = data, msg = message
                        )
                    // The submitted text, the currentReply index and the at-list are copied into
                    // the state, so the observer has them next to the server response.
                    commentVoteOrCancleStateData.currentComment = comment
                    commentVoteOrCancleStateData.currentReply = currentReply
                    commentVoteOrCancleStateData.atDatas = atDatas

                    // Only the Comment type is posted; a success under any other type is
                    // discarded.
                    when (type) {
                        VoteOrStepMapEnum.Comment.type -> {
                            commentModelLiveDataUgc.value =
                                commentVoteOrCancleStateData
                        }
                    }
                }
            } else {
                requestFailLiveData.value = message
            }

        }
    }

    /**
     * for sub comment
     */
    fun subCommentMap(currentInteraction: MultiItemEntity?,currentUserInfo: UserInfo?,currentReply: Int, feedId: String, comment: String, commentId: String, atDatas: List<DIYMapDetail.AtData>) {
        val params = FeedCommentReq()
        // The type is fixed to ReplyComment whatever the caller intends, so this method always
        // sends a reply to commentId.
        params.type = VoteOrStepMapEnum.ReplyComment.type
        params.feedId = feedId
        params.commentId = commentId
        params.content = comment
        params.atInfos = atDatas

        viewModelScope.launch {

            val executor = commentDetailModel.setComment(params)
            val code = executor.result
            val data = executor.data
            val message = executor.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    val commentVoteOrCancleStateData =
                        UgcCommentMapStateData(
                            code = code, data = data, msg = message
                        )
                    commentVoteOrCancleStateData.currentComment = comment
                    commentVoteOrCancleStateData.currentReply = currentReply
                    commentVoteOrCancleStateData.atDatas = atDatas
                    // The list item and user info may be null and are passed on unchanged; the
                    // observer must handle null.
                    commentVoteOrCancleStateData.currentInteraction = currentInteraction
                    commentVoteOrCancleStateData.currentUserInfo = currentUserInfo

                    // There is no type check here, unlike commentMap: every success with data is
                    // posted.
                    subCommentModelLiveDataUgc.value =
                        commentVoteOrCancleStateData
                }
            } else {
                requestFailLiveData.value = message
            }

        }
    }

    /**
     * for delete comment
     */
    fun deleteComment(currentInteraction: MultiItemEntity?,commentType: Int, feedId: String, commentId: String, currentType: Int) {
        val params = FeedCommentReq()
        // The type is fixed to DeleteComment. commentType and currentType are not sent to the
        // server; they are only attached to the state for the observer.
        params.type = VoteOrStepMapEnum.DeleteComment.type
        params.feedId = feedId
        params.commentId = commentId

        viewModelScope.launch {

            val executor = commentDetailModel.setComment(params)
            val code = executor.result
            val data = executor.data
            val message = executor.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    val commentVoteOrCancleStateData =
                        UgcCommentMapStateData(
                            code = code, data = data, msg = message
                        )
                    commentVoteOrCancleStateData.currentInteraction = currentInteraction
                    commentVoteOrCancleStateData.commentType = commentType
                    commentVoteOrCancleStateData.currentType = currentType

                    // Delete results share the UgcCommentMapStateData shape with comments, so the
                    // observer reads currentInteraction, commentType and currentType from it.
                    deleteCommentModelLiveDataUgc.value =
                        commentVoteOrCancleStateData
                }
            } else {
                requestFailLiveData.value = message
            }

        }
    }
}
