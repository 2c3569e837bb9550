/*
 * Reacts to an avatar upload of file. On COMPLETED it builds the image URL from the object key and
 * then picks one destination in order: when the activity comes from "openSelectProfilePage", the
 * URL goes to that page; otherwise it goes to the team group chat avatar when type is 2, the
 * personal portrait when team is empty, a team cover request when teamInfo is set, or else to the
 * team-creation channels. Each route except the group chat, portrait and cover routes finishes the
 * activity. Upload errors show a toast.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupOperation
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupReq
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.File

class CropAvatarLandActivityInitViewClosure3x1x1(
    private val file: File,
    private val activity: CropAvatarLandActivity,
) : AWSUtils.CustomTransferListener {

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Tracking runs for every state, including non-terminal ones, before the state is checked.
        UploadTrackUtils.uploadEnd(state, observer, file.absolutePath)

        when (state) {
            TransferState.COMPLETED -> {
                // The check looks at the whole concatenation, so a prefix or key that already
                // contains "peopleHeadImg/" keeps the accelerated URL; otherwise
                // PATH_BUCKET_PEOPLE_HEAD plus the key is used. A null key concatenates as the
                // text "null".
                var targetImageUrl = AWSUtils.getAcceleratePrefix() + observer.key
                if (!targetImageUrl.contains("peopleHeadImg/")) {
                    targetImageUrl = AWSUtils.PATH_BUCKET_PEOPLE_HEAD + observer.key
                }
                activity.imageUrl = targetImageUrl
                // This source returns before any branch below, so the portrait and team logic
                // never runs for it.
                if (activity.from == "openSelectProfilePage") {
                    LiveEventBus.get("OPEN_SELECT_PROFILE_PAGE_URL", String::class.java)
                        .post(activity.imageUrl)
                    activity.finish()
                    return
                }
                when {
                    activity.type == 2 -> {
                        activity.setTeamGroupChatAvatar(activity.imageUrl)
                    }

                    // An empty team means a personal avatar; the portrait is set through the view
                    // model and the activity is not finished here.
                    activity.team.isEmpty() -> {
                        val req = SetPortraitReq(
                            portraitUrl = targetImageUrl
                        )
                        activity.viewModel.setPortrait(req)
                    }

                    activity.teamInfo != null -> {
                        val req = SetUltraGroupReq(
                            chatInfo = ChatItem(
                                targetId = activity.targetId,
                                teamInfo = activity.teamInfo
                            ),
                            operation = SetUltraGroupOperation.ChangeCover.type
                        ).apply {
                            // chatInfo and teamInfo are reached through safe calls, so the new
                            // photo URL is written only when both are present.
                            chatInfo?.teamInfo?.teamPhoto = activity.imageUrl
                        }
                    }

                    else -> {
                        //team create avatar
                        if (activity.chatPhotoSource == 1) {
                            LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java)
                                .post(activity.imageUrl)
                            LiveEventBus.get("SELECT_COLLECTION_IMAGE_URL", String::class.java)
                                .post(activity.imageUrl)
                        } else {
                            LiveEventBus.get("UPDATE_CREATE_TEAM_ICON_URL", String::class.java)
                                .post(activity.imageUrl)
                        }
                        activity.finish()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Shows a toast only; nothing here finishes the activity or retries the upload.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        BudToastUtils.showShort(activity.getString(R.string.unable_to_upload))
    }

    override fun onError(id: Int, e: Exception) {
        super.onError(id, e)
    }

    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        super.onProgressChanged(id, bytesCurrent, bytesTotal)
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        super.onStateChanged(id, state)
    }
}
