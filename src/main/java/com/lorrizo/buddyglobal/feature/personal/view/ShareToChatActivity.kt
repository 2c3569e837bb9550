/*
 * Lets the user pick one or more chats and send each of them the same share card for an item
 * handed in by the caller. launch puts a type string and a JSON extra on the intent, and initData
 * decodes the extra into whichever nullable field matches that type. The send button later builds
 * a MultiShareReq from that same field. Conversations come from ChatViewModel while the search box
 * is empty and from GlobalSearchUserViewModel otherwise, paged through refreshLayout into
 * conversationAdapter. Tapping a row toggles it both in the adapter's selected map and in
 * selectedList, which selectedAdapter shows, so the two must be changed together.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.ShareSelectFriendsActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.im.data.ChatCustomType
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import com.lorrizo.buddyglobal.feature.im.data.RoomCardData
import com.lorrizo.buddyglobal.feature.im.data.ShareCollectionData
import com.lorrizo.buddyglobal.feature.im.data.ShareDowntownData
import com.lorrizo.buddyglobal.feature.im.data.ShareMapData
import com.lorrizo.buddyglobal.feature.im.data.SharePropPackData
import com.lorrizo.buddyglobal.feature.im.data.ShareTeamData
import com.lorrizo.buddyglobal.feature.im.data.ShareType
import com.lorrizo.buddyglobal.feature.im.data.ShareUserData
import com.lorrizo.buddyglobal.feature.im.viewmodel.ChatViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.MultiShareViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.unity.data.NativeDowntownShareParams
import com.lorrizo.buddyglobal.feature.unity.data.NativeShareParams

class ShareToChatActivity : BaseActivity() {
    private val binding by lazy {
        ShareSelectFriendsActivityBinding.inflate(layoutInflater)
    }

    /**
     * Each view model is scoped to this activity through ViewModelProvider(this), so its observers
     * registered in initViewModel live only as long as this screen.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    private val viewModelMultiShare by lazy {
        ViewModelProvider(this).get(MultiShareViewModel::class.java)
    }

    private val getUserInfoViewModel by lazy {
        ViewModelProvider(this).get(GetUserInfoViewModel::class.java)
    }

    private val viewModelSearch by lazy {
        ViewModelProvider(this).get(GlobalSearchUserViewModel::class.java)
    }

    /**
     * Only the decoded field that matches type is set by initData; the others stay null, and the
     * send handler checks type and the field together before using one.
     */
    private var mTeamInfo: TeamInfo? = null

    private var atImageClick : Boolean = false

    private var mDowntownInfo: DowntownInfo? = null

    private var mMapInfo: DIYMapDetail? = null

    private var mUserInfo: UserInfo? = null

    /**
     * Filled asynchronously by the getUserInfoViewModel observer after a room share starts; until
     * that result arrives, the room card's certIcon falls back to an empty string.
     */
    private var roomCreatorUserInfo: UserInfo? = null

    private var collection: Collection? = null

    private val conversationAdapter: ConversationAdapter by lazy(ShareToChatActivityConversationAdapterClosure2)

    /**
     * The adapter is built over the selectedList instance itself, so adding or removing items
     * there shows in the strip once notifyDataSetChanged runs. Because this is lazy, selectedList,
     * declared below, is already initialised when this first runs.
     */
    private val selectedAdapter by lazy {
        SelectedConversationAdapter(selectedList)
    }

    /**
     * Holds one of the companion constants. It is empty when the intent has no "type" extra, and
     * then initData decodes nothing.
     */
    private var type: String = ""

    private var shareRoomParams: NativeShareParams? = null

    private var shareDowntownRoomParams : NativeDowntownShareParams? = null

    private val selectedList = arrayListOf<ChatItem>()

    /**
     * initData runs first so type and the decoded share field are set before any handler reads
     * them. The selection is then cleared and the first page requested, with true meaning a fresh
     * load rather than the next page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        conversationAdapter.clearSelected()
        viewModel.getChatListInfo(true)
    }

    /**
     * Reads the type straight from the intent instead of the type field, so it does not depend on
     * initData having run. Room and downtown-room shares are forced into landscape, which initView
     * and onResume later test to hide the selected strip and the system UI.
     */
    override fun setOrientation() {
        val type = intent.getStringExtra("type")
        if (type == roomType || type == downtownRoomType) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Only clears the selection and reloads the first page; type and the decoded share field stay
     * as they were decoded in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        conversationAdapter.clearSelected()
        viewModel.getChatListInfo(true)
    }

    /**
     * A missing or empty extra skips decoding entirely, leaving every share field null. Six types
     * (map, npc, prop, cloth, space and material) all decode into mMapInfo, and the send handler
     * tells them apart by type alone.
     */
    private fun initData() {
        atImageClick = intent.getBooleanExtra("atImageClick",false)
        type = intent.getStringExtra("type") ?: ""
        val extra = intent.getStringExtra("extra")
        if (extra != null && extra.isNotEmpty()) {
            when (type) {
                mapType,npcType,propType,clothType,spaceType,materialType -> {
                    mMapInfo  = GsonUtils.fromJson(extra, DIYMapDetail::class.java)
                }

                downtownType -> {
                    mDowntownInfo = GsonUtils.fromJson(extra, DowntownInfo::class.java)
                }

                teamType -> {
                    mTeamInfo = GsonUtils.fromJson(extra, TeamInfo::class.java)
                }

                userType -> {
                    mUserInfo = GsonUtils.fromJson(extra, UserInfo::class.java)
                }

                roomType -> {
                    shareRoomParams = GsonUtils.fromJson(extra, NativeShareParams::class.java)
                    // A decoded room with a creator uid starts a profile fetch; its observer
                    // stores the result in roomCreatorUserInfo for the certification icon on the
                    // card.
                    shareRoomParams?.creatorUid?.let {
                        getUserInfoViewModel.getUserInfo(it)
                    }
                }

                downtownRoomType -> {
                    shareDowntownRoomParams = GsonUtils.fromJson(extra, NativeDowntownShareParams::class.java)
                }

                propOrClothsCollectionType -> {
                    collection = GsonUtils.fromJson(extra, Collection::class.java)
                }

                // Prop packs also decode into mMapInfo. The send handler keeps them out of the
                // generic map branch by checking type != propPackType and builds a
                // SharePropPackData for them instead.
                propPackType->{
                    mMapInfo  = GsonUtils.fromJson(extra, DIYMapDetail::class.java)
                }

            }
        }
    }

    private fun initViewModel() {
        // A successful send stops the button spinner, shows a toast and closes the screen.
        viewModelMultiShare.multiShareLiveData.observe(this) {
            binding.shareFriendTopView.setBtnLoading(false)
            ToastUtils.showShort(
                getString(R.string.personal_sent)
            )
            finish()
        }
        // A failed send only stops the spinner, so the selection stays and the user can press send
        // again.
        viewModelMultiShare.requestFailLiveData.observe(this) {
            binding.shareFriendTopView.setBtnLoading(false)
        }
        // First-page result. Queen chats are filtered out before the emptiness check, so a page
        // holding only Queen chats shows the empty message. A non-empty page re-enables load-more
        // and rebinds the selected strip to selectedList.
        viewModel.getConversationLiveData.observe(this) {
            if (it != null) {
                it.chatList?.let { chatList ->
                    it.chatList = filterQueen(chatList)
                }
                if (!it.chatList.isNullOrEmpty()) {
                    conversationAdapter.setNewData(it.chatList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    hasMoreData()
                    selectedAdapter.setNewData(selectedList)
                } else {
                    showEmpty(getString(R.string.no_frined_yet))
                }
            } else {
                showEmpty(getString(R.string.no_frined_yet))
            }
            binding.refreshLayout.finishRefresh()
            showLoading(false)
        }
        // Later pages are filtered the same way and appended. The load-more indicator is finished
        // even when the result is null.
        viewModel.getMoreConversationLiveData.observe(this) {
            if (it != null) {
                it.chatList?.let { chatList ->
                    val filtered = filterQueen(chatList)
                    it.chatList = filtered
                    conversationAdapter.addData(filtered)
                }
            }
            binding.refreshLayout.finishLoadMore()
        }
        // Only a true value changes the footer; false leaves the state set by hasMoreData.
        viewModel.getConversationIsEndLiveData.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }
        // A failed chat-list request stops both the refresh and the load-more indicators so
        // neither keeps spinning.
        viewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // Only a non-null userInfo replaces roomCreatorUserInfo; a null result keeps any earlier
        // value.
        getUserInfoViewModel.getUserInfoLiveData.observe(this) {
            it?.userInfo?.let {
                this.roomCreatorUserInfo = it
            }
        }

        // Search results replace the list. Unlike the chat-list observers, this path does not pass
        // through filterQueen. An empty or null result shows the "not found" message.
        viewModelSearch.searchChatLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                conversationAdapter.setNewData(it)
                binding.commonEmptyLayout.visibility =
                    View.GONE
                binding.recyclerView.visibility =
                    View.VISIBLE
                hasMoreData()
            } else {
                showEmpty(getString(R.string.we_did_not_find_anything_ellipsis))
            }
            binding.refreshLayout.finishRefresh()
            showLoading(false)
        }

        // Further search pages are appended only when non-empty, and the load-more indicator is
        // finished either way.
        viewModelSearch.searchChatMoreLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                conversationAdapter.addData(it)
            }
            binding.refreshLayout.finishLoadMore()
        }

        viewModelSearch.searchChatIsEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        // A failed search stops both indicators and hides the loading spinner, leaving whatever
        // the list or empty layout showed before.
        viewModelSearch.searchChatFailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            showLoading(false)
        }
    }

    // Drops Queen chats from the list
    fun filterQueen(data: List<ChatItem>): List<ChatItem> {
        // Returns a new list and leaves the input untouched. It is used for the first and later
        // chat-list pages.
        return data.filter { it.chatType != ChatType.Queen.type }
    }

    /**
     * Shows the bottom text in place of the footer spinner, then tells refreshLayout that no more
     * data remains, so further load-more pulls stop firing.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {

        binding.commonEmptyLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

        // requestedOrientation is landscape only when setOrientation set it for a room or
        // downtown-room share. In that case the horizontal selected strip is hidden.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.selectedRv.visibility = View.GONE
        }
        binding.shareFriendTopView.setBtnLoading(false)
        binding.shareFriendTopView.setBtnLoadingImage(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        // Send stays disabled until the first row is selected; the item click handler enables it
        // and disables it again when the selection empties.
        binding.shareFriendTopView.setBtnEnable(false, false)

        // The keyboard search action hides the keyboard, shows the spinner and reloads. The
        // listener returns false, so the action is not reported as consumed.
        binding.edtShareSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                showLoading(true)
                search()
            }
            false
        }

        // Pull-to-refresh swaps the footer back from the end text to its spinner, then reloads the
        // first page from whichever source matches the search box.
        binding.refreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            search()
        }

        // Load-more chooses its source the same way as search(), but passes false to ask for the
        // next page instead of a fresh one.
        binding.refreshLayout.setOnLoadMoreListener {
            if (binding.edtShareSearch.text.isNullOrEmpty()) {
                viewModel.getChatListInfo(false)
            } else {
                viewModelSearch.searchChat(binding.edtShareSearch.text.toString(), false)
            }
        }

        binding.edtShareSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Every text change, including clearing the box with the delete icon, shows the
                // spinner and reloads the first page. The delete icon is hidden while the box is
                // empty.
                override fun afterTextChanged(p0: Editable?) {
                    showLoading(true)
                    binding.ivFriendSearchDelete.visibility = if (p0.toString()
                            .isEmpty()
                    ) View.INVISIBLE else View.VISIBLE
                    search()
                }
            })


        }

        // Clearing the text fires afterTextChanged, which reloads the unfiltered chat list. The
        // keyboard is then reopened for new input.
        binding.ivFriendSearchDelete.setOnCustomClickListener {
            binding.edtShareSearch.setText("")
            KeyboardUtils.showSoftInput(this)
        }

        // The block overlay is visible only while the soft keyboard is up. The height value passed
        // in is not used.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.block.visibility =
                if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }

        // Touching the overlay hides the keyboard on ACTION_DOWN and returns false, so the touch
        // is not consumed.
        binding.block.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }

    }

    /**
     * An empty box loads the first page of chats, and any text starts a first-page search for it.
     * Both requests pass true to start fresh.
     */
    private fun search() {
        if (binding.edtShareSearch.text.isNullOrEmpty()) {
            viewModel.getChatListInfo(true)
        } else {
            viewModelSearch.searchChat(binding.edtShareSearch.text.toString(), true)
        }
    }

    /**
     * Showing hides both the list and the empty layout behind the spinner. Hiding only stops the
     * spinner, because the result observers decide which of those two views to show.
     */
    private fun showLoading(isShow : Boolean){
        if (isShow) {
            binding.commonEmptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }

    /**
     * Undoes noMoreData after a fresh first page. It puts the footer spinner back and resets
     * refreshLayout's no-more-data state so paging can resume.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Clears the adapter first so rows from an earlier load or search do not stay behind the empty
     * message.
     */
    private fun showEmpty(emptyText: String) {
        conversationAdapter.setNewData(arrayListOf())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.commonEmptyLayout.setEmptyText(emptyText)
        binding.recyclerView.visibility = View.GONE
    }


    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val hLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.selectedRv
            .apply {
                this.layoutManager = hLayoutManager
                addItemDecoration(
                    LinearItemDecoration(
                        8,
                        4,
                        4,
                        16,
                        16
                    )
                )
            }

        // Builds one request for every selected chat. Target ids go into mentionUsers in the order
        // the rows were selected, then the first branch whose type and share field match sets
        // customType, message and the JSON data. Branch order matters: the generic mMapInfo branch
        // must exclude prop packs, or they would never reach their own branch.
        binding.shareFriendTopView.setRightBtnOnClickListener {
            binding.shareFriendTopView.setBtnLoading(true)
            val ids = mutableListOf<String>()
            selectedList.forEach {
                ids.add(it.targetId)
            }
            val req = MultiShareReq()
            req.mentionUsers = ids
            if (type == userType && mUserInfo != null) {
                req.customType = ChatCustomType.PERSONAL.type
                req.message = getString(R.string.sent_a_profile)
                val data = ShareUserData()
                data.uid = mUserInfo?.uid ?: ""
                data.url = mUserInfo?.portraitUrl ?: ""
                data.userNick = mUserInfo?.userNick ?: ""
                data.userName = mUserInfo?.userName ?: ""
                // Uses the first certification's icon; a missing cert, list or icon gives an empty
                // string.
                data.certIcon = mUserInfo?.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                val json = GsonUtils.toJson(data)
                req.data = json
            } else if (type == downtownType && mDowntownInfo != null) {
                req.customType = ChatCustomType.DOWNTOWN.type
                req.message = getString(R.string.sent_an_experience)
                val data = ShareDowntownData()
                data.downtownId = mDowntownInfo?.downtownId ?: ""
                // A non-empty downtownPngPrefix wins over downtownCover. For example, the prefix
                // "p/" gives "p/im.png", while a null or empty prefix uses downtownCover, or "" if
                // that is null too.
                val downtownCover = if (mDowntownInfo?.downtownPngPrefix.isNullOrEmpty()) {
                    mDowntownInfo?.downtownCover
                } else {
                    mDowntownInfo?.downtownPngPrefix + "im.png"
                }
                data.downtownCover = downtownCover ?: ""
                data.downtownName = mDowntownInfo?.downtownName ?: ""
                data.downtownDesc = mDowntownInfo?.downtownDesc ?: ""
                val json = GsonUtils.toJson(data)
                req.data = json
            } else if (mMapInfo != null && type != propPackType) {
                // This when has no else branch. Only the six listed types set customType and
                // message, but ShareMapData is built for any type that reaches this branch.
                when (type) {
                    mapType -> {
                        req.customType = ChatCustomType.MAP.type
                        req.message = getString(R.string.sent_an_experience)
                    }

                    npcType ->{
                        req.customType = ChatCustomType.NPC.type
                        req.message = getString(R.string.sent_a_ai_npc)
                    }

                    propType ->{
                        req.customType = ChatCustomType.PROP.type
                        req.message = getString(R.string.sent_a_prop)
                    }
                    clothType ->{
                        req.customType = ChatCustomType.Cloth.type
                        val clothName = getString(R.string.im_list_cloth)
                        // The cloth message is the im_list_cloth resource with the map name, or
                        // "", filled in through String.format.
                        req.message =String.format(clothName , mMapInfo?.mapName ?: "")
                    }
                    spaceType ->{
                        req.customType = ChatCustomType.SPACE.type
                        req.message = getString(R.string.sent_an_experience)
                    }
                    materialType ->{
                        req.customType = ChatCustomType.MATERIAL.type
                        req.message = getString(R.string.a_material_sent_a_material)
                    }
                }
                val data = ShareMapData()
                data.id = mMapInfo?.mapId ?: ""
                data.url = mMapInfo?.mapCover ?: ""
                data.title = mMapInfo?.mapName ?: ""
                data.desc = mMapInfo?.mapDesc ?: ""
                // -1 marks a missing dataType in the shared JSON.
                data.dataType = mMapInfo?.dataType ?: -1
                val json = GsonUtils.toJson(data)
                req.data = json
            } else if (type == teamType && mTeamInfo != null) {
                req.customType = ChatCustomType.TEAM.type
                req.message = getString(R.string.sent_a_profile)
                val data = ShareTeamData()
                data.targetId = mTeamInfo?.targetId ?:""
                data.groupTitle = mTeamInfo?.teamName ?: ""
                data.groupDesc = mTeamInfo?.teamDesc ?: ""
                data.groupId = mTeamInfo?.teamId ?: ""
                data.url = mTeamInfo?.teamPhoto ?: ""
                data.content = mTeamInfo?.teamDesc ?: ""
                data.type = ShareType.SHARE.value
                data.memberNum = mTeamInfo?.teamMemberNum ?: 0L
                data.officialCert = mTeamInfo?.officialCert
                val json = GsonUtils.toJson(data)
                req.data = json
            } else if (type == propOrClothsCollectionType && collection != null) {
                req.customType = ChatCustomType.Collection.type

                val collectionString = getString(R.string.collection)
                // Builds a message such as "[Collection] {Hats}" when the resource reads
                // "Collection" and the name is "Hats".
                val string = "["+ collectionString+ "] "+"{"+collection?.collectionName+"}"
                req.message = string
                val data = ShareCollectionData()
                data.id = collection?.collectionId ?: ""
                data.url = collection?.cover ?: ""
                data.title = collection?.collectionName ?: ""
                data.authName = collection?.collectionOwner?.userName ?: ""
                data.dataType = collection?.dataType ?: DataType.NotDefine.value
                data.coverUrl = collection?.customCover ?: ""
                // The cover list is copied into a mutable list. It stays null when the collection
                // has no spellCovers.
                data.urls = collection?.spellCovers?.toMutableList()
                data.num = collection?.collectionItemNum ?: 0
                val json = GsonUtils.toJson(data)
                req.data = json
            } else if (type == roomType && shareRoomParams != null) {
                req.customType = ChatCustomType.ROOM_CARD.type
                req.message = getString(R.string.string_sent_an_invitation)
                val data = RoomCardData()
                // The room card's icon and title come from the creator fields in the share params.
                // Its certIcon comes from the separately fetched profile and is empty if that
                // fetch has not returned.
                shareRoomParams?.let {
                    data.roomIcon = it.creatorIcon
                    data.roomTitle = it.creatorName
                    data.certIcon = roomCreatorUserInfo?.certIconUrl ?: ""
                    data.roomDesc = it.mapName
                    data.roomPic = it.mapCover
                    data.roomCode = it.roomCode
                }
                val json = GsonUtils.toJson(data)
                req.data = json
            } else if (type == downtownRoomType && shareDowntownRoomParams != null) {
                req.customType = ChatCustomType.DOWNTOWN_ROOM_CARD.type
                req.message = getString(R.string.string_sent_an_invitation)
                val data = RoomCardData()
                shareDowntownRoomParams?.let {
                    data.roomTitle = it.downtownName
                    data.roomDesc = it.downtownDesc
                    // Uses the same prefix rule as the downtown branch: a non-empty prefix plus
                    // "im.png", otherwise downtownCover.
                    val picUrl = if (it.downtownPngPrefix.isNullOrEmpty()) {
                        it.downtownCover
                    } else {
                        it.downtownPngPrefix + "im.png"
                    }
                    data.roomPic = picUrl
                    data.roomCode = it.roomCode
                }
                val json = GsonUtils.toJson(data)
                req.data = json
            }else if (type == propPackType){
                // The pack count is the size of packList, or 0 when packList is null. A null
                // mMapInfo leaves the request with only its mentionUsers.
                mMapInfo?.let {
                    req.customType = ChatCustomType.PROP_PACK.type
                    val propString = getString(R.string.prop_pack)
                    val string = "["+ propString+ "] "+"{"+it.mapName+"}"
                    req.message = string

                    val json = GsonUtils.toJson(SharePropPackData(it.mapId,it.mapCover,it.mapName,it.packList?.size ?:0))
                    req.data = json
                }
            }
            // selectedList is passed along with the request.
            viewModelMultiShare.multiShare(req, selectedList)
        }
        // Tapping a row toggles it. The adapter's selected map, keyed by targetId, and
        // selectedList must agree, so every add and remove touches both.
        conversationAdapter.setOnItemClickListener { _, _, position ->
            val bean = conversationAdapter.getItem(position)
            bean?.let {
                if (!conversationAdapter.selected.containsKey(it.targetId)) {
                    binding.shareFriendTopView.setBtnEnable(true, true)
                    if (!conversationAdapter.selected.containsKey(it.targetId)) {
                        conversationAdapter.setSelected(it.targetId, it)
                        selectedList.add(it)
                    }
                } else {
                    // The iterator removes every selectedList entry with this targetId without
                    // breaking the loop that is walking the list.
                    val iterator = selectedList.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().targetId == it.targetId) {
                            iterator.remove()
                        }
                    }
                    conversationAdapter.removeSelected(it.targetId)
                    // Send is disabled again only once the adapter's map is empty, meaning the
                    // last selected chat was removed.
                    if (conversationAdapter.selected.isEmpty()) {
                        binding.shareFriendTopView.setBtnEnable(false, false)
                    }
                }
                // The whole strip is refreshed because an item may have been added at its end or
                // removed from its middle. Only the tapped row is refreshed in the main list.
                selectedAdapter.notifyDataSetChanged()
                conversationAdapter.notifyItemChanged(position)
            }

        }
        binding.recyclerView.adapter = conversationAdapter
        binding.selectedRv.adapter = selectedAdapter
        // Load-more stays off until a non-empty first page or search result calls hasMoreData.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * System UI is hidden again on every resume while in landscape, so it does not stay visible
     * after returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            UIUtils.hideSystemUI(this)
        }
    }

    /**
     * These strings are the values accepted in the "type" extra. initData and the send handler
     * match them exactly, so a value outside this set decodes nothing.
     */
    companion object {
        const val mapType = "map"
        const val downtownType = "downtown"
        const val teamType = "team"
        const val userType = "user"
        const val propType = "prop"
        const val clothType = "cloth"
        const val npcType = "npc"
        const val roomType = "room"
        const val downtownRoomType = "downtownRoom"
        const val propOrClothsCollectionType = "propOrClothsCollectionType"
        const val spaceType = "space"
        const val materialType = "material"
        const val propPackType = "propPackType"

        /**
         * extra must be JSON for the class that initData pairs with the given type; for example,
         * "team" expects TeamInfo and "room" expects NativeShareParams.
         */
        fun launch(context: Context, type: String, extra: String) {
            val intent = Intent(context, ShareToChatActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("extra", extra)

            context.startActivity(intent)
        }

    }


}
