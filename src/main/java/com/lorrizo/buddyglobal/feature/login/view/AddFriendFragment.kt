/*
 * A fragment that lists friend applications, then quick-add suggestions, under a header with
 * invite and find buttons. The first onResume calls startLoad for the first page of applications.
 * A refresh result replaces the adapter data and re-attaches the header; a load-more result
 * appends rows. When the view model reports the end of the list, the quick-add list is fetched,
 * appended, and paging is closed. Row buttons send requests through SubscribeViewModel, whose
 * observers update, refresh or remove the affected row, while bus events posted elsewhere remove
 * or update rows by position.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.ILazyLoader
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.model.RatingAppModel
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.AddFriendFragmentBinding
import com.lorrizo.buddyglobal.databinding.AddFriendTopLayoutBinding
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.login.data.CommonAddFriendData
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.utils.AddFriendUtils
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel

class AddFriendFragment : BaseVBFragment<AddFriendFragmentBinding>(), ILazyLoader {
    /**
     * Stops startLoad from running on every resume. It is a fragment field and is not reset in
     * onViewCreated, so a recreated view does not get another initial load from onResume.
     */
    private var isInitial: Boolean = false

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation but is not shared with the activity.
     */
    internal val viewModel: RelationListViewModel by lazy {
        ViewModelProvider(this).get(RelationListViewModel::class.java)
    }

    internal val subscribeViewModel by lazy {
        ViewModelProvider(this).get(SubscribeViewModel::class.java)
    }

    /**
     * One header instance for the fragment's life. Every place that adds it first calls
     * removeAllHeaderView, so the list never holds it twice.
     */
    private val bindingHeaderView: AddFriendTopLayoutBinding by lazy {
        AddFriendTopLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access. Its data is cast to CommonAddFriendData throughout this class.
     */
    internal val mAdapter: AddFriendRecyclerViewAdapter by lazy(AddFriendFragmentMAdapterClosure2)

    override fun initBinding(inflater: LayoutInflater): AddFriendFragmentBinding {
        return AddFriendFragmentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        if (!isInitial) {
            startLoad()
            isInitial = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the adapter and listeners are set up. All of them
        // use viewLifecycleOwner, so they are dropped with the view.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    override fun startLoad() {
        // startLoad is reached from onResume and through ILazyLoader, and does nothing while the
        // fragment is not attached.
        if (isAdded) {
            // The first argument is true here and in the refresh listener, and false in the
            // load-more listener; the other arguments are the same in all three calls.
            viewModel.getRelationList(
                true,
                RelationListModel.RequestType.REQUEST_FRIEND_APPLICATION_LIST,
                null,
                0,
                1
            )
        }
    }

    private fun initViewModel() {
        viewModel.getQuickAddListLiveData.observe(viewLifecycleOwner) { data ->
            val addData = AddFriendUtils.convertToCommonAddFriendData(data.list, null, true)
            mAdapter.addData(addData)
            // Suggestions are loaded in one batch, so the footer switches straight to the
            // no-more-data state.
            noMoreData()

        }

        viewModel.getRelationListLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.list.isNullOrEmpty()) {
                val refreshData = AddFriendUtils.convertToCommonAddFriendData(null, data.list, true)
                mAdapter.setNewData(refreshData)
                mAdapter.removeAllHeaderView()
                mAdapter.addHeaderView(bindingHeaderView.root, 0)
                binding.addFriendRefreshLayout.setEnableLoadMore(true)
            } else {
                mAdapter.setNewData(ArrayList())
                mAdapter.removeAllHeaderView()
                mAdapter.addHeaderView(bindingHeaderView.root, 0)
            }
            // Runs in both branches so the refresh spinner always stops.
            binding.addFriendRefreshLayout.finishRefresh()
        }

        viewModel.getMoreRelationListLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.list.isNullOrEmpty()) {
                val moreData = AddFriendUtils.convertToCommonAddFriendData(null, data.list, false)
                mAdapter.addData(moreData)
            }
            binding.addFriendRefreshLayout.finishLoadMore()
        }

        // Only a true value triggers the suggestion request; its result is handled by the
        // getQuickAddListLiveData observer above.
        viewModel.isRelationListEnd.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getQuickAddList()
            }
        }
        // The failure code is ignored, and both finish calls run so whichever spinner is active
        // stops.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) { code ->
            binding.addFriendRefreshLayout.finishRefresh()
            binding.addFriendRefreshLayout.finishLoadMore()
        }
        subscribeViewModel.getFriendNewLiveData.observe(viewLifecycleOwner) {
            // pair.first is cast to the row type, and the new friendship from pair.second is
            // written into it before the switch.
            it?.let { pair ->
                val inputItem = pair.first as CommonAddFriendData
                val list = mAdapter.data as List<CommonAddFriendData>
                inputItem.relationInfo?.relation?.friendship = pair.second.friendship
                when (pair.second.friendship) {
                    // friendship 3 clears the selected position and redraws the row, found by
                    // equal relationInfo.
                    3 -> {
                        mAdapter.selectPosition = -1
                        val index = list.indexOfFirst { commonAddFriendData ->
                            commonAddFriendData.relationInfo == inputItem.relationInfo
                        }
                        mAdapter.refreshNotifyItemChanged(index)
                    }
                    // friendship 0 removes the matching row. Other values only keep the field
                    // update made above.
                    0 -> {
                        val index = list.indexOfFirst { commonAddFriendData ->
                            commonAddFriendData.relationInfo == inputItem.relationInfo
                        }
                        mAdapter.remove(index)
                    }
                    else -> {

                    }
                }
                // The rating check is broadcast for every non-null result, whatever the friendship
                // value.
                LiveEventBus.get("CHECK_RATING_APP", Int::class.java)
                    .broadcast(RatingAppModel.GetRatingType.ADD_FRIEND.value, true, true)
            }


        }

        subscribeViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            // The position is read before it is reset, so the row that was selected can be redrawn
            // in its unselected state.
            val selectPosition = mAdapter.selectPosition
            mAdapter.selectPosition = -1
            mAdapter.refreshNotifyItemChanged(selectPosition)
        }
    }

    private fun noMoreData() {
        // The footer shows an empty text instead of the loading layout.
        // finishLoadMoreWithNoMoreData stops further load-more callbacks until the refresh
        // listener restores the footer.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.addFriendRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        // These bus events carry adapter positions posted elsewhere. They are observed with
        // viewLifecycleOwner, so they are removed with the view and registered once per view
        // creation.
        LiveEventBus
            .get("ADD_FRIEND_LIST_DELETE_POSITION_ITEM", Int::class.java)
            .observe(viewLifecycleOwner) { position ->
                mAdapter.remove(position)
                // After the last row is removed, the data is reset and the header re-added so the
                // header stays visible on an empty list.
                if (mAdapter.data.size == 0) {
                    mAdapter.setNewData(ArrayList())
                    mAdapter.removeAllHeaderView()
                    mAdapter.addHeaderView(bindingHeaderView.root, 0)
                }
            }
        LiveEventBus
            .get("ADD_FRIEND_LIST_UPDATE_POSITION_ITEM", Int::class.java)
            .observe(viewLifecycleOwner) { position ->
                val item = mAdapter.getItem(position) as CommonAddFriendData
                // Sets the same friendship value, 3, that a successful subscribe result applies in
                // initViewModel.
                item.relationInfo?.relation?.friendship = 3
                mAdapter.refreshNotifyItemChanged(position)
            }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = LinearItemDecoration(24, 4, 12, 15, 15, 0, true)
        binding.addFriendRecyclerview.addItemDecoration(itemDecoration)
        binding.addFriendRecyclerview.layoutManager = layoutManager

        // A row carries relationInfo or quickAddFriendItem. Each branch below checks both with
        // independent let blocks.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val mData = mAdapter.getItem(position) as CommonAddFriendData
            when (view.id) {
                R.id.ivClose -> { // 点击了×
                    // Application rows confirm with the user name formatted into the message, or
                    // an empty name when it is missing.
                    mData.relationInfo?.let { info ->
                        CommonConfirmDialog.showConfirm(
                            requireActivity() as AppCompatActivity,
                            String.format(
                                getString(R.string.are_you_sure_you_want_to_ignore_application), info.userInfo?.userName ?: ""
                            ),
                            buttonClick = AddFriendFragmentInitRecyclerViewClosure1x3x1(info, this, mData)
                        )
                    }

                    // Suggestion rows use a fixed message and hand the clicked position to the
                    // dialog's button handler.
                    mData.quickAddFriendItem?.let { info ->
                        CommonConfirmDialog.showConfirm(
                            requireActivity() as AppCompatActivity,
                            getString(R.string.ignore_suggestion),
                            buttonClick = AddFriendFragmentInitRecyclerViewClosure1x4x1(info, this, position)
                        )
                    }
                }
                R.id.friendBtn -> {
                    // 点击添加好友或去聊天
                    mData.relationInfo?.let { info ->
                        val btnAdd = view as CustomBtnWithLoading
                        info.relation?.let {
                            when (it.friendship) {
                                // friendship 2 marks the row as selected and redraws it, then
                                // sends operationType 2 with the row item. The outcome comes back
                                // through getFriendNewLiveData or requestFailLiveData.
                                2 -> {
                                    mAdapter.selectPosition = position
                                    mAdapter.refreshNotifyItemChanged(position)

                                    val params = SetSubscribeReq()
                                    params.toUid = info.userInfo?.uid ?: ""
                                    params.operationType = 2
                                    subscribeViewModel.setSubscribeNew(mData, params)
                                }
                                // friendship 3 opens the chat with the user.
                                3 -> {
                                    info.userInfo?.let { userInfo ->
                                        ChatDetailActivity.launch(
                                            requireActivity(),
                                            userInfo.uid,
                                            userInfo.userName,
                                            userInfo.certIconUrl
                                        )
                                    }
                                }
                                else -> if (btnAdd.getCustomText() == getString(R.string.a_message)) {
                                    // For other friendship values, the chat opens only when the
                                    // button already shows the a_message text.
                                    info.userInfo?.let { userInfo ->
                                        ChatDetailActivity.launch(
                                            requireActivity(),
                                            userInfo.uid,
                                            userInfo.userName,
                                            userInfo.certIconUrl
                                        )
                                    }
                                }
                            }

                        }

                    }
                    mData.quickAddFriendItem?.let {
                        val btnAdd = view as CustomBtnWithLoading
                        // it.isAdded is the suggestion item's own flag, not Fragment.isAdded.
                        // Setting it together with Pending and the disabled button stops a second
                        // request for the same suggestion.
                        if (!it.isAdded) {
                            btnAdd.setCustomText("Pending")
                            btnAdd.setBtnIsEnable(false)
                            it.isAdded = true
                            val params = SetSubscribeReq()
                            params.toUid = it.userInfo?.uid ?: ""
                            params.operationType = 2
                            subscribeViewModel.addFriend(params)
                        }
                    }
                }
                else -> {

                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as CommonAddFriendData
            item.relationInfo?.let {
                val uid = it.userInfo?.uid ?: ""
                if (uid.isNotEmpty()) {
                    toUserPage(uid, position)
                }
            }

            item.quickAddFriendItem?.let {
                val uid = it.userInfo?.uid ?: ""
                if (uid.isNotEmpty()) {
                    toUserPage(uid, position)
                }
            }
        }

        binding.addFriendRecyclerview.adapter = mAdapter
        // The invite and find buttons share one path and differ only in the isContacts flag, false
        // and true.
        setOnCustomClickListener(bindingHeaderView.invite.binding.btn) {
            gotoInviteFriendsDetailPage(false)
        }

        setOnCustomClickListener(bindingHeaderView.find.binding.btn) {
            gotoInviteFriendsDetailPage(true)
        }

        binding.addFriendRefreshLayout.setOnRefreshListener {
            // Undoes the footer state set by noMoreData before a new first-page request.
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getRelationList(
                true,
                RelationListModel.RequestType.REQUEST_FRIEND_APPLICATION_LIST,
                null,
                0,
                1
            )
        }
        binding.addFriendRefreshLayout.setOnLoadMoreListener {
            viewModel.getRelationList(
                false,
                RelationListModel.RequestType.REQUEST_FRIEND_APPLICATION_LIST,
                null,
                0,
                1
            )
        }

        // Load-more stays off until a non-empty first page enables it in the relation-list
        // observer.
        binding.addFriendRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * 跳转至邀请好友详情页
     */
    private fun gotoInviteFriendsDetailPage(isContacts: Boolean) {
        // With no activity attached, nothing happens. Without READ_CONTACTS,
        // MMKVUtils.getIsFirstShowContactsPermission picks which permission screen to show. With
        // the permission granted, the invite screen opens directly, and isContacts is forwarded in
        // each case.
        this.activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it.baseContext,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //没有通讯录权限
                if (MMKVUtils.getIsFirstShowContactsPermission()) {
                    ContactsPermissionFirstActivity.launch(it, isContacts)
                } else {
                    ContactsPermissionNormalActivity.launch(it, isContacts)
                }
            } else {

                InviteFriendsActivity.launch(it, isContacts)
            }
        }
    }

    private fun initData() {}
}
