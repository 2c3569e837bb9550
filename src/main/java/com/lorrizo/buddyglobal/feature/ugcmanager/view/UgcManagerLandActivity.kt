/*
 * Shows a landscape picker for items of one data type, split into two pager tabs: UGC items first,
 * collections second. Launch extras are read once in onCreate and passed into both fragments. The
 * search bar sends a keyword, or a reload, to whichever tab is current. When a
 * "SELECT_UGC_TO_UNITY" event arrives, the activity starts itself again with the selection as an
 * extra; onNewIntent then turns that extra into RESULT_OK and closes the Unity activity stack.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcManagerActivityLandscapeBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionManagerLandFragment
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.login.view.StoreLandRefactorActivity
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel
import com.lorrizo.buddyglobal.feature.unity.manager.UnityActivityStackManager

class UgcManagerLandActivity : BaseActivity() {
    private val binding by lazy {
        UgcManagerActivityLandscapeBinding.inflate(layoutInflater)
    }

    private val selectUgcViewModel by lazy {
        ViewModelProvider(this)[UgcManagerActivityViewModel::class.java]
    }

    /**
     * Pager pages in tab order: index 0 is the UGC fragment and index 1 is the collections
     * fragment. loadPreData and search rely on this order when they dispatch by currentItem.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Created in initView only while still null, so each activity instance builds at most one of
     * each fragment.
     */
    private var selectUgcLandFragment: UgcLandContainerFragment? = null
    private var selectCollectionsLandFragment: CollectionManagerLandFragment? = null

    private var callSource = CallSource.NotDefine

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private var collectionId = ""

    private var dataType = DataType.NotDefine

    private var multiSelect = false

    /**
     * Latest snapshot of the view model's selected values; it stays null until the map is first
     * non-null.
     */
    private var selectedItemList: List<DIYMapDetail>? = null

    private var canSelect = false

    /**
     * Tab index selected after the first layout pass; 0 keeps the first tab.
     */
    private var type = 0

    /**
     * Passed unchanged to both fragments' newInstance.
     */
    private var subType = 0

    /**
     * When true, initView opens the store with toStoreType right after the first layout pass.
     */
    private var toStore = false

    private var toStoreType = 0

    /**
     * initData must run before initView, because initView reads dataType, canSelect, multiSelect
     * and subType to build the fragments and the first tab title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    /**
     * Missing extras fall back to NotDefine, false, 0 or an empty string. The as? casts also turn
     * a serializable of the wrong type into NotDefine.
     */
    private fun initData() {
        dataType = intent.getSerializableExtra(KEY_DATA_TYPE) as? DataType ?: DataType.NotDefine
        multiSelect = intent.getBooleanExtra(KEY_MULTI_SELECT, false)
        callSource = intent.getSerializableExtra(KEY_CALL_SOURCE) as? CallSource ?: CallSource.NotDefine
        collectionId = intent.getStringExtra(KEY_COLLECTION_ID) ?: ""
        canSelect = intent.getBooleanExtra(KEY_CAN_SELECT, false)
        type = intent.getIntExtra(KEY_TYPE, 0)
        subType = intent.getIntExtra(KEY_SUBTYPE, 0)
        toStore = intent.getBooleanExtra(KEY_TOSTORE, false)
        toStoreType = intent.getIntExtra(KEY_TOSTORE_TYPE, 0)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult", "WrongConstant")
    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.ivStore.setOnCustomClickListener {
            StoreLandRefactorActivity.launch(
                this,
                dataType,
                CallSource.StoreSelectLandPage
            )
        }
        initSearchBar()

        // Starts from an empty list, and each fragment is added only when it was just created
        // here.
        fragments.clear()
        if (selectUgcLandFragment == null) {
            selectUgcLandFragment = UgcLandContainerFragment.newInstance(
                dataType,
                canSelect,
                multiSelect,
                CallSource.SelectLandPage,
                subType
            )
            fragments.add(selectUgcLandFragment!!)
        }

        if (selectCollectionsLandFragment == null) {
            selectCollectionsLandFragment = CollectionManagerLandFragment.newInstance(
                dataType,
                canSelect,
                multiSelect,
                CallSource.SelectLandPage,
                subType
            )
            fragments.add(selectCollectionsLandFragment!!)
        }

        // Prop gets the props title; every other data type gets the avatar skin title.
        val titleResId = if (dataType == DataType.Prop) R.string.props else R.string.a_avatar_skin

        binding.ugcNeighborVp.setAdapter(
            MyFragmentPagerAdapter(
                supportFragmentManager,
                arrayOf(getString(titleResId), getString(R.string.collections)),
                fragments
            )
        )
        // The offscreen limit equals the page count (2), so both fragments stay alive across tab
        // switches and search or loadPreData can reach either one.
        binding.ugcNeighborVp.setOffscreenPageLimit(binding.ugcNeighborVp.adapter!!.count)
        binding.tabLayout.setupWithViewPager(binding.ugcNeighborVp)
        // Tabs are styled once up front because the listener below fires only on later selection
        // changes. Long-press and, on API 26 and up, tooltips are switched off.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let {
                updateTabTextView(it, i == binding.tabLayout.selectedTabPosition)
                it.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= 26) {
                    it.view.tooltipText = null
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

        // Posted so the selection runs after the tab layout is laid out. If type has no matching
        // tab, getTabAt returns null and the current tab stays selected.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(type)?.select()
        }

        // The observer is bound to this activity's lifecycle. The event's string payload is
        // carried over unchanged as the KEY_SELECTED_ITEM_LIST extra.
        LiveEventBus.get("SELECT_UGC_TO_UNITY", String::class.java).observe(this) {
            //选择道具后重新打开本页面，由onNewIntent返回结果
            val activityExistsInStack =
                ActivityUtils.isActivityExistsInStack(UgcManagerLandActivity::class.java)

            val intent = Intent(this, UgcManagerLandActivity::class.java)
            if (activityExistsInStack) {
                //已在栈中则移到前台
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            } else {
                //清除其上的页面
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent.putExtra(KEY_SELECTED_ITEM_LIST, it)
            startActivity(intent)
        }

        // Also posted after the first layout pass, so the store opens on top of this page. It
        // always opens with DataType.Prop, whatever dataType this page was given.
        binding.tabLayout.post {
            //需要时直接打开道具商店
            if (toStore) {
                StoreLandRefactorActivity.launch(
                    this@UgcManagerLandActivity,
                    DataType.Prop,
                    CallSource.StoreSelectLandPage,toStoreType
                )
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun initSearchBar() {
        binding.ivSearch.setOnCustomClickListener {
            enterSearchMode(binding.ugcNeighborVp.currentItem)
        }
        binding.tvGlobalSearchCancel.setOnCustomClickListener {
            quickSearchMode()
        }
        binding.ivGlobalSearchDelete.setOnClickListener {
            binding.edtGlobalSearch.setText("")
        }
        // Only onTextChanged acts: the delete icon is visible exactly while the field has text.
        binding.edtGlobalSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                ViewUtils.setVisibilityBud(binding.ivGlobalSearchDelete, s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Returning false leaves the editor's default action handling in place. A blank query
        // reloads the current tab's default data instead of searching.
        binding.edtGlobalSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchContent = binding.edtGlobalSearch.text.toString()
                KeyboardUtils.hideSoftInput(this@UgcManagerLandActivity)
                if (searchContent.isNotEmpty()) {
                    search(searchContent)
                } else {
                    loadPreData()
                }
            }
            false
        }
        // coverView is shown only while the soft keyboard is visible, so a tap anywhere on it just
        // dismisses the keyboard.
        binding.coverView.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.edtGlobalSearch)
        }

        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                binding.coverView.visibility = View.VISIBLE
            } else {
                binding.coverView.visibility = View.GONE
            }
        }
    }

    private fun initViewModel() {
        // A null map is ignored, which keeps the previous list. Otherwise only the map's values
        // are kept, in the map's iteration order.
        selectUgcViewModel.selectedItemsLiveData.observe(this) { selectedMap ->
            selectedMap?.let { map ->
                selectedItemList = map.values.toList()
            }
        }
    }

    /**
     * The tab_item layout is inflated once per tab; later calls only recolor its text1 view, white
     * when selected and grey otherwise.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_item)
        }
        tab.customView?.findViewById<CustomStrokeTextView>(
            android.R.id.text1
        )?.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@UgcManagerLandActivity,
                    if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E
                )
            )
        }
    }

    /**
     * Shows the search layout, focuses the field and opens the keyboard for it.
     */
    private fun enterSearchMode(currIndex: Int) {
        ViewUtils.setVisibilityBud(binding.searchLayout, true)
        binding.edtGlobalSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.edtGlobalSearch)
    }

    /**
     * Resets the search UI, tells other observers through QUICK_SEARCH_MODE that quick search mode
     * is back on, then reloads the current tab's default data.
     */
    private fun quickSearchMode() {
        binding.edtGlobalSearch.setText("")
        binding.edtGlobalSearch.clearFocus()
        ViewUtils.setVisibilityBud(binding.searchLayout, false)
        KeyboardUtils.hideSoftInput(binding.edtGlobalSearch)
        LiveEventBus.get("QUICK_SEARCH_MODE", Boolean::class.java).post(true)
        loadPreData()
    }

    /**
     * Dispatches by pager position: 0 goes to the UGC fragment, 1 goes to the collections
     * fragment, and any other index does nothing.
     */
    private fun loadPreData() {
        if (binding.ugcNeighborVp.currentItem == 0) {
            selectUgcLandFragment?.loadPreData()
        } else if (binding.ugcNeighborVp.currentItem == 1) {
            selectCollectionsLandFragment?.loadPreData()
        }
    }

    /**
     * Uses the same position dispatch as loadPreData, so the keyword only reaches the tab the user
     * is looking at.
     */
    private fun search(keyword: String) {
        if (binding.ugcNeighborVp.currentItem == 0) {
            selectUgcLandFragment?.search(keyword)
        } else if (binding.ugcNeighborVp.currentItem == 1) {
            selectCollectionsLandFragment?.search(keyword)
        }
    }

    /**
     * Overrides the BaseActivity hook so this screen is fixed to landscape.
     */
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onResume() {
        super.onResume()
        // System UI is hidden again on every resume, including a return from the store page.
        UIUtils.hideSystemUI(this)
    }

    /**
     * A missing or empty selection extra is ignored. Otherwise the whole incoming intent becomes
     * the result data, and the stack manager finishes activities with true.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val selectedItemList = intent?.getStringExtra(KEY_SELECTED_ITEM_LIST) ?: ""
        if (selectedItemList.isNotEmpty()) {
            setResult(Activity.RESULT_OK, intent)
            UnityActivityStackManager.finishAllActivities(true)
        }
    }

    /**
     * Extra names shared by launch, initData, the event observer and onNewIntent. Writer and
     * reader always use these constants, so the literal strings only need to stay unique.
     */
    companion object {
        const val KEY_DATA_TYPE = "dataType"

        const val KEY_MULTI_SELECT = "multiSelect"

        const val KEY_CALL_SOURCE = "callSource"

        const val KEY_COLLECTION_ID = "collectionId"

        const val KEY_CAN_SELECT = "canSelect"

        const val KEY_TYPE = "KEY_TYPE"

        const val KEY_SUBTYPE = "KEY_SUBTYPE"

        const val KEY_TOSTORE = "KET_TOSTORE"

        const val KEY_TOSTORE_TYPE = "KEY_TOSTORE_TYPE"

        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"

        /**
         * With a launcher, the result set in onNewIntent comes back to that launcher's callback;
         * without one, the page starts plainly and no result is delivered. callSource and
         * collectionId are not put here, so they keep their defaults in initData.
         */
        @JvmStatic
        fun launch(context: Context,  dataType: DataType, canSelect: Boolean, multiSelect: Boolean, launcher: ActivityResultLauncher<Intent>? = null, type: Int = 0,subType:Int = 0,toStore:Boolean = false,toStoreType:Int = 0) {
            val intent = Intent(context, UgcManagerLandActivity::class.java).apply {
                putExtra(KEY_DATA_TYPE, dataType)
                putExtra(KEY_CAN_SELECT, canSelect)
                putExtra(KEY_MULTI_SELECT, multiSelect)
                putExtra(KEY_TYPE, type)
                putExtra(KEY_SUBTYPE, subType)
                putExtra(KEY_TOSTORE, toStore)
                putExtra(KEY_TOSTORE_TYPE, toStoreType)
            }
            if (launcher != null) {
                launcher.launch(intent)
            }else{
                context.startActivity(intent)
            }
        }

    }


}
