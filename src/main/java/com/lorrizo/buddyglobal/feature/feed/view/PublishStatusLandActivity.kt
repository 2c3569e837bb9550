/*
 * Lets the user write a text post on a landscape screen and submit it through
 * SetFeedViewModel.addFeed, optionally attaching one RoomServerInfo that arrives as JSON in the
 * launch intent. onCreate decodes that info first, then observes the view model's success and
 * failure results, then wires the editor, keyboard handling and preview cards. Friends picked in
 * UnitySelectFriendsLandActivity come back through mFriendLauncher and are inserted into the
 * editor as @ mentions. The keyboard height reported by KeyboardUtils moves the bottom bar and
 * shows or hides the @ button. onPause and onResume together decide whether the keyboard reopens.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.PublishStatusLandActivityBinding
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerInfo
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.unity.view.UnitySelectFriendsLandActivity

class PublishStatusLandActivity : BaseLandActivity() {

    companion object {
        const val KEY_AT_IMAGE_CLICK = "atImageClick"
        /**
         * Serializes serverInfo to JSON under "serverInfoData", the key initData reads it back
         * from.
         */
        fun launch(context: Context, serverInfo: RoomServerInfo?) {
            val intent = Intent(context, PublishStatusLandActivity::class.java)
            intent.putExtra("serverInfoData", GsonUtils.toJson(serverInfo))
            context.startActivity(intent)
        }
    }

    private val binding by lazy { PublishStatusLandActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[SetFeedViewModel::class.java] }

    /**
     * Written in onPause and read in onResume, so it reflects the keyboard state at the last
     * pause.
     */
    private var isSoftShowing = false

    /**
     * Holds the attachment sent with the post; closing either preview card sets it to null, so the
     * post then goes out without it.
     */
    private var mRoomServerInfo: RoomServerInfo? = null
    /**
     * Assigned in the init block, because registerForActivityResult must run before the activity
     * is started.
     */
    private lateinit var mFriendLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run before initView, since initView reads mRoomServerInfo to decide which
        // preview card to show.
        initData()
        initViewModel()
        initView()
    }

    fun initData() {
        val serverStr = intent.getStringExtra("serverInfoData")
        // A null result simply means nothing is attached and no preview card is shown.
        mRoomServerInfo = GsonUtils.fromJson(serverStr ?: "", RoomServerInfo::class.java)
    }

    private fun initViewModel() {
        // On success, the loading state stays on for 1000 ms before the toast appears and the
        // screen closes.
        viewModel.addResultLiveData.observe(this) {
            binding.tvPublishStatusConfirm.postDelayed({
                BudToastUtils.showLong(getString(R.string.post_successfully))
                finish()
            }, 1000)
        }
        // On failure, only the loading state is cleared, so the typed text stays and the user can
        // submit again.
        viewModel.requestDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
        }
    }

    fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvPublishStatusTitle.text = getString(R.string.share_to_feed)
        binding.btAtFriendLand.visibility = View.VISIBLE

        binding.tvPublishStatusConfirm.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        // Starts disabled; the TextWatcher below enables it once the text contains a non-blank
        // character.
        binding.tvPublishStatusConfirm.setBtnIsEnable(false, false)

        binding.edtPublishStatus.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.edtPublishStatus.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.edtPublishStatus.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.edtPublishStatus.isSingleLine = false
        binding.ivPublishStatusCancel.setOnClickListener {
            finish()
        }
        binding.tvPublishStatusConfirm.setOnCustomClickListener {
            val comment = binding.edtPublishStatus.text.toString()
            if (comment.isNotEmpty()) {
                binding.tvPublishStatusConfirm.showLoading()
                val atDatas = LinkDataWrapper.convertAtList(binding.edtPublishStatus.getAtList())
                val tagDatas = LinkDataWrapper.convertHashtagList(binding.edtPublishStatus.getHashTags())
                val appDatas = binding.edtPublishStatus.getSelfList()

                // Holds zero or one entry, depending on whether mRoomServerInfo is still set when
                // the button is pressed.
                val serverInfoList = ArrayList<RoomServerInfo>()
                mRoomServerInfo?.let {
                    serverInfoList.add(it)
                }

                // Apart from the comment and its three link lists and the server list, every
                // argument is null or an empty list.
                viewModel.addFeed(
                    null,
                    comment,
                    atDatas,
                    tagDatas,
                    appDatas,
                    ArrayList(),
                    serverInfoList,
                    ArrayList(),
                    ArrayList(),
                    ArrayList(),
                    ArrayList(),
                    ArrayList()
                )
            }
        }

        // Typing @ opens the friend picker with fromAtImageClick set to false, so the picked
        // friends are inserted with mode 1 instead of 0.
        binding.edtPublishStatus.setOnSpecialCharacterListener {
            when (it) {
                '@' -> goSelectFriend(false)
            }
        }
        binding.edtPublishStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Checks the whole editor text after trimming. For example, "  " keeps the button
            // disabled, while " a" enables it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val realInput = binding.edtPublishStatus.text.toString().trim()
                val enable = realInput.isNotEmpty()
                binding.tvPublishStatusConfirm.setBtnIsEnable(enable, enable)
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // The callback receives the keyboard height in pixels; any value above zero means the
        // keyboard is shown.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it > 0) {
                // After 200 ms, the bottom margin of cslPublishBottom is set to the keyboard
                // height. For example, a 600 px keyboard gives a 600 px margin, which lifts the
                // bar just above the keyboard.
                binding.edtPublishStatus.postDelayed({
                    binding.btAtFriendLand.visibility = View.VISIBLE

                    val params =
                        binding.cslPublishBottom.layoutParams
                    if (params != null) {
                        val layoutParams = (params as ConstraintLayout.LayoutParams)
                        layoutParams.setMargins(0, 0, 0, it)
                        binding.cslPublishBottom.requestLayout()
                    }

                    // Move the cursor away and back to keep it in view above the keyboard
                    val cursorPos = binding.edtPublishStatus.selectionEnd
                    binding.edtPublishStatus.setSelection(0)
                    binding.edtPublishStatus.setSelection(cursorPos)
                }, 200)
            } else {
                // When the keyboard hides, the bar returns to the bottom and the editor loses
                // focus.
                binding.btAtFriendLand.visibility = View.GONE
                val params =
                    binding.cslPublishBottom.layoutParams
                if (params != null) {
                    val layoutParams = (params as ConstraintLayout.LayoutParams)
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.cslPublishBottom.requestLayout()
                }
                binding.edtPublishStatus.clearFocus()
            }
        }
        // Tapping the empty area behind the editor brings the keyboard back.
        binding.backgroundView.setOnClickListener {
            showSoftInput()
        }
        // Runs after layout, so scrollRoot.height is already measured and the background can be
        // stretched to fill it.
        binding.backgroundView.post {
            binding.backgroundView.layoutParams.height = binding.scrollRoot.height
            binding.backgroundView.requestLayout()
        }

        showSoftInput(100)

        binding.btAtFriendLand.setOnCustomClickListener {
            goSelectFriend(true)
        }

        // If both ugcInfo and downtownInfo are present, the downtown block hides the map card, so
        // only the downtown card is shown.
        mRoomServerInfo?.let { serverInfo ->

            serverInfo.ugcInfo?.let {
                binding.psmlMapLandLayoutPublishStatus.visibility = View.VISIBLE
                binding.psmlMapLandLayoutPublishStatus.setPublishStatusData(it) {
                    binding.psmlMapLandLayoutPublishStatus.visibility = View.GONE
                    mRoomServerInfo = null
                }
            } ?: run {
                binding.psmlMapLandLayoutPublishStatus.visibility = View.GONE
            }

            serverInfo.downtownInfo?.let {
                binding.psmlDowntownLandLayoutPublishStatus.visibility = View.VISIBLE
                binding.psmlMapLandLayoutPublishStatus.visibility = View.GONE
                binding.psmlDowntownLandLayoutPublishStatus.setPublishStatusData(it) {
                    binding.psmlDowntownLandLayoutPublishStatus.visibility = View.GONE
                    mRoomServerInfo = null
                }
            } ?: run {
                binding.psmlDowntownLandLayoutPublishStatus.visibility = View.GONE
            }
        }
    }

    /**
     * The result handler reads KEY_AT_IMAGE_CLICK from the returned data and falls back to false
     * when it is missing.
     */
    private fun goSelectFriend(fromAtImageClick: Boolean) {
        val bundle = Intent(this, UnitySelectFriendsLandActivity::class.java)
        bundle.putExtra(KEY_AT_IMAGE_CLICK, fromAtImageClick)
        val selectData = Bundle()
        selectData.putString("type", "justSelectResult")
        selectData.putInt("isIncludeSelf", 0)
        bundle.putExtras(selectData)
        mFriendLauncher.launch(bundle)
    }

    init {
        mFriendLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result code, or a result without data, leaves the editor unchanged.
                if (it.resultCode == RESULT_OK && it.data != null) {
                    val result = GsonUtils.fromJson(
                        it.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                        UgcAtFriendsReturnData::class.java
                    )
                    val fromAtImageClick = it.data?.getBooleanExtra(KEY_AT_IMAGE_CLICK, false) ?: false
                    result.friendList?.let { list ->
                        list.forEach { friend ->
                            val data = DIYMapDetail.AtData().apply {
                                atName = friend.userName
                                atId = friend.uid
                            }
                            // Friends picked through the @ button are added with mode 0; those
                            // picked after typing @ are added with mode 1.
                            if (fromAtImageClick) {
                                binding.edtPublishStatus.addOneAtData(0, LinkDataWrapper.create(data))
                            } else {
                                binding.edtPublishStatus.addOneAtData(1, LinkDataWrapper.create(data))
                            }
                        }
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
        // Reopens the keyboard only if it was visible at the last pause and the editor holds text.
        if (isSoftShowing && binding.edtPublishStatus.text.toString().isNotEmpty()) {
            showSoftInput(100)
        }
    }

    override fun onPause() {
        super.onPause()
        isSoftShowing = KeyboardUtils.isSoftInputVisible(this)
    }

    /**
     * Focuses the editor, then asks for the keyboard after delayMillis on the UI thread; 1 is the
     * SHOW_IMPLICIT flag of InputMethodManager.
     */
    fun showSoftInput(delayMillis: Long = 0) {
        ThreadUtils.runOnUiThreadDelayed({
            binding.edtPublishStatus.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.edtPublishStatus, 1)
        }, delayMillis)
    }
}
