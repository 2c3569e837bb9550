/*
 * Binds each onboarding task to a list row: completed tasks get a done mark and a disabled button,
 * and every row gets an icon, title and button label chosen by task id. Each row starts from the
 * add-bio defaults, and each branch of the when overrides only what differs. The row button's
 * clicks are registered with the adapter, so its item-child click listener handles them.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId

class OnBoardingAdapter(onBoardingTasks: List<OnBoardingTask>) :
    BaseQuickAdapter<OnBoardingTask, BaseViewHolder>(R.layout.on_boarding_item_layout, onBoardingTasks) {
    /**
     * Every piece of view state is set on each bind, both ways, because recycled holders would
     * otherwise keep a previous task's values.
     */
    override fun convert(helper: BaseViewHolder, onBoardingTask: OnBoardingTask) {

        val iconIv: ImageView = helper.getView(R.id.ivOnBoardingItemIcon)
        val titleTv: TextView = helper.getView(R.id.tvOnBoardingTitle)
        val onBoardingButton: CustomBtnWithLoading = helper.getView(R.id.onBoardingButton)
        val doneIv: ImageView = helper.getView(R.id.ivOnBoardingDoneIcon)

        val taskId = onBoardingTask.taskId
        // Only 1 means done; 0 or any other value shows the task as open.
        val isDone = onBoardingTask.isCompleted == 1

        // INVISIBLE keeps the mark's space, so done and open rows lay out alike.
        doneIv.visibility = if (isDone) View.VISIBLE else View.INVISIBLE
        onBoardingButton.setBtnIsEnable(!isDone)

        // These are the add-bio defaults. For example, SetUserName keeps the default label
        // R.string.change and swaps only its title and icon.
        var title: Int = R.string.add_a_bio
        var icon: Int = R.mipmap.ic_setup_bio
        var content: Int = R.string.change

        when (taskId) {
            // AddBio changes only the label; its title and icon stay at the defaults.
            OnBoardingTaskId.AddBio.id -> {
                content = R.string.uppercase_edit
            }
            OnBoardingTaskId.QuickFollow.id -> {
                title = R.string.follow_5_creators
                icon = R.mipmap.ic_setup_follow
                content = R.string.string_uppercase_quick_follow_title
            }
            OnBoardingTaskId.BudOrientation.id -> {
                title = R.string.bud_orientation
                content = R.string.string_join
                icon = R.mipmap.ic_setup_oritation
            }
            OnBoardingTaskId.TurnOnNotification.id -> {
                title = R.string.a_turn_on_notifications
                content = R.string.onboarding_setting
                icon = R.mipmap.ic_setup_setting
            }
            OnBoardingTaskId.SetUserName.id -> {
                title = R.string.change_user_name
                icon = R.mipmap.ic_setup_username
            }
            OnBoardingTaskId.SetName.id -> {
                title = R.string.uppercase_change_name
                icon = R.mipmap.ic_setup_name
            }
            OnBoardingTaskId.Invite3Friends.id -> {
                title = R.string.a_invite_3_friends
                icon = R.drawable.ic_setup_invite
                content = R.string.a_invite
            }
            OnBoardingTaskId.SetLanguages.id -> {
                title = R.string.a_set_languages
                icon = R.drawable.ic_setup_setting
                content = R.string.language
            }
            OnBoardingTaskId.EditBirthday.id -> {
                title = R.string.a_edit_birthday
                icon = R.drawable.ic_setup_birthday
                content = R.string.uppercase_edit
            }
            OnBoardingTaskId.ChangeProfilePicture.id -> {
                title = R.string.change_profile_picture
                icon = R.mipmap.ic_change_profile_picture
            }
            else -> {
                // An unknown id is shown as the add-bio row with the edit label.
                content = R.string.uppercase_edit
            }
        }

        // Glide loads the resource id, so both mipmap and drawable icons work.
        Glide.with(mContext)
            .load(icon)
            .into(iconIv)

        titleTv.text = mContext.getString(title)

        val name: String = mContext.getString(content)
        onBoardingButton.setCustomText(name)

        // Hands taps on this button to the adapter's child-click listener; the row itself decides
        // nothing about what a tap does.
        helper.addOnClickListener(R.id.onBoardingButton)
    }
}
