/*
 * A store search screen that sends one keyword to three result fragments, shown as tabs in a
 * ViewPager. It fires all three searches when the keyboard's search action is pressed. Loading
 * state hides the pager and tabs until a fragment reports that it has finished. Clearing the text
 * hides the results again. A block overlay covers the screen while the soft keyboard is up, and
 * tapping it closes the keyboard.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.StoreSearchActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType

class UgcStoreSearchActivity : BaseActivity() {

    /**
     * The binding is inflated lazily on first access, which happens in onCreate through
     * setContentView.
     */
    private val binding: StoreSearchActivityBinding by lazy { StoreSearchActivityBinding.inflate(layoutInflater) }

    /**
     * Filled from the KEY_FROM extra, which defaults to 0 when launch was not used.
     */
    private var currentPosition: Int = 0

    private var globalSearchClothFragment: GlobalSearchClothFragment? = null

    private var globalSearchMaterialFragment: GlobalSearchMaterialFragment? = null

    /**
     * A second GlobalSearchMaterialFragment, built with DataType.Material, that backs the third
     * tab.
     */
    private var globalSearchMaterialPaintingFragment: GlobalSearchMaterialFragment? = null

    /**
     * The list order (material, cloth, painting) must match the title order (props, clothing,
     * a_material) given to the pager adapter.
     */
    private var fragments = mutableListOf<Fragment>()

    /**
     * Starts at 2 and is overwritten with the position each time the tab adapter updates a tab
     * view.
     */
    private var currentSearchType = 2

    companion object {
        const val KEY_FROM = "from"

        fun launch(context: Context, currentPosition: Int) {
            val intent = Intent(context, UgcStoreSearchActivity::class.java)
            intent.putExtra(KEY_FROM, currentPosition)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData runs first so the intent extra is read before the views are set up.
        initData()
        initViewModel()
        initView()
        initRecyclerView()

    }

    private fun initData() {
        currentPosition = intent.getIntExtra(KEY_FROM, 0)
    }

    private fun initViewModel() {

    }

    private fun initView() {
        binding.tvGlobalSearchCancel.setOnClickListener {
            finish()
        }
        // The delete icon shows only while there is text. INVISIBLE keeps its layout space, so the
        // field does not shift.
        binding.edtGlobalSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivGlobalSearchDelete.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }

        })
        binding.ivGlobalSearchDelete.setOnClickListener {
            // Setting empty text also fires the second watcher, which hides the results and tabs.
            binding.edtGlobalSearch.setText("")
        }
        // The keyboard is hidden on every search action. An empty keyword does nothing more.
        // Otherwise the loader starts and all three fragments search at once, with the cloth
        // search given 0 as its second argument. Returning false lets the editor do its default
        // handling as well.
        binding.edtGlobalSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.edtGlobalSearch.text.toString()
                KeyboardUtils.hideSoftInput(this)
                if (keyword.isNotEmpty()) {
                    showLoading(true)
                    globalSearchMaterialFragment?.search(keyword)
                    globalSearchClothFragment?.search(keyword, 0)
                    globalSearchMaterialPaintingFragment?.search(keyword)
                }
            }
            false
        }
        // This only hides the results. They become visible again only through showLoading(false)
        // after a later search finishes.
        binding.edtGlobalSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.globalSearchResultVp.visibility = View.INVISIBLE
                    binding.tabLayout.visibility = View.INVISIBLE
                }

            }

        })
        // The block overlay follows the keyboard state: it is visible while the soft input is
        // shown and gone otherwise.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.block.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }
        binding.block.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        // The null checks create each fragment once per activity instance. Each fragment's
        // onFinished ends loading, so whichever search finishes first reveals the results.
        if (null == globalSearchMaterialFragment) {
            globalSearchMaterialFragment = GlobalSearchMaterialFragment().apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        this@UgcStoreSearchActivity.showLoading(false)
                    }

                })
            }
        }
        if (null == globalSearchClothFragment) {
            globalSearchClothFragment = GlobalSearchClothFragment().apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        this@UgcStoreSearchActivity.showLoading(false)
                    }

                })
            }
        }
        if (null == globalSearchMaterialPaintingFragment) {
            globalSearchMaterialPaintingFragment = GlobalSearchMaterialFragment(DataType.Material).apply {
                setGlobalSearchCallback(object : GlobalSearchCallback {
                    override fun onFinished() {
                        this@UgcStoreSearchActivity.showLoading(false)
                    }

                })
            }
        }
        // Clearing first keeps the list at exactly three fragments if this code runs again.
        fragments.clear()
        // These cannot be null here because the blocks above just assigned them.
        fragments.add(globalSearchMaterialFragment!!)
        fragments.add(globalSearchClothFragment!!)
        fragments.add(globalSearchMaterialPaintingFragment!!)

        val myFragmentPagerAdapter = MyFragmentPagerAdapter(
            supportFragmentManager,
            arrayOf(
                getString(R.string.props),
                getString(R.string.clothing),
                getString(R.string.a_material),
            ),
            fragments
        )
        binding.globalSearchResultVp.adapter = myFragmentPagerAdapter
        // With three pages, a limit of 3 keeps every page alive instead of destroying the ones off
        // screen.
        binding.globalSearchResultVp.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(
            binding.globalSearchResultVp,
            null,
            object : NoRedDotAdapter() {
                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }

                override fun updateTabView(
                    view: View,
                    isSelect: Boolean,
                    position: Int
                ) {
                    // The selected tab's text is white and the others are grey.
                    view.findViewById<CustomStrokeTextView>(android.R.id.text1).apply {
                        setTextColor(
                            if (isSelect) {
                                ContextCompat.getColor(this@UgcStoreSearchActivity, R.color.color_FFFFFF)
                            } else {
                                ContextCompat.getColor(
                                    this@UgcStoreSearchActivity,
                                    R.color.color_9E9E9E
                                )
                            }
                        )
                    }
                    currentSearchType = position
                }

            }
        )
        // Tab 1, the clothing tab, starts out selected.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
    }

    /**
     * true hides the pager and tabs and spins the loader image. false shows them again and stops
     * the animation. For example, a search calls this with true, then the first fragment's
     * onFinished calls it with false.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.globalSearchResultVp.visibility = View.INVISIBLE
            binding.tabLayout.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            binding.globalSearchResultVp.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }

    private fun initRecyclerView() {

    }
}
