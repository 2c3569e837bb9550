/*
 * Sends the user to this app's system settings page to grant contacts access, for cases where the
 * in-app request is not used. The settings button raises `isLaunchSettings` and opens the app
 * details page. When the user comes back, `onResume` sees the flag, clears it and opens the invite
 * page without checking whether access was actually granted. "Not now" opens the invite page only
 * when `isContacts` is false, and otherwise just closes.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ContactsPermissionNormalActivityBinding

class ContactsPermissionNormalActivity : BaseActivity() {
    private val binding: ContactsPermissionNormalActivityBinding by lazy {
        ContactsPermissionNormalActivityBinding.inflate(layoutInflater)
    }
    /**
     * Set only by the settings button and consumed once in `onResume`, so the first resume after
     * leaving for settings triggers the move on.
     */
    private var isLaunchSettings = false
    /**
     * When true, "not now" closes the screen instead of opening the invite page. It is also passed
     * on to `InviteFriendsActivity`.
     */
    private var isContacts = false
    companion object {
        fun launch(context: Context, isContacts: Boolean) {
            context.startActivity(Intent(context, ContactsPermissionNormalActivity::class.java).apply {
                putExtra("isContacts", isContacts)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isLaunchSettings) {
            // Cleared before navigating so a later resume of this activity doesn't launch the
            // invite page a second time.
            isLaunchSettings = false
            gotoInviteFriendsPage()
        }
    }

    private fun initData() {
        isContacts = intent?.getBooleanExtra("isContacts", false) ?: false
    }

    private fun initView() {
        binding.run {
            topView.setBackOnClickListener {
                finish()
            }
            btn.setOnCustomClickListener {
                isLaunchSettings = true
                AppUtils.launchAppDetailsSettings()
            }
            notNow.setOnCustomClickListener {
                if (!isContacts) {
                    gotoInviteFriendsPage()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Finishes after launching so returning from the invite page does not show this screen again.
     */
    private fun gotoInviteFriendsPage() {
        InviteFriendsActivity.launch(this@ContactsPermissionNormalActivity, isContacts)
        finish()
    }
}
