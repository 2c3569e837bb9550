/*
 * Shows a landscape achievements screen: a vertical menu of downtowns on the left and, for the
 * selected one, a list of its link-map slots with their owned crystal counts. At start, two
 * view-model requests run, one for the menu and one for the crystal counts. Their LiveData results
 * may arrive in either order, so the counts are cached in tempCrystalMap and copied onto the menu
 * items by whichever observer runs second. The menu has a blank item at each end so the selected
 * entry sits in the second visible row. Selecting an item restyles the screen by its downtown type
 * and clears the red point of the item left behind.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.AchievementsLandActivityBinding
import com.lorrizo.buddyglobal.feature.downtown.data.DownTownType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.downtown.data.LinkMapCrystalNum
import com.lorrizo.buddyglobal.feature.downtown.viewmodel.AchievementsViewModel

/**
 * 功 能：成就展示横屏界面
 */
class AchievementsLandActivity : BaseActivity() {

    /**
     * The intent extra key, and the suffix added to a downtown's image prefix to form its
     * background image path.
     */
    companion object {
        const val KEY_IS_FROM_UNITY = "KEY_IS_FROM_UNITY"
        const val POSTFIX_LOADING = "loading.png"

        @JvmStatic
        fun launch(context: Context, isFromUnity: Boolean = false) {
            val intent = Intent(context, AchievementsLandActivity::class.java)
            intent.putExtra(KEY_IS_FROM_UNITY, isFromUnity)
            context.startActivity(intent)
        }
    }

    //是否来自于unity
    private var isFromUnity = false

    private val achievementsViewModel: AchievementsViewModel by viewModels()

    private val binding: AchievementsLandActivityBinding by lazy {
        AchievementsLandActivityBinding.inflate(layoutInflater)
    }

    //镇爆点适配器
    private val linkMapAdapter: AchievementsLinkMapAdapter by lazy {
        AchievementsLinkMapAdapter()
    }

    //镇左边菜单的适配器
    private val menuAdapter: AchievementsDownTownAdapter by lazy {
        // When the adapter reports a selection change, it passes the previous position and the new
        // item. The old item's red point is cleared first, then the header, backgrounds and slot
        // list are redrawn for the new item.
        val downTown = AchievementsDownTownAdapter()
        downTown.selectedChange = { oldSelect, item ->
            clearSelectedRedPoint(oldSelect)
            updateDownTownInfo(item)
        }
        downTown.setOnItemClickListener { _, _, position ->
            val layoutManager = binding.downTown.layoutManager
            // Only real entries respond, because positions 0 and itemCount - 1 are the blank
            // padding rows. Scrolling position - 1 to the top leaves the tapped row second.
            // Example: with five rows, taps on 1, 2 and 3 are handled, and a tap on 2 scrolls row
            // 1 to the top.
            if (layoutManager is LinearLayoutManager && position >= 1 && position < downTown.itemCount - 1) {
                layoutManager.scrollToPositionWithOffset(position - 1, 0)
                downTown.selectedPosition = position
            }
        }
        return@lazy downTown
    }

    /**
     * Reused by the scroll listener as the target of getGlobalVisibleRect, so each idle check
     * fills the same Rect.
     */
    private val visibleRect: Rect by lazy(AchievementsLandActivityVisibleRectClosure2)

    //临时存储镇爆点数量的map
    private val tempCrystalMap = mutableMapOf<String, List<LinkMapCrystalNum>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System bars are hidden before the content view is set. The observers are registered
        // before initView starts the two requests.
        ViewCompat.getWindowInsetsController(window.decorView)
            ?.hide(WindowInsetsCompat.Type.systemBars())
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    override fun setOrientation() {
        // Forces landscape orientation for this screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun initData() {
        isFromUnity = intent.getBooleanExtra(KEY_IS_FROM_UNITY, false)
    }

