/*
 * Runs a global search screen: before a query it shows a pageable list of suggested creators, and
 * after a query it shows five tabbed result pages that all search the same keyword. onViewCreated
 * requests trending topics, and that request's result or failure always triggers the first
 * suggested-creator page, whose LiveData observers fill the list and switch the load-more footer
 * on or off. Typing fans the query out to the five child fragments while a spinner hides the
 * pager. The spinner is hidden again only when the child at the selected tab index reports it has
 * finished. currentSearchType is shared between the tab adapter, which writes it, and the five
 * finish callbacks, which read it.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.databinding.GloablSearchActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchMapType
import com.lorrizo.buddyglobal.feature.globalsearch.model.GlobalSearchRecommendModel
import com.lorrizo.buddyglobal.feature.globalsearch.view.GlobalSearchCallback
import com.lorrizo.buddyglobal.feature.globalsearch.view.GlobalSearchClothFragment
import com.lorrizo.buddyglobal.feature.globalsearch.view.GlobalSearchMapFragment
import com.lorrizo.buddyglobal.feature.globalsearch.view.GlobalSearchMaterialFragment
import com.lorrizo.buddyglobal.feature.globalsearch.view.GlobalSearchUserFragment
import com.lorrizo.buddyglobal.feature.globalsearch.view.SearchSuggestedAdapter
import com.lorrizo.buddyglobal.feature.globalsearch.view.TrendingTopicAdapter
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchRecommendViewModel
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.topic.data.HashtagType
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicListViewModel
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * Requires its host to be an AppCompatActivity, since mContext is cast to it for keyboard, layout
 * and color calls.
 */
class GlobalSearchFragment : BaseVBFragment<GloablSearchActivityBinding>() {

    private var globalSearchUserFragment: GlobalSearchUserFragment? = null
    private var globalSearchMapFragment: GlobalSearchMapFragment? = null
    private var globalSearchMaterialFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchMaterialPaintingFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchClothFragment: GlobalSearchClothFragment? = null
    /**
     * Order defines the tab index: 0 users, 1 experience/map, 2 props, 3 clothing, 4 painting
     * material, matching titles and the currentSearchType checks.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Tab selected once the pager is set up; it stays 0 in this class, so the users tab opens
     * first.
     */
    private var enterSearchType = 0
    /**
     * Index of the selected tab, updated by updateTabView and compared in each child's onFinished
     * callback.
     */
    private var currentSearchType = 0
    private val recommendAdapter: SearchSuggestedAdapter by lazy {
        SearchSuggestedAdapter(arrayListOf())
    }

    private val trendingTopicAdapter: TrendingTopicAdapter by lazy {
        TrendingTopicAdapter(arrayListOf())
    }

