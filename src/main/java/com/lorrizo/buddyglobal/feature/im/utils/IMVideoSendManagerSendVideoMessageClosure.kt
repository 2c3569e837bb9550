/*
 * Sends a local video as an IM message in stages, run as a suspend function over a CoroutineScope.
 * It inserts a video message, uploads the file through MediaManager, sends the message with the
 * returned cover and video URLs, and posts a reply request. A stage that fails marks a message
 * FAILED, notifies IMVideoSendManager and returns early. A key built from targetId and message id
 * links the saved local path, the upload task and uploadFailSet.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoBaseData
import com.lorrizo.buddyglobal.feature.im.data.ReplyVideoMessageReq
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatus
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatusType
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaManager
import com.lorrizo.buddyglobal.feature.video.viewmodel.TaskStatus
import io.rong.imlib.model.Message
import kotlinx.coroutines.CoroutineScope

internal class IMVideoSendManagerSendVideoMessageClosure(
    private val videoInfo: VideoInfo,
    private val targetId: String,
    private val extra: RongyunExtra,
    private val channelId: String,
    private val chatType: Int,
    private val chatName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the width and height are copied into the data bean below.
        IMVideoSendManager.checkVideoWidthAndHeight(videoInfo)
        // create data bean
        val data = ChatVideoBaseData(videoInfo.width.toInt(), videoInfo.height.toInt(), videoInfo.duration)
        // insert new video message
        val mes = IMVideoSendManager.insertVideoMessage(targetId, extra, channelId, chatType, data)
        // handle insert message fail
        if (mes.isFail()) {
            // No inserted message is used here, so a new Message carries the FAILED status to the
            // notification.
            val error = mes.errorMessage
            val message = Message()
            message.sentStatus = Message.SentStatus.FAILED
            IMVideoSendManager.notifyVideoMessageSendFailed(error, targetId, message, extra)
            return
        }

        // start full task upload
        val key = "$targetId+${mes.message.messageId}"
        // The key is targetId, a plus sign and the message id; for example, target u1 with id 42
        // gives u1+42. The local path stays saved under this key until the send succeeds at the
        // end.
        MMKVUtils.setVideoIMPath(key, videoInfo.localPathUri)
        IMVideoSendManager.notifyVideoMessageSending(mes.message, targetId, extra)
        val media = MediaManager.startVideoFullTask(key, videoInfo.localPathUri)
        // Any non-zero code counts as an upload failure, and only SIZE_OVER_LIMIT also shows the
        // too-large toast.
        if (media.code != 0) {
            val message = mes.message
            message.sentStatus = Message.SentStatus.FAILED
            IMVideoSendManager.notifyVideoMessageSendFailed("", targetId, message, extra)
            val statusLiveDataValue = SentMessageStatus(SentMessageStatusType.ERROR.type, mes.message)
            // The key stays in this set until a later successful upload under the same key removes
            // it.
            IMVideoSendManager.uploadFailSet.add(key)
            if (media.code == TaskStatus.SIZE_OVER_LIMIT.value) {
                BudToastUtils.showShort(ApplicationUtils.application.getString(R.string.a_upload_video_status_too_large))
            }
            return
        }
        // start real send task
        val rs = IMVideoSendManager.realSendVideoMessage(targetId, extra, channelId, chatName, chatType, mes.message, media.coverUrl, media.videoUrl)
        // The key is removed once the upload succeeds, before the send result is known, so a later
        // send failure leaves it out of the set.
        IMVideoSendManager.uploadFailSet.remove(key)
        if (rs.isFail()) {
            val error = rs.errorMessage
            val message = rs.message
            message.sentStatus = Message.SentStatus.FAILED
            IMVideoSendManager.notifyVideoMessageSendFailed(error, targetId, message, extra)
            return
        }
        // Group server chats skip the expansion update with the media URLs.
        if (chatType != ChatType.GroupServer.type) {
            IMVideoSendManager.updateVideoMessageExpansion(rs.message, media.videoUrl, media.coverUrl)
        }
        MMKVUtils.removeVideoIMPath(key)
        IMVideoSendManager.notifyVideoMessageSendSuccess(rs.message, targetId, extra)
        val replyData = VideoData(
            width = data.width,
            height = data.height,
            duration = data.duration,
            cover = media.coverUrl,
            video = media.videoUrl
        )
        // A null uId is sent as an empty string.
        val req = ReplyVideoMessageReq(rs.message.uId ?: "", targetId, chatType, channelId, replyData)
        IMVideoSendManager.replyVideoModel.replyVideoMessage(req)
    }
}
