/*
 * Runs a search screen that shows recommended creators while the query is empty and shows six
 * result fragments in a tabbed pager once a search runs. onCreate asks for trending topics first.
 * Success or failure of that request adds a header and asks for the first page of creators, and
 * the creator LiveData then fills the adapter and sets the load-more state. The search key sends
 * one keyword to every fragment, and each fragment's finish callback clears the loader only when
 * its tab index equals currentSearchType.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.databinding.GloablSearchActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchMapType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchRecommendViewModel
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.topic.data.HashtagType
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicListViewModel

class GlobalSearchActivity : BaseActivity() {

    /**
     * Pager pages in tab order. A tab's position here is the number stored in currentSearchType
     * and checked in the fragment callbacks, so this order, tabTitles and the SEARCH_TYPE
     * constants must stay aligned.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Each fragment is built once in initView behind a null check and kept here, so the search
     * action can call it directly rather than looking it up through the pager.
     */
    private var globalSearchUserFragment: GlobalSearchUserFragment? = null
    private var globalSearchSpaceFragment: GlobalSearchMapFragment? = null
    private var globalSearchMapFragment: GlobalSearchMapFragment? = null
    private var globalSearchMaterialFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchMaterialPaintingFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchClothFragment: GlobalSearchClothFragment? = null

    private val recommendAdapter: GlobalRecommendAdapter by lazy(GlobalSearchActivityRecommendAdapterClosure2)
    private val trendingTopicAdapter: TrendingTopicAdapter by lazy(GlobalSearchActivityTrendingTopicAdapterClosure2)
    private val recommendViewModel by lazy { ViewModelProvider(this).get(GlobalSearchRecommendViewModel::class.java) }
    private val topicListViewModel by lazy { ViewModelProvider(this).get(TopicListViewModel::class.java) }
    private val binding by lazy { GloablSearchActivityBinding.inflate(layoutInflater) }

    /**
     * Tab to open on launch, read from the intent in initData and applied to the pager in
     * initView.
     */
    private var enterSearchType: Int = 0
    /**
     * Position of the selected tab. Only updateTabView writes it, and the fragment callbacks
     * compare it with fixed numbers 0 to 5.
     */
    private var currentSearchType: Int = 0

    companion object {

        /**
         * Each value is a pager position: users 0, the map fragment 1, the material fragment 2,
         * cloth 3, the space fragment 4 and the painting material fragment 5.
         */
        const val SEARCH_TYPE_USERS = 0
        const val SEARCH_TYPE_EXPERIENCE = 1
        const val SEARCH_TYPE_PROPS = 2
        const val SEARCH_TYPE_CLOTHING = 3
        const val SEARCH_TYPE_SPACES = 4
        const val SEARCH_TYPE_MATERIAL = 5

        private const val KEY_ENTER_SEARCH_TYPE = "KEY_ENTER_SEARCH_TYPE"

        @JvmStatic
        fun launch(context: Context, enterSearchType: Int = 0) {
            val intent = Intent(context, GlobalSearchActivity::class.java)
            intent.putExtra(KEY_ENTER_SEARCH_TYPE, enterSearchType)
            context.startActivity(intent)
        }
    }

    /**
     * Order matters: initData must run before initView, which applies enterSearchType to the
     * pager. The topic request goes last, after observers and the adapter exist, because its
     * result starts the creator load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Fetches trending topics. The observers at 115 and 123 react to success or failure by
        // asking for the first page of recommended creators.
        topicListViewModel.getTopicList("", isFirstRequest = true, HashtagType.TRENDING_TOPIC)
    }

    private fun initData() {
        enterSearchType = intent.getIntExtra(KEY_ENTER_SEARCH_TYPE, 0)
    }

    private fun initViewModel() {
        // First page: a non-empty list adds the trending creators title header, replaces the
        // adapter data and turns load-more back on. A null or empty list shows the empty state.
        recommendViewModel.getRecommendCreatorListLiveData.observe(this) {
            if (it?.list?.isNotEmpty() == true) {
                initTrendingCreatorsTitleHeader()
                recommendAdapter.setNewData(it.list)
                hasMoreData()
            } else {
                showEmpty()
            }
        }
        // finishLoadMore runs before the null check, so the footer stops spinning even when a
        // later page comes back with no list. Pages that do arrive are appended.
        recommendViewModel.getMoreRecommendCreatorListLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            it?.list?.let { it1 -> recommendAdapter.addData(it1) }
        }
        // Only true acts here. The no-more-data state is undone only by hasMoreData, after a fresh
        // non-empty first page.
        recommendViewModel.getRecommendCreatorListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        // Stops the load-more spinner on any failure. It empties the list only when nothing is
        // shown yet, so a failed later page keeps the creators already loaded.
        recommendViewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()

            if (recommendAdapter.data.isEmpty()) {
                showEmpty()
            }
        }
        topicListViewModel.getTopicListLiveData.observe(this) {
            if (it == null || it.hashtagList == null) {
                initQuickFollowHeader()
            } else {
                initQuickFollowHeader()
            }
            recommendViewModel.getGlobalSearchRecommendCreatorList(true)
        }
        // The failure path does the same, so recommended creators still load when the topic
        // request fails.
        topicListViewModel.requestDataFailLiveData.observe(this) {
            initQuickFollowHeader()
            recommendViewModel.getGlobalSearchRecommendCreatorList(true)
        }
    }

    /**
     * Disabling load-more stops the refresh layout from asking for more pages after an empty first
     * page or a failure.
     */
    private fun showEmpty() {
        recommendAdapter.setNewData(ArrayList())
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Swaps the footer from the spinner to the bottom text and marks the refresh layout as having
     * no more pages.
     */
    private fun noMoreData(){
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Reverses noMoreData and makes the refresh layout visible again. setNoMoreData(false) is
     * needed so load-more can fire again after an earlier end of list.
     */
    private fun hasMoreData(){
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)

    }

    private fun initView() {
        // Loads the avatar from the locally stored portrait URL. Tapping it opens the public page
        // for the locally stored uid.
        Glide.with(this).load(MMKVUtils.getCustomLocalPortraitUrl()).into(binding.headImage)
        binding.headImage.setOnCustomClickListener {
            PersonalPublicActivity.launch(this, MMKVUtils.getCustomLocalUid())
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvCancel.visibility = View.INVISIBLE
        binding.tvCancel.setOnClickListener {

        }

        // Tapping the recommendation area closes the keyboard only if it is open.
        binding.vRecommendOutside.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // Shows the clear button only while there is text. INVISIBLE keeps the button's space in
        // the layout.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.INVISIBLE
                }
            }
        })
        binding.ivDelete.setOnClickListener {
            binding.editText.setText("")
        }
        // Search key: the keyboard always closes. A non-empty keyword starts the loader and goes
        // to all six fragments, not just the visible one, so every tab has results when the user
        // switches. An empty keyword does nothing else. Returning false leaves the action
        // unconsumed.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyWords = binding.editText.text.toString()
                KeyboardUtils.hideSoftInput(this)
                if (keyWords.isNotEmpty()) {
                    showLoading(true)
                    globalSearchUserFragment?.search(keyWords)
                    globalSearchMapFragment?.search(keyWords)
                    globalSearchMaterialFragment?.search(keyWords)
                    // Only the cloth fragment's search takes a second argument, passed here as 0.
                    globalSearchClothFragment?.search(keyWords, 0)
                    globalSearchSpaceFragment?.search(keyWords)
                    globalSearchMaterialPaintingFragment?.search(keyWords)
                }
            }
            false
        }
        // When the text is cleared, results and tabs are hidden. The recommendation list, which
        // showLoading hid, comes back only if creators are loaded, otherwise the area stays blank.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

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

        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.vBlock.isVisible = KeyboardUtils.isSoftInputVisible(this)
        }

        binding.vBlock.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        // Each callback ends the loader only for its own tab. Example: on the props tab (2),
        // searching "cat" while the users fragment (0) finishes first leaves the loader spinning
        // until the material fragment at position 2 reports onFinished.
        if (null == globalSearchUserFragment) {
            globalSearchUserFragment = GlobalSearchUserFragment()
            globalSearchUserFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 0) {
                        showLoading(false)
                    }
                }
            })
        }
        if (null == globalSearchMapFragment) {
            // One fragment class serves two tabs: SearchMapType.Map sits at position 1 and
            // SearchMapType.Space at position 4.
            globalSearchMapFragment = GlobalSearchMapFragment.newInstance(SearchMapType.Map)
            globalSearchMapFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 1) {
                        showLoading(false)
                    }
                }
            })
        }
        if (null == globalSearchMaterialFragment) {
            globalSearchMaterialFragment = GlobalSearchMaterialFragment()
            globalSearchMaterialFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 2) {
                        showLoading(false)
                    }
                }
            })
        }
        if (null == globalSearchClothFragment) {
            globalSearchClothFragment = GlobalSearchClothFragment()
            globalSearchClothFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 3) {
                        showLoading(false)
                    }
                }
            })
        }
        if (null == globalSearchSpaceFragment) {
            globalSearchSpaceFragment = GlobalSearchMapFragment.newInstance(SearchMapType.Space)
            globalSearchSpaceFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 4) {
                        showLoading(false)
                    }
                }
            })
        }

        if (null == globalSearchMaterialPaintingFragment) {
            // Same class as position 2, but built with DataType.Material rather than the
            // no-argument constructor. It sits at position 5.
            globalSearchMaterialPaintingFragment = GlobalSearchMaterialFragment(DataType.Material)
            globalSearchMaterialPaintingFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if (currentSearchType == 5) {
                        showLoading(false)
                    }
                }
            })
        }

        // The list is cleared, then filled in a fixed order. The !! calls rely on every fragment
        // having been created by the null-guarded blocks above.
        fragments.apply {
            clear()
            add(globalSearchUserFragment!!)
            add(globalSearchMapFragment!!)
            add(globalSearchMaterialFragment!!)
            add(globalSearchClothFragment!!)
            add(globalSearchSpaceFragment!!)
            add(globalSearchMaterialPaintingFragment!!)
        }

        // Titles follow the fragment order above, one per page.
        val tabTitles = arrayOf(
            getString(R.string.str_users),
            getString(R.string.experience),
            getString(R.string.props),
            getString(R.string.a_avatar_skin),
            getString(R.string.spaces),
            getString(R.string.a_material)
        )

        val adapter = MyFragmentPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count (6) keeps every page alive, so each fragment can take
        // the search and report onFinished even when off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.post {
            binding.viewPager.currentItem = enterSearchType
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager, null, object : NoRedDotAdapter() {
            override fun updateTabView(
                view: View,
                isSelect: Boolean,
                position: Int
            ) {
                val txt = view.findViewById<CustomStrokeTextView>(android.R.id.text1)
                val color = if (isSelect) {
                    R.color.color_FFFFFF
                } else {
                    R.color.color_9E9E9E
                }
                txt.setTextColor(ContextCompat.getColor(this@GlobalSearchActivity, color))
                // Selecting a tab is the only thing that changes currentSearchType, and this in
                // turn decides which fragment's callback can stop the loader.
                if (isSelect) {
                    currentSearchType = position
                }
            }

            override fun getTabViewLayout(): Int {
                return R.layout.tab_item
            }
        })

        binding.refreshLayout.setEnableLoadMore(true)
        // Each load-more pull asks for the next page with false. The first page uses true.
        binding.refreshLayout.setOnLoadMoreListener {
            recommendViewModel.getGlobalSearchRecommendCreatorList(false)
        }
    }

    private fun showRecommend() {
        // Resets scroll so the list shows again from its first row.
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.visibility = View.VISIBLE
    }

    // 隐藏推荐
    private fun showLoading(isShow: Boolean) {
        // The recommendation area is hidden in both cases. With true the pager and tabs are hidden
        // and the loader spins. With false the results and tabs appear and the spin animation is
        // cleared.
        binding.refreshLayout.visibility = View.INVISIBLE
        if (isShow) {
            binding.viewPager.visibility = View.INVISIBLE
            binding.tabLayout.visibility = View.INVISIBLE
            binding.ivLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivLoading)
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.ivLoading.visibility = View.INVISIBLE
            binding.ivLoading.clearAnimation()
        }
    }

    private fun initQuickFollowHeader() {
        // Inflated with no parent and added as a new header view on each call.
        val headerView = layoutInflater.inflate(R.layout.header_quick_follow, null)
        recommendAdapter.addHeaderView(headerView)
    }

    private fun initTrendingCreatorsTitleHeader() {
        val headerView = layoutInflater.inflate(R.layout.header_trending_creators_title, null)
        recommendAdapter.addHeaderView(headerView)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // If the keyboard is open, a tap only closes it. Otherwise the item is cast to
        // GetUserInfoResponse and, when it has userInfo, that user's public page opens with
        // entryPage 1. A null userInfo does nothing.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                val item = adapter.data[position] as GetUserInfoResponse
                item.userInfo?.let { userInfo ->
                    PersonalPublicActivity.launch(this, userInfo.uid, entryPage = 1)
                }
            } else {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        binding.recyclerView.adapter = recommendAdapter
    }
}
