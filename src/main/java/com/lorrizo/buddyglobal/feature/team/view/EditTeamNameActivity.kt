/*
 * Edits a team's name. TeamInfo comes from a JSON intent extra, the edited name is written into
 * it, and it is sent through SetTeamViewModel.setTeam as a modify request. A loading image
 * replaces the done button while the request runs. Success posts the team id on the
 * UPDATE_TEAM_NAME event bus channel and closes the screen, while failure just restores the
 * button. The done button's colour and click handler track whether the field is empty.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditTeamNameActivityBinding
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamType
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamUpdateType
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetTeamViewModel

class EditTeamNameActivity: BaseActivity() {
    private val binding by lazy {
        EditTeamNameActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: SetTeamViewModel by lazy {
        ViewModelProvider(this)[SetTeamViewModel::class.java]
    }

    /**
     * Null when the teamInfo extra is missing or empty, since Gson turns an empty string into
     * null; done clicks then do nothing.
     */
    private var teamInfo: TeamInfo? = null
    private var targetId = ""
    /**
     * initData fills teamInfo before initView reads it, and the observers are in place before any
     * request can be sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    /**
     * init data
     */
    private fun initData() {
        teamInfo = GsonUtils.fromJson(intent.getStringExtra("teamInfo")?:"",TeamInfo::class.java)
        targetId = intent.getStringExtra("targetId")?:""
    }

    /**
     * init viewModel
     */
    private fun initViewModel() {
        // Restores the button, posts only the team id, not the new name, and closes the screen.
        viewModel.modifyTeamLiveData.observe(this) {
            binding.done.setVisibility(View.VISIBLE)
            binding.customBtnLoadingImage.setVisibility(View.GONE)
            binding.customBtnLoadingImage.clearAnimation()
            LiveEventBus.get("UPDATE_TEAM_NAME", String::class.java).post(teamInfo?.teamId)
            finish()
        }


        // Failure keeps the screen open and the typed name intact, and makes done tappable again.
        viewModel.requestFailLiveData.observe(this) {
            binding.done.setVisibility(View.VISIBLE)
            binding.customBtnLoadingImage.setVisibility(View.GONE)
            binding.customBtnLoadingImage.clearAnimation()
        }
    }

    /**
     * init view
     */
    private fun initView() {
        // A multi-line text input type together with setSingleLine(false) lets a long name wrap,
        // while the keyboard action is set to Done.
        binding.teamNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.teamNameEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        binding.teamNameEditText.setSingleLine(false)

        binding.done.setVisibility(View.VISIBLE)
        binding.customBtnLoadingImage.setVisibility(View.GONE)

        val teamName = teamInfo?.teamName ?: ""
        // A starting name enables done right away; the watcher is added later, so setText here
        // does not trigger it. With no starting name, done has no handler until the user types.
        if (teamName.isNotEmpty()) {
            binding.teamNameEditText.setText(teamName)
            binding.done.setTextColor(Color.parseColor("#FFFFFF"))
            binding.done.setOnCustomClickListener {
                if (binding.teamNameEditText.text.toString().isNotEmpty()) {
                    teamInfo?.let { teamInfo ->
                        binding.done.setVisibility(View.INVISIBLE)
                        // done is made INVISIBLE, not GONE, so its layout space is kept while the
                        // loading image rotates.
                        binding.customBtnLoadingImage.setVisibility(View.VISIBLE)
                        AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
                        val setTeamReq = SetTeamReq()
                        setTeamReq.type = SetTeamType.Modify.type
                        setTeamReq.updateType = TeamUpdateType.CommonUpdate.type
                        // The name is written into the shared teamInfo before the request, so the
                        // success observer and any retry carry it.
                        teamInfo.teamName = binding.teamNameEditText.text.toString()
                        setTeamReq.teamInfo = teamInfo
                        viewModel.setTeam(setTeamReq)
                    }
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.teamNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Reattaches the done handler after every edit. Non-empty text gets white and the
            // submit handler, and empty text gets grey and a no-op handler. For example, clearing
            // the field disables done, and typing "A" enables it again.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.done.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.done.setOnCustomClickListener {
                        if (binding.teamNameEditText.text.toString().isNotEmpty()) {
                            teamInfo?.let { teamInfo ->
                                binding.done.setVisibility(View.INVISIBLE)
                                binding.customBtnLoadingImage.setVisibility(View.VISIBLE)
                                AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
                                val setTeamReq = SetTeamReq()
                                setTeamReq.type = SetTeamType.Modify.type
                                setTeamReq.updateType = TeamUpdateType.CommonUpdate.type
                                teamInfo.teamName = binding.teamNameEditText.text.toString()
                                setTeamReq.teamInfo = teamInfo
                                viewModel.setTeam(setTeamReq)
                            }
                        }
                    }
                } else {
                    binding.done.setTextColor(Color.parseColor("#9E9E9E"))
                    binding.done.setOnCustomClickListener {
                    }
                }
            }
        })
    }
}
