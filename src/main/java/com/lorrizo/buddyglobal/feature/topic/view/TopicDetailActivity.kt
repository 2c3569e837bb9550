/*
 * Shows one hashtag's detail screen: a header with cover, name and visit count, and a tab strip
 * over five pages of content for that hashtag. onCreate's order matters, because initData must
 * fill hashTagId and hashTagJumpType before initView creates the fragments with that id and picks
 * the starting page. The observer is registered before getTopicDetail is requested. The hashtag
 * name that the observer stores is later read by the join button's click handler to prefill a new
 * collection.
 */
package com.lorrizo.buddyglobal.feature.topic.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.TopicDetailActivityBinding
import com.lorrizo.buddyglobal.feature.collections.view.CreateCollectionNewActivity
import com.lorrizo.buddyglobal.feature.collections.view.TopicCollectionsFragment
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicDetailViewModel

class TopicDetailActivity : BaseActivity() {
    companion object {
        private const val KEY_HASH_TAG_ID = "hashTagId"
        private const val KEY_HASH_TAG_JUMP_TYPE = "hashtagJumpType"

        /**
         * Starts the screen with the hashtag id and the page to open on. The default Map opens the
         * personal experiences page at index 0.
         */
        fun toTopicDetail(
            context: Context,
            hashTagId: String,
            hashTagJumpType: HashTagJumpType = HashTagJumpType.Map
        ) {
            context.startActivity(Intent(context, TopicDetailActivity::class.java).apply {
                putExtra(KEY_HASH_TAG_ID, hashTagId)
                // The jump type travels as a Serializable extra and is read back with
                // getSerializableExtra in initData.
                putExtra(KEY_HASH_TAG_JUMP_TYPE, hashTagJumpType)
            })
        }
    }

    /**
     * Tab position threshold in pixels, compared against the tab layout's on-screen y in the
     * scroll listener.
     */
    private var topBarHeight: Int = 0
    private var hashTagId = ""
    /**
     * Stays empty until the view model delivers the hashtag, so an early join click would prefill
     * just "# ".
     */
    private var hashTagName = ""
    private var hashTagJumpType = HashTagJumpType.Map

    private val binding by lazy { TopicDetailActivityBinding.inflate(layoutInflater) }

    private val fragments = mutableListOf<Fragment>()
    /**
     * Maps a HashTagJumpType value to a pager index. initView fills it, so the add order decides
     * the indexes: Map 0, COLLECTION 1, Prop 2, Clothes 3, Material 4.
     */
    private val positionMap = mutableMapOf<Int, Int>()

