/*
 * Binds each onboarding task to a row of on_boarding_guide_item_layout. A completion flag decides
 * whether the done icon or the right arrow shows, and the task id picks the row's icon and title
 * string. The list passed to the constructor goes straight to BaseQuickAdapter, which calls
 * convert for each bound row. convert also registers the row container as a child-click target, so
 * a listener set on the adapter gets taps on it.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId

class OnBoardingGuideAdapter(onBoardingTasks: MutableList<OnBoardingTask>) : BaseQuickAdapter<OnBoardingTask, BaseViewHolder>(
    R.layout.on_boarding_guide_item_layout,
    onBoardingTasks
) {
    /**
     * Only isCompleted == 1 counts as done; any other value, such as 0 or 2, shows the arrow
     * instead. Both views are set in each branch because rows are recycled and would otherwise
     * keep the visibility of the task bound before.
     */
    override fun convert(helper: BaseViewHolder, onBoardingTask: OnBoardingTask) {
        val ivOnBoardingItemIcon = helper.getView<ImageView>(R.id.ivOnBoardingItemIcon)
        val tvOnBoardingTitle = helper.getView<TextView>(R.id.tvOnBoardingTitle)
        val ivOnBoardingDoneIcon = helper.getView<ImageView>(R.id.ivOnBoardingDoneIcon)
        val ivRightArrow = helper.getView<ImageView>(R.id.ivRightArrow)
        val taskId = onBoardingTask.taskId;
        val isCompleted = onBoardingTask.isCompleted;
        if (isCompleted == 1) {
            ivOnBoardingDoneIcon.visibility = View.VISIBLE
            ivRightArrow.visibility = View.GONE
        } else {
            ivOnBoardingDoneIcon.visibility = View.GONE
            ivRightArrow.visibility = View.VISIBLE
        }
        // These start unassigned, and every when branch, else included, assigns both. An id that
        // matches no branch falls back to the bio icon and the add_a_bio title instead of leaving
        // the row blank.
        val icon: Int
        val titleId: Int
        when {
            taskId == OnBoardingTaskId.AddBio.id -> {
                icon = R.mipmap.ic_setup_bio
                titleId = R.string.add_a_bio
            }
            taskId == OnBoardingTaskId.QuickFollow.id -> {
                icon = R.mipmap.ic_setup_follow
                titleId = R.string.follow_5_creators
            }
            taskId == OnBoardingTaskId.BudOrientation.id -> {
                icon = R.mipmap.ic_setup_oritation
                titleId = R.string.bud_orientation
            }
            taskId == OnBoardingTaskId.TurnOnNotification.id -> {
                icon = R.mipmap.ic_setup_setting
                titleId = R.string.a_turn_on_notifications
            }
            taskId == OnBoardingTaskId.SetUserName.id -> {
                icon = R.mipmap.ic_setup_username
                titleId = R.string.change_user_name
            }
            taskId == OnBoardingTaskId.SetName.id -> {
                icon = R.mipmap.ic_setup_name
                titleId = R.string.uppercase_change_name
            }
            taskId == OnBoardingTaskId.Invite3Friends.id -> {
                icon = R.drawable.ic_setup_invite
                titleId = R.string.a_invite_3_friends
            }
            taskId == OnBoardingTaskId.SetLanguages.id -> {
                icon = R.drawable.ic_setup_setting
                titleId = R.string.a_set_languages
            }
            taskId == OnBoardingTaskId.EditBirthday.id -> {
                icon = R.drawable.ic_setup_birthday
                titleId = R.string.a_edit_birthday
            }
            taskId == OnBoardingTaskId.ChangeProfilePicture.id -> {
                icon = R.mipmap.ic_change_profile_picture
                titleId = R.string.change_profile_picture
            }else ->{
                icon = R.mipmap.ic_setup_bio
                titleId = R.string.add_a_bio
            }
        }
        // Glide loads the resource id into the icon view, and the title is resolved from the
        // string resource through the adapter's context.
        Glide.with(mContext).load(icon).into(ivOnBoardingItemIcon)
        tvOnBoardingTitle.text = mContext.getString(titleId)
        // This is registered on every bind, so a child-click listener on the adapter gets taps on
        // clOnBoardingGuideLayout together with the row position.
        helper.addOnClickListener(R.id.clOnBoardingGuideLayout)
    }
}
