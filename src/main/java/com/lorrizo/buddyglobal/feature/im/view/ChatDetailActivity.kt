/*
 * Hosts one chat conversation, single or group, and hands almost everything to the root view of
 * its binding. The launch and launchGroup methods pack the chat target, name, icon, type and, for
 * groups, team id and creator into the Intent. onCreate reads them back in the same order, passes
 * them to the root view's initData, then calls its initLauncher. Resume and pause are forwarded to
 * the root view and each sends an analytics event with the same type and category.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calveza.analytics.ThinkingHelper
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ChatDetailActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatType

/**
 * - class: ChatDetailActivity
 * - description: 聊天详情
 */
class ChatDetailActivity : BaseActivity() {

    companion object {
        const val TEAM_ID = "teamId"

        const val TO_USER_ID = "toUserId"
        const val TYPE = "type"
        const val AT_ALL_ID = "0"

        const val GROUP_CREATOR = "group_creator"

        /// 当前聊天对象id
        var mCurrentToUid: String = ""

        /**
         * Opens the chat with userId (a person, or the group/queen account given by type). With
         * isSingleTask an already open chat screen above in the stack is closed first, so only one
         * stays.
         */
        fun launch(context: Context, userId: String, userName: String, iconUrl: String, type: Int = ChatType.Single.type, isSingleTask: Boolean = false) {
            val intent = Intent(context, ChatDetailActivity::class.java)
            intent.putExtra(TO_USER_ID, userId)
            intent.putExtra("toUserName", userName)
            intent.putExtra("iconUrl", iconUrl)
            intent.putExtra(TYPE, type)
            if (isSingleTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Starting an activity from a non-Activity context, such as an Application or Service,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Opens a group chat: targetId is the group id, teamId the team it belongs to (if any) and
         * creator the uid of the group's creator.
         */
        fun launchGroup(
            context: Context,
            targetId: String,
            chatName: String,
            iconUrl: String,
            type: Int = ChatType.Group.type,
            teamId: String = "",
            creator: String = ""
        ) {
            // Unlike launch, this never adds FLAG_ACTIVITY_CLEAR_TOP, so group chats can stack.
            val intent = Intent(context, ChatDetailActivity::class.java)
            intent.putExtra(TO_USER_ID, targetId)
            intent.putExtra("toUserName", chatName)
            intent.putExtra("iconUrl", iconUrl)
            intent.putExtra(TYPE, type)
            intent.putExtra(TEAM_ID, teamId)
            intent.putExtra(GROUP_CREATOR, creator)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    private val binding by lazy {
        ChatDetailActivityBinding.inflate(layoutInflater)
    }


    private var toUserId = ""
    private var toUserName = ""
    /**
     * Defaults to a single chat, and initData falls back to the same value when the extra is
     * missing.
     */
    private var type = ChatType.Single.type
    private var iconUrl = ""
    private var teamId = ""
    private var creator = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        init()

        // Runs after init, so the root view already has the chat's details.
        binding.root.initLauncher()

    }


    /// 首次进入初始化聊天信息设置
    private fun init() {
        initData()

        // creator is passed by name, while the other arguments are passed by position.
        binding.root.initData(toUserId, toUserName, iconUrl, type, teamId, creator = creator)

    }

    private fun initData() {
        toUserId = intent.getStringExtra(TO_USER_ID) ?: ""
        toUserName = intent.getStringExtra("toUserName") ?: ""
        iconUrl = intent.getStringExtra("iconUrl") ?: ""
        type = intent.getIntExtra(TYPE, ChatType.Single.type)
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
        creator = intent.getStringExtra(GROUP_CREATOR)?:""
        // Reads the same extra as toUserId, so the two always match after this call.
        mCurrentToUid = intent.getStringExtra(TO_USER_ID) ?: ""
    }


    override fun onResume() {
        super.onResume()
        binding.root.onResume()

        // Resume passes 0 and pause passes 1 as the final argument, with the same type and
        // category.
        ThinkingHelper.thinkingDataFunctionTrack(ThinkingHelper.ThinkingDataFunctionType.chat,
            ThinkingHelper.ThinkingDataFunctionCategory.chat_detail,
            0)
    }

    override fun onPause() {
        super.onPause()
        binding.root.onPause()
        ThinkingHelper.thinkingDataFunctionTrack(ThinkingHelper.ThinkingDataFunctionType.chat,
            ThinkingHelper.ThinkingDataFunctionCategory.chat_detail,
            1)
    }
}
