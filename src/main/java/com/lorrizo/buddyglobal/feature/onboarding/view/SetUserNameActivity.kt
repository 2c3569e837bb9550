/*
 * Lets the user enter a user name and submits it through SetUserNameViewModel. A reply with an
 * empty errMsg saves the name locally, marks the SetUserName onboarding task finished and closes
 * the screen. The observers are registered in onCreate before the view is set up. A TextWatcher
 * then keeps the 24-character counter, the Done button and the error label matching the field. The
 * stored name is written into the field after the watcher exists, so the prefill updates the
 * counter and button like typed input.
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
import com.lorrizo.buddyglobal.databinding.SetUsernameActivityBinding
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameReq
import com.lorrizo.buddyglobal.feature.login.viewmodel.SetUserNameViewModel

class SetUserNameActivity : BaseActivity() {
    private val binding by lazy { SetUsernameActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this)[SetUserNameViewModel::class.java]
    }

    companion object {
        /**
         * Opens this screen from the given Context; the Intent carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SetUserNameActivity::class.java)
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
        // Loading is hidden on every reply, and a null reply does nothing more. A reply with
        // errMsg set disables Done, greys the counter and shows the error until the user edits the
        // field again.
        viewModel.setUserNameLiveData.observe(this) {
            binding.btnDone.hideLoading()
            if (it != null) {
                if (it.errMsg.isNotEmpty()) {
                    binding.btnDone.setBtnIsEnable(false, false)
                    binding.editNum.setTextColor(ColorUtils.getColor(R.color.color_919191))
                    binding.errorMsg.visibility = View.VISIBLE
                    binding.errorMsg.text=it.errMsg
                } else {
                    // The name is saved only on success, which is what the next visit reads back
                    // to prefill the field.
                    MMKVUtils.saveCustomLocalUserName(it.userName)
                    OnBoardingTaskUtils.completeOnBoardingTask(
                        OnBoardingTaskId.SetUserName,
                        OnBoardingTaskType.FinishTask
                    )
                    finish()
                }

            }

        }
        // On failure only the loading state is cleared, leaving the input in place for another
        // attempt.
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

            // Fires for typing and for the setText prefill alike. For example, a stored name of
            // eight characters shows 8/24 in white with Done enabled; an empty field shows 0/24 in
            // grey with Done disabled.
            override fun afterTextChanged(s: Editable) {
                binding.errorMsg.visibility = View.GONE
                if (s.isNotEmpty()) {
                    binding.editNum.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                    binding.btnDone.setBtnIsEnable(true, true)
                } else {
                    binding.btnDone.setBtnIsEnable(false, false)
                    binding.editNum.setTextColor(ColorUtils.getColor(R.color.color_919191))
                }
                binding.editNum.text = "${binding.editText.text?.length}/24"
                // The click setup runs again after every edit; the handler takes the field's text
                // at tap time.
                bottomClick()

            }

        })
        bottomClick()
        val userName = MMKVUtils.getCustomLocalUserName()
        // An empty stored name leaves the field blank, and the counter shows its layout text until
        // the user types.
        if (userName.isNotEmpty()) {
            binding.editText.setText(userName)
            binding.editText.setSelection(userName.length)
        }

    }

    private fun bottomClick() {
        binding.btnDone.setOnCustomClickListener {
            // Nothing is sent while the field is empty; otherwise the untrimmed text goes into the
            // request.
            if (binding.editText.text.toString().isNotEmpty()) {
                binding.errorMsg.visibility = View.GONE
                binding.btnDone.showLoading()
                val req = SetUserNameReq()
                req.userName = binding.editText.text.toString()
                viewModel.setUserName(req)
            }
        }
    }

    private fun initData() {

    }

}
