/*
 * Lets the user edit their nickname. The current nick arrives as an intent extra, fills the edit
 * field with a length counter, and the done button sends the field's text through
 * SetNickViewModel. Each edit updates the counter, hides any error and rebinds the button, so a
 * tap submits only when text is present. The result observer saves and broadcasts the nick and
 * closes the screen on success, or shows the returned error and disables the button. initData must
 * run before initView so the field is prefilled.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.SettingModifyNickActivityBinding
import com.lorrizo.buddyglobal.feature.login.data.SetNickReq
import com.lorrizo.buddyglobal.feature.login.viewmodel.SetNickViewModel

class SettingModifyNickActivity : BaseActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this)[SetNickViewModel::class.java]
    }
    private val binding by lazy {
        SettingModifyNickActivityBinding.inflate(layoutInflater)
    }
    /**
     * Used only as the denominator of the counter text, as in 5/20; nothing in this class limits
     * how many characters can be typed.
     */
    private val maxNickNameInputLength = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters: initData fills mUerNick before initView copies it into the field, and
        // initViewModel's observers exist before any request can be sent.
        initData()
        initViewModel()
        initView()
    }

    companion object {
        const val USER_NICK = "userNick"
    }

    private var mUerNick = ""
    private fun initData() {
        // A missing extra leaves the nick empty, so the field starts blank and the done button
        // stays disabled.
        mUerNick = intent.getStringExtra(USER_NICK) ?: ""
    }

    private fun initViewModel() {
        viewModel.setNickLiveData.observe(this) {
            // Both the result observer and the failure observer stop the spinner that bottomClick
            // starts.
            binding.doneBtn.hideLoading()
            it?.let {
                // An empty errMsg means success: the new nick is saved locally, posted to the
                // profile editor, and the screen closes.
                if (it.errMsg.isEmpty()) {
                    //更新本地
                    MMKVUtils.saveCustomLocalUserNick(it.userNick)
                    LiveEventBus.get("MODIFY_NICK", String::class.java).post(it.userNick)
                    finish()
                } else {
                    //显示错误文案
                    binding.doneBtn.setBtnIsEnable(false, false)
                    // The counter turns grey and the server message is shown. The next text change
                    // hides the message and re-enables the button if the field is not empty.
                    binding.editNum.setTextColor(Color.parseColor("#919191"))
                    binding.errorMsg.visibility = View.VISIBLE
                    binding.errorMsg.text = it.errMsg
                }
            }
        }
        // On a failed request only the loading state is cleared. The screen stays open and no
        // message is shown.
        viewModel.requestFailLiveData.observe(this) {
            binding.doneBtn.hideLoading()
        }
    }

    private fun initView() {
        binding.doneBtn.hideLoading()
        // The button starts disabled and is enabled below only when a prefilled nick exists.
        binding.doneBtn.setBtnIsEnable(false, false)
        binding.doneBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        binding.editText.setText(mUerNick)
        val length = binding.editText.text?.length ?: 0
        if (length > 0) {
            // For example, a prefilled three-letter nick shows 3/20 in white.
            binding.editNum.text = "$length/$maxNickNameInputLength"
            binding.editNum.setTextColor(Color.parseColor("#FFFFFF"))
            binding.doneBtn.setBtnIsEnable(true, true)
        }
        binding.editText.requestFocus()
        KeyboardUtils.showSoftInput(binding.editText)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.errorMsg.visibility = View.GONE
                if (s.isNotEmpty()) {
                    binding.editNum.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.doneBtn.setBtnIsEnable(true, true)
                } else {
                    binding.doneBtn.setBtnIsEnable(false, false)
                    binding.editNum.setTextColor(Color.parseColor("#919191"))
                }
                // The counter is rebuilt from the field's length on every edit, for example 0/20
                // after the field is cleared.
                binding.editNum.text = (binding.editText.text?.length).toString() + "/" + maxNickNameInputLength
                // Rebinding after each edit keeps the click handler in step with whether the field
                // is empty.
                bottomClick()
            }

        })
        // Sets the first binding for the prefilled text, since the watcher has not fired yet.
        bottomClick()
    }

    /**
     * Replaces the done button's listener on each call. Non-empty text gets a handler that reads
     * the field at tap time and submits it. Empty text gets a handler that does nothing.
     */
    private fun bottomClick() {
        if (binding.editText.text.toString().isNotEmpty()) {
            binding.doneBtn.setOnCustomClickListener {
                binding.errorMsg.visibility = View.GONE
                binding.doneBtn.showLoading()
                val req = SetNickReq()
                req.userNick = binding.editText.text.toString()
                viewModel.setNick(req)
            }
        } else {
            binding.doneBtn.setOnCustomClickListener {

            }
        }
    }


}
