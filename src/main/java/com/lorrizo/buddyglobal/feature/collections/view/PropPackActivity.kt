/*
 * Shows the user's collections as swipeable pages: a single "my collections" page when opened from
 * a prop, cloth, material or NFT detail page, and otherwise two tabs backed by the MyCollections
 * and Likes query types. launch packs the options into the intent, and onCreate reads them back in
 * initData before initView builds the pages from those fields, so that order must hold. When
 * canSelect is set, selection updates from PropPackManageViewModel enable the Done button, which
 * returns the first selected DIYMapDetail as JSON in the activity result. Otherwise a settings
 * button offers a manage action for the page being shown.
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
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ActivityProppackBinding
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.PropPackManageViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import kotlin.collections.emptyList

class PropPackActivity : BaseActivity() {
    private val binding by lazy {
        ActivityProppackBinding.inflate(layoutInflater)
    }

    private val manageViewModel: PropPackManageViewModel by lazy {
        ViewModelProvider(this).get(PropPackManageViewModel::class.java)
    }

    private val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this).get(CollectionsViewModel::class.java)
    }

    /**
     * These defaults stay in place for any extra that initData cannot read.
     */
    private var callSource: CallSource = CallSource.NotDefine
    private var items: List<Item> = emptyList()
    private var queryTypeEnum: QueryTypeEnum = QueryTypeEnum.NotDefine
    private var canSelect: Boolean = false

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val queryTypeEnumList: MutableList<QueryTypeEnum> = mutableListOf()

    /**
     * Held so that a later initView call reuses the same fragment instances instead of creating
     * new ones.
     */
    private var myCollectionsFragment: PropPackFragment? = null
    private var likesFragment: PropPackFragment? = null

    /**
     * Holds the latest selection pushed by the observer in initViewModel; Done uses only its first
     * element.
     */
    private var selectedItemList: List<DIYMapDetail>? = null

    companion object {
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_CAN_SELECT = "canSelect"
        private const val KEY_ITEMS = "items"
        private const val KEY_QUERY_TYPE = "queryType"

        fun launch(
            context: Context,
            items: List<Item> = emptyList(),
            callSource: CallSource = CallSource.NotDefine,
            queryType: QueryTypeEnum = QueryTypeEnum.NotDefine,
            launcher: ActivityResultLauncher<Intent>? = null,
            canSelect: Boolean = false
        ) {
            // The keys here are literals equal to the KEY_ constants read in initData; the item
            // list travels as a Gson JSON string and is parsed back with a TypeToken.
            val intent = Intent(context, PropPackActivity::class.java).apply {
                putExtra(
                    "items",
                    GsonUtils.toJson(items)
                )
                putExtra("callSource", callSource)
                putExtra("queryType", queryType)
                putExtra("canSelect", canSelect)
            }
            // Only the launcher path delivers the RESULT_OK intent set by the Done button back to
            // the caller; startActivity ignores it.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A missing extra yields null, so the elvis supplies NotDefine before the cast.
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        // Falls back to an empty list whenever the helper returns null.
        items = IntentUtils.getExtraListFromJson(intent, KEY_ITEMS, object : TypeToken<List<Item>>(){}.type) ?: emptyList()
        queryTypeEnum = (intent?.getSerializableExtra("queryType") ?: QueryTypeEnum.NotDefine) as QueryTypeEnum
        canSelect = intent?.getBooleanExtra(KEY_CAN_SELECT, false) ?: false
    }

    private fun initView() {
        binding.ivBack.setOnCustomClickListener {
            finish()
        }

        // Cleared first so that repeated setup does not append duplicate pages.
        fragments.clear()
        queryTypeEnumList.clear()

        if (myCollectionsFragment == null) {
            myCollectionsFragment = PropPackFragment.newInstance(items, callSource, QueryTypeEnum.MyCollections, canSelect)
        }
        // MyCollections is always page 0, so queryTypeEnumList and fragments stay index-aligned.
        fragments.add(myCollectionsFragment!!)
        queryTypeEnumList.add(QueryTypeEnum.MyCollections)

        var mTitles: Array<String>
        // For these four detail sources only one page exists and the tab row is hidden.
        if (callSource == CallSource.PropDetailPage
            || callSource == CallSource.ClothDetailPage
            || callSource == CallSource.MaterialDetailPage
            || callSource == CallSource.NftDetailPage) {
            mTitles = arrayOf(getString(R.string.a_uppercase_my_collections))
            binding.tabLayout.visibility = View.GONE
        }else {
            // Titles pair by index with the fragments: "published" labels the MyCollections page
            // and "Likes" labels the Likes page.
            mTitles = arrayOf(getString(R.string.a_published), getString(R.string.string_Likes))

            binding.tabLayout.visibility = View.VISIBLE

            if (likesFragment == null) {
                likesFragment = PropPackFragment.newInstance(items, callSource, QueryTypeEnum.Likes, canSelect)
            }
            fragments.add(likesFragment!!)
            queryTypeEnumList.add(QueryTypeEnum.Likes)
        }

        val adapter = MyFragmentPagerAdapter(supportFragmentManager, mTitles, fragments)
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count (1 or 2) keeps every page's fragment alive while
        // swiping.
        binding.viewPager.offscreenPageLimit= adapter.count
        initTabLayout()
        // indexOf gives -1 when the requested type has no page, for example NotDefine, or Likes in
        // single-page mode.
        binding.viewPager.currentItem = queryTypeEnumList.indexOf(queryTypeEnum)

        // Done and settings are shown exclusively: canSelect true shows Done only, false shows
        // settings only.
        binding.btDone.visibility = if(canSelect) View.VISIBLE else View.GONE
        binding.ivSetting.visibility = if(canSelect) View.GONE else View.VISIBLE

        // Starts disabled and unclickable until the observer reports a non-empty selection.
        binding.btDone.setBtnIsEnable(isEnable = false, btnCanClick = false)

        binding.btDone.setOnCustomClickListener {
            // With no selection, or an empty one, the click does nothing; loading is shown and
            // hidden around synchronous work just before finishing.
            selectedItemList?.firstOrNull()?.let {
                binding.btDone.showLoading()
                val intent = Intent().apply {
                    // Despite the key's plural name, the payload is a single DIYMapDetail
                    // serialized to JSON.
                    putExtra("selectedItemList", GsonUtils.toJson(it))
                }
                setResult(Activity.RESULT_OK, intent)
                binding.btDone.hideLoading()
                finish()
            }
        }

        binding.ivSetting.setOnCustomClickListener {
            val items = mutableListOf<CommonBottomDialog.BottomItem>().apply {
                add(
                    CommonBottomDialog.BottomItem(
                        this@PropPackActivity.getString(R.string.manage),
                        false,
                        View.OnClickListener {
                            // The current page index selects both the query type and the title,
                            // which works because both lists were filled in the same order.
                            CollectionsManageActivity.launch(this@PropPackActivity,
                                queryType = queryTypeEnumList[binding.viewPager.currentItem],
                                title = mTitles[binding.viewPager.currentItem])
                        }))
            }
            CommonBottomDialog.show(this, items, true)
        }
    }

    private fun initViewModel() {
        // Null emissions are ignored; for example, a map with two entries enables Done, and an
        // empty map disables it again.
        manageViewModel.selectedItemsLiveData.observe(this) {
            it?.let {
                selectedItemList = it.values.toList()
                binding.btDone.setBtnIsEnable(it.isNotEmpty(), it.isNotEmpty())
            }
        }

        // Clears any loading state on Done when the collection info request fails.
        viewModel.getCollectionInfoFailedLiveData.observe(this) {
            binding.btDone.hideLoading()
        }
    }

    private fun initTabLayout() {
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            null,
            object : NoRedDotAdapter() {
                // The selected tab's text is white and every other tab's text is grey.
                override fun updateTabView(view: View, isSelect: Boolean, position: Int) {

                    view.findViewById<CustomStrokeTextView>(android.R.id.text1).apply {
                        setTextColor(
                            ContextCompat.getColor(
                                this@PropPackActivity,
                                if (isSelect) {
                                    R.color.color_FFFFFF
                                } else {
                                    R.color.color_9E9E9E
                                }
                            )
                        )
                    }
                }

                // The layout must contain a CustomStrokeTextView with id android.R.id.text1, or
                // the lookup in updateTabView finds nothing.
                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }
            }
        )
    }
}
