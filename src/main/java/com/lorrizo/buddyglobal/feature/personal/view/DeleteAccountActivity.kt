/*
 * Shows the current user's profile and a reason field, and deletes the account once the user ticks
 * a confirmation box and confirms a dialog. onCreate loads the user info for the locally stored
 * uid, then observes both view models, then wires up the views. A delete response ends the
 * session, and touches outside the reason field hide the soft keyboard.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TokenExpiredUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.BudAutoTracker
import com.lorrizo.buddyglobal.databinding.DeleteAccountActivityBinding
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.personal.data.DeleteAccountReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.DeleteAccountViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel

@Deprecated(message = "Deprecated since 1.26.0", ReplaceWith("DeleteAccountPreReadActivity"))
class DeleteAccountActivity : BaseActivity() {

    companion object {
        /**
         * Starts DeleteAccountPreReadActivity, not this activity, so callers of launch land on the
         * pre-read screen.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, DeleteAccountPreReadActivity::class.java))
        }
    }

    /**
     * Both view models come lazily from a ViewModelProvider scoped to this activity, so they are
     * created on first use and kept across configuration changes.
     */
    private val viewModelDelete by lazy {
        ViewModelProvider(this)[DeleteAccountViewModel::class.java]
    }

    private val viewModelUserInfo by lazy {
        ViewModelProvider(this)[GetUserInfoViewModel::class.java]
    }

    private val binding by lazy {
        DeleteAccountActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fetch starts before the observers are attached; LiveData hands its latest value to
        // an observer when that observer starts, so an early result is not lost.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        viewModelUserInfo.getUserInfo(MMKVUtils.getCustomLocalUid())
    }

    private fun initViewModel() {
        viewModelUserInfo.getUserInfoLiveData.observe(this) {
            it?.apply {
                userInfo?.apply {
                    GlideLoadUtils.getInstance()
                        .glideLoad(this@DeleteAccountActivity, portraitUrl, binding.headImage)
                    binding.userName.text = "@${userName}"
                    binding.nickName.text = userNick
                    binding.noticeText.text = getString(R.string.delete_notice_text, userName)
                }
            }
        }
        // Any emission, whatever its value, ends the session: first the IM logout, then the
        // tracker end report, then the local logout.
        viewModelDelete.getDeleteAccountLiveData.observe(this) {
            RongyunManager.rcLogout()
            BudAutoTracker.reportBudAppEnd()
            TokenExpiredUtils.realLogout("")
        }
    }

    private fun initView() {
        // The checkbox, its label and a larger hit area share this toggle, and the delete button
        // is enabled only while the box is selected.
        val listener = View.OnClickListener {
            binding.selectIv.isSelected = !binding.selectIv.isSelected
            binding.deleteAccountTv.setTextEnable(binding.selectIv.isSelected)
        }
        binding.selectIv.setOnClickListener(listener)
        binding.confirmText.setOnClickListener(listener)
        binding.selectHotArea.setOnClickListener(listener)
        binding.reason.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.reason.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.reason.isSingleLine = false
        // Confirming sends the reason text exactly as typed, which may be empty. Cancelling closes
        // the screen, and other dialog results are ignored.
        binding.deleteAccountTv.setOnCustomClickListener {
            CommonConfirmDialog.showDelete(
                this@DeleteAccountActivity,
                getString(R.string.delete_account_confirm_text)
            ) {
                when (it) {
                    CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                        viewModelDelete.deleteAccount(DeleteAccountReq(binding.reason.text.toString()))
                    }

                    CommonConfirmDialog.ButtonClickType.CANCEL -> {
                        finish()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // This runs before the event reaches any child view. A tap outside the field dismisses
            // the keyboard and is still delivered normally by the super call.
            if (!isTouchPointInView(binding.reason, it.rawX.toInt(), ev.rawY.toInt())) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Checks raw screen coordinates against the view's on-screen box using its measured size, with
     * both edges inclusive. For example, a view at left 100 with width 200 accepts x from 100 to
     * 300.
     */
    private fun isTouchPointInView(targetView: View, currentX: Int, currentY: Int): Boolean {
        // 获取 View 的屏幕坐标
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]

        // 获取 View 的宽高
        val right = left + targetView.measuredWidth
        val bottom = top + targetView.measuredHeight

        return currentY in top..bottom && currentX in left..right
    }
}
