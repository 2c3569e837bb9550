/*
 * Handles a choice from the share bottom dialog on a map detail screen, and reports the share
 * through MobUtils with the given source before acting on it. Sharing to friends opens the chat
 * share screen with the map info serialized to JSON, labelled "map" or "space" by the provider's
 * data type. It does nothing when no map info is loaded. Copy link and more share the given URL
 * through ShareManager, and any other choice is only reported.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager

internal class MapDetailProviderInitActionBarClosure3x1(
    private val from:String,
    private val provider: MapDetailProvider,
    private val url:String
) : (UgcShareBottomDlg.ClickType) -> Unit {
    override fun invoke(type: UgcShareBottomDlg.ClickType) {
        // This runs before the when, so every click type is reported, including the ones that then
        // do nothing.
        MobUtils.shareReport(from)
        when (type) {
            UgcShareBottomDlg.ClickType.Share_Friends -> {
                provider.mMapInfo?.let { mapInfo ->
                    ShareToChatActivity.launch(
                        provider.mHost,
                        if (provider.mDataType == DataType.Map) "map" else "space",
                        GsonUtils.toJson(mapInfo)
                    )
                }
            }

            UgcShareBottomDlg.ClickType.Share_Feed -> {
                // The map info is passed even if null; the post page shows a toast once it is posted.
                PublishStatusActivity.launch(provider.mHost, provider.mMapInfo, needToast = true)
            }

            UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                ShareManager.copyH5Url(url)
            }

            UgcShareBottomDlg.ClickType.Share_More -> {
                ShareManager.shareH5UrlBySystem(provider.mHost, url)
            }

            else -> {
            }
        }
    }
}
