/*
 * Shows the account management screen, whose only wired action opens the delete-account pre-read
 * screen. onCreate inflates the binding, sets it as the content, and then runs the init steps, of
 * which only initView registers anything.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ManageAccountActivityBinding

class ManageAccountActivity : BaseActivity() {
    private val binding: ManageAccountActivityBinding by lazy {
        ManageAccountActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Starts the activity from any Context with no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ManageAccountActivity::class.java)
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

    }

    private fun initView() {
        // Tapping the delete-account row uses the custom click listener to open
        // DeleteAccountPreReadActivity and does not close this screen.
        binding.deleteAccountLayout.setOnCustomClickListener {
            DeleteAccountPreReadActivity.launch(this)
        }
    }

    private fun initData() {

    }
}
