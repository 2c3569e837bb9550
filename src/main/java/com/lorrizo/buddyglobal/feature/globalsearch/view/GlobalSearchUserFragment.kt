/*
 * Shows the user results of a global search in a pull-to-refresh list and lets each row be
 * followed, friended, chatted with or opened as a profile. A host calls setGlobalSearchCallback
 * and then search, which clears the list and asks GlobalSearchUserViewModel for the first page;
 * refresh and load-more ask again with the same stored word. Results, later pages, end-of-list and
 * failures come back through LiveData observers set up in onActivityCreated. Follow and friend
 * actions go through SubscribeViewModel, whose replies carry the clicked UserDetail so only that
 * row is updated. Follow changes made elsewhere arrive on a LiveEventBus channel.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.GlobalSearchUserFragmentBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.FriendShip
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity

class GlobalSearchUserFragment : BaseVBFragment<GlobalSearchUserFragmentBinding>() {

    /**
     * Told via onFinished when a first page arrives or any search request fails, but not when a
     * later page arrives.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null

    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback) {
        this.globalSearchCallback = globalSearchCallback
    }

    /**
     * Does nothing before the fragment is attached, because binding and view models are not usable
     * then; an empty word is ignored and the previous search stays on screen.
     */
    fun search(searchWord: String) {
        if (!isAdded) return
        if (searchWord.isNotEmpty()) {
            this.searchWord = searchWord
            resetRV()
            binding.rvGlobalSearchUser.scrollToPosition(0)
            // Passes true like pull-to-refresh, while load-more passes false, so the reply lands
            // on getGlobalSearchUserListLiveData and replaces the list.
            viewModel.getGlobalSearchUserList(searchWord, true, SearchUserType.Users)
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[GlobalSearchUserViewModel::class.java]
    }

    private val subscribeViewModel: SubscribeViewModel by lazy {
        ViewModelProvider(this)[SubscribeViewModel::class.java]
    }

    /**
     * 搜索用户
     */
    private val globalSearchUserAdapter: GlobalSearchUserAdapter by lazy(GlobalSearchUserFragmentGlobalSearchUserAdapterClosure2)

    /**
     * Last non-empty word given to search; the refresh and load-more listeners read it so they
     * repeat the same query.
     */
    private var searchWord = ""

    // 默认关注
    var mActionType = GlobalSearchUserAdapter.ActionType.TYPE_FOLLOW

    override fun initBinding(inflater: LayoutInflater): GlobalSearchUserFragmentBinding {
        return GlobalSearchUserFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this@GlobalSearchUserFragment)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.color_FFFFFF)
            .fullScreen(false).init()
        // Observers are registered in initViewModel before initView attaches the listeners that
        // can start requests.
        initData()
        initViewModel()
        initView()
        LiveEventBus.get(
            "UPDATE_FOLLOW_STATUS_WITH_UID",
            FollowBtnData::class.java
        ).observe(viewLifecycleOwner) { data ->

            // 只更新第一个匹配的用户
            globalSearchUserAdapter.data.takeWhile { userDetail ->
                if (userDetail.userInfo?.uid == data.id) {
                    userDetail.followStatus = data.subscribed
                    globalSearchUserAdapter.notifyItemChanged(globalSearchUserAdapter.data.indexOf(userDetail))
                    false
                } else {
                    true
                }
            }

        }
    }

    private fun initData() {

    }

    private fun initView() {

        initRecyclerView()

        binding.srlGlobalSearchUser.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getGlobalSearchUserList(searchWord, true, SearchUserType.Users)
        }
        binding.srlGlobalSearchUser.setOnLoadMoreListener {
            viewModel.getGlobalSearchUserList(searchWord, false, SearchUserType.Users)
        }
    }

    private fun initViewModel() {
        // onFinished fires before the null check, so the host is told even when the reply is null;
        // a null reply leaves visibility as it was but still ends the refresh animation.
        viewModel.getGlobalSearchUserListLiveData.observe(viewLifecycleOwner) {
            globalSearchCallback?.onFinished()
            it?.let {
                // Null or empty results show the empty layout and hide the list instead of
                // clearing the adapter; resetRV has already cleared it.
                if (it.searchInfo.isNullOrEmpty()) {
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.srlGlobalSearchUser.visibility = View.INVISIBLE
                } else {
                    binding.srlGlobalSearchUser.visibility = View.VISIBLE
                    binding.commonEmptyLayout.visibility = View.INVISIBLE
                    globalSearchUserAdapter.setNewData(it.searchInfo)
                }
            }
            binding.srlGlobalSearchUser.finishRefresh()
        }

        viewModel.getMoreGlobalSearchUserListLiveData.observe(viewLifecycleOwner) {
            // Empty or null pages add nothing, but finishLoadMore still runs so the footer
            // animation always stops.
            it?.searchInfo?.let { addList ->
                if (addList.isNotEmpty()) {
                    globalSearchUserAdapter.addData(addList)
                }
            }
            binding.srlGlobalSearchUser.finishLoadMore()
        }

        subscribeViewModel.getSubscribeNewLiveData.observe(viewLifecycleOwner) {
            (it.first as UserDetail).followStatus = it.second.subscribed
            globalSearchUserAdapter.notifyItemChanged(globalSearchUserAdapter.data.indexOf(it.first))
        }

        subscribeViewModel.getFriendNewLiveData.observe(viewLifecycleOwner) {
            (it.first as UserDetail).friendship = it.second.friendship
            globalSearchUserAdapter.notifyItemChanged(globalSearchUserAdapter.data.indexOf(it.first))
        }

        viewModel.isGlobalSearchUserListEnd.observe(viewLifecycleOwner) {
            // Only true is acted on; the footer spinner gives way to a blank text, and load-more
            // stays off until resetRV calls resetNoMoreData.
            if (it) {
                binding.budNewLoadMore.budBottomText.text = ""
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlGlobalSearchUser.finishLoadMoreWithNoMoreData()
            }
        }
        // The failure does not say which request failed, so both the refresh and the load-more
        // animations are ended.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.srlGlobalSearchUser.finishRefresh()
            binding.srlGlobalSearchUser.finishLoadMore()
            globalSearchCallback?.onFinished()
        }
        subscribeViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            GlobalSearchUserFragmentInitViewModelClosure7(it)
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvGlobalSearchUser.layoutManager = linearLayoutManager
        binding.rvGlobalSearchUser.adapter = globalSearchUserAdapter
        globalSearchUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userDetail = adapter.data[position] as UserDetail
            // The soft keyboard from the search box is hidden before any action, so a new screen
            // or dialog does not open under it.
            if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            }
            when (view.id) {
                R.id.tvGlobalUserCheck -> {
                    // In follow mode the check button always follows; otherwise the action depends
                    // on the row's friendship value.
                    when (mActionType == GlobalSearchUserAdapter.ActionType.TYPE_FOLLOW) {
                        true -> {//点击follow逻辑
                            goSubscribe(userDetail)
                        }
                        else -> {  // 点击addFriend逻辑
                            // A missing userInfo falls back to a fresh UserInfo so the friend and
                            // chat branches can still read uid and name.
                            val userInfo = userDetail.userInfo ?: UserInfo()
                            when (userDetail.friendship) {
                                // A request already sent by the current user needs no second
                                // request.
                                FriendShip.Apply.value    -> {
                                    // 什么都不做
                                }
                                FriendShip.None.value,
                                FriendShip.BeApply.value  -> {
                                    val setSubscribeReq = SetSubscribeReq()
                                    setSubscribeReq.toUid = userInfo.uid
                                    // Used for both None and BeApply; the reply comes back through
                                    // getFriendNewLiveData, which copies the new friendship onto
                                    // this row.
                                    setSubscribeReq.operationType = 2 //添加好友
                                    subscribeViewModel.setSubscribeNew(userDetail, setSubscribeReq)
                                }
                                // Already friends, so the button opens a chat with this user
                                // instead of sending a request.
                                FriendShip.Friend.value -> {
                                    ChatDetailActivity.launch(requireActivity(),
                                        userInfo.uid,
                                        userInfo.userName,
                                        userInfo.certIconUrl
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Every child view other than the check button opens the profile, using an
                    // empty uid when userInfo is missing.
                    val uid = userDetail.userInfo?.uid ?: ""
                    toUserPage(uid)
                }
            }
        }

        globalSearchUserAdapter.setOnItemClickListener(
            fun(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val userDetail = adapter?.data?.get(position) as UserDetail
                if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                }
                val uid = userDetail.userInfo?.uid ?: ""
                toUserPage(uid)
            }
        )


        // 获取本地存储的uid
        val localOpenId = MMKVUtils.getCustomLocalUid()


        // Gives the adapter the uid stored on this device; the adapter uses it to render rows.
        globalSearchUserAdapter.setMyUid(localOpenId)
        globalSearchUserAdapter.mActionType = mActionType
    }

    private fun goSubscribe(userDetail: UserDetail) {
        val setSubscribeReq = SetSubscribeReq()
        setSubscribeReq.toUid = userDetail.userInfo?.uid ?: ""
        // The reply comes back through getSubscribeNewLiveData with this same userDetail, so only
        // its row is redrawn.
        setSubscribeReq.operationType = 0  //关注
        subscribeViewModel.setSubscribeNew(userDetail, setSubscribeReq)
    }


    private fun resetRV() {
        // Clears the old results so they are not shown while the new search loads, and
        // resetNoMoreData turns load-more back on after an earlier end of list.
        globalSearchUserAdapter.setNewData(null)
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchUser.resetNoMoreData()
        binding.srlGlobalSearchUser.visibility = View.INVISIBLE
    }
}
