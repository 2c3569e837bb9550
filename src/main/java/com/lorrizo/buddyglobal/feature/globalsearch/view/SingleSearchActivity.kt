/*
 * Shows a search box over a pager of seven search-result fragments, with a recommendation list of
 * trending topics and creators shown before any search is made. onCreate reads the intent extras,
 * registers the LiveData observers, builds the pager and then requests trending topics. Whether
 * that topic request succeeds or fails, it leads to the first creator-list request, and the
 * creator results fill recommendAdapter. Submitting a query sends it to every fragment. Each
 * fragment's finish callback hides the spinner only when its tab index equals currentSearchType,
 * which the tab adapter updates on selection.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.databinding.HeaderTrendingTopicBinding
import com.lorrizo.buddyglobal.databinding.SingleSearchActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchMapType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchRecommendViewModel
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType
import com.lorrizo.buddyglobal.feature.topic.data.HashtagType
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.topic.view.TopicDetailActivity
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicListViewModel

class SingleSearchActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra keys read back in initData; when an extra is absent, the value falls back
         * to 0.
         */
        private const val KEY_ENTER_SEARCH_TYPE = "KEY_ENTER_SEARCH_TYPE"
        private const val KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE"

        /**
         * These values are tab positions. They must match the order in which initView adds
         * fragments and titles (users, experience, props, clothing, spaces, material, NPC),
         * because each finish callback compares its constant to currentSearchType, which is a tab
         * position.
         */
        const val SEARCH_TYPE_USERS = 0
        const val SEARCH_TYPE_EXPERIENCE = 1
        const val SEARCH_TYPE_PROPS = 2
        const val SEARCH_TYPE_CLOTHING = 3
        const val SEARCH_TYPE_SPACES = 4
        const val SEARCH_TYPE_MATERIAL = 5
        const val SEARCH_TYPE_NPC = 6

        @JvmStatic
        fun launch(context: Context,enterSearchType : Int = 0,searchType: Int) {
            val intent = Intent(context, SingleSearchActivity::class.java)
            intent.putExtra(KEY_ENTER_SEARCH_TYPE, enterSearchType)
            intent.putExtra(KEY_SEARCH_TYPE,searchType)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the creator items plus the header views stacked on top by the init*Header methods;
     * every call to those methods adds one more header.
     */
    private val recommendAdapter: GlobalRecommendAdapter by lazy(SingleSearchActivityRecommendAdapterClosure2)

    private val trendingTopicAdapter: TrendingTopicAdapter by lazy(SingleSearchActivityTrendingTopicAdapterClosure2)

    /**
     * Assigned only in initTrendingTopicHeader, which runs only when the topic list is non-empty;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var headerTrendingTopicBinding: HeaderTrendingTopicBinding

    /**
     * Scoped to this activity through ViewModelProvider(this), so it survives configuration
     * changes along with the activity's ViewModelStore.
     */
    private val recommendViewModel: GlobalSearchRecommendViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchRecommendViewModel::class.java]
    }

    private val topicListViewModel: TopicListViewModel by lazy {
        ViewModelProvider(this)[TopicListViewModel::class.java]
    }

    /**
     * The layout is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        SingleSearchActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        // Observers are registered before the topic request below, so that request's result is not
        // delivered to an activity that has no observer yet.
        this.initViewModel()
        initView()
        initRecyclerView()
        // Starts the loading chain: the topic observers then add the quick-follow header and
        // request the first creator page, so creators load only after the topic request resolves.
        topicListViewModel.getTopicList("",true, HashtagType.TRENDING_TOPIC)
    }

    /**
     * Each slot is filled once by the null checks in initView. The NPC and painting slots both use
     * GlobalSearchMaterialFragment with different DataType values, and the space slot uses the map
     * fragment with SearchMapType.Space.
     */
    private var globalSearchUserFragment: GlobalSearchUserFragment? = null
    private var globalSearchMapFragment: GlobalSearchMapFragment? = null
    private var globalSearchNpcFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchMaterialFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchMaterialPaintingFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchClothFragment: GlobalSearchClothFragment? = null
    private var globalSearchSpaceFragment: GlobalSearchMapFragment? = null

    /**
     * The order of this list defines the tab positions that the SEARCH_TYPE constants and the
     * titles array rely on.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * enterSearchType is the initial page, searchType is forwarded to the clothing search, and
     * currentSearchType is the selected tab, which updateTabView writes.
     */
    private var enterSearchType = 0
    private var searchType = 0
    private var currentSearchType = 0

    private fun initData(){
        enterSearchType = intent.getIntExtra(KEY_ENTER_SEARCH_TYPE,0)
        searchType = intent.getIntExtra(KEY_SEARCH_TYPE,0)
    }

    private fun initViewModel() {

        // First-page creator result. A non-empty list adds the title header, replaces the data and
        // re-enables load more; a null or empty list clears the list and disables load more.
        recommendViewModel.getRecommendCreatorListLiveData.observe(this) { data ->
            if (data?.list != null) {
                if (data.list!!.isNotEmpty()) {
                    this.initTrendingCreatorsTitleHeader()
                    recommendAdapter.setNewData(data.list)
                    hasMoreData()
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
        }

        // Next-page result. finishLoadMore stops the footer spinner in every case, and a null list
        // leaves the loaded items unchanged.
        recommendViewModel.getMoreRecommendCreatorListLiveData.observe(this) { data ->
            binding.refreshLayout.finishLoadMore()
            if (data?.list != null) {
                recommendAdapter.addData(data.list!!)
            }
        }

        // Only a true value switches the footer to its no-more state; a false value leaves the
        // footer as it is.
        recommendViewModel.getRecommendCreatorListEnd.observe(this) { end ->
            if (end) {
                noMoreData()
            }
        }

        // On a failed request, loaded items are cleared only when nothing is shown, so a failed
        // next page keeps the earlier pages on screen.
        recommendViewModel.requestFailLiveData.observe(this) { msg ->
            binding.refreshLayout.finishLoadMore()
            if (recommendAdapter.data.isEmpty()) {
                showEmpty()
            }
        }

        // The topic header is added only for a non-empty hashtag list, but the quick-follow header
        // and the creator request run in either case. The header stack therefore ends up as topics
        // (optional), quick follow, then the creators title once creators arrive.
        topicListViewModel.getTopicListLiveData.observe(this) { data ->
             if(data?.hashtagList?.isNotEmpty() == true) {
                 initTrendingTopicHeader()
                 trendingTopicAdapter.setNewData(data.hashtagList)
             }
            initQuickFollowHeader()
            recommendViewModel.getGlobalSearchRecommendCreatorList(true)
        }

        // On failure the same continuation runs as on success, so creators still load when topics
        // fail.
        topicListViewModel.requestDataFailLiveData.observe(this) { msg ->
            initQuickFollowHeader()
            recommendViewModel.getGlobalSearchRecommendCreatorList(true)
        }
    }

    /**
     * Empties the list but leaves the header views in place, and blocks further load-more requests
     * until hasMoreData turns them back on.
     */
    private fun showEmpty() {
        recommendAdapter.setNewData(ArrayList())
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Swaps the footer spinner for the bottom text and marks no more data, so the load-more
     * listener stops firing until hasMoreData calls setNoMoreData(false).
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes noMoreData and also makes the refresh layout visible, which showLoading may have
     * hidden.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun initView() {
        binding.viewPager.setScanScroll(false)
        binding.tabLayout.visibility = View.GONE

        binding.tvCancel.setOnClickListener{
            finish()
        }

        // Tapping the area outside the list only dismisses the keyboard when it is showing.
        binding.vRecommendOutside.setOnClickListener{
            if(KeyboardUtils.isSoftInputVisible(this)){
                KeyboardUtils.hideSoftInput(this)
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // INVISIBLE keeps the clear button's space in the layout, so the text field does not
            // shift as the button appears and disappears.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotEmpty()){
                    binding.ivDelete.visibility = View.VISIBLE
                }else{
                    binding.ivDelete.visibility = View.INVISIBLE
                }
            }
        })

        binding.ivDelete.setOnClickListener{
            binding.editText.setText("")
        }

        // Empty text only hides the keyboard. Non-empty text shows the spinner and sends the query
        // to all seven fragments, not just the visible one. Returning false leaves the action
        // unconsumed, so default editor handling still runs.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.editText.text.toString()
                KeyboardUtils.hideSoftInput(this)
                if (text.isNotEmpty()) {
                    showLoading(true)
                    globalSearchUserFragment?.search(text)
                    globalSearchMapFragment?.search(text)
                    globalSearchMaterialFragment?.search(text)
                    globalSearchNpcFragment?.search(text)
                    globalSearchClothFragment?.search(
                        text,
                        searchType
                    )
                    globalSearchSpaceFragment?.search(text)
                    globalSearchMaterialPaintingFragment?.search(text)
                }
            }
            false
        }

        // This is a second watcher, and both run on each change. Clearing the text hides the
        // results pager and, if creators are loaded, scrolls back to the top and shows the
        // recommendation list again.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.viewPager.visibility = View.INVISIBLE
                    val data = recommendAdapter.data
                    if (data.isNotEmpty()) {
                        showRecommend()
                    }
                }
            }
        })

        // vBlock covers the screen while the keyboard is up so that a tap dismisses the keyboard
        // instead of reaching the views beneath it.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.vBlock.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }

        binding.vBlock.setOnClickListener{
            KeyboardUtils.hideSoftInput(this)
        }

        // Every fragment gets a callback gated on its own tab index. For example, with the
        // clothing tab selected (3), the users fragment finishing does nothing; only the clothing
        // fragment's onFinished calls showLoading(false).
        if (globalSearchUserFragment == null)
            globalSearchUserFragment = GlobalSearchUserFragment().apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        if(currentSearchType == SEARCH_TYPE_USERS) showLoading(false)
                    }

                })
            }

        if (globalSearchMapFragment == null) {
            globalSearchMapFragment = GlobalSearchMapFragment.newInstance(SearchMapType.Map)
            globalSearchMapFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun onFinished() {
                    if(currentSearchType == SEARCH_TYPE_EXPERIENCE) showLoading(false)
                }
            })
        }

        if (globalSearchMaterialFragment == null) {
            globalSearchMaterialFragment = GlobalSearchMaterialFragment().apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        if(currentSearchType == SEARCH_TYPE_PROPS) showLoading(false)
                    }
                })
            }
        }

        if (globalSearchNpcFragment == null) {
            globalSearchNpcFragment = GlobalSearchMaterialFragment(DataType.Npc).apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        if(currentSearchType == SEARCH_TYPE_NPC) showLoading(false)
                    }
                })
            }
        }

        if (globalSearchClothFragment == null) {
            globalSearchClothFragment = GlobalSearchClothFragment().apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        if(currentSearchType == SEARCH_TYPE_CLOTHING) showLoading(false)
                    }
                })
            }
        }

        if (globalSearchSpaceFragment == null) {
            globalSearchSpaceFragment =
                GlobalSearchMapFragment.newInstance(SearchMapType.Space)?.apply {
                    setGlobalSearchCallback(object : GlobalSearchCallback {
                        override fun onFinished() {
                            if(currentSearchType == SEARCH_TYPE_SPACES) showLoading(false)
                        }
                    })
                }
        }

        if (globalSearchMaterialPaintingFragment == null) {
            globalSearchMaterialPaintingFragment =
                GlobalSearchMaterialFragment(DataType.Material).apply {
                    setGlobalSearchCallback(object : GlobalSearchCallback {
                        override fun onFinished() {
                            if(currentSearchType == SEARCH_TYPE_MATERIAL) showLoading(false)
                        }
                    })
                }
        }

        // Clearing first prevents duplicate pages if initView runs again. The add order must stay
        // aligned with the SEARCH_TYPE constants and the titles below.
        fragments.clear()
        fragments.add(globalSearchUserFragment!!)
        fragments.add(globalSearchMapFragment!!)
        fragments.add(globalSearchMaterialFragment!!)
        fragments.add(globalSearchClothFragment!!)
        fragments.add(globalSearchSpaceFragment!!)
        fragments.add(globalSearchMaterialPaintingFragment!!)
        fragments.add(globalSearchNpcFragment!!)

        val titles = arrayOf(getString(R.string.str_users),
            getString(R.string.experience),
            getString(R.string.props),
            getString(R.string.clothing),
            getString(R.string.spaces),
            getString(R.string.a_material),
            getString(R.string.a_ai_npc))

        val adapter = MyFragmentPagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count, seven here, keeps every page's fragment attached
        // rather than destroyed when it is off screen.
        binding.viewPager.offscreenPageLimit = fragments.size

        // Posted so that the page is selected after the adapter is attached and the pager has been
        // laid out.
        binding.viewPager.post {
            binding.viewPager.currentItem = enterSearchType
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager, null, object : NoRedDotAdapter() {
            override fun getTabViewLayout(): Int {
                return R.layout.tab_item
            }

            // Besides recoloring the tab text, a selected tab records its position in
            // currentSearchType, which is how the finish callbacks know which tab is active.
            override fun updateTabView(view: View, isSelect: Boolean, position: Int) {
                val view1 = view.findViewById<CustomStrokeTextView>(android.R.id.text1)
                val color = if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E
                view1.setTextColor(ContextCompat.getColor(this@SingleSearchActivity, color))
                if(isSelect){
                    currentSearchType = position
                }
            }
        })

        binding.refreshLayout.setEnableLoadMore(true)
        // Passes false for the follow-up pages, as opposed to the true used for the first load in
        // the topic observers.
        binding.refreshLayout.setOnLoadMoreListener {
            recommendViewModel.getGlobalSearchRecommendCreatorList(false)
        }
    }

    /**
     * Scrolls to the top so that the recommendations reappear from their start after a search is
     * cleared.
     */
    private fun showRecommend() {
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.visibility = View.VISIBLE
    }

    /**
     * Both branches hide the recommendation list. True hides the pager and spins the loader; false
     * shows the pager and stops the animation.
     */
    private fun showLoading(isShow: Boolean) {
        binding.refreshLayout.visibility = View.INVISIBLE
        if (isShow) {
            binding.viewPager.visibility = View.INVISIBLE
            binding.ivLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivLoading)
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.ivLoading.visibility = View.INVISIBLE
            binding.ivLoading.clearAnimation()
        }
    }

    /**
     * Inflates the header without a parent and lays the topics out in a two-column grid. Each call
     * adds a new header view and a new item decoration.
     */
    private fun initTrendingTopicHeader() {
        val headerView = layoutInflater.inflate(R.layout.header_trending_topic, null)
        headerTrendingTopicBinding = HeaderTrendingTopicBinding.bind(headerView)

        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        val gridItemDecoration = GridItemDecoration(2, 0, 36, 0, 0, false)
        headerTrendingTopicBinding.recyclerView.addItemDecoration(gridItemDecoration)
        headerTrendingTopicBinding.recyclerView.layoutManager = gridLayoutManager

        // A POST jump type opens the post screen; every other type opens topic detail with that
        // jump type. clickTopic is reported after either kind of navigation.
        trendingTopicAdapter.setOnItemClickListener { adapter, _, position ->
            trendingTopicAdapter.getItem(position)?.let { item ->
                val jumpType = HashTagJumpType.getHashTagJumpTypeByValue(item.hashtagJump)
                when (jumpType) {
                    HashTagJumpType.POST -> {
                        PostTopicActivity.launch(this, item.hashtagId)
                    }

                    else -> {
                        TopicDetailActivity.toTopicDetail(
                            this,
                            item.hashtagId,
                            jumpType
                        )
                    }
                }
                topicListViewModel.clickTopic(item.hashtagId)
            }
        }
        headerTrendingTopicBinding.recyclerView.adapter = trendingTopicAdapter
        recommendAdapter.addHeaderView(headerView)
    }

    /**
     * Added on both the success and failure paths of the topic request, and sits below the topic
     * header when that header exists.
     */
    private fun initQuickFollowHeader() {
        val headerView = layoutInflater.inflate(R.layout.header_quick_follow, null)
        recommendAdapter.addHeaderView(headerView)
    }

    /**
     * Added on each non-empty first-page creator result, above the creator items.
     */
    private fun initTrendingCreatorsTitleHeader() {
        val headerView = layoutInflater.inflate(R.layout.header_trending_creators_title, null)
        recommendAdapter.addHeaderView(headerView)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        // While the keyboard is visible, the first tap only hides it. Otherwise the item is cast
        // to GetUserInfoResponse and, when it has userInfo, its uid opens the public profile.
        this.recommendAdapter.setOnItemClickListener { adapter, _, position ->
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                val data = adapter.data[position] as GetUserInfoResponse
                data.userInfo?.let {
                    PersonalPublicActivity.launch(
                        this,
                        it.uid,
                        0,
                        1
                    )
                }
            } else {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        binding.recyclerView.adapter = recommendAdapter
    }
}
