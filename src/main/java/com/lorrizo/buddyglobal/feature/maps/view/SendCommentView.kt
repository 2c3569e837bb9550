/*
 * A comment input bar that inflates its own layout, owns the edit box and send button, and hands
 * finished comments to a host through ISendViewCallback. Typing '@' or tapping the at icon opens
 * SelectMyFriendActivity through a launcher registered at construction, and the friends it returns
 * are inserted into the text. The send button is shown only while the soft keyboard is open. After
 * each send the host is expected to call sendActionDone to stop the loading state and, on success,
 * clear the box. updateSendHint switches the hint to a reply target and raises the keyboard.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.expand.OnExceedLimitListener
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.setOnCustomEditorActionListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.SendCommentViewLayoutBinding
import com.lorrizo.buddyglobal.feature.homepage.view.AINpcInterceptDialog
import com.lorrizo.buddyglobal.feature.homepage.view.SocialBoostInterceptDialog
import com.lorrizo.buddyglobal.feature.maps.data.Action
import com.lorrizo.buddyglobal.feature.maps.data.ActionMsg
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.utils.setTextWithLink

class SendCommentView : ConstraintLayout {

    /**
     * Taken from the view's own context, so the view must be inflated with an AppCompatActivity as
     * its context; it also scopes the keyboard listener, the event-bus observer and the result
     * launcher.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Null until setSendViewCallback is called; while it is null, a send is built and then
     * dropped.
     */
    private var mCallback: ISendViewCallback? = null
    /**
     * Set when the friend picker opens, so that the keyboard closing for the picker does not reset
     * the hint.
     */
    private var isFriendPicking = false

    /**
     * Registered in the constructor; androidx requires registration before the activity is
     * started, so the view must be created during activity setup, such as layout inflation in
     * onCreate.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent>


    private lateinit var binding: SendCommentViewLayoutBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {

        binding = SendCommentViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)


        // The cast throws ClassCastException if the context is a wrapper or a plain Activity.
        mActivity = getContext() as AppCompatActivity


        // 注册 Activity Result
        myActivityLauncher =
            mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 处理返回值
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picker returns its selection as a JSON string, plus the flag
                    // goPickFriend sent, which tells which trigger opened it.
                    val json = result.data?.getStringExtra("ugcAtFriendsReturnDataStr")
                    val ugcAtFriendsReturnData =
                        GsonUtils.fromJson(json, UgcAtFriendsReturnData::class.java)

                    val isAtImage = result.data?.getBooleanExtra("atImageClick", false) ?: false

                    val selectedFriendList = ugcAtFriendsReturnData.friendList

                    binding.commmentEditText.apply {

                        // A null or empty list inserts nothing, but the keyboard step below still
                        // runs.
                        if (selectedFriendList != null && selectedFriendList.isNotEmpty()) {
                            for (f in selectedFriendList) {

                                val atData =
                                    DIYMapDetail.AtData().apply {
                                        atName = f.userName
                                        atId = f.uid
                                    }


                                // The first argument is 0 for picks from the at icon and 1 for
                                // picks from a typed '@'; each selected friend is inserted
                                // separately, in list order.
                                if (isAtImage) {
                                    //加在前面
                                    addOneAtData(0, LinkDataWrapper.create(atData))
                                } else {
                                    addOneAtData(1, LinkDataWrapper.create(atData))
                                }
                            }
                        }
                    }


                    //这里需要重新弹键盘
                    if (binding.commmentEditText.text.toString().isNotEmpty()) {


                        // The picker closed the keyboard; the 200 ms delay lets this activity
                        // regain window focus before the keyboard is requested again, and an empty
                        // box leaves it closed.
                        showSoftInput(200)

                    }


                }
            }
        // Runs only after the binding and the launcher exist, since the listeners set up there use
        // both.
        initDefault()
    }

    constructor(context: Context) : this(context, null)


    private fun initDefault() {

        initInputView()
        // The cover is hidden right after this anyway, so the observer matters only if something
        // shows the cover later.
        initViewModel()
        //默认隐藏遮罩
        binding.commentLayoutCover.visibility = View.GONE
    }

    private fun initInputView() {

        //应用链接的正则
        binding.commmentEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.commmentEditText.setMaxLineAndSize(0, 300)
        binding.commmentEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Turns the keyboard's enter key into a send key, which the listener below routes to
        // sendBtnClicked; returning true consumes the action.
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.commmentEditText.setSingleLine(false)
        binding.commmentEditText.setHorizontallyScrolling(false) //多行
        //键盘发送键触发发送
        binding.commmentEditText.setOnCustomEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendBtnClicked()
                true
            } else {
                false
            }
        }
        binding.commentSendBtn.hideLoading()
        binding.commentSendBtn.setLoadingImg(ResourceUtils.getDrawable(R.mipmap.ic_loadingwhite))
        // Starts disabled because the box starts empty.
        binding.commentSendBtn.setBtnIsEnable(false)

        // The listener receives the keyboard height; a value above zero means the keyboard is
        // open.
        KeyboardUtils.registerSoftInputChangedListener(mActivity) {
            if (it > 0) {

                binding.commentSendBtn.visibility = View.VISIBLE

                // Re-checks the trimmed text, so whitespace-only input leaves send disabled when
                // the keyboard opens.
                updateSendClick()
                binding.commentSendBtn.setOnCustomClickListener {

                    sendBtnClicked()

                }

                //更新edittext
                binding.commmentEditText.post {
                    // Posting defers the relayout until the current visibility and size changes
                    // have been processed.
                    binding.commmentEditText.requestLayout()
                }
            } else {


                // Closing the keyboard drops the loading state whether or not sendActionDone has
                // run.
                binding.commentSendBtn.hideLoading()

                // The default hint returns only for an empty box and not while the friend picker
                // is open, so a reply hint survives that round trip.
                if (binding.commmentEditText.text.toString().isEmpty() && !isFriendPicking) {
                    binding.commmentEditText.hint =
                        ApplicationUtils.getApplication().getString(R.string.add_a_comment)
                }

                //隐藏发送
                binding.commentSendBtn.visibility = GONE
            }
        }


        binding.commmentEditText.setOnSpecialCharacterListener {
            if (it == '@') {
                // Passing false makes the picker result go through addOneAtData with 1.
                goPickFriend(false)
            }
        }

        //输入长度超出
        binding.commmentEditText.setOnExceedLimitListener(object : OnExceedLimitListener {
            override fun onExceedLength(maxLength: Int) {
                // Shown each time the edit box reports that its length limit was exceeded.
                BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.exceed_limit))
            }
        })

        //监听文本输入
        binding.commmentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Here any character, including spaces, enables the button; the same value is
                // passed as both arguments.
                val enable = s.toString().isNotEmpty()
                binding.commentSendBtn.setBtnIsEnable(enable, enable)

            }


        })


        //@按钮
        binding.atImage.setOnCustomClickListener {
            // Passing true makes returned friends go through addOneAtData with 0.
            goPickFriend(true)

        }
    }

    /**
     * The observer is bound to the activity lifecycle, and any value on the event, true or false,
     * hides the cover.
     */
    private fun initViewModel() {

        //收到头像红点事件后隐藏遮罩
        LiveEventBus.get("HOME_PAGE_AVATAR_RED_POINT", Boolean::class.java)
            .observe(mActivity) { _ ->
                binding.commentLayoutCover.visibility = GONE
            }

    }

    /**
     * Enabled only when the text has a non-space character; for example, "  " disables the button
     * and " hi " enables it.
     */
    private fun updateSendClick() {

        binding.commentSendBtn.setBtnIsEnable(
            !TextUtils.isEmpty(
                binding.commmentEditText.text.toString().trim()
            )
        )
    }

    private fun goPickFriend(isAtImageClick: Boolean) {
        isFriendPicking = true
        val intent = Intent(
            context, SelectMyFriendActivity::class.java
        )

        intent.putExtra("atImageClick", isAtImageClick)
        // atImageClick is read back from the result intent when the picker returns.
        intent.putExtra("KEY_IS_AT", true)


        myActivityLauncher.launch(intent)
    }


    /**
     * Posts to the UI thread after delayDuration ms (0 runs as soon as possible), focuses the box
     * and asks for the keyboard with SHOW_IMPLICIT.
     */
    private fun showSoftInput(delayDuration: Long = 0) {

        ThreadUtils.runOnUiThreadDelayed({
            binding.commmentEditText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.commmentEditText, InputMethodManager.SHOW_IMPLICIT)
        }, delayDuration)


    }

    /**
     * Hides the keyboard for the window holding the edit box; once it closes, the keyboard
     * listener hides the send button.
     */
    private fun hideSoftInput() {
        val token: IBinder? = binding.commmentEditText.windowToken
        val imm =
            mActivity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0) //隐藏键盘
    }

    private fun sendBtnClicked() {


        val content = binding.commmentEditText.text.toString()


        // Text holding "http" plus one of these markers is stopped with a dialog before loading
        // starts, so nothing reaches the callback; the aiNpc check wins if both markers appear.
        if (content.contains("http") && content.contains("aiNpc")) {
            AINpcInterceptDialog.show(mActivity)

            return
        }

        if (content.contains("http") && content.contains("socialBoost")) {
            SocialBoostInterceptDialog.show(mActivity)

            return
        }

        // Loading stays on until sendActionDone runs or the keyboard closes.
        binding.commentSendBtn.showLoading()

        // An empty list is passed when the box holds no at-links.
        val atDatas = arrayListOf<DIYMapDetail.AtData>()
        val atList = binding.commmentEditText.getAtList()
        if (atList != null && atList.isNotEmpty()) {
            for (linkData in atList) {
                val atData = DIYMapDetail.AtData()
                atData.atName = linkData.name
                atData.atId = linkData.id
                atDatas.add(atData)
            }
        }

        // The content goes out untrimmed, exactly as typed.
        mCallback?.onSendBtnClick(content, atDatas)
    }

    @SuppressLint("StringFormatInvalid")
    private fun showEditText(actionMsg: ActionMsg) {

        var toUser = actionMsg.toUser
        // Names over 15 characters are cut; for example, a 20-character name keeps its first 15.
        if (actionMsg.toUser.length > 15) {
            //截取
            toUser = toUser.substring(0, 15)
        }

        binding.commmentEditText.hint = when (actionMsg.action) {
            // SEND_VIEW_SHOW_REPLY_DETAIL also reaches this method but falls to else and gets the
            // plain comment hint.
            Action.SEND_VIEW_SHOW_REPLY_COMMENT, Action.SEND_VIEW_SHOW_REPLY_SUB_COMMENT -> {
                String.format(
                    ApplicationUtils.getApplication().getString(R.string.replying_to), toUser
                )
            }
            else -> {

                ApplicationUtils.getApplication().getString(R.string.add_a_comment)
            }
        }

        // No delay here, unlike the reopening after the friend picker.
        showSoftInput()
    }

    fun sendActionDone(success: Boolean) {

        // A failure only stops loading and leaves the text for another try.
        binding.commentSendBtn.hideLoading()
        if (success) {
            binding.commmentEditText.setTextWithLink("")
            binding.commmentEditText.hint = ApplicationUtils.getApplication().getString(R.string.add_a_comment)
            //收起键盘
            hideSoftInput()
        }


    }


    /**
     * Only the three reply actions open the editor; other actions leave the hint and keyboard
     * unchanged.
     */
    fun updateSendHint(it: ActionMsg) {

        when (it.action) {
            Action.SEND_VIEW_SHOW_REPLY_COMMENT, Action.SEND_VIEW_SHOW_REPLY_SUB_COMMENT, Action.SEND_VIEW_SHOW_REPLY_DETAIL -> {
                showEditText(it)

            }
            else -> {

            }
        }
    }


    interface ISendViewCallback {
        /**
         * Receives the full text and the at list, which is empty rather than null when no one is
         * mentioned.
         */
        fun onSendBtnClick(comment: String, atDatas: ArrayList<DIYMapDetail.AtData>)
    }

    /**
     * Holds one callback; a later call replaces the earlier one.
     */
    fun setSendViewCallback(callback: ISendViewCallback) {
        this.mCallback = callback
    }


}
