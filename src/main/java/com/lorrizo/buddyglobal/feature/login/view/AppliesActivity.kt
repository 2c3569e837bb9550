/*
 * Screen for friend applications and group invitations. The launch extras choose the first page
 * and record whether the user came from a push notification. On each create or new intent it reads
 * those extras and cancels the matching notification category. On finish, a push entry with no
 * NotificationActivity in the back stack opens that activity, so the user lands on the
 * notification list.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.lorrizo.buddyglobal.base.cancelNotification
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.AppliesActivityBinding
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity

/**
 * Page to display friend's apply
 *
 * 好友申请/群组邀请
 */
class AppliesActivity : BaseActivity() {
    /**
     * The binding is inflated lazily, the first time onCreate reads it.
     */
    private val binding: AppliesActivityBinding by lazy {
        AppliesActivityBinding.inflate(layoutInflater)
    }

    /**
     * Holds PAGE_FRIEND or PAGE_GROUP from the launch extra. Here it is used only to choose which
     * notification category to cancel.
     */
    private var currPageIndex = PAGE_FRIEND

    private var isFromPush = false

    companion object {
        const val PAGE_FRIEND = 0
        const val PAGE_GROUP = 1
        private const val KEY_FROM_PUSH = "isFromPush"

        /**
         * 从push进入，需要传递参数isFromPush = true
         */
        @JvmStatic
        fun launch(
            context: Context,
            firstShowPage: Int = PAGE_FRIEND,
            isFromPush: Boolean = false
        ) {
            val intent = Intent(context, AppliesActivity::class.java)
            // The key "firstShowPage" must match the one read in initData.
            intent.putExtra("firstShowPage", firstShowPage)
            intent.putExtra(KEY_FROM_PUSH, isFromPush)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onNewIntent repeats initData for a re-delivered intent, but initView only runs in
        // onCreate.
        initData()
    }

    private fun initData() {
        currPageIndex = intent.getIntExtra("firstShowPage", PAGE_FRIEND)
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
        // Any page value other than PAGE_FRIEND cancels the group-invite category.
        cancelNotification(if (currPageIndex == PAGE_FRIEND) "CATEGORY_FRIEND_INVITE" else "CATEGORY_GROUP_INVITE")
    }

    override fun onResume() {
        super.onResume()
        // The notification-permission view is told about each resume, so it can refresh its own
        // state.
        binding.enableNotification.onResume()
    }

    private fun initView() {
        binding.enableNotification.setNotificationType("TYPE_INVITATION")
    }

    override fun finish() {
        super.finish()
        // super.finish runs first, and the notification screen is started afterwards.
        jumpToNotification()
    }

    /**
     * 当前页面为从第三方（如通知栏push）跳转进来，但是Activity栈中当前缺少通知列表页面，在关闭当前页面前补上通知页
     */
    private fun jumpToNotification() {
        // Only entries launched with isFromPush true add the notification screen.
        if (!isFromPush) return
        if (!ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)) {
            NotificationActivity.newInstanceToTop(this)
        }
    }
}