    private fun initViewModel() {
        //监听镇菜单数据变化
        achievementsViewModel.getDowntownMenuLiveData.observe(this) {
            // A null downtownList leaves the menu unchanged.
            it.downtownList?.let { list ->
                val mutableList = list.toMutableList()
                //本地有数据，则合并镇菜单和镇爆点的数据
                if (tempCrystalMap.isNotEmpty()) {
                    // The crystal counts arrived first, so they are merged now; otherwise the
                    // crystal observer merges them when it runs.
                    mergeDownTownList(mutableList)
                }
                val blankInfo = DowntownInfo()
                // The same empty DowntownInfo is placed at both ends as padding rows, which shifts
                // every real item up by one index.
                mutableList.add(blankInfo)
                mutableList.add(0, blankInfo)
                // Selects the exhibited downtown, or index 1, the first real item, when none
                // matches. Example: menu [A, B] with exhibitDowntown B becomes [blank, A, B,
                // blank], so selectIndex is 2 and row 1 is scrolled to the top.
                val selectIndex = mutableList.indexOfLast { item ->
                    item.downtownId == it.exhibitDowntown
                }.takeIf { index -> index >= 0 } ?: 1
                menuAdapter.setNewData(mutableList)
                val layoutManager = binding.downTown.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    menuAdapter.selectedPosition = selectIndex
                    layoutManager.scrollToPositionWithOffset(selectIndex - 1, 0)
                }
            }
        }
        //监听镇爆点数量数据变化
        achievementsViewModel.getDowntownCrystalNumLiveData.observe(this) {
            // Each downtown with a non-null linkMapList replaces its earlier cache entry.
            it.downtownList?.let { list ->
                //构建镇爆点数量map数据
                list.forEach { info ->
                    info.linkMapList?.let { tempCrystalMap[info.downtownId] = it }
                }
            }
            // If the menu is already shown, the counts are written into its items in place. The
            // slot list is then reset from the selected item so the new counts are displayed.
            if (menuAdapter.data.isNotEmpty()) {
                //本地有数据，则合并镇菜单和镇爆点的数据
                mergeDownTownList(menuAdapter.data)
                linkMapAdapter.setNewData(menuAdapter.selectedItem?.linkMapList)
            }
        }
    }

    private fun initView() {
        binding.ivBackBg.setOnCustomClickListener {
            onBackPressed()
        }
        binding.ivBack.setOnCustomClickListener {
            onBackPressed()
        }
        initRefreshView()
        achievementsViewModel.getDowntownMenu()
        achievementsViewModel.getDowntownCrystalNum()
    }

    //初始化RecycleView
    private fun initRefreshView() {
        binding.downTown.apply {
            layoutManager = LinearLayoutManager(this@AchievementsLandActivity)
            addItemDecoration(
                LinearItemDecoration(0, 0, 0, 0, 0, 0, true)
            )
            adapter = menuAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once a drag or fling stops, the list snaps so that one real item sits in the
                    // second row and becomes the selection.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val firstCompletelyVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition()
                            val firstCompletelyVisibleItemView =
                                layoutManager.findViewByPosition(
                                    firstCompletelyVisibleItemPosition
                                )?.also { view ->
                                    view.getGlobalVisibleRect(visibleRect)
                                }
                            // The first visible row stays at the top when at least half of its
                            // height is on screen. Example: a 100 px row with 60 px visible stays,
                            // and row p + 1 is selected; with 40 px visible, row p + 1 is snapped
                            // up and p + 2 is selected. If no view is found, the threshold is 0
                            // and the first branch is taken.
                            val isSelected =
                                visibleRect.height() >= (firstCompletelyVisibleItemView?.measuredHeight
                                    ?: 0) / 2
                            if (isSelected) {
                                layoutManager.scrollToPositionWithOffset(
                                    firstCompletelyVisibleItemPosition,
                                    0
                                )
                                menuAdapter.selectedPosition =
                                    firstCompletelyVisibleItemPosition + 1
                            } else {
                                layoutManager.scrollToPositionWithOffset(
                                    firstCompletelyVisibleItemPosition + 1,
                                    0
                                )
                                menuAdapter.selectedPosition =
                                    firstCompletelyVisibleItemPosition + 2
                            }
                        }
                    }
                }
            })
        }
        binding.linkMap.apply {
            layoutManager = LinearLayoutManager(this@AchievementsLandActivity)
            addItemDecoration(
                LinearItemDecoration(12, 0, 0, 0, 0, 0, true)
            )
            adapter = linkMapAdapter
        }
    }

    //合并镇左边菜单和镇爆点数据列表
    private fun mergeDownTownList(downtownInfos: MutableList<DowntownInfo>) {
        // Works in place on the given items. Each slot's ownedCrystal is set from the cached count
        // with the same slotId, or to 0 when the downtown or slot has no cached entry. Example:
        // cached slots {s1: 3} and slots s1, s2 give 3 and 0.
        downtownInfos.forEach { downtown ->
            //镇爆点数量map
            val crystalMap = tempCrystalMap[downtown.downtownId]?.let { crystals ->
                crystals.associateBy { crystal -> crystal.slotId }
            }
            //镇爆点原数据列表
            val linkMapList = downtown.linkMapList
            linkMapList?.forEach { linkMap ->
                //获取镇爆点数量map中的对应数据
                val linkMapCrystalNum = crystalMap?.get(linkMap.slotId)
                //获取数量
                val ownedCrystal = linkMapCrystalNum?.crystalNum ?: 0
                linkMap.ownedCrystal = ownedCrystal
            }
        }
    }

    /**
     * A null item changes nothing. Otherwise the four themed images, the slot list, the red-point
     * indicator and the background image are all updated from the item's downtownType and data.
     */
    internal fun updateDownTownInfo(item: DowntownInfo?) {
        item?.let {
            setTitleBg(it.downtownType)
            setBtnBackBg(it.downtownType)
            setDownTownNameBg(it.downtownType)
            setDownTownArrow(it.downtownType)
            linkMapAdapter.downTownType = it.downtownType
            linkMapAdapter.setNewData(it.linkMapList)
            binding.selectRedPoint.visibility = if (it.isHasRedPoint()) View.VISIBLE else View.GONE
            // The background path is the item's downtownPngPrefix followed by loading.png.
            GlideLoadUtils.getInstance()
                .glideLoad(
                    this@AchievementsLandActivity,
                    it.downtownPngPrefix + POSTFIX_LOADING,
                    binding.downTownBg
                )
        }
    }

    //点击了关闭红点
    internal fun clearSelectedRedPoint(lastSelect: Int?) {
        // A null position does nothing. An item with a red point is cleared locally, its row is
        // redrawn, and cleanAchievement is sent its downtownId; an item without one sends no
        // request.
        lastSelect?.run {
            val selectItem = menuAdapter.getItem(this)
            if (selectItem != null && selectItem.isHasRedPoint()) {
                //清除已选中的item的红点
                selectItem.clearAllRedPoint()
                menuAdapter.notifyItemChanged(this)
                //清除已选中的item的红点，需要调用接口
                achievementsViewModel.cleanAchievement(listOf(selectItem.downtownId))
            }
        }
    }

    //根据镇类型获取左侧标题背景
    private fun setTitleBg(type: Int) {
        // Each of the four theme setters maps VALLEY, DESERT, MAZE and DUNGEON to their own
        // drawable, and gives any other type the same drawable as MAZE.
        val titleBg = when (type) {
            DownTownType.VALLEY.value -> {
                R.drawable.title_yellow
            }

            DownTownType.DESERT.value -> {
                R.drawable.title_pink
            }

            DownTownType.MAZE.value -> {
                R.drawable.title_blue
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.title_blue_dungeon
            }

            else -> {
                R.drawable.title_blue
            }
        }
        binding.ivTitle.setImageResource(titleBg)
    }

    //根据镇类型改变返回按钮背景
    private fun setBtnBackBg(type: Int) {
        // Applies the same type mapping to the back button's background.
        val btnBackBg = when (type) {
            DownTownType.VALLEY.value -> {
                R.drawable.btn_back_bg_yellow
            }

            DownTownType.DESERT.value -> {
                R.drawable.btn_back_bg_pink
            }

            DownTownType.MAZE.value -> {
                R.drawable.btn_back_bg_blue
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.btn_back_bg_dungeon
            }

            else -> {
                R.drawable.btn_back_bg_blue
            }
        }
        binding.ivBackBg.setImageResource(btnBackBg)
    }

    //根据镇类型改变左侧已选item背景
    private fun setDownTownNameBg(type: Int) {
        val downTownNameBg = when (type) {
            DownTownType.VALLEY.value -> {
                R.drawable.btn_selected_yellow
            }

            DownTownType.DESERT.value -> {
                R.drawable.btn_selected_pink
            }

            DownTownType.MAZE.value -> {
                R.drawable.btn_selected_blue
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.btn_selected_dungeon
            }

            else -> {
                R.drawable.btn_selected_blue
            }
        }
        binding.downTownNameBg.setImageResource(downTownNameBg)
    }

    //根据镇类型改变左侧已选item的三角形箭头的背景
    private fun setDownTownArrow(type: Int) {
        val downTownArrow = when (type) {
            DownTownType.VALLEY.value -> {
                R.drawable.ic_selected_yellow
            }

            DownTownType.DESERT.value -> {
                R.drawable.ic_selected_pink
            }

            DownTownType.MAZE.value -> {
                R.drawable.ic_selected_blue
            }

            DownTownType.DUNGEON.value -> {
                R.drawable.ic_selected_dungeon
            }

            else -> {
                R.drawable.ic_selected_blue
            }
        }
        binding.downTownArrow.setImageResource(downTownArrow)
    }

    override fun onBackPressed() {
        // The red point of the item still selected is cleared on leaving, because the
        // selection-change path only clears the item being left.
        clearSelectedRedPoint(menuAdapter.selectedPosition)
        super.onBackPressed()
    }
}
