/*
 * Hosts a team picker and hands the chosen teams back to the caller as a JSON string extra.
 * SelectTeamsFragment shows the list and writes each pick into a SelectTeamsViewModel that is
 * shared at activity scope. This activity observes that model to keep the top-bar button enabled
 * and to hold the latest selection. Pressing the button either returns at once or, for a
 * single-select request that needs members, first loads the first selected team's members through
 * TeamMemberListViewModel and returns when that load answers.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.TeamManagerActivityBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.viewmodel.SelectTeamsViewModel
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

open class SelectTeamActivity : BaseActivity() {
    companion object {
        const val KEY_NEED_MEMBERS = "needMembers"
        const val KEY_MULTI_SELECT = "multiSelect"
        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"
        /**
         * Callers read the result in the launcher's callback: on success the data holds
         * KEY_SELECTED_ITEM_LIST as a Gson JSON array of TeamHomeResponseData.
         */
        fun toSelect(context: Context, needMembers: Boolean, multiSelect: Boolean, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SelectTeamActivity::class.java)
            intent.putExtra(KEY_NEED_MEMBERS, needMembers)
            intent.putExtra(KEY_MULTI_SELECT, multiSelect)
            launcher.launch(intent)
        }
    }

    protected open val binding by lazy { TeamManagerActivityBinding.inflate(layoutInflater) }
    private val selectViewModel: SelectTeamsViewModel by lazy { ViewModelProvider(this)[SelectTeamsViewModel::class.java] }
    private val viewModelMemberList: TeamMemberListViewModel by lazy { ViewModelProvider(this)[TeamMemberListViewModel::class.java] }
    /**
     * Latest selection, taken from the values of the shared selection map. It stays null until the
     * model first emits, so the button starts disabled.
     */
    private var selectedItemList: List<TeamHomeResponseData>? = null
    private var needMembers: Boolean = false
    private var multiSelect: Boolean = false

    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        needMembers = intent.getBooleanExtra(KEY_NEED_MEMBERS, false)
        multiSelect = intent.getBooleanExtra(KEY_MULTI_SELECT, false)
    }

    protected open fun initView() {
        updateBtn()
        binding.topView.setRightBtnOnClickListener {
            selectedItemList?.let { handleResult(it) }
        }
        // On recreation the fragment manager restores the existing fragment into the container, so
        // adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SelectTeamsFragment.newInstance()).commit()
        }
        if (isLandscape()) {
            binding.container.setPadding(getDp(29), 0, getDp(37), 0)
        }
    }

    private fun handleResult(itemList: List<TeamHomeResponseData>) {
        // Returns at once when members are not wanted or several teams may be chosen. For example,
        // needMembers=true with multiSelect=false takes the else branch.
        if (needMembers.not() || multiSelect) {
            doResult()
        } else {
            // Single team with members requested: fetch the member list before returning
            val teamId = itemList.firstOrNull()?.teamInfo?.teamId ?: ""
            // An empty or missing teamId leaves the screen open, with no request sent and no
            // loading state shown.
            if (teamId.isNotEmpty()) {
                binding.topView.setBtnLoading(true)
                viewModelMemberList.getTeamMemberList(teamId, true)
            }
        }
    }

    private fun doResult() {
        val intent = Intent().apply {
            // The list is serialised after any member fetch, so the topMembers written by the
            // observer below is included in the JSON.
            putExtra(KEY_SELECTED_ITEM_LIST, GsonUtils.toJson(selectedItemList))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initViewModel() {
        selectViewModel.getSelectedItemsLiveData().observe(this) {
            it?.let {
                selectedItemList = it.values.toList()
                updateBtn()
            }
        }
        viewModelMemberList.getTeamMemberListLiveData.observe(this) {
            it?.let {
                // An empty or null member list still finishes with the result, just without
                // topMembers filled in.
                if (it.memberList?.isNotEmpty() == true) {
                    selectedItemList?.firstOrNull()?.teamInfo?.topMembers = it.memberList
                }
                doResult()
            }
            // Loading is cleared on every emission, including a null one that does not finish the
            // screen.
            binding.topView.setBtnLoading(false)
        }
        viewModelMemberList.requestFailLiveData.observe(this) {
            // A failed member request only stops the spinner, so the user can press the button
            // again to retry.
            binding.topView.setBtnLoading(false)
        }
    }

    private fun updateBtn() {
        val isEnable = !selectedItemList.isNullOrEmpty()
        binding.topView.setBtnEnable(isEnable, isEnable)
    }

    override fun onResume() {
        super.onResume()
        if (isLandscape()) {
            UIUtils.hideSystemUI(this)
        }
    }
}
