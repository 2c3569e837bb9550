/*
 * Shows the user's friend list and lets a search box filter it. With an empty box, data comes from
 * RelationListViewModel as the friend relation list. With text, it comes from
 * GlobalSearchUserViewModel with SearchUserType.Friends. Both sources fill the same adapter:
 * first-page results replace its data, load-more results are appended, and each source's end flag
 * switches the footer to its no-more state. Every text change, pull-to-refresh, keyboard search
 * action or event-bus message restarts from the first page, and the loading spinner hides the
 * content until an observer restores it.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.MyFriendActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel

class MyFriendActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding reference points at the views actually on screen.
     */
    private val binding by lazy { MyFriendActivityBinding.inflate(layoutInflater) }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so its LiveData outlives
     * configuration changes and is observed in initViewModel.
     */
    private val viewModel: RelationListViewModel by lazy {
        ViewModelProvider(this).get(RelationListViewModel::class.java)
    }

    private val searchViewModel: GlobalSearchUserViewModel by lazy {
        ViewModelProvider(this).get(GlobalSearchUserViewModel::class.java)
    }

    /**
     * Starts empty and is shared by friend-list and search results, so the list shows whichever
     * observer last called setNewData or addData.
     */
    private val myFriendRecyclerViewAdapter: MyFriendRecyclerViewAdapter by lazy {
        MyFriendRecyclerViewAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers and listeners are registered before the first request, and initRecyclerView
        // disables load-more until a non-empty first page arrives.
        initData()
        initViewModel()
        initView()
        initRecyclerView()

        // The true flag asks for a first page, matching refresh and search; load-more passes
        // false.
        viewModel.getRelationList(true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads the friend list's first page whatever text the search box holds.
        viewModel.getRelationList(true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)

    }

    private fun initViewModel() {

        // A null response and an empty converted list end the same way: the adapter is cleared and
        // the plain empty layout is shown. Both paths then stop the refresh indicator and the
        // spinner.
        viewModel.getRelationListLiveData.observe(this) {
            if (it != null) {
                val friendList = convertToUserInfo(it.list)
                if (friendList.isNotEmpty()) {
                    myFriendRecyclerViewAdapter.setNewData(friendList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.commonSearchEmptyLayout.visibility = View.GONE
                    binding.myFriendRecyclerview.visibility = View.VISIBLE
                    // Resets the footer and re-enables load-more for the new first page.
                    hasMoreData()
                } else {
                    myFriendRecyclerViewAdapter.setNewData(arrayListOf())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.commonSearchEmptyLayout.visibility = View.GONE
                    binding.myFriendRecyclerview.visibility = View.GONE
                }
            } else {
                myFriendRecyclerViewAdapter.setNewData(arrayListOf())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.commonSearchEmptyLayout.visibility = View.GONE
                binding.myFriendRecyclerview.visibility = View.GONE
            }
            binding.myFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // Load-more results are appended only when at least one entry converts to a UserInfo;
        // finishLoadMore runs either way.
        viewModel.getMoreRelationListLiveData.observe(this) { response ->

            val friendList = convertToUserInfo(response.list)
            if (friendList.isNotEmpty()) {
                myFriendRecyclerViewAdapter.addData(friendList)
            }
            binding.myFriendRefreshLayout.finishLoadMore()
        }

        // Only true is acted on; a false value leaves the footer alone, because hasMoreData resets
        // it when a first page arrives.
        viewModel.isRelationListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }

        // A failed request only stops the indicators; adapter data and layout visibility stay as
        // they were.
        viewModel.requestFailLiveData.observe(this) {
            binding.myFriendRefreshLayout.finishRefresh()
            binding.myFriendRefreshLayout.finishLoadMore()
            showLoading(false)
        }

        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            // Search uses its own empty layout, commonSearchEmptyLayout, so "no match" looks
            // different from "no friends".
            if (it != null && !it.searchInfo.isNullOrEmpty()) {
                val friendList = convertToUserInfo(it.searchInfo)
                myFriendRecyclerViewAdapter.setNewData(friendList)
                binding.commonEmptyLayout.visibility = View.GONE
                binding.commonSearchEmptyLayout.visibility = View.GONE
                binding.myFriendRecyclerview.visibility = View.VISIBLE
                hasMoreData()
                binding.myFriendRefreshLayout.finishRefresh()
                showLoading(false)
            } else {
                myFriendRecyclerViewAdapter.setNewData(arrayListOf())
                binding.commonEmptyLayout.visibility = View.GONE
                binding.commonSearchEmptyLayout.visibility = View.VISIBLE
                binding.myFriendRecyclerview.visibility = View.GONE
                binding.myFriendRefreshLayout.finishRefresh()
                showLoading(false)
            }
        }

        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            if (it != null) {
                val searchList = convertToUserInfo(it.searchInfo)
                if (searchList.isNotEmpty()) {
                    myFriendRecyclerViewAdapter.addData(searchList)
                }
            }
            binding.myFriendRefreshLayout.finishLoadMore()
        }

        searchViewModel.isGlobalSearchUserListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        searchViewModel.requestFailLiveData.observe(this) {
            binding.myFriendRefreshLayout.finishLoadMore()
            binding.myFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }
    }

    /**
     * Accepts either response item type and keeps only the embedded userInfo. A null list gives an
     * empty result, and items of other types or with a null userInfo are skipped. For example,
     * three RelationInfo items where one has a null userInfo yield two entries.
     */
    private fun convertToUserInfo(list: List<Any>?): List<UserInfo> {
        val userInfoList = arrayListOf<UserInfo>()
        list?.forEach { item ->
            when (item) {
                is RelationListResponse.RelationInfo -> {
                    item.userInfo?.let { userInfo ->
                        userInfoList.add(userInfo)
                    }
                }

                is UserDetail -> {
                    item.userInfo?.let { userInfo ->
                        userInfoList.add(userInfo)
                    }
                }
            }
        }
        return userInfoList
    }

    private fun initData() {

    }

    /**
     * Shows the footer text, hides the footer spinner and tells the refresh layout to stop
     * triggering load-more.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.myFriendRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes noMoreData and turns load-more back on, since initRecyclerView leaves it disabled.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.myFriendRefreshLayout.setEnableLoadMore(true)
        binding.myFriendRefreshLayout.setNoMoreData(false)
    }


    private fun initView() {
        // The current search text picks the source, and the false flag asks for the next page
        // instead of the first.
        binding.myFriendRefreshLayout.setOnLoadMoreListener {
            if (binding.edtFriendSearch.text.isNullOrEmpty()) {
                viewModel.getRelationList(
                    false,
                    RelationListModel.RequestType.REQUEST_FRIEND_LIST
                )
            } else {
                searchViewModel.getGlobalSearchUserList(
                    binding.edtFriendSearch.text.toString(),
                    false,
                    SearchUserType.Friends
                )
            }
        }

        // Pull-to-refresh reruns the same first-page request as a text change.
        binding.myFriendRefreshLayout.setOnRefreshListener {
            search()
        }

        // Returning false lets the editor's default handling of the action continue after the
        // search is started.
        binding.edtFriendSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.edtFriendSearch.text.toString()
                KeyboardUtils.hideSoftInput(this)
                showLoading(true)
                search()
            }
            false
        }

        binding.edtFriendSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Every edit, including clearing the field, shows the spinner and issues a
                // first-page request. Typing "ab" therefore sends two searches, one for "a" and
                // one for "ab".
                override fun afterTextChanged(s: Editable?) {
                    showLoading(true)
                    if (s.toString().isNotEmpty()) {
                        binding.ivFriendSearchDelete.visibility = View.VISIBLE
                    } else {
                        binding.ivFriendSearchDelete.visibility = View.INVISIBLE
                    }
                    search()
                }
            }
        )

        // setText("") fires afterTextChanged, which hides this icon and reloads the unfiltered
        // friend list.
        binding.ivFriendSearchDelete.setOnClickListener {
            binding.edtFriendSearch.setText("")
            KeyboardUtils.showSoftInput(this)
        }

        // Initial layout state: only the list is visible until the first response decides
        // otherwise.
        binding.commonEmptyLayout.visibility = View.GONE
        binding.commonSearchEmptyLayout.visibility = View.GONE
        binding.myFriendRecyclerview.visibility = View.VISIBLE

        // The Int payload is not used; any event on this key resets the footer and reloads the
        // friend list's first page on the main thread.
        LiveEventBus.get("ADD_FRIEND_LIST_DELETE_POSITION_ITEM", Int::class.java).observe(this, {
            ThreadUtils.runOnUiThread {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getRelationList(
                    true,
                    RelationListModel.RequestType.REQUEST_FRIEND_LIST
                )
            }
        })
    }

    /**
     * Showing hides the list and both empty layouts. Hiding only stops the spinner; the observers
     * set content visibility.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.commonSearchEmptyLayout.visibility = View.GONE
            binding.commonEmptyLayout.visibility = View.GONE
            binding.myFriendRecyclerview.visibility = View.GONE
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }

    /**
     * Shared first-page entry point: an empty or null box means the friend list, otherwise a
     * friends-scoped search.
     */
    private fun search() {
        if (binding.edtFriendSearch.text.isNullOrEmpty()) {
            viewModel.getRelationList(
                true,
                RelationListModel.RequestType.REQUEST_FRIEND_LIST
            )
        } else {
            searchViewModel.getGlobalSearchUserList(
                binding.edtFriendSearch.text.toString(),
                true,
                SearchUserType.Friends
            )
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.myFriendRecyclerview.layoutManager = linearLayoutManager

        myFriendRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            val data = myFriendRecyclerViewAdapter.data[position]
            val toUserId = data.uid
            //userId判断
            if (toUserId.isNotEmpty()) {
                toUserPage(toUserId, position)
            }
        }

        binding.myFriendRecyclerview.adapter = myFriendRecyclerViewAdapter

        // Load-more stays off until hasMoreData runs after a non-empty first page.
        binding.myFriendRefreshLayout.setEnableLoadMore(false)
    }
}
