/*
 * Shows one store category's recommended items in a paged grid, with a banner header on top when
 * not in landscape. newInstance stores the category, call source and orientation as arguments, and
 * onViewCreated reads them before anything else uses them. Banner results flow from
 * BannerListViewModel into updateBanner, which adds, refreshes or removes the header. Pages come
 * from StoreForYouViewModel through the list's data source. A "not interested" event for this
 * category reloads the list. propStoreBannerLayout and recyclerView are view-scoped state:
 * onResume checks the first, and onDestroyView clears both.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.FragmentStoreForYouChildBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.BannerListViewModel
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder
import com.lorrizo.buddyglobal.feature.login.viewmodel.StoreForYouViewModel

class StoreForYouChildFragment : BaseVBFragment<FragmentStoreForYouChildBinding>() {

    private var isLandscape = false

    private val viewModel: StoreForYouViewModel by lazy {
        ViewModelProvider(this)[StoreForYouViewModel::class.java]
    }
    private val bannerListViewModel: BannerListViewModel by lazy {
        ViewModelProvider(this)[BannerListViewModel::class.java]
    }

    /**
     * Lazy because getString needs the fragment attached to a context; an unknown dataType finds
     * no entry and falls back to an empty string in initView.
     */
    private val emptyTextMap by lazy {
        mapOf(
            STORE_PROP to getString(R.string.no_prop_yet),
            STORE_DC to getString(R.string.a_no_digital_collectibles),
            STORE_CLOTHES to getString(R.string.no_clothing_yet),
            STORE_MATERIAL to getString(R.string.a_material_no_material_yet)
        )
    }

    // Banner list type requested for each store data type
    private val dataTypeMap by lazy {
        // A dataType missing from this map falls back to banner type 0 at the request sites.
        mapOf(
            STORE_PROP to 1,
            STORE_DC to 4,
            STORE_CLOTHES to 2,
            STORE_MATERIAL to 6
        )
    }

    /**
     * Non-null only while a banner header is installed in the list; updateBanner and onResume use
     * this to choose between refreshing, building or re-requesting.
     */
    private var propStoreBannerLayout: StoreBannerLayout? = null

    /**
     * Set after initView finishes configuring the list, so updateBanner reaches it only through
     * this reference and does nothing if it is null.
     */
    private var recyclerView: SimpleRecyclerView<DIYMapDetail>? = null

    private var callSource: CallSource = CallSource.NotDefine
    private var dataType: String = ""
    private var recommendTypeId: String = ""

    override fun initBinding(inflater: LayoutInflater): FragmentStoreForYouChildBinding {
        return FragmentStoreForYouChildBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first, since initViewModel and initView both read dataType,
        // isLandscape and callSource.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        arguments?.let { bundle ->
            isLandscape = bundle.getBoolean(KEY_LANDSCAPE, false)
            dataType = bundle.getString(KEY_DATA_TYPE, "")
            // A missing entry becomes NotDefine before the cast, so only a stored value of another
            // type could fail here.
            callSource = (bundle.getSerializable(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        }
    }

    private fun initViewModel() {
        bannerListViewModel.getBanndrListLiveData.observe(viewLifecycleOwner, ::updateBanner)

        // Lives only as long as the view, so events arriving while the view is destroyed are
        // ignored.
        LiveEventBus.get("SET_NOT_INTERESTED", String::class.java)
            .observe(viewLifecycleOwner) { message ->
                runCatching {
                    val setNotInterestedRequest = GsonUtils.fromJson(message, SetNotInterestedRequest::class.java)
                    // Each business type matches only its own tab, so a Prop event received on the
                    // STORE_DC tab does nothing.
                    if (setNotInterestedRequest.bizType == SetNotInterestedBizTypeEnum.Prop.value && dataType == STORE_PROP
                        || setNotInterestedRequest.bizType == SetNotInterestedBizTypeEnum.DigitalCollection.value && dataType == STORE_DC
                        || setNotInterestedRequest.bizType == SetNotInterestedBizTypeEnum.Clothes.value && dataType == STORE_CLOTHES
                        || setNotInterestedRequest.bizType == SetNotInterestedBizTypeEnum.Material.value && dataType == STORE_MATERIAL
                    ) {
                        binding.srv.refresh()
                        BudToastUtils.showShort(getString(R.string.a_content_hidden))
                    }
                }
            }
    }

    private fun initView() {

        // Banners appear only outside landscape, matching the single header slot reserved below.
        if (!isLandscape) {
            bannerListViewModel.getBannerList(dataTypeMap[dataType]?:0,true)
        }

        (binding.srv as SimpleRecyclerView<DIYMapDetail>).apply {
            layoutId = R.layout.store_foryou_child_item
            // For example, a landscape list opened from UnityMaterialPage on the material tab gets
            // 5 columns, any other landscape list gets 4, and portrait gets 2.
            spanCount = if (isLandscape) {
                if(callSource == CallSource.UnityMaterialPage && dataType == STORE_MATERIAL){
                    5
                } else{
                    4
                }
            } else {
                2
            }
            isVertical = true
            horizontalItemSpacing = 10
            verticalItemSpacing = 24
            this.parentHorizontalSpacing = if (isLandscape) {
                12.dp
            } else {
                0
            }
            emptyText = emptyTextMap[dataType] ?: ""
            // Portrait reserves one header position for the banner that updateBanner inserts.
            headerCount = if (isLandscape) {
                0
            } else {
                1
            }
            leftSpacing = if (isLandscape) {
                0
            } else {
                15
            }
            rightSpacing = if (isLandscape) {
                0
            } else {
                15
            }
            includeEdge = !isLandscape

            // Binds each row. Digital collectibles hide the like count. In landscape, an item with
            // isPurchase equal to 0 shows an overlay whose button reads "View" for collectibles
            // and "Get" for everything else.
            convert = { data, holderView ->
                GlideLoadUtils.getInstance()
                    .glideLoad(requireActivity(), data.mapCover, holderView.findViewById(R.id.ugcStoreItemImage))
                holderView.findViewById<TextView>(R.id.name).text = data.mapName
                holderView.findViewById<TextView>(R.id.userName).text = "@" + data.mapCreator?.userName
                holderView.findViewById<TextView>(R.id.buyNum).text = data.interactStatus?.likes?.toBudCommonNumString()

                if (dataType == STORE_DC) {
                    holderView.findViewById<ViewGroup>(R.id.storeItemLikeLayout).visibility =
                        View.GONE
                } else {
                    holderView.findViewById<ViewGroup>(R.id.storeItemLikeLayout).visibility =
                        View.VISIBLE
                }

                if (isLandscape && data.isPurchase == 0) {
                    holderView.findViewById<FrameLayout>(R.id.getCoverView).visibility =
                        View.VISIBLE
                    holderView.findViewById<TextView>(R.id.getBtn).text =
                        if (dataType == STORE_DC) getString(R.string.view) else getString(R.string.get)

                } else {
                    holderView.findViewById<ViewGroup>(R.id.getCoverView).visibility =
                        View.GONE
                }
            }
            // Only the cover image is clickable; the landscape detail screen also receives the
            // call source.
            itemViewClickMap = mapOf(
                R.id.ugcStoreItemImage to { item: DIYMapDetail ->
                    if (isLandscape) {
                        toDetailLand(item, callSource)
                    } else {
                        toDetail(item)
                    }
                }
            )
            dataSource = object : SimpleRecyclerView.DataSource<DIYMapDetail> {
                // The first page passes true with an empty cookie; later pages pass false with the
                // cookie returned by the previous page.
                override suspend fun loadData(): RecyclerDataHolder<DIYMapDetail>? {
                    return viewModel.getStoreViewAllList(
                        true,
                        "",
                        sectionType = dataType,
                        recommendTypeId = recommendTypeId
                    )
                }

                override suspend fun loadMoreData(cookie: String): RecyclerDataHolder<DIYMapDetail>? {
                    return viewModel.getStoreViewAllList(
                        false,
                        cookie,
                        sectionType = dataType,
                        recommendTypeId = recommendTypeId
                    )
                }
            }
            // The configured list is kept in recyclerView only after show(), so banner updates
            // arriving earlier find no list.
            show()
        }.let {
            this.recyclerView = it
        }
    }

    private fun updateBanner(data: BannerListResponse?) {
        // Non-empty banners with a header already present refresh it in place. Non-empty banners
        // without a header build one. Null or empty data removes any header and forgets it.
        data?.bannerInfos?.takeIf { it.isNotEmpty() }?.let { bannerInfos ->
            propStoreBannerLayout?.let { propStoreBannerLayout ->
                propStoreBannerLayout.refreshRecommandationsData(bannerInfos)
            } ?: let {

                // Clearing first keeps the list at one header even if an earlier header was never
                // tracked.
                recyclerView?.clearHeaderView()

                // The flag passed to the layout is true for every category except clothing.
                val storeBannerLayout = StoreBannerLayout(requireContext(), dataType != STORE_CLOTHES)
                storeBannerLayout.setRecommands(bannerInfos, lifecycle) { view, index ->
                    val bannerInfo = storeBannerLayout.data[index]
                    bannerInfo.skipInfo?.let {
                        PushManager.npcHandlePush(requireContext(), it)
                    }
                }
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = 15.dp
                }.let {
                    storeBannerLayout.layoutParams = it;
                }
                recyclerView?.addHeaderView(storeBannerLayout)
                // Scrolls back so the newly inserted header is visible rather than sitting above
                // the current position.
                recyclerView?.scrollToTop()
                propStoreBannerLayout = storeBannerLayout

            }
        } ?: let {
            recyclerView?.clearHeaderView()
            propStoreBannerLayout = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-requests banners whenever no header is installed, such as after an empty response, so
        // a later resume can still show them.
        propStoreBannerLayout ?: let {
            if (!isLandscape) {
                bannerListViewModel.getBannerList(dataTypeMap[dataType]?:0,true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner header and list belong to the destroyed view; a recreated view builds its own.
        propStoreBannerLayout = null
        recyclerView = null
    }

    companion object {
        private const val KEY_DATA_TYPE = "data_type"
        private const val KEY_CALL_SOURCE = "call_source"
        private const val KEY_LANDSCAPE = "landscape"

        /**
         * These strings are sent to the view model as sectionType and also key the empty-text,
         * banner-type and not-interested checks.
         */
        const val STORE_PROP = "18"
        const val STORE_DC = "21"
        const val STORE_CLOTHES = "19"
        const val STORE_MATERIAL = "22"

        @JvmStatic
        fun newInstance(
            dataType: String,
            callSource: CallSource = CallSource.NotDefine,
            isLandscape:Boolean = false
        ) = StoreForYouChildFragment().apply {
            arguments = Bundle().apply {
                // This literal equals KEY_DATA_TYPE, and a String stored this way is read back by
                // getString in initData.
                putSerializable("data_type", dataType)
                putSerializable(KEY_CALL_SOURCE, callSource)
                putBoolean(KEY_LANDSCAPE, isLandscape)
            }
        }
    }
}
