/*
 * Shows one kind of user-made content, chosen by intent extras, as a tabbed pager of
 * SelectUgcFragment pages, and can return the user's selection to the caller. The companion's
 * launch packs the options into an Intent. onCreate inflates a portrait or landscape binding, then
 * calls initData, initView and initViewModel in that order, because initView builds the pages from
 * the fields that initData fills. initViewModel watches the activity-scoped view model's selection
 * LiveData, keeping selectedItemList and the Done button's enabled state current. Tapping Done
 * returns that list as JSON with RESULT_OK.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.app.Activity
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
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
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
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel

/**
 * Declared open, so the protected binding stays reachable from subclasses.
 */
open class UgcManagerActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method reads it.
     */
    protected lateinit var binding: ActivityUgcManagerBinding
    private var ugcMyFragment: SelectUgcFragment? = null
    private var ugcLikesFragment: SelectUgcFragment? = null
    private var ugcTransactionsFragment: SelectUgcFragment? = null
    private var ugcFavoritesFragment: SelectUgcFragment? = null
    private var ugcVisitsFragment: SelectUgcFragment? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    private var canSelect: Boolean = false
    /**
     * Holds the values of the latest selection map from the view model. It stays null until the
     * first non-null emission.
     */
    private var selectedItemList: List<DIYMapDetail>? = null
    private var multiSelect: Boolean = false
    private var callSource: CallSource = CallSource.NotDefine
    private var collectionId: String = ""

    private var dataType: DataType = DataType.NotDefine
    /**
     * Lazy, so the provider is first resolved in initViewModel, after setContentView.
     */
    private val viewModel: UgcManagerActivityViewModel by lazy {
        ViewModelProvider(this)[UgcManagerActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only an explicit portrait request uses the default layout. Every other value, including
        // unspecified, inflates through CustomInflater with the activity_ugc_manager_land layout
        // id.
        binding = when (this.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                ActivityUgcManagerBinding.inflate(layoutInflater)
            }

            else -> {
                //case LANDScape
                ActivityUgcManagerBinding.inflate(
                    CustomInflater(this, layoutInflater, R.layout.activity_ugc_manager_land)
                )
            }
        }

        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A missing extra falls back to NotDefine. A value of another Serializable type under this
        // key makes the cast throw.
        dataType = (intent.getSerializableExtra(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType
        multiSelect = intent.getBooleanExtra(KEY_MULTI_SELECT, false)
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        collectionId = intent.getStringExtra(KEY_COLLECTION_ID) ?: ""
        canSelect = intent.getBooleanExtra(KEY_CAN_SELECT, false)
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        var myText = ""
        // myText becomes the first tab's title. For unlisted types it stays empty and the header
        // title is left as it is.
        when (dataType) {
            DataType.Map -> {
                myText = getString(R.string.my_experiences)
                binding.tvTitle.text = getString(R.string.experiences_text)
            }

            DataType.MySpace -> {
                myText = getString(R.string.my_space)
                binding.tvTitle.text = getString(R.string.spaces)
            }

            DataType.Prop -> {
                myText = getString(R.string.a_published)
                binding.tvTitle.text = getString(R.string.props)
            }

            DataType.Clothes -> {
                myText = getString(R.string.a_published)
                binding.tvTitle.text = getString(R.string.a_avatar_skin)
            }

            DataType.Material -> {
                myText = getString(R.string.a_published)
                binding.tvTitle.text = getString(R.string.a_material)
            }

            DataType.Npc -> {
                myText = getString(R.string.a_published)
                binding.tvTitle.text = getString(R.string.a_ai_npc)
            }

            else -> {}
        }

        // Done is only shown when selection is allowed. It starts disabled until initViewModel
        // sees a non-empty selection.
        binding.btDone.visibility = if (!canSelect) View.GONE else View.VISIBLE
        binding.btDone.isEnabled = false
        binding.btDone.setOnCustomClickListener {
            // A tap before any selection has been emitted does nothing, so the activity stays
            // open.
            selectedItemList?.let {
                val resultIntent = Intent().apply {
                    // The caller gets a JSON string, not a parcelable list, and must parse it back
                    // into DIYMapDetail items.
                    putExtra(KEY_SELECTED_ITEM_LIST, GsonUtils.toJson(it))
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }

        // Every data type gets the Published and Likes pages first, in this order, and the tab
        // titles below rely on it.
        ugcMyFragment = SelectUgcFragment.newInstance(QueryType.Published, canSelect, dataType, multiSelect, callSource, collectionId)
        ugcLikesFragment = SelectUgcFragment.newInstance(QueryType.Likes, canSelect, dataType, multiSelect, callSource, collectionId)
        fragments.clear()
        fragments.add(ugcMyFragment!!)
        fragments.add(ugcLikesFragment!!)
        // Page counts come out as follows: Map or MySpace gives 4, Prop, Clothes, Material or Npc
        // gives 3, and any other type stays at 2.
        if (dataType == DataType.Map || dataType == DataType.MySpace) {
            // 仅map和mySpace才有Favorites和Visits两个页面，prop/clothes/material/npc都没有
            ugcFavoritesFragment = SelectUgcFragment.newInstance(QueryType.Favorite, canSelect, dataType, multiSelect, callSource, collectionId)
            ugcVisitsFragment = SelectUgcFragment.newInstance(QueryType.Visit, canSelect, dataType, multiSelect, callSource, collectionId)
            fragments.add(ugcFavoritesFragment!!)
            fragments.add(ugcVisitsFragment!!)
        } else if (dataType == DataType.Prop
            || dataType == DataType.Clothes
            || dataType == DataType.Material
            || dataType == DataType.Npc
        ) {
            // prop/clothes/material/npc有Transactions页面，但其他都没有
            ugcTransactionsFragment = SelectUgcFragment.newInstance(QueryType.Transactions, canSelect, dataType, multiSelect, callSource, collectionId)
            fragments.add(ugcTransactionsFragment!!)
        }

        // Each title array lists its entries in the same order the fragments were added above. For
        // example, for Prop the third page is Transactions and it is titled owned.
        val titles: Array<String>
        when (dataType) {
            DataType.Map,
            DataType.MySpace  -> {
                titles = arrayOf(
                    myText,
                    getString(R.string.likes),
                    getString(R.string.str_favorites),
                    getString(R.string.visits)
                )
            }

            DataType.Prop,
            DataType.Clothes,
            DataType.Material,
            DataType.Npc -> {
                titles = arrayOf(
                    myText,
                    getString(R.string.likes),
                    getString(R.string.owned)
                )
            }

            else -> { titles = arrayOf() }
        }
        binding.ugcNeighborVp.adapter = MyFragmentPagerAdapter(
                supportFragmentManager,
                titles,
                fragments
            )

        // Setting the limit to the page count keeps every page alive, so Map keeps all 4 fragments
        // and their selections while the user swipes.
        binding.ugcNeighborVp.offscreenPageLimit = binding.ugcNeighborVp.adapter!!.count
        binding.tabLayout.setupWithViewPager(binding.ugcNeighborVp)
        // Styles the tabs created by setupWithViewPager: the selected one in white and the rest in
        // grey. It also turns off long-press, and on API 26 and later the tooltip too.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                updateTabTextView(it, i == binding.tabLayout.selectedTabPosition)
                it.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.view.tooltipText = null
                }
            }
        }

        // Re-colours only the two tabs that change. Reselecting a tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
        // When opened from the collection detail page, the pager jumps to the page whose title
        // equals the transactions string.
        if (callSource == CallSource.CollectionDetailPage) {
            binding.ugcNeighborVp.currentItem = titles.indexOf(getString(R.string.transactions))
        }
    }

    private fun initViewModel() {
        // The observer is tied to this activity's lifecycle, and null emissions are skipped. A map
        // with 2 entries gives a 2-item list and enables Done, while an empty map disables it.
        viewModel.selectedItemsLiveData.observe(this) { selectedItems ->
            selectedItems?.let {
                selectedItemList = it.values.toList()
                binding.btDone.isEnabled = it.isNotEmpty()
            }
        }
    }

    /**
     * The tab_item view is inflated only once per tab, and later calls just recolour it. Its text1
     * view must be a CustomStrokeTextView or the cast throws.
     */
    private fun updateTabTextView(tab: Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_item)
        }

        tab.customView?.let { customView ->
            (customView.findViewById(android.R.id.text1) as CustomStrokeTextView).setTextColor(
                ContextCompat.getColor(this, if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E)
            )
        }
    }

    /**
     * Drops the activity's own references to the page fragments once it is destroyed.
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

    /**
     * These keys are written by launch and read by initData. KEY_SELECTED_ITEM_LIST names the
     * extra in the result Intent.
     */
    companion object {
        const val KEY_DATA_TYPE = "dataType"
        const val KEY_MULTI_SELECT = "multiSelect"
        const val KEY_CALL_SOURCE = "callSource"
        const val KEY_COLLECTION_ID = "collectionId"
        const val KEY_CAN_SELECT = "canSelect"
        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"

        /**
         * Pass a launcher to receive the RESULT_OK selection. Without one the activity is started
         * with no result path, so Done only closes it.
         */
        fun launch(
            context: Context,
            dataType: DataType,
            multiSelect: Boolean,
            canSelect: Boolean,
            collectionId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, UgcManagerActivity::class.java).apply {
                putExtra(KEY_DATA_TYPE, dataType)
                putExtra(KEY_MULTI_SELECT, multiSelect)
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(KEY_COLLECTION_ID, collectionId)
                putExtra(KEY_CAN_SELECT, canSelect)
            }

            // launcher?.launch yields Unit, not null, when a launcher exists, so startActivity
            // runs only when the launcher is null.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