    private val viewModel by lazy { ViewModelProvider(this)[TopicDetailViewModel::class.java] }
    private lateinit var experiencesFragment: TopicUgcListFragment
    private lateinit var clothingFragment: TopicUgcListFragment
    private lateinit var topicPropsFragment: TopicUgcListFragment
    private lateinit var materialFragment: TopicUgcListFragment
    private lateinit var collectionsFragment: TopicCollectionsFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // The data type is always Map here, whichever page the screen opened on.
        viewModel.getTopicDetail(DataType.Map.value, hashTagId, true)
    }

    private fun initData() {
        // A missing id becomes an empty string, and the fragments are still created with it.
        hashTagId = intent?.getStringExtra(KEY_HASH_TAG_ID) ?: ""
        // The nullable cast lets an absent extra fall back to Map.
        hashTagJumpType =
            intent?.getSerializableExtra(KEY_HASH_TAG_JUMP_TYPE) as HashTagJumpType? ?: HashTagJumpType.Map
    }

    private fun initView() {
        topBarHeight = SizeUtils.toBudPx(74)
        binding.ivTopicDetailBack.setOnClickListener {
            finish()

        }

        // Clearing first keeps the list at exactly the five pages added below.
        fragments.clear()
        experiencesFragment =
            TopicUgcListFragment.newInstance(
                hashTagId, DataType.Map.value
            )
        topicPropsFragment =
            TopicUgcListFragment.newInstance(
                hashTagId, DataType.Prop.value
            )
        clothingFragment =
            TopicUgcListFragment.newInstance(
                hashTagId, DataType.Clothes.value
            )
        materialFragment =
            TopicUgcListFragment.newInstance(
                hashTagId, DataType.Material.value
            )

        collectionsFragment = TopicCollectionsFragment.newInstance(hashTagId)

        fragments.add(experiencesFragment)
        // Reading lastIndex right after each add records the index of the fragment just added.
        positionMap[HashTagJumpType.Map.value] = fragments.lastIndex
        fragments.add(collectionsFragment)
        positionMap[HashTagJumpType.COLLECTION.value] = fragments.lastIndex
        fragments.add(topicPropsFragment)
        positionMap[HashTagJumpType.Prop.value] = fragments.lastIndex
        fragments.add(clothingFragment)
        positionMap[HashTagJumpType.Clothes.value] = fragments.lastIndex
        fragments.add(materialFragment)
        positionMap[HashTagJumpType.Material.value] = fragments.lastIndex

        // The adapter pairs titles with fragments by index, so this order must match the add order
        // above.
        val titleList = arrayOf(
            getString(R.string.personal_experiences),
            getString(R.string.collections),
            getString(R.string.props),
            getString(R.string.clothing),
            getString(R.string.a_material)
        )
        val adapter =
            MyFragmentPagerAdapter(supportFragmentManager, titleList, fragments, true)
        binding.idStickynavlayoutViewpager.adapter = adapter
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate any fragment.
        binding.idStickynavlayoutViewpager.offscreenPageLimit = adapter.count
        binding.tabLayout.setupWithViewPager(binding.idStickynavlayoutViewpager)

        // The selection listener only fires on later changes, so this pass gives each tab its
        // custom view and starting colour. It also disables long press and, on API 26 and above,
        // the tooltip.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                updateTabTextView(it, i == binding.tabLayout.selectedTabPosition)
                it.view.setLongClickable(false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, _, _, _ ->
            val location = intArrayOf(0, 0)
            binding.tabLayout.getLocationOnScreen(location)
            // Show the compact title bar once the tabs reach the top bar
            if (location[1] <= topBarHeight) {
                binding.tvTopicDetailTitle.visibility = View.VISIBLE
                binding.vTopicDetailTopbar.visibility = View.VISIBLE
                // A sticky offset equal to the top bar height pins the tabs just below the
                // now-visible bar. The offset returns to 0 when the bar is hidden.
                binding.scrollerLayout.setStickyOffset(SizeUtils.toBudPx(74))
            } else {
                binding.tvTopicDetailTitle.visibility = View.INVISIBLE
                binding.vTopicDetailTopbar.visibility = View.INVISIBLE
                binding.scrollerLayout.setStickyOffset(0)
            }
        }
        binding.tvJoinTopic.setBtnIsEnable(true)
        binding.tvJoinTopic.setOnCustomClickListener {
            // The page is matched by identity against the stored collections fragment, and every
            // other page ignores the click.
            when (fragments[binding.idStickynavlayoutViewpager.currentItem]) {
                collectionsFragment -> {
                    CreateCollectionNewActivity.launch(
                        this,
                        items = emptyList(),
                        placeHolder = "#$hashTagName "
                    )
                }

                else -> {

                }
            }
        }
        // Set after the adapter is attached so the index exists. An unmapped jump type falls back
        // to page 0, while COLLECTION opens page 1.
        binding.idStickynavlayoutViewpager.currentItem =
            positionMap[hashTagJumpType.value] ?: 0
    }

    private fun initViewModel() {
        // Besides filling the header, each emission stores the name for the join button.
        viewModel.getHashTagLiveData.observe(this@TopicDetailActivity) {
            hashTagName = it.hashtagName
            val hashtagCover = it.hashtagCover
            val hashtagName = it.hashtagName
            val hashtagVisits = it.hashtagVisits

            // An empty cover URL skips loading and leaves whatever image the view already holds.
            if (hashtagCover.isNotEmpty()) {
                Glide.with(this).load(hashtagCover)
                    .into(binding.ivNewTopicImage)
            }
            // This always uses the plural visits label, unlike the list adapter.
            binding.tvNewTopicJoin.text =
                "${hashtagVisits.toBudCommonNumString()} ${getString(R.string.str_visits)}"
            binding.tvNewTopicTitle.text = "#$hashtagName"
            binding.tvTopicDetailTitle.text = "#$hashtagName"
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        // The tab_item layout is inflated only on the first call for a tab, and later calls reuse
        // it.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_item)
        }

        // The label is looked up by android.R.id.text1 inside tab_item, and a null result is
        // skipped quietly.
        val tabTextView =
            tab.customView?.findViewById<CustomStrokeTextView>(android.R.id.text1)
        tabTextView?.setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelected) R.color.color_FFFFFF else R.color.color_9E9E9E
            )
        )
    }
}
