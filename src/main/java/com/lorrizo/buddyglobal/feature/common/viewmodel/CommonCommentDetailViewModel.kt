/*
 * Sends comment actions (vote, cancel vote, pin, unpin, post, reply, delete) to a comment model
 * chosen by business type, and reports each outcome to the UI through LiveData. Every public
 * method builds a CommentReq, launches a coroutine in viewModelScope, calls setComment on the
 * model returned by getDetailModel, and destructures the reply. On success with a non-null
 * payload, it wraps the payload and the caller's context into a state object and posts it to the
 * LiveData that matches the request type. A non-success code posts the message to
 * requestFailLiveData. Posting, replying and deleting also send the bizId on a LiveEventBus
 * channel.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.common.model.ICommentDetailModel
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum
import kotlinx.coroutines.launch

/**
 * Function: 评论/点赞ViewModel
 */
class CommonCommentDetailViewModel : ViewModel() {

  /**
   * getDetailModel checks this override first; while it stays null, each request asks the
   * BusinessType for its own comment model.
   */
  private var commentDetailModel: ICommentDetailModel? = null

  /**
   * 评论点赞的bean对象
   */
  val commentVoteMapModelLiveDataUgc by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }

  /**
   * 评论取消点赞的bean对象
   */
  val commentVoteCancleMapModelLiveDataUgc by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }

  /**
   * 评论置顶成功bean对象
   */
  val pinCommentLiveData by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }

  /**
   * 评论取消置顶成功bean对象
   */
  val unPinCommentLiveData by lazy { UgcCommentVoteOrCancleStateLiveData<Any>() }

  /**
   * 提交评论成功的bean对象
   */
  val commentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<UgcVoteMapResponse>() }

  /**
   * 提交子评论成功的bean对象
   */
  val subCommentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<UgcVoteMapResponse>() }

  /**
   * 删除评论成功的bean对象
   */
  val deleteCommentModelLiveDataUgc by lazy { UgcCommentMapStateLiveData<Any>() }

  /**
   * 请求失败的bean对象
   */
  val requestFailLiveData by lazy { MutableLiveData<String>() }

  /**
   * 添加评论点赞
   */
  fun commentVoteorStep(
    commentNum: TextView, imageView: ImageView, bizId: String, type: Int, commentId: String,
    interactionInfo: MultiItemEntity, businessType: BusinessType, fromForyou:Boolean=false
  ) {
    // Only type, bizId, commentId and source are filled in; source is 1 when fromForyou is true
    // and 0 otherwise.
    val req = CommentReq()
    req.type = type
    req.bizId = bizId
    req.commentId = commentId
    req.source = if (fromForyou) 1 else 0
    // viewModelScope is cancelled when the ViewModel is cleared and runs on the main dispatcher,
    // so the LiveData.value assignments below happen on the main thread.
    viewModelScope.launch {
      getDetailModel(businessType).run {
        // The reply is destructured by position: status code first, then the message, then the
        // payload.
        val (result, rmsg, data) = setComment(req)
        if (result == ResponseStatus.Success.statusCode) {
          // A success code with a null payload posts nothing, not even to requestFailLiveData, so
          // observers get no signal in that case.
          data?.run {
            // The TextView, ImageView and interaction item are carried inside the state, so the
            // observer receives the exact views and row the request came from.
            val mapModelState =
              UgcCommentVoteOrCancleStateData<Any>(result, data, rmsg)
                .apply {
                  this.imageView = imageView
                  this.textView = commentNum
                  currentInteraction = interactionInfo
                }
            when {
              // Only CommentVote and CancelCommentVote are routed; a successful request of any
              // other type leaves both vote LiveData unchanged.
              type == VoteOrStepMapEnum.CommentVote.type -> commentVoteMapModelLiveDataUgc.value =
                mapModelState
              type == VoteOrStepMapEnum.CancelCommentVote.type -> commentVoteCancleMapModelLiveDataUgc.value =
                mapModelState
            }
          }
        } else {
          // Any status other than success lands here with the server message, whether or not a
          // payload came back.
          requestFailLiveData.value = rmsg
        }
      }
    }
  }

  /**
   * 评论置顶
   */
  fun pinComment(
    bizId: String, type: Int, commentId: String, interactionInfo: MultiItemEntity,
    businessType: BusinessType
  ) {
    // This follows the same flow as commentVoteorStep, but it sends no source and attaches no
    // views; only the interaction item goes into the state.
    val req = CommentReq()
    req.type = type
    req.bizId = bizId
    req.commentId = commentId
    viewModelScope.launch {
      getDetailModel(businessType).run {
        val (result, rmsg, data) = setComment(req)
        if (result == ResponseStatus.Success.statusCode) {
          data?.run {
            val mapModelState =
              UgcCommentVoteOrCancleStateData<Any>(result, data, rmsg)
                .apply {
                  currentInteraction = interactionInfo
                }
            when {
              // The caller's type picks the target: PinComment posts to pinCommentLiveData,
              // UnPinComment posts to unPinCommentLiveData, and any other type posts nothing.
              type == VoteOrStepMapEnum.PinComment.type -> pinCommentLiveData.value =
                mapModelState
              type == VoteOrStepMapEnum.UnPinComment.type -> unPinCommentLiveData.value =
                mapModelState
            }
          }
        } else {
          requestFailLiveData.value = rmsg
        }
      }
    }
  }

  /**
   * 添加评论
   */
  fun comment(
    currentReply: Int, bizId: String, type: Int, comment: String, atDatas: List<DIYMapDetail.AtData>, businessType: BusinessType, itemId: String, budActId: String, fromForyou: Boolean = false
  ) {
    val req = CommentReq()
    req.type = type
    req.bizId = bizId
    req.content = comment
    req.atInfos = atDatas
    req.itemId = itemId
    req.budActId = budActId
    // bizType comes from the BusinessType's bizType value; the vote and pin requests do not set
    // it.
    req.bizType = businessType.bizType.value
    req.source = if (fromForyou) 1 else 0
    viewModelScope.launch {
      getDetailModel(businessType).run {
        val (result, rmsg, data) = setComment(req)
        if (result == ResponseStatus.Success.statusCode) {
          data?.run {
            val mapModelState =
              UgcCommentMapStateData(result, data, rmsg)
                .apply {
                  currentComment = comment
                  this.currentReply = currentReply
                  this.atDatas = atDatas
                }
            when {
              // The state is published only when type equals Comment, and the COMMENT_ADD event
              // carrying the bizId is posted before the LiveData update.
              type == VoteOrStepMapEnum.Comment.type -> {
                LiveEventBus.get("COMMENT_ADD", String::class.java).post(bizId)
                commentModelLiveDataUgc.value = mapModelState
              }
            }
          }
        } else {
          requestFailLiveData.value = rmsg
        }
      }
    }
  }

  /**
   * 评论全系统新建评论回复
   */
  fun subComment(
    currentInteraction: MultiItemEntity?, currentUserInfo: UserInfo?, currentReply: Int, bizId: String, comment: String
    , commentId: String, atDatas: List<DIYMapDetail.AtData>, businessType: BusinessType, itemId: String, budActId: String
    , fromForyou:Boolean=false
  ) {
    val req = CommentReq()
    // The type is fixed to ReplyComment, so unlike comment() there is no type parameter and no
    // type check on success.
    req.type = VoteOrStepMapEnum.ReplyComment.type
    req.bizId = bizId
    req.commentId = commentId
    req.content = comment
    req.atInfos = atDatas
    req.itemId = itemId
    req.budActId = budActId
    req.bizType = businessType.bizType.value
    req.source = if (fromForyou) 1 else 0
    viewModelScope.launch {
      getDetailModel(businessType).run {
        val (result, rmsg, data) = setComment(req)
        if (result == ResponseStatus.Success.statusCode) {
          data?.run {
            val mapModelState =
              UgcCommentMapStateData(result, data, rmsg)
                .apply {
                  currentComment = comment
                  this.currentReply = currentReply
                  this.atDatas = atDatas
                  this.currentInteraction = currentInteraction
                  this.currentUserInfo = currentUserInfo
                }
            // Here the LiveData is set before the COMMENT_ADD event is posted, which is the
            // reverse of the order in comment().
            subCommentModelLiveDataUgc.value = mapModelState
            LiveEventBus.get("COMMENT_ADD", String::class.java).post(bizId)

          }
        } else {
          requestFailLiveData.value = rmsg
        }
      }
    }
  }

  /**
   * 删除评论
   */
  fun deleteComment(
    currentInteraction: MultiItemEntity?, commentType: Int, bizId: String, commentId: String,
    currentType: Int, businessType: BusinessType
  ) {
    val req = CommentReq()
    // The type is fixed to DeleteComment; commentType and currentType are not sent and are only
    // carried back in the state.
    req.type = VoteOrStepMapEnum.DeleteComment.type
    req.bizId = bizId
    req.commentId = commentId
    req.bizType = businessType.bizType.value
    viewModelScope.launch {
      getDetailModel(businessType).run {
        val (result, rmsg, data) = setComment(req)
        if (result == ResponseStatus.Success.statusCode) {
          data?.run {
            val mapModelState =
              UgcCommentMapStateData<Any>(result, data, rmsg)
                .apply {
                  this.currentInteraction = currentInteraction
                  this.commentType = commentType
                  this.currentType = currentType
                }
            deleteCommentModelLiveDataUgc.value = mapModelState
            // The COMMENT_DELETE event carries the bizId, not the deleted commentId.
            LiveEventBus.get("COMMENT_DELETE", String::class.java).post(bizId)

          }
        } else {
          requestFailLiveData.value = rmsg
        }
      }
    }
  }

  /**
   * The model is resolved again on every request, so each call's BusinessType can select a
   * different model while commentDetailModel is null.
   */
  private fun getDetailModel(businessType: BusinessType): ICommentDetailModel {
    return commentDetailModel ?: businessType.commentDetailModel()
  }
}
