/*
 * Edits a team's announcement text and submits it as a team modification. onCreate parses the team
 * info passed in the intent as JSON, registers the result observers, and then wires the views.
 * Tapping done with non-blank text and non-null team info hides the button, spins a loading image,
 * and sends a modify request of the announcement type through the view model. On success the team
 * id is posted on the "UPDATE_TEAM_ANNO" event bus and the screen closes. On failure only the done
 * button is restored.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.expand.OnExceedLimitListener
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditTeamAnnoActivityBinding
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamType
import com.lorrizo.buddyglobal.feature.team.data.TeamAnnouncement
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamUpdateType
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetTeamViewModel
import com.lorrizo.buddyglobal.utils.setTextWithLink

class EditTeamAnnouncementActivity : BaseActivity() {

    companion object {
        /**
         * Passed as the second argument to setMaxLineAndSize on the editor; going past it triggers
         * onExceedLength, which shows a toast.
         */
        private const val MAX_LENGTH = 512
    }

    private val binding by lazy {
        EditTeamAnnoActivityBinding.inflate(layoutInflater)
    }

    /**
     * Stays null if parsing the extra yields nothing, and then both done handlers skip the
     * request. Its announcement is replaced in place before each submit, so after a failed request
     * it already holds the edited text.
     */
    private var teamInfo: TeamInfo? = null

    /**
     * Content of the announcement when the screen opened, or empty if there is none; loaded into
     * the editor by setTextWithLink.
     */
    private var currentText: String = ""

    private val viewModel by lazy {
        ViewModelProvider(this).get(SetTeamViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before initView, because initView reads teamInfo and currentText.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // 获取传递过来的 teamInfo
        val teamInfoStr = intent.getStringExtra("teamInfo")
        teamInfo = GsonUtils.fromJson(
            teamInfoStr ?: "", TeamInfo::class.java
        )
        currentText = teamInfo?.teamAnnouncement?.content ?: ""
    }

    private fun initViewModel() {
        // Success path: restores the button, notifies listeners with the team id, then closes the
        // screen.
        viewModel.modifyTeamLiveData.observe(this) {
            binding.done.visibility = View.VISIBLE
            binding.customBtnLoadingImage.visibility = View.GONE
            binding.customBtnLoadingImage.clearAnimation()
            LiveEventBus.get("UPDATE_TEAM_ANNO", String::class.java).post(teamInfo?.teamId)
            finish()
        }

        // Failure path: only restores the done button so the user can tap again; teamInfo keeps
        // the new announcement set before the request.
        viewModel.requestFailLiveData.observe(this) {
            binding.done.visibility = View.VISIBLE
            binding.customBtnLoadingImage.visibility = View.GONE
            binding.customBtnLoadingImage.clearAnimation()
        }
    }

    private fun initView() {
        binding.done.visibility = View.VISIBLE
        binding.customBtnLoadingImage.visibility = View.GONE
        // The text watcher is added only at the end of initView, so this setText does not fire
        // afterTextChanged. That is why the done button is coloured and given its submit action
        // here. With empty content, done has no action until the user types.
        var hasContent = teamInfo?.teamAnnouncement?.content ?: ""
        if (hasContent.isNotEmpty()) {
            binding.teamAnnoEditText.setText(hasContent)
            binding.done.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            binding.done.setOnCustomClickListener {
                if (binding.teamAnnoEditText.text.toString().trim().isNotEmpty()) {
                    // 避免空指针
                    if (teamInfo != null) {
                        // INVISIBLE rather than GONE keeps the button's space, so the loading
                        // image shows in its place without the layout shifting.
                        binding.done.visibility = View.INVISIBLE
                        binding.customBtnLoadingImage.visibility = View.VISIBLE
                        AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
                        val setTeamReq = SetTeamReq()
                        setTeamReq.type = SetTeamType.Modify.type
                        setTeamReq.updateType = TeamUpdateType.Announcement.type
                        var teamAnnouncement = TeamAnnouncement()
                        teamAnnouncement.content = binding.teamAnnoEditText.text.toString().trim()
                        // Replaces the announcement on the shared teamInfo object, which is then
                        // sent whole in the request.
                        teamInfo?.teamAnnouncement = teamAnnouncement

                        setTeamReq.teamInfo = teamInfo
                        viewModel.setTeam(setTeamReq)
                    }
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        // Sets the bottom margin of the writing area to the reported keyboard height so it stays
        // above the keyboard; for example, a height of 800 gives a margin of 800, and a height of
        // 0 resets it.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it > 0) {
                (binding.svAnnoWritingArea.layoutParams as ConstraintLayout.LayoutParams?)?.run {
                    setMargins(0,0,0, it) // 左、上、右、下的边距
                    binding.svAnnoWritingArea.requestLayout()

                }
            } else {
                (binding.svAnnoWritingArea.layoutParams as ConstraintLayout.LayoutParams?)?.run {
                    setMargins(0,0,0,0) // 左、上、右、底部边距
                    binding.svAnnoWritingArea.requestLayout()
                }
            }
        }

        binding.teamAnnoEditText.setMaxLineAndSize(0, MAX_LENGTH)
        binding.teamAnnoEditText.setOnExceedLimitListener(object : OnExceedLimitListener {
            override fun onExceedLength(length: Int) {
                BudToastUtils.showShort(getString(R.string.exceed_limit))
            }
        })

        // Sets the same starting content again, after the length limit is in place and before the
        // watcher exists.
        binding.teamAnnoEditText.setTextWithLink(currentText)

        binding.teamAnnoEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Runs on every edit and replaces the done click action each time. Trimmed text that
            // is not blank gives a white button that submits. Blank text, such as "  ", gives
            // grey.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.done.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                    binding.done.setOnCustomClickListener {
                        if (binding.teamAnnoEditText.text.toString().trim().isNotEmpty()) {
                            // 避免空指针
                            if (teamInfo != null) {
                                binding.done.visibility = View.INVISIBLE
                                binding.customBtnLoadingImage.visibility = View.VISIBLE
                                AnimationUtils.rotateLoading(binding.customBtnLoadingImage)
                                val setTeamReq = SetTeamReq()
                                setTeamReq.type = SetTeamType.Modify.type
                                setTeamReq.updateType = TeamUpdateType.Announcement.type
                                var teamAnnouncement = TeamAnnouncement()
                                teamAnnouncement.content = binding.teamAnnoEditText.text.toString().trim()
                                teamInfo?.teamAnnouncement = teamAnnouncement
                                setTeamReq.teamInfo = teamInfo
                                viewModel.setTeam(setTeamReq)
                            }
                        }
                    }
                } else {
                    binding.done.setTextColor(ColorUtils.getColor(R.color.color_9E9E9E))
                    // An empty action replaces the submit handler, so taps do nothing while the
                    // text is blank.
                    binding.done.setOnCustomClickListener {

                    }
                }
            }
        })

    }
}
