/*
 * An Android screen for editing the user's bio, where the text can carry @-mentions of friends.
 * The launch intent carries the user info as JSON and an onboarding-task flag. initData reads
 * them, and initView pre-fills the editor and wires the listeners. Typing '@' or tapping the
 * mention button opens SelectMyFriendActivity through myActivityLauncher, and the chosen friends
 * are inserted as mention data. The done button sends a SetBioReq through the view model. When
 * getBioLiveData emits, the bio is stored locally, the onboarding task is completed if flagged,
 * and the screen closes.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.EditBioActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.AtDataJson
import com.lorrizo.buddyglobal.feature.personal.data.SetBioReq
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetBioViewModel
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.utils.setTextWithLink

class EditBioActivity : BaseActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this)[SetBioViewModel::class.java]
    }
    private val binding by lazy { EditBioActivityBinding.inflate(layoutInflater) }

    var currentText = SpannableStringBuilder("")
    /**
     * The bio as it was when the screen opened. Back handling compares it with the editor text to
     * detect unsaved changes. It stays empty when no user info was passed.
     */
    private var mBio: String = ""
    /**
     * Mention entries from the passed user info. They are used only to rebuild the link spans when
     * pre-filling the editor.
     */
    private var mBioAtData: MutableList<DIYMapDetail.AtData>? = null

    companion object {
        const val USER_INFO = "userInfo"
        const val IS_TASK = "IS_TASK"

        /**
         * The user info is serialized only when non-null, so a null user opens an empty editor.
         * isTask defaults to false and is always put on the intent.
         */
        fun launch(context: Context, userInfo: UserInfo?, isTask: Boolean = false) {
            val intent = Intent(context, EditBioActivity::class.java)
            userInfo?.let {
                intent.putExtra(USER_INFO, GsonUtils.toJson(it))
            }
            intent.putExtra(IS_TASK, isTask)
            context.startActivity(intent)
        }
    }

    private var isTask = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: initData must fill mBio and mBioAtData before initView reads them.
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // If the extra is missing or parses to nothing, the let block is skipped and mBio stays
        // empty.
        val userInfo = GsonUtils.fromJson(intent.getStringExtra(USER_INFO), UserInfo::class.java)
        userInfo?.let {
            mBio = it.bio
            mBioAtData = it.atInfos?.toMutableList()
        }
        isTask = intent.getBooleanExtra(IS_TASK, false)
    }



    private fun initViewModel() {
        // Each emission is handled as the end of a save. The text and mentions stored here are
        // re-read from the editor at that moment, not taken from the request that was sent.
        viewModel.getBioLiveData.observe(this) {
            if (isTask) {
                OnBoardingTaskUtils.completeOnBoardingTask(OnBoardingTaskId.AddBio, OnBoardingTaskType.FinishTask)
            }
            MMKVUtils.saveCustomLocalBio(binding.bioEditText.text.toString())
            val dataList = binding.bioEditText.getAtList()
            var atInfoStr = ""
            val atDataJson = AtDataJson()
            atDataJson.atDatas = LinkDataWrapper.convertAtList(dataList)
            // A null JSON result falls back to an empty string, so the stored mention data is
            // cleared rather than left stale.
            atInfoStr = GsonUtils.toJson(atDataJson)?:""
            if (atInfoStr.isNotEmpty()) {
                MMKVUtils.saveCustomLocalBioAtData(atInfoStr)
            } else {
                MMKVUtils.saveCustomLocalBioAtData("")
            }
            finish()
        }
    }

    private fun initView() {
        // The regex is set before the saved bio is inserted.
        binding.bioEditText.setSelfRegex(MMKVUtils.appLinkRegex)
        val m = mBio
        if (m.isNotEmpty()) {
            // The saved mentions are turned into a link list so that matching names in the bio
            // show as mentions again.
            val atList = LinkDataWrapper.createAtList(mBioAtData)
            binding.bioEditText.setTextWithLink(m, atList)
        }
        // Called once for the pre-filled text, then again after every edit by the watcher below.
        updateDoneBtn()
        binding.bioEditText.setOnSpecialCharacterListener {
            // Only a typed '@' opens the picker. This intent has no atImageClick extra, so the
            // result handler below uses insert mode 1.
            if (it == '@') {
                val intent = Intent(this, SelectMyFriendActivity::class.java)
                intent.putExtra("KEY_IS_AT", true)
                myActivityLauncher.launch(intent)
            }
        }

        binding.bioEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateDoneBtn()
            }

        })
        binding.back.setOnClickListener {
            // Only the plain text is compared, so a change to mentions that leaves the text
            // identical closes without asking.
            if (binding.bioEditText.text.toString() != mBio) {
                CommonConfirmDialog.showYesOrNo(this, getString(R.string.bio_unsaved_content)) { buttonClickType ->
                    when (buttonClickType) {
                        CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                            // Only CONFIRM leaves the screen. Any other button keeps the edit
                            // open.
                            super.onBackPressed()
                        }
                        else -> {

                        }
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
        //键盘高度变化后，自适应bar位置
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            if (height > 0) {
                // With the keyboard shown, the mention button sits 25dp above it. For example, an
                // 800px keyboard at density 3 gives a bottom margin of 800 + 75 = 875px. The other
                // margins are reset to 0.
                val layoutParams = binding.atFriendBtn.layoutParams
                if (layoutParams != null) {
                    (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        0,
                        0,
                        0,
                        height + SizeUtils.dpToPx(25)
                    )
                    binding.atFriendBtn.requestLayout()
                }
            } else {
                // With the keyboard hidden, the button returns to a 25dp bottom margin.
                val layoutParams = binding.atFriendBtn.layoutParams
                if (layoutParams != null) {
                    (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        0,
                        0,
                        0,
                        SizeUtils.dpToPx(25)
                    )
                    binding.atFriendBtn.requestLayout()
                }
            }
        }
        // The result handler reads atImageClick from the returned intent, not from this one, so
        // mode 0 applies only when the result carries that flag.
        binding.atFriendBtn.setOnCustomClickListener {
            val intent = Intent(this, SelectMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            intent.putExtra("KEY_IS_AT", true)
            myActivityLauncher.launch(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key gets the same unsaved-change check as the back button. Returning
        // true consumes the key while the dialog is shown. Unchanged text falls through to the
        // default handling.
        return if ((keyCode) == KeyEvent.KEYCODE_BACK) {
            if (binding.bioEditText.text.toString() != mBio) {
                CommonConfirmDialog.showYesOrNo(this, getString(R.string.bio_unsaved_content)) { buttonClickType ->
                    when (buttonClickType) {
                        CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                            super.onBackPressed()
                        }
                        else -> {

                        }
                    }
                }
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being constructed, before it starts.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                this.fromHashTagListActivity = true
                val ugcAtFriendsReturnData = GsonUtils.fromJson(
                    it.data?.getStringExtra(
                        "ugcAtFriendsReturnDataStr"
                    ),
                    UgcAtFriendsReturnData::class.java
                )
                var atImageClick =
                    it.data?.getBooleanExtra("atImageClick", false) ?: false
                // Each selected friend becomes an AtData with its name and uid and is inserted in
                // list order. For example, two friends picked via the button give two
                // addOneAtData(0, ...) calls.
                val selectedFriendInfoList = ugcAtFriendsReturnData.friendList

                if (!selectedFriendInfoList.isNullOrEmpty()) {
                    for (friendInfo in selectedFriendInfoList) {
                        val atData = DIYMapDetail.AtData()
                        atData.atName = friendInfo.userName
                        atData.atId = friendInfo.uid
                        if (atImageClick) {
                            binding.bioEditText.addOneAtData(0, LinkDataWrapper.create(atData))
                        } else {
                            binding.bioEditText.addOneAtData(1, LinkDataWrapper.create(atData))
                        }
                    }
                }

                // The keyboard is reopened after a 200ms delay, and only when the editor already
                // has text.
                if (binding.bioEditText.text.toString().isNotEmpty()) {
                    ThreadUtils.runOnUiThreadDelayed({
                        binding.bioEditText.requestFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.bioEditText, InputMethodManager.SHOW_IMPLICIT)
                    }, 200)
                }

            }
            this.fromHashTagListActivity = false
        }
    private var fromHashTagListActivity = false

    /**
     * Both enabled state and the click listener are reset on every call. Non-empty text gives a
     * white, enabled button that saves. Empty text gives a grey, disabled button with a no-op
     * listener.
     */
    private fun updateDoneBtn() {
        if (binding.bioEditText.text.toString().isNotEmpty()) {
            binding.done.setTextColor(Color.parseColor("#FFFFFF"))
            binding.done.isEnabled = true
            binding.done.setOnCustomClickListener {
                // Emptiness is checked again at click time, since the text may have changed after
                // the listener was set.
                if (binding.bioEditText.text.toString().isNotEmpty()) {
                    val setBioReq = SetBioReq()
                    setBioReq.bio = binding.bioEditText.text.toString()
                    // The mention list is taken from the editor at click time, so it matches the
                    // text being sent.
                    setBioReq.atInfos = LinkDataWrapper.convertAtList(binding.bioEditText.getAtList())
                    viewModel.setBio(setBioReq)
                }

            }
        } else {
            binding.done.setTextColor(Color.parseColor("#9E9E9E"))
            binding.done.isEnabled = false
            binding.done.setOnCustomClickListener {}
        }
    }
}
