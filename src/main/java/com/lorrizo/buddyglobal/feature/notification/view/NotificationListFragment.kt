/*
 * Shows a paged list of notifications of one request type, passed in through the fragment
 * arguments. On creation the list is filled with placeholder rows and the first page is requested.
 * Observers on the view-model LiveData then replace the list, append to it or stop paging. Row
 * taps pass skip info to PushManager, and the follow button sends either a subscribe request or a
 * team-join request. currentPosition is the shared state here: a click sets it when it sends a
 * request, and the matching observer resets it to -1, which allows the next request.
 */
package com.lorrizo.buddyglobal.feature.notification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.FragmentNotificationListBinding
import com.lorrizo.buddyglobal.feature.login.viewmodel.GroupApplicationsViewModel
import com.lorrizo.buddyglobal.feature.notification.data.NotificationListResponse.ActivityInfo
import com.lorrizo.buddyglobal.feature.notification.data.NotificationListResponse.GroupStatus
import com.lorrizo.buddyglobal.feature.notification.data.NotificationRequestType
import com.lorrizo.buddyglobal.feature.notification.viewmodel.NotificationListViewModel
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType
import androidx.recyclerview.widget.LinearLayoutManager

class NotificationListFragment : BaseVBFragment<FragmentNotificationListBinding>() {

