/*
 * Edits and publishes a material entry: the screen takes a JSON-encoded DIYMapDetail from its
 * launch intent, fills a title field and a description field with it, and writes the edited text
 * plus the @-mentions, hashtags and group links from the description back into that same object
 * when publish is pressed. The publish button is enabled only while both fields hold text, and its
 * click handler is reinstalled on every edit. A SetMapViewModel sends the request; its success or
 * failure LiveData clears the loading state. While the description has focus and the keyboard is
 * up, a topic-search fragment sized to the space above the keyboard suggests hashtags for the word
 * after the last '#' before the cursor.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcUploadMaterialActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.props.data.UploadSource
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.lorrizo.buddyglobal.utils.setTextWithLink

/**
 * 材料编辑发布
 */
class UgcUploadMaterialActivity : BaseActivity() {
    companion object {
        private const val KEY_MAP_DETAIL = "mapDetail"
        private const val KEY_FROM = "from"

        /**
         * Serializes the detail to JSON with GsonUtils so it can travel as a plain string extra;
         * from defaults to the publish source, which decides later whether success opens the
         * detail page.
         */
        fun launch(context: Context, mapInfo: DIYMapDetail, from: String = UploadSource.PUBLISH.value) {
            val intent = Intent(context, UgcUploadMaterialActivity::class.java)
            intent.putExtra(KEY_MAP_DETAIL, GsonUtils.toJson(mapInfo))
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on first access, so it is bound to this activity only when initViewModel
     * first touches it in onCreate.
     */
    private val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(this)[SetMapViewModel::class.java]
    }

    private val binding by lazy { UgcUploadMaterialActivityBinding.inflate(layoutInflater) }

    /**
     * Stays null when the intent carries no detail or an empty string; every later read guards
     * with ?.let, so publishing sends nothing in that case.
     */
    private var mapDetail: DIYMapDetail? = null
    private var from: String = ""
    /**
     * initData must run before initView, because initView reads mapDetail to prefill the fields
     * and cover image.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        intent.getStringExtra(KEY_MAP_DETAIL)?.let { mapDetailStr ->
            if (mapDetailStr.isNotEmpty()) {
                mapDetail = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)
            }
        }
        // A missing extra becomes an empty string, which never equals the publish source, so
        // success then only refreshes and finishes without opening the detail page.
        from = intent.getStringExtra(KEY_FROM) ?: ""
    }

    private fun initViewModel() {
        // A null result does nothing past clearing the loading state and the cover, so the screen
        // stays open.
        setMapViewModel.setMapLiveData.observe(this) {
            binding.publishBtn.hideLoading()
            binding.coverPublishActivity.visibility = View.GONE
            it?.let {
                if (from == UploadSource.PUBLISH.value) {
                    this.toDetail(
                        DetailLaunchUtil.buildParam(DataType.Material.value, it.mapId)
                    )
                }
                // Posts true on the refresh bus so other screens showing this material can reload;
                // this happens for every source, not just publish.
                LiveEventBus.get(LiveEventBusTag.REFRESH_MATERIAL_DETAIL, Boolean::class.java).post(true)
                ToastUtils.showShort(getString(R.string.success))
                finish()
            }
        }
        // On failure only the loading state and blocking cover are cleared, leaving the edited
        // fields intact so the user can press publish again.
        setMapViewModel.requestFailLiveData.observe(this) {
            binding.publishBtn.hideLoading()
            binding.coverPublishActivity.visibility = View.GONE
        }
    }

    private fun initView() {
        binding.coverPublishActivity.visibility = View.GONE
        binding.back.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.publishBtn.apply {
            // Starts disabled; bottomClick re-evaluates it once prefilled text arrives and after
            // every edit.
            setBtnIsEnable(false, false)
            hideLoading()
            setLoadingImg(ContextCompat.getDrawable(this@UgcUploadMaterialActivity, R.mipmap.ic_loadingwhite))
        }
        // The text watchers are attached before the prefill below, so setting the saved title and
        // description fires them and updates the counter, button state and topic search.
        initTitleEditText()
        initDescEditText()
        mapDetail?.let { data ->
            if (data.mapCover.isNotEmpty()) {
                GlideLoadUtils.getInstance().glideLoad(this, data.mapCover, binding.ugcUploadImage)
            }
            if (data.mapName.isNotEmpty()) {
                binding.titleEditText.setText(data.mapName)
            }
            if (data.mapDesc.isNotEmpty()) {
                // Passes the saved mentions and group links so they are rebuilt as links rather
                // than plain text.
                binding.decEditText.setTextWithLink(
                    data.mapDesc,
                    LinkDataWrapper.createAtList(data.atInfos),
                    LinkDataWrapper.createGroupList(data.groupServers))
            }
        }
        bottomClick()
        initSearchArea()
    }

    private fun initTitleEditText() {
        binding.titleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.isSingleLine = false
        binding.titleEditText.addTextChangedListener( object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Counter turns white when the title has text and grey when empty; it shows the
                // current length over 50, for example 12 characters gives "12/50".
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) binding.titleNum.setTextColor(Color.parseColor("#FFFFFF"))
                    else binding.titleNum.setTextColor(Color.parseColor("#9E9E9E"))
                    binding.titleNum.text = "${binding.titleEditText.text?.length}/50"
                    bottomClick()
                }
        })
    }

    private fun initDescEditText() {
        binding.decEditText.hint = getString(R.string.a_material_enter_material_description)
        binding.decEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.decEditText.setMaxLineAndSize(0,  512)
        binding.decEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.isSingleLine = false
        // Typing '@' opens the friend picker; the chosen friends return through
        // myActivityLauncher.
        binding.decEditText.setOnSpecialCharacterListener { char ->
            when (char) {
                '@' -> {
                    Intent(this, SelectMyFriendActivity::class.java).apply {
                        putExtra("KEY_IS_AT", true)
                    }.run { myActivityLauncher.launch(this) }
                }
            }
        }
        binding.decEditText.addTextChangedListener( object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    bottomClick()
                    // Clearing all text also drops the stored mention list so stale mentions are
                    // not sent with a later publish.
                    if (s.isEmpty()) {
                        binding.decEditText.clearAtList()
                    }
                    trySearchTopic()
                }
        })
        // The same picker as typing '@', but with the extra atImageClick set to true.
        binding.atFriendBtn.setOnCustomClickListener {
            Intent(this, SelectMyFriendActivity::class.java).apply {
                putExtra("atImageClick", true)
                putExtra("KEY_IS_AT", true)
            }.run { myActivityLauncher.launch(this) }
        }
        binding.topicBtn.setOnCustomClickListener {
            // Inserts '#' at the cursor; the text watcher then runs trySearchTopic, which sees a
            // bare "#" and asks the fragment to search for "#".
            val index: Int = binding.decEditText.selectionEnd
            binding.decEditText.text?.insert(index, "#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }
    }

    /**
     * Called from both text watchers and initView; the button is enabled only when title and
     * description are both non-empty after toString.
     */
    private fun  bottomClick(){
        if (binding.titleEditText.text.toString().isNotEmpty() && binding.decEditText.text.toString().isNotEmpty() ) {
            binding.publishBtn.setBtnIsEnable(true,true)
            // The listener reads the fields at click time, so it always sends the latest text even
            // though it was installed on an earlier edit.
            binding.publishBtn.setOnCustomClickListener {
                binding.publishBtn.showLoading()
                // Copies mentions, hashtags, group links, title and description into the passed-in
                // detail object, mutating it in place before building the request.
                mapDetail?.let { details ->
                    details.atInfos = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())
                    details.hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())
                    details.groupServers = LinkDataWrapper.convertGroupList(binding.decEditText.getGroupList())
                    details.mapName = binding.titleEditText.text.toString()
                    details.mapDesc = binding.decEditText.text.toString()
                    setMapViewModel.setMap(SetMapReq(details, 2))
                    // The cover blocks further input until one of the two observers in
                    // initViewModel hides it again.
                    binding.coverPublishActivity.visibility = View.VISIBLE
                    // Runs after the request is sent and only reports, it does not stop
                    // publishing.
                    reportPublishInvalidCover(details)
                }
            }
        } else {
            binding.publishBtn.setBtnIsEnable(false,false)
        }
    }

    private fun initSearchArea() {
        mTopicListFragment.setOnSelectListener(
            object : TopicListFragment.OnSelectListener {
                override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                    // The count passed covers the typed keyword: for the bare "#" it is 1,
                    // otherwise one more than the keyword, so "abc" gives 4.
                    binding.decEditText.addOneHashtag(
                        if (keyword == "#") keyword.length else keyword.length + 1,
                        LinkDataWrapper.create(item)
                    )
                }
            }
        )
        // The fragment replaces any restored copy on every onCreate, including after recreation.
        supportFragmentManager.beginTransaction().replace(R.id.topicContainer, mTopicListFragment).commit()
        // Posted so the heights are read after layout; before that they are zero. The search area
        // is the scroll view height less the description label, the description field and 20 units
        // converted by SizeUtils.
        binding.decText.post {
            mSearchAreaHeight = (binding.scrollView.height - (binding.decText.height + binding.decEditText.height + SizeUtils.toBudPx(20)))
        }
        // Keyboard height is stored before switching modes, because enterEditMode subtracts it
        // from the search area height.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            mKeyboardHeight = it
            if (it > 0) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }
        // Focus changes also switch modes, since focus can move while the keyboard stays open.
        binding.decEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }
    }

    private fun reportPublishInvalidCover(req: DIYMapDetail) {
        // isHttpsUrl and isHttpUrl check the scheme prefix, so a cover that starts with neither is
        // reported together with the map id, draft id and draft path.
        if (!URLUtil.isHttpsUrl(req.mapCover) && !URLUtil.isHttpUrl(req.mapCover)) {
            MobUtils.reportPublishInvalidCover(req.mapId,req.mapCover,req.draftId,req.draftPath)
        }
    }

    private var mKeyboardHeight = 0

    private var mSearchAreaHeight = 0
    private var isEditMode: Boolean = false

    /**
     * A single instance shared by initSearchArea, which attaches it, and trySearchTopic, which
     * feeds it search terms.
     */
    private val mTopicListFragment: TopicListFragment by lazy(UgcUploadMaterialActivityMTopicListFragmentClosure2)

    /**
     * Example: text "hi #abc" with the cursor at 7 finds '#' at 3, takes "#abc" and searches its
     * topic text; "# ab" contains a space and clears the search; text without '#' before the
     * cursor gives -1 and also clears it.
     */
    fun trySearchTopic() {
        val text = binding.decEditText.text.toString()
        val cursorPosition = binding.decEditText.selectionEnd
        val newStr = text.substring(0, cursorPosition)
        val lastPoundIndex = newStr.lastIndexOf("#")
        // The range excludes cursorPosition, but a '#' found in text cut at the cursor is always
        // before it, so this only filters out -1.
        if (lastPoundIndex in 0..<cursorPosition) {
            val afterPoundStr = text.substring(lastPoundIndex, cursorPosition)
            val topicStr = afterPoundStr.getTopic()
            if (afterPoundStr == "#") {
                mTopicListFragment.search("#")
            } else if (topicStr.isNotEmpty() && !afterPoundStr.contains(" ")) {
                mTopicListFragment.search(topicStr)
            } else {
                mTopicListFragment.search("")
            }
        } else {
            mTopicListFragment.search("")
        }
    }

    private fun enterEditMode() {
        // The keyboard listener also fires while the title field has focus; the topic area opens
        // only for the description field.
        if (!binding.decEditText.isFocused) {
            return
        }
        isEditMode = true
        binding.topicContainer.visibility = View.VISIBLE

        // Resizing waits for the scroll view to lay out with the container visible. Example: a
        // 1200 search area with a 600 keyboard leaves a 600-high topic list, then a second post
        // scrolls after the new height is applied.
        binding.scrollView.post {
            val lp = binding.topicContainer.layoutParams
            lp.height = mSearchAreaHeight - mKeyboardHeight
            binding.topicContainer.requestLayout()
            binding.topicContainer.post {
                binding.scrollView.scrollTo(0, 0x186A0)
            }
        }
    }

    private fun quitEditMode() {
        // Clearing focus fires the focus listener, which calls this method again; the second pass
        // repeats the same steps and changes nothing.
        binding.decEditText.clearFocus()
        binding.topicContainer.visibility = View.GONE
        binding.scrollView.scrollTo(0, 0)
        isEditMode = false
    }

    private val groupActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            result.data?.getStringExtra("selectedItemList")
                ?.let {
                    runCatching {
                        val groupModel: List<TeamHomeResponseData>? = GsonUtils.fromJson(
                            it,
                            UgcUploadMaterialActivityGroupActivityLauncherClosure1x1x1x1().type
                        )
                        groupModel?.firstOrNull()?.let {
                            val group = DIYMapDetail.GroupServer().apply {
                                chatName = it.teamInfo?.teamName ?: ""
                                teamId = it.teamInfo?.teamId ?: ""
                                targetId = it.targetId ?: ""
                            }
                            binding.decEditText.addOneGroupData(LinkDataWrapper.create(group))
                        }
                    }
                }
        }

    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing extra becomes an empty string before parsing.
            val myAtDataStr = result.data?.getStringExtra("ugcAtFriendsReturnDataStr") ?: ""
            val atDataBean =
                GsonUtils.fromJson(myAtDataStr, UgcAtFriendsReturnData::class.java)
            // Each returned friend is added as a mention: 0 is passed as the first argument when
            // the result intent has atImageClick set to true, otherwise 1.
            atDataBean.friendList?.let {
                if (!it.isNullOrEmpty()) {
                    for (friend in it) {
                        val atData = DIYMapDetail.AtData(friend.uid, friend.userName)
                        if (result.data?.getBooleanExtra("atImageClick", false) == true) {
                            binding.decEditText.addOneAtData(0, LinkDataWrapper.create(atData))
                        } else {
                            binding.decEditText.addOneAtData(1, LinkDataWrapper.create(atData))
                        }
                    }
                }
            }
            // Only when the description already has text does it, after 200 ms, refocus the field
            // and ask the input method manager to show the keyboard.
            if (binding.decEditText.text.toString().isNotEmpty()) {
                ThreadUtils.runOnUiThreadDelayed({
                    binding.decEditText.requestFocus()
                    val showMyKeyBoard: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    showMyKeyBoard.showSoftInput(binding.decEditText, 1)
                }, 200)
            }
        }
}
