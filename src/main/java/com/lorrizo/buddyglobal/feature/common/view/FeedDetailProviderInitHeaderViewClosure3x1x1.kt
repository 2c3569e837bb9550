/*
 * Handles a button pick from the comment bottom dialog on a feed post, sending each choice to the
 * feed provider's host or view models. Delete first asks for confirmation in a dialog whose texts
 * come from LocalizationHotfixManager. Only a CONFIRM result sends the delete operation for this
 * feed to the feed view model, and any other result does nothing. Not interested builds a request
 * tagged with the feed biz type and the feed id and hands it to the not-interested view model.
 * Report opens the report page for the feed, and other button types are ignored.
 */
package com.lorrizo.buddyglobal.feature.common.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog

internal class FeedDetailProviderInitHeaderViewClosure3x1x1(
    private val provider: FeedDetailProvider,
    private val feedInfo: FeedInfo
) : (CommentBottomDialog.ButtonClickType) -> Unit {
    override fun invoke(type: CommentBottomDialog.ButtonClickType) {
        when (type) {
            CommentBottomDialog.ButtonClickType.DeleteClick -> {
                CommonConfirmDialog.showWithEmptyDetail(
                    LocalizationHotfixManager.getAppString(
                        provider.mHost,
                        R.string.are_you_sure_delete_post
                    ),
                    LocalizationHotfixManager.getAppString(
                        provider.mHost,
                        R.string.uppercase_delete
                    ),
                ) {
                    when (it) {
                        CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                            provider.feedViewModel.setFeed(feedInfo, Opt.DELETE.type)
                        }

                        else -> {
                        }
                    }
                }
            }

            CommentBottomDialog.ButtonClickType.NotInterested -> {
                // The feed id goes in as it is, so unlike the report branch a null id is not
                // replaced here.
                val setNotInterestedRequest = SetNotInterestedRequest(
                    SetNotInterestedBizTypeEnum.Feed.value,
                    feedInfo.feedId
                )
                provider.setNotInterestedViewModel.setNotInterested(setNotInterestedRequest)
            }

            CommentBottomDialog.ButtonClickType.ReportClick -> {
                // A null feed id is replaced by an empty string before the report page is opened.
                provider.mHost.toReportPage(3, feedInfo.feedId ?: "")
            }

            else -> {

            }
        }
    }
}
