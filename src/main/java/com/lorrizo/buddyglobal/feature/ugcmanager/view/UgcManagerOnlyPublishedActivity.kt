/*
 * Shows one page listing published user-generated items of a single DataType, and can hand a
 * selection back to the caller. launch packs the options into the Intent. onCreate inflates the
 * layout, then initData reads the options back. initView then builds the title, the Done button
 * and the one SelectUgcOnlyVipFragment page, and initViewModel observes the selection. The
 * selection arrives through selectedItemsLiveData of the activity-scoped
 * UgcManagerActivityViewModel. Tapping Done while it is enabled returns the selected details as
 * JSON with RESULT_OK.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.lorrizo.baseui.customview.CustomInflater
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ActivityUgcManagerBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.personal.data.SelectedMapData
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel

/**
 * Open, with a protected binding, so a subclass can extend this screen and reach its views.
 */
open class UgcManagerOnlyPublishedActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivityUgcManagerBinding

    private var dataType: DataType = DataType.NotDefine

    private var multiSelect: Boolean = false

    private var callSource: CallSource = CallSource.NotDefine

    private var collectionId = ""

    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * The only page actually created and added to the pager.
     */
    private var ugcMyFragment: SelectUgcOnlyVipFragment? = null

    private var ugcLikesFragment: SelectUgcFragment? = null
    private var ugcTransactionsFragment: SelectUgcFragment? = null
    private var ugcFavoritesFragment: SelectUgcFragment? = null
    private var ugcVisitsFragment: SelectUgcFragment? = null

    /**
     * Stays null until the ViewModel emits a non-null map, and a Done tap does nothing while it is
     * null.
     */
    private var selectedItemList: List<DIYMapDetail>? = null

    private var selectedMapData: SelectedMapData? = null

    /**
     * Passed through unchanged to the fragment.
     */
    private var selectedListStr: String = ""

    private var canSelect:Boolean = false // 判断 是否可以选择

    /**
     * Lazily created and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    private val viewModel: UgcManagerActivityViewModel by lazy {
        ViewModelProvider(this)[UgcManagerActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait uses the default layout; any other requested orientation, including
        // unspecified, inflates the landscape layout through CustomInflater.
        binding = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ActivityUgcManagerBinding.inflate(layoutInflater)
        } else {
            ActivityUgcManagerBinding.inflate(CustomInflater(this, layoutInflater, R.layout.activity_ugc_manager_land))
        }
        setContentView(binding.root)
        // initData must run first, because initView and the fragment it builds read dataType,
        // canSelect and the other extras.
        initData()
        initView()
        initViewModel()

    }

    private fun initData() {
        // A missing extra gives null, so the elvis falls back to NotDefine before the cast.
        dataType = (intent.getSerializableExtra(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType
        multiSelect = intent.getBooleanExtra(KEY_MULTI_SELECT, false)
        callSource =
            (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        collectionId = intent.getStringExtra(KEY_COLLECTION_ID) ?: ""
        canSelect = intent.getBooleanExtra(KEY_CAN_SELECT, false)
        selectedListStr = intent.getStringExtra(KEY_SELECTED_LIST_STR) ?: ""
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        var myTitle = ""
        // For any other type the title keeps its layout text and myTitle stays empty.
        when (dataType) {
            DataType.Map -> {
                binding.tvTitle.text = getString(R.string.experiences_text)
                myTitle = getString(R.string.my_experiences)
            }
            DataType.MySpace -> {
                binding.tvTitle.text = getString(R.string.spaces)
                myTitle = getString(R.string.my_space)
            }
            DataType.Prop -> {
                binding.tvTitle.text = getString(R.string.props)
                myTitle = getString(R.string.a_published)
            }
            DataType.Clothes -> {
                binding.tvTitle.text = getString(R.string.a_avatar_skin)
                myTitle = getString(R.string.a_published)
            }
            DataType.Material -> {
                binding.tvTitle.text = getString(R.string.a_material)
                myTitle = getString(R.string.a_published)
            }
            DataType.Npc -> {
                binding.tvTitle.text = getString(R.string.a_ai_npc)
                myTitle = getString(R.string.a_published)
            }
            else -> {
            }
        }
        // Hidden because the pager holds a single page.
        binding.tabLayout.visibility = View.GONE
        binding.btDone.visibility = if (canSelect) View.VISIBLE else View.GONE
        // Starts disabled; only the selection observer in initViewModel can enable it.
        binding.btDone.isEnabled = false
        binding.btDone.setOnCustomClickListener {
            // If no selection has been emitted yet, the tap is ignored and the screen stays open.
            selectedItemList?.let { itemList ->
                val resultIntent = Intent().apply {
                    // The caller receives a JSON array of DIYMapDetail under
                    // KEY_SELECTED_ITEM_LIST.
                    putExtra(KEY_SELECTED_ITEM_LIST, GsonUtils.toJson(itemList))
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
        // The literal 3 passed here equals the exact selection count that initViewModel requires
        // before Done is enabled.
        ugcMyFragment = SelectUgcOnlyVipFragment.newInstance(
            QueryType.Published,
            canSelect,
            dataType,
            multiSelect,
            callSource,
            collectionId,
            3.toInt(),selectedListStr)

        fragments.clear()
        fragments.add(ugcMyFragment!!)

        // Each listed type yields a one-element array holding myTitle, matching the single
        // fragment; other types yield no titles.
        val titleList = when (dataType) {
            DataType.Map, DataType.MySpace -> {
                arrayOf(myTitle)
            }
            DataType.Prop -> {
                arrayOf(myTitle)
            }
            DataType.Clothes -> {
                arrayOf(myTitle)
            }
            DataType.Material -> {
                arrayOf(myTitle)
            }
            DataType.Npc -> {
                arrayOf(myTitle)
            }
            else -> {
                emptyArray()
            }
        }

        val adapter =
            MyFragmentPagerAdapter(supportFragmentManager, titleList, fragments)
        binding.ugcNeighborVp.adapter = adapter
        // Keeps every page alive instead of recreating it when swiped away.
        binding.ugcNeighborVp.offscreenPageLimit = adapter.count
        binding.tabLayout.setupWithViewPager(binding.ugcNeighborVp)

        (0 until binding.tabLayout.tabCount).forEach { index ->
            val tabAt = binding.tabLayout.getTabAt(index)
            // The tab count comes from the adapter's titles after setupWithViewPager, and each tab
            // is coloured for its initial selected state.
            tabAt?.let { tab ->
                updateTabTextView(tab, index == binding.tabLayout.selectedTabPosition)
                tab.view.isLongClickable = false
                // tooltipText exists only from API 26, hence the guard; clearing it with
                // long-click disabled stops the tab title popping up.
                if (Build.VERSION.SDK_INT >= 26) {
                    tab.view.tooltipText = null
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        if (callSource == CallSource.CollectionDetailPage) {
            binding.ugcNeighborVp.currentItem = titleList.indexOf(getString(R.string.transactions))
        }
    }

    private fun initViewModel() {
        // Observed with the activity as lifecycle owner, so updates stop after it is destroyed;
        // null emissions keep the previous selection.
        viewModel.selectedItemsLiveData.observe(this) { selectedItems ->
            if (selectedItems != null) {
                // Only the map's values are kept; they come in the map's iteration order and the
                // keys are dropped.
                selectedItemList = selectedItems.values.toList()
                // Done is enabled only at exactly three items: 2 selected gives disabled, 3 gives
                // enabled, 4 gives disabled again.
                binding.btDone.isEnabled = selectedItems.isNotEmpty() && selectedItems.size == 3
            }
        }
    }

    /**
     * Inflates tab_item once per tab and reuses it, recolouring its text1 CustomStrokeTextView
     * white when selected and grey otherwise.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_item)
        }
        val customView = tab.customView
        customView?.let { view ->
            val textView: CustomStrokeTextView = view.findViewById(android.R.id.text1)
            textView.setTextColor(ContextCompat.getColor(this, if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E))
        }
    }

    /**
     * Drops the fragment references so the activity no longer holds them after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
        ugcMyFragment = null
        ugcLikesFragment = null
        ugcTransactionsFragment = null
        ugcFavoritesFragment = null
        ugcVisitsFragment = null
    }

    companion object {

        const val KEY_DATA_TYPE = "dataType"

        const val KEY_MULTI_SELECT = "multiSelect"

        const val KEY_CALL_SOURCE = "callSource"

        const val KEY_COLLECTION_ID = "collectionId"

        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"

        const val KEY_CAN_SELECT = "canSelect"
        const val KEY_SELECTED_LIST_STR = "selectedListStr"

        /**
         * With a launcher the caller gets the Done result back; without one the screen starts by
         * startActivity, and the result set on Done is not delivered.
         */
        fun launch(
            context: Context,
            dataType: DataType,
            multiSelect: Boolean,
            canSelect: Boolean,
            collectionId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            selectedListStr: String = "",

            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, UgcManagerOnlyPublishedActivity::class.java).apply {
                putExtra(KEY_DATA_TYPE, dataType)
                putExtra(KEY_MULTI_SELECT, multiSelect)
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(KEY_COLLECTION_ID, collectionId)
                putExtra(KEY_CAN_SELECT, canSelect)
                putExtra(KEY_SELECTED_LIST_STR,selectedListStr)
            }
            // launch returns Unit, which is non-null, so run executes only when launcher is null.
            launcher?.launch(intent) ?: run {
                context.startActivity(intent)
            }
        }
    }
}
