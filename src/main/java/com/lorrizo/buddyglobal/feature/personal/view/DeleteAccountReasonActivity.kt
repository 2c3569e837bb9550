/*
 * Shows the second account-deletion step. The canDelete flag from launch is read from the intent
 * and passed through untouched. The user may type a reason, and continue opens
 * DeleteAccountEffectActivity with the trimmed text. This screen stays on the back stack, so back
 * from the next step returns here.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.DeleteAccountSecondActivityBinding

/**
 * Second deletion screen: the user may type why the account is being deleted, then goes on to
 * DeleteAccountEffectActivity, which sends the reason with the delete request. The reason may be
 * left empty.
 */
class DeleteAccountReasonActivity : BaseActivity() {
    /**
     * Inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy {
        DeleteAccountSecondActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Intent extra key shared by launch and initData.
         */
        private const val KEY_CAN_DELETE = "canDelete"

        fun launch(context: Context, canDelete: Boolean) {
            val intent = Intent(context, DeleteAccountReasonActivity::class.java)
            intent.putExtra(KEY_CAN_DELETE, canDelete)
            context.startActivity(intent)
        }
    }

    /**
     * Stays false when the extra is missing.
     */
    private var canDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        canDelete = intent.getBooleanExtra(KEY_CAN_DELETE, false)
    }

    private fun initView() {
        binding.topView.setBackOnClickListener {
            finish()
        }
        // The title is filled with the locally stored user name through the string's format
        // argument.
        binding.firstTitle.text =
            getString(R.string.delete_this_account, MMKVUtils.getCustomLocalUserName())
        // Multi-line input with a Done action, as on the older single-screen deletion page.
        binding.reason.imeOptions = EditorInfo.IME_ACTION_DONE
        // The multi-line flag lets the text wrap and grow over several lines.
        binding.reason.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.reason.isSingleLine = false

        binding.continueBtn.setCustomText(getString(R.string.uppercase_continue))
        // Enabled from the start, so an empty reason is accepted.
        binding.continueBtn.setBtnIsEnable(true, true)
        binding.continueBtn.setOnCustomClickListener {
            // Each press starts a new activity without finishing this one. A null text becomes "",
            // and surrounding whitespace is trimmed.
            DeleteAccountEffectActivity.launch(
                this,
                binding.reason.text?.toString()?.trim() ?: "",
                canDelete
            )
        }
    }
}
