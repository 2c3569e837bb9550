/*
 * Runs the screen where the user publishes an NPC built from a map detail that arrives as JSON in
 * the launch intent. The user edits a title and a description; the description supports @mentions
 * picked from a friend list and hashtags picked from an embedded topic list. The publish button is
 * enabled only while both fields have text. Pressing it copies the editor's mention, group and
 * hashtag lists into the map detail, builds a PublishNpcReq and hands it to PublishNpcViewModel,
 * whose LiveData observers close the screen on success or reset the button on failure. While the
 * description has focus, a topic panel sized to the space below the editor is shown and filled
 * from the text around the cursor.
 */
package com.lorrizo.buddyglobal.feature.npc.view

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.UgcUploadNpcActivityBinding
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.npc.data.NpcPublishInfo
import com.lorrizo.buddyglobal.feature.npc.data.PublishNpcReq
import com.lorrizo.buddyglobal.feature.npc.viewmodel.PublishNpcViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.props.data.UploadSource
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.utils.setTextWithLink

/**
 * @Description:  NPC 上传
 *
 */
class UgcUploadNpcActivity: BaseActivity() {
    /**
     * Intent keys shared by launch, which writes the extras, and initData, which reads them back.
     */
    companion object{
        private const val KEY_MAP_DETAIL = "mapDetail"
        private const val KEY_FROM = "from"

        /**
         * Serializes mapInfo with Gson so initData can rebuild a DIYMapDetail; from defaults to
         * the PUBLISH source value.
         */
        fun launch(context: Context, mapInfo : DIYMapDetail? = null, from: String = UploadSource.PUBLISH.value) {
            val intent = Intent(context, UgcUploadNpcActivity::class.java)
            intent.putExtra(KEY_MAP_DETAIL, GsonUtils.toJson(mapInfo))
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    /**
     * True from a successful enterEditMode until quitEditMode, so the saved scroll offset is
     * restored once per edit session.
     */
    private var isEditMode = false
    /**
     * Set in initData when the screen was launched with the UGC_EDIT source value.
     */
    private var isEditProp = false
    /**
     * Last soft-keyboard height reported to the listener registered in initSearchArea; 0 means the
     * keyboard is hidden.
     */
    private var mKeyboardHeight = 0
    /**
     * Height left for topic search: root height minus the description label, the description
     * editor and a margin, measured after the first layout pass.
     */
    private var mSearchAreaHeight = 0
    private var mapDetail : DIYMapDetail ?= null
    /**
     * Scroll offset saved on entering edit mode and scrolled back to on quitting it.
     */
    private var scrollPosition = 0
    private val publishNpcViewModel: PublishNpcViewModel by lazy { // 获取 ViewModel
        ViewModelProvider(this)[PublishNpcViewModel::class.java]
    }
    private val mTopicListFragment: TopicListFragment by lazy(UgcUploadNpcActivityMTopicListFragmentClosure2)
    private val binding: UgcUploadNpcActivityBinding by lazy {
        UgcUploadNpcActivityBinding.inflate(layoutInflater)
    }

    var currentText = SpannableStringBuilder("")

    private var from = ""

    /**
     * initData must run before initView, because initView fills the fields from mapDetail; the
     * observers are registered before any publish can start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.initData()
        this.initViewModel()
        this.initView()
    }

    /**
     * When the map detail extra is missing or empty, mapDetail stays null and the publish click
     * handler does nothing.
     */
    private fun initData(){
        this.from = intent.getStringExtra(KEY_FROM) ?: ""
        val mapDetailStr = intent.getStringExtra(KEY_MAP_DETAIL) ?: ""
        if(mapDetailStr.isNotEmpty()){
            this.mapDetail = GsonUtils.fromJson(mapDetailStr, DIYMapDetail::class.java)
        }
        if(from == UploadSource.UGC_EDIT.value){
            this.isEditProp = true
        }

    }

    /**
     * On a non-null publish result, stops the button spinner, hides the cover, shows a success
     * toast and closes the screen.
     */
    private fun initViewModel(){
        publishNpcViewModel.publishNpcLiveData.observe(this){
            if(it != null){
                binding.npcUploadTitle.setBtnLoading(false)
                binding.coverUploadNpcActivity.visibility = View.GONE
                BudToastUtils.showShort(getString(R.string.success))
                finish()
            }
        }

        // On failure, only the spinner and the cover are reset, so the user can edit and press
        // publish again.
        publishNpcViewModel.requestFailLiveData.observe(this){
            binding.npcUploadTitle.setBtnLoading(false)
            binding.coverUploadNpcActivity.visibility = View.GONE
        }
    }

    /**
     * Returns false while the description editor has focus and true otherwise.
     */
    override fun clickBlankHideKeyboard(): Boolean {
        if (binding.decEditText.isFocused) {
            return false
        }
        return true
    }

    private fun initView() {
        // Passes the app link pattern from MMKV to the description editor and caps it at 512
        // characters.
        binding.decEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.decEditText.setMaxLineAndSize(0,512)

        // Needs a non-null mapDetail. The editor's at, group and hashtag lists are converted into
        // the map detail first, so the display info below reuses the converted lists.
        binding.npcUploadTitle.setRightBtnOnClickListener {
            val mapInfo = mapDetail
            if(mapInfo != null){
                binding.npcUploadTitle.setBtnLoading(true)
                mapInfo.atInfos = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())
                mapInfo.groupServers = LinkDataWrapper.convertGroupList(binding.decEditText.getGroupList())
                mapInfo.hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())


                val setMapReq = SetMapReq()
                setMapReq.operationType = 2
                mapInfo.mapName = binding.titleEditText.text.toString()
                mapInfo.mapDesc =  binding.decEditText.text.toString()
                setMapReq.mapInfo = mapInfo


                // The NPC id is the map id, and the display name and description are the title and
                // description text just copied into mapInfo.
                val publishNpcReq = PublishNpcReq()
                publishNpcReq.type = 1
                val npcPublishInfo = NpcPublishInfo()
                val info = NpcPublishInfo.NpcInfo()
                info.npcId = mapInfo.mapId
                npcPublishInfo.npcInfo = info

                val displayInfo = NpcPublishInfo.DisplayInfo()
                displayInfo.name = mapInfo.mapName
                displayInfo.desc = mapInfo.mapDesc
                displayInfo.atInfos = mapInfo.atInfos
                displayInfo.hashtags = mapInfo.hashtags
                npcPublishInfo.displayInfo = displayInfo
                publishNpcReq.npcPublishInfo = npcPublishInfo
                publishNpcViewModel.publishNpc(publishNpcReq);
                // The cover is shown after the request is sent and is hidden again by one of the
                // two observers.
                binding.coverUploadNpcActivity.visibility = View.VISIBLE
            }
        }
        // Starting state: no cover, publish disabled and not loading, with a white spinner image
        // ready for when loading starts.
        binding.coverUploadNpcActivity.visibility = View.GONE
        binding.npcUploadTitle.setBtnEnable(false, false)
        binding.npcUploadTitle.setBtnLoading(false)
        binding.npcUploadTitle.setBtnLoadingImage(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Updates the counter, for example "12/50", in white when the title has text and grey
            // when it is empty, then re-checks the publish button.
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
        // Typing '@' opens the friend picker. Because atImageClick is not set, the result handler
        // inserts each mention with offset 1, past the '@' just typed.
        binding.decEditText.setOnSpecialCharacterListener { text ->
            when (text) {
                '@' -> {
                    //选择好友
                    val intent = Intent(this, SelectMyFriendActivity::class.java)
                    intent.putExtra("KEY_IS_AT", true) //@好友,select=true
                    myActivityLauncher.launch(intent)
                }
            }
        }

        binding.decEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // When the description is emptied, the editor's mention list is cleared so mentions
            // from deleted text do not stay behind. Every edit then re-runs the topic search.
            override fun afterTextChanged(s: Editable) {
                bottomClick()
                if (s.length == 0) {
                    binding.decEditText.clearAtList()
                }
                //检测是否有topic
                trySearchTopic()
            }
        })
        // Both fields accept multi-line text; the title also gets a Done action on the keyboard.
        binding.titleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.isSingleLine = false


