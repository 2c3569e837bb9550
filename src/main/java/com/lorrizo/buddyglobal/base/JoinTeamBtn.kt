/*
 * Shows a team card's Join, Pending or Chat state and acts on taps. setUp stores the chat item and
 * status and calls updateView, which keeps the status in memberStatus and sets the label and
 * enabled state. click reads that status and either opens the group chat or sends an apply-to-join
 * request through the activity-wide view model. The answer arrives through the LiveData observed
 * in init, which drops results for other request types or teams, hides the spinner and chooses the
 * next status.
 */
package com.lorrizo.buddyglobal.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.GroupApplicationsViewModel
import com.lorrizo.buddyglobal.feature.team.data.JoinType
import com.lorrizo.buddyglobal.feature.team.data.MemberStatusEnum
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType

/**
 * Join button of a team card. setUp gets the team's group chat and the user's memberStatus
 * (MemberStatusEnum): outside the team it shows Join, which applies to join the team
 * (SetTeamMemberType.ApplyJoin, as the group detail page does); a pending application shows Pending
 * and does nothing; a member gets Chat, which opens the team's group chat.
 */
class JoinTeamBtn(context: Context, attrs: AttributeSet?) : CustomBtnWithLoading(context, attrs) {
    /**
     * Null until setUp; while null, click does nothing and teamId() is empty, so no result is
     * matched to this button.
     */
    private var chatItem: ChatItem? = null
    /**
     * The status last passed to updateView; click branches on it, and a failed join result falls
     * back to it when it is AcceptInvite.
     */
    private var memberStatus = MemberStatusEnum.NotInTeam.type

    /**
     * Scoped to the activity, so every JoinTeamBtn on the screen shares one view model and picks
     * out its own result by team id.
     */
    private val groupApplicationsViewModel by lazy {
        (context as AppCompatActivity).run {
            ViewModelProvider(this)[GroupApplicationsViewModel::class.java]
        }
    }

    init {
        // The spinner runs from showLoading in click until the matching result calls hideLoading.
        setLoadingImg(ContextCompat.getDrawable(context, R.mipmap.ic_loading))
        setOnCustomClickListener {
            click()
        }
        // Registered once per button for the activity's lifecycle, so every button on the screen
        // receives every setTeamMember result, including ones it did not send.
        groupApplicationsViewModel.setTeamMemberLiveData.observe(context as LifecycleOwner) {
            val req = it?.setTeamMemberReq ?: return@observe
            // Example: cards for teams "a" and "b" both apply; card "a" drops the result with
            // teamId "b", and only card "b" handles it. An empty request team id never matches.
            if (req.type != SetTeamMemberType.ApplyJoin.type || req.teamId.isEmpty() || req.teamId != teamId()) {
                return@observe
            }
            hideLoading()
            // A failed application leaves the button on Join, so the user can try again; one to a team that
            // joins by approval (unless it invited the user) waits there as Pending.
            val approval = chatItem?.teamInfo?.joinType == JoinType.APPROVED_ONLY.value
            updateView(when {
                !it.isSuccess -> if (memberStatus == MemberStatusEnum.AcceptInvite.type) memberStatus else MemberStatusEnum.NotInTeam.type
                // Example: on an approval-only team, status NotInTeam becomes Pending after
                // success, while status AcceptInvite becomes Joined even there.
                approval && memberStatus != MemberStatusEnum.AcceptInvite.type -> MemberStatusEnum.Pending.type
                else -> MemberStatusEnum.Joined.type
            })
        }
    }

    fun setUp(chatItem: ChatItem, memberStatus: Int) {
        this.chatItem = chatItem
        // Clears any spinner left from a request sent before this call, since the status now comes
        // from the caller.
        hideLoading()
        updateView(memberStatus)
    }

    /**
     * Empty when there is no chat item or team info; click then sends nothing.
     */
    private fun teamId(): String = chatItem?.teamInfo?.teamId ?: ""

    private fun updateView(memberStatus: Int) {
        this.memberStatus = memberStatus
        visibility = View.VISIBLE
        // NotInTeam, AcceptInvite and any other value all fall to Join, and click treats them
        // alike by applying.
        val stringId = when (memberStatus) {
            MemberStatusEnum.Joined.type -> R.string.chat
            MemberStatusEnum.Pending.type -> R.string.a_pending
            else -> R.string.a_join
        }
        setCustomText(context.getString(stringId))
        // Pending looks disabled and takes no clicks; Join and Chat are active.
        val isEnable = memberStatus != MemberStatusEnum.Pending.type
        setBtnIsEnable(isEnable, isEnable)
    }

    private fun click() {
        val chat = chatItem ?: return
        when (memberStatus) {
            MemberStatusEnum.Joined.type -> {
                // Without a chat id there is nothing to open.
                if (chat.targetId.isNotEmpty()) {
                    ChatDetailActivity.launchGroup(
                        context,
                        chat.targetId,
                        chat.chatName,
                        "",
                        ChatType.Group.type,
                        teamId(),
                        chat.creator
                    )
                }
            }

            MemberStatusEnum.Pending.type -> {}

            else -> {
                // Also reached for AcceptInvite, which sends the same ApplyJoin request; the
                // spinner runs until the observer sees a result for this team.
                val teamId = teamId()
                if (teamId.isEmpty()) return
                showLoading()
                val req = SetTeamMemberReq()
                req.teamId = teamId
                req.type = SetTeamMemberType.ApplyJoin.type
                groupApplicationsViewModel.setTeamMember(req)
            }
        }
    }
}
