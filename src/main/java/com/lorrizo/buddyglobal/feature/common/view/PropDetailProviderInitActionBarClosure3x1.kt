/*
 * Handles a tap in the prop share sheet. Every tap is first reported under "prop", then the click
 * type picks the action. The host and map details come from the provider, and the link comes from
 * the url given at construction.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager

internal class PropDetailProviderInitActionBarClosure3x1(
    private val provider: PropDetailProvider,
    private val url: String
) : (UgcShareBottomDlg.ClickType) -> Unit {

    override fun invoke(buttonClickType: UgcShareBottomDlg.ClickType) {
        MobUtils.shareReport("prop")
        // Any click type not listed falls to the empty else branch, so it gets only the report.
        when (buttonClickType) {
            UgcShareBottomDlg.ClickType.Share_Friends -> {
                // When mMapInfo is null, Share_Friends does nothing beyond the report. Otherwise
                // the map details go to the chat screen as JSON.
                provider.mMapInfo?.let {
                    ShareToChatActivity.launch(
                        provider.mHost,
                        "prop",
                        GsonUtils.toJson(it)
                    )
                }
            }

            UgcShareBottomDlg.ClickType.Share_Feed -> {
                PublishStatusActivity.launch(provider.mHost, provider.mMapInfo, needToast = true)
            }

            UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                ShareManager.copyH5Url(url)
            }

            UgcShareBottomDlg.ClickType.Share_More -> {
                ShareManager.shareH5UrlBySystem(provider.mHost, url)
            }

            else -> {}
        }
    }
}
