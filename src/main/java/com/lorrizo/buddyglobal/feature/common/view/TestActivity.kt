/*
 * Debug screen whose widgets read and write test settings through MMKVUtils: a switch for the
 * analytics debug mode, a locale override, and a custom uid shown for copying. The top bar's right
 * button relaunches the app.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.os.Bundle
import android.text.Editable

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calveza.analytics.ThinkingHelper
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.TestActivityBinding

class TestActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so initView
     * can use it afterwards.
     */
    val binding by lazy { TestActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.topView.setBtnEnable(true, true)
        binding.topView.setRightBtnOnClickListener {
            AppUtils.relaunchApp(true)
        }
        binding.etDeviceId.text = Editable.Factory.getInstance().newEditable(ThinkingHelper.deviceId())
        binding.switchButton.isChecked = MMKVUtils.isThinkingDebugMode()
        // After saving the mode, the device id is read again from ThinkingHelper, so the field
        // shows the value returned under the new setting.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtils.saveThinkingDebugMode(isChecked)
            binding.etDeviceId.text = Editable.Factory.getInstance().newEditable(ThinkingHelper.deviceId())
        }
        binding.btnLocaleInput.setOnClickListener {
            val input = binding.edtLocaleInput.text.toString()
            // Empty input is rejected with a toast and nothing is saved. Any non-empty text, even
            // spaces, is stored as typed.
            if (input.isNotEmpty()) {
                MMKVUtils.saveTestLocale(input)
                ToastUtils.showShort("Save Local: $input Success")
            } else {
                ToastUtils.showShort("Locale cannot be empty")
            }
        }
        binding.uidLayout.setOnClickListener {
            ClipboardUtils.copyText(binding.uidText.text)
            BudToastUtils.showShort(getString(R.string.a_copied_successfully))
        }
        binding.uidText.text = MMKVUtils.getCustomLocalUid()
    }
}