    private val recommendViewModel: GlobalSearchRecommendViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchRecommendViewModel::class.java]
    }

    private val topicListViewModel by lazy {
        ViewModelProvider(this)[TopicListViewModel::class.java]
    }

    override fun initBinding(inflater: LayoutInflater): GloablSearchActivityBinding {
        return GloablSearchActivityBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // initMockData posts twenty empty entries to the list's queue, so they appear after this
        // method returns, and the topic request below starts the chain that later replaces them
        // with server data.
        initMockData()
        //  加载部分热搜
        topicListViewModel.getTopicList("", true, HashtagType.TRENDING_TOPIC)
    }

    private fun initViewModel() {
        // First page: a non-empty list replaces the rows and re-enables paging; a null or empty
        // list clears the rows and turns load-more off.
        recommendViewModel.getRecommendCreatorListLiveData.observe(viewLifecycleOwner) {
            val list = it?.list
            if (list != null) {
                if (list.isNotEmpty()) {
                    recommendAdapter.setNewData(list)
                    hasMoreData()
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
        }

        // finishLoadMore runs before the null check so the footer stops spinning even when no page
        // arrives.
        recommendViewModel.getMoreRecommendCreatorListLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            it?.list?.let { list ->
                recommendAdapter.addData(list)
            }
        }

        // Only a true flag changes anything; paging is switched back on elsewhere, by hasMoreData
        // after a non-empty first page.
        recommendViewModel.getRecommendCreatorListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        // Existing rows are kept when a later page fails; the list is cleared only if it was
        // already empty.
        recommendViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            if (recommendAdapter.data.isEmpty()) {
                showEmpty()
            }
        }

        // Suggestions are requested after the topic result whether or not it had hashtags, so the
        // two loads run one after the other.
        topicListViewModel.getTopicListLiveData.observe(viewLifecycleOwner) {
            val hashtagList = it?.hashtagList
            if (hashtagList != null && hashtagList.isNotEmpty()) {
                trendingTopicAdapter.setNewData(hashtagList)
            }
            //  加载推荐
            recommendViewModel.getGlobalSearchRecommendCreatorList(true, GlobalSearchRecommendModel.EnterPage.Suggested.value)
        }

        // Failure takes the same path as success, so suggestions still load when trending topics
        // fail.
        topicListViewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            //  加载推荐
            recommendViewModel.getGlobalSearchRecommendCreatorList(true, GlobalSearchRecommendModel.EnterPage.Suggested.value)
        }
    }

    private fun showEmpty() {
        recommendAdapter.setNewData(arrayListOf())
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Swaps the footer spinner for the bottom text and tells the refresh layout that no more pages
     * remain.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()

    }

    /**
     * Reverses noMoreData and also makes the list visible again, undoing the hide done by
     * showLoading.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun refreshNew() {
        val isVipCenterNew = VipCenterDataUtils.hasVipCenterNew()
        // The red dot shows only while the VIP center reports new items.
        binding.vipNew.visibility = if (isVipCenterNew) View.VISIBLE else View.GONE
    }

    private fun initView() {
        //  新品小红点
        refreshNew()

        //  加载头像
        if (mContext != null) {
            // The portrait URL is read from local storage, so it shows the signed-in user's own
            // avatar.
            Glide.with(mContext!!).load(MMKVUtils.getCustomLocalPortraitUrl()).into(binding.headImage)
        }

        // Opens the public profile for the uid stored locally, that is, the current user.
        binding.headImage.setOnCustomClickListener {
            if (mContext != null) {
                PersonalPublicActivity.launch(mContext!!, MMKVUtils.getCustomLocalUid())
            }
        }

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        // Kept invisible, and its click listener does nothing.
        binding.tvCancel.visibility = View.INVISIBLE
        binding.tvCancel.setOnClickListener {
        }

        //  收起键盘
        binding.vRecommendOutside.setOnClickListener {
            // A tap outside the list only hides the keyboard, and only if it is showing.
            if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            }
        }

        //  输入文本改变
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //搜索框文本将要改变时调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //搜索框文本已经改变时调用
            }

            // This watcher only toggles the clear icon; a second watcher registered below handles
            // the empty-text case.
            override fun afterTextChanged(s: Editable?) {
                //搜索框文本已经改变后，可以让删除按钮显示出来
                if (s.toString().isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.INVISIBLE
                }
            }

        })

        binding.ivDelete.setOnClickListener {
            // Clearing the text fires both watchers, hiding the clear icon and returning to the
            // suggestions.
            binding.editText.setText("")
        }

        //  可搜索的才能再 search搜索栏
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // On the search key the keyboard always closes; a blank key stops there with no
                // spinner and no search.
                val key = binding.editText.text.toString()
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                if (key.isNotEmpty()) {
                    // The spinner is shown before the five searches start, so a quick onFinished
                    // from the selected tab can still hide it.
                    showLoading(true)
                    globalSearchUserFragment?.search(key)
                    globalSearchMapFragment?.search(key)
                    globalSearchMaterialFragment?.search(key)
                    // The clothing page takes an extra 0 argument with the keyword.
                    globalSearchClothFragment?.search(key,0)
                    globalSearchMaterialPaintingFragment?.search(key)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            false
        }

        //  如果输入为空，则显示推荐
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty text hides the result pager and tabs; the suggestion list reappears only if it
            // has rows.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.viewPager.visibility = View.INVISIBLE
                    binding.tabLayout.visibility = View.INVISIBLE
                    if (recommendAdapter.data.isNotEmpty()) {
                        showRecommend()
                    }
                }
            }

        })

        val softInputChangeListener = object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // Recomputed on every keyboard height change, so the blocking view covers the
                // content exactly while the keyboard is open.
                binding.vBlock.isVisible =
                    KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(
            mContext as AppCompatActivity,
            softInputChangeListener
        )

        // Tapping the blocking view closes the keyboard, which in turn hides the view through the
        // listener above.
        binding.vBlock.setOnClickListener {
            KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
        }

        //  TabLayout + viewPager 初始化 或更新
        if (globalSearchUserFragment == null) {
            globalSearchUserFragment = GlobalSearchUserFragment()
            globalSearchUserFragment?.setGlobalSearchCallback(object: GlobalSearchCallback {
                // Several children can finish in any order; only the one at the selected index
                // hides the spinner. For example, on tab 2 the users page finishing first leaves
                // the spinner running until the props page reports.
                override fun onFinished() {
                    //  当搜索完成时，隐藏搜索动画
                    if (currentSearchType == 0) {
                        showLoading(false)
                    }
                }
            })
        }

        if (globalSearchMapFragment == null) {
            globalSearchMapFragment = GlobalSearchMapFragment.newInstance(SearchMapType.Map)
            globalSearchMapFragment?.setGlobalSearchCallback(object: GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 1) {
                        showLoading(false)
                    }
                }
            })
        }

        if (globalSearchMaterialFragment == null) {
            globalSearchMaterialFragment = GlobalSearchMaterialFragment()
            globalSearchMaterialFragment?.setGlobalSearchCallback(object: GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 2) {
                        showLoading(false)
                    }
                }
            })
        }

        if (globalSearchClothFragment == null) {
            globalSearchClothFragment = GlobalSearchClothFragment()
            globalSearchClothFragment?.setGlobalSearchCallback(object: GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 3) {
                        showLoading(false)
                    }
                }
            })
        }

        if (globalSearchMaterialPaintingFragment == null) {
            globalSearchMaterialPaintingFragment = GlobalSearchMaterialFragment(DataType.Material)
            globalSearchMaterialPaintingFragment?.setGlobalSearchCallback(object: GlobalSearchCallback {
                override fun onFinished() {
                    // The painting-material tab checks currentSearchType 4, which is its page
                    // index in fragments.
                    if (currentSearchType == 4) {
                        showLoading(false)
                    }
                }
            })
        }

        // Cleared before refilling so a rebuilt view does not add the same children twice.
        fragments.clear()
        fragments.add(globalSearchUserFragment!!)
        fragments.add(globalSearchMapFragment!!)
        fragments.add(globalSearchMaterialFragment!!)
        fragments.add(globalSearchClothFragment!!)
        fragments.add(globalSearchMaterialPaintingFragment!!)
        val titles = arrayOf(
            getString(R.string.str_users),
            getString(R.string.experience),
            getString(R.string.props),
            getString(R.string.clothing),
            getString(R.string.a_material),
        )

        // Child fragments go through childFragmentManager, so they are tied to this fragment
        // rather than the activity.
        binding.viewPager.adapter = MyFragmentPagerAdapter(childFragmentManager, titles, fragments)
        // Keeps all five pages loaded instead of dropping off-screen ones, so every tab can take
        // the search at once.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Posted so the page switch runs after the adapter and tabs are attached.
        binding.viewPager.post {
            binding.viewPager.currentItem = enterSearchType
        }

        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            null,
            object : NoRedDotAdapter() {
                // Called for each tab as selection changes: the selected one is white and the rest
                // grey, and the selected position becomes currentSearchType.
                override fun updateTabView(view: View, isSelect: Boolean, position: Int) {
                    val textView = view.findViewById<CustomStrokeTextView>(android.R.id.text1)
                    val textColor = if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext as AppCompatActivity,
                            textColor
                        )
                    )

                    //目标tab被选择时，更新tab view
                    if (isSelect) {
                        currentSearchType = position
                    }
                }

                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }
            })

        //init Refresh
        val refreshListener = OnLoadMoreListener {
            // false asks for the next page, unlike the true passed for the first page after topics
            // load.
            recommendViewModel.getGlobalSearchRecommendCreatorList(false, GlobalSearchRecommendModel.EnterPage.Suggested.value)
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(refreshListener)
    }

    /**
     * Scrolls back to the top before showing the list, so returning from a search starts at the
     * first suggestion.
     */
    private fun showRecommend() {
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.visibility = View.VISIBLE
    }

    //  loading
    private fun showLoading(isShow: Boolean) {
        // The suggestion list is hidden in both branches; after a search it stays hidden until the
        // text is cleared.
        binding.refreshLayout.visibility = View.INVISIBLE
        if (isShow) {
            binding.viewPager.visibility = View.INVISIBLE
            binding.tabLayout.visibility = View.INVISIBLE
            binding.ivLoading.visibility = View.VISIBLE
            // The rotation is stopped with clearAnimation in the hide branch.
            AnimationUtils.rotateLoading(binding.ivLoading)
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.ivLoading.visibility = View.INVISIBLE
            binding.ivLoading.clearAnimation()
        }
    }

    private fun initMockData() {
        binding.recyclerView.post {
            val arrayList = arrayListOf<GetUserInfoResponse>()
            // 1 until 21 yields indices 1 through 20, so twenty entries.
            for (index in 1 until 21) {
                arrayList.add(GetUserInfoResponse(null, null, null, false, 0, false, null,0, null,true))
            }

            recommendAdapter.setNewData(arrayList)
        }
    }

    //初始化数据列表的baseadapter
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mContext as AppCompatActivity, LinearLayoutManager.VERTICAL, false)

        // When the keyboard is open, the first tap only closes it and does not open anything.
        recommendAdapter.setOnItemChildClickListener { adapter, itemView, position ->
            if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                return@setOnItemChildClickListener
            }

            when (itemView.id) {
                // The four thumbnails map to skinList indices 0 to 3; a null skinList gives null,
                // which handleDetail ignores.
                R.id.imageView1 -> mContext?.let { handleDetail(it, (adapter.data[position] as GetUserInfoResponse).skinList?.get(0)) }
                R.id.imageView2 -> mContext?.let { handleDetail(it, (adapter.data[position] as GetUserInfoResponse).skinList?.get(1)) }
                R.id.imageView3 -> mContext?.let { handleDetail(it, (adapter.data[position] as GetUserInfoResponse).skinList?.get(2)) }
                R.id.imageView4 -> mContext?.let { handleDetail(it, (adapter.data[position] as GetUserInfoResponse).skinList?.get(3)) }
                R.id.ivAvatar -> {
                    val userInfoResponse = adapter.data[position] as GetUserInfoResponse
                    userInfoResponse.userInfo?.let {
                        // Launches the tapped creator's profile with position 1; nothing happens
                        // when the entry has no userInfo.
                        PersonalPublicActivity.launch(
                            mContext as AppCompatActivity,
                            it.uid,
                            position = 1
                        )
                    }
                }
            }
        }

        binding.recyclerView.adapter = recommendAdapter
    }

    private fun handleDetail(context: Context, skinItem: DIYMapDetail?) {
        skinItem?.apply {
            // Props with subtype 99 open the pack detail screen; every other item goes through the
            // generic detail launcher using its dataType and mapId.
            if (dataType == DataType.Prop.value && dataSubType == 99) {
                PropPackDetailActivity.launch(
                    context,
                    skinItem.mapId
                )
            } else {
                DetailLaunchUtil.toDetail(
                    context,
                    DetailLaunchUtil.buildParam(
                        skinItem.dataType,
                        skinItem.mapId,
                    )
                )
            }
        }
    }

    /**
     * Called first in onViewCreated; with an empty body it loads nothing before the view models
     * are observed.
     */
    private fun initData() {
    }
}
