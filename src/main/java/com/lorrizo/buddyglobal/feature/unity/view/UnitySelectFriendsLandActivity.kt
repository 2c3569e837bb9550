/*
 * Lets the user pick friends on a landscape screen and hands the choice back to whichever flow
 * opened it, based on the KEY_TYPE extra. onCreate reads the extras, attaches observers to four
 * view models, then asks for the first page of the friend list. Typing in the search box switches
 * to a friends-only global search. Refresh and load-more always follow the source that matches the
 * current search text. The adapter's selectedList is the shared state: the row click handlers and
 * initData keep the done button's enabled state in step with it. The done button then either
 * broadcasts JSON over LiveEventBus, sends a multi-share chat request, or returns a result intent.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.UnitySelectFriendLandActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.im.data.ChatCustomType
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import com.lorrizo.buddyglobal.feature.im.data.RoomCardData
import com.lorrizo.buddyglobal.feature.im.viewmodel.MultiShareViewModel
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel
import com.lorrizo.buddyglobal.feature.maps.view.PublishMapGuideDialog
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.feature.unity.data.GuideParams
import com.lorrizo.buddyglobal.feature.unity.data.NativeDowntownShareParams
import com.lorrizo.buddyglobal.feature.unity.data.NativeShareParams
import com.lorrizo.buddyglobal.feature.unity.data.SelectFriendToUnityReq

/**
 * Hosts the whole selection flow; a non-zero guide id also turns on the two guide overlays and
 * blocks back navigation.
 */
class UnitySelectFriendsLandActivity : BaseLandActivity() {

    /**
     * Each view model comes lazily from the activity's ViewModelProvider, so it is created on
     * first use and kept in the activity's store across configuration changes.
     */
    private val relationListViewModel by lazy {
        ViewModelProvider(this)[RelationListViewModel::class.java]
    }
    private val getUserInfoViewModel by lazy {
        ViewModelProvider(this)[GetUserInfoViewModel::class.java]
    }

    private val multiShareViewModel by lazy {
        ViewModelProvider(this)[MultiShareViewModel::class.java]
    }