    companion object {
        private const val KEY_NOTIFICATION_TYPE = "notificationType"

        /**
         * The type is stored under KEY_NOTIFICATION_TYPE and read back in initData. A fragment
         * created without this factory keeps the default type All.
         */
        fun create(notificationType: NotificationRequestType): NotificationListFragment {
            return NotificationListFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable(KEY_NOTIFICATION_TYPE, notificationType)
                }
                arguments = bundle
            }
        }
    }

    private var notificationType: NotificationRequestType = NotificationRequestType.All
    /**
     * Index of the row whose follow or join request is in flight, or -1 when none is. While it is
     * not -1, further button clicks only highlight their row and send nothing.
     */
    private var currentPosition = -1

    private val groupApplicationsViewModel by lazy {
        ViewModelProvider(this).get(GroupApplicationsViewModel::class.java)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(NotificationListViewModel::class.java)
    }
    private val recyclerViewAdapter by lazy {
        NotificationRecyclerViewAdapter(activityInfos = arrayListOf())
    }

    private val subscribeViewModel by lazy {
        ViewModelProvider(this)[SubscribeViewModel::class.java]
    }

    override fun initBinding(inflater: LayoutInflater): FragmentNotificationListBinding {
        return FragmentNotificationListBinding.inflate(inflater)
    }

    /**
     * initData must run before the first request so that the type from the arguments is used. The
     * observers are attached before the request is made.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        viewModel.getNotificationList(true, notificationType)
    }


    private fun initData() {
        // With no arguments the type stays All. The non-null cast throws if the stored value is
        // missing or of another type.
        arguments?.let { bundle ->
            notificationType = bundle.getSerializable(KEY_NOTIFICATION_TYPE) as NotificationRequestType
        }
    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // A non-null join result sets that row's team member status to the MEMBER ordinal, clears
        // the adapter highlight and redraws the row. currentPosition is reset even on a null
        // result so that later clicks can send again.
        groupApplicationsViewModel.setTeamMemberLiveData.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                (recyclerViewAdapter.getItem(currentPosition) as? ActivityInfo)?.let { item ->
                    item.teamInfo?.apply {
                        memberStatus = GroupStatus.MEMBER.ordinal
                    }
                }
                recyclerViewAdapter.selectPosition = -1
                recyclerViewAdapter.notifyItemChanged(currentPosition)
            }
            currentPosition = -1
        }
        // A non-null first page replaces the placeholders and enables load-more, which
        // initRecyclerView turned off. A null list shows the empty layout instead. A non-null but
        // empty list still shows the list view. The refresh indicator stops in every case.
        viewModel.getNotificationListLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            response.activityInfos?.let {
                binding.commonEmptyLayout.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                recyclerViewAdapter.setNewData(it)
                binding.smartRefreshLayout.setEnableLoadMore(true)
            } ?: run {
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.INVISIBLE
            }
            binding.smartRefreshLayout.finishRefresh()
        }
        // Later pages are appended when they hold a list, and the load-more indicator stops either
        // way.
        viewModel.getMoreNotificationListLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            response?.activityInfos?.let {
                recyclerViewAdapter.addData(it)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Only a true value is handled. A false value does not undo an earlier no-more-data state.
        viewModel.isNotificationListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }
        // A failed request ends both indicators and leaves the current rows as they are.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        // A subscribe result copies its subscribed value into the row's relation, then clears the
        // highlight as the join observer does.
        subscribeViewModel.getSubscribeLiveData.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                (recyclerViewAdapter.getItem(currentPosition) as? ActivityInfo)?.let { item ->
                    item.relation?.apply {
                        subscribed = it.subscribed
                    }
                }
                recyclerViewAdapter.selectPosition = -1
                recyclerViewAdapter.notifyItemChanged(currentPosition)
            }
            currentPosition = -1
        }
        // A failed subscribe redraws the pending row without its highlight and resets
        // currentPosition.
        subscribeViewModel.requestFailLiveData.observe(
            viewLifecycleOwner
        ) {
            recyclerViewAdapter.selectPosition = -1
            recyclerViewAdapter.notifyItemChanged(currentPosition)
            currentPosition = -1
        }
    }


    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = LinearItemDecoration(
            24, 16, 12,
            isVertical = true
        )
        binding.recyclerview.addItemDecoration(dividerItemDecoration)
        binding.recyclerview.layoutManager = layoutManager
        recyclerViewAdapter.apply {
            // Child clicks are routed by view id. Each branch casts the row to ActivityInfo.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // The middle area opens midSkipInfo and the head image opens leftSkipInfo.
                    // Nothing happens if that skip info is null or the fragment has no activity.
                    R.id.notificationFollowRoot, R.id.headImage -> {
                        (getItem(position) as ActivityInfo).let { item ->
                            val skip = when (view.id) {
                                R.id.notificationFollowRoot -> {
                                    item.midSkipInfo
                                }
                                R.id.headImage -> {
                                    item.leftSkipInfo
                                }
                                else -> {
                                    null
                                }
                            }
                            skip?.let {
                                activity?.let { activity ->
                                    PushManager.npcHandlePush(activity, it)
                                }
                            }
                        }
                    }
                    // A row with both relation and teamInfo calls both handlers. followClick may
                    // send a subscribe and set currentPosition, and then groupClick finds it set,
                    // so it only highlights the row and sends nothing.
                    R.id.followBtn -> {
                        (getItem(position) as ActivityInfo).let { item ->
                            item.relation?.let {
                                followClick(item, position)
                            }
                            item.teamInfo?.let {
                                groupClick(item, position)
                            }
                        }
                    }
                    // A tap anywhere else on the row opens the row's own skipInfo.
                    R.id.notificationItemRoot -> {
                        (getItem(position) as ActivityInfo).skipInfo?.let {
                            activity?.let { activity ->
                                PushManager.npcHandlePush(activity, it)
                            }
                        }
                    }
                }
            }
        }
        // Placeholder rows shown until the first page arrives
        val listData = arrayListOf<ActivityInfo>()
        // The inclusive range 0..10 adds 11 placeholder rows, each marked with layoutType 1 and
        // preShow 1.
        for (i in 0..10) {
            listData.add(ActivityInfo().apply {
                layoutType = 1
                preShow = 1
            })
        }
        recyclerViewAdapter.setNewData(listData)
        binding.recyclerview.adapter = recyclerViewAdapter
        // Pull-to-refresh hides the end-of-list text, shows the bottom loading view again and
        // reloads the first page.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.bottomLoading.budBottomText.visibility = View.GONE
            binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getNotificationList(true, notificationType)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getNotificationList(false, notificationType)
        }
        // Load-more stays off until the first real page arrives, so the placeholders cannot
        // trigger paging.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The row is highlighted on every click, but an ApplyJoin request is sent only when no other
     * request is pending. The join observer later clears this state.
     */
    private fun groupClick(item: ActivityInfo, position: Int) {
        item.teamInfo?.let {
            recyclerViewAdapter.selectPosition = position
            recyclerViewAdapter.notifyItemChanged(position)
            if (currentPosition == -1) {
                val setTeamMember = SetTeamMemberReq()
                setTeamMember.teamId = it.teamId
                setTeamMember.type = SetTeamMemberType.ApplyJoin.type
                setTeamMember.activityId = item.activityId
                groupApplicationsViewModel.setTeamMember(setTeamMember)
                currentPosition = position
            }
        }
    }

    private fun followClick(item: ActivityInfo, position: Int) {
        item.relation?.let {
            // Only subscribed values 0 and 2 lead to a request. Any other value ignores the click,
            // without even a highlight.
            if (it.subscribed == 0 || it.subscribed == 2) {
                recyclerViewAdapter.selectPosition = position
                recyclerViewAdapter.notifyItemChanged(position)
                if (currentPosition == -1) {
                    val subscribe = SetSubscribeReq()
                    subscribe.toUid = item.userInfo?.uid ?: ""
                    subscribe.operationType = 0
                    subscribeViewModel.setSubscribe(subscribe)
                    currentPosition = position
                }
            }
        }
    }

    /**
     * Lets the host reload the first page, like a pull-to-refresh but without resetting the bottom
     * loading views.
     */
    fun refreshList(){
        viewModel.getNotificationList(true, notificationType)
    }
    /**
     * The bottom text is cleared and shown and the loading view is hidden. Only a later refresh
     * shows the loading view again.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
}
