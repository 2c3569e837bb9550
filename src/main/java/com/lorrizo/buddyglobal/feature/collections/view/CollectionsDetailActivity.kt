/*
 * Shows one collection's detail screen: a header with cover, name, owner and like, comment and
 * favorite counts sits above a two-column grid of the collection's items, with pull-up paging. The
 * collection id comes from the launch intent. requestData asks CollectionsViewModel for the first
 * page or the next one, and the observers set up in initViewModel fill the grid and call
 * updateHeaderView. updateHeaderView caches the shown Collection in the collection field, which
 * the menus and click handlers read. Owner actions go through viewModel.setInfo and come back on
 * setInfoLiveData; like and favorite toggles go through CollectSetLikeViewModel.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ActivityCollectionsDetailBinding
import com.lorrizo.buddyglobal.databinding.ActivityCollectionsDetailHeaderBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionInfoResponse
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectSetLikeViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.RichTextBean
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerActivity

class CollectionsDetailActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityCollectionsDetailBinding by lazy { ActivityCollectionsDetailBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before initView runs; every later use of the header views depends on
     * that order.
     */
    private lateinit var headerBinding: ActivityCollectionsDetailHeaderBinding
    /**
     * Scoped to this activity. Every getCollectionInfo and setInfo result arrives on the LiveData
     * observed in initViewModel.
     */
    internal val viewModel: CollectionsViewModel by lazy { ViewModelProvider(this).get(CollectionsViewModel::class.java) }
    private val setLikeViewModel by lazy { ViewModelProvider(this).get(CollectSetLikeViewModel::class.java) }
    private val setNotInterestedViewModel by lazy { ViewModelProvider(this).get(SetNotInterestedViewModel::class.java) }

    /**
     * Built on first access by CollectionsDetailActivityAdapterClosure2. That first access is the
     * header inflation in onCreate, before initRecyclerView attaches the adapter.
     */
    private val adapter: CollectionsDetailRecyclerViewAdapter by lazy(CollectionsDetailActivityAdapterClosure2)
    /**
     * The last Collection passed to updateHeaderView. It stays null until the first response
     * arrives, so every handler guarded by collection?.let does nothing before then.
     */
    private var collection: Collection? = null
    /**
     * Both launchers are registered in onCreate because Activity Result registration has to happen
     * before the activity is started, not inside click handlers.
     */
    private lateinit var addLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNameLauncher: ActivityResultLauncher<Intent>
    /**
     * Comes from the intent extra and falls back to empty when the extra is absent; it is still
     * sent with every request.
     */
    private var collectionId: String = ""
    /**
     * The latest first-page response. The like, favorite and comment handlers change its
     * collection in place and redraw the header instead of reloading.
     */
    private var collectionInfo: GetCollectionInfoResponse? = null

    companion object {
        /**
         * The extra key written by launch and read back in initData.
         */
        private const val KEY_COLLECTION_ID = "collectionId"
        // 静态启动方法
        fun launch(context: Context, collectionId: String) {
            val intent = Intent(context, CollectionsDetailActivity::class.java).apply {
                putExtra(KEY_COLLECTION_ID, collectionId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The order matters: initData sets collectionId before the first requestData uses it, and the
     * header binding exists before initView attaches its listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The header is inflated (the adapter has no header container until one is set) and set as
        // the adapter's header, so its views exist before initView wires click listeners on headerBinding.
        val inflate = layoutInflater.inflate(
            R.layout.activity_collections_detail_header, adapter.headerLayout as ViewGroup?
        )
        headerBinding = ActivityCollectionsDetailHeaderBinding.bind(inflate)
        adapter.setHeaderView(inflate)


        // Receives the picker result from UgcManagerActivity. The selectedItemList extra holds a
        // JSON list of DIYMapDetail, which is turned into Item entries and sent as ADD_ITEM for
        // the shown collection. The ADD_ITEM branch of setInfoLiveData then reloads the page.
        addLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val localCollection = collection
            // If the header has not loaded yet, the picked items are dropped.
            if (localCollection != null) {
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    result.data?.getStringExtra("selectedItemList")?.let {
                        // Any parse failure ends in the catch below, with no request sent and no
                        // message shown.
                        try {
                            // GsonUtils.fromJson is given a Type rather than a class, so the
                            // elements can be parsed as DIYMapDetail; that Type comes from the
                            // object built on this line.
                            val type = CollectionsDetailActivityOnCreateSelectedItemListClosure1x1x1x1x1x1().type
                            val list = GsonUtils.fromJson<List<DIYMapDetail>>(it,type)
                            list?.let {
                                val itemList = list.map {
                                    // A picked item with no dcInfo becomes Item("", "", mapId,
                                    // dataType), keeping only its map id and data type.
                                    Item(it.dcInfo?.itemId ?: "",it.dcInfo?.budActId?:"", it.mapId, it.dataType)
                                }
                                viewModel.setInfo(CollectionOperationType.ADD_ITEM,localCollection, itemIds = itemList, collectionIds = listOf(localCollection.collectionId))
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        }

        // Passed to CreateCollectionNewActivity in edit mode. On RESULT_OK the first page is
        // reloaded so the edited fields appear in the header.
        editNameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                requestData(true)
            }
        }

        initData()
        initView()
        initRecyclerView()
        initViewModel()
        requestData(true)
    }

    private fun initData() {
        // A missing extra leaves collectionId empty rather than null.
        val param = intent.getStringExtra(KEY_COLLECTION_ID)
        collectionId = param ?: ""
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Opens the owner's page. It does nothing until a collection with an owner uid has loaded.
        headerBinding.ivUserAvatar.setOnCustomClickListener {
            collection?.collectionOwner?.uid?.let { it1 -> toUserPage(it1) }
        }

        // The menu is rebuilt on each tap from the current collection, so the privacy and pin
        // labels match its state at that moment.
        binding.ivMore.setOnCustomClickListener {
            collection?.let { cln ->

                val bottomList = arrayListOf<CommonBottomDialog.BottomItem>()
                // Ownership means the owner uid equals the locally stored uid. The owner gets
                // edit, manage, privacy, pin, delete and not-interested entries; anyone else gets
                // not-interested and report.
                if (cln.collectionOwner?.uid == MMKVUtils.getCustomLocalUid()) {
                    //自己
                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.uppercase_edit),
                            false,
                            {
                                CreateCollectionNewActivity.launch(this, emptyList(), isEdit = true, editCollection = cln, editLauncher = editNameLauncher)
                            }
                        )
                    )

                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.manage),
                            false, {
                                CollectionItemsManageActivity.launch(this, collectionId, cln.collectionName)
                            }
                        )
                    )

                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(if (cln.isPrivate()) R.string.a_set_to_public else R.string.a_set_to_private),
                            false, {
                                // Sends a Collection holding only the id and the flipped flag. For
                                // example, a private collection is sent with isPrivate 0.
                                // oldCollection lets the CHANGE_AUTHORITY branch flip the cached
                                // value without reloading.
                                viewModel.setInfo(CollectionOperationType.CHANGE_AUTHORITY, Collection(collectionId = cln.collectionId, isPrivate = if (cln.isPrivate()) 0 else 1), itemIds = emptyList(), collectionIds = listOf(cln.collectionId), oldCollection = collection)
                            }
                        )
                    )
                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(if (cln.isPinned()) R.string.uppercase_unpin else R.string.uppercase_pin),
                            false, {
                                // Reads the pin state from collectionInfo. Inside apply,
                                // collectionId and isPinned() resolve to that collection, so the
                                // activity's field has to be named through
                                // this@CollectionsDetailActivity. Example: pin 1 is sent as pin 0.
                                collectionInfo?.collection?.apply {
                                    viewModel.setInfo(
                                        type = CollectionOperationType.CHANGE_PIN,
                                        collection = Collection(
                                            collectionId = collectionId,
                                            pin = if (isPinned()) 0 else 1
                                        ),
                                        itemIds = emptyList(),
                                        collectionIds = listOf(collectionId),
                                        oldCollection = this@CollectionsDetailActivity.collection,
                                    )
                                }
                            }
                        ))
                    bottomList.add(
                        CommonBottomDialog.BottomItem(getString(R.string.uppercase_delete), true, {
                            // Asks for confirmation first.
                            // CollectionsDetailActivityInitViewClosure3x1x5x1 receives this
                            // activity and cln, and a DELETE result on setInfoLiveData finishes
                            // the screen.
                            CommonConfirmDialog.showDelete(
                                this,
                                getString(R.string.are_you_sure_you_want_to_delete_this_collection),
                                false,
                                CollectionsDetailActivityInitViewClosure3x1x5x1(this, cln),
                            )
                        })
                    )
                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.a_not_interested),
                            false,
                            {
                                // When this request succeeds, the setNotInterestedLiveData
                                // observer closes the screen.
                                setNotInterestedViewModel.setNotInterested(
                                    SetNotInterestedRequest(

                                        bizType = SetNotInterestedBizTypeEnum.Collection.value,
                                        bizId = collectionId,
                                    )
                                )
                            }
                        )
                    )
                }else {
                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.a_not_interested),
                            false,
                            {
                                setNotInterestedViewModel.setNotInterested(
                                    SetNotInterestedRequest(
                                        bizType = SetNotInterestedBizTypeEnum.Collection.value,
                                        bizId = collectionId,
                                    )
                                )
                            }

                        )
                    )
                    bottomList.add(CommonBottomDialog.BottomItem(getString(R.string.uppercase_report), true, {
                        // Opens the report page with the collection's id.
                        toReportPage(10, cln.collectionId)
                    }))
                }
                CommonBottomDialog.show(this, bottomList, true)
            }
        }

        // Fades the title and top-bar background in as the header scrolls off. Example: header
        // height 400 and item 0 top at -100 give rate 100 and alpha 0.25. Past -400 the method
        // returns early and the last alpha stays.
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager ?: return
                val findViewByPosition = layoutManager.findViewByPosition(0)
                if (findViewByPosition != null) {
                    val headerH = adapter.headerLayout.height
                    // Before the header is measured its height is 0. Returning here avoids
                    // dividing by zero.
                    if (headerH <= 0) {
                        return
                    }
                    val top = findViewByPosition.top
                    val rate = (-top) * 1.0f
                    if (rate > headerH) {
                        return
                    }
                    binding.tvTitle.alpha = rate / headerH
                    binding.topBarBg.alpha = binding.tvTitle.alpha
                }
            }
        })
        // The title starts hidden to match a list scrolled to the top, where rate would be 0.
        binding.tvTitle.alpha = 0.0f
        // Comment events carry a collection id, and only events for this screen's id count. The
        // cached comment count goes up by one and the header is redrawn without a request.
        val observer: Observer<String> = Observer {
            if (it == collectionId) {
                collectionInfo?.collection?.apply {
                    this.interactStatus?.commentNum =
                        (this.interactStatus?.commentNum ?: 0L) + 1
                    updateHeaderView(this)
                }
            }
        }
        LiveEventBus.get("COMMENT_ADD", String::class.java).observe(this, observer)
        // This is the mirror of COMMENT_ADD: the cached comment count goes down by one for a
        // matching id.
        LiveEventBus.get("COMMENT_DELETE", String::class.java).observe(this, Observer {
            if (it == collectionId) {
                collectionInfo?.collection?.apply {
                    this.interactStatus?.commentNum =
                        (this.interactStatus?.commentNum ?: 0L) - 1
                   updateHeaderView(this)
                }
            }
        })

        // Any event on this channel reloads the first page, whatever its payload.
        LiveEventBus.get("UPDATE_COLLECTION_DETAIL", String::class.java).observe(this, Observer {
            requestData(true)
        })
    }

    /**
     * Offers the three item types. Each one opens the multi-select picker through
     * goSelectElements.
     */
    private fun showAddBottomDlg() {
        val dlgList = arrayListOf<CommonBottomDialog.BottomItem>()

        val propItem = CommonBottomDialog.BottomItem(getString(R.string.props), false, {
            goSelectElements(DataType.Prop)
        })
        val clothesItem = CommonBottomDialog.BottomItem(getString(R.string.clothing), false, {
            goSelectElements(DataType.Clothes)
        })
        dlgList.add(propItem)
        dlgList.add(clothesItem)
        val materialItem = CommonBottomDialog.BottomItem(getString(R.string.a_material), false, {
            goSelectElements(DataType.Material)
        })
        dlgList.add(materialItem)
        CommonBottomDialog.show(this, dlgList,true)

    }
    /**
     * Uses the id of the loaded collection rather than the intent's id, so nothing opens until the
     * header has loaded. The picked items return through addLauncher.
     */
    private fun goSelectElements(dataType : DataType){
        val collectionId = collection?.collectionId ?: ""
        if(collectionId.isNotEmpty()) {
            UgcManagerActivity.launch(
                context = this,
                dataType = dataType,
                multiSelect = true,
                canSelect = true,
                collectionId = collectionId,
                callSource = CallSource.CollectionDetailPage,
                launcher = addLauncher,
            )
        }
    }
    private fun initViewModel() {
        // First-page results. The response is stored and the header redrawn. A null response, or a
        // null or empty mapList, clears the grid and turns load-more off; otherwise the grid is
        // replaced and load-more is reset.
        viewModel.getCollectionInfoLiveData.observe(this) {
            collectionInfo = it
            it?.collection?.let { collection ->
                updateHeaderView(collection)
            }

            if (it == null || it.mapList == null) {
                showEmpty()
            } else {
                // mapList is known to be non-null here, so this test only separates an empty page
                // from a filled one.
                if (!it.mapList.isNullOrEmpty()) {
                    adapter.setNewData(it.mapList)
                    hasMoreData()
                } else {
                    showEmpty()
                }
            }
        }
        // Next-page results are appended. finishLoadMore runs even when the page carried no list,
        // so the footer spinner always stops.
        viewModel.getMoreCollectionInfoLiveData.observe(this) {
            it?.mapList?.let { mapList ->
                adapter.addData(mapList)
            }
            binding.refreshLayout.finishLoadMore()
        }
        // Only true changes anything: it switches the footer to its no-more state. hasMoreData
        // undoes that after the next filled first page.
        viewModel.isCollectionInfoDataEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

        // On failure, items already shown are kept. Only an empty grid is reset, which also turns
        // load-more off.
        viewModel.getCollectionInfoFailedLiveData.observe(this) {
            if (adapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishLoadMore()
        }

        // Dispatches each setInfo result by the operation it reports.
        viewModel.setInfoLiveData.observe(this) {
            it?.let {res->
                when (res.operationType) {
                    CollectionOperationType.CHANGE_AUTHORITY -> {
                        ToastUtils.showShort(R.string.set_successfully)
                        // The flag is flipped from the value before the request: old isPrivate 1
                        // gives cached 0. Right after a first-page load, collection and
                        // collectionInfo.collection are the same object, so the next More menu
                        // shows the new label.
                        val similarId = res.oldCollection?.isPrivate ?: 0
                        collectionInfo?.collection?.isPrivate = if (similarId != 0) 0 else 1
                    }
                    CollectionOperationType.ADD_ITEM -> {
                        // Reloads the first page so the added items and the new item count appear.
                        BudToastUtils.showShort(getString(R.string.add_successfully))
                        requestData(true)
                    }

                    CollectionOperationType.DELETE -> {
                        finish()
                    }

                    // Removes the grid cell whose mapId matches the first removed item; the item
                    // menu sends exactly one. The returned collection becomes the header's source,
                    // after copying owner and custom cover from the shown one so the avatar, add
                    // button and cover stay the same.
                    CollectionOperationType.DELETE_ITEM -> {
                        adapter.removeByMapId(res.itemIds?.firstOrNull()?.mapId ?: "")
                        res.collection?.let {
                            it.collectionOwner = collection?.collectionOwner
                                it.customCover=collection?.customCover?:""
                            updateHeaderView(it)
                        }
                    }
                    CollectionOperationType.CHANGE_PIN -> {
                        // Example: old pin 0 makes the cached pin 1 and shows the
                        // pinned_to_the_top toast.
                        val preIsPinned = res.oldCollection?.pin ?: 0
                        collectionInfo?.collection?.pin = if (preIsPinned != 0) 0 else 1
                        ToastUtils.showShort(if (preIsPinned != 0) R.string.unpinned else R.string.pinned_to_the_top)
                    }

                    else -> {

                    }
                }
            }
        }
        // Shows the message, then finishes the activity 200 ms later on the UI thread.
        viewModel.exitPageLiveData.observe(this) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 200L)
        }

        // Like and unlike re-enable the button and reload the first page to pick up the new like
        // state and count.
        setLikeViewModel.setLikeLiveData.observe(this) {
            headerBinding.interactionBar.ivLike.isEnabled = true
            requestData(true)
        }
        setLikeViewModel.setUnLikeLiveData.observe(this) {
            headerBinding.interactionBar.ivLike.isEnabled = true
            requestData(true)
        }
        // Favoriting is applied locally: isCollect becomes 1 and the count goes up, for example
        // from 5 to 6.
        setLikeViewModel.setFavorLiveData.observe(this) {
            headerBinding.interactionBar.ivFavorite.isEnabled = true
            ToastUtils.showShort(R.string.a_add_to_my_favorites_successfully)
            collectionInfo?.collection?.apply {
                this.interactStatus?.isCollect = 1
                this.interactStatus?.collectNum =
                    (this.interactStatus?.collectNum ?: 0L) + 1
                updateHeaderView(this)
            }

        }
        setLikeViewModel.setUnFavorLiveData.observe(this) {
            headerBinding.interactionBar.ivFavorite.isEnabled = true
            collectionInfo?.collection?.apply {
                this.interactStatus?.isCollect = 0
                this.interactStatus?.collectNum =
                    maxOf((this.interactStatus?.collectNum ?: 0L) - 1, 0L)
                updateHeaderView(this)
            }
        }
        // The failure does not say which request failed, so both buttons are re-enabled.
        setLikeViewModel.requestFailLiveData.observe(this) {
            headerBinding.interactionBar.ivLike.isEnabled = true
            headerBinding.interactionBar.ivFavorite.isEnabled = true
        }

        // After a successful not-interested request the screen closes.
        setNotInterestedViewModel.setNotInterestedLiveData.observe(this) {
            finish()
        }
    }

    /**
     * Caches the collection and draws the whole header from it. The click listeners are reattached
     * on every call, and they read collectionInfo when tapped rather than this parameter.
     */
    private fun updateHeaderView(collection: Collection) {
        this.collection = collection
        binding.tvTitle.text = collection.collectionName
        // The description view is hidden when the description is empty.
        ViewUtils.setVisibilityBud(headerBinding.tvDesc, collection.collectionDesc.isNotEmpty())
        // The name and description are handed over with their language fields. The description's
        // rich text also carries its mentions and hashtags.
        headerBinding.seeTranslate.setUpData(
            collection.nameLang, collection.descLang, DataType.COLLECTION,
            listOf(headerBinding.tvCollectionName, headerBinding.tvDesc),
            listOf(RichTextBean(collection.collectionName), RichTextBean(collection.collectionDesc, collection.atInfos?.toMutableList(),collection.hashtags?.toMutableList()))
        )
        headerBinding.interactionBar.run {

            // Chooses like or unlike from the cached liked value, where anything above 0 counts as
            // liked. The button stays disabled until a result or failure observer re-enables it,
            // which blocks repeated taps.
            ivLike.setOnCustomClickListener {
                collectionInfo?.collection?.let {
                    val isLike = (it.interactStatus?.liked ?: 0) > 0
                    val req = SetLikeReq()
                    req.collectionId = it.collectionId
                    req.operationType = if (isLike) LikeOptType.UnLike.value else LikeOptType.Like.value

                    setLikeViewModel.setLike(req)
                    ivLike.isEnabled = false
                }
            }

            // Works like the like button, but reads isCollect and sends favor or unfavor.
            ivFavorite.setOnCustomClickListener {
                collectionInfo?.collection?.let {
                    val isLike = (it.interactStatus?.isCollect ?: 0) > 0
                    val req = SetLikeReq()
                    req.collectionId = it.collectionId
                    req.operationType =
                        if (isLike) LikeOptType.UnFavor.value else LikeOptType.Favor.value
                    setLikeViewModel.setLike(req)

                    ivFavorite.isEnabled = false
                }
            }

            // Opens the list of users who liked this collection id.
            tvLikeNum.setOnCustomClickListener {
                LikedUserListActivity.launch(this@CollectionsDetailActivity, collectionId)
            }

            // When interactStatus is null, the icons and counts keep their previous values.
            collection.interactStatus?.let {
                ivLike.background = ContextCompat.getDrawable(
                    this@CollectionsDetailActivity,
                    if (it.liked > 0) R.mipmap.ic_likes_s else R.mipmap.ic_likes_n
                )
                ivFavorite.background = ContextCompat.getDrawable(
                    this@CollectionsDetailActivity,
                    if (it.isCollect > 0) R.mipmap.ic_collect else R.drawable.ic_uncollect
                )
                tvLikeNum.text = it.likes.toBudCommonNumString()
                tvCommNum.text = it.commentNum.toBudCommonNumString()
                tvCollectNum.text = it.collectNum.toBudCommonNumString()
            }
        }


        headerBinding.run {
            coverView.setCover(collection.customCover, collection.spellCovers)
            tvCollectionName.text = collection.collectionName

            // Only counts above 1 use the plural string. For example, 0 and 1 use a_item and 3
            // uses a_items.
            val item = if (collection.collectionItemNum > 1) {
                getString(R.string.a_items)
            } else {
                getString(R.string.a_item)
            }
            // String.format follows the default locale's number formatting.
            tvAmount.text = String.format("%d %s", collection.collectionItemNum, item)
            collection.collectionOwner?.let {
                // The add button is shown only to the owner. With no owner data its visibility is
                // left unchanged.
                binding.ivAdd.visibility = if(it.uid != MMKVUtils.getCustomLocalUid()) View.GONE else View.VISIBLE
                GlideLoadUtils.getInstance()
                    .glideLoad(this@CollectionsDetailActivity, it.portraitUrl, ivUserAvatar)
                tvUserName.text = it.userName
                TextViewUtils.setBudOfficialIcon(tvUserName, it.certIconUrl, 16f)
            }
        }

        // Maps the collection's dataType to a picker type: 1 to Prop, 2 to Clothes, 4 to Material.
        // Any other value does nothing.
        binding.ivAdd.setOnCustomClickListener {
            this@CollectionsDetailActivity.collection?.let {
                when(it.dataType){
                    1 -> {
                        goSelectElements(DataType.Prop)
                    }
                    2 -> {
                        goSelectElements(DataType.Clothes)
                    }
                    4 -> {
                        goSelectElements(DataType.Material)
                    }
                }

            }
        }

    }

    /**
     * Puts the footer in its loading state and clears any earlier no-more-data flag, so paging can
     * resume after a reload.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Clears the grid and turns load-more off so an empty collection cannot page.
     */
    private fun showEmpty() {
        adapter.setNewData(ArrayList())
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {

        val staggerGraphicsLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // 16 between the columns and at the left and right edges, 15 between rows; the header
        // rows get no spacing.
        val itemDec = GridItemDecoration(
            spanCount = 2,
            horizonSpacingDp = 16,
            verticalSpacingDp = 15,
            hasHeader = adapter.getHeaderLayoutCount(),
            includeEdge = true,
            leftSpacingDp = 16,
            rightSpacingDp = 16
        )
        binding.recyclerview.addItemDecoration(itemDec)
        binding.recyclerview.layoutManager = staggerGraphicsLayoutManager
        binding.recyclerview.adapter = adapter

        // The owner gets a view-or-remove menu for a tapped item; anyone else goes straight to its
        // detail page. Nothing happens before the collection loads.
        adapter.setOnItemClickListener { adapter, view, position ->
            collection?.let {it1 ->
                val detail = adapter.getItem(position) as DIYMapDetail
                val bottomList = arrayListOf<CommonBottomDialog.BottomItem>()
                if (it1.collectionOwner?.uid == MMKVUtils.getCustomLocalUid()) {
                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.view),
                            false,
                            {
                                this.toDetail(detail)
                            }
                        )
                    )
                    bottomList.add(
                        CommonBottomDialog.BottomItem(
                            getString(R.string.remove),
                            true,
                            {
                                val itemId = detail.dcInfo?.itemId ?: ""
                                val budActId = detail.dcInfo?.budActId ?: ""
                                // Sends a single Item; the DELETE_ITEM branch of setInfoLiveData
                                // removes the cell and updates the header.
                                viewModel.setInfo(CollectionOperationType.DELETE_ITEM,it1, itemIds = listOf(Item(itemId,budActId, detail.mapId, detail.dataType)), collectionIds = listOf(it1.collectionId))
                            }
                        )
                    )

                    CommonBottomDialog.show(this, bottomList,true)
                } else {
                    this.toDetail(detail)
                }
            }
        }

        // A pull-up asks for the next page.
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }

        // Load-more stays off until a first page with items calls hasMoreData.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * true is passed for every reload and false only from load-more; the flag is forwarded to the
     * view model together with the id.
     */
    private fun requestData(isFirstRequestData: Boolean) {
        viewModel.getCollectionInfo(isFirstRequestData, collectionId)
    }

    /**
     * Shows the footer text, hides the loading view, and tells the refresh layout that no further
     * pages exist.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
    /**
     * Offers four share targets. Chat receives the collection as JSON, feed publishing receives
     * collectionInfo's collection, and copy-link and system share use a page URL built from the
     * local uid, this collection id and ShareManager's debug flag.
     */
    private fun handleShare(collection: Collection) {
        val shareList = arrayListOf<UgcShareBottomDlg.MenuItem>()
        shareList.add(
            UgcShareBottomDlg.MenuItem(
                getString(R.string.chat),
                ContextCompat.getDrawable(this, R.mipmap.ic_friends_share),
                UgcShareBottomDlg.ClickType.Share_Friends
            )
        )
        //分享到feed
        shareList.add(
            UgcShareBottomDlg.MenuItem(
                getString(R.string.feed),
                ContextCompat.getDrawable(this, R.mipmap.ic_feed_share),
                UgcShareBottomDlg.ClickType.Share_Feed
            )
        )
        shareList.add(
            UgcShareBottomDlg.MenuItem(
                getString(R.string.copy_link),
                ContextCompat.getDrawable(this, R.mipmap.ic_copylink_share),
                UgcShareBottomDlg.ClickType.Share_CopyLinks
            )
        )
        shareList.add(UgcShareBottomDlg.MenuItem(getString(R.string.more), ContextCompat.getDrawable(this, R.mipmap.ic_more_share), UgcShareBottomDlg.ClickType.Share_More)
        )
        val url = "https://share.example/h5-share/index.html?fromUid=${MMKVUtils.getCustomLocalUid()}&collectionId=${collectionId}&isDebug=${ShareManager.h5IsDebug}"

        UgcShareBottomDlg.show(shareList) { clickType ->
            MobUtils.shareReport("")
            // A share target that is not in the list above falls through to the empty else branch.
            when (clickType) {
                UgcShareBottomDlg.ClickType.Share_Friends -> {
                    ShareToChatActivity.launch(this,
                        "propOrClothsCollectionType",
                        GsonUtils.toJson(collection))
                }
                UgcShareBottomDlg.ClickType.Share_Feed -> {
                    PublishStatusActivity.launch(
                        this,
                        collectionData = collectionInfo?.collection?.toFeedCollectionInfo()
                    )

                }
                UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                    ShareManager.copyH5Url(url)
                }
                UgcShareBottomDlg.ClickType.Share_More -> {
                    ShareManager.shareH5UrlBySystem(this, url)
                }
                else -> {}
            }
        }
    }


}