    private val searchViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchUserViewModel::class.java]
    }

    /**
     * Inflated lazily, but first touched by setContentView in onCreate, so every later binding
     * access sees the same view tree.
     */
    private val binding by lazy {
        UnitySelectFriendLandActivityBinding.inflate(layoutInflater)
    }

    /**
     * The adapter owns selectedList, which is what the done button acts on. It is first created
     * during initData's pre-selection, before the RecyclerView is attached in initRecyclerView.
     */
    private val adapter by lazy { SelectFriendLandRecyclerViewAdapter(mutableListOf()) }

    /**
     * Set from type in initData. False keeps the single-choice branch of the row click handler;
     * true lets rows toggle independently. Any type not matched there keeps false.
     */
    private var canMultiSelect: Boolean = false

    /**
     * Users passed in through the PARAMS JSON; they are only used to seed the adapter's selection.
     */
    private var userList: List<UserInfo>? = null
    /**
     * Zero means no guided flow: showGuideSelectFirst and showGuideDone return at once, and back
     * works normally. Any other value blocks back.
     */
    private var guideId: Int = 0
    /**
     * Makes the first-row guide appear at most once, even though every non-empty friend-list
     * result posts showGuideSelectFirst.
     */
    private var hasShowGuide: Boolean = false

    /**
     * Filled later by the creator's user-info request. If done is pressed before it arrives, the
     * room card gets an empty cert icon.
     */
    private var roomCreatorUserInfo: UserInfo? = null

    /**
     * Both share parameter objects keep these defaults unless initData finds the matching JSON
     * extra.
     */
    private var shareRoomParams = NativeShareParams()
    private var shareDowntownRoomParams = NativeDowntownShareParams()

    /**
     * Decides the title, the done-button label, the selection mode and the action the done button
     * takes.
     */
    private var type = VALUE_TYPE_ADD_TO_DISPLAY_BOARD
    private var isIncludeSelf = VALUE_INCLUDE_SELF

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // First-page friend request, made only after initViewModel has attached the observers and
        // initRecyclerView has attached the adapter.
        relationListViewModel.getRelationList(isIncludeSelf, true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)
    }

    private fun initData() {
        // A missing KEY_TYPE, or no extras at all, falls back to display-board mode, which is
        // single select.
        type = intent.extras?.getString(KEY_TYPE) ?: VALUE_TYPE_ADD_TO_DISPLAY_BOARD
        isIncludeSelf = intent.extras?.getInt(KEY_IS_INCLUDE_SELF) ?: VALUE_INCLUDE_SELF
        // Each JSON extra replaces its default params object only when the string is present.
        intent.extras?.getString(KEY_SHARE_ROOM_PARAMS)?.let {
            shareRoomParams = GsonUtils.fromJson(it, NativeShareParams::class.java)
        }
        intent.extras?.getString(KEY_SHARE_DOWNTOWN_ROOM_PARAMS)?.let {
            shareDowntownRoomParams = GsonUtils.fromJson(it, NativeDowntownShareParams::class.java)
        }
        guideId = intent.extras?.getInt(KEY_GUIDE_ID, 0) ?: 0
        if (type == VALUE_TYPE_SHARE_ROOM) {
            canMultiSelect = true
            // Share-room mode also fetches the creator's profile so the room card can carry a cert
            // icon; the observer in initViewModel stores it in roomCreatorUserInfo.
            getUserInfoViewModel.getUserInfo(shareRoomParams.creatorUid)

        } else if (type == VALUE_TYPE_SHARE_DOWNTOWN_ROOM) {
            canMultiSelect = true
        } else if (type == VALUE_TYPE_ADD_TO_DISPLAY_BOARD) {
            canMultiSelect = false
        } else if (type == VALUE_JUST_SELECT_RESULT) {
            canMultiSelect = true
        } else if (type == VALUE_SELECT_PLAYERS) {
            canMultiSelect = false
        } else if (type == MULTI_SELECT_PLAYERS) {
            canMultiSelect = true
        }

        // Pre-selection: an empty string is skipped; otherwise every user in the GuideParams
        // userList is marked selected. For example, two users start the screen with both ticked
        // and the done button enabled.
        intent.extras?.getString(PARAMS)?.let {
            if (it.isNotEmpty()) {
                val params = GsonUtils.fromJson(it, GuideParams::class.java)
                params?.let {
                    userList = params.userList
                    userList?.forEach { userInfo ->
                        adapter.addSelectedList(userInfo)
                    }
                }
            }
        }
        // The starting button state mirrors the pre-selection; the row click handler keeps it in
        // step afterwards.
        if (adapter.selectedList.isEmpty()) {
            binding.doneBtn.setBtnIsEnable(false, false)
        } else {
            binding.doneBtn.setBtnIsEnable(true, true)
        }
    }

    /**
     * Called when a paging observer reports the end: the loading footer gives way to the bottom
     * text, and the refresh layout stops offering load-more.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.mySelectFriendRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes noMoreData after a fresh first page, turning load-more back on so paging can continue
     * on the new list.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.mySelectFriendRefreshLayout.setEnableLoadMore(true)
        binding.mySelectFriendRefreshLayout.setNoMoreData(false)
    }

    /**
     * An empty box means the plain friend list; any text runs the global user search limited to
     * friends. Both pass true, like onCreate, while load-more passes false.
     */
    private fun search() {
        if (binding.edtSelectFriendSearch.text.isNullOrEmpty()) {
            relationListViewModel.getRelationList(isIncludeSelf, true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)

        } else {
            searchViewModel.getGlobalSearchUserList(
                binding.edtSelectFriendSearch.text.toString(),
                true,
                SearchUserType.Friends
            )

        }
    }

    /**
     * While loading, the list and the empty view are both hidden so only the rotating spinner
     * shows. Hiding stops the spinner, but only the result observers make the list visible again.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.commonEmptyLayout.visibility = View.GONE
            binding.mySelectFriendLandRecyclerview.visibility = View.GONE
            binding.ivFriendSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivFriendSearchLoading)
        } else {
            binding.ivFriendSearchLoading.visibility = View.INVISIBLE
            binding.ivFriendSearchLoading.clearAnimation()
        }
    }

    /**
     * Clears all rows, including those from an earlier query, and swaps the list for the empty
     * view with the given text.
     */
    private fun showEmpty(emptyText: String) {
        adapter.setNewData(mutableListOf())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.commonEmptyLayout.setEmptyText(emptyText)
        binding.mySelectFriendLandRecyclerview.visibility = View.GONE
    }

    private fun initViewModel() {
        // First-page friend result: a non-empty list replaces the rows and re-enables paging,
        // while null or empty shows the no-friends view. Either way the refresh animation and the
        // spinner are finished.
        relationListViewModel.getRelationListLiveData.observe(this) {
            if (it != null) {
                val users = convertToUserInfo(it.list)
                if (users.isNotEmpty()) {
                    adapter.setNewData(users)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.mySelectFriendLandRecyclerview.visibility = View.VISIBLE
                    hasMoreData()
                    // Posted so the RecyclerView lays out the new rows first;
                    // findViewByPosition(0) in showGuideSelectFirst needs the first row to exist
                    // as a view.
                    binding.root.post {
                        showGuideSelectFirst()
                    }
                } else {
                    adapter.setNewData(mutableListOf())
                    val emptyText = getString(R.string.no_frined_yet)
                    showEmpty(emptyText)
                }
            } else {
                adapter.setNewData(mutableListOf())
                val emptyText = getString(R.string.no_frined_yet)
                showEmpty(emptyText)
            }
            binding.mySelectFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }
        // The next page of friends is appended; an empty page adds nothing but still ends the
        // load-more animation.
        relationListViewModel.getMoreRelationListLiveData.observe(this) {
            if (it != null) {
                convertToUserInfo(it.list).takeIf {users -> users.isNotEmpty() }?.let { users ->
                    adapter.addData(users)
                }
            }
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }
        // Only true acts; false leaves the footer as hasMoreData set it.
        relationListViewModel.isRelationListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }
        // On failure the list keeps what it showed; only the spinner and both refresh-layout
        // animations stop.
        relationListViewModel.requestFailLiveData.observe(this) {
            showLoading(false)
            binding.mySelectFriendRefreshLayout.finishRefresh()
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }

        // Only a non-null userInfo overwrites the stored creator, so an empty response keeps any
        // earlier value.
        getUserInfoViewModel.getUserInfoLiveData.observe(this) {
            if (it != null) {
                it.userInfo?.let { userInfo ->
                    roomCreatorUserInfo = userInfo
                }
            }
        }

        // A successful share shows a toast and closes the screen; a failure only stops the
        // button's loading state so the user can press again.
        multiShareViewModel.multiShareLiveData.observe(this) {
            binding.doneBtn.hideLoading()
            Toast.makeText(this, R.string.string_invitation_sent, Toast.LENGTH_SHORT).show()
            finish()
        }
        multiShareViewModel.requestFailLiveData.observe(this) {
            binding.doneBtn.hideLoading()
        }

        // Search results follow the same pattern as the friend list, but never trigger the guide
        // and show a not-found message when empty.
        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            if (it != null) {
                val users = convertToUserInfo(it.searchInfo)
                if (users.isNotEmpty()) {
                    adapter.setNewData(users)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.mySelectFriendLandRecyclerview.visibility = View.VISIBLE
                    hasMoreData()
                } else {
                    val emptyText = getString(R.string.we_did_not_find_anything_ellipsis)
                    showEmpty(emptyText)
                }
            } else {
                val emptyText = getString(R.string.we_did_not_find_anything_ellipsis)
                showEmpty(emptyText)
            }
            binding.mySelectFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }
        // Search paging mirrors the friend-list paging observers above, using the same footer
        // helpers.
        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            if (it != null) {
                convertToUserInfo(it.searchInfo).takeIf { users -> users.isNotEmpty() }?.let { users ->
                    adapter.addData(users)
                }
            }
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }
        searchViewModel.isGlobalSearchUserListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }
        searchViewModel.requestFailLiveData.observe(this) {
            showLoading(false)
            binding.mySelectFriendRefreshLayout.finishLoadMore()
            binding.mySelectFriendRefreshLayout.finishRefresh()
        }
    }

    /**
     * Accepts either response's list. For example, [RelationInfo(userInfo=A),
     * UserDetail(userInfo=B), RelationInfo(userInfo=null)] becomes [A, B]. Other element types and
     * null users are dropped, and a null list gives an empty result.
     */
    private fun convertToUserInfo(list: List<Any>?): MutableList<UserInfo> {
        val users = mutableListOf<UserInfo>()
        list?.forEach {
            if (it is RelationListResponse.RelationInfo) {
                it.userInfo?.let { userInfo ->
                    users.add(userInfo)
                }
            } else if (it is UserDetail) {
                it.userInfo?.let { userInfo ->
                    users.add(userInfo)
                }
            }
        }
        return users
    }

    private fun initView() {
        binding.back.setOnCustomClickListener {
            finish()
        }
        // Display-board mode has a fixed title and other modes use the KEY_TITLE extra (blank if
        // absent); multi-select then overrides both with its own string.
        val title = if (type == VALUE_TYPE_ADD_TO_DISPLAY_BOARD) {
            getString(R.string.select_player)
        } else {
            intent.extras?.getString(KEY_TITLE) ?: ""
        }
        binding.title.text = if (type == MULTI_SELECT_PLAYERS) {
            getString(R.string.string_select_friends)
        } else {
            title
        }

        binding.commonEmptyLayout.visibility = View.GONE
        binding.mySelectFriendLandRecyclerview.visibility = View.VISIBLE
        // Load-more uses the same source as the current search text and passes false to ask for
        // the next page.
        binding.mySelectFriendRefreshLayout.setOnLoadMoreListener {
            if (binding.edtSelectFriendSearch.text.isNullOrEmpty()) {
                relationListViewModel.getRelationList(isIncludeSelf, false, RelationListModel.RequestType.REQUEST_FRIEND_LIST)
            } else {
                searchViewModel.getGlobalSearchUserList(
                    binding.edtSelectFriendSearch.text.toString(),
                    false,
                    SearchUserType.Friends
                )
            }
        }
        // Pull-to-refresh puts the loading footer back before reloading the first page from the
        // current source.
        binding.mySelectFriendRefreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            search()
        }

        binding.doneBtn.setOnCustomClickListener {
            // Loading is shown for every mode; in the share modes only the multiShare observers
            // hide it again.
            binding.doneBtn.showLoading()
            if (type == VALUE_TYPE_ADD_TO_DISPLAY_BOARD) {
                // Display-board mode sends only the first selected uid, wrapped as
                // SelectFriendToUnityReq JSON on SELECT_FRIEND_TO_UNITY. The screen closes even
                // when nothing was sent.
                val uid = adapter.selectedList.firstOrNull()?.uid
                if (uid != null && !TextUtils.isEmpty(uid)) {
                    LiveEventBus.get("SELECT_FRIEND_TO_UNITY", String::class.java).broadcast(GsonUtils.toJson(SelectFriendToUnityReq(uid)), true, true)
                }
                finish()
            } else if (type == VALUE_TYPE_SHARE_ROOM) {
                // Builds one room-card chat message that mentions every selected uid. The
                // creator's icon and name become the room icon and title, and the map name and
                // cover become the description and picture.
                val mentionUsers = adapter.selectedList.map { it.uid }
                if (mentionUsers.isNotEmpty()) {
                    val req = MultiShareReq()
                    req.customType = ChatCustomType.ROOM_CARD.type
                    req.mentionUsers = mentionUsers
                    req.message = getString(R.string.string_sent_an_invitation)
                    val roomCard = RoomCardData()
                    roomCard.roomIcon = shareRoomParams.creatorIcon
                    roomCard.roomTitle = shareRoomParams.creatorName
                    roomCard.certIcon = roomCreatorUserInfo?.certIconUrl ?: ""
                    roomCard.roomDesc = shareRoomParams.mapName
                    roomCard.roomPic = shareRoomParams.mapCover
                    roomCard.roomCode = shareRoomParams.roomCode
                    req.data = GsonUtils.toJson(roomCard)
                    multiShareViewModel.multiShare(req)
                }
            } else if (type == VALUE_TYPE_SHARE_DOWNTOWN_ROOM) {
                val mentionUsers = adapter.selectedList.map { it.uid }
                // Picks the card picture: a non-empty prefix wins, so prefix "a/b/" gives
                // "a/b/im.png"; otherwise the stored downtown cover is used as is.
                val cover = if (shareDowntownRoomParams.downtownPngPrefix.isNotEmpty()) { shareDowntownRoomParams.downtownPngPrefix + "im.png"  } else { shareDowntownRoomParams.downtownCover }
                if (mentionUsers.isNotEmpty()) {
                    val req = MultiShareReq()
                    req.customType = ChatCustomType.DOWNTOWN_ROOM_CARD.type
                    req.mentionUsers = mentionUsers
                    req.message = getString(R.string.string_sent_an_invitation)
                    val roomCard = RoomCardData()
                    roomCard.roomTitle = shareDowntownRoomParams.downtownName
                    roomCard.roomDesc = shareDowntownRoomParams.downtownDesc
                    roomCard.roomPic = cover
                    roomCard.roomCode = shareDowntownRoomParams.roomCode
                    req.data = GsonUtils.toJson(roomCard)
                    multiShareViewModel.multiShare(req)
                }
            } else if (type == VALUE_JUST_SELECT_RESULT) {
                // Reuses the launching intent as the result data, so the caller gets its own
                // extras back plus the selection as UgcAtFriendsReturnData JSON. Result code -1
                // equals Activity.RESULT_OK.
                val intent = getIntent()
                val data = UgcAtFriendsReturnData()
                data.friendList = adapter.selectedList
                intent.putExtra(RESULT_FRIENDS_LIST, GsonUtils.toJson(data))
                setResult(RESULT_CODE_JUST_SELECT_FRIEND, intent)
                finish()
            } else if (type == VALUE_SELECT_PLAYERS) {
                selectFirstPlayerTo()
            } else if (type == MULTI_SELECT_PLAYERS) {
                selectMultiPlayerTo()
            }
        }

        // Clearing the text also fires afterTextChanged, which reloads the plain friend list; the
        // keyboard is reopened for a new query.
        binding.ivFriendSearchDelete.setOnCustomClickListener {
            binding.edtSelectFriendSearch.setText("")
            KeyboardUtils.showSoftInput(this@UnitySelectFriendsLandActivity)
        }
        binding.edtSelectFriendSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the box, starts a new first-page request and shows
            // the spinner; the result observers or the failure observers hide it again.
            override fun afterTextChanged(s: Editable?) {
                showLoading(true)
                if (s.toString().isNotEmpty()) {
                    binding.ivFriendSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivFriendSearchDelete.visibility = View.INVISIBLE
                }
                search()
            }
        })
        // Returning false lets the editor still run its default handling of the action.
        binding.edtSelectFriendSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                showLoading(true)
                search()
            }
            false
        }

        // The block overlay is shown only while the keyboard is up, so a tap outside the editor
        // can dismiss it.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.block.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }


        // Hides the keyboard on touch-down and returns false so the touch is not consumed.
        binding.block.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }

        // Multi-select shows the done label; every other mode shows the publish label.
        if (type == MULTI_SELECT_PLAYERS) {
            binding.doneBtn.setCustomText(getString(R.string.done))
        } else {
            binding.doneBtn.setCustomText(getString(R.string.uppercase_publish))
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Single-select: tapping the chosen row deselects it and disables done. Tapping another
        // row clears the old choice, so notifyDataSetChanged redraws everything because the old
        // position is not tracked. Multi-select toggles only the tapped row and enables done while
        // anything is selected.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (!canMultiSelect) {
                item?.let {
                    if (adapter.contains(it)) {
                        adapter.removeSelectedList(it)
                        adapter.notifyItemChanged(position)
                        // 禁用发布按钮
                        binding.doneBtn.setBtnIsEnable(false, false)
                    } else {
                        adapter.clearSelectedList()
                        adapter.addSelectedList(it)
                        adapter.notifyDataSetChanged()
                        // 可用发布按钮
                        binding.doneBtn.setBtnIsEnable(true, true)
                    }
                }
            } else {
                item?.let {
                    if (adapter.contains(it)) {
                        adapter.removeSelectedList(it)
                    } else {
                        adapter.addSelectedList(it)
                    }
                    adapter.notifyItemChanged(position)

                    if (adapter.selectedList.isEmpty()) {
                        binding.doneBtn.setBtnIsEnable(false, false)
                    } else {
                        binding.doneBtn.setBtnIsEnable(true, true)
                    }
                }
            }
        }
        binding.mySelectFriendLandRecyclerview.layoutManager = layoutManager
        binding.mySelectFriendLandRecyclerview.adapter = adapter
    }

    /**
     * Guided single-player result: broadcasts the guide id and the first selected uid on
     * SELECT_PLAYERS_TO_UNITY, then closes. With nothing selected it neither broadcasts nor
     * closes.
     */
    private fun selectFirstPlayerTo() {
        val info = adapter.selectedList.firstOrNull()
        if (info != null) {
            val params = GuideParams(guideId, info.uid)
            LiveEventBus.get("SELECT_PLAYERS_TO_UNITY", String::class.java).broadcast(GsonUtils.toJson(params), true, true)
            finish()
        }
    }

    /**
     * The multi-select result uses the same SELECT_PLAYERS_TO_UNITY channel, tagged
     * MULTI_SELECT_PLAYERS and carrying the whole selected list. It broadcasts and closes even if
     * the list is empty.
     */
    private fun selectMultiPlayerTo() {
        val params = GuideParams(0, "", "", adapter.selectedList, MULTI_SELECT_PLAYERS)
        LiveEventBus.get("SELECT_PLAYERS_TO_UNITY", String::class.java).broadcast(GsonUtils.toJson(params), true, true)
        finish()
    }

    /**
     * Runs only in guided mode and at most once. It needs both a first data item and its laid-out
     * view at position 0 before pointing the guide dialog at that row.
     */
    private fun showGuideSelectFirst() {
        if (guideId == 0) return
        if (hasShowGuide) return
        hasShowGuide = true
        val item = adapter.data.firstOrNull()
        if (item != null) {
            val layoutManager = binding.mySelectFriendLandRecyclerview.layoutManager
            val target = layoutManager?.findViewByPosition(0)
            if (target != null) {
                PublishMapGuideDialog.showGuide(
                    this,
                    target,
                    R.layout.select_friend_guide_select_first,
                    UnitySelectFriendsLandActivityShowGuideSelectFirstClosure1x1x1(item, this, target)
                )
            }
        }
    }

    /**
     * Second guide step, also skipped when guideId is 0: it highlights the publish area, and its
     * closure submits the first selected player through selectFirstPlayerTo.
     */
    fun showGuideDone() {
        if (guideId == 0) return
        PublishMapGuideDialog.showGuide(
            this,
            binding.publishBtnLayout,
            R.layout.select_friend_guide_select_done
        ) {
            selectFirstPlayerTo()
        }
    }

    /**
     * In guided mode back presses are ignored; with guideId 0 the default back behaviour applies.
     */
    override fun onBackPressed() {
        if (guideId == 0) {
            super.onBackPressed()
        }
    }

    /**
     * System UI is hidden again on every resume, so the screen returns to full screen each time it
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
    }

    companion object {
        /**
         * 跳转类型
         */
        const val KEY_TYPE = "type"

        /**
         * title
         */
        const val KEY_TITLE = "title"

        /**
         * 包含自己。0不包含，1包含
         */
        const val KEY_IS_INCLUDE_SELF = "isIncludeSelf"

        /**
         * 新增点位类型
         */
        const val VALUE_TYPE_ADD_TO_DISPLAY_BOARD = "addToDisplayBoard"

        /**
         * 分享房间给好友
         */
        const val VALUE_TYPE_SHARE_ROOM = "shareRoom"

        /**
         * 分享街区房间给好友
         */
        const val VALUE_TYPE_SHARE_DOWNTOWN_ROOM = "shareDowntownRoom"

        /**
         * 仅查询选择结果
         */
        const val VALUE_JUST_SELECT_RESULT = "justSelectResult"

        /**
         * 单选玩家
         */
        const val VALUE_SELECT_PLAYERS = "selectPlayers"

        /**
         * 多选
         */
        const val MULTI_SELECT_PLAYERS = "multi"

        /**
         * Key for the optional GuideParams JSON whose userList is pre-selected in initData.
         */
        const val PARAMS = "params"

        /**
         * 查询好友列表包含自己
         */
        const val VALUE_INCLUDE_SELF = 1

        /**
         * 查询好友列表不包含自己
         */
        const val VALUE_EXCLUDE_SELF = 0

        /**
         * 分享房间参数
         */
        const val KEY_SHARE_ROOM_PARAMS = "shareRoomParams"

        /**
         * 分享街区房间参数
         */
        const val KEY_SHARE_DOWNTOWN_ROOM_PARAMS = "shareDowntownRoomParams"

        /**
         * 引导id
         */
        const val KEY_GUIDE_ID = "guideId"

        /**
         * 点击完成，仅回传选中结果
         */
        const val RESULT_CODE_JUST_SELECT_FRIEND = -1

        /**
         * 结果，用String传输
         */
        const val RESULT_FRIENDS_LIST = "ugcAtFriendsReturnDataStr"

        /**
         * Copies the caller's bundle into the intent when one is given; with no bundle the screen
         * opens in display-board mode.
         */
        @JvmStatic
        fun launch(context: Context, bundle: Bundle?) {
            val intent = Intent(context, UnitySelectFriendsLandActivity::class.java)
            bundle?.let {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }

    }
}
