/*
 * Shows a vertical list of explore sections, each holding a horizontal row of collection cards,
 * with an optional banner as a header in portrait mode. newInstance stores the orientation flag
 * and data type as arguments, and initData reads them before the views are set up. In portrait,
 * the banner request runs first, and its result or failure is what starts the section list
 * loading. In landscape, the banner step is skipped and the list loads directly. A
 * "SET_NOT_INTERESTED" event for collections reloads the list, and taps open detail screens chosen
 * by orientation.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.ExploreStoreFragmentBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView
import com.lorrizo.buddyglobal.feature.collections.view.CollectionDetailLandActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.BannerListViewModel
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollection
import com.lorrizo.buddyglobal.feature.im.data.ExploreSectionList
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder
import com.lorrizo.buddyglobal.feature.login.viewmodel.StoreExploreViewModel

class CollectionsFragment : BaseVBFragment<ExploreStoreFragmentBinding>() {

    private var isLandscape = false

    private val bannerListViewModel: BannerListViewModel by viewModels()
    private val viewModel: StoreExploreViewModel by lazy {
        ViewModelProvider(this).get(StoreExploreViewModel::class.java)
    }

    private var topBannerLayout: StoreBannerLayout? = null
    /**
     * Read from arguments and passed on only to the landscape detail activities.
     */
    private var dataType = DataType.NotDefine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initView, because every layout and spacing choice in initView
        // reads isLandscape.
        initData()
        initView()
        initObserver()
        initViewModel()

        // First load: landscape refreshes the list at once, while portrait waits for the banner
        // observers in initViewModel to call refresh.
        if(isLandscape){
            binding.simpleRecyclerView.refresh()
        }else{
            bannerListViewModel.getBannerList(BANNER_DATA_TYPE, true)
        }
    }

    private fun initObserver() {
        // The payload is a JSON string; runCatching drops payloads that fail to parse, and only a
        // Collection bizType reloads the list and shows the hidden-content toast.
        LiveEventBus.get("SET_NOT_INTERESTED", String::class.java)
            .observe(viewLifecycleOwner) { s ->
                runCatching {
                    val request = GsonUtils.fromJson(s, SetNotInterestedRequest::class.java)
                    if (request.bizType == SetNotInterestedBizTypeEnum.Collection.value) {
                        binding.simpleRecyclerView.refresh()
                        BudToastUtils.showShort(mContext?.getString(com.lorrizo.buddyglobal.R.string.a_content_hidden))
                    }
                }
            }
    }

    private fun initData() {
        arguments?.run {
            isLandscape = this.getBoolean(KEY_LANDSCAPE, false)
            // A missing value falls back to NotDefine; a stored value of another type makes the
            // cast throw.
            dataType = (this.getSerializable(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        val simpleRecyclerView = binding.simpleRecyclerView
        simpleRecyclerView.layoutId = R.layout.explore_item_layout
        // In portrait, one header slot is reserved for the banner that updateBanner adds.
        simpleRecyclerView.headerCount =
            if(isLandscape) 0 else 1
        simpleRecyclerView.itemSpacing =
            if(isLandscape) 16 else 24
        
        simpleRecyclerView.parentHorizontalSpacing =
            if(isLandscape) getDp(30) else 0

        // Pull-to-refresh: landscape reloads the list directly, while portrait only asks for
        // banners again with the flag false, unlike the true passed on first load.
        simpleRecyclerView.refreshCallback = {
            if(isLandscape){
                binding.simpleRecyclerView.refresh()
            }else{
                bannerListViewModel.getBannerList(BANNER_DATA_TYPE, false)
            }
        }

        // Binds one section row; the nested horizontal list is reconfigured on every bind, so a
        // recycled row view shows the new section's collections.
        simpleRecyclerView.convert = { data: ExploreSectionList, view: View ->
            val titleTv = view.findViewById<TextView>(R.id.titleTv)
            titleTv.text = data.sectionName

            val srv = view.findViewById<SimpleRecyclerView<ExploreCollection>>(R.id.recyclerView)
            initHorizontalList(srv, data.collectionList)
        }


        // The section's btnTv button opens the section detail, and only the landscape variant
        // receives dataType.
        simpleRecyclerView.itemViewClickMap =
            mapOf(
                R.id.btnTv to { data: ExploreSectionList ->
                    if(isLandscape){
                        StoreExploreDetailLandActivity.launch(
                            simpleRecyclerView.context, dataType, data.sectionId, data.sectionName
                        )
                    }else{
                        StoreExploreDetailActivity.launch(
                            simpleRecyclerView.context, data.sectionId, data.sectionName
                        )
                    }
                }
            )

        // Paging contract: the first page is requested with an empty cookie, and later pages pass
        // the cookie handed to loadMoreData.
        simpleRecyclerView.dataSource = object : SimpleRecyclerView.DataSource<ExploreSectionList> {
            override suspend fun loadData(): RecyclerDataHolder<ExploreSectionList>? {
                return viewModel.getExploreList(true, "")
            }

            override suspend fun loadMoreData(cookie: String): RecyclerDataHolder<ExploreSectionList>? {
                return viewModel.getExploreList(false, cookie)
            }
        }
        // Called last, after the layout, callbacks and data source are all assigned.
        simpleRecyclerView.initView()
    }

    private fun initViewModel() {
        // A first-load banner result updates the header and then loads the list.
        bannerListViewModel.getBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
            binding.simpleRecyclerView.refresh()
        }

        // A refresh-path banner result only updates the header.
        bannerListViewModel.getRefreshBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
        }

        // A failed banner request still loads the list, so the page is not left empty.
        bannerListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.simpleRecyclerView.refresh()
        }
    }

    /**
     * Sets up one nested row of collection cards from a section's collectionList, choosing the
     * card layout and spacing by orientation.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initHorizontalList(
        srv: SimpleRecyclerView<ExploreCollection>,
        collectionList: List<ExploreCollection>?
    ) {
        srv.layoutId =
            if(isLandscape) R.layout.short_explore_card_layout else R.layout.explore_card_layout
        // 不需要 loadMore
        srv.dataList = collectionList ?: listOf()
        // getAdapter can return null; when an adapter already exists, setNewData replaces the
        // recycled row's old items.
        srv.getAdapter()?.setNewData(srv.dataList)

        srv.leftSpacing = if(isLandscape) 0 else 15
        srv.rightSpacing = if(isLandscape) 0 else 15
        srv.itemSpacing = 8

        // Each card shows the name, a count label built by getItemCountText, and a cover from
        // customCover and cover.
        srv.convert = { data:ExploreCollection, view:View ->
            view.findViewById<TextView>(R.id.tvTitle).text = data.collectionName
            val tvNum = view.findViewById<TextView>(R.id.tvUserNum)
            tvNum.text = getItemCountText(data.collectionItemNum)
            val coverView = view.findViewById<CollectionCoverView>(R.id.coverView)
            coverView.setCover(data.customCover, data.cover)
        }

        // Tapping a card opens the collection detail; landscape also passes dataType and the
        // SelectLandPage source.
        srv.itemViewClickMap =
            mapOf(
                R.id.layoutWrapper to {data: ExploreCollection ->
                    if(isLandscape){
                        CollectionDetailLandActivity.launch(srv.context, data.collectionId, dataType, CallSource.SelectLandPage)
                    }else{
                        CollectionsDetailActivity.launch(srv.context, data.collectionId)
                    }
                }
            )
        srv.show()
    }


    /**
     * Three outcomes: a non-empty banner list with an existing header refreshes it in place; a
     * non-empty list with no header creates and adds one if mContext is non-null; otherwise any
     * existing header is removed.
     */
    private fun updateBanner(data: BannerListResponse?) {
        var isDismiss = true
        if (!data?.bannerInfos.isNullOrEmpty()) {
            if (topBannerLayout != null) {
                topBannerLayout?.refreshRecommandationsData(data!!.bannerInfos!!)
                isDismiss = false
            } else {
                mContext?.let {
                    val bannerLayout = StoreBannerLayout(it, true, 2)
                    bannerLayout.setRecommands(data!!.bannerInfos!!, lifecycle) { _, position ->
                        val info = bannerLayout.data[position]
                        val skipInfo = info.skipInfo
                        if (skipInfo != null) {
                            PushManager.npcHandlePush(it, skipInfo)
                        }
                    }
                    topBannerLayout = bannerLayout
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.bottomMargin = getDp(15)
                    bannerLayout.layoutParams = layoutParams
                    // After inserting the header, the list scrolls to the top so the new banner is
                    // visible.
                    binding.simpleRecyclerView.addHeaderView(bannerLayout) //Banner
                    binding.simpleRecyclerView.scrollToTop()
                    isDismiss = false
                }
            }
        }
        // Clearing topBannerLayout means the next non-empty banner list builds a fresh header
        // instead of refreshing the removed one.
        if(isDismiss){
            topBannerLayout?.let {
                binding.simpleRecyclerView.removeHeaderView(it)
                topBannerLayout = null
            }
        }
    }

    /**
     * The plural label is used only when count is above 1, so 0 and 1 both get a_item; for
     * example, 3 gives the formatted number, a space, then a_items.
     */
    private fun getItemCountText(count: Int): String {
        val string = if (count > 1) {
            getString(R.string.a_items)
        } else {
            getString(R.string.a_item)
        }
        return "${count.toLong().toBudCommonNumString()} $string"
    }

    companion object {
        private const val KEY_DATA_TYPE = "data_type"
        private const val KEY_LANDSCAPE = "landscape"
        private const val BANNER_DATA_TYPE = 7

        @JvmStatic
        fun newInstance(dataType: DataType = DataType.NotDefine, isLandscape: Boolean = false): CollectionsFragment {
            val fragment = CollectionsFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA_TYPE, dataType)
            bundle.putBoolean(KEY_LANDSCAPE, isLandscape)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBinding(inflater: LayoutInflater): ExploreStoreFragmentBinding {
        return ExploreStoreFragmentBinding.inflate(inflater)
    }
}
