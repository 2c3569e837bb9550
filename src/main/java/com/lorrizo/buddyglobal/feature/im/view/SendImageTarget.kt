/*
 * Acts as a Glide target that runs once a picked photo's bitmap loads. It records the bitmap's
 * pixel size, then schedules an image message send through the ChatDetailLayout's send view model
 * on the UI thread. Album photos send both covers, the measured size and map or downtown info,
 * while other photos send the full cover with size and file size. Delays grow with index, so a
 * batch goes out in index order, and nothing is sent while chatSendMsgViewModel is null.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.graphics.Bitmap

import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddyglobal.feature.im.data.SendPhotoMapInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

import kotlin.jvm.internal.Ref

class SendImageTarget(
    private val imageWidth: Ref.FloatRef,
    private val imageHeight: Ref.FloatRef,
    private val imageInfo: PhotoInfo,
    private val index: Int,
    private val chatDetailLayout: ChatDetailLayout
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The size is written into the shared FloatRefs, so the caller holding them sees the
        // loaded dimensions.
        imageWidth.element = resource.width.toFloat()
        imageHeight.element = resource.height.toFloat()

        imageInfo.width = imageWidth.element
        imageInfo.height = imageHeight.element

        // The id prefers a non-empty downtownId, then ugcId, then an empty string. The type is
        // DOWNTOWN only when downtownId is non-empty. For example, downtownId "" with ugcId "u1"
        // gives id u1 and type MAP.
        var sendPhotoMapInfo: SendPhotoMapInfo = SendPhotoMapInfo(
            imageInfo.photoId,
            imageInfo.photoDowntownInfo?.downtownId?.takeIf { it.isNotEmpty() }
                ?: imageInfo.photoUgcInfo?.ugcId
                ?: "",
            if (imageInfo.photoDowntownInfo?.downtownId.isNullOrEmpty()) SendPhotoMapInfo.Type.MAP.type else SendPhotoMapInfo.Type.DOWNTOWN.type
        )

        if (imageInfo.photoType == PhotoInfo.Type.ALBUM.value) {
            // Album sends are spaced 200 ms per index, so the photo at index 3 goes after 600 ms.
            ThreadUtils.runOnUiThreadDelayed({
                chatDetailLayout.chatSendMsgViewModel?.sendRongyunImageMessage(
                    chatDetailLayout.toUserId,
                    imageInfo.photoCoverFull,
                    imageInfo.photoCover,
                    chatDetailLayout.toUserName,
                    chatDetailLayout.chatType,
                    imageWidth.element,
                    imageHeight.element,
                    isRetry = false,
                    rcMessage = null,
                    channelId = chatDetailLayout.channelId,
                    isSendMessage = chatDetailLayout.canSendMessage(),
                    photoInfo = sendPhotoMapInfo
                )
            }, index * 200L)
        } else {
            // Other photos are spaced 50 ms per index and pass an empty thumbnail cover and no
            // photoInfo.
            ThreadUtils.runOnUiThreadDelayed({
                chatDetailLayout.chatSendMsgViewModel?.sendRongyunImageMessage(
                    chatDetailLayout.toUserId,
                    imageInfo.photoCoverFull,
                    "",
                    chatDetailLayout.toUserName,
                    chatDetailLayout.chatType,
                    imageInfo.width,
                    imageInfo.height,
                    isRetry = false,
                    rcMessage = null,
                    imageInfo.size,
                    channelId = chatDetailLayout.channelId,
                    isSendMessage = chatDetailLayout.canSendMessage()
                )
            }, index * 50L)
        }
    }
}
