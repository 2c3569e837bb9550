/*
 * Handles a tap in the share bottom sheet for a material detail page. It reports the share once
 * for every tap, then picks the action from the click type. The friend and feed branches take the
 * map info from the provider. The copy-link and system-share branches use the url passed in. Any
 * other click type does nothing.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager

// 分享按钮点击处理
internal class MaterialDetailProviderInitActionBarClosure3x1(
    private val provider: MaterialDetailProvider,
    private val url: String
) : (UgcShareBottomDlg.ClickType) -> Unit {
    override fun invoke(buttonClickType: UgcShareBottomDlg.ClickType) {
        // Runs before the branch, so click types that fall into the empty else branch are reported
        // too.
        MobUtils.shareReport("prop")
        when (buttonClickType) {
            UgcShareBottomDlg.ClickType.Share_Friends -> {
                // Nothing opens when mMapInfo is null.
                provider.mMapInfo?.let {
                    ShareToChatActivity.launch(
                        provider.mHost,
                        "material",
                        GsonUtils.toJson(it)
                    )
                }
            }

            UgcShareBottomDlg.ClickType.Share_Feed -> {
                // mMapInfo is passed here even when it is null.
                PublishStatusActivity.launch(
                    provider.mHost,
                    provider.mMapInfo,
                    needToast = true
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
