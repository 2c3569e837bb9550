/*
 * Lets the user pick friends from a paged list and returns the picks to the caller as JSON in the
 * activity result. onCreate reads the intent extras first, then registers the LiveData observers,
 * wires the views, and finally requests the first page: the intimacy list when isAt is set,
 * otherwise the relation friend list. Typing in the search box switches to a global user search,
 * and clearing it reloads the friend list. Every response goes through convertToUserInfo into the
 * main adapter. Selection lives in the main adapter's selectedDatasMap, with selectedList and the
 * mention-strip adapter kept alongside it, and the confirm button returns the map's values.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.SelectMyFriendActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.login.data.IntimacyFriendListResponse
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.feature.props.data.ShareWithFriendData

class SelectMyFriendActivity : BaseActivity() {
    /**
     * Created lazily and first touched in onCreate, where setContentView attaches its root.
     */
    private val binding by lazy { SelectMyFriendActivityBinding.inflate(layoutInflater) }
    /**
     * Serves both the intimacy list and the relation list; isAt decides which of its requests are
     * made.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RelationListViewModel::class.java] }
    private val searchViewModel by lazy { ViewModelProvider(this)[GlobalSearchUserViewModel::class.java] }
    private val getUserInfoViewModel by lazy { ViewModelProvider(this)[GetUserInfoViewModel::class.java] }

    /**
     * Main vertical list. Its selectedDatasMap, keyed by uid, is what the confirm button returns.
     */
    private val selectMyFriendRecyclerViewAdapter by lazy(SelectMyFriendActivitySelectMyFriendRecyclerViewAdapterClosure2)

    /**
     * Built with the main adapter's selectedDatasMap, so creating this adapter also forces
     * creation of the main one.
     */
    private val selectedMetionRecyclerViewAdapter by lazy {
        SelectedMetionRecyclerViewAdapter(
            ArrayList<UserInfo>(),
            selectMyFriendRecyclerViewAdapter.selectedDatasMap
        )
    }

    /**
     * Users currently picked, in pick order. It feeds the horizontal mention strip through
     * setNewData on each first-page load, and removals match by uid.
     */
    private val selectedList = mutableListOf<UserInfo>()

    /**
     * Raw JSON from KEY_HAS_SELECT. It is parsed once in initData, and the raw text is later
     * searched with contains(uid) to mark loaded users as preselected.
     */
    private var shareWithFriendDataStr = ""
    private var shareWithFriendData: ShareWithFriendData? = null
    private var userList: List<UserInfo>? = null

    private var titleText = ""
    private var atImageClick = false
    private var includeMe = false
    /**
     * Set when the self-info request returns; fillUserInfosToUI prepends it on later first-page
     * loads.
     */
    private var userMe: UserInfo? = null
    private var isAt = false


    /**
     * initData must run before the rest because initViewModel, initRecyclerView and the request
     * branch below read isAt and includeMe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // The true flag is passed on first-page requests, and the load-more listener passes false.
        if (isAt) {
            viewModel.getIntimacyFriendList(true)
        } else {
            viewModel.getRelationList(
                true,
                RelationListModel.RequestType.REQUEST_FRIEND_LIST
            )
        }
        // This request runs alongside the list request. Whichever response lands second places the
        // "me" rows: the getUserInfoLiveData observer inserts them if the list is already filled,
        // otherwise fillUserInfosToUI prepends userMe.
        if (includeMe) {
            getUserInfoViewModel.getUserInfo(MMKVUtils.getCustomLocalUid())
        }
    }

    /**
     * Reloads the first page but does not reread the new intent's extras, so isAt and the other
     * flags keep their original values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (isAt) {
            viewModel.getIntimacyFriendList(true)
        } else {
            viewModel.getRelationList(
                true,
                RelationListModel.RequestType.REQUEST_FRIEND_LIST
            )
        }
    }

    private fun initData() {
        // Starts from an empty selection so that only users passed in KEY_HAS_SELECT are
        // preselected.
        selectMyFriendRecyclerViewAdapter.clearSelectedDatasMap()

        atImageClick = intent.getBooleanExtra(KEY_AT_IMAGE_CLICK, false)
        isAt = intent.getBooleanExtra(KEY_IS_AT, false)
        shareWithFriendDataStr = intent.getStringExtra(KEY_HAS_SELECT) ?: ""
        if (shareWithFriendDataStr.isNotEmpty()) {
            shareWithFriendData =
                GsonUtils.fromJson(shareWithFriendDataStr, ShareWithFriendData::class.java)
            userList = shareWithFriendData?.userList
            // Each preselected user goes into both adapters' maps and into selectedList. A uid
            // repeated in userList overwrites its map entry but is appended to selectedList twice.
            if (!userList.isNullOrEmpty()) {
                userList?.forEach {
                    selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                    selectedList.add(it)
                    selectedMetionRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                }
            }
        }

        titleText = intent.getStringExtra(KEY_TITLE_TEXT) ?: ""
        includeMe = intent.getBooleanExtra(KEY_INCLUDE_ME, false)
    }

    private fun initViewModel() {
        // The first-page and more-page LiveData are observed separately, so fillUserInfosToUI
        // knows whether to replace or append.
        viewModel.getIntimacyListLiveData.observe(this) {
            fillUserInfosToUI(it.friendList, true)
        }
        viewModel.getMoreIntimacyListLiveData.observe(this) {
            fillUserInfosToUI(it.friendList, false)
        }
        viewModel.getRelationListLiveData.observe(this) {
            fillUserInfosToUI(it.list, true)
        }
        viewModel.getMoreRelationListLiveData.observe(this) {
            fillUserInfosToUI(it.list, false)
        }
        // 判断 binding.loadMore 的控件值
        viewModel.isRelationListEnd.observe(this) {
            // The same end flag is observed for both the intimacy and the relation list.
            if (it) {
                noMoreData()
            }
        }
        // On failure both refresh and load-more indicators are stopped so the layout can accept
        // new gestures.
        viewModel.requestFailLiveData.observe(this) {
            binding.mySelectFriendRefreshLayout.finishRefresh()
            binding.mySelectFriendRefreshLayout.finishLoadMore()
            showLoading(false)
        }

        // Search first page replaces the list. Preselected users found here are added only to the
        // main adapter's map, not to selectedList or the mention strip, and no "me" rows are added
        // to search results.
        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            val result = it?.searchInfo?.let { convertToUserInfo(it) }
            if (result != null && result.isNotEmpty()) {
                result.forEach { item ->
                    if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(item.uid)) {
                        if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(item.uid)) {
                            selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(item.uid, item)
                        }
                        // Confirm is enabled as soon as any preselected uid shows up in loaded
                        // data.
                        binding.myFriendTopView.setBtnEnable(true, true)
                    }
                }
                selectMyFriendRecyclerViewAdapter.setNewData(result)
                binding.commonEmptyLayout.visibility = View.GONE
                binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
                hasMoreData()
            } else {
                showEmpty(getString(R.string.we_did_not_find_anything_ellipsis))
            }
            showLoading(false)
        }
        // Search more page appends rows. The load-more indicator is finished even when searchInfo
        // is null or empty.
        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            it.searchInfo?.let { it1 -> convertToUserInfo(it1) }?.let { it2 ->
                if (it2 != null && it2.isNotEmpty()) {
                    it2.forEach { item ->
                        if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(
                                item.uid
                            )
                        ) {
                            if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(item.uid)) {
                                selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(
                                    item.uid,
                                    item
                                )
                            }
                            binding.myFriendTopView.setBtnEnable(true, true)
                        }

                    }
                    selectMyFriendRecyclerViewAdapter.addData(it2)
                }
            }
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }
        searchViewModel.isGlobalSearchUserListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        searchViewModel.requestFailLiveData.observe(this) {
            binding.mySelectFriendRefreshLayout.finishLoadMore()
            binding.mySelectFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // Rows go in at index 0 twice: first the user, then the title, so the list ends up as [me
        // title, me, ...]. If the list is still empty, only userMe is stored and fillUserInfosToUI
        // adds the rows later.
        getUserInfoViewModel.getUserInfoLiveData.observe(this) {
            it?.userInfo?.let { userInfo ->
                userMe = userInfo
                val friendList = selectMyFriendRecyclerViewAdapter.data
                if (friendList.isNotEmpty()) {
                    selectMyFriendRecyclerViewAdapter.addData(0, userInfo)
                    val myTitle = UserInfo(isTitle = true, titleText = getString(R.string.me))
                    selectMyFriendRecyclerViewAdapter.addData(0, myTitle)
                    binding.mySelectFriendRecyclerview.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Handles both list sources. A first request replaces the whole list and resyncs the mention
     * strip; a later request only appends and marks preselected users in the main adapter's map.
     */
    private fun fillUserInfosToUI(userInfos: List<Any>?, isFirstRequest: Boolean) {
        if (isFirstRequest) {
            userInfos?.let {
                val result = convertToUserInfo(it)
                if (result.isNotEmpty()) {
                    result.forEach { item ->
                        if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(item.uid)) {
                            if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(item.uid)) {
                                selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(
                                    item.uid,
                                    item
                                )
                                selectedList.add(item)
                                selectedMetionRecyclerViewAdapter.setSelectedDatasMap(
                                    item.uid,
                                    item
                                )
                            }
                            binding.myFriendTopView.setBtnEnable(true, true)
                        }
                    }
                    // Each insert goes to index 0, so the last insert ends up on top. Example:
                    // includeMe with userMe set and friends [A, B] gives [friends title, A, B],
                    // then [me, friends title, A, B], then [me title, me, friends title, A, B].
                    if (includeMe) {
                        val myFriendTitle = UserInfo(
                            isTitle = true,
                            titleText = getString(R.string.my_friends)
                        )
                        result.add(0, myFriendTitle)
                    }
                    if (userMe != null) {
                        result.add(0, userMe!!)
                        val myTitle = UserInfo(isTitle = true, titleText = getString(R.string.me))
                        result.add(0, myTitle)
                    }

                    selectMyFriendRecyclerViewAdapter.setNewData(result)
                    // selectedList here also holds users preselected in initData, so the strip
                    // shows them even if they never appear in a loaded page.
                    selectedMetionRecyclerViewAdapter.setNewData(selectedList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
                    hasMoreData()
                } else {
                    showEmpty(getString(R.string.no_frined_yet))
                }
            } ?: run {
                showEmpty(getString(R.string.no_frined_yet))
            }

            // Runs on every first-page result, including empty ones.
            binding.mySelectFriendRefreshLayout.finishRefresh()
            showLoading(false)
        } else {
            // A null or empty more-page leaves the current rows unchanged and only stops the
            // load-more indicator.
            val result = convertToUserInfo(userInfos)
            if (result.isNotEmpty()) {
                result.forEach { item ->
                    if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(item.uid)) {
                        if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(item.uid)) {
                            selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(item.uid, item)
                        }
                        binding.myFriendTopView.setBtnEnable(true, true)
                    }
                }
                selectMyFriendRecyclerViewAdapter.addData(result)
            }
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Only relation, search and intimacy entries are unwrapped; any other type, and any entry
     * whose userInfo is null, is skipped. Null input gives an empty list. The result is mutable so
     * callers can prepend title rows.
     */
    private fun convertToUserInfo(userInfos: List<Any>?): MutableList<UserInfo> {
        val result = mutableListOf<UserInfo>()
        userInfos?.forEach {
            when (it) {
                is RelationListResponse.RelationInfo -> {
                    it.userInfo?.let { it1 -> result.add(it1) }
                }

                is UserDetail -> {
                    it.userInfo?.let { it1 -> result.add(it1) }
                }

                is IntimacyFriendListResponse.IntimacyFriendInfo -> {
                    it.userInfo?.let { it1 -> result.add(it1) }
                }
            }
        }
        return result
    }

    /**
     * The adapter is cleared too, so a later load-more cannot append to stale rows.
     */
    private fun showEmpty(emptyText: String) {
        selectMyFriendRecyclerViewAdapter.setNewData(ArrayList())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.commonEmptyLayout.setEmptyText(emptyText)
        binding.mySelectFriendRecyclerview.visibility = View.GONE
    }

    /**
     * Shows the bottom text view (with empty text) in place of the loading view and tells the
     * refresh layout there is no more data.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.mySelectFriendRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes noMoreData. This is needed after a new search or reload because an earlier list may
     * have reached its end.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.mySelectFriendRefreshLayout.setEnableLoadMore(true)
        binding.mySelectFriendRefreshLayout.setNoMoreData(false)
    }

    /**
     * Scrolls to the top first because the list is about to be replaced. An empty query falls back
     * to the friend list rather than searching.
     */
    private fun search() {
        binding.mySelectFriendRecyclerview.scrollToPosition(0)
        if (binding.edtSelectFriendSearch.text.isNullOrEmpty()) {
            if (isAt) {
                viewModel.getIntimacyFriendList(true)
            } else {
                viewModel.getRelationList(
                    true,
                    RelationListModel.RequestType.REQUEST_FRIEND_LIST
                )
            }
        } else {
            //请求
            searchViewModel.getGlobalSearchUserList(
                binding.edtSelectFriendSearch.text.toString(),
                true,
                SearchUserType.Friends
            )
        }
    }


    /**
     * Showing the spinner hides both the list and the empty layout. Hiding it restores neither:
     * the result observers set those visibilities themselves. INVISIBLE keeps the spinner's space
     * in the layout.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.commonEmptyLayout.visibility = View.GONE
            binding.mySelectFriendRecyclerview.visibility = View.GONE
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }

    private fun initView() {
        if (titleText.isNotEmpty()) {
            binding.myFriendTopView.setTitle(titleText)
        }
        // Back returns RESULT_OK with a default-constructed UgcAtFriendsReturnData and without the
        // atImageClick extra, rather than cancelling.
        binding.myFriendTopView.setBackOnClickListener {
            val intent = Intent()
            intent.putExtra(KEY_FRIENDS_RETURN_DATA_STR, GsonUtils.toJson(UgcAtFriendsReturnData()))
            setResult(RESULT_OK, intent)
            finish()
        }

        // Returning false leaves the action unconsumed. The text watcher below has already
        // searched on each edit, so this searches again for the same text.
        binding.edtSelectFriendSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                this.showLoading(true)
                this.search()
            }
            return@setOnEditorActionListener false
        }

        // Every edit starts a search, and clearing the text reloads the friend list through
        // search().
        binding.edtSelectFriendSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                showLoading(true)
                if (text.toString().isNotEmpty()) {
                    binding.ivFriendSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivFriendSearchDelete.visibility = View.INVISIBLE
                }
                search()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Setting empty text triggers the watcher, which reloads the friend list.
        binding.ivFriendSearchDelete.setOnCustomClickListener {
            binding.edtSelectFriendSearch.setText("")
            KeyboardUtils.showSoftInput(this)
        }

        // Returns the main adapter's map values, which can include users marked from search or
        // later pages that never entered selectedList.
        binding.myFriendTopView.setRightBtnOnClickListener {
            val intent = Intent()
            val selectedList = selectMyFriendRecyclerViewAdapter.selectedDatasMap
            val ugc = UgcAtFriendsReturnData()
            ugc.friendList = selectedList.values
            intent.putExtra(KEY_FRIENDS_RETURN_DATA_STR, GsonUtils.toJson(ugc))
            intent.putExtra(KEY_AT_IMAGE_CLICK, atImageClick)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Same branching as search(), with false requesting the next page of whichever list is
        // showing.
        binding.mySelectFriendRefreshLayout.setOnLoadMoreListener {//监听加载到底
            if (binding.edtSelectFriendSearch.text.isNullOrEmpty()) {
                if (isAt) {
                    viewModel.getIntimacyFriendList(false)
                } else {
                    viewModel.getRelationList(
                        false,
                        RelationListModel.RequestType.REQUEST_FRIEND_LIST
                    )
                }
            } else {
                searchViewModel.getGlobalSearchUserList(
                    binding.edtSelectFriendSearch.text.toString(),
                    false,
                    SearchUserType.Friends
                )
            }
        }

        binding.commonEmptyLayout.visibility = View.GONE
        binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
        binding.myFriendTopView.setBtnLoading(false)
        binding.myFriendTopView.setBtnLoadingImage(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        // Confirm starts disabled even if initData preselected users. It is enabled again only
        // when one of them appears in loaded data or the user taps a row.
        binding.myFriendTopView.setBtnEnable(false, false)

        // The block overlay is visible only while the soft keyboard is shown.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.block.visibility =
                if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }
        // Returning false lets the touch continue to whatever is under the overlay.
        binding.block.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                //点击黑屏部分的时候收起键盘
                KeyboardUtils.hideSoftInput(this)
            }
            return@setOnTouchListener false
        }
    }

    private fun initRecyclerView() {
        // The static "my friends" label is hidden when includeMe is set, because the list then
        // carries its own title rows.
        ViewUtils.setVisibilityBud(binding.myFriendsText, !includeMe)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedFriend.layoutManager = layoutManager
        binding.selectedFriend.adapter = selectedMetionRecyclerViewAdapter

        val layoutManager1 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.mySelectFriendRecyclerview.layoutManager = layoutManager1
        // Title rows are ignored. The branch below reads selectedDatasMap after setSelectPosition
        // has run, so whatever setSelectPosition does to that map decides whether the tap is
        // treated as a removal or an addition.
        selectMyFriendRecyclerViewAdapter.setOnItemClickListener { adapter, _, position ->
            val userInfo = selectMyFriendRecyclerViewAdapter.getItem(position)
            if (userInfo?.isTitle == true) {
                return@setOnItemClickListener
            }
            selectMyFriendRecyclerViewAdapter.setSelectPosition(position)

            selectMyFriendRecyclerViewAdapter.notifyDataSetChanged()

            userInfo?.let {
                // Removal drops the first selectedList entry with this uid and the mention map
                // entry; this path does not touch the main adapter's map. Confirm is disabled only
                // once selectedList is empty.
                if (selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(it.uid)) {
                    val iterator = selectedList.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().uid == it.uid) {
                            iterator.remove()
                            break
                        }
                    }
                    selectedMetionRecyclerViewAdapter.notifyDataSetChanged()
                    selectedMetionRecyclerViewAdapter.removeSelectedDatasMap(it.uid)
                    if (selectedList.isEmpty()) {
                        binding.myFriendTopView.setBtnEnable(false, false)
                    }
                } else {
                    selectMyFriendRecyclerViewAdapter.notifyItemChanged(position)
                    selectedMetionRecyclerViewAdapter.notifyDataSetChanged()
                    binding.myFriendTopView.setBtnEnable(true, true)
                    selectedList.add(userInfo)
                    if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(userInfo.uid)
                    ) {
                        selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(
                            userInfo.uid,
                            userInfo
                        )
                    }

                    if (!selectedMetionRecyclerViewAdapter.selectedDatasMap.containsKey(userInfo.uid)
                    ) {
                        selectedMetionRecyclerViewAdapter.setSelectedDatasMap(
                            userInfo.uid,
                            userInfo
                        )
                    }
                }
            }

        }
        binding.mySelectFriendRecyclerview.adapter = selectMyFriendRecyclerViewAdapter
        // Refresh stays disabled throughout. Load more is enabled only by hasMoreData after the
        // first non-empty page.
        binding.mySelectFriendRefreshLayout.setEnableLoadMore(false)
        binding.mySelectFriendRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Intent extra keys shared by callers reading the result. launch never sets KEY_HAS_SELECT, so
     * preselection only happens when a caller builds the intent itself.
     */
    companion object {
        const val KEY_HAS_SELECT = "hasSelected"
        const val KEY_AT_IMAGE_CLICK = "atImageClick"
        const val KEY_FRIENDS_RETURN_DATA_STR = "ugcAtFriendsReturnDataStr"
        const val KEY_TITLE_TEXT = "titleText"// top view title
        const val KEY_INCLUDE_ME = "includeMe"// 此列表是否包含自己
        const val KEY_IS_AT = "KEY_IS_AT"
        /**
         * Starts the picker through the given result launcher, so the caller receives the
         * KEY_FRIENDS_RETURN_DATA_STR JSON in its result callback.
         */
        fun launch(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            atImageClick: Boolean = false,
            titleText: String = "",
            includeMe: Boolean = false,
            isAt: Boolean = false
        ) {
            val intent = Intent(context, SelectMyFriendActivity::class.java)
            intent.putExtra(KEY_AT_IMAGE_CLICK, atImageClick)
            intent.putExtra(KEY_TITLE_TEXT, titleText)
            intent.putExtra(KEY_INCLUDE_ME, includeMe)
            intent.putExtra(KEY_IS_AT, isAt)
            launcher.launch(intent)
        }
    }
}
