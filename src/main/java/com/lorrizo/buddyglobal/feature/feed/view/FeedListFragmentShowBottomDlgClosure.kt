/*
 * Handles the button picked in a feed item's bottom dialog, for one FeedInfo at a given list
 * position. A delete asks for confirmation first, and only then records the position on the
 * fragment and sends a delete operation through its feed view model. A report opens the report
 * page for the feed id. Not-interested sends a request tagged with the feed business type. Any
 * other choice is ignored.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog.ButtonClickType

internal class FeedListFragmentShowBottomDlgClosure(
    private val feedInfo: FeedInfo,
    private val feedListFragment: FeedListFragment,
    private val position: Int
) : Function1<ButtonClickType, Unit> {
    override fun invoke(buttonClickType: ButtonClickType) {
        when (buttonClickType) {
            ButtonClickType.DeleteClick -> {
                // The fragment's context is cast to AppCompatActivity, so the fragment must be
                // attached to such an activity.
                CommonConfirmDialog.showDelete(
                    feedListFragment.context as AppCompatActivity,
                    feedListFragment.getString(R.string.are_you_sure_delete_post)
                ) { buttonClickType ->
                    when (buttonClickType) {
                        CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                            // This is set before the delete request, so the position is already on
                            // the fragment when setFeed runs.
                            feedListFragment.removePosition = position
                            this.feedListFragment.feedViewModel.setFeed(
                                feedInfo,
                                Opt.DELETE.type
                            )
                        }

                        else -> {}
                    }

                }
            }

            ButtonClickType.ReportClick -> {
                feedListFragment.toReportPage(3, feedInfo.feedId)
            }

            ButtonClickType.NotInterested -> {
                this.feedListFragment.setNotInterestedViewModel.setNotInterested(
                    SetNotInterestedRequest(
                        bizType = SetNotInterestedBizTypeEnum.Feed.value,
                        bizId = feedInfo.feedId
                    )
                )
            }
            else -> {}
        }
    }
}
