/*
 * Shows a detail screen for one item, chosen by an id and a BusinessType: a header from a
 * DetailViewProvider above a tabbed pager of leaderboard, props-used and comment lists. onCreate
 * reads the intent extras first, then asks the business type for a provider, installs the
 * provider's header and action bars, and builds the pager with only the comments tab. When the
 * provider reports the loaded detail through IDetailCallback, the tab flags are set from it and
 * the pager is rebuilt; the detailLoaded flag blocks later reports until reLoadDetail clears it.
 * The bottom send view passes typed comments to the comment fragment, and the fragment reports
 * back through the CommentListCallback overrides. toDetail starts the screen and stores every
 * extra under the companion keys.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.DynamicFragmentAdapter
import com.lorrizo.baseutil.utils.AndroidBug5497Workaround
import com.lorrizo.baseutil.utils.BudColorUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.NftTypeEnum
import com.lorrizo.buddyglobal.databinding.BaseDetailActivityBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.DetailViewProvider
import com.lorrizo.buddyglobal.feature.common.view.IDetailCallback
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.maps.data.Action
import com.lorrizo.buddyglobal.feature.maps.data.ActionMsg
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity
import com.lorrizo.buddyglobal.feature.wallet.data.PublishMarketItemCallbackData

/**
 * Implements CommentListCallback so the comment fragment can read the header height and creator
 * id, ask for scrolling, and drive the send view.
 */
class CommonDetailActivity : BaseActivity(), CommentListFragment.CommentListCallback {
    /**
     * Falls back to empty when the extra is missing; passed unchanged to the provider and to every
     * tab fragment.
     */
    private var mapId = ""
    private var recommendId = ""
    private var isFromPush = false
    private var callSource = CallSource.NotDefine


    /**
     * Set in initData by a non-null cast of a serializable extra, so the screen cannot start
     * without that extra; toDetail always sets it.
     */
    private lateinit var mBusinessType: BusinessType
    private var mDetailProvider: DetailViewProvider? = null
    private var commentListFragment: CommentListFragment? = null

