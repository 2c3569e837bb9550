/*
 * Shows the account screen and opens the account-management screen when its manage-account row is
 * tapped. onCreate inflates the view binding and runs the three init steps, but only initView does
 * any work.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.AccountActivityBinding

class AccountActivity : BaseActivity() {

    private val binding : AccountActivityBinding by lazy {
        AccountActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initView() {
        binding.manageAccountLayout.setOnCustomClickListener {
            ManageAccountActivity.launch(this)
        }
    }

    private fun initData() {}

    private fun initViewModel() {}

    companion object {
        /**
         * Starts the screen with a bare intent that carries no extras, so callers need to pass
         * nothing beyond a context.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
    }
}
