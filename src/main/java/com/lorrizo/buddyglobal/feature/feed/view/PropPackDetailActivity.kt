/*
 * Shows the detail page of one prop pack, identified by the id passed in the launch intent.
 * onCreate attaches a header to the adapter, reads the id, wires clicks, sets up a two-column grid
 * and the observers, then requests the detail. When the detail arrives it is cached in propInfo
 * and fills the header (name, description, translation, like state, creator) and the grid of pack
 * items. Like results flow back through LiveData observers and trigger a fresh request. Set-map,
 * not-interested and collection DELETE results close the page. The more-menu and avatar clicks
 * read the cached propInfo, so they do nothing until a detail with map info has loaded.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.PropPackDetailActivityBinding
import com.lorrizo.buddyglobal.databinding.PropPackDetailHeaderBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.RichTextBean
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.view.MapLikesListActivity
import com.lorrizo.buddyglobal.feature.props.view.UnityPreviewSplashActivity
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum

class PropPackDetailActivity : BaseActivity() {
    private val binding by lazy {
        PropPackDetailActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }

    private val setLikeViewModel: SetLikeViewModel by lazy {
        ViewModelProvider(this)[SetLikeViewModel::class.java]
    }

    private val setNotInterestedViewModel: SetNotInterestedViewModel by lazy {
        ViewModelProvider(this)[SetNotInterestedViewModel::class.java]
    }

    internal val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(this)[SetMapViewModel::class.java]
    }

    /**
     * Assigned in onCreate before initView runs. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: PropPackDetailHeaderBinding

    private val adapter: PropPackDetailAdapter by lazy(PropPackDetailActivityAdapterClosure2)

    private val mapDetailViewModel: MapDetailViewModel by lazy {
        ViewModelProvider(this)[MapDetailViewModel::class.java]
    }

    /**
     * Falls back to an empty string when the intent has no extra. The detail request is still sent
     * with that value.
     */
    private var propId = ""
    /**
     * Stays null until a detail response carries non-null mapInfo. Every click handler that reads
     * it is guarded by a null check.
     */
    private var propInfo: DIYMapDetail? = null

    companion object {
        const val KEY_PROP_ID = "propId"

        /**
         * Puts the id under KEY_PROP_ID, which initData reads back in the new activity.
         */
        fun launch(context: Context, propId: String) {
            context.startActivity(Intent(context, PropPackDetailActivity::class.java).apply {
                putExtra(KEY_PROP_ID, propId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run before initView, which sets listeners on headerBinding. It must also run
        // before initRecyclerView, which reads adapter.headerLayoutCount.
        layoutInflater.inflate(R.layout.prop_pack_detail_header, adapter.headerLayout).apply {
            headerBinding = PropPackDetailHeaderBinding.bind(this)
            adapter.setHeaderView(this)
        }

        // initData has to come before the getMapDetail call below, otherwise the request would go
        // out with the default empty id.
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        mapDetailViewModel.getMapDetail(propId)
    }

    private fun initData() {
        propId = intent.getStringExtra(KEY_PROP_ID) ?: ""
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        headerBinding.apply {
            ivUserAvatar.setOnCustomClickListener {
                // 跳转到个人页
                propInfo?.mapCreator?.uid?.let {
                    this@PropPackDetailActivity.toUserPage(it)
                }
            }
        }

        binding.ivMore.setOnCustomClickListener {
            propInfo?.let { propInfo ->
                val list = mutableListOf<CommonBottomDialog.BottomItem>()
                // The owner check compares the creator uid with the locally stored uid. The owner
                // sees only Delete. Everyone else sees Not interested and Report.
                if (propInfo.mapCreator?.uid == MMKVUtils.getCustomLocalUid()) {
                    list.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.uppercase_delete),
                            danger = true
                        ) {
                            // The delete action runs only after the user confirms in this dialog.
                            CommonConfirmDialog.showDelete(this, getString(R.string.are_you_sure_you_want_to_delete_this_proppack)) {
                                PropPackDetailActivityInitViewClosure3x1x1x1(propInfo, this@PropPackDetailActivity).invoke(it)
                            }
                        }
                    )
                } else {
                    list.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.a_not_interested),
                            danger = false
                        ) {
                            // The observer registered in initViewModel closes the page when this
                            // request succeeds.
                            setNotInterestedViewModel.setNotInterested(
                                SetNotInterestedRequest(
                                    bizType = SetNotInterestedBizTypeEnum.Prop.value,
                                    bizId = propId
                                )
                            )
                        }
                    )
                    list.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.uppercase_report),
                            danger = true
                        ) {
                            this@PropPackDetailActivity.toReportPage(2, propId)
                        }
                    )
                }

                CommonBottomDialog.show(
                    this,
                    list
                )
            }
        }

        // Fade in the title bar while the header scrolls out of view
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.let { layoutManager ->
                    layoutManager.findViewByPosition(0)?.let { child ->
                        val headerHeight = adapter.headerLayout.height
                        if (headerHeight > 0) {
                            val scrollY = -child.top
                            // Once scrollY passes the header height, no update is made and the
                            // alpha keeps its last value. When position 0 is no longer laid out,
                            // findViewByPosition returns null and nothing changes either.
                            if (scrollY <= headerHeight) {
                                val scrollRatio = scrollY / headerHeight.toFloat()
                                binding.tvTitle.alpha = scrollRatio
                                binding.topBarBg.alpha = scrollRatio
                            }
                        }
                    }
                }
            }
        })

        // Only the title is reset here; topBarBg is changed only by the scroll listener above.
        binding.tvTitle.alpha = 0f
    }

    private fun initViewModel() {
        // Any emission closes the page; the value itself is ignored.
        setMapViewModel.setMapLiveData.observe(this) {
            finish()
        }
        // A response with null mapInfo is ignored, so the page keeps whatever it showed before.
        mapDetailViewModel.getMapDetailLiveData.observe(this) {
            it.mapInfo?.let { mapInfo ->
                propInfo = mapInfo
                updateHeaderView(mapInfo)
                updateListView(mapInfo)
            }
        }
        // Null values and every operation type other than DELETE are ignored.
        viewModel.setInfoLiveData.observe(this) {
            it?.let {
                when (it.operationType) {
                    CollectionOperationType.DELETE -> {
                        finish()
                    }

                    else -> {}
                }
            }
        }
        // After a successful like or unlike, the whole detail is fetched again so the icon and
        // count come from the new response.
        setLikeViewModel.setLikeLiveData.observe(this) {
            headerBinding.interactionBar.ivLike.isEnabled = true
            requestData()
        }
        // On failure the button is only re-enabled; the icon and count keep their earlier values.
        setLikeViewModel.requestFailLiveData.observe(this) {
            headerBinding.interactionBar.ivLike.isEnabled = true
        }

        setNotInterestedViewModel.setNotInterestedLiveData.observe(this) {
            finish()
        }
    }

    private fun updateHeaderView(propInfo: DIYMapDetail) {
        // The description view is hidden when the description is empty.
        ViewUtils.setVisibilityBud(headerBinding.tvDesc, propInfo.mapDesc.isNotEmpty())
        // The two views and the two rich-text entries are passed in the same order: name first,
        // then description. Only the description carries at-mentions and hashtags.
        headerBinding.seeTranslate.setUpData(
            propInfo.mapNameLanguage,
            propInfo.mapDescLanguage,
            DataType.Prop,
            listOf(
                headerBinding.tvCollectionName,
                headerBinding.tvDesc
            ),
            listOf(
                RichTextBean(propInfo.mapName),
                RichTextBean(propInfo.mapDesc, propInfo.atInfos, propInfo.hashtags)
            )
        )
        headerBinding.apply {
            interactionBar.apply {
                // This listener is set again on every update, so it always captures the latest
                // propInfo.
                ivLike.setOnCustomClickListener {
                    // Example: liked = 1 sends UnLike. liked = 0, or a null interactStatus, sends
                    // Like.
                    val isLiked = (propInfo.interactStatus?.liked ?: 0) > 0
                    setLikeViewModel.setLike(SetLikeReq().apply {
                        this.mapInfo = propInfo
                        this.operationType = if (isLiked) LikeOptType.UnLike.value else LikeOptType.Like.value
                    })
                    // The button stays disabled until the success or failure observer re-enables
                    // it, which blocks repeated taps while a request is pending.
                    interactionBar.ivLike.isEnabled = false
                }
                tvLikeNum.setOnCustomClickListener {
                    MapLikesListActivity.launch(this@PropPackDetailActivity, propId)
                }
            }

            // With a null interactStatus, the like icon and count keep their previous values.
            propInfo.interactStatus?.let {
                headerBinding.interactionBar.apply {
                    ivLike.background = ContextCompat.getDrawable(
                        this@PropPackDetailActivity,
                        if (it.liked > 0) R.mipmap.ic_likes_s else R.mipmap.ic_likes_n
                    )
                    tvLikeNum.text = it.likes.toBudCommonNumString()
                }
            }

            coverView.setCover(propInfo.mapCover)
            tvCollectionName.text = propInfo.mapName
        }
        // With a null creator, the avatar, name and official icon are left unchanged.
        propInfo.mapCreator?.apply {
            GlideLoadUtils.getInstance().glideLoad(this@PropPackDetailActivity, portraitUrl, headerBinding.ivUserAvatar)
            headerBinding.tvUserName.text = userName
            TextViewUtils.setBudOfficialIcon(headerBinding.tvUserName, officialIcon, size = 16f)
        }
    }

    private fun updateListView(propInfo: DIYMapDetail) {
        // The whole list is replaced on every detail response; nothing is appended.
        adapter.setNewData(propInfo.packList)
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        // adapter.headerLayoutCount is read at this point, after onCreate has already set the
        // header view.
        val spacingItemDecoration = GridItemDecoration(
            2,
            16,
            9,
            16,
            adapter.headerLayoutCount,
            true,
            15,
            15
        )
        binding.recyclerview.addItemDecoration(spacingItemDecoration)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        // The cast assumes every data item is a PackItem, which holds because the data is only
        // ever set from packList. The item is converted to map info and opened in the Unity
        // preview with the prop preview scene type.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val mapInfo = (baseQuickAdapter.data[position] as DIYMapDetail.PackItem).toMapInfo()
            UnityPreviewSplashActivity.launch(this, mapInfo.mapId, SceneTypeEnum.PropPreview.type, mapInfo = GetGameJsonResponse.UnityMapInfo().apply { this.mapInfo = mapInfo })
        }

        // Pull-to-refresh and load-more are both disabled because the full pack list arrives in a
        // single detail response.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Re-fetches the same propId. The detail observer then refreshes both the header and the list.
     */
    private fun requestData() {
        mapDetailViewModel.getMapDetail(propId)
    }

    /**
     * Builds four share options (chat, feed, copy link, more) and shows them in the share dialog.
     * The selected type picks the action.
     */
    private fun handleShare(propInfo: DIYMapDetail) {
        val menuList = mutableListOf<UgcShareBottomDlg.MenuItem>().apply {
            add(UgcShareBottomDlg.MenuItem(getString(R.string.chat), ContextCompat.getDrawable(this@PropPackDetailActivity, R.mipmap.ic_friends_share), UgcShareBottomDlg.ClickType.Share_Friends))
            add(UgcShareBottomDlg.MenuItem(getString(R.string.feed), ContextCompat.getDrawable(this@PropPackDetailActivity, R.mipmap.ic_feed_share), UgcShareBottomDlg.ClickType.Share_Feed))
            add(UgcShareBottomDlg.MenuItem(getString(R.string.copy_link), ContextCompat.getDrawable(this@PropPackDetailActivity, R.mipmap.ic_copylink_share), UgcShareBottomDlg.ClickType.Share_CopyLinks))
            add(UgcShareBottomDlg.MenuItem(getString(R.string.more), ContextCompat.getDrawable(this@PropPackDetailActivity, R.mipmap.ic_more_share), UgcShareBottomDlg.ClickType.Share_More))
        }
        val shareSubType = 99
        // The link combines the local uid, the pack's mapId, the debug flag from ShareManager and
        // shareSubType.
        val shareUrl = "https://share.example/h5-share/index.html?fromUid=${MMKVUtils.getCustomLocalUid()}&contentId=${propInfo.mapId}&isDebug=${ShareManager.h5IsDebug}&dataSubType=$shareSubType"
        // This mutates the cached propInfo, so the feed and chat options below receive the object
        // with dataSubType already set.
        propInfo.dataSubType = shareSubType
        UgcShareBottomDlg.show(menuList) { type ->
            MobUtils.shareReport("")
            when(type) {
                UgcShareBottomDlg.ClickType.Share_Feed -> {
                    PublishStatusActivity.launch(this, propInfo, needToast = true)
                }

                UgcShareBottomDlg.ClickType.Share_Friends -> {
                    // The whole propInfo is serialized to JSON and passed along with a type tag
                    // string.
                    ShareToChatActivity.launch(this, "propPackType", GsonUtils.toJson(propInfo))
                }

                UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                    // Copy link and More both use the same shareUrl: one copies it, the other
                    // hands it to the system share sheet.
                    ShareManager.copyH5Url(shareUrl)
                }

                UgcShareBottomDlg.ClickType.Share_More -> {
                    ShareManager.shareH5UrlBySystem(this, shareUrl)
                }
                else -> {}
            }
        }
    }
}
