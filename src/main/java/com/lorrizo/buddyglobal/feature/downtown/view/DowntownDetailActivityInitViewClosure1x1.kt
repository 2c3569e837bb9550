/*
 * Handles the button picked in the downtown detail share sheet and serves as the Function1
 * callback given to UgcShareBottomDlg. Each click type goes to a chat share, a feed post, a copied
 * link or the system share sheet, reading the activity's current downtown info or the url fixed at
 * construction.
 */
package com.lorrizo.buddyglobal.feature.downtown.view

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager

internal class DowntownDetailActivityInitViewClosure1x1(
    private val activity: DowntownDetailActivity,
    private val url: String,
) : Function1<UgcShareBottomDlg.ClickType, Unit> {

    override fun invoke(buttonClickType: UgcShareBottomDlg.ClickType) {
        // Click types not matched here fall into the empty else branch and are ignored.
        when (buttonClickType) {
            UgcShareBottomDlg.ClickType.Share_Friends -> {
                // Sharing to a friend needs the downtown serialized as JSON, so nothing happens
                // while mDowntownInfo is still null.
                activity.mDowntownInfo?.let { info ->
                    ShareToChatActivity.launch(
                        activity,
                        "downtown",
                        GsonUtils.toJson(info)
                    )
                }
            }

            UgcShareBottomDlg.ClickType.Share_Feed -> {
                // Unlike the friend share, this launches even when mDowntownInfo is null.
                PublishStatusActivity.launch(
                    activity,
                    downtownInfo = activity.mDowntownInfo,
                    needToast = true,
                )
            }

            UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                ShareManager.copyH5Url(url)
            }

            UgcShareBottomDlg.ClickType.Share_More -> {
                ShareManager.shareH5UrlBySystem(activity, url)
            }

            else -> {}
        }
    }
}
