/*
 * Lets the user enter a nickname and sends it through SetNickViewModel. A reply with an empty
 * errMsg stores the nick locally, marks the SetName onboarding task finished and closes the
 * screen. onCreate attaches the LiveData observers before building the view. A TextWatcher keeps
 * the counter colour, the Done button state and the error label in step with the text. The stored
 * nick is prefilled only after that watcher is attached, so the prefill goes through the same
 * update path.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.SetNickActivityBinding
import com.lorrizo.buddyglobal.feature.login.data.SetNickReq
import com.lorrizo.buddyglobal.feature.login.viewmodel.SetNickViewModel

class SetNickActivity : BaseActivity() {
    private val binding by lazy { SetNickActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this)[SetNickViewModel::class.java]
    }

    companion object {
        /**
         * Starts this screen from the given Context with a plain Intent that carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SetNickActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        // Every reply clears the loading state first, and a null reply changes nothing else. A
        // non-empty errMsg disables Done, greys the counter and shows the message, which stays
        // until the next edit hides it.
        viewModel.setNickLiveData.observe(this) {
            binding.btnDone.hideLoading()
            if (it != null) {
                if (it.errMsg.isNotEmpty()) {
                    binding.btnDone.setBtnIsEnable(false, false)
                    binding.editNum.setTextColor(ColorUtils.getColor(R.color.color_919191))
                    binding.errorMsg.visibility = View.VISIBLE
                    binding.errorMsg.text=it.errMsg
                } else {
                    // Only the success branch saves the nick, so the next visit prefills it.
                    MMKVUtils.saveCustomLocalUserNick(it.userNick)
                    OnBoardingTaskUtils.completeOnBoardingTask(
                        OnBoardingTaskId.SetName,
                        OnBoardingTaskType.FinishTask
                    )
                    finish()
                }

            }

        }
        // A failed request leaves the text and the error label as they were, so the user can tap
        // Done again.
        viewModel.requestFailLiveData.observe(this) {
            binding.btnDone.hideLoading()
        }

    }

    private fun initView() {
        binding.btnDone.hideLoading()

        binding.editText.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit, including the prefill below. For example, typing Buddy gives a
            // white counter reading 5/20 and an enabled Done button; clearing the field greys the
            // counter and shows 0/20.
            override fun afterTextChanged(s: Editable) {
                binding.errorMsg.visibility = View.GONE
                if (s.isNotEmpty()) {
                    binding.editNum.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                    binding.btnDone.setBtnIsEnable(true, true)
                } else {
                    binding.btnDone.setBtnIsEnable(false, false)
                    binding.editNum.setTextColor(ColorUtils.getColor(R.color.color_919191))
                }
                binding.editNum.text = "${binding.editText.text?.length}/20"
                // Sets up the click handling again after each edit; the handler reads the field
                // when Done is tapped, not when it is set.
                bottomClick()

            }

        })
        bottomClick()
        val nickName = MMKVUtils.getCustomLocalUserNick()
        // When the stored nick is empty, the field stays blank and the counter keeps its layout
        // text until the first edit.
        if (nickName.isNotEmpty()) {
            binding.editText.setText(nickName)
            binding.editText.setSelection(nickName.length)
        }

    }

    private fun bottomClick() {
        binding.btnDone.setOnCustomClickListener {
            // An empty field sends nothing; otherwise the request carries the text exactly as
            // typed, with no trimming.
            if (binding.editText.text.toString().isNotEmpty()) {
                binding.errorMsg.visibility = View.GONE
                binding.btnDone.showLoading()
                val req = SetNickReq()
                req.userNick = binding.editText.text.toString()
                viewModel.setNick(req)
            }

        }
    }

    private fun initData() {

    }

}
