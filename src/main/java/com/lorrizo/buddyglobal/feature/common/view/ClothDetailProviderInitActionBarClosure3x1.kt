/*
 * Handles a tap in the share sheet for a cloth item. It logs a share event, then sends the chosen
 * target to a chat share, a feed post, a link copy or the system share sheet. The host and map
 * details are read from the provider at tap time, while the url is fixed when this object is
 * built.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager

/*
分享动作监听
 */

internal class ClothDetailProviderInitActionBarClosure3x1(
    private val provider: ClothDetailProvider,
    private val url: String
) : ((UgcShareBottomDlg.ClickType) -> Unit) {

    override fun invoke(type: UgcShareBottomDlg.ClickType) {
        // Logged for every click type, including the ones the else branch ignores.
        MobUtils.shareReport("clothing")
        when (type) {
            UgcShareBottomDlg.ClickType.Share_Friends -> {
                // Sharing to friends does nothing if the provider has no map details yet;
                // otherwise the details are sent as JSON.
                provider.mMapInfo?.let {
                    ShareToChatActivity.launch(
                        provider.mHost,
                        "cloth",
                        GsonUtils.toJson(it)
                    )
                }
            }

            UgcShareBottomDlg.ClickType.Share_Feed -> {
                // Unlike the friends branch, this launches even when mMapInfo is null.
                PublishStatusActivity.launch(
                    context = provider.mHost,
                    ugcInfo = provider.mMapInfo,
                    needToast = true
                )
            }

            //拷贝链接
            UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                // Both link branches use the url given to the constructor, not anything read from
                // the provider.
                ShareManager.copyH5Url(url)
            }

            UgcShareBottomDlg.ClickType.Share_More -> {
                ShareManager.shareH5UrlBySystem(provider.mHost, url)
            }

            else -> {}
        }
    }
}
