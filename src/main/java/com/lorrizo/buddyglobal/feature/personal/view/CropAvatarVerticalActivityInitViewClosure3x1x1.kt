/*
 * Handles the upload of an avatar or team image. On COMPLETED it builds the image URL from the
 * object key and stores it on the activity. It then routes the URL by the activity's state: a
 * profile-selection event, a team group chat avatar, a personal portrait request, or team-creation
 * events. Errors only show a toast.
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

class CropAvatarVerticalActivityInitViewClosure3x1x1(
    private val file: File,
    private val activity: CropAvatarVerticalActivity
) : AWSUtils.CustomTransferListener {

    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Tracking runs for every state, and FAILED gets no other handling here.
        UploadTrackUtils.uploadEnd(state, observer, file.absolutePath)
        if (state == TransferState.COMPLETED) {
            // For example, key "peopleHeadImg/a.jpg" keeps the accelerate prefix, while key
            // "b.jpg" is rebased onto PATH_BUCKET_PEOPLE_HEAD. The check runs on the full string,
            // prefix included.
            var path = AWSUtils.acceleratePrefix + observer.key
            // keys outside the head image folder are resolved against the people head bucket
            if (!path.contains("peopleHeadImg/")) {
                path = AWSUtils.PATH_BUCKET_PEOPLE_HEAD + observer.key
            }
            activity.imageUrl = path
            // The order of checks sets priority: the "openSelectProfilePage" origin wins over type
            // 2, and type 2 wins over the empty-team portrait case.
            if (activity.from == "openSelectProfilePage") {
                LiveEventBus.get("OPEN_SELECT_PROFILE_PAGE_URL", String::class.java)
                    .post(activity.imageUrl)
                activity.finish()
            } else if (activity.type == 2) {
                activity.setTeamGroupChatAvatar(activity.imageUrl)
            } else if (activity.team.isEmpty()) {
                val setPortraitReq = SetPortraitReq()
                setPortraitReq.portraitUrl = path
                activity.viewModel.setPortrait(setPortraitReq)
            } else {
                if (activity.teamInfo != null) {
                    val setUltraGroupReq = SetUltraGroupReq()
                    setUltraGroupReq.operation = (SetUltraGroupOperation.ChangeCover.type)
                    // This updates the activity's teamInfo object in place, so anything else
                    // holding that object sees the new photo URL.
                    activity.teamInfo?.teamPhoto = activity.imageUrl
                    setUltraGroupReq.chatInfo = (ChatItem(
                        targetId = activity.targetId,
                        teamInfo = activity.teamInfo
                    ))
                } else {
                    // Source 1 posts the same URL on two channels; any other source posts it only
                    // as the team icon.
                    if (activity.chatPhotoSource == 1) {
                        LiveEventBus.get(
                            "UPDATE_CREATE_TEAM_IMAGE_URL",
                            String::class.java
                        ).post(activity.imageUrl)

                        LiveEventBus.get(
                            "SELECT_COLLECTION_IMAGE_URL",
                            String::class.java
                        ).post(activity.imageUrl)
                    } else {
                        LiveEventBus.get(
                            "UPDATE_CREATE_TEAM_ICON_URL",
                            String::class.java
                        ).post(activity.imageUrl)
                    }
                    // In this branch the listener finishes the activity itself.
                    activity.finish()

                }

            }
        }

    }

    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {

    }

    /**
     * Loading state is not touched here.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        BudToastUtils.showShort(activity.getString(R.string.unable_to_upload))
    }
}
