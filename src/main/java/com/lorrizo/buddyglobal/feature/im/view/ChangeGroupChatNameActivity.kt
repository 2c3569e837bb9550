/*
 * Lets the user rename a group chat: the screen opens with the current name filled in, tracks its
 * length against a limit of 30, and sends the new name to SetGroupChatViewModel. The group id, old
 * name and team id arrive as Intent extras from launch and are read in initData before the views
 * are set up. The Done button shows a spinner while the request runs. Success hides the spinner
 * and closes the screen; failure only hides it, so the user can try again.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ChangeGroupChatNameActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

class ChangeGroupChatNameActivity: BaseActivity() {

    private val binding by lazy {
        ChangeGroupChatNameActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[SetGroupChatViewModel::class.java]
    }

    companion object {
        /**
         * The extra keys here must match the ones read back in initData.
         */
        fun launch(context: Context, targetId: String, groupName: String, teamId: String) {
            val intent = Intent(context, ChangeGroupChatNameActivity::class.java)
            intent.apply {
                putExtra("targetId", targetId)
                putExtra("groupName", groupName)
                putExtra("teamId", teamId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Only used to build the counter text (e.g. "6/30"); nothing in this class stops input past
     * it.
     */
    private val maxUserNameInputLength = 30//群名最大输入长度

    private var targetId = ""
    private var groupName = ""
    private var teamId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, which fills the edit box from groupName.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // A missing extra becomes "", so the request is still built, with empty ids.
        targetId = intent.getStringExtra("targetId") ?: ""
        groupName = intent.getStringExtra("groupName") ?: ""
        teamId = intent.getStringExtra("teamId") ?: ""
    }

    private fun initViewModel() {
        // The value sent is ignored; any emission counts as success.
        viewModel.setGroupChatLiveData.observe(this) {
            binding.btnDone.hideLoading()
            finish()
        }

        viewModel.requestFailLiveData.observe(this) {
            binding.btnDone.hideLoading()
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Setting the text here does not trigger the TextWatcher, because it is added later in
        // this method.
        binding.editText.setText(groupName)

        (binding.editText.text?.length ?: 0).apply {
            // For an empty name the counter keeps its layout text and colour until the first edit.
            if (this > 0) {
                binding.editNum.text = "${this}/${maxUserNameInputLength}"
                binding.editNum.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        binding.btnDone.apply {
            hideLoading()

            // Done stays disabled even for a prefilled name; it is enabled only once an edit
            // leaves the text non-empty.
            setBtnIsEnable(false, false)

            setLoadingImg(ContextCompat.getDrawable(this@ChangeGroupChatNameActivity, R.mipmap.ic_loadingwhite))

        }

        binding.editText.apply {
            requestFocus()

            KeyboardUtils.showSoftInput(this)
        }

        binding.btnDone.setOnCustomClickListener {
            // The spinner is hidden by either observer in initViewModel.
            binding.btnDone.showLoading()
            val request = GroupChatRequest()
            request.operation = SetGroupChatEnum.ChangeName.type
            val chatItem = ChatItem()
            chatItem.targetId = targetId
            // Sent as typed, with no trimming.
            chatItem.chatName = binding.editText.text.toString()
            chatItem.teamInfo = TeamInfo(teamId = teamId)
            request.chatInfo = chatItem
            viewModel.setGroupChat(request)
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                s.length.apply {
                    // For example, deleting every character gives length 0: Done is disabled and
                    // the counter turns grey.
                    if (this > 0) {
                        binding.editNum.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.btnDone.setBtnIsEnable(true, true)
                    } else {
                        binding.btnDone.setBtnIsEnable(false, false)
                        binding.editNum.setTextColor(Color.parseColor("#919191"))
                    }
                }

                // Runs on every change, so the count is always current, e.g. "12/30".
                binding.editNum.text = "${binding.editText.text?.length}/${maxUserNameInputLength}"
            }

        })
    }
}
