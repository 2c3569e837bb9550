/*
 * Lets the user fill in the title, description and sharing settings of a prop held in a
 * DIYMapDetail, then submits it through SetMapViewModel. The detail arrives as a JSON extra.
 * initData derives the source and resale flags from it, and initView fills the form and wires the
 * listeners. The submit button writes the form values back into that same detail object before
 * calling setMap, and the observers in initViewModel handle the success and failure LiveData. The
 * description field opens a friend picker for @ mentions and feeds a topic list fragment through
 * trySearchTopic; share-scope choices come back from ShareWithActivity over LiveEventBus.
 * bottomClick runs again after every relevant edit to decide whether submit is enabled.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.EditTextUtils
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.UgcUploadPropActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.props.data.PropLimitTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.ShareWithFriendData
import com.lorrizo.buddyglobal.feature.props.data.UploadSource
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.lorrizo.buddyglobal.utils.setTextWithLink

class UgcUploadPropActivity : BaseActivity() {

    companion object {
        private const val KEY_MAP_DETAIL = "mapDetail"
        private const val KEY_FROM = "from"
        private const val LIMIT_NUM_COUNT = 10

        /**
         * Starts the screen with the map detail serialized to a JSON string extra and the source
         * tag; initData later reads both back under the same keys.
         */
        fun launch(
            context: Context,
            mapInfo: DIYMapDetail? = null,
            from: String = UploadSource.PUBLISH.value,
        ) {
            val intent = Intent(context, UgcUploadPropActivity::class.java)
            intent.putExtra(KEY_MAP_DETAIL, GsonUtils.toJson(mapInfo))
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    /**
     * Lazily created on first use, so the observers registered in initViewModel and the setMap
     * call in the submit listener share one instance scoped to this activity.
     */
    private val setMapViewModel by lazy { ViewModelProvider(this)[SetMapViewModel::class.java] }
    private val mTopicListFragment by lazy(UgcUploadPropActivityMTopicListFragmentClosure2)
    private val binding by lazy { UgcUploadPropActivityBinding.inflate(layoutInflater) }

    /**
     * Deserialized from the intent in initData; the submit listener mutates this object in place
     * and sends it as the request's mapInfo.
     */
    private var mapDetail: DIYMapDetail? = null
    /**
     * Source tag from the intent; it decides whether the prop counts as a resale, whether it is
     * being edited, and whether success opens the detail page.
     */
    private var from = ""
    private var isEditProp = false
    private var isResell = false
    /**
     * Current share scope sent as propsBuyLevel.propsType; it is restored from the loaded detail
     * and updated by the UPDATE_SHARE_WITH_POSITION event.
     */
    private var propsType = 0
    var currentText = SpannableStringBuilder("")
    private var isEditMode = false
    private var mKeyboardHeight = 0
    private var mSearchAreaHeight = 0
    /**
     * ScrollView offset saved when the description enters edit mode, so quitEditMode can scroll
     * back to where the user was.
     */
    private var scrollPosition = 0
    /**
     * Friends the prop is shared with; it is cleared whenever a scope other than selected friends
     * is chosen and replaced by the UPDATE_SHARE_WITH_FRIENDLIST event.
     */
    private var userList: List<UserInfo>? = null

    /**
     * Handles the friend picker result by adding each returned friend as an @ mention link in the
     * description; any result code other than RESULT_OK is ignored.
     */
    private val myActivityLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val ugcAtFriendsReturnData = GsonUtils.fromJson(
                    data?.getStringExtra(
                        "ugcAtFriendsReturnDataStr"
                    ), UgcAtFriendsReturnData::class.java
                )
                // The returned flag picks the first argument to addOneAtData: 0 when it is true
                // and 1 otherwise. The typed-@ path does not set atImageClick on its launch
                // intent, but the at button does.
                val atImageClick = result.data?.getBooleanExtra("atImageClick", false) ?: false
                ugcAtFriendsReturnData.friendList?.let {
                    for (userInfo in it) {
                        val atData = DIYMapDetail.AtData().apply {
                            atName = userInfo.userName
                            atId = userInfo.uid
                        }
                        if (atImageClick) {
                            binding.decEditText.addOneAtData(0, LinkDataWrapper.create(atData))
                        } else {
                            binding.decEditText.addOneAtData(1, LinkDataWrapper.create(atData))
                        }
                    }
                }

                // After the picker closes, focus and the soft keyboard are restored 200 ms later
                // so typing can continue, but only when the description already holds text.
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
     * Takes the first team from the returned JSON list and inserts it into the description as a
     * group link; runCatching swallows any parse failure, so a bad payload adds nothing.
     */
    private val groupActivityLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("selectedItemList")?.let { json ->
                    runCatching {
                        val listType = UgcUploadPropActivityGroupActivityLauncherClosure1x1x1x1().type
                        val selectedList =
                            GsonUtils.fromJson<List<TeamHomeResponseData>>(json, listType)
                        selectedList?.firstOrNull()?.let { team ->
                            val groupServers = DIYMapDetail.GroupServer().apply {
                                chatName = team.teamInfo?.teamName ?: ""
                                teamId = team.teamInfo?.teamId ?: ""
                                targetId = team.targetId ?: ""
                            }
                            binding.decEditText.addOneGroupData(LinkDataWrapper.create(groupServers))
                        }
                    }
                }
            }
        }

    /**
     * The order matters: initData must run before initView, because initView reads mapDetail,
     * isEditProp and isResell to fill and lock the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    /**
     * A missing or empty map detail extra leaves mapDetail null and isResell false. In that case
     * the populate block in initView is skipped and the submit listener does nothing except turn
     * on loading.
     */
    private fun initData() {
        from = intent.getStringExtra(KEY_FROM) ?: ""
        val intentMapDetail = intent.getStringExtra(KEY_MAP_DETAIL) ?: ""
        if (intentMapDetail.isNotEmpty()) {
            mapDetail = GsonUtils.fromJson(intentMapDetail, DIYMapDetail::class.java)
            isResell = mapDetail?.dcInfo?.isReSell() ?: false
            // Resale is true if either the detail's dcInfo reports it or the screen came from
            // DC_SELL; for example, an ordinary prop opened from DC_SELL is still locked as a
            // resale.
            isResell = isResell || from == UploadSource.DC_SELL.value
        }
        if (from == UploadSource.UGC_EDIT.value) {
            isEditProp = true
        }
    }

    /**
     * Both observers undo the loading state and the blocking cover set by the submit listener.
     * Only success posts the refresh event, shows a toast and closes the screen, and only the
     * PUBLISH source navigates to the new prop's detail page.
     */
    private fun initViewModel() {
        setMapViewModel.setMapLiveData.observe(this) {
            it?.let { response ->
                val mapId = response.mapId
                binding.propUploadTitle.setBtnLoading(false)
                binding.coverUploadPropActivity.visibility = View.GONE
                if (from == UploadSource.PUBLISH.value) {
                    val param = DetailLaunchUtil.buildParam(DataType.Prop.value, mapId)
                    toDetail(param)
                }
                LiveEventBus.get(LiveEventBusTag.REFRESH_PROP_DETAIL, Boolean::class.java).post(true)
                BudToastUtils.showShort(getString(R.string.success))
                finish()
            }
        }

        // On failure the screen stays open with the inputs intact, so the user can press submit
        // again.
        setMapViewModel.requestFailLiveData.observe(this) {
            binding.propUploadTitle.setBtnLoading(false)
            binding.coverUploadPropActivity.visibility = View.GONE
        }
    }

    /**
     * Answers false while the description field has focus and true otherwise; the title field's
     * focus has no effect on the answer.
     */
    override fun clickBlankHideKeyboard(): Boolean {
        return !binding.decEditText.isFocused
    }

    private fun initView() {
        binding.decEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.decEditText.setMaxLineAndSize(0, 512)
        // mapReq holds a reference to mapDetail, so the title, description and buy-level fields
        // assigned after it is built are still part of the request when setMap runs.
        binding.propUploadTitle.setRightBtnOnClickListener {
            binding.propUploadTitle.setBtnLoading(true)
            mapDetail?.let { mapDetail ->
                mapDetail.atInfos = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())
                mapDetail.groupServers = LinkDataWrapper.convertGroupList(binding.decEditText.getGroupList())
                mapDetail.hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())
                val mapReq = SetMapReq().apply {
                    this.operationType = 2
                    this.mapInfo = mapDetail
                }
                mapDetail.mapName = binding.titleEditText.text.toString()
                mapDetail.mapDesc = binding.decEditText.text.toString()

                mapDetail.propsBuyLevel = DIYMapDetail.PropsBuyLevel().apply {
                    this.propsType = this@UgcUploadPropActivity.propsType
                    this.userList = this@UgcUploadPropActivity.userList
                }

                // A buy limit is written only for the Public and Followed scopes. For the other
                // scopes buyNumLimit keeps whatever value the loaded detail carried.
                val isPublic =
                    mapDetail.propsBuyLevel?.propsType == PropLimitTypeEnum.Public.type
                val isFollowed =
                    mapDetail.propsBuyLevel?.propsType == PropLimitTypeEnum.Followed.type
                if (isPublic || isFollowed) {
                    if (binding.switchButton.isChecked) {
                        // This runs only when the switch is checked, and bottomClick keeps the
                        // button disabled while that field is empty or zero. The ten-character cap
                        // keeps the text within Long range, since ten digits is at most
                        // 9999999999. If the switch is off, buyNumLimit is set to 0, which means
                        // unlimited.
                        mapDetail.buyNumLimit = binding.supplyNum.text.toString().toLong()
                    } else {
                        mapDetail.buyNumLimit = 0L
                    }
                }
                setMapViewModel.setMap(mapReq)
                // The cover stays visible over the form while the request is pending, and the
                // setMap observers hide it again.
                binding.coverUploadPropActivity.visibility = View.VISIBLE
            }
        }
        // Starts with submit disabled and not loading; the bottomClick call near the end of
        // initView then enables it if the prefilled title and description allow.
        binding.coverUploadPropActivity.visibility = View.GONE
        binding.propUploadTitle.setBtnEnable(false, false)
        binding.propUploadTitle.setBtnLoading(false)
        binding.propUploadTitle.setBtnLoadingImage(
            ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite)
        )
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The counter turns white once the title has text and grey when it is empty, and shows
            // the current length over 50 (for example "12/50"). The submit state is then
            // re-evaluated.
            override fun afterTextChanged(s: Editable) {
                binding.titleNum.setTextColor(
                    if (s.isNotEmpty()) ColorUtils.getColor(R.color.color_FFFFFF)
                    else ColorUtils.getColor(R.color.color_9E9E9E)
                )
                binding.titleNum.text = "${binding.titleEditText.text?.length}/50"
                bottomClick()
            }
        })

        binding.decEditText.setMaxLineAndSize(0, 512)
        // Typing '@' in the description opens the friend picker in mention mode; the result is
        // handled by myActivityLauncher.
        binding.decEditText.setOnSpecialCharacterListener { char ->
            if (char == '@') {
                val myIntent = Intent(this, SelectMyFriendActivity::class.java)
                myIntent.putExtra("KEY_IS_AT", true)
                myActivityLauncher.launch(myIntent)
            }
        }
        binding.decEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every description edit re-evaluates submit. Emptying the field drops all stored
            // mentions, so stale @ links cannot survive into a later request, and then the topic
            // search runs again for the new cursor position.
            override fun afterTextChanged(s: Editable?) {
                bottomClick()
                s?.let { if (it.isEmpty()) binding.decEditText.clearAtList() }
                trySearchTopic()
            }

        })

        binding.titleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.titleEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.isSingleLine = false

        binding.decEditText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.isSingleLine = false

        // Prefills the form from the loaded detail: the cover image, the title, and the
        // description rebuilt with its @ and group links.
        mapDetail?.apply {
            if (mapCover.isNotEmpty()) {
                Glide.with(this@UgcUploadPropActivity).load(mapCover)
                    .into(binding.ugcUploadPropImage)
            }
            if (mapName.isNotEmpty()) {
                binding.titleEditText.setText(mapName)
            }
            if (mapDesc.isNotEmpty()) {
                val summary = mapDesc
                val atInfos = atInfos
                val groupServers = groupServers
                if (summary.isNotEmpty()) {
                    val atList = LinkDataWrapper.createAtList(atInfos)
                    val groupList = LinkDataWrapper.createGroupList(groupServers)
                    binding.decEditText.setTextWithLink(summary, atList, groupList)
                }
            }
            // These isChecked assignments happen before setOnCheckedChangeListener is registered
            // further down, so the listener does not fire here; that is why supplyNumLayout
            // visibility is set by hand right after each one.
            propsBuyLevel?.let { propsBuyLevel ->
                this@UgcUploadPropActivity.propsType = propsBuyLevel.propsType
                if (propsBuyLevel.propsType == PropLimitTypeEnum.Public.type) {
                    binding.shareWithContent?.text = getString(R.string.share_public)
                    this@UgcUploadPropActivity.propsType = PropLimitTypeEnum.Public.type
                    this@UgcUploadPropActivity.userList = null
                    showSupply(true)
                    // A stored limit of 0 means no limit, so the switch starts off; any other
                    // value turns it on. The number itself is shown only when editing an existing
                    // prop.
                    binding.switchButton.isChecked = buyNumLimit != 0L
                    if (isEditProp) binding.supplyNum.setText(buyNumLimit.toString())
                    binding.supplyNumLayout.visibility =
                        if (binding.switchButton.isChecked) View.VISIBLE else View.GONE
                } else if (propsBuyLevel.propsType == PropLimitTypeEnum.Followed.type) {
                    binding.shareWithContent?.text = getString(R.string.share_followers)
                    this@UgcUploadPropActivity.propsType = PropLimitTypeEnum.Followed.type
                    this@UgcUploadPropActivity.userList = null
                    showSupply(true)
                    binding.switchButton.isChecked = buyNumLimit != 0L
                    if (isEditProp) binding.supplyNum.setText(buyNumLimit.toString())
                    binding.supplyNumLayout.visibility =
                        if (binding.switchButton.isChecked) View.VISIBLE else View.GONE
                } else if (propsBuyLevel.propsType == PropLimitTypeEnum.SelectFriends.type) {
                    binding.shareWithContent?.text = getString(R.string.share_selected_friends)
                    this@UgcUploadPropActivity.propsType = PropLimitTypeEnum.SelectFriends.type
                    showSupply(false)
                } else if (propsBuyLevel.propsType == PropLimitTypeEnum.Private.type) {
                    binding.shareWithContent?.text = getString(R.string.share_private)
                    this@UgcUploadPropActivity.propsType = PropLimitTypeEnum.Private.type
                    this@UgcUploadPropActivity.userList = null
                    showSupply(false)
                }
                this@UgcUploadPropActivity.userList = propsBuyLevel.userList
            }
            // The share and supply block appears only in UGC_EDIT mode.
            if (isEditProp) binding.shareWithSupplyBlock.visibility = View.VISIBLE
        }

        // Returns true, so any touch that reaches this block's own listener is consumed there
        // instead of being passed on to its parents.
        binding.shareWithSupplyBlock.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }

        // Opens the same friend picker as a typed '@', but marks the launch with atImageClick.
        binding.atFriendBtn.setOnCustomClickListener {
            val intent = Intent(this, SelectMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            intent.putExtra("KEY_IS_AT", true)
            myActivityLauncher.launch(intent)
        }

        // Inserts '#' at the cursor and shows the keyboard. The insertion fires the description
        // watcher, which runs trySearchTopic and so brings up topic suggestions.
        binding.topicBtn.setOnCustomClickListener {
            val position = binding.decEditText.selectionEnd
            val decEditString = binding.decEditText.text
            decEditString?.insert(position, "#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        // The chosen scope and friend list do not come back as an activity result;
        // ShareWithActivity reports them through the two LiveEventBus events observed at the end
        // of initView.
        binding.shareWithLayout.setOnCustomClickListener {
            val intent = Intent(this, ShareWithActivity::class.java)
            intent.putExtra("shareWithFriendData", GsonUtils.toJson(ShareWithFriendData().apply {
                this.userList = this@UgcUploadPropActivity.userList
            }))
            intent.putExtra("propsType", propsType)
            startActivity(intent)
        }

        binding.supplyNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Anything longer than 10 characters is cut back to its first 10, with the cursor
            // placed at the end and a toast shown. Ten digits is at most 9999999999, which keeps
            // the later toLong calls within Long range.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 10) {
                    binding.supplyNum.setText(s.toString().substring(0, 10))
                    binding.supplyNum.setSelection(10)
                    ToastUtils.showShort(getString(R.string.exceed_limit))
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Any non-digit input (for example a pasted "12a") empties the field. An empty
                // value counts as digits-only, so clearing does not loop.
                if (!TextUtils.isDigitsOnly(s)) {
                    binding.supplyNum.setText("")
                }
                bottomClick()
            }
        })

        // Turning the limit off hides the count field and any open keyboard; either way the submit
        // state is recomputed, because the count only matters while the switch is on.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.supplyNumLayout.visibility = View.VISIBLE
            } else {
                binding.supplyNumLayout.visibility = View.GONE
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
            bottomClick()
        }

        // Each tap toggles the supply tips between visible and gone.
        binding.tipsIcon.setOnClickListener {
            binding.supplyTips.visibility =
                if (binding.supplyTips.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // A resale cannot change its title or description: both fields are made non-editable and
        // greyed, and the topic and @ buttons are disabled.
        if (isResell) {
            val cannotEditColor = ColorUtils.getColor(R.color.color_666666)
            EditTextUtils.setCanEdit(binding.titleEditText, false, cannotEditColor)
            EditTextUtils.setCanEdit(binding.decEditText, false, cannotEditColor)
            binding.topicBtn.isEnabled = !isResell
            binding.atFriendBtn.isEnabled = !isResell
        }

        // Evaluated once after the prefill, so an edited prop whose title and description are
        // already filled starts with submit enabled.
        bottomClick()

        initSearchArea()

        // Maps the scope id sent by ShareWithActivity onto the label and propsType. Ids 0, 1 and 3
        // also clear userList, id 2 (selected friends) keeps it, and any other id changes nothing.
        LiveEventBus.get("UPDATE_SHARE_WITH_POSITION", Int::class.java)
            .observe(this) { id ->
                ThreadUtils.runOnUiThread {
                    when (id) {
                        0 -> {
                            binding.shareWithContent?.text = getString(R.string.share_public)
                            propsType = 0
                            userList = null
                            showSupply(true)
                        }

                        1 -> {
                            binding.shareWithContent?.text = getString(R.string.share_followers)
                            propsType = 1
                            userList = null
                            showSupply(true)
                        }

                        2 -> {
                            binding.shareWithContent?.text =
                                getString(R.string.share_selected_friends)
                            propsType = 2
                            showSupply(false)
                        }

                        3 -> {
                            binding.shareWithContent?.text = getString(R.string.share_private)
                            propsType = 3
                            userList = null
                            showSupply(false)
                        }
                    }
                }
            }

        // Replaces the friend list with the one ShareWithActivity sent; an empty JSON string
        // leaves the current list untouched.
        LiveEventBus.get("UPDATE_SHARE_WITH_FRIENDLIST", String::class.java)
            .observe(this) { json ->
                ThreadUtils.runOnUiThread {
                    if (json.isNotEmpty()) {
                        GsonUtils.fromJson(json, ShareWithFriendData::class.java)?.let {
                            userList = it.userList
                        }
                    }
                }
            }
    }

    /**
     * Hooks the topic fragment into the description field and switches edit mode whenever the
     * keyboard or description focus changes.
     */
    private fun initSearchArea() {
        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            // The count passed with the hashtag includes the leading '#' once: keyword "#" gives
            // 1, and keyword "cat" gives 4.
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                binding.decEditText.addOneHashtag(
                    if (keyword == "#") keyword.length else keyword.length + 1,
                    LinkDataWrapper.create(item)
                )
            }

        })

        // The fragment is added once here, and trySearchTopic later drives it through search.
        supportFragmentManager.beginTransaction()
            .add(R.id.topicContainer, mTopicListFragment as Fragment).commit()

        binding.decText.post {
            val scrollHeight = binding.scrollView.height
            mSearchAreaHeight =
                binding.constraintLayoutRoot.height - (binding.decText.height + binding.decEditText.height + SizeUtils.toBudPx(20))
        }
        // The keyboard listener fires for any focused field; enterEditMode ignores it unless the
        // description has focus.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mKeyboardHeight = height
            if (mKeyboardHeight > 0) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }

        binding.decEditText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }
    }

    /**
     * Saves the scroll position, then waits for layout before sizing the topic list to fill the
     * space below the description block. For example, a root height of 2000 px and an
     * editDecTextLayout bottom of 900 px give a 1100 px list. A second post then scrolls the
     * description label to the top once the new height has been applied.
     */
    private fun enterEditMode() {
        if (!binding.decEditText.isFocused) {
            return
        }
        scrollPosition = binding.scrollView.scrollY
        isEditMode = true
        binding.topicContainer.visibility = View.VISIBLE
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
     * The topic list is always hidden, but focus and scroll are restored only if enterEditMode
     * actually ran, so a keyboard hiding from the title field does not move the description.
     */
    private fun quitEditMode() {
        binding.topicContainer.visibility = View.GONE
        if (isEditMode) {
            binding.decEditText.clearFocus()
            binding.scrollView.smoothScrollTo(0, scrollPosition)
            isEditMode = false
        }
    }


    /**
     * Submit is enabled only when both the title and the description have text. When the limit
     * switch is on and the supply wrapper is visible, the count must also be non-empty and
     * non-zero: "0" or "" disables it and "25" enables it. A hidden wrapper or a switch that is
     * off skips the count check.
     */
    private fun bottomClick() {
        if (binding.titleEditText.text.toString().isNotEmpty() && binding.decEditText.text.toString()
                .isNotEmpty()
        ) {
            if (!binding.switchButton.isChecked) {
                binding.propUploadTitle.setBtnEnable(true, true)
            } else {
                if (binding.supplyWithWrapper.visibility == View.VISIBLE) {
                    val state =
                        binding.supplyNum.text.toString().isNotEmpty() && binding.supplyNum.text.toString()
                            .toLong() != 0L
                    binding.propUploadTitle.setBtnEnable(state, state)
                } else {
                    binding.propUploadTitle.setBtnEnable(true, true)
                }
            }
        } else {
            binding.propUploadTitle.setBtnEnable(false, false)
        }
    }

    /**
     * Only re-runs the submit check, so a scope change re-evaluates the button.
     */
    private fun showSupply(isShow: Boolean) {
        bottomClick()
    }

    /**
     * The topic is the text between the last '#' before the cursor and the cursor. For "hi #cat"
     * with the cursor at the end, that is "#cat", so the search uses getTopic's result. A bare "#"
     * searches "#", while text with a space such as "#cat x", or no '#' before the cursor,
     * searches "" instead.
     */
    fun trySearchTopic() {
        val text = binding.decEditText.text.toString()
        val cursorPosition = binding.decEditText.selectionEnd
        val substring = text.substring(0, cursorPosition)
        // 截取最后一个# 到光标之间的内容进行搜索话题
        val index1 = substring.lastIndexOf("#")
        if (index1 in 0 until cursorPosition) {
            val topicName = text.substring(index1, cursorPosition)
            val topic = topicName.getTopic()
            if (topicName == "#") {
                mTopicListFragment.search("#")
            } else if (topic.isNotEmpty() && !topicName.contains(" ")) {
                mTopicListFragment.search(topic)
            } else {
                mTopicListFragment.search("")
            }
        } else {
            mTopicListFragment.search("")
        }
    }
}
