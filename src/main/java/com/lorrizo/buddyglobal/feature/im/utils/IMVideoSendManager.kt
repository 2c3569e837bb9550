/*
 * Sends video chat messages and tracks the state of each send, keyed by the string
 * "targetId+messageId". sendVideoMessage starts the send in a coroutine on a new MainScope.
 * resendVideoMessage reloads the local file path saved in MMKV, clears that key's failed flag and
 * saved path, and then sends again. The suspend helpers wrap RongyunManager calls and turn any
 * Throwable into MessageProcessResult(1). The notify methods post a RongyunCustomResponse to the
 * LiveEventBus channels for sending, success and failure.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoBaseData
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoMetaData
import com.lorrizo.buddyglobal.feature.im.data.CustomMessage
import com.lorrizo.buddyglobal.feature.im.data.MessageProcessResult
import com.lorrizo.buddyglobal.feature.im.data.RongyunCustomResponse
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.model.ReplyVideoModel
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils

import io.rong.imlib.model.Message

import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object IMVideoSendManager {
    /**
     * Key under which the cover and video URLs are stored as JSON in the message expansion. Both
     * updateVideoMessageExpansion and realSendVideoMessage write it.
     */
    const val TAG_VIDEO_MESSAGE_EXPANSION = "videoMetaData"
    /**
     * Keys of sends whose upload failed. It is held only in memory, so it is empty again after the
     * process restarts, and this object only reads and removes its entries.
     */
    internal val uploadFailSet: HashSet<String> by lazy(IMVideoSendManagerUploadFailSetClosure2)
    internal val replyVideoModel by lazy { ReplyVideoModel() }

    /**
     * 发送视频
     */
    fun sendVideoMessage(
        targetId: String,
        extra: RongyunExtra,
        chatName: String,
        chatType: Int,
        videoInfo: VideoInfo,
        channelId: String = ""
    ) {
        // Each call creates its own MainScope, so the send runs on the main dispatcher and no
        // screen's lifecycle cancels it.
        MainScope().launch(
            block = IMVideoSendManagerSendVideoMessageClosure(
                videoInfo,
                targetId,
                extra,
                channelId,
                chatType,
                chatName
            )
        )
    }

    /**
     * 检查视频宽高
     */
    internal suspend fun checkVideoWidthAndHeight(videoInfoItem: VideoInfo) {
        // 获取视频第一帧图片
        val videoFirstFrame = VideoInfoUtils.getVideoThumbnail(
            ApplicationUtils.application as Context,
            videoInfoItem.localPathUri
        )
        // The frame may be null; the orientation check below then does nothing.
        videoInfoItem.firstFrame = videoFirstFrame

        // 获取视频的宽高
        if (videoInfoItem.width == 0F || videoInfoItem.height == 0F) {
            val video = VideoInfoUtils.getVideoInfo(videoInfoItem.localPathUri)
            videoInfoItem.width = video.width
            videoInfoItem.height = video.height
        }

        // 根据视频第一帧图片的宽高判断宽高是否颠倒
        videoInfoItem.firstFrame?.let { videoFrame ->
            if (
                videoFrame.height - videoFrame.width >= 0
                !=
                videoInfoItem.height.toInt() - videoInfoItem.width.toInt() >= 0
            ) {
                val height = videoInfoItem.height
                videoInfoItem.height = videoInfoItem.width
                videoInfoItem.width = height
            }
        }
    }

    /**
     * 重新发送视频
     */
    fun resendVideoMessage(
        messageId: Int,
        targetId: String,
        extra: RongyunExtra,
        chatName: String,
        chatType: Int,
        videoInfo: VideoInfo,
        channelId: String = ""
    ) {
        // Same key format as getMessageLocalVideoUrl and checkVideoUploadFail; all three must
        // match.
        val imageKey = "${targetId}+${messageId}"
        // Read before removeVideoIMPath below, which deletes this stored path.
        videoInfo.localPathUri = MMKVUtils.getVideoIMPath(imageKey)
        // The failed flag is cleared before the new send starts, so the message no longer reports
        // a failure while it retries.
        uploadFailSet.remove(imageKey)
        MMKVUtils.removeVideoIMPath(imageKey)
        sendVideoMessage(targetId, extra, chatName, chatType, videoInfo, channelId)
    }

    /**
     * 获取本地视频地址
     */
    fun getMessageLocalVideoUrl(targetId: String, messageId: Int): String {
        val imageKey = "${targetId}+${messageId}"
        return MMKVUtils.getVideoIMPath(imageKey)
    }

    /**
     * 检查视频是否上传失败
     */
    fun checkVideoUploadFail(targetId: String, messageId: Int): Boolean {
        val imageKey = "${targetId}+${messageId}"
        return uploadFailSet.contains(imageKey)
    }

    internal suspend fun insertVideoMessage(
        targetId: String,
        rongyunExtra: RongyunExtra,
        channelId: String,
        chatType: Int,
        data: ChatVideoBaseData
    ): MessageProcessResult = try {
        // Any exception becomes code 1 with no message attached.
        RongyunManager.insertVideoMessageNative(
            targetId,
            rongyunExtra,
            chatType,
            data,
            channelId
        )
    } catch (e: Throwable) {
        MessageProcessResult(1)
    }


    internal suspend fun updateVideoMessageExpansion(
        message: Message,
        videoUrl: String,
        coverUrl: String
    ): MessageProcessResult {
        val expansion = HashMap<String, String>()
        val videoMetaData = ChatVideoMetaData(
            cover = coverUrl,
            video = videoUrl
        )
        // Same JSON shape as in realSendVideoMessage, so readers of the expansion see one format.
        expansion[TAG_VIDEO_MESSAGE_EXPANSION] = BudGsonUtils.toJson(videoMetaData)
        try {
            // A throw from the update is returned as code 1 rather than rethrown to the caller.
            return RongyunManager.updateMessageExpansion(message, expansion)
        } catch (e: Throwable) {
            return MessageProcessResult(1)
        }
    }

    internal suspend fun realSendVideoMessage(
        targetId: String,
        rongyunExtra: RongyunExtra,
        channelId: String,
        chatName: String,
        chatType: Int,
        message: Message,
        coverUrl: String,
        videoUrl: String
    ): MessageProcessResult {
        // The URLs travel in the message expansion, not in the message content.
        val expansion = HashMap<String, String>()
        val videoMetaData = ChatVideoMetaData(
            cover = coverUrl,
            video = videoUrl
        )
        expansion[TAG_VIDEO_MESSAGE_EXPANSION] = BudGsonUtils.toJson(videoMetaData)
        try {
            return RongyunManager.sendVideoMessage(
                targetId,
                message,
                expansion,
                chatName,
                chatType,
                rongyunExtra,
                channelId
            )
        } catch (e: Throwable) {
            // The failure result carries the original message so the caller can still notify
            // listeners about it.
            return MessageProcessResult(1, message)
        }
    }

    internal fun notifyVideoMessageSending(
        message: Message,
        targetId: String,
        rongyunExtra: RongyunExtra
    ) {
        // The text is filled in only for CustomMessage content; any other content gets an empty
        // string.
        LiveEventBus.get("IM_SEND_VIDEO_SENDING", RongyunCustomResponse::class.java)
            .post(
                RongyunCustomResponse(
                    if (message.content is CustomMessage) {
                        (message.content as CustomMessage).message
                    } else "",
                    targetId,
                    message.messageId,
                    message.sentTime,
                    rongyunExtra,
                    message
                )
            )
    }

    internal fun notifyVideoMessageSendSuccess(
        message: Message,
        targetId: String,
        rongyunExtra: RongyunExtra
    ) {
        // Same payload shape as the sending event; only the channel name differs.
        LiveEventBus.get("IM_SEND_VIDEO_SUCCESS", RongyunCustomResponse::class.java)
            .post(
                RongyunCustomResponse(
                    if (message.content is CustomMessage) {
                        (message.content as CustomMessage).message
                    } else "",
                    targetId,
                    message.messageId,
                    message.sentTime,
                    rongyunExtra,
                    message
                )
            )
    }

    internal fun notifyVideoMessageSendFailed(
        errorMessage: String,
        targetId: String,
        message: Message,
        rongyunExtra: RongyunExtra
    ) {
        // The toast is shown before the event is posted. The failure event always carries empty
        // text, even when the content is a CustomMessage.
        BudToastUtils.showShort(errorMessage)
        LiveEventBus.get("IM_SEND_VIDEO_FAILED", RongyunCustomResponse::class.java)
            .post(
                RongyunCustomResponse(
                    "",
                    targetId,
                    message.messageId,
                    message.sentTime,
                    rongyunExtra,
                    message
                )
            )
    }
}
