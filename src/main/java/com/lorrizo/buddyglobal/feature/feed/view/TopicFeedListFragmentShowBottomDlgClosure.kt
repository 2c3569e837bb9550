/*
 * Handles the button chosen in a feed item's bottom sheet, using the item, owning fragment and
 * list position captured at construction. Delete first shows a confirmation dialog and, only on
 * confirm, records the position on the fragment and asks its view model to delete the feed. Report
 * opens the report page for the feed's id, and any other button does nothing.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog

class TopicFeedListFragmentShowBottomDlgClosure (
    private val statusItemDetailBean: FeedInfo,
    private val fragment:  TopicFeedListFragment,
    private val position: Int
): (CommentBottomDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommentBottomDialog.ButtonClickType) {
        when (buttonClickType) {
            CommentBottomDialog.ButtonClickType.DeleteClick -> {
                // 删除动态信息
                CommonConfirmDialog.showDelete(
                    fragment.context as AppCompatActivity,
                    fragment.getString(R.string.are_you_sure_delete_post)
                ) {
                    when (it) {
                        CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                            // 记录删除的位置
                            fragment.removePosition = position
                            fragment.feedViewModel.setFeed(
                                statusItemDetailBean,
                                Opt.DELETE.type
                            )
                        }

                        else -> {}
                    }
                }
            }

            CommentBottomDialog.ButtonClickType.ReportClick -> {
                fragment.toReportPage(3, statusItemDetailBean.feedId)
            }

            else -> {}
        }
    }
}
