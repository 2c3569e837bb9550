/*
 * First screen of account deletion. It loads the current user's profile to fill the header and to
 * work out whether the account may be deleted. The continue button stays disabled behind a
 * ten-second countdown, and once it is enabled it opens the reason screen carrying that canDelete
 * result.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.HighlightSpanUtil
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextTypeFaceUtil
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.DeleteAccountFirstActivityBinding
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel

class DeleteAccountPreReadActivity : BaseActivity() {
    private val binding by lazy {
        DeleteAccountFirstActivityBinding.inflate(layoutInflater)
    }

    companion object {
        fun launch(context: Context, ) {
            context.startActivity(Intent(context,DeleteAccountPreReadActivity::class.java))
        }
    }
    /**
     * Stays false until the user info response arrives, so if that response is slower than the
     * countdown, continue passes false.
     */
    private var canDelete = false

    private val viewModelUserInfo by lazy {
        ViewModelProvider(this)[GetUserInfoViewModel::class.java]
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        viewModelUserInfo.getUserInfo(MMKVUtils.getCustomLocalUid())
    }

    private fun initViewModel() {
        viewModelUserInfo.getUserInfoLiveData.observe(this){ userInfo ->
            userInfo?.let {
                val userInfoBean = it.userInfo
                // The header is filled only when the response carries a user info object; the
                // canDelete check below runs either way.
                if (userInfoBean != null){
                    GlideLoadUtils.getInstance().glideLoad(this,userInfoBean.portraitUrl,binding.headImage)
                    binding.userName.text = "@${userInfoBean.userName}"
                    binding.nickName.text = userInfoBean.userNick
                    binding.firstTitle.text = getString(R.string.delete_this_account, userInfoBean.userName)
                }

                // Accounts with under 5000 subscribers may be deleted, so 4999 gives true and 5000
                // gives false; a missing relation counts as deletable.
                canDelete = it.relation?.let { relationData ->
                    relationData.subscribers < 5000
                } ?: true
            }

        }
    }

    private fun initView() {
        binding.continueBtn.setOnCustomClickListener {
            DeleteAccountReasonActivity.launch(this,canDelete)
        }

        val thirtyDays = getString(R.string.thirty_days)
        val notice = getString(R.string.a_delete_account_notice,thirtyDays)

        binding.deleteAccountNotice.text = HighlightSpanUtil.getSpannable(notice,thirtyDays,ColorUtils.getColor(R.color.color_FFFFFF),TextTypeFaceUtil.getHeavy())



        // The label shows 10 before the first tick, and the button stays disabled until onFinish
        // enables it.
        binding.continueBtn.setCustomText(String.format(getString(R.string.continue_count_down), 10))
        binding.continueBtn.setBtnIsEnable(false, false)
        timer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds the remaining seconds up: 9999 ms left shows 10 and 500 ms left
                // shows 1, so the label never reads 0 before onFinish.
                binding.continueBtn.setCustomText(String.format(getString(R.string.continue_count_down), millisUntilFinished / 1000 + 1))
            }

            override fun onFinish() {
                binding.continueBtn.setBtnIsEnable(true, true)
                binding.continueBtn.setCustomText(getString(R.string.uppercase_continue))
                cancel()
            }

        }
        timer?.start()
    }

    /**
     * Kept in a field so that onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null


    override fun onDestroy() {
        // Cancelling stops pending ticks from updating the button of a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }
}
