/*
 * A landscape screen lets the user pick a map from four tabbed lists in a ViewPager, then posts
 * the chosen map's id, name and cover as JSON on the event bus and closes. The selection is kept
 * in mapList. addMapToList appends to it. buttonClick enables the done button only when the list
 * holds an entry. clearSelectedStatus empties it and asks each tab fragment to clear its own
 * marks. A page listener and a tab callback keep the indicator and the pager on the same index in
 * both directions.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorrizo.baseui.customview.CommonFourTabLayout
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UnitySelectMapLandActivityBinding
import com.lorrizo.buddyglobal.feature.unity.data.SelectMapToUnityReq

class UnitySelectMapLandActivity : BaseLandActivity() {

    private val toUid: String =  MMKVUtils.getCustomLocalUid()
    private var myExperiencesListFragment: MyExperiencesListFragment? = null
    private var likesListFragment: LikesListFragment? = null
    private var favoritesListFragment: FavoritesListFragment? = null
    private var visitsListFragment: VisitsListFragment? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Only the first entry is sent on done, so later or duplicate entries have no effect unless
     * the list is cleared first.
     */
    private val mapList = ArrayList<DIYMapDetail>()

    private val binding by lazy {
        UnitySelectMapLandActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates it, and every later binding access reuses this same view
        // tree.
        setContentView(binding.root)

        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    /**
     * Appends without a duplicate check and leaves the done button alone, so enabling it is up to
     * buttonClick.
     */
    fun addMapToList(map: DIYMapDetail) {
        mapList.add(map)
    }

    private fun initView() {
        // Each fragment is created only when null, so a repeated initView reuses the same
        // instances that clearSelectedStatus reaches.
        if (myExperiencesListFragment == null) {
            myExperiencesListFragment = MyExperiencesListFragment()
        }
        if (likesListFragment == null) {
            likesListFragment = LikesListFragment()
        }
        if (favoritesListFragment == null) {
            favoritesListFragment = FavoritesListFragment()
        }
        if (visitsListFragment == null) {
            visitsListFragment = VisitsListFragment()
        }
        // Clearing first keeps a second call from listing each fragment twice. The order here
        // fixes pages 0 to 3, which the tab callback below relies on.
        fragments.clear()
        fragments.add(myExperiencesListFragment!!)
        fragments.add(likesListFragment!!)
        fragments.add(favoritesListFragment!!)
        fragments.add(visitsListFragment!!)
        val adapter = MyFragmentPagerAdapter(
            supportFragmentManager, arrayOf(
                getString(R.string.my_experiences),
                getString(R.string.likes),
                getString(R.string.str_favorites),
                getString(R.string.visits)
            ), fragments
        )
        binding.ugcNeighborVp.adapter = adapter
        // Titles follow the adapter's order, so indicator tab n matches page n.
        binding.idStickynavlayoutIndicator.setText(
            getString(R.string.my_experiences),
            getString(R.string.likes),
            getString(R.string.str_favorites),
            getString(R.string.visits)
        )
        binding.ugcNeighborVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swiping moves the indicator, and tapping a tab moves the pager.
            override fun onPageSelected(position: Int) {
                binding.idStickynavlayoutIndicator.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.idStickynavlayoutIndicator.setCommonFourTabCallback(object : CommonFourTabLayout.CommonFourTabCallback {
            override fun oneClick() {
                binding.ugcNeighborVp.currentItem = 0
            }

            override fun twoClick() {
                binding.ugcNeighborVp.currentItem = 1
            }

            override fun threeClick() {
                binding.ugcNeighborVp.currentItem = 2
            }

            override fun fourClick() {
                binding.ugcNeighborVp.currentItem = 3
            }
        })
        binding.unitySelectMapLandBack.setOnClickListener {
            onBackPressed()
        }
        // The button starts with loading hidden and disabled, and is enabled only through
        // buttonClick.
        binding.doneBtn.apply {
            hideLoading()
            setBtnIsEnable(false)
            setLoadingImg(ContextCompat.getDrawable(this@UnitySelectMapLandActivity, R.mipmap.ic_loadingwhite))
            setOnCustomClickListener {
                // With an empty list a click does nothing. For example, after A then B are added
                // without clearing, mapList is [A, B] and A is sent.
                if (mapList.size > 0) {
                    val map = mapList[0]
                    val req = SelectMapToUnityReq(map.mapId, map.mapName, map.mapCover)
                    // The request is serialized to a JSON string under this key, so receivers must
                    // parse it back into the same fields.
                    LiveEventBus.get("SELECT_MAP_TO_UNITY", String::class.java).broadcast(GsonUtils.toJson(req), true, true)
                    finish()
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Called on every resume, not once in onCreate, so the system UI is hidden again each time
        // the screen returns to the foreground.
        UIUtils.hideSystemUI(this)
    }
    private fun initData() {

    }

    private fun initRecyclerView() {

    }

    private fun initViewModel() {

    }

    /**
     * Empties the selection but does not disable the done button. Null fragments are skipped.
     */
    fun clearSelectedStatus() {
        mapList.clear()
        myExperiencesListFragment?.clearSelectedStatus()
        likesListFragment?.clearSelectedStatus()
        favoritesListFragment?.clearSelectedStatus()
        visitsListFragment?.clearSelectedStatus()
    }

    /**
     * This only enables the button. An empty list leaves it in whatever state it already had.
     */
    fun buttonClick() {
        if (mapList.size > 0) {
            binding.doneBtn.setBtnIsEnable(true)
        }
    }

}
