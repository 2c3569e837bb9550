/*
 * Edits a team's description. The team is read from a JSON intent extra and shown in a text field.
 * On the done button, the edited text is written into that TeamInfo and sent through
 * SetTeamViewModel.setTeam as a modify request. While the request runs, the done button is hidden
 * and a rotating loading image shows. The view model's success LiveData restores the button, posts
 * the team id on the UPDATE_TEAM_DESC event bus channel and closes the screen, while its failure
 * LiveData only restores the button.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.expand.OnExceedLimitListener
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditTeamDescActivityBinding
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamType
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamUpdateType
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetTeamViewModel
import com.lorrizo.buddyglobal.utils.setTextWithLink

class EditTeamDescActivity: BaseActivity() {
    private val binding by lazy {
        EditTeamDescActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: SetTeamViewModel by lazy {
        ViewModelProvider(this)[SetTeamViewModel::class.java]
    }

    /**
     * Stays null when the teamInfo extra is missing or empty, because Gson parses an empty string
     * to null; every done click is then ignored by the teamInfo?.let guards.
     */
    private var teamInfo: TeamInfo? = null
    private var targetId = ""
    /**
     * Copy of the starting description held apart from teamInfo, whose teamDesc is overwritten on
     * submit; initView feeds it to setTextWithLink.
     */
    private var currentText = ""
    /**
     * initData must run before initView, which reads teamInfo and currentText; the observers are
     * registered before any click can start a request.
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
        currentText = teamInfo?.teamDesc ?: ""
        targetId = intent.getStringExtra("targetId")?:""
    }

    /**
     * init viewModel
     */
    private fun initViewModel() {
        // Success path: undoes the loading state, then finishes, so the event is posted while this
        // screen is still alive.
        viewModel.modifyTeamLiveData.observe(this) {
            binding.done.setVisibility(View.VISIBLE)
            binding.customBtnLoadingImage.setVisibility(View.GONE)
            binding.customBtnLoadingImage.clearAnimation()
            // Only the team id is posted, not the new text; by now the new text has already been
            // written into teamInfo.teamDesc.
            LiveEventBus.get("UPDATE_TEAM_DESC", String::class.java).post(teamInfo?.teamId)
            finish()
        }

        // Failure only restores the done button so the user can tap it again; the screen stays
        // open and the edited text is kept in the field.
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
        binding.done.setVisibility(View.VISIBLE)
        binding.customBtnLoadingImage.setVisibility(View.GONE)

        val teamDesc = teamInfo?.teamDesc ?: ""
        // An existing description enables done at once, because the TextWatcher is attached later
        // and never fires for this starting text. With an empty description no handler is set
        // here, so done does nothing until the user types.
        if (teamDesc.isNotEmpty()) {
            binding.teamDescEditText.setText(teamDesc)
            binding.done.setTextColor(Color.parseColor("#FFFFFF"))
            binding.done.setOnCustomClickListener {
                // Checked again at click time, since the field may have changed after this handler
                // was attached.
                if (binding.teamDescEditText.text.toString().isNotEmpty()) {
                    teamInfo?.let { teamInfo ->
                        binding.done.setVisibility(View.INVISIBLE)
                        // done becomes INVISIBLE rather than GONE, so it keeps its layout space
                        // while the loading image spins.
                        binding.customBtnLoadingImage.setVisibility(View.VISIBLE)
                        AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
                        val setTeamReq = SetTeamReq()
                        setTeamReq.type = SetTeamType.Modify.type
                        setTeamReq.updateType = TeamUpdateType.CommonUpdate.type
                        // teamInfo is changed in place before sending, so the success observer and
                        // any later request carry the new description.
                        teamInfo.teamDesc = binding.teamDescEditText.text.toString()
                        setTeamReq.teamInfo = teamInfo
                        viewModel.setTeam(setTeamReq)
                    }
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        // Lift the writing area above the soft keyboard
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                // When the keyboard reports a height of, say, 600 px, the writing area gets a 600
                // px bottom margin; requestLayout is needed for the changed margin to take effect.
                val teamDescEditTextLayoutParams =
                    binding.svDescWritingArea.layoutParams as ConstraintLayout.LayoutParams?
                if (teamDescEditTextLayoutParams != null) {
                    teamDescEditTextLayoutParams.setMargins(0, 0, 0, height)
                    binding.svDescWritingArea.requestLayout()
                }
            } else {
                val teamDescEditTextLayoutParams =
                    binding.svDescWritingArea.layoutParams as ConstraintLayout.LayoutParams?
                if (teamDescEditTextLayoutParams != null) {
                    // A height of 0 means the keyboard closed, so the bottom margin goes back to
                    // 0.
                    teamDescEditTextLayoutParams.setMargins(0, 0, 0, 0)
                    binding.svDescWritingArea.requestLayout()
                }
            }
        }

        binding.teamDescEditText.setMaxLineAndSize(
            0, 512
        )

        // Going past the field's limit only shows a short toast; nothing else on the screen
        // reacts.
        binding.teamDescEditText.setOnExceedLimitListener(object : OnExceedLimitListener {
            override fun onExceedLength(limitLength: Int) {
                BudToastUtils.showShort(getString(R.string.exceed_limit))
            }
        })

        // Applied before the watcher is added, so this call never reaches afterTextChanged and
        // does not change the done button.
        binding.teamDescEditText.setTextWithLink(currentText)

        binding.teamDescEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit and reattaches the done handler each time. Non-empty text gets
            // white and a submit handler matching the one above, while empty text gets grey and a
            // handler that does nothing. For example, deleting the last character greys out and
            // disables done, and typing one character enables it again.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.done.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.done.setOnCustomClickListener {
                        if (binding.teamDescEditText.text.toString().isNotEmpty()) {
                            teamInfo?.let { teamInfo ->
                                binding.done.setVisibility(View.INVISIBLE)
                                binding.customBtnLoadingImage.setVisibility(View.VISIBLE)
                                AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
                                val setTeamReq = SetTeamReq()
                                setTeamReq.type = SetTeamType.Modify.type
                                setTeamReq.updateType = TeamUpdateType.CommonUpdate.type
                                teamInfo.teamDesc = binding.teamDescEditText.text.toString()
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
