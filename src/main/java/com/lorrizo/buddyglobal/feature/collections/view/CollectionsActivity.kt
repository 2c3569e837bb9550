/*
 * Shows the user's collections as pages in a ViewPager with tabs, and in selection mode returns
 * one chosen collection to the caller. launch packs the items, call source, query type and
 * selection flag into the intent, and initData reads them back. initView then builds the fragments
 * and their titles, and initViewModel wires the LiveData observers. Calls from the detail pages
 * get one untabbed page; every other call source gets three pages. The selection that
 * CollectionsManageViewModel publishes is stored in selectedItemList, and the Done button
 * serializes it into the result intent.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.NoRedDotAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityCollectionsBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsManageViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource

class CollectionsActivity : BaseActivity() {

    private val binding: ActivityCollectionsBinding by lazy {
        ActivityCollectionsBinding.inflate(layoutInflater)
    }

    private val manageViewModel: CollectionsManageViewModel by lazy {
        ViewModelProvider(this).get(CollectionsManageViewModel::class.java)
    }

    private val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this).get(CollectionsViewModel::class.java)
    }

    private var callSource: CallSource = CallSource.NotDefine

    private var items: List<Item> = emptyList()

    private var queryTypeEnum: QueryTypeEnum = QueryTypeEnum.NotDefine

    private var canSelect = false

    private val fragments = mutableListOf<Fragment>()

    private val queryTypeEnumList = mutableListOf<QueryTypeEnum>()

    private var myCollectionsFragment: CollectionsFragment? = null

    private var favoritesFragment: CollectionsFragment? = null

    private var likesFragment: CollectionsFragment? = null

    private var selectedItemList: List<CollectionData>? = null

    /**
     * initData must run before initView, because initView reads callSource, items, queryTypeEnum
     * and canSelect to build the pages and buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A missing extra falls back to NotDefine. An extra of any other Serializable type would
        // make the cast throw ClassCastException.
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        // The items arrive as a JSON string and are decoded with a TypeToken. A missing or
        // undecodable extra that yields null becomes an empty list.
        items = IntentUtils.getExtraListFromJson<Item>(intent, KEY_ITEMS, object : TypeToken<List<Item>>() {}.type) ?: emptyList()
        queryTypeEnum = (intent?.getSerializableExtra(KEY_QUERY_TYPE) ?: QueryTypeEnum.NotDefine) as QueryTypeEnum
        canSelect = intent?.getBooleanExtra(KEY_CAN_SELECT, false) ?: false
    }

    private fun initView() {
        binding.ivBack.setOnCustomClickListener {
            finish()
        }

        // Both lists are rebuilt from scratch, while the null checks below reuse any fragment
        // already created. This keeps fragments, queryTypeEnumList and titles index-aligned.
        fragments.clear()
        queryTypeEnumList.clear()

        if (myCollectionsFragment == null) myCollectionsFragment =
            CollectionsFragment.newInstance(
                items,
                callSource,
                QueryTypeEnum.MyCollections,
                canSelect
            )

        fragments.add(myCollectionsFragment!!)
        queryTypeEnumList.add(QueryTypeEnum.MyCollections)

        // titles[i] labels fragments[i], whose type is queryTypeEnumList[i]. The three must stay
        // in the same order.
        val titles: Array<String>
        // Detail pages only show the user's own collections, without tabs
        if (callSource == CallSource.PropDetailPage
            || callSource == CallSource.ClothDetailPage
            || callSource == CallSource.MaterialDetailPage
            || callSource == CallSource.NftDetailPage
        ) {
            titles = arrayOf(getString(R.string.a_uppercase_my_collections))
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE

            if (likesFragment == null) likesFragment = CollectionsFragment.newInstance(
                items,
                callSource,
                QueryTypeEnum.Likes,
                canSelect
            )
            fragments.add(likesFragment!!)
            queryTypeEnumList.add(QueryTypeEnum.Likes)
            if (favoritesFragment == null) favoritesFragment =
                CollectionsFragment.newInstance(
                    items,
                    callSource,
                    QueryTypeEnum.Favorites,
                    canSelect
                )
            fragments.add(favoritesFragment!!)
            queryTypeEnumList.add(QueryTypeEnum.Favorites)


            // The order follows the add calls above: index 0 is MyCollections, labelled with the
            // published string, then 1 is Likes and 2 is Favorites.
            titles = arrayOf(
                getString(R.string.a_published),
                getString(R.string.string_Likes),
                getString(R.string.str_favorites)
            )
        }

        val adapter = MyFragmentPagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count keeps every page's fragment alive while swiping.
        // That is three pages normally, or one on detail pages.
        binding.viewPager.offscreenPageLimit = adapter.count
        initTabLayout()

        // indexOf returns -1 when the requested type has no page, for example the NotDefine
        // default, or Likes when called from a detail page. Favorites from any other source gives
        // index 2.
        binding.viewPager.currentItem = queryTypeEnumList.indexOf(queryTypeEnum)

        binding.btDone.visibility = if (canSelect) View.VISIBLE else View.GONE
        binding.ivSetting.visibility = if (canSelect) View.GONE else View.VISIBLE
        // Done starts disabled. The selectedItemsLiveData observer enables it only while the
        // selection is non-empty.
        binding.btDone.setBtnIsEnable(false, false)
        binding.btDone.setOnCustomClickListener {
            // Only the first selected entry's collection is returned, even if several are
            // selected. The click does nothing when the selection is null or empty, or when its
            // collection is null.
            selectedItemList?.firstOrNull()?.collection?.apply {
                binding.btDone.showLoading()
                val collectionInfo = this.toFeedCollectionInfo()
                // The caller receives a JSON list holding exactly one converted collection, under
                // the key "selectedItemList".
                val intent = Intent().apply {
                    putExtra(
                        "selectedItemList",
                        GsonUtils.toJson(listOf(collectionInfo))
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                binding.btDone.hideLoading()
                finish()
            }
        }

        binding.ivSetting.setOnCustomClickListener {
            // This local list shadows the items field that holds the intent's items.
            val items = ArrayList<CommonBottomDialog.BottomItem>()

            items.add(
                CommonBottomDialog.BottomItem(
                    title = getString(R.string.manage),
                    danger = false,
                    clickListener = View.OnClickListener {
                        // The current page index picks both the query type and the title, which
                        // relies on the two lists being aligned.
                        CollectionsManageActivity.launch(
                            this,
                            queryType = queryTypeEnumList[binding.viewPager.currentItem],
                            title = titles[binding.viewPager.currentItem]
                        )
                    }
                )
            )

            CommonBottomDialog.show(
                this,
                menus = items
            )
        }

    }

    private fun initViewModel() {
        // Null emissions are ignored. The map's values become selectedItemList in the map's
        // iteration order, and that order decides which entry Done treats as first.
        manageViewModel.selectedItemsLiveData.observe(this) { selectedItems ->
            selectedItems?.let {
                this.selectedItemList = selectedItems.values.toList()
                binding.btDone.setBtnIsEnable(
                    selectedItems.isNotEmpty(),
                    selectedItems.isNotEmpty()
                )
            }
        }

        // Any failure to fetch collection info clears the Done button's loading state.
        viewModel.getCollectionInfoFailedLiveData.observe(this) {
            binding.btDone.hideLoading()
        }
    }

    private fun initTabLayout() {
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            null,
            object : NoRedDotAdapter() {
                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }

                // A selected tab's text is white (color_FFFFFF) and the others are gray
                // (color_9E9E9E).
                override fun updateTabView(itemView: View, isSelected: Boolean, position: Int) {
                    itemView.findViewById<CustomStrokeTextView>(android.R.id.text1).setTextColor(
                        ContextCompat.getColor(
                            this@CollectionsActivity,
                            if (isSelected) com.lorrizo.baseui.R.color.color_FFFFFF else com.lorrizo.baseui.R.color.color_9E9E9E
                        )
                    )
                }
            }
        )
    }

    companion object {

        /**
         * initData reads these same keys, so changing one here must be matched there.
         */
        private const val KEY_ITEMS = "items"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_QUERY_TYPE = "queryType"
        private const val KEY_CAN_SELECT = "canSelect"

        fun launch(
            context: Context,
            items: List<Item> = emptyList(),
            callSource: CallSource = CallSource.NotDefine,
            queryType: QueryTypeEnum = QueryTypeEnum.NotDefine,
            launcher: ActivityResultLauncher<Intent>? = null,
            canSelect: Boolean = false,
        ) {
            val intent = Intent(context, CollectionsActivity::class.java).apply {
                // The items go in as JSON, while the enums go in as Serializable extras and the
                // flag as a boolean.
                putExtra(KEY_ITEMS, GsonUtils.toJson(items))
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(KEY_QUERY_TYPE, queryType)
                putExtra(KEY_CAN_SELECT, canSelect)
            }

            // Only a launcher receives the RESULT_OK intent that the Done button sets. Without
            // one, startActivity opens the screen with no result callback.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
