/*
 * Settings screen that shows the app version and wires each settings row to a SettingClickHandler
 * chosen by an action index. It also reacts to onboarding, bind and logout state from two
 * activity-scoped ViewModels. Observers are attached to this activity's lifecycle, so they deliver
 * only while it is active. The test entry row is visible only when Constant.RELEASE is false.
 * showLogoutDialog shows a confirm dialog whose confirm button opens BindThirdPartyActivity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.lorrizo.buddyglobal.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.basenetwork.http.Constant
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.feature.login.view.BindThirdPartyActivity
import viewmodel.SettingViewModel
import viewmodel.UserInfoViewModel
import observer.OnboardingTaskObserver
import callback.BindStateObserver
import callback.LogoutStateObserver
import callback.ObserverWrapper
import callback.SettingClickHandler
import databinding.SettingBinding

class SettingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, once the activity's
     * layoutInflater is available.
     */
    private val binding by lazy {
        SettingBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity via ViewModelProvider(this), so the same instance survives
     * configuration changes.
     */
    private val userInfoViewModel by lazy {
        ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    private val settingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Passing this as owner ties each observer to the activity lifecycle, and LiveData removes
        // them when it is destroyed.
        userInfoViewModel.onboardingTasks.observe(this, OnboardingTaskObserver(this))
        settingViewModel.bindState.observe(this, ObserverWrapper(BindStateObserver(this), 25))
        settingViewModel.logoutState().observe(this, ObserverWrapper(LogoutStateObserver(this), 26))
        // The second argument selects which settings action the handler performs
        binding.actionBar.setRightIconOnClickListener(SettingClickHandler(this, 0))

        binding.logOutLayout.setOnCustomClickListener(SettingClickHandler(this, 1))
        binding.privacyPolicyLayout.setOnCustomClickListener(SettingClickHandler(this, 2))
        binding.termOfServicesLayout.setOnCustomClickListener(SettingClickHandler(this, 3))

        binding.languageLayout.setOnCustomClickListener(SettingClickHandler(this, 4))
        val appVersionName = AppUtils.getAppVersionName()
        // Formats the version string resource with the app's version name, for example putting
        // 1.2.0 into its placeholder.
        binding.tvVersion.text = getString(R.string.version, appVersionName)

        binding.tvTestEntry.visibility = if (Constant.RELEASE) View.GONE else View.VISIBLE
        // The listener is set even when the row is GONE, and then it cannot be tapped.
        binding.tvTestEntry.setOnCustomClickListener(SettingClickHandler(this, 5))
    }

    private var customDialog: CustomDialog? = null

    fun showLogoutDialog(){
        val tips = getString(R.string.a_logout_bind_third_account_tip)
        val bindNow = getString(R.string.a_connect_now)
        val cancel = getString(R.string.cancel)
        CommonConfirmDialog.showWithEmptyDetail(
            tips,
            bindNow,
            cancel
        ) { buttonClickType ->
            when (buttonClickType) {
                // Confirm opens the third-party binding screen, and cancel takes no action.
                CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                    val intent = Intent(this, BindThirdPartyActivity::class.java)
                    startActivity(intent)
                }
                CommonConfirmDialog.ButtonClickType.CANCEL -> {

                }
            }
        }
    }
}