    private val binding: BaseDetailActivityBinding by lazy {
        BaseDetailActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Guards onDetailLoaded so only the first report after a load rebuilds the pager; reLoadDetail
     * resets it.
     */
    private var detailLoaded = false
    private var mapInfo: DIYMapDetail? = null
    /**
     * This flag and the five below it stay false until a DIYMapDetail arrives; each is true only
     * when the matching count field is above 0.
     */
    private var hasProps = false
    private var hasLeaderBoard = false
    private var hasNftRelation = false
    private var hasOwnerList = false
    private var hasDcList = false
    private var isPGC = false
    /**
     * Read from the intent; only 1 has an effect, and it selects the props-used tab.
     */
    private var openTab = 0
    private var isVendingMachineDc = false // 是否为自动售货机Dc 类型 Nft
    private var isAirdrop = false // 是否为Airdrop 类型Nft
    private var isItemDetail = false
    private var mItemId = ""
    private var mBudActId = ""
    private var auditStatus = DIYMapDetail.MapStatus.AuditStatus.Success

    /**
     * Holds -1 until the first scroll callback records the starting top, which then serves as the
     * zero point for the action-bar fade.
     */
    private var initialPos = -1

    /**
     * Kept index-aligned with fragments: entry i is the tab title for fragments[i]. Both lists are
     * cleared and refilled by setUpViewPager.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    private val mAdapter = DynamicFragmentAdapter(supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run before initView, because the provider and the fragments need
        // mBusinessType and the ids it reads.
        setContentView(binding.root)
        AndroidBug5497Workaround.assistActivity(this)
        initData()
        initViewModel()
        initView()
    }

    override fun onResume() {
        super.onResume()
        mDetailProvider?.onActivityResume()
        LiveEventBus.get("NOTIFY_NATIVE_BACK", Boolean::class.java).post(true)
    }

    private fun initViewModel() {

    }


    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun initData() {
        mapId = intent.getStringExtra(KEY_MAP_ID) ?: ""
        mBusinessType = intent.getSerializableExtra(KEY_BUSINESS_TYPE) as BusinessType
        recommendId = intent.getStringExtra(KEY_RECOMMEND_ID) ?: ""
        callSource = intent.getSerializableExtra(KEY_CALL_SOURCE) as CallSource
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
        openTab = intent.getIntExtra(KEY_OPEN_TAB, 0)
        //获取 mapDetail 传递的扩展字段
        val mapDetail =
            IntentUtils.getExtraFromJson(intent, KEY_EXTRA_DATA, DIYMapDetail::class.java)
        if (mapDetail != null) {
            mItemId = mapDetail.dcInfo?.itemId.orEmpty()
            mBudActId = mapDetail.dcInfo?.budActId.orEmpty()
            mapDetail.mapStatus?.let { mapStatus ->
                auditStatus = DIYMapDetail.MapStatus.AuditStatus.getAuditStatus(mapStatus.auditStatus)
            }
        }
    }

    private fun initView() {
        ViewUtils.setVisibilityBud(binding.loadingView, false)
        ViewUtils.setVisibilityBud(binding.viewpager, true)
        binding.coverRoot.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.coverRoot)
        }
        initDetailView()
        initViewPager()
        // Bound to this activity's lifecycle. A finished transfer whose txId equals the item id or
        // the budActId triggers a fresh load of the detail.
        LiveEventBus.get("TRANSFER_COMPLETE", String::class.java)
            .observe(this) {
                val data = GsonUtils.fromJson(it, PublishMarketItemCallbackData::class.java)
                if (data.txId == mItemId || data.txId == mBudActId) {
                    reLoadDetail()
                }
            }
    }


    private fun initDetailView() {
        // The business type decides which provider, and so which header and action bars, this
        // screen shows.
        val provider = mBusinessType.detailProvider(this)
        mDetailProvider = provider
        provider.setDetailCallback(object : IDetailCallback {
            override fun onDetailLoaded(detail: Any?) {
                // A second report is ignored until reLoadDetail clears the flag.
                if (detailLoaded) return
                detailLoaded = true
                if (detail is DIYMapDetail) {
                    mapInfo = detail
                    hasProps = detail.hasPropList > 0
                    hasLeaderBoard = detail.hasLeaderboard > 0
                    hasNftRelation = false
                    hasOwnerList = false
                    hasDcList = (detail.hasDcList > 0)
                    isPGC = detail.isPGC > 0
                    isVendingMachineDc = detail.dcInfo?.nftType == NftTypeEnum.VendingMachine.value
                    isAirdrop = (detail.dcInfo?.nftType ?: 0) > 0

                    isItemDetail = detail.dcInfo?.isDcItem() ?: false
                    // Rebuilds the tabs now that the flags are known. A FeedInfo leaves the flags
                    // unchanged and only rebuilds.
                    setUpViewPager()
                }else if(detail is FeedInfo) {
                    setUpViewPager()
                }
                // Hides the loading view, hides the pager for item details, and reinstalls the
                // action bars, because the provider may now return different views.
                refreshViews()
                setUpSendView(detail)
            }

            override fun refreshCommentList() {
                commentListFragment?.refreshCommentList()
            }

            override fun refreshHeaderView() {
                // Replaces the header view instead of adding to it, so only one header is ever
                // attached.
                binding.detailRoot.removeAllViews()
                provider.getHeaderView()?.let { binding.detailRoot.addView(it) }
            }

            override fun updateAuditStatus(auditStatus: DIYMapDetail.MapStatus.AuditStatus) {

            }

            override fun showReplayDetail() {
                binding.sendCommentView.updateSendHint(ActionMsg(Action.SEND_VIEW_SHOW_REPLY_DETAIL))
            }
        })
        // Starts loading; the result later arrives through onDetailLoaded above.
        provider.initView(mapId, callSource, recommendId, mBusinessType.dataType)
        provider.getHeaderView()?.let { binding.detailRoot.addView(it) }
        initActionBar()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initActionBar() {
        val actionBar =
            mDetailProvider?.getActionBar()
        if (actionBar != null) {
            binding.actionBarView.removeAllViews()
            // A view can have only one parent, so it is detached first; addView would throw
            // otherwise.
            if (actionBar.parent != null) (actionBar.parent as ViewGroup).removeView(actionBar)
            binding.actionBarView.addView(actionBar)
            binding.actionBarView.visibility = View.VISIBLE
            // With a fixed action bar, no sticky offset is needed for the scroll container.
            binding.snlUserinfoContainer.stickyOffset = 0
        }
        val floatActionBar =
            mDetailProvider?.getFloatActionBar()
        if (floatActionBar != null) {
            binding.floatActionBarView.removeAllViews()
            if (floatActionBar.parent != null)
                (floatActionBar.parent as ViewGroup).removeView(floatActionBar)
            binding.floatActionBarView.addView(floatActionBar)
            binding.floatActionBarView.visibility = View.VISIBLE
            val mapName = floatActionBar.findViewById<View>(R.id.mapName)
            val imageLayout =
                mDetailProvider?.getHeaderView()?.findViewById<View>(R.id.ugcMapDetailImageLayout)
            // Starts fully transparent and becomes opaque as the user scrolls.
            floatActionBar.setBackgroundColor(
                BudColorUtils.getColorWithAlpha(
                    0.0f,
                    ColorUtils.getColor(R.color.color_121212)
                )
            )
            // Posted so the offset uses the bar height measured after layout, not the 0 it has
            // before.
            binding.snlUserinfoContainer.post {
                binding.snlUserinfoContainer.setStickyOffset(binding.floatActionBarView.height)
            }
            binding.snlUserinfoContainer.setOnVerticalScrollChangeListener { view, top, l, t ->
                if (initialPos == -1) {
                    initialPos = top
                }
                imageLayout?.let {
                    if (it.height > 0) {
                        // Fraction of the header image scrolled past. Example: initialPos 0, top
                        // 150 and image height 300 give 0.5, a half-opaque bar. Past the image
                        // height the value exceeds 1.
                        val alpha = (top - initialPos).toFloat() / it.height.toFloat()

                        floatActionBar.setBackgroundColor(
                            BudColorUtils.getColorWithAlpha(
                                alpha,
                                ColorUtils.getColor(R.color.color_121212)
                            )
                        )

                        if (isPGC && !isItemDetail) {
                            mapName?.alpha = alpha.toInt().toFloat()
                        }
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        setUpViewPager()
    }

    /**
     * Position of the props-used tab, or 0 when there is none. With the leaderboard and props tabs
     * both present it is 1.
     */
    private fun getPropsUsedIndex(): Int {
        val isTarget = fragments.indexOfFirst {
            it is PropUsedFragment
        }
        return if (isTarget >= 0) isTarget else 0
    }

    private fun refreshViews() {
        ViewUtils.setVisibilityBud(binding.loadingView, false)
        // An item detail shows only the header, never the pager.
        ViewUtils.setVisibilityBud(binding.viewpager, isItemDetail.not())
        initActionBar()
    }

    private fun setUpViewPager() {
        // Item details have no tabs, so the pager stays hidden and nothing is built.
        if (isItemDetail) {
            ViewUtils.setVisibilityBud(binding.viewpager, false)
            return
        }

        val businessType = mBusinessType

        titles.clear()
        fragments.clear()
        // Leaderboard and props tabs exist only for Map and MySpace data. Before the detail loads,
        // both flags are false and only the comments tab is built.
        val showLeaderBoard = hasLeaderBoard && (businessType.dataType == DataType.Map || businessType.dataType == DataType.MySpace)
        val showProps = hasProps && (businessType.dataType == DataType.Map || businessType.dataType == DataType.MySpace)

        if (showLeaderBoard) {
            fragments.add(LeaderBoardListFragment.newInstance(mapId, businessType))
            titles.add(getString(R.string.leader_board))
        }
        if (showProps) {
            fragments.add(PropUsedFragment.newInstance(mapId))
            titles.add(getString(R.string.props_used))
        }
        // The comments tab is always built and is always last. Both flags give [leaderboard,
        // props, comments]; only props gives [props, comments].
        val comments = CommentListFragment.newInstance(mapId, "", recommendId, businessType, mItemId, mBudActId, auditStatus)
        commentListFragment = comments
        fragments.add(comments)
        titles.add(getString(R.string.a_string_Comment))
        //默认打开第一个Indicator对应的页面
        mAdapter.configure(titles, fragments)
        // At most three pages are added, so a limit of 4 keeps every page alive when switching tabs.
        binding.viewpager.offscreenPageLimit = 4
        // Set once: setting it again removes the pages, and a page added back clears its view models.
        if (binding.viewpager.adapter == null) binding.viewpager.adapter = mAdapter
        // Recreates the tab row from the adapter's titles, which drops the custom views set
        // earlier.
        binding.tabIndicator.setupWithViewPager(binding.viewpager)

        // Must follow setupWithViewPager, so the new tabs get their custom views and colours.
        refreshIndicator()

        // Any other value leaves the pager on its current page.
        if (openTab == 1) {  // 1-道具榜
            binding.viewpager.currentItem = getPropsUsedIndex()
        }

        binding.tabIndicator.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }



    private fun reLoadDetail() {
        // Clearing the flag first lets the coming onDetailLoaded rebuild the tabs again.
        detailLoaded = false
        mDetailProvider?.initView(mapId, callSource, recommendId, mBusinessType.dataType)
    }



    private fun refreshIndicator() {
        val tabCount = binding.tabIndicator.tabCount

        // Colours every tab, using the selected position as the highlighted one.
        for (i in 0 until tabCount) {
            val tab = binding.tabIndicator.getTabAt(i)
            tab?.let {
                updateTabTextView(it, i == binding.tabIndicator.getSelectedTabPosition())
            }
        }

        // The divider under the tabs is hidden when no tabs exist.
        binding.bottomLine.visibility =
            if (binding.tabIndicator.tabCount <= 0) View.GONE else View.VISIBLE
    }

    @SuppressLint("RestrictedApi")
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // The custom view is inflated only once per tab; later calls only recolour it.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_item)
        }
        // Disables the long-press title tooltip on each tab.
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = null
        }
        val customView = tab.customView
        // The tab_item layout must contain a CustomStrokeTextView with the id text1; otherwise the
        // non-null assertion throws.
        customView?.findViewById<CustomStrokeTextView>(android.R.id.text1)!!.run {
            setTextColor(
                ColorUtils.getColor(
                    if (isSelect) R.color.color_FFFFFF
                    else R.color.color_9E9E9E
                )
            )
        }
    }



    /**
     * The comment fragment reads the header height from here.
     */
    override fun getHeadViewHeight(): Int {
        return binding.detailRoot.height
    }

    override fun getCreatorId(): String {
        return mDetailProvider?.getCreatorId() ?: ""
    }

    /**
     * Scrolls only when the pager's top is below mid-screen. For a 2000 px screen the center is
     * 1000, so a pager top of 1200 scrolls the pager up to 1000 px from the top.
     */
    override fun scrollToCenter() {
        val center = ScreenUtils.getAppScreenHeight() / 2
        if (binding.viewpager.top > center) {
            binding.snlUserinfoContainer.smoothScrollToChildWithOffset(
                binding.viewpager,
                center
            )
        }
    }

    override fun commentsChanged(count: Int, isEmpty: Boolean) {
        // Only the new count reaches the provider, which updates the comment counter in its
        // header.
        mDetailProvider?.commentsIncrease(count)
    }

    private fun setUpSendView(detail: Any?) {
        // The send button passes the text and the @-mention list to the current comment fragment.
        // If the pager was rebuilt, that is the newest instance.
        binding.sendCommentView.setSendViewCallback(object : SendCommentView.ISendViewCallback {
            override fun onSendBtnClick(comment: String, atDatas: ArrayList<DIYMapDetail.AtData>) {
                commentListFragment?.sendComments(comment, atDatas)
            }
        })
    }

    override fun clearTopComment() {
    }

    companion object {
        private const val KEY_MAP_ID = "bizId"
        private const val KEY_RECOMMEND_ID = "recommendId"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_BUSINESS_TYPE = "businessType"
        private const val KEY_EXTRA_DATA = "extraData"

        private const val KEY_FROM_PUSH = "isFromPush"
        private const val KEY_OPEN_TAB = "KEY_OPEN_TAB"  // 0-排行榜 1-道具榜

        /**
         * Opens this screen. bizId becomes mapId, and the enum arguments travel as serializable
         * extras.
         */
        fun toDetail(
            context: Context,
            bizId: String,
            businessType: BusinessType,
            recommendId: String = "", //推荐id
            topCommentId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            extraData: String = "", // 扩展内容详见 DIYMapDetail 类的字段
            isFromPush: Boolean = false,
            openTab: Int = 0,  // 打开的tab 0-排行榜 1-道具榜
        ) {
            val intent = Intent(context, CommonDetailActivity::class.java)
            with(intent) {
                putExtra(KEY_MAP_ID, bizId)
                putExtra(KEY_RECOMMEND_ID, recommendId)
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(KEY_BUSINESS_TYPE, businessType)
                // A JSON string shaped like DIYMapDetail, parsed back in initData.
                putExtra(KEY_EXTRA_DATA, extraData)

                // notification 传递的extra key
                putExtra(KEY_FROM_PUSH, isFromPush)

                putExtra(KEY_OPEN_TAB, openTab)

            }

            context.startActivity(intent)
        }

    }


    /** 当前用户是否为创作者 */
    private fun isMine(): Boolean {
        // True when the provider's creator id equals the locally stored user id. Before the detail
        // loads, both sides may be empty.
        return getCreatorId() == MMKVUtils.getCustomLocalUid()
    }


    override fun finish() {
        super.finish()
        // Runs after the normal finish, so back-navigation from a push can land on the
        // notification list.
        jumpToNotification()
    }

    private fun jumpToNotification() {
        // Opens the notification list only when this screen came from a push and no
        // NotificationActivity is already in the back stack, so no second copy is created.
        if (isFromPush && !ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)) {
            NotificationActivity.newInstanceToTop(this)
        }
    }

    override fun onCommentSentDone(success: Boolean) {
        // Called by the comment fragment when a send attempt finishes, so the send view can update
        // for success or failure.
        binding.sendCommentView.sendActionDone(success)
    }

    override fun showSendHint(actionMsg: ActionMsg) {
        // Lets the comment fragment change the send view's hint, for example when a reply target
        // is chosen.
        binding.sendCommentView.updateSendHint(actionMsg)
    }
}
