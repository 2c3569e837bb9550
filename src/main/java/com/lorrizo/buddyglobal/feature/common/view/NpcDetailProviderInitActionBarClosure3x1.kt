/*
 * Sends an "npc" share report on every click, then routes the chosen share-sheet option. Chat and
 * feed targets use the provider's host and map info. Copy-link and system share use the url fixed
 * at construction. Any other option does nothing beyond the report.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager

/**
 * Handles the share targets picked in the NPC share sheet.
 */
internal class NpcDetailProviderInitActionBarClosure3x1(
    private val provider: NpcDetailProvider,
    private val url: String
) : (UgcShareBottomDlg.ClickType) -> Unit {

    override fun invoke(buttonClickType: UgcShareBottomDlg.ClickType) {
        // This runs before the `when`, so it fires even for click types that the `else` branch
        // ignores.
        MobUtils.shareReport("npc")
        when (buttonClickType) {
            UgcShareBottomDlg.ClickType.Share_Friends -> {
                // Without map info there is nothing to serialize to JSON, so this option stops
                // here, after the report has already been sent.
                val mapInfo = provider.mMapInfo ?: return
                ShareToChatActivity.launch(
                    provider.mHost,
                    "npc",
                    GsonUtils.toJson(mapInfo)
                )
            }
            UgcShareBottomDlg.ClickType.Share_Feed -> {
                // Unlike Share_Friends, this branch has no null check on mMapInfo and passes the
                // value straight through.
                PublishStatusActivity.launch(
                    provider.mHost,
                    provider.mMapInfo,
                    null,
                    true
                )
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
