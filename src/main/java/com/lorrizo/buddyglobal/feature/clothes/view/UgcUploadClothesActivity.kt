/*
 * Lets the user edit the title and description of a clothes item that arrives as JSON in the
 * launch intent, then submits it through SetMapViewModel and closes on success. launch writes the
 * detail and a source tag into the intent; onCreate runs initData, initViewModel and initView in
 * that order, because initView prefills and locks the fields from the mapDetail and isResell
 * values that initData sets. Text watchers on both fields enable the submit button, and the
 * description watcher also drives the embedded topic list. Keyboard and focus changes switch an
 * edit mode that shows the topic container and scrolls the description into view. The friend
 * picker returns through an activity-result launcher, which inserts mention spans into the
 * description editor.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.EditTextUtils
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.UgcUploadClothesActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.props.data.ShareWithFriendData
import com.lorrizo.buddyglobal.feature.props.data.UploadSource
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.lorrizo.buddyglobal.utils.setTextWithLink
import com.lorrizo.buddyglobal.R

class UgcUploadClothesActivity: BaseActivity() {
    private val setMapViewModel by lazy {
        ViewModelProvider(this)[SetMapViewModel::class.java]
    }
    private val mTopicListFragment by lazy(UgcUploadClothesActivityMTopicListFragmentClosure2)
    private val binding by lazy {
        UgcUploadClothesActivityBinding.inflate(layoutInflater)
    }
    private var mapDetail: DIYMapDetail? = null
    /**
     * True when the stored dcInfo reports a resell or the source is DC_SELL; initView then locks
     * both text fields and the topic and mention buttons.
     */
    private var isResell: Boolean = false      // 是否是复售
    private var isEditMode = false// 是否进入编辑状态
    /**
     * Scroll offset saved by enterEditMode so that quitEditMode can scroll back to where the user
     * was.
     */
    private var scrollPosition = 0 // 滚动位置
    private var mKeyboardHeight = 0// 键盘高度
    private var mSearchAreaHeight = 0// 搜索区域高度
    private var propsType = 0
    private var userList: MutableList<UserInfo>? = null
    /**
     * Returns true only while the description editor lacks focus, and false while the user is
     * typing a description.
     */
    override fun clickBlankHideKeyboard(): Boolean {
        return !binding.decEditText.isFocused
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }
    /**
     * An absent or empty detail extra leaves mapDetail null and isResell false. For example, a
     * detail whose dcInfo is not a resell, launched with from = DC_SELL, still yields isResell =
     * true.
     */
    private fun initData() {
        this.from = intent.getStringExtra(KEY_FROM) ?: ""
        val mapDetailStr = intent.getStringExtra(KEY_MAP_DETAIL) ?: ""
        if (mapDetailStr.isNotEmpty()) {
            this.mapDetail = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)
            // A missing detail or dcInfo counts as not a resell.
            isResell = mapDetail?.dcInfo?.isReSell() ?: false
            isResell = isResell || from == UploadSource.DC_SELL.value
        }

    }

    /**
     * Both observers clear the button spinner and hide the blocking cover. Only a non-null success
     * value navigates, broadcasts the refresh, shows the toast and finishes, while a failure
     * leaves the screen open so the user can resubmit.
     */
    private fun initViewModel(){
        setMapViewModel.setMapLiveData.observe(this) { mapInfo ->
            mapInfo?.let {
                val mapId = it.mapId
                binding.clothesUploadTitle.setBtnLoading(false)
                binding.coverUploadClothesActivity.visibility = View.GONE
                // Only the PUBLISH source opens the new item's detail page; other sources just
                // close this screen after the refresh broadcast.
                if ( from == UploadSource.PUBLISH.value) {
                    val detailParam = DetailLaunchUtil.buildParam(
                        DataType.Clothes.value,
                        mapId
                    )
                    toDetail(detailParam)
                }
                // Tells any open clothes detail screen to reload, because its data has just
                // changed.
                LiveEventBus.get(LiveEventBusTag.REFRESH_CLOTHES_DETAIL, Boolean::class.java).post(true)
                BudToastUtils.showShort(getString(R.string.success))
                finish()
            }
        }
        setMapViewModel.requestFailLiveData.observe(this) {
            binding.clothesUploadTitle.setBtnLoading(false)
            binding.coverUploadClothesActivity.visibility = View.GONE
        }
    }
    private fun initView() {
        binding.decEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.decEditText.setMaxLineAndSize(0,512)

        // Copies the editor's mention, group and hashtag spans plus the title and description into
        // mapDetail, wraps it in a SetMapReq and sends it. The cover shown afterwards blocks input
        // until one of the observers hides it again.
        binding.clothesUploadTitle.setRightBtnOnClickListener {
            //发送请求设置地图
            binding.clothesUploadTitle.setBtnLoading(true)
            mapDetail?.let {
                it.atInfos = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())
                it.groupServers = LinkDataWrapper.convertGroupList(binding.decEditText.getGroupList())
                it.hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())
                val req = SetMapReq()
                req.operationType =2
                it.mapName = binding.titleEditText.text.toString()
                it.mapDesc = binding.decEditText.text.toString()
                DIYMapDetail.PropsBuyLevel().run {
                    this.propsType = this@UgcUploadClothesActivity.propsType
                    this.userList = this@UgcUploadClothesActivity.userList
                }
                req.mapInfo = it
                setMapViewModel.setMap(req)
                binding.coverUploadClothesActivity.visibility = View.VISIBLE
            }
        }
        // Starting state: no cover, and the button stays disabled until bottomClick finds both
        // fields filled.
        binding.coverUploadClothesActivity.visibility = View.GONE

        binding.clothesUploadTitle.setBtnEnable(false, false)
        binding.clothesUploadTitle.setBtnLoading(false)
        binding.clothesUploadTitle.setBtnLoadingImage(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Keeps the counter in step with the title, for example "12/50" in white for twelve
            // characters, or "0/50" in grey when the title is empty.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.titleNum.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                } else {
                    binding.titleNum.setTextColor(ColorUtils.getColor(R.color.color_9E9E9E))
                }
                binding.titleNum.text = "${binding.titleEditText.text?.length}/50"
                bottomClick()
            }
        })

        binding.decEditText.setMaxLineAndSize(0,512)
        // Typing '@' in the description opens the friend picker, and the picked friends come back
        // through myActivityLauncher.
        binding.decEditText.setOnSpecialCharacterListener { char ->
            if (char == '@') {
                SelectMyFriendActivity.launch(
                    this,
                    myActivityLauncher,
                    isAt = true,
                )
            }
        }
        binding.decEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every description edit, including the prefill below and the '#' inserted by
            // the topic button. It refreshes the button state, drops stored mentions once the text
            // is empty so stale ones are not submitted, and re-runs the topic search for the text
            // before the cursor.
            override fun afterTextChanged(s: Editable) {
                bottomClick()
                if (s.isEmpty()){
                    binding.decEditText.clearAtList()
                }
                trySearchTopic()
            }

        })

        // The title shows a Done action but still wraps onto several lines, because multi-line
        // input with isSingleLine false allows wrapping.
        binding.titleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.isSingleLine = false

        binding.decEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.isSingleLine = false
        //刷新地图
        mapDetail?.let {
            // Prefills the cover, title and description from mapDetail. Empty values are skipped,
            // so the hints stay visible.
            val coverStr = it.mapCover
            if (coverStr.isNotEmpty()){
                Glide.with(this).load(coverStr).into(binding.ugcUploadClothesImage)
            }
            val mapName = it.mapName
            if (mapName.isNotEmpty()){
                binding.titleEditText.setText(mapName)
            }
            val mapDesc = it.mapDesc
            if (mapDesc.isNotEmpty()){
                val atInfos = it.atInfos
                val hashTags = it.hashtags
                val groupServers = it.groupServers
                if (mapDesc.isNotEmpty()){
                    // Restores the description together with its mention and group spans, so
                    // resubmitting keeps them.
                    binding.decEditText.setTextWithLink(
                        mapDesc,
                        atList = LinkDataWrapper.createAtList(atInfos),
                        groupList = LinkDataWrapper.createGroupList(groupServers),
                    )

                }
            }
        }
        // 点击@好友
        binding.atFriendBtn.setOnCustomClickListener {
            intent.putExtra("atImageClick", true)
            SelectMyFriendActivity.launch(
                this,
                myActivityLauncher,
                true,
            )
        }

        // 点击#
        binding.topicBtn.setOnCustomClickListener {
            // Inserts '#' at the cursor end. The resulting text change runs the description
            // watcher, which starts a topic search, and the focus request then opens edit mode.
            val selectionStart = binding.decEditText.selectionEnd
            binding.decEditText.text?.insert(selectionStart, "#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        // 如果是复售，则禁止编辑
        if (isResell) {
            // The locked fields are greyed out with this colour.
            val color = ColorUtils.getColor(R.color.color_666666)
            EditTextUtils.setCanEdit(binding.titleEditText, false, color)
            EditTextUtils.setCanEdit(binding.decEditText, false, color)
            binding.topicBtn.isEnabled = isResell.not()
            binding.atFriendBtn.isEnabled = isResell.not()
        }

        // Sets the submit button from the prefilled text, because setText above may already have
        // filled both fields.
        bottomClick()
        initSearchArea()
        // Another screen posts the share-with-friends list as JSON. An empty string is ignored,
        // and otherwise the parsed users replace userList.
        LiveEventBus.get("UPDATE_SHARE_WITH_FRIENDLIST", String::class.java).observe(this){ friendListStr ->
            ThreadUtils.runOnUiThread {
                if (friendListStr.isNotEmpty()){
                    val shareWithFriend = GsonUtils.fromJson(friendListStr, ShareWithFriendData::class.java)
                    shareWithFriend?.run {
                        this@UgcUploadClothesActivity.userList = this.userList?.toMutableList()
                    }
                }
            }
        }
    }


    /**
     * 初始化搜索框
     */
    private fun initSearchArea() {
        // On a chosen topic, the typed keyword is replaced by a hashtag span. The length passed is
        // 1 for a bare "#", or keyword length plus one otherwise, for example 4 for keyword "cat".
        mTopicListFragment.setOnSelectListener(object :
            TopicListFragment.OnSelectListener {
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                binding.decEditText.addOneHashtag(
                    if (keyword == "#") keyword.length else keyword.length + 1, LinkDataWrapper.create(item)
                )
            }

        })

        // Replaces any restored copy here. The container stays hidden until enterEditMode.
        supportFragmentManager.beginTransaction()
            .replace(R.id.topicContainer, mTopicListFragment)
            .commit()
        // Posted so the heights are read after layout, because they are still zero before it. For
        // example, 1800 − (60 + 300 + 20px) = 1420.
        binding.decText.post {
            mSearchAreaHeight =
                binding.scrollView.height - (binding.decText.height + binding.decEditText.height + SizeUtils.toBudPx(20))
        }

        // 软键盘显示的时候进行高度赋值
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            mKeyboardHeight = height

            // A positive height means the keyboard is showing. enterEditMode acts only when the
            // description has focus, so a keyboard opened for the title leaves the topic list
            // hidden.
            if (height > 0) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }

        binding.decEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    enterEditMode()
                } else {
                    quitEditMode()
                }
            }
    }

    /**
     * 进入编辑状态
     */
    private fun enterEditMode() {
        // Skipped unless the description is focused, which keeps edit mode tied to the description
        // editor.
        if (!binding.decEditText.isFocused) return
        scrollPosition = binding.scrollView.scrollY
        isEditMode = true
        binding.topicContainer.isVisible = true
        // Posted because the root height must be measured first. The container fills the space
        // below the description, for example 2000 − 1200 = 800px. A second post waits for that
        // resize before the description label is scrolled to the top.
        binding.constraintLayoutRoot.post {
            binding.topicContainer.layoutParams.height =
                binding.constraintLayoutRoot.height - binding.editDecTextLayout.bottom
            binding.topicContainer.requestLayout()
            binding.topicContainer.post {
                binding.scrollView.smoothScrollTo(0, binding.decText.top)
            }
        }
    }

    /**
     * Always hides the topic container. Clearing focus and restoring the scroll happen only after
     * a matching enterEditMode, so a keyboard hide with no prior edit mode never scrolls.
     */
    private fun quitEditMode() {
        binding.topicContainer.isVisible = false
        if (isEditMode) {
            binding.decEditText.clearFocus()
            binding.scrollView.smoothScrollTo(0, scrollPosition)
            isEditMode = false
        }
    }
    /**
     * Submit is enabled only when both the title and the description are non-empty.
     */
    private fun bottomClick(){
        if (binding.titleEditText.text.toString().isNotEmpty() && binding.decEditText.text.toString().isNotEmpty()){
            binding.clothesUploadTitle.setBtnEnable(true, true)
        }else{
            binding.clothesUploadTitle.setBtnEnable(false, false)
        }
    }

    /**
     * 搜索话题
     */
    fun trySearchTopic() {
        // Looks at the text up to the cursor and takes the last '#' before it. "hi #" searches
        // "#", "hi #cat" searches getTopic of "#cat", and "#a b" or text without any '#' searches
        // "", which clears the list.
        val text = binding.decEditText.text.toString()
        val endIndex = binding.decEditText.selectionEnd
        val fullText = text.substring(0, endIndex)
        val hashtagIndex = fullText.lastIndexOf("#")
        var keyword = ""
        if (hashtagIndex >= 0 && hashtagIndex < endIndex) {
            keyword = text.substring(hashtagIndex, endIndex)
            val tagWord = keyword.getTopic()

            if (keyword == "#") {
                mTopicListFragment.search("#")
            } else if (tagWord.isNotEmpty() && !keyword.contains(" ")) {
                mTopicListFragment.search(tagWord)
            } else {
                mTopicListFragment.search("")
            }
        } else {
            mTopicListFragment.search("")
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. On RESULT_OK, each returned friend becomes an AtData span, inserted
     * with offset 0 when the result carries atImageClick and with offset 1 otherwise.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 获取返回数据
                val f = GsonUtils.fromJson(
                    result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                    UgcAtFriendsReturnData::class.java
                )
                // A missing result intent or extra counts as not coming from the mention button.
                val atImageClick = result.data?.getBooleanExtra("atImageClick", false) ?: false
                // 再判断一下参数
                if (f.friendList.orEmpty().isNotEmpty()) {
                    f.friendList?.forEach {
                        val atData = DIYMapDetail.AtData()
                        atData.atName = it.userName
                        atData.atId = it.uid
                        if (atImageClick) {
                            binding.decEditText.addOneAtData(
                                0,
                                LinkDataWrapper.create(atData)
                            )
                        } else {
                            binding.decEditText.addOneAtData(
                                1,
                                LinkDataWrapper.create(atData)
                            )
                        }
                    }
                }
                // After 200ms the description is refocused and the keyboard is reopened, so the
                // user can keep typing after the picker closes. This is skipped when the
                // description is empty.
                if (binding.decEditText.text.toString().isNotEmpty()) {
                    ThreadUtils.runOnUiThreadDelayed({
                        binding.decEditText.requestFocus()
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.decEditText, InputMethodManager.SHOW_IMPLICIT)
                    }, 200)
                }
            }
        }

    /**
     * Reads the selected teams as a JSON list and uses only the first one, turning its team name,
     * team id and targetId (empty when missing) into a group span. runCatching silently drops any
     * parse error.
     */
    private val groupActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("selectedItemList")
                    ?.let { selectedItemListString ->
                        kotlin.runCatching {
                            val selectedItemList =
                                GsonUtils.fromJson<List<TeamHomeResponseData>>(
                                    selectedItemListString,
                                    UgcUploadClothesActivityGroupActivityLauncherClosure1x1x1x1().type
                                )


                            selectedItemList?.firstOrNull()?.let {
                                val noticeGroupInfo = DIYMapDetail.GroupServer()
                                noticeGroupInfo.chatName = it.teamInfo?.teamName.orEmpty()
                                noticeGroupInfo.teamId = it.teamInfo?.teamId.orEmpty()
                                noticeGroupInfo.targetId = it.targetId.orEmpty()

                                binding.decEditText.addOneGroupData(LinkDataWrapper.create(noticeGroupInfo))
                            }
                        }

                    }
            }
        }



    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_MAP_DETAIL = "mapDetail"
        /**
         * Serialises the optional detail into the intent. The source defaults to PUBLISH, so by
         * default a successful save also opens the item's detail page.
         */
        fun launch(context: Context, mapInfo: DIYMapDetail? = null, from: String = UploadSource.PUBLISH.value) {
            val intent = Intent(context, UgcUploadClothesActivity::class.java)
            intent.putExtra(KEY_MAP_DETAIL, GsonUtils.toJson(mapInfo))
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    /**
     * Source tag read from the intent in initData. It decides resell locking and whether success
     * navigates to the detail page.
     */
    private var from: String = ""
    var currentText: SpannableStringBuilder = SpannableStringBuilder("")


}
