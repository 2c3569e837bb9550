/*
 * Handles the button picked in a post's bottom dialog on the personal posts screen. Delete opens a
 * confirmation dialog. Only on CONFIRM does it store the item's position in
 * fragment.removePosition and ask feedViewModel to apply Opt.DELETE to the post. Report opens the
 * report page with the post's feedId. Any other button does nothing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog

internal class PersonalPostsFragmentShowBottomDlgClosure (
    private val statusItemDetailBean: FeedInfo,
    private val fragment: PersonalPostsFragment,
    private val position: Int
) : (CommentBottomDialog.ButtonClickType) -> Unit{
    override fun invoke(buttonClickType: CommentBottomDialog.ButtonClickType) {
        when (buttonClickType) {
            CommentBottomDialog.ButtonClickType.DeleteClick -> {
                // fragment.context is cast to AppCompatActivity, so the fragment must be attached
                // to one when Delete is tapped, or the cast throws.
                CommonConfirmDialog.showDelete(
                    fragment.context as AppCompatActivity,
                    fragment.getString(R.string.are_you_sure_delete_post),
                    buttonClick = {
                        when (it) {
                            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                                fragment.removePosition = position
                                fragment.feedViewModel.setFeed(
                                    statusItemDetailBean,
                                    Opt.DELETE.type
                                )
                            }

                            else -> {}
                        }
                    }
                )
            }

            CommentBottomDialog.ButtonClickType.ReportClick -> {
                statusItemDetailBean.apply {
                    fragment.toReportPage(3, feedId)
                }
            }

            else -> {}
        }
    }
}
