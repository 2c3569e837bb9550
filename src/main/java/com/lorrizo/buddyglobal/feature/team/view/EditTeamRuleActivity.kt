/*
 * Lets the user choose how others may join a team (anyone, approved only or invited only) and
 * sends that choice as an update request. The launcher passes TeamInfo as JSON in the intent.
 * initData parses it before initView reads it to preset the checked icons, so onCreate must keep
 * that order. Tapping a row checks one icon. The top button copies TeamInfo with the join type
 * read back from the icons and passes it to SetTeamViewModel. A modify result closes the screen,
 * while a failure only stops the button's loading state.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditTeamRuleActivityBinding
import com.lorrizo.buddyglobal.feature.team.data.JoinType
import com.lorrizo.buddyglobal.feature.team.data.OptType
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.UpdateType
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetTeamViewModel

class EditTeamRuleActivity : BaseActivity() {
    companion object {

        const val KEY_TEAM_INFO = "teamInfo"

        /**
         * 跳转
         */
        fun ruleTeamInfo(context: Context, teamInfo: TeamInfo) {
            val intent = Intent(context, EditTeamRuleActivity::class.java)
            // TeamInfo travels as a JSON string under KEY_TEAM_INFO, and initData parses it back
            // with GsonUtils under the same key.
            intent.putExtra(KEY_TEAM_INFO, GsonUtils.toJson(teamInfo))
            context.startActivity(intent)
        }
    }

    private val binding: EditTeamRuleActivityBinding by lazy {
        EditTeamRuleActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: SetTeamViewModel by lazy {
        ViewModelProvider(this)[SetTeamViewModel::class.java]
    }

    /**
     * Stays null when the intent has no usable extra, and initView then leaves all three icons
     * unchecked.
     */
    private var teamInfo: TeamInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        val teamInfoJson = intent.getStringExtra(KEY_TEAM_INFO) ?: ""
        if (teamInfoJson.isNotEmpty()) {
            teamInfo = GsonUtils.fromJson(teamInfoJson, TeamInfo::class.java)
        }
    }

    private fun initViewModel() {
        // Any emitted modify result is treated as success and ends the screen, returning the user
        // to the caller.
        viewModel.modifyTeamLiveData.observe(this) {
            finish()
        }

        viewModel.requestFailLiveData.observe(this){
            binding.topView.setBtnLoading(false)
        }
    }

    private fun initView() {
        binding.topView.setBtnLoadingImage(ContextCompat.getDrawable(this,R.mipmap.ic_loadingwhite))

        binding.topView.setRightBtnOnClickListener {
            binding.topView.setBtnLoading(true)

            teamInfo?.let {
                // copy keeps every other TeamInfo field and replaces only joinType with the value
                // derived from the checked icons.
                val newTeamInfo = it.copy(joinType = getJoinType())

                val req = SetTeamReq()
                req.teamInfo = newTeamInfo
                // The request is marked as an update that touches only the join type.
                req.type = OptType.UPDATE.value
                req.updateType = UpdateType.JOIN_TYPE.value
                viewModel.setTeam(req)
            }
        }

        // If joinType matches none of the three values, no icon starts checked, and getJoinType
        // would then fall back to ANYONE.
        binding.anyoneIcon.isChecked = teamInfo?.joinType == JoinType.ANYONE.value
        binding.approveOnlyIcon.isChecked = teamInfo?.joinType == JoinType.APPROVED_ONLY.value
        binding.inviteOnlyIcon.isChecked = teamInfo?.joinType == JoinType.INVITED_ONLY.value
        binding.topView.setBtnEnable(true,true)

        binding.anyoneRoot.setOnCustomClickListener {
            updateJoinTypeView(JoinType.ANYONE.value)
        }

        binding.approveOnlyRoot.setOnCustomClickListener {
            updateJoinTypeView(JoinType.APPROVED_ONLY.value)
        }

        binding.inviteOnlyRoot.setOnCustomClickListener {
            updateJoinTypeView(JoinType.INVITED_ONLY.value)
        }
    }

    /**
     * Each known type value checks its own icon and unchecks the other two, so the rows behave
     * like a radio group.
     */
    private fun updateJoinTypeView(type: Int){
        binding.anyoneIcon.isChecked = type == JoinType.ANYONE.value
        binding.approveOnlyIcon.isChecked = type == JoinType.APPROVED_ONLY.value
        binding.inviteOnlyIcon.isChecked = type == JoinType.INVITED_ONLY.value
    }

    /**
     * The icons are checked in priority order: invited only, then approved only, with ANYONE as
     * the default when neither is checked.
     */
    private fun getJoinType(): Int {
        return when {
            binding.inviteOnlyIcon.isChecked -> JoinType.INVITED_ONLY.value
            binding.approveOnlyIcon.isChecked -> JoinType.APPROVED_ONLY.value
            else -> JoinType.ANYONE.value
        }
    }

}
