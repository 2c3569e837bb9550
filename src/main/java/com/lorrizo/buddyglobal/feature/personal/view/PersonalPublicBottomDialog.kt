/*
 * Builds and shows a full-screen, cancelable bottom action sheet for a user's public profile, with
 * its rows set up from the relationship flags passed to show. Each action row dismisses the dialog
 * first and then reports the chosen action as a ButtonClickType through buttonClick, so callers
 * never have to close the sheet themselves. Cancel and taps on the outer area only dismiss. A
 * bottom spacer is sized to the navigation bar height so the rows sit above that bar.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseutil.utils.GetNavBarHeightUtils
import com.lorrizo.buddyglobal.R

object PersonalPublicBottomDialog {

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        type: Int, // 0 关注 1 已关注 2 自己
        isFriend: Boolean,
        isBlocked: Boolean,
        buttonClick: (ButtonClickType) -> Unit
    ): CustomDialog {
        // All views are looked up and wired inside this lambda, which receives the dialog so every
        // listener can dismiss it before it invokes buttonClick.
        return CustomDialog.build(appCompatActivity, R.layout.personal_public_bottom_dialog) { dialog, v ->
            val ugcPersonalPublicBottomDialogOutside: RelativeLayout = v.findViewById(R.id.ugcPersonalPublicBottomDialogOutside)
            val cancel: TextView = v.findViewById(R.id.cancel)
            val subscribeBotton: TextView = v.findViewById(R.id.subscribeBotton)
            val copyUrl: TextView = v.findViewById(R.id.copyUrl)
            val report: TextView = v.findViewById(R.id.report)
            val shareToFriends: TextView = v.findViewById(R.id.shareToFriends)
            val shareToFeed: TextView = v.findViewById(R.id.shareToFeed)
            val unfriend: TextView = v.findViewById(R.id.unfriend)
            val tvBlock: TextView = v.findViewById(R.id.tvBlock)

            // Unfriend is offered only to friends; otherwise the row is hidden and gets no
            // listener.
            if (isFriend) {
                unfriend.visibility = View.VISIBLE
                unfriend.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.Unfriend)
                }
            } else {
                unfriend.visibility = View.GONE
            }

            // One row switches between block and unblock, so both its label and the action it
            // reports follow isBlocked.
            if (isBlocked) {
                tvBlock.text = appCompatActivity.getString(R.string.a_unblock)
                tvBlock.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.Unblock)
                }
            } else {
                tvBlock.text = appCompatActivity.getString(R.string.a_block)
                tvBlock.setOnClickListener {
                    dialog.doDismiss()
                    buttonClick.invoke(ButtonClickType.Block)
                }
            }

            val spMargin: Space = v.findViewById(R.id.spMargin)

            // A type of 0 shows a white follow label, 1 a red unfollow label, and 2 (own profile)
            // hides both the follow and block rows; any other value keeps the layout's defaults.
            when (type) {
                0 -> {
                    subscribeBotton.text = appCompatActivity.getString(R.string.a_follow)
                    subscribeBotton.setTextColor(Color.parseColor("#FFFFFF"))
                }

                1 -> {
                    subscribeBotton.text = appCompatActivity.getString(R.string.unfollow)
                    subscribeBotton.setTextColor(Color.parseColor("#EB5757"))
                }

                2 -> {
                    tvBlock.visibility = View.GONE
                    subscribeBotton.visibility = View.GONE
                }
            }
            // The action is picked from type again at click time: 0 reports Subscribe, 1 reports
            // UnSubscribe, and any other type only dismisses without calling buttonClick.
            subscribeBotton.setOnClickListener {
                dialog.doDismiss()
                when (type) {
                    0 -> {
                        buttonClick.invoke(ButtonClickType.Subscribe)
                    }

                    1 -> {
                        buttonClick.invoke(ButtonClickType.UnSubscribe)
                    }
                }
            }

            copyUrl.setOnClickListener {
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.CopyUrl)
            }

            report.setOnClickListener {
                dialog.doDismiss()
                buttonClick.invoke(ButtonClickType.Report)
            }

            cancel.setOnClickListener {
                dialog.doDismiss()
            }
            ugcPersonalPublicBottomDialogOutside.setOnClickListener {
                dialog.doDismiss()
            }

            // When no navigation bar size comes back the spacer height becomes 0; requestLayout
            // makes the new height take effect.
            val resolution = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
            spMargin.layoutParams?.apply {
                height = resolution?.y ?: 0
            }
            spMargin.requestLayout()
        }
            .setCancelable(true)
            .setFullScreen(true)
            .also {
                // show runs inside also so the dialog that is already showing is still returned to
                // the caller.
                it.show()
            }
    }

    /**
     * One value per action the sheet can report; cancel and outside taps report nothing.
     */
    enum class ButtonClickType {
        Subscribe,
        UnSubscribe,
        CopyUrl,
        Report,
        Unfriend,
        Block,
        Unblock
    }
}
