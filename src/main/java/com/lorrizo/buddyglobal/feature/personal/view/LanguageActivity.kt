/*
 * Lets the user pick an app language from a list and applies it by saving the choice and
 * relaunching the app. The adapter's languageCode holds the current selection. The Done button is
 * enabled only while that selection differs from the language the view model reports as saved.
 * When the activity is opened from onboarding, applying the language is postponed until an
 * "ONBOARDING_TASK" event arrives on LiveEventBus.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.BudAutoTracker
import com.lorrizo.buddyglobal.databinding.ActivityLanguageBinding
import com.lorrizo.buddyglobal.feature.personal.viewmodel.LanguageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: Language settings
 */
class LanguageActivity : BaseActivity() {

    /**
     * Read from the launch intent in initData. It defaults to false when the extra is missing.
     */
    private var mIsOnBoarding = false

    private var mIsOnBoardingBusRegistered = false


    companion object {
        const val KEY_ON_BOARDING_TASK_LANGUAGE = "KEY_ON_BOARDING_TASK_LANGUAGE"

        fun launch(context: Context, isOnBoarding: Boolean = false) {
            val intent = Intent(context, LanguageActivity::class.java)
            intent.putExtra(KEY_ON_BOARDING_TASK_LANGUAGE, isOnBoarding)
            context.startActivity(intent)
        }
    }

    private val languageAdapter: LanguageListAdapter by lazy { LanguageListAdapter(ArrayList()) }

    override fun onBackPressed() {
        finish()
    }

    private val viewModel: LanguageViewModel by lazy {
        ViewModelProvider(this)[LanguageViewModel::class.java]
    }

    internal val binding: ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        mIsOnBoarding = intent.getBooleanExtra(KEY_ON_BOARDING_TASK_LANGUAGE, false)
    }

    private fun initView() {
        initRecyclerView()
        binding.languageTopView.setBackOnClickListener {
            finish()
        }
        // Done does nothing while no language code is selected. Otherwise it shows the loading
        // state, then clears it and applies the selection on the main thread.
        binding.languageTopView.setRightBtnOnClickListener {
            if (languageAdapter.languageCode.isNotEmpty()) {
                binding.languageTopView.setBtnLoading(true) // 设置加载状态
                CoroutineScope(Dispatchers.Main).launch {
                    binding.languageTopView.setBtnLoading(false)
                    handleSetLanguageResult(true)
                }
            }
        }
        updateDoneButton() // 初始化完成按钮的状态
    }

    private fun initViewModel() {
    }

    /**
     * 显示Toast、保存语言并重新启动应用
     */
    internal fun handleSetLanguageResult(isSuccess: Boolean) {
        // Both branches report the app end before relaunchApp(true) restarts the app, so the saved
        // language takes effect on the next start.
        if (isSuccess) {
            // The registration is remembered so a second tap does not register a second observer on the bus.
            if (mIsOnBoarding) {
                // 如果是引导页过来的，需要等待onBoarding过程完毕再设置语言
                if (!mIsOnBoardingBusRegistered) {
                    mIsOnBoardingBusRegistered = true
                    registerOnBoardingTaskBus()
                }
            } else {
                // 如果已经完成初始化设置等过程，直接修改语言然后重启即可
                viewModel.saveLanguage(
                    this, languageAdapter.languageCode
                )
                BudAutoTracker.reportBudAppEnd()
                AppUtils.relaunchApp(true)
            }
        } else {
            // Shows a generic error toast and leaves the current language unchanged.
            BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong))
        }
    }

    /**
     * 注册OnBoarding的消息通线
     */
    private fun registerOnBoardingTaskBus() {
        // The value carried by the event is ignored. Any post on this key saves the current
        // selection and relaunches, and the observer is tied to this activity's lifecycle.
        LiveEventBus.get("ONBOARDING_TASK", Boolean::class.java)
            .observe(this@LanguageActivity) { isOnBoardingLogin: Boolean? ->
                viewModel.saveLanguage(this@LanguageActivity, languageAdapter.languageCode)
                BudAutoTracker.reportBudAppEnd()
                AppUtils.relaunchApp(true)
            }
    }


    private fun initRecyclerView() {
        // Starts the selection from the saved language, replacing the adapter's default, so the
        // checkmark and the Done button state agree on first display.
        languageAdapter.languageCode = viewModel.getLanguage(this)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLanguages.layoutManager = linearLayoutManager
        languageAdapter.setOnItemClickListener { adapter, view, position ->
            languageAdapter.languageCode = languageAdapter.data[position].languageCode
            // Rebinds every row so the checkmark moves from the old row to the new one.
            languageAdapter.notifyDataSetChanged()
            updateDoneButton()
        }
        languageAdapter.setNewData(viewModel.getLanguages())
        binding.rvLanguages.adapter = languageAdapter
    }

    // 更新完成按钮的状态
    private fun updateDoneButton() {
        // Compares against the saved language on each call. For example, if "en" is saved, tapping
        // a row with "es" enables Done, and tapping "en" again disables it.
        if (viewModel.getLanguage(this) != languageAdapter.languageCode) {
            binding.languageTopView.setBtnEnable(true, true)
        } else {
            binding.languageTopView.setBtnEnable(false, false)
        }
    }
}
