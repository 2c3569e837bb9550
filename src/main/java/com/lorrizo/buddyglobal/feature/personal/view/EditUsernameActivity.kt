/*
 * Lets the user change a username. The field is prefilled from the intent, a live counter tracks
 * the length, and the done button is enabled only while the field holds text. Pressing done sends
 * a SetUserNameReq through SetUserNameViewModel. The result either shows a server error under the
 * field, or saves the name, broadcasts it and closes the screen. initData must run before
 * initView, because initView fills the field from mUsername.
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
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditUsernameActivityBinding
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameReq
import com.lorrizo.buddyglobal.feature.login.viewmodel.SetUserNameViewModel

class EditUsernameActivity : BaseActivity() {
    private val viewModel: SetUserNameViewModel by lazy { ViewModelProvider(this).get(SetUserNameViewModel::class.java) }
    private val binding: EditUsernameActivityBinding by lazy {
        EditUsernameActivityBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Used here only as the denominator of the counter label; a 3-character name shows "3/24".
     */
    private val maxUserNameInputLength = 24
    /**
     * Filled from the USER_NAME extra, and empty when that extra is absent.
     */
    private var mUsername = ""

    companion object {
        const val USER_NAME = "userName"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        mUsername = intent.getStringExtra(USER_NAME) ?: ""
    }

    private fun initViewModel() {
        // The loading state is hidden before the result is inspected, so it is hidden for both
        // outcomes.
        viewModel.setUserNameLiveData.observe(this) {
            binding.btnDone.hideLoading()
            it?.let { res ->
                val errMsg = res.errMsg
                // A non-empty errMsg means the change was rejected: the message is shown, the
                // counter is greyed, and the screen stays open so the user can edit and retry.
                if (errMsg.isNotEmpty()) {
                    binding.editNum.setTextColor(Color.parseColor("#919191"))
                    binding.errorMsg.visibility = View.VISIBLE
                    binding.errorMsg.text = errMsg
                } else {
                    val userName = res.userName
                    // The name that is saved and posted on the MODIFY_USERNAME key comes from the
                    // response, not from the field text.
                    MMKVUtils.saveCustomLocalUserName(userName)
                    LiveEventBus.get("MODIFY_USERNAME", String::class.java).post(userName)
                    BudToastUtils.showShort(getString(R.string.modify_success))
                    finish()
                }
            }
        }
        // A failed request only ends the loading state; no message is shown here.
        viewModel.requestFailLiveData.observe(this) {
            binding.btnDone.hideLoading()
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.editText.setText(mUsername)
        val length = binding.editText.text?.length ?: 0
        // The counter is written here only for a prefilled name; with an empty name it keeps its
        // layout text until the first edit.
        if (length > 0) {
            binding.editNum.text = "$length/$maxUserNameInputLength"
            binding.editNum.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.btnDone.hideLoading()
        // Done starts disabled even when a name is prefilled; only the TextWatcher below enables
        // it, on the first edit.
        binding.btnDone.setBtnIsEnable(false, false)
        binding.btnDone.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))
        binding.editText.requestFocus()
        KeyboardUtils.showSoftInput(binding.editText)

        binding.btnDone.setOnCustomClickListener {
            // Any earlier error is hidden before the new request; the outcome arrives through the
            // observers set in initViewModel.
            binding.errorMsg.visibility = View.GONE
            binding.btnDone.showLoading()
            val req = SetUserNameReq()
            req.userName = binding.editText.text.toString()
            viewModel.setUserName(req)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.errorMsg.visibility = View.GONE
                // Typing "abc" enables done and shows "3/24"; deleting back to empty disables done
                // and greys the counter.
                if (s.isNotEmpty()) {
                    binding.editNum.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.btnDone.setBtnIsEnable(true, true);
                } else {
                    binding.btnDone.setBtnIsEnable(false, false);
                    binding.editNum.setTextColor(Color.parseColor("#919191"))
                }
                binding.editNum.text = "${binding.editText.text?.length}/$maxUserNameInputLength"

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


}
