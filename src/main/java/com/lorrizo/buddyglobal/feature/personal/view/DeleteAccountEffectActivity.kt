/*
 * Final step of account deletion: ticking a confirmation box enables the delete button, and
 * pressing it fetches the current user's info. That response decides whether to delete at once or
 * to ask for confirmation first. A delete response triggers IM logout, analytics teardown and a
 * delayed app logout, while an is-top response shows a dialog whose text links to an email address
 * instead. The reason passed in through launch is kept in a field and sent with each delete
 * request.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TokenExpiredUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.BudAutoTracker
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.databinding.DeleteAccountThirdActivityBinding
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.personal.data.DeleteAccountReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.DeleteAccountViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import java.util.regex.Pattern

class DeleteAccountEffectActivity : BaseActivity() {
    private val binding by lazy {
        DeleteAccountThirdActivityBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Puts the reason and the canDelete flag into the intent as extras, and initData reads
         * them back under the same keys.
         */
        fun launch(context: Context, reason: String, canDelete: Boolean) {
            val intent = Intent(context, DeleteAccountEffectActivity::class.java)
            intent.putExtra(KEY_REASON, reason)
            intent.putExtra("canDelete", canDelete)
            context.startActivity(intent)
        }
        private const val KEY_REASON = "KEY_REASON"
    }

    /**
     * Starts empty and is replaced in initData; a missing extra leaves it as an empty string.
     */
    private var reason = ""

    private var canDelete = false

    private val viewModelDelete by lazy {
        ViewModelProvider(this)[DeleteAccountViewModel::class.java]
    }

    private val viewModelUserInfo by lazy {
        ViewModelProvider(this)[GetUserInfoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData runs first so that reason is set before any delete request can be built, and
        // the observers are registered before initView wires the button that leads to them.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        reason = intent.getStringExtra(KEY_REASON) ?: ""
        canDelete = intent.getBooleanExtra("canDelete",false)
    }

    private fun initViewModel() {
        // Any emission, whatever its value, runs the logout sequence.
        viewModelDelete.getDeleteAccountLiveData.observe(this) {
            observerForDeleteAccountLiveData()
        }

        viewModelUserInfo.getUserInfoLiveData.observe(this) {
            // Top users skip the confirmation dialog and are deleted directly; a null response or
            // a null relation takes the dialog path.
            if (it?.relation?.isTopUser == true){
                viewModelDelete.deleteAccount(DeleteAccountReq(reason))
            }else{
                CommonConfirmDialog.showDelete(
                    this,
                    getString(R.string.delete_account_confirm_text)
                ) { clickType ->
                    when(clickType){
                        // Cancel closes this screen without deleting, and other click types are
                        // ignored.
                        CommonConfirmDialog.ButtonClickType.CANCEL ->{
                            finish()
                        }
                        CommonConfirmDialog.ButtonClickType.CONFIRM->{
                            viewModelDelete.deleteAccount(DeleteAccountReq(reason))
                        }
                        else->{
                            //do nothing
                        }
                    }
                }
            }
        }

        // Each emission shows the email dialog; the emitted value is not used.
        viewModelDelete.isTopLiveData.observe(this){
            showAdvanceUserDialog()
        }
    }

    private fun observerForDeleteAccountLiveData(){
        //退出IM登录
        RongyunManager.rcLogout()
        //退出BA数据上报
        BudAutoTracker.reportBudAppEnd()
        //退出Mob数据上报登录userId
        MobUtils.setUserId("")
        // The final logout runs 500 ms later on the UI thread, after the IM, tracker and Mob calls
        // above have been issued.
        ThreadUtils.runOnUiThreadDelayed({
            //触发退出登录逻辑
            TokenExpiredUtils.realLogout("")
        },500)
    }

    private fun initView() {
        binding.firstText.setText(
            String.format(getString(R.string.delete_first_text), MMKVUtils.getCustomLocalUserName())
        )
        // Stays disabled until the confirmation box is selected by the shared listener below.
        binding.deleteBtn.setTextEnable(false)
        binding.deleteBtn.setOnCustomClickListener {
           // Deletion does not start here directly: the user info response is what runs the
           // top-user branch in initViewModel.
           viewModelUserInfo.getUserInfo(MMKVUtils.getCustomLocalUid())
        }


        // One listener serves the checkbox image, its label and a larger hit area, so a tap on any
        // of them flips the same selected state. The button's enabled state and the label colour
        // (white when selected, grey otherwise) follow that state.
        val listener = View.OnClickListener {
            binding.selectIv.isSelected = !binding.selectIv.isSelected
            binding.deleteBtn.setTextEnable(binding.selectIv.isSelected)
            binding.confirmText.setTextColor(if (binding.selectIv.isSelected) ColorUtils.getColor(
                R.color.color_FFFFFF
            ) else ColorUtils.getColor(R.color.color_9E9E9E))
        }
        binding.selectIv.setOnClickListener(listener)
        binding.confirmText.setOnClickListener(listener)
        binding.selectHotArea.setOnClickListener(listener)
    }

    //定制提示信息
    private fun showAdvanceUserDialog(){
        // The email resource itself serves as the pattern, so every place it occurs in the message
        // text becomes a separate clickable span.
        val regex = getString(R.string.queen_email)
        val pattern = Pattern.compile(regex)
        val tmpString = SpannableString(getString(R.string.send_email_to_queen))
        val matcher = pattern.matcher(tmpString)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            tmpString.setSpan(object : ClickableSpan() {
                // Opens a chooser for a mailto intent addressed to the same email resource, then
                // closes this screen.
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:${getString(R.string.queen_email)}")
                        putExtra(Intent.EXTRA_SUBJECT, "")
                    }
                    startActivity(Intent.createChooser(intent, ""))
                    finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Shows the link in the accent colour without an underline.
                    ds.color = ColorUtils.getColor(R.color.color_B5ABFF)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        CustomDialog.build(this as AppCompatActivity,R.layout.common_confirm_dialog){dialogHelper,view->
            val title = view.findViewById<TextView>(R.id.tvTitle)
            // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
            title.movementMethod = LinkMovementMethod.getInstance()
            title.text = tmpString
            val confirm = view.findViewById<TextView>(R.id.tvConfirm)
            val cancel =  view.findViewById<TextView>(R.id.tvCancel)
            confirm.text = getString(R.string.dismiss)
            // Confirm dismisses the dialog and closes the screen. Cancel is hidden, so it is the
            // only button. setCancelable(true) also lets the dialog be dismissed without
            // finishing.
            confirm.setOnCustomClickListener {
                dialogHelper.doDismiss()
                finish()
            }
            cancel.visibility = View.GONE
        }.setCancelable(true).show()

    }
}
