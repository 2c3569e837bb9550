/*
 * Lets the user publish a map, or a personal space when the launch type says so, with a title, a
 * description carrying @-mentions, group links and #hashtags, and a join permission. Intent extras
 * are parsed into mapDetail, overrideMapDetail and mPerm before the views are filled, so onCreate
 * has to run initData before initView. Text watchers call bottomClick, which enables the publish
 * button only while both fields have text and then builds a SetMapReq for SetMapViewModel. The
 * view model's result LiveData closes the screen on success and resets the loading state on
 * failure. Typing # feeds the cursor's topic to a TopicListFragment whose container is resized
 * around the soft keyboard.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcUploadMapActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.data.Groups
import com.lorrizo.buddyglobal.feature.maps.data.Perm
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.utils.setTextWithLink

/**
 * One screen for both new uploads and overwrites of an existing map; the mode comes from whether
 * an overrideMapDetail extra is present.
 */
class UgcUploadMapActivity : BaseActivity() {

    private val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(this)[SetMapViewModel::class.java]
    }

    private val binding: UgcUploadMapActivityBinding by lazy {
        UgcUploadMapActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Set from the "from" extra; when it is non-empty, a successful map publish finishes without
     * opening the map detail page.
     */
    private var from: String = ""

    companion object {
        private const val KEY_SELECTED_ITEM_LIST = "selectedItemList"
        private const val KEY_SELECTED_ITEM_LIST_EVERYONE = "selectedItemListEveryone"
        const val RC_SELECT_DC = 0
        /**
         * Starts the screen with the serialized map detail and permission; the type extra is
         * written only when non-null, so initData then falls back to DataType.Map.
         */
        fun launch(
            context: Context, mapDetailStr: String = "", type: Int?, permStr: String = ""
        ) {
            val intent = Intent(context, UgcUploadMapActivity::class.java)
            intent.putExtra("mapDetail", mapDetailStr)
            if (type != null) {
                intent.putExtra("type", type)
            }
            intent.putExtra("perm", permStr)
            context.startActivity(intent)
        }

    }


    /**
     * Reads every extra once; the "overrideMapDetail" and "from" extras are read here if present
     * but are not written by launch. An empty or missing JSON string leaves the matching field
     * null.
     */
    private fun initData() {
        val mapDetailStr = intent?.getStringExtra("mapDetail") ?: ""
        if (mapDetailStr.isNotEmpty()) {
            mapDetail = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)
        }
        val overrideMapDetailStr = intent?.getStringExtra("overrideMapDetail") ?: ""
        if (overrideMapDetailStr.isNotEmpty()) {
            overrideMapDetail = GsonUtils.fromJson(overrideMapDetailStr, DIYMapDetail::class.java)
        }
        from = intent?.getStringExtra("from") ?: ""
        // A missing "type" extra yields DataType.Map.value, so mDataType is non-null once an
        // intent exists.
        mDataType = intent?.getIntExtra("type", DataType.Map.value)
        val permStr = intent?.getStringExtra("perm") ?: ""
        if (permStr.isNotEmpty()) {
            mPerm = GsonUtils.fromJson(permStr, Perm::class.java)
        }
        // Runs after mPerm is parsed so the button shows the passed-in scope; the lazy binding is
        // already inflated by onCreate at this point.
        updateWhoCanJoinBtnText()
    }

    /**
     * Map that gets published; its cover is shown, and on publish its mentions, hashtags, groups,
     * name and description are overwritten from the editors.
     */
    private var mapDetail: DIYMapDetail? = null

    /**
     * When non-null, its name and description prefill the editors and the request becomes an
     * overwrite of its mapId.
     */
    private var overrideMapDetail: DIYMapDetail? = null

    /**
     * Join permission sent with the request; stays null unless passed in or picked on the
     * who-can-join screen.
     */
    private var mPerm: Perm? = null

    private val mTopicListFragment: TopicListFragment by lazy(UgcUploadMapActivityMTopicListFragmentClosure2)

    var currentText = SpannableStringBuilder("")

    private var isEditMode: Boolean = false
    /**
     * Last height reported by the soft keyboard listener; zero while the keyboard is hidden.
     */
    private var mKeyboardHeight: Int = 0
    /**
     * Space below the description editor, measured once after the first layout and used to size
     * the topic list.
     */
    private var mSearchAreaHeight: Int = 0

    /**
     * Chooses map versus personal-space wording and the detail page opened after success.
     */
    private var mDataType: Int? = null

    /**
     * Registered in onCreate before any publish, so every result of setMap reaches these
     * observers.
     */
    private fun initViewModel() {
        setMapViewModel.setMapLiveData.observe(this) {
            if (it != null) {
                val mapId = it.mapId
                binding.coverPublishActivity.visibility = View.GONE
                // Personal spaces always open their detail page; maps open theirs only when no
                // "from" source was passed.
                if (mDataType != null && mDataType == DataType.MySpace.value) {
                    toUgcSpaceDetail(mapId)
                } else {
                    if (from.isEmpty()) {
                        toUgcMapDetail(mapId)
                    }
                }
                // Asks other screens to refresh map details before this one finishes, whichever
                // page was opened.
                LiveEventBus.get(LiveEventBusTag.REFRESH_MAP_DETAIL, Boolean::class.java).post(true)
                ToastUtils.showShort(getString(R.string.success))
                finish()
            }
        }
        // Removes the blocking cover and spinner so the user can edit and publish again.
        setMapViewModel.requestFailLiveData.observe(this) {
            binding.publishBtn.hideLoading()
            binding.coverPublishActivity.visibility = View.GONE
        }
    }

    /**
     * Reads two lists from the who-can-join screen and applies the first item of each. handleDc
     * ignores items without dcInfo, so if both lists carry one, the everyone list is applied
     * second and its scope 0 wins.
     */
    private val mWhoCanJoinLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectedItemList = GsonUtils.fromJson<List<DIYMapDetail>>(
                    result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST),
                    UgcUploadMapActivityMWhoCanJoinLauncherSelectdcListClosure1x1().type
                )
                // Scope 1 marks the collectible-owners choice.
                handleDc(selectedItemList?.firstOrNull(), 1)
                val selectedItemListEveryone = GsonUtils.fromJson<List<DIYMapDetail>>(
                    result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST_EVERYONE),
                    UgcUploadMapActivityMWhoCanJoinLauncherSelectEveryoneListClosure1x1().type
                )
                // Scope 0 marks the everyone choice.
                handleDc(selectedItemListEveryone?.firstOrNull(), 0)
            }
        }


    /**
     * Adds the first selected team as a group link in the description.
     */
    private val groupActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.let {

                // runCatching drops malformed JSON silently, leaving the description unchanged.
                runCatching {
                    val selectedItemList = GsonUtils.fromJson<List<TeamHomeResponseData>>(
                        it, UgcUploadMapActivityGroupActivityLauncherClosure1x1x1x1().type
                    )
                    // Missing team name, team id or target id become empty strings rather than
                    // nulls.
                    selectedItemList?.firstOrNull()?.let { teamHomeResponseData ->
                        DIYMapDetail.GroupServer().apply {
                            chatName = teamHomeResponseData.teamInfo?.teamName ?: ""
                            teamId = teamHomeResponseData.teamInfo?.teamId ?: ""
                            targetId = teamHomeResponseData.targetId ?: ""
                        }.let { groupServer ->
                            binding.decEditText.addOneGroupData(LinkDataWrapper.create(groupServer))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the friend picker result and inserts each chosen friend as an @-mention.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val ugcAtFriendsReturnData = GsonUtils.fromJson(
                result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                UgcAtFriendsReturnData::class.java
            )

            // Reads the atImageClick flag from the result data, defaulting to false when the
            // result has no data.
            val isFromAtClick =
                result.data?.getBooleanExtra("atImageClick", false) ?: false

            if (ugcAtFriendsReturnData.friendList?.isNotEmpty() == true) {
                for (infoItem in ugcAtFriendsReturnData.friendList!!) {
                    DIYMapDetail.AtData().apply {
                        atName = infoItem.userName
                        atId = infoItem.uid
                    }.let {
                        // Passes 0 when the flag is set, as for the @ button which sets
                        // atImageClick, and 1 otherwise, as when the picker was opened by typing
                        // @.
                        if (isFromAtClick) {
                            binding.decEditText.addOneAtData(0, LinkDataWrapper.create(it))
                        } else {
                            binding.decEditText.addOneAtData(1, LinkDataWrapper.create(it))
                        }
                    }
                }

            }

            // The 200 ms delay lets the returning activity settle before focus and the soft
            // keyboard are restored; an empty description is left unfocused.
            if (binding.decEditText.text.toString().isNotEmpty()) {
                ThreadUtils.runOnUiThreadDelayed({
                    binding.decEditText.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.decEditText, InputMethodManager.SHOW_IMPLICIT)
                }, 200)
            }


        }
    }

    /**
     * Configures every control; it depends on initData having set mDataType, mapDetail and
     * overrideMapDetail.
     */
    private fun initView() {
        if (mDataType != null && mDataType == DataType.MySpace.value) {
            binding.title.text = getString(R.string.publish_my_space)
            binding.decEditText.hint = getString(R.string.enter_space_description)
        }
        binding.decEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.decEditText.setMaxLineAndSize(0,512);
        binding.back.setOnClickListener { super.onBackPressed() }
        binding.coverPublishActivity.visibility = View.GONE
        binding.publishBtn.setBtnIsEnable(isEnable = false, btnCanClick = false)
        binding.publishBtn.hideLoading()
        binding.publishBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this, R.mipmap.ic_loadingwhite
            )
        )
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文本改变前的操作（此处置空）
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时的操作（此处置空）
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // 文本改变后的操作
                val length: Int = s.length
                // White counter when the title has text, grey when empty.
                if (length > 0) {
                    binding.titleNum.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.titleNum.setTextColor(Color.parseColor("#9E9E9E"))
                }
                // Shows the count against 50, e.g. "12/50" for a twelve-character title.
                binding.titleNum.text = (binding.titleEditText.text?.length).toString() + "/50"
                // Re-evaluates the publish button on each title change.
                bottomClick()
            }
        })
        binding.decEditText.setMaxLineAndSize(0,512);
        // Typing @ opens the friend picker without the atImageClick flag.
        binding.decEditText.setOnSpecialCharacterListener { char ->
            when (char) {
                '@' -> {
                    val intent = Intent(this, SelectMyFriendActivity::class.java)
                    intent.putExtra("KEY_IS_AT", true)
                    myActivityLauncher.launch(intent)
                }
            }
        }
        binding.decEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文本改变前的操作（此处置空）
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时的操作（此处置空）
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // 文本改变后的操作

                bottomClick()

                // When the description is cleared, stored mentions are dropped as well, so none
                // are sent with an empty text.
                if (s.isEmpty()) {

                    binding.decEditText.clearAtList()
                }

                // Runs on every edit so the topic list follows the text before the cursor.
                trySearchTopic()
            }
        })
        binding.titleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.titleEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.setSingleLine(false)

        binding.decEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.setSingleLine(false)
        // The cover always comes from mapDetail; the name and description come from the override
        // when one exists, otherwise from mapDetail, and empty values leave the editors blank.
        mapDetail?.let { mapDetail ->
            if (mapDetail.mapCover.isNotEmpty()) {
                Glide.with(this).load(mapDetail.mapCover).into(binding.ugcUploadImage)
            }
            if (overrideMapDetail != null) {
                // An overriding map supplies the name and description instead of the original
                val overrideMapName = overrideMapDetail?.mapName ?: ""
                if (overrideMapName.isNotEmpty()) {
                    binding.titleEditText.setText(overrideMapName)
                }
                val overrideMapDesc = overrideMapDetail?.mapDesc ?: ""
                val overrideAtInfoList = overrideMapDetail?.atInfos
                val overrideGroupServers = overrideMapDetail?.groupServers
                overrideMapDetail?.hashtags
                if (overrideMapDesc.isNotEmpty()) {
                    val atList = LinkDataWrapper.createAtList(overrideAtInfoList)
                    val groupList = LinkDataWrapper.createGroupList(overrideGroupServers)
                    binding.decEditText.setTextWithLink(overrideMapDesc, atList, groupList)
                }
            } else {
                if (mapDetail.mapName.isNotEmpty()) {
                    binding.titleEditText.setText(mapDetail.mapName)
                }
                if (mapDetail.mapDesc.isNotEmpty()) {
                    val atInfoList = mapDetail.atInfos
                    val groupServers = mapDetail.groupServers
                    mapDetail.hashtags

                    val atList = LinkDataWrapper.createAtList(atInfoList)
                    val groupList = LinkDataWrapper.createGroupList(groupServers)
                    binding.decEditText.setTextWithLink(mapDetail.mapDesc, atList, groupList)
                }
            }
        }
        // Opening the picker from this button also sets atImageClick so the result is inserted
        // differently.
        binding.atFriendBtn.setOnCustomClickListener {
            val intent = Intent(this, SelectMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            intent.putExtra("KEY_IS_AT", true)
            myActivityLauncher.launch(intent)

        }
        binding.topicBtn.setOnCustomClickListener {
            // Inserts # at the cursor; the resulting text change triggers trySearchTopic, which
            // then searches for "#".
            val cursorPosition = binding.decEditText.selectionEnd
            binding.decEditText.text?.insert(cursorPosition, "#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        // Sets the initial button state, disabled unless both editors were prefilled.
        bottomClick()
        initSearchArea()

        // Passes the override detail in preference to mapDetail, plus the current permission; the
        // answer returns through mWhoCanJoinLauncher.
        binding.whoCanJoinBtn.setOnCustomClickListener {
            UgcWhoCanJoinActivity.launch(
                this,
                GsonUtils.toJson(overrideMapDetail ?: mapDetail),
                mDataType,
                GsonUtils.toJson(mPerm),
                mWhoCanJoinLauncher
            )
        }
    }

    /**
     * Links the topic list to the description editor and to keyboard visibility.
     */
    private fun initSearchArea() {
        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                // Passes keyword length plus one for the leading #, or 1 for a bare "#": keyword
                // "tra" gives 4, keyword "#" gives 1.
                binding.decEditText.addOneHashtag(
                    if(keyword == "#") keyword.length else keyword.length + 1, LinkDataWrapper.create(item))
            }
        })

        supportFragmentManager.beginTransaction()
            .add(R.id.topicContainer, mTopicListFragment)
            .commit()

        // Posted so the heights are measured after layout; e.g. scroll view 1500, label 60, editor
        // 300 and a 20-unit margin of 20 px gives 1120.
        binding.decText.post {
            mSearchAreaHeight =
                binding.scrollView.height - (binding.decText.height + binding.decEditText.height + SizeUtils.toBudPx(20))
        }

        // Keyboard height is stored before the mode switch so enterEditMode uses the new value.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mKeyboardHeight = height
            if (height > 0) {
                enterEditMode()
            } else {
                quitEditMode()

            }
        }

        // Focus changes drive the same modes as the keyboard, since either may be reported first.
        binding.decEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }

    }

    /**
     * Does nothing unless the description editor has focus, so opening the keyboard for the title
     * leaves the topic list hidden.
     */
    private fun enterEditMode() {
        if (!binding.decEditText.isFocused) {
            return
        }
        isEditMode = true
        binding.topicContainer.visibility = View.VISIBLE
        binding.scrollView.post {
            val topicLayoutParams = binding.topicContainer.layoutParams
            // Continuing the example, 1120 minus an 800-pixel keyboard leaves a 320-pixel topic
            // list.
            topicLayoutParams.height = mSearchAreaHeight - mKeyboardHeight

            binding.topicContainer.requestLayout()
            binding.topicContainer.post {
                // Posted after relayout so the new height counts; the large offset scrolls to the
                // bottom.
                binding.scrollView.scrollTo(0, 100000)
            }
        }
    }

    /**
     * Clears focus and scrolls back to the top.
     */
    private fun quitEditMode() {
        binding.decEditText.clearFocus()
        binding.scrollView.scrollTo(0, 0)
        isEditMode = false
    }


    /**
     * Called after every edit in either editor; enabling also installs a fresh click listener, and
     * disabling blocks taps.
     */
    private fun bottomClick() {

        if (binding.titleEditText.text.toString().isNotEmpty() && binding.decEditText.text.toString()
                .isNotEmpty()
        ) {
            binding.publishBtn.setBtnIsEnable(isEnable = true, btnCanClick = true)
            binding.publishBtn.setOnCustomClickListener {
                binding.publishBtn.showLoading()
                // Nothing is sent when mapDetail is null.
                mapDetail?.let { mapDetail ->
                    mapDetail.atInfos = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())

                    mapDetail.hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())

                    mapDetail.groupServers = LinkDataWrapper.convertGroupList(binding.decEditText.getGroupList())

                    val mapReq = SetMapReq()
                    // An override gives operationType 4 with the override's mapId, or an empty id
                    // if it is null; otherwise operationType 2.
                    if (overrideMapDetail != null) {
                        mapReq.operationType = 4
                        mapReq.overwriteMapId = overrideMapDetail?.mapId ?: ""
                    } else {
                        mapReq.operationType = 2
                    }
                    mapReq.mapInfo = mapDetail

                    mapDetail.mapName = binding.titleEditText.text.toString()
                    mapDetail.mapDesc = binding.decEditText.text.toString()

                    // Permission is attached only when one was passed in or picked.
                    mPerm?.let {
                        mapReq.perm = it
                    }

                    // The result returns through the observers set up in initViewModel.
                    setMapViewModel.setMap(mapReq)

                    // The cover blocks further input until success or failure hides it.
                    binding.coverPublishActivity.visibility = View.VISIBLE
                    reportPublishInvalidCover(mapDetail)
                }
            }
        } else {
            binding.publishBtn.setBtnIsEnable(isEnable = false, btnCanClick = false)

        }
    }

    // 不合法的链接域名
    private fun reportPublishInvalidCover(mapDetail: DIYMapDetail) {
        // Reports only when the cover is neither an http nor an https URL, e.g. a local file path.
        if (!URLUtil.isHttpsUrl(mapDetail.mapCover) && !URLUtil.isHttpUrl(mapDetail.mapCover)) {
            MobUtils.reportPublishInvalidCover(
                mapDetail.mapId,
                mapDetail.mapCover,
                mapDetail.draftId,
                mapDetail.draftPath
            )
        }
    }

    /**
     * Builds a single-group permission from the item's dcInfo; a null item or dcInfo keeps the
     * previous mPerm.
     */
    private fun handleDc(
        item: DIYMapDetail?, scope: Int
    ) {
        // Any scope other than 1 is stored as 0.
        item?.dcInfo?.let { dcInfo ->
            mPerm = Perm().apply {
                this.scope = if (scope == 1) 1 else 0
                groups = listOf(
                    Groups().apply {
                        this.dcItemId = dcInfo.itemId
                        this.dcBatchId = dcInfo.budActId
                        this.name = dcInfo.itemName
                        this.cover = dcInfo.itemCover
                    })
            }
        }

        // Runs even when nothing changed, so the label always matches mPerm.
        updateWhoCanJoinBtnText()
    }

    private fun updateWhoCanJoinBtnText() {
        // Only scope 1 shows the collectible-owners label; null permission or any other scope
        // shows everyone.
        binding.whoCanJoinBtn.text = if (mPerm?.scope == 1) {
            getString(R.string.a_collectible_owners)
        } else {
            getString(R.string.a_everyone)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData, then observers, then views; initView reads the fields set by initData.
        initData()
        initViewModel()
        initView()
    }

    /**
     * Finds the # nearest before the cursor and picks the search term: no # gives an empty search,
     * a bare "#" searches "#", and otherwise the topic from getTopic is searched.
     */
    fun trySearchTopic() {
        val text = binding.decEditText.text.toString()
        val cursor = binding.decEditText.selectionEnd
        val cursorStr = text.substring(0, cursor)

        // For "go #tra" with the cursor at 7, cursorStr is "go #tra" and the last # is at 3.
        val indexOfLastHash = cursorStr.lastIndexOf("#")
        if (indexOfLastHash < 0 || indexOfLastHash >= cursor) {
            mTopicListFragment.search("")
            return
        }

        // With that example subStr is "#tra"; a space after the # such as "#a b" falls to the
        // empty search.
        val subStr = text.substring(indexOfLastHash, cursor)
        val topic = subStr.getTopic()
        if (subStr == "#") {
            mTopicListFragment.search("#")
        } else if (topic.isNotEmpty() && !subStr.contains(" ")) {
            mTopicListFragment.search(topic)
        } else {
            mTopicListFragment.search("")
        }
    }
}
