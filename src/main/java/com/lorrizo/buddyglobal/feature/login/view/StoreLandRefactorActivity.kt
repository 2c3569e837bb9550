/*
 * Shows a landscape store screen with a single-tab pager and a search overlay. The tab's child
 * fragment and title come from the call source and data type, which are read from the intent
 * extras set by launch. initData must run before initView: the pager adapter consumes the
 * fragments and titles it fills, and the lazy search fragment reads dataType and callSource on its
 * first access. enterSearchMode and quitSearchMode switch visibility between the pager and tabs
 * and the search bar and container, which holds a UgcSearchLandFragment.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.ViewUtils.setVisibilityBud
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.StoreLandRefactorActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.props.view.UgcSearchLandFragment

class StoreLandRefactorActivity : BaseActivity() {

    private val binding by lazy { StoreLandRefactorActivityBinding.inflate(layoutInflater) }

    private var fragments = listOf<Fragment>()

    /**
     * Reuses the fragment already in the container when the activity is recreated, so restoring
     * state does not create a second copy. It must not be touched before initData, because it
     * captures dataType and callSource when first built.
     */
    private val searchFragment by lazy {
        supportFragmentManager.findFragmentById(binding.container.id) as? UgcSearchLandFragment
            ?: UgcSearchLandFragment.newInstance(dataType, callSource)
    }

    private var titles = arrayOf<String>()

    private var callSource = CallSource.NotDefine

    /**
     * Index of the tab to select once the layout has run. It defaults to 0.
     */
    private var type = 0
    private var dataType = DataType.NotDefine

    /**
     * Tab titles by data type. Any type not listed here gets an empty title in initData.
     */
    private val dataTabTextMap: Map<DataType, String> by lazy() {
        mapOf(
            DataType.Prop to getString(R.string.props),
            DataType.Clothes to getString(R.string.a_avatar_skin),
            DataType.Material to getString(R.string.a_material),
        )
    }

    /**
     * Code strings passed as the child fragment's dataType. Unmapped types fall back to "18" in
     * initData, the same code as Prop.
     */
    private val dataTypeMap: Map<DataType, String> by lazy() {
        mapOf(
            DataType.Prop to "18",
            DataType.Clothes to "19",
            DataType.Material to "22",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        // A missing extra falls back to NotDefine before the cast.
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        dataType = (intent.getSerializableExtra(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType
        type = intent.getIntExtra(KEY_TYPE, 0)

        // Case trace: UnityMaterialPage with Material gives "22" and the a_material title. Clothes
        // from any source gives "19" and a_avatar_skin. NotDefine gives "18" and an empty title.
        if (callSource == CallSource.UnityMaterialPage && dataType == DataType.Material) {
            fragments = listOf<Fragment>(StoreForYouChildFragment.newInstance(dataType = "22", callSource, isLandscape = true))
            titles = arrayOf(
                getString(R.string.a_material),
            )
        } else {
            fragments = listOf<Fragment>(StoreForYouChildFragment.newInstance(dataTypeMap[dataType] ?: "18", callSource, isLandscape = true))
            titles = arrayOf(
                dataTabTextMap[dataType] ?: "",
            )
        }
    }

    private fun initView() {
        binding.apply {
            storeVp.adapter = MyFragmentPagerAdapter(supportFragmentManager, titles, fragments)
            // Keeps every page alive. With the single tab built in initData, the limit is 1.
            storeVp.offscreenPageLimit = titles.size
            storeVp.currentItem = if (callSource == CallSource.UnityMaterialPage && dataType == DataType.Material) 1 else 0
            tabLayout.setupWithViewPager(storeVp)
            // Gives each tab its colored custom view and disables long-press. The tooltip API
            // exists only on Android O and later, hence the version check.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.let {
                    updateTabTextView(it, i == tabLayout.selectedTabPosition)
                    tab.view.isLongClickable = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tab.view.tooltipText = null
                    }
                }
            }

            // Keeps tab colors in step with selection after the initial pass above.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // The search entry is hidden only for the Material data type.
            search.setVisibilityBud(!(dataType == DataType.Material))

            search.setOnCustomClickListener {
                enterSearchMode()
            }

            backBtn.setOnCustomClickListener {
                if (callSource == CallSource.UnityMaterialPage) {
                    if (dataType == DataType.Material) {
                    }
                }
                finish()
            }

            searchBar.tvCancel.setOnCustomClickListener {
                quitSearchMode()
            }

            // Empties the input and drops the results already shown.
            searchBar.ivClear.setOnClickListener {
                searchBar.etInput.setText("")
                searchFragment?.clearSearch()
            }

            searchBar.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // The clear icon is visible only while the input has text.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    searchBar.ivClear.setVisibilityBud(s.isNotEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // Only the IME search action runs a query. Returning false lets the editor's default
            // action handling continue.
            searchBar.etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchText = searchBar.etInput.text.toString()
                    KeyboardUtils.hideSoftInput(this@StoreLandRefactorActivity)
                    searchFragment.search(searchText)
                }
                false
            }
        }

        // Adds the search fragment only if it is not already attached, for example after a
        // restore. Whether it is seen depends on the container's visibility, not on this
        // transaction.
        if (!searchFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, searchFragment)
                .show(searchFragment)
                .commit()
        }

        // Posting waits until the tabs exist after layout. getTabAt returns null for an
        // out-of-range type, so for example type 1 with one tab selects nothing. System UI is
        // hidden again here as well.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(type)?.select()
            UIUtils.hideSystemUI(this)
        }

    }

    /**
     * Reverses enterSearchMode. It also clears the text, focus, keyboard and results, so
     * re-entering starts empty.
     */
    private fun quitSearchMode() {
        binding.searchBar.root.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.storeVp.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.grayLine.visibility = View.VISIBLE
        binding.searchBar.etInput.setText("")
        binding.searchBar.etInput.clearFocus()
        KeyboardUtils.hideSoftInput(binding.searchBar.etInput)
        searchFragment?.clearSearch()
    }

    /**
     * Hides the pager and tabs and shows the search bar and container. The gray line is made
     * INVISIBLE rather than GONE, so it keeps its space.
     */
    private fun enterSearchMode() {
        binding.searchBar.root.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        binding.storeVp.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.grayLine.visibility = View.INVISIBLE
        binding.searchBar.etInput.requestFocus()
        KeyboardUtils.showSoftInput(binding.searchBar.etInput)
    }

    /**
     * Locks the screen to landscape through the BaseActivity hook.
     */
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Inflates tab_item only once per tab, then colors its text1 view: color_FFFFFF when selected,
     * color_9E9E9E otherwise.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_item)
        }
        tab.customView?.apply {
            val tvTitle = findViewById<CustomStrokeTextView>(android.R.id.text1)
            tvTitle.setTextColor(ContextCompat.getColor(this@StoreLandRefactorActivity, if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E))
        }
    }

    /**
     * Hides the system UI again on every resume, since returning to the screen can bring the bars
     * back.
     */
    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (callSource == CallSource.UnityMaterialPage) {
            if (dataType == DataType.Material) {
            }
        }
    }

    companion object {
        const val KEY_CALL_SOURCE = "key_call_source"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_DATA_TYPE = "key_data_type"

        @JvmStatic
        fun launch(context: Context, dataType: DataType, callSource: CallSource = CallSource.NotDefine, type: Int = 0) {
            Intent(context, StoreLandRefactorActivity::class.java).apply {
                this.putExtra(KEY_CALL_SOURCE, callSource)
                this.putExtra(KEY_DATA_TYPE, dataType)
                this.putExtra(KEY_TYPE, type)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
