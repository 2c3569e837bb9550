/*
 * Lets the user choose who can see a prop (public, followers, selected friends or private) and
 * sends the choice out over LiveEventBus before closing. onCreate reads the current type and any
 * saved friend list from the intent, then builds a four-row list. The tapped row decides what the
 * done button does, and each branch replaces the button's click listener, so the last selection
 * wins. Choosing the friends row opens SelectMyFriendActivity, and its result swaps in the
 * returned friends. Only the done button broadcasts: the type goes on UPDATE_SHARE_WITH_POSITION
 * and, for friends, the list as JSON goes on UPDATE_SHARE_WITH_FRIENDLIST.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.ShareWithActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.props.data.PropLimitTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.ShareWithFriendData

class ShareWithActivity : BaseActivity() {

    private val binding by lazy { ShareWithActivityBinding.inflate(layoutInflater) }

    private val shareWithRecyclerViewAdapter by lazy {
        ShareWithRecyclerViewAdapter(arrayListOf())
    }

    /**
     * Share type read from the intent, 0 when the extra is missing; because rows are indexed by
     * type value, it also picks the row highlighted at start.
     */
    private var propsType: Int = 0

    /**
     * Friends chosen for the select-friends option; while it is null or empty that option keeps
     * the done button disabled. Filled from the intent and replaced by each non-empty picker
     * result.
     */
    private var userList: MutableList<UserInfo>? = null

    /**
     * Assigned as a field initializer because androidx requires result launchers to be registered
     * before the activity reaches STARTED.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val ugcAtFriendsReturnData = GsonUtils.fromJson(
                result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                UgcAtFriendsReturnData::class.java
            )
            // A missing or empty friend list returns early, leaving the earlier userList and
            // done-button state as they were.
            if (!ugcAtFriendsReturnData.friendList.isNullOrEmpty()) {
                userList = ugcAtFriendsReturnData.friendList?.toMutableList()
            } else return@registerForActivityResult
            if (!userList.isNullOrEmpty()) {
                // From here done confirms select-friends whatever listener was set before, sending
                // the type first and then the list.
                binding.doneBtn.setOnClickListener {
                    LiveEventBus.get("UPDATE_SHARE_WITH_POSITION", Int::class.java)
                        .broadcast(PropLimitTypeEnum.SelectFriends.type, true, true)
                    val shareData = ShareWithFriendData()
                    shareData.userList = userList
                    LiveEventBus.get("UPDATE_SHARE_WITH_FRIENDLIST", String::class.java)
                        .broadcast(GsonUtils.toJson(shareData), true, true)
                    finish()
                }
                binding.doneBtn.setBtnIsEnable(true)
            }
        }
    }

    /**
     * initData must run before initRecyclerView, which reads propsType and userList to choose the
     * first done-button behaviour and highlighted row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    private fun initData() {
        propsType = intent.getIntExtra("propsType", 0)
        // A missing extra becomes an empty string, so parsing is skipped and userList stays null.
        val shareWithFriendStr = intent.getStringExtra("shareWithFriendData") ?: ""
        if (shareWithFriendStr.isNotEmpty()) {
            val data = GsonUtils.fromJson(shareWithFriendStr, ShareWithFriendData::class.java)
            data?.let {
                userList = it.userList?.toMutableList()
            }
        }
    }

    private fun initViewModel() {

    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.doneBtn.hideLoading()
        binding.doneBtn.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))
    }

    private fun initRecyclerView() {
        val manager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.shareWithRecyclerview.layoutManager = manager

        // These strings are never shown: the adapter picks each row's text by position, so this
        // order must match the PropLimitTypeEnum type values it compares against.
        val arrayList = arrayListOf<String>()
        arrayList.add("public")
        arrayList.add("followers")
        arrayList.add("selectFriends")
        arrayList.add("private")

        shareWithRecyclerViewAdapter.setNewData(arrayList)
        // A tap anywhere on a row lands here because the adapter registers shareWithListRoot as a
        // child click target; position doubles as the share type.
        shareWithRecyclerViewAdapter.setOnItemChildClickListener { _, _, position ->
            shareWithRecyclerViewAdapter.selectPosition = position
            shareWithRecyclerViewAdapter.notifyDataSetChanged()
            when (position) {
                PropLimitTypeEnum.Public.type,
                PropLimitTypeEnum.Followed.type,
                PropLimitTypeEnum.Private.type -> {
                    // These types carry no extra data, so done only broadcasts the row position
                    // and closes.
                    binding.doneBtn.setOnClickListener {
                        LiveEventBus.get("UPDATE_SHARE_WITH_POSITION", Int::class.java)
                            .broadcast(position, true, true)
                        finish()
                    }
                    binding.doneBtn.setBtnIsEnable(true)
                }
                PropLimitTypeEnum.SelectFriends.type -> {
                    // The button is set from the friends already chosen before the picker opens,
                    // so backing out of the picker still leaves a working button when a list
                    // existed.
                    if (userList.isNullOrEmpty()) {
                        binding.doneBtn.setOnClickListener {}
                        binding.doneBtn.setBtnIsEnable(false)
                    } else {
                        binding.doneBtn.setOnClickListener {
                            LiveEventBus.get("UPDATE_SHARE_WITH_POSITION", Int::class.java)
                                .broadcast(position, true, true)

                            val shareData = ShareWithFriendData()
                            shareData.userList = userList
                            LiveEventBus.get("UPDATE_SHARE_WITH_FRIENDLIST", String::class.java)
                                .broadcast(GsonUtils.toJson(shareData), true, true)
                            finish()
                        }
                        binding.doneBtn.setBtnIsEnable(true)
                    }

                    // The picker gets the current selection as hasSelected JSON, and its answer
                    // comes back through myActivityLauncher.
                    val intent = Intent(
                        this,
                        SelectMyFriendActivity::class.java
                    )
                    val shareData = ShareWithFriendData()
                    shareData.userList = userList
                    intent.putExtra("hasSelected", GsonUtils.toJson(shareData))
                    intent.putExtra(
                        "titleText",
                        getString(R.string.string_select_friends)
                    )
                    myActivityLauncher.launch(intent)
                }
            }
        }
        binding.shareWithRecyclerview.adapter = shareWithRecyclerViewAdapter
        binding.shareWithRefreshLayout.setEnableRefresh(false)
        binding.shareWithRefreshLayout.setEnableLoadMore(false)

        // Sets the done button for the type the screen opened with, before any tap. Any value
        // other than public, followers and private is handled as select friends, e.g. a propsType
        // of 7 with a saved list confirms as SelectFriends.type.
        when (propsType) {
            PropLimitTypeEnum.Public.type,
            PropLimitTypeEnum.Followed.type,
            PropLimitTypeEnum.Private.type -> {
                binding.doneBtn.setOnClickListener {
                    LiveEventBus.get("UPDATE_SHARE_WITH_POSITION", Int::class.java)
                        .broadcast(propsType, true, true)
                    finish()
                }
                binding.doneBtn.setBtnIsEnable(true)
            }
            else -> {
                if (userList.isNullOrEmpty()) {
                    binding.doneBtn.setOnClickListener {}
                    binding.doneBtn.setBtnIsEnable(false)
                } else {
                    binding.doneBtn.setOnClickListener {
                        LiveEventBus.get("UPDATE_SHARE_WITH_POSITION", Int::class.java)
                            .broadcast(PropLimitTypeEnum.SelectFriends.type, true, true)

                        val shareData = ShareWithFriendData()
                        shareData.userList = userList
                        LiveEventBus.get("UPDATE_SHARE_WITH_FRIENDLIST", String::class.java)
                            .broadcast(GsonUtils.toJson(shareData), true, true)
                        finish()
                    }
                    binding.doneBtn.setBtnIsEnable(true)
                }
            }
        }

        // Rows are bound later, during layout, so setting this after attaching the adapter still
        // highlights the opening type.
        shareWithRecyclerViewAdapter.selectPosition = propsType
    }

}
