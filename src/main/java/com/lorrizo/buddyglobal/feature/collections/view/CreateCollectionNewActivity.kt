/*
 * Screen that creates a new collection or edits an existing one, chosen by the launch extras, with
 * a title, a description that can hold @mentions and #topics, a cover image and, when creating, a
 * content type. launch serialises its arguments into the Intent, and onCreate reads them back
 * before building the views, so initView can switch between create and edit layouts. The done
 * button is enabled only while bottomClick finds the required fields filled. publishCollection
 * sends the form to CollectionsViewModel, and the observers set in initViewModel finish the screen
 * on success or re-enable the button on failure. While the description has focus, a
 * TopicListFragment below it searches topics for the "#" word before the cursor.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.app.Activity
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.CreateCollectionNewActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.im.view.ChatPhotoWallActivity
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.utils.setTextWithLink

class CreateCollectionNewActivity : BaseActivity() {
    companion object {
        private const val KEY_ITEMS = "items"
        private const val KEY_PLACEHOLDER = "placeHold"
        private const val KEY_IS_EDIT = "isEdit"
        private const val KEY_EDIT_COLLECTION = "editCollection"

        /**
         * Items and editCollection travel as Gson JSON strings. When editLauncher is given, the
         * caller gets RESULT_OK back after a successful edit; otherwise the screen starts with no
         * result channel.
         */
        fun launch(
            context: Context,
            items: List<Item>,
            placeHolder: String = "",
            isEdit: Boolean = false,
            editCollection: Collection? = null,
            editLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, CreateCollectionNewActivity::class.java).apply {
                putExtra(KEY_ITEMS, GsonUtils.toJson(items))
                putExtra(KEY_PLACEHOLDER, placeHolder)
                putExtra(KEY_IS_EDIT, isEdit)
                putExtra(KEY_EDIT_COLLECTION, GsonUtils.toJson(editCollection))
            }
            if (editLauncher != null) {
                editLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private val mTopicListFragment: TopicListFragment by lazy(CreateCollectionNewActivityMTopicListFragmentClosure2)
    private val binding by lazy {
        CreateCollectionNewActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy { ViewModelProvider(this).get(CollectionsViewModel::class.java) }

    /**
     * Collection being edited, parsed from the extra. It fills the form, supplies id and dataType
     * on save, and when non-null drops the cover requirement in bottomClick.
     */
    private var editCollection: Collection? = null
    /**
     * Create or edit mode from the launch extra. Do not confuse it with isEditMode, which only
     * tracks whether the topic search panel is open.
     */
    private var isEdit = false
    private var isEditMode: Boolean = false
    private var mKeyboardHeight: Int = 0
    private var mSearchAreaHeight: Int = 0
    /**
     * Scroll offset saved when the topic panel opens, so quitEditMode can return the page to where
     * the user was.
     */
    private var scrollPosition: Int = 0

    private var items: List<Item> = arrayListOf()
    private var placeHolderText: String = ""
    /**
     * Cover URL. In edit mode it starts as the collection's customCover; after that only the
     * image-picked event updates it. Creating needs it to be non-empty before the done button
     * enables.
     */
    private var imageCover: String = ""

    /**
     * Content type sent on create: 1 for prop, 2 for avatar skin, 4 for material, matching the
     * labels set in initView. 1 is the default when the user picks nothing.
     */
    private var currentDataType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first, because initView reads isEdit, editCollection and
        // placeHolderText to choose titles and prefill fields.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // The helper's type gives IntentUtils the list type to parse the items JSON. A null result
        // falls back to an empty list.
        val type = CreateCollectionNewActivityInitDataTypeClosure().type
        items = IntentUtils.getExtraListFromJson(intent, KEY_ITEMS, type) ?: arrayListOf()
        placeHolderText = intent.getStringExtra(KEY_PLACEHOLDER) ?: ""
        isEdit = intent.getBooleanExtra(KEY_IS_EDIT, false)
        editCollection = IntentUtils.getExtraFromJson(intent, KEY_EDIT_COLLECTION, Collection::class.java)
    }

    private fun initViewModel() {
        viewModel.apply {
            // 监听收藏夹编辑/创建操作结果
            setInfoLiveData.observe(this@CreateCollectionNewActivity) { response ->
                binding.doneBtn.hideLoading()
                // Both outcomes re-enable the button that publishCollection disabled while
                // loading, even though the screen finishes right after on success.
                binding.doneBtn.setBtnIsEnable(true, true)

                KeyboardUtils.hideSoftInput(binding.editDecTextLayout)

                response?.let {
                    // Any operation type other than CREATE counts as an edit success. That path
                    // reports back through setResult for a caller that used editLauncher.
                    if (it.operationType == CollectionOperationType.CREATE) {
                        // 创建成功，跳转到详情页
                        val collectionId = it.collection?.collectionId ?: ""
                        CollectionsDetailActivity.launch(
                            this@CreateCollectionNewActivity,
                            collectionId
                        )
                        finish()
                    } else {
                        // 编辑成功，返回上一页
                        ToastUtils.showShort(R.string.a_edit_successfully)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

            // 监听收藏夹编辑/创建失败
            setInfoFailLiveData.observe(this@CreateCollectionNewActivity) {
                binding.doneBtn.hideLoading()
                binding.doneBtn.setBtnIsEnable(true, true)
            }
        }
    }

    private val myActivityLauncher =  this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val ugcAtFriendsReturnData = GsonUtils.fromJson(result.data?.getStringExtra("ugcAtFriendsReturnDataStr") , UgcAtFriendsReturnData::class.java)
            // The flag from the picker selects the first argument of addOneAtData: 0 when it is
            // set, 1 otherwise. A missing result Intent counts as false.
            val atImageClick = result.data?.getBooleanExtra("atImageClick" , false) ?: false

            ugcAtFriendsReturnData.friendList?.let {
                it.forEach { friendInfo ->
                    val atData = DIYMapDetail.AtData().apply {
                        this.atName = friendInfo.userName
                        this.atId = friendInfo.uid
                    }
                    if (atImageClick){
                        binding.decEditText.addOneAtData(0, LinkDataWrapper.create(atData))
                    } else {
                        binding.decEditText.addOneAtData(1, LinkDataWrapper.create(atData))
                    }
                }
            }
            // 添加@后自动弹出键盘
            if (binding.decEditText.text.toString().isNotEmpty()) {
                // The 200 ms delay gives the returning screen time to settle before focus and the
                // keyboard are requested. Without the delay the keyboard may fail to show.
                ThreadUtils.runOnUiThreadDelayed({
                    binding.decEditText.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.decEditText, InputMethodManager.SHOW_IMPLICIT)
                }, 200)
            }
        }
    }

    /**
     * Hands BaseActivity false while the description field holds focus, and true otherwise.
     */
    override fun clickBlankHideKeyboard(): Boolean {
        return !binding.decEditText.isFocused
    }

    private fun initView() {
        binding.decEditText.setSelfRegex(MMKVUtils.appLinkRegex)
        binding.decEditText.setMaxLineAndSize(0, 512)
        // Edit mode shows the edit title and a "done" label; create mode shows the create title
        // and label.
        val topTitle = getString(if (isEdit) R.string.edit_collection else R.string.a_create_collection)
        val btnText = getString(if (isEdit) R.string.done else R.string.a_create)
        binding.topView.setTitle(topTitle)
        binding.doneBtn.setCustomText(btnText)
        binding.doneBtn.setOnCustomClickListener {
            publishCollection()
        }
        binding.coverView.visibility = View.GONE
        // The button starts disabled. bottomClick, called further down once listeners exist,
        // recomputes it from the actual field contents.
        binding.doneBtn.setBtnIsEnable(false, false)
        binding.doneBtn.hideLoading()

        //监听输入框变化
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // 统计并展示字符长度
                if (s.isNotEmpty()) {
                    binding.titleNum.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                } else {
                    binding.titleNum.setTextColor(ColorUtils.getColor(R.color.color_9E9E9E))
                }
                val titleSize = binding.titleEditText.text?.length
                // Shows the current title length against a 24-character limit, for example "5/24"
                // after typing five characters. The counter turns white when the title has text
                // and grey when it is empty.
                binding.titleNum.text = "$titleSize/24"
                bottomClick()
            }
        })

        //限制输入框长度
        binding.decEditText.setMaxLineAndSize(0, 512)

        //监听@输入框动作
        binding.decEditText.setOnSpecialCharacterListener { char ->
            if (char == '@'){
                // Typing "@" opens the friend picker. Its result comes back through
                // myActivityLauncher.
                SelectMyFriendActivity.launch(this , myActivityLauncher , isAt = true)
            }
        }

        //监听输入框变化
        binding.decEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                bottomClick()
                
                // 输入框为空时，清除所有@信息
                if (s.isEmpty()) {
                    binding.decEditText.clearAtList()
                }
                trySearchTopic()
            }
        })

        // 初始化输入框配置
        binding.titleEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.titleEditText.setSingleLine(false)

        binding.decEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.decEditText.setSingleLine(false)

        binding.atFriendBtn.setOnCustomClickListener {
            intent.putExtra("atImageClick", true)
            SelectMyFriendActivity.launch(this , myActivityLauncher , true)
        }

        binding.topicBtn.setOnCustomClickListener {
            val cursorPos = binding.decEditText.selectionEnd
            val editable = binding.decEditText.text
            // Inserts "#" at the cursor. The description's text watcher then calls trySearchTopic,
            // which searches with "#" alone.
            editable?.insert(cursorPos, "#")
            binding.decEditText.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        // 初始化底部区域UI
        bottomClick()

        initSearchArea()

        // 初始化编辑模式数据
        editCollection?.let {
            binding.titleEditText.setText(it.collectionName)
            binding.decEditText.setTextWithLink(it.collectionDesc , LinkDataWrapper.createAtList(it.atInfos))
        }
        // The placeholder is applied after the edit prefill, so a non-empty placeholder replaces
        // the description set just above.
        if (placeHolderText.isNotEmpty()) {
            binding.decEditText.setTextWithLink(placeHolderText)
        }

        binding.doneBtn.setBtnIsEnable(false, false)
        binding.collectionCoverView.visibility = View.VISIBLE
        binding.tvEditImage.visibility = View.VISIBLE
        // The camera icon is hidden only in edit mode. In both modes, tapping the cover text opens
        // the image picker.
        binding.ivImageCamera.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE

        editCollection?.let {
            imageCover = it.customCover
            // With no custom cover, an empty spellCovers list shows the no-default state.
            // Otherwise the spell covers are shown.
            if (it.customCover.isEmpty()) {
                // 没有自定义封面时，按拼图封面展示
                if (it.spellCovers.isNullOrEmpty()) {
                    binding.collectionCoverView.setNoDefaultImage()
                } else {
                    binding.collectionCoverView.setCover(it.customCover, it.spellCovers)
                }
            } else {
                binding.collectionCoverView.setCover(it.customCover, it.spellCovers)
            }
        }

        binding.tvEditImage.setOnCustomClickListener {
            selectImageUrl()
        }

        binding.ivImageCamera.setOnCustomClickListener {
            selectImageUrl()
        }

        // The cover changes only here, when a URL arrives on this event-bus key. In create mode
        // the camera icon is hidden once a cover is set, and bottomClick runs so the new cover can
        // enable the button.
        LiveEventBus.get("SELECT_COLLECTION_IMAGE_URL", String::class.java).observe(this) {
            if (!isEdit) {
                binding.collectionCoverView.visibility = View.VISIBLE
                binding.tvEditImage.visibility = View.VISIBLE
                binding.ivImageCamera.visibility = View.INVISIBLE
            }
            imageCover = it
            binding.collectionCoverView.setCover(imageCover)
            bottomClick()
        }

        // Editing never changes the type, so the type selector is hidden. Creating shows a
        // collapsed selector that starts on type 1.
        if (isEdit) {
            binding.collectionTypeIcon.visibility = View.GONE
            binding.collectionTypeListLayout.visibility = View.GONE
            binding.collectionSelectedText.visibility = View.GONE
            binding.collectionTypeText.visibility = View.GONE
        } else {
            binding.collectionTypeText.visibility = View.VISIBLE
            binding.collectionSelectedText.visibility = View.VISIBLE
            binding.collectionTypeListLayout.visibility = View.GONE
            binding.collectionTypeIcon.visibility = View.VISIBLE

            binding.collectionTypeIcon.setBackground(ContextCompat.getDrawable(this@CreateCollectionNewActivity, R.mipmap.ic_collection_type_default))
            currentDataType = 1

            // Tapping the selected label expands the type list and switches the icon. Each option
            // below collapses the list again, stores its type code and shows its label.
            binding.collectionSelectedText.setOnCustomClickListener {
                binding.collectionTypeIcon.setBackground(ContextCompat.getDrawable(this@CreateCollectionNewActivity, R.mipmap.ic_collection_type_expand))
                binding.collectionSelectedText.visibility = View.INVISIBLE
                binding.collectionTypeListLayout.visibility = View.VISIBLE
            }
            binding.collectionPropTypeText.setOnCustomClickListener {
                binding.collectionTypeIcon.setBackground(ContextCompat.getDrawable(this@CreateCollectionNewActivity, R.mipmap.ic_collection_type_default))
                binding.collectionSelectedText.visibility = View.VISIBLE
                binding.collectionTypeListLayout.visibility = View.INVISIBLE
                currentDataType = 1
                binding.collectionSelectedText.text = getString(R.string.prop)
            }
            binding.collectionAvatarSkinTypeText.setOnCustomClickListener {
                binding.collectionTypeIcon.setBackground(ContextCompat.getDrawable(this@CreateCollectionNewActivity, R.mipmap.ic_collection_type_default))
                binding.collectionSelectedText.visibility = View.VISIBLE
                binding.collectionTypeListLayout.visibility = View.INVISIBLE
                currentDataType = 2
                binding.collectionSelectedText.text = getString(R.string.a_avatar_skin)
            }
            binding.collectionMaterialTypeText.setOnCustomClickListener {
                binding.collectionTypeIcon.setBackground(ContextCompat.getDrawable(this@CreateCollectionNewActivity, R.mipmap.ic_collection_type_default))
                binding.collectionSelectedText.visibility = View.VISIBLE
                binding.collectionTypeListLayout.visibility = View.INVISIBLE
                currentDataType = 4
                binding.collectionSelectedText.text = getString(R.string.a_material)
            }
        }
    }

    private fun selectImageUrl() {
        // No result is read here. The cover updates only through the SELECT_COLLECTION_IMAGE_URL
        // observer in initView.
        ChatPhotoWallActivity.launch(this, 1, 1)
    }

    private fun publishCollection() {
        // The button stays disabled and loading until one of the view model observers fires. This
        // blocks a second submit.
        binding.doneBtn.showLoading()
        binding.doneBtn.setBtnIsEnable(false, false)

        // Mentions and hashtags are read from the spans the description field tracks, not parsed
        // from the plain text saved as collectionDesc.
        val atList = LinkDataWrapper.convertAtList(binding.decEditText.getAtList())
        val hashtags = LinkDataWrapper.convertHashtagList(binding.decEditText.getHashTags())
        val collection = Collection().apply {
            collectionName = binding.titleEditText.text.toString()
            collectionDesc = binding.decEditText.text.toString()
            this.atInfos = atList
            this.hashtags = hashtags
            customCover = imageCover
        }

        // 根据是编辑还是创建来处理
        if (isEdit) {
            // 编辑模式
            collection.apply {
                // An edit keeps the original id and dataType, and dataType falls back to -1 when
                // editCollection is null. setInfo is called only when the id is non-empty.
                collectionId = editCollection?.collectionId ?: ""
                dataType = editCollection?.dataType ?: -1
            }
            if (collection.collectionId.isNotEmpty()) {
                viewModel.setInfo(
                    CollectionOperationType.EDIT_NAME,
                    collection,
                    itemIds = items,
                    collectionIds = listOf(collection.collectionId)
                )
            }
        } else {
            // 创建模式
            collection.dataType = currentDataType
            // collectionIds is built from the new Collection's default collectionId, because
            // create assigns no id.
            viewModel.setInfo(
                CollectionOperationType.CREATE,
                collection,
                itemIds = items,
                collectionIds = listOf(collection.collectionId)
            )
        }
    }

    private fun initSearchArea() {
        // 设置回调
        mTopicListFragment.setOnSelectListener(object:
            TopicListFragment.OnSelectListener {
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                // 使用fragment的关键字，确保和fragment搜索结果对应
                binding.decEditText.addOneHashtag(
                    if (keyword == "#") keyword.length else keyword.length + 1,
                    LinkDataWrapper.create(item)
                )

            }
        })

        // The fragment lives in topicContainer, which stays GONE except while enterEditMode has
        // the panel open.
        supportFragmentManager.beginTransaction().add(R.id.topicContainer, mTopicListFragment).commit()

        binding.decText.post {
            // Measured in post so the views have their laid-out heights. The result is the scroll
            // view height minus the description label, the field and 20 units from
            // SizeUtils.toBudPx.
            mSearchAreaHeight = binding.scrollView.height - (binding.decText.height +  binding.decEditText.height + SizeUtils.toBudPx(20))
        }

        KeyboardUtils.registerSoftInputChangedListener(this , object : KeyboardUtils.OnSoftInputChangedListener{
            override fun onSoftInputChanged(height: Int) {
                mKeyboardHeight = height
                // A keyboard height of 0 means the keyboard closed. Either way the matching mode
                // method runs, and enterEditMode ignores the call unless the description is
                // focused.
                if (height > 0){
                    enterEditMode()
                } else {
                    quitEditMode()
                }
            }
        })

        binding.decEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enterEditMode()
            } else {
                quitEditMode()
            }
        }
    }

    private fun enterEditMode(){
        // Guard so that a keyboard opened for the title field does not show the topic panel.
        if (!binding.decEditText.isFocused) return
        scrollPosition = binding.scrollView.scrollY
        isEditMode = true
        binding.topicContainer.visibility = View.VISIBLE
        binding.constraintLayoutRoot.post {
            // After layout, the panel height is set to fill the root from the bottom of the
            // description block to the bottom of the screen. The nested post scrolls only after
            // that new height has been laid out.
            binding.topicContainer.layoutParams.height = binding.constraintLayoutRoot.height - binding.editDecTextLayout.bottom
            // 重新请求布局
            binding.topicContainer.requestLayout()
            binding.topicContainer.post{
                // 将 ScrollView 移动到输入框的位置
                binding.scrollView.smoothScrollTo(0,binding.decText.top)
            }
        }
    }

    private fun quitEditMode(){
        binding.topicContainer.visibility = View.GONE
        // The panel is always hidden, but focus and scroll are restored only if enterEditMode
        // actually ran. This keeps a stale scrollPosition from being applied.
        if (isEditMode) {
            // 确保输入框失去焦点
            binding.decEditText.clearFocus()
            binding.scrollView.smoothScrollTo(0, scrollPosition)
            isEditMode = false
        }
    }

    private fun bottomClick() {
        val hasTitle = binding.titleEditText.text.toString().isNotEmpty()
        val hasDesc = binding.decEditText.text.toString().isNotEmpty()
        // Creating needs title, description and cover. Editing needs only title and description:
        // an edit with an empty cover still enables once both texts are present.
        var isEnable: Boolean
        if (editCollection == null) {
            isEnable = hasTitle && hasDesc && imageCover.isNotEmpty()
        } else {
            isEnable = hasTitle && hasDesc
        }
        binding.doneBtn.setBtnIsEnable(isEnable, isEnable)
    }

    /**
     * Runs after every change to the description. It finds the last "#" before the cursor and
     * searches with the text from that "#" to the cursor.
     */
    fun trySearchTopic(){
        val fullContent = binding.decEditText.text.toString()
        val endPos = binding.decEditText.selectionEnd
        val content = fullContent.substring(0, endPos)

        // 找到光标前最近的 # 位置
        val lastHashIndex = content.lastIndexOf("#")

        if (lastHashIndex < 0 || lastHashIndex >= endPos) {
            // 没找到 #
            mTopicListFragment.search("")
        } else {
            // For "hi #cat" with the cursor at the end, lastHashIndex is 3 and searchText is
            // "#cat". For "hi # cat" the space in the text stops the search.
            val searchText = fullContent.substring(lastHashIndex, endPos)
            val keyword = searchText.getTopic()

            if (searchText == "#") {
                // 只输入了 #，按 # 搜索
                mTopicListFragment.search(searchText)
            } else if (keyword.isNotEmpty() && !searchText.contains(" ")){
                // 搜索关键字中间不包含空格
                mTopicListFragment.search(keyword)
            } else {
                // searchText内容不满足搜索条件，停止搜索
                mTopicListFragment.search("")
            }
        }
    }
}