        binding.decEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.isSingleLine = false

        // 回填数据
        mapDetail?.let { drawableInfo ->
            drawableInfo.mapCover.takeIf { it.isNotEmpty() }?.let {
                Glide.with(this@UgcUploadNpcActivity)
                    .load(it)
                    .into(binding.ugcUploadNpcImage)
            }

            drawableInfo.mapName.takeIf { it.isNotEmpty() }?.also {
                binding.titleEditText.setText(it)
            }

            drawableInfo.mapDesc.takeIf { it.isNotEmpty() }?.let { desc ->
                val atInfos = drawableInfo.atInfos
                val groupServers = drawableInfo.groupServers
                if (desc.isNotEmpty()) {
                    binding.decEditText.setTextWithLink(
                        desc,
                        LinkDataWrapper.createAtList(atInfos),
                        LinkDataWrapper.createGroupList(groupServers)
                    )
                }
            }
        }

        // The toolbar @ button sends atImageClick, so the result handler inserts mentions with
        // offset 0, because no '@' was typed.
        binding.atFriendBtn.setOnCustomClickListener {

            val intent = Intent(this@UgcUploadNpcActivity, SelectMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            intent.putExtra("KEY_IS_AT", true)
            myActivityLauncher.launch(intent)
        }

        // Inserting '#' at the cursor fires the description watcher, so trySearchTopic sees a bare
        // "#" and searches with it; focus and the keyboard then open edit mode.
        binding.topicBtn.setOnCustomClickListener {
            // 获取当前光标的位置
            val cursorPosition = binding.decEditText.selectionEnd
            // 在当前EditText的文本中添加"#"
            binding.decEditText.text?.insert(cursorPosition, "#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }
        // Runs once after the fields are filled from mapDetail, so restored text can enable
        // publishing at once.
        bottomClick()

        initSearchArea()
    }

    /**
     * On selection, the hashtag is added with length 1 when the keyword is just "#", and keyword
     * length plus 1 otherwise, for example 4 for "cat".
     */
    private fun initSearchArea() {
        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                binding.decEditText.addOneHashtag(if (keyword == "#") keyword.length else keyword.length + 1 , LinkDataWrapper.create(item)) // 收到选中的话题时调用
            }
        })
        // Puts the topic list into topicContainer, which stays hidden until enterEditMode shows
        // it.
        supportFragmentManager.beginTransaction().add(R.id.topicContainer, mTopicListFragment).commit()
        // Posted so the views are measured. For example, a root of 2000 px minus a 60 px label, a
        // 300 px editor and 20 units converted by SizeUtils.toBudPx.
        binding.decText.post {
            binding.scrollView.height
            mSearchAreaHeight = (binding.constraintLayoutRoot.height - (binding.decText.height + binding.decEditText.height + SizeUtils.toBudPx(20)))
        }
        // A keyboard height above 0 tries to enter edit mode, and 0 quits it.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mKeyboardHeight = height
            if (height > 0) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }
        // Focus changes drive the same two methods; enterEditMode ignores calls while the
        // description is not focused, so a keyboard opened for the title shows no topic panel.
        binding.decEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }
    }

    /**
     * Saves the scroll offset and shows the panel. After layout it sets the panel height to the
     * space from the bottom of editDecTextLayout to the bottom of the root, for example 1800 - 900
     * = 900 px. After that layout it scrolls the description label to the top.
     */
    private fun enterEditMode() {
        if (!binding.decEditText.isFocused) { // 输入框未聚焦的时候不响应
            return
        }
        scrollPosition = binding.scrollView.scrollY
        isEditMode = true
        binding.topicContainer.visibility = View.VISIBLE
        binding.constraintLayoutRoot.post {
            val layoutParams = binding.topicContainer.layoutParams
            val targetHeight = binding.constraintLayoutRoot.height - binding.editDecTextLayout.bottom
            layoutParams.height = targetHeight
            binding.topicContainer.requestLayout()
            binding.topicContainer.post {
                binding.scrollView.smoothScrollTo(0, binding.decText.top)
            }
        }
    }

    /**
     * Always hides the panel, but clears focus and restores the saved scroll only when edit mode
     * was active.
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
     * Publishing is enabled only when both the title and the description are non-empty.
     */
    private fun bottomClick() {
        if (binding.titleEditText.text.toString().isNotEmpty() && binding.decEditText.text.toString().isNotEmpty()) {
            binding.npcUploadTitle.setBtnEnable(true, true)
        } else {
            binding.npcUploadTitle.setBtnEnable(false, false)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. Only
     * RESULT_OK results are read; the friend list comes back as JSON in an extra.
     */
    private val myActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val ugcAtFriendsReturnDataStr = data?.getStringExtra("ugcAtFriendsReturnDataStr")
            val ugcAtFriendsReturnData =GsonUtils.fromJson(ugcAtFriendsReturnDataStr,UgcAtFriendsReturnData::class.java)
            val atImageClick = result.data?.getBooleanExtra("atImageClick", false)

            val selectedFriends: List<UserInfo>? = ugcAtFriendsReturnData?.friendList?.toList()
            if (!selectedFriends.isNullOrEmpty() == true) {
                for (index in selectedFriends.indices) {
                    val selectedFriend = selectedFriends[index]
                    // Each selected friend becomes an AtData holding the user name and uid. The
                    // offset depends on whether the toolbar button or a typed '@' opened the
                    // picker.
                    val info = DIYMapDetail.AtData()
                    info.atName = selectedFriend.userName
                    info.atId = selectedFriend.uid
                    if(atImageClick == true){
                        //@按钮直接添加
                        binding.decEditText.addOneAtData(0, LinkDataWrapper.create(info))
                    }else{
                        //正常的@应该光标后一位
                        binding.decEditText.addOneAtData(1, LinkDataWrapper.create(info))
                    }
                }
            }
            // When the description has text, it is focused again and the keyboard shown 200 ms
            // later on the UI thread rather than inside the callback.
            if (binding.decEditText.text.toString().isNotEmpty()) {
                ThreadUtils.runOnUiThreadDelayed({
                    binding.decEditText.requestFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.decEditText, InputMethodManager.SHOW_IMPLICIT)
                }, 200)
            }
        }
    }


    /**
     * Looks only at text before the cursor. For "hi #ca" with the cursor at 6, the last '#' is at
     * 3, giving "#ca", so its topic is searched. A bare "#" searches "#". Text containing a space,
     * an empty topic or no '#' searches with an empty string.
     */
    fun trySearchTopic() {
        val textInput = binding.decEditText.text.toString()
        val cursorPosition = binding.decEditText.selectionEnd
        val textBeforeCursor = textInput.substring(0, cursorPosition)
        // 找到最靠近且小于光标位置的#
        val hashtagIndex = textBeforeCursor.lastIndexOf("#")
        if (hashtagIndex >= 0 && hashtagIndex < cursorPosition) {
            val textAfterHashtag = textInput.substring(hashtagIndex, cursorPosition)
            val topic = textAfterHashtag.getTopic()
            if (textAfterHashtag == "#") {
                mTopicListFragment.search("#")
            } else if (topic.isNotEmpty() && !textAfterHashtag.contains(" ")) {
                mTopicListFragment.search(topic)
            } else {
                mTopicListFragment.search("")
            }
        } else {
            mTopicListFragment.search("")
        }
    }

}
