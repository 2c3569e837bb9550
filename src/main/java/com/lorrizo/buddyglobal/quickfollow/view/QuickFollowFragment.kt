/*
 * Shows a horizontal row of recommended creators for one uid, filled either from a list passed in
 * the arguments or from a view-model request made on each resume. onActivityCreated reads the
 * arguments, wires the adapter and observers, then renders any preloaded list. Fetch results,
 * deletions and follow-status events all end up in the adapter. Request start, empty or failed
 * results and non-empty results are reported to an optional StatusListener. setStatusListener and
 * setRequestDataOnResumeEnable only affect the first request if called before onResume.
 */
package com.lorrizo.buddyglobal.quickfollow.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.baserouter.ARouterUtils
import com.lorrizo.buddyglobal.quickfollow.databinding.FragmentQuickFollowBinding
import com.lorrizo.buddyglobal.quickfollow.model.QuickFollowModel
import com.lorrizo.buddyglobal.quickfollow.viewmodel.QuickFollowViewModel

class QuickFollowFragment: BaseVBFragment<FragmentQuickFollowBinding>() {

    companion object {
        private const val PAGE_SIZE = 11
        private const val KEY_TO_UID = "toUid"
        private const val KEY_LIST = "keyList"
        const val TAG_FEED_LIST = "TAG_FEED_LIST"

        /**
         * The list travels as a JSON string, so the Bundle needs no Parcelable; initData parses it
         * back.
         */
        fun newInstance(
            toUid: String,
            data:List<GetUserInfoResponse> ? = null
        ): QuickFollowFragment {
            val arguments = Bundle()
            arguments.putString(KEY_TO_UID, toUid)
            arguments.putString(KEY_LIST, GsonUtils.toJson(data))

            val fragment = QuickFollowFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private var statusListener: StatusListener? = null

    private val quickFollowViewModel by lazy {
        ViewModelProvider(this)[QuickFollowViewModel::class.java]
    }

    private val quickFollowAdapter: QuickFollowRecyclerViewAdapter by lazy {
        QuickFollowRecyclerViewAdapter(arrayListOf())
    }

    private var list:List<GetUserInfoResponse>? = null

    private var toUid = ""

    /**
     * When false, onResume skips requestData and the host must call requestData itself.
     */
    private var requestDataOnResumeEnable = true

    fun setRequestDataOnResumeEnable(enable: Boolean) {
        requestDataOnResumeEnable = enable
    }

    fun setStatusListener(listener: StatusListener) {
        this.statusListener = listener
    }

    override fun initBinding(inflater: LayoutInflater): FragmentQuickFollowBinding {
        return FragmentQuickFollowBinding.inflate(inflater)
    }

    /**
     * Order matters: initData fills toUid and list before anything reads them, and receiveData
     * runs last so the adapter and observers already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        list?.let {
            receiveData(it)
        }
    }

    private fun initData() {
        toUid = arguments?.getString(KEY_TO_UID, "") ?: ""
        // The TypeToken keeps the generic element type, so the JSON parses into
        // GetUserInfoResponse items.
        val userInfoList = object : TypeToken<List<GetUserInfoResponse>>() {}.type
        list = arguments?.let { IntentUtils.getExtraListFromJson(it, KEY_LIST, userInfoList) }
    }

    private fun initRecyclerView() {
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            setFlingSpeedFactor(0.25f)
            itemAnimator = null
            addItemDecoration(
                LinearItemDecoration(8, 8, 8, 15, 15)
            )
        }

        quickFollowAdapter.setListener(object : QuickFollowAdapterListener {
            // This only asks the view model; the card leaves the adapter when
            // delCreatorRecLiveData emits its uid.
            override fun onClickDelete(item: GetUserInfoResponse, position: Int) {
                item.userInfo?.let {
                    quickFollowViewModel.delCreatorRec(it.uid, false)
                }
            }

            override fun onClickAvatar(item: GetUserInfoResponse, position: Int) {
                // Navigation happens only while the fragment is attached to an activity.
                activity?.let {
                    item.userInfo?.let {
                        ARouterUtils.goToPersonalPublicActivity(it.uid)
                    }
                }
            }

            override fun onClickViewAll(item: GetUserInfoResponse, position: Int) {
                activity?.let { it ->
                    QuickFollowDetailActivity.newInstance(it)
                }
            }
        })
        binding.recyclerview.adapter = quickFollowAdapter
        binding.tvViewAll.setOnCustomClickListener {
            activity?.let {
                QuickFollowDetailActivity.newInstance(it)
            }
        }
    }

    private fun initViewModel() {
        // A null response list reaches receiveData as null and is reported as empty.
        quickFollowViewModel.getRecommendCreatorLiveData.observe(this.viewLifecycleOwner) {
            receiveData(it?.list)
        }
        quickFollowViewModel.delCreatorRecLiveData.observe(viewLifecycleOwner) {
            quickFollowAdapter.removeItemByUid(it.first )
        }
        quickFollowViewModel.getRecommendCreatorFailLiveData.observe(viewLifecycleOwner) {
            onGetDataEmpty()
        }

        // The bus is observed with the fragment's own lifecycle, so follow changes made elsewhere
        // update the matching item's subscribed flag by id.
        LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
            .observe(this) {
                quickFollowAdapter.updateSubscribe(it.id, it.subscribed)
            }
    }

    override fun onResume() {
        super.onResume()
        if (requestDataOnResumeEnable) {
            requestData()
        }
    }

    fun receiveData(list: List<GetUserInfoResponse>?) {
        // Null or empty input leaves the adapter's current items in place and only signals
        // onGetDataEmpty.
        if (!list.isNullOrEmpty()) {
            // layoutType is written into the caller's items in place; for example, with 5 items
            // indices 0 to 2 get 1 and 3 to 4 get 2, and with 1 or 2 items all get 2.
            this.list = list
            // The last two items use layout type 2, all others type 1
            list.forEachIndexed { i, item ->
                item.layoutType = if (i < list.size - 2) 1 else 2
            }
            quickFollowAdapter.setNewData(list)
            onGetDataNotEmpty()
        } else {
            onGetDataEmpty()
        }
    }

    fun requestData() {
        // Results arrive later through the observers in initViewModel; onRequestInProgress fires
        // right after the call is issued.
        quickFollowViewModel.getRecommendCreator(true, QuickFollowModel.EnterPage.Personal.page, PAGE_SIZE, toUid)
        statusListener?.onRequestInProgress()
    }

    private fun onGetDataEmpty() {
        statusListener?.onGetDataEmpty()
    }

    private fun onGetDataNotEmpty() {
        statusListener?.onGetDataNotEmpty()
    }

    private fun initView() {

    }

    /**
     * Callbacks that let the host switch between loading, empty and content states.
     */
    interface StatusListener {
        fun onRequestInProgress()
        fun onGetDataEmpty()
        fun onGetDataNotEmpty()
    }
}
