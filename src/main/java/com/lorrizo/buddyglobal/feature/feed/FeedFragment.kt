package com.lorrizo.buddyglobal.feature.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.Adapter
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FeedFragmentBinding
import com.lorrizo.buddyglobal.feature.common.view.ContainerActivity
import com.lorrizo.buddyglobal.feature.feed.view.FeedListFragment
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.feed.viewmodel.ClearFeedUnReadNumViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListForYouViewModel
import com.lorrizo.buddyglobal.feature.login.view.ActivityListFragment
import com.lorrizo.buddyglobal.feature.login.view.AppliesActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.GetUnViewedNumViewModel
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.unity.data.OpenCommunityPageParamsPage
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils

class FeedFragment : BaseVBFragment<FeedFragmentBinding>() {
    private var feedIndex = 0
    private var forYouFragment: FeedListFragment? = null
    private var newFragment: FeedListFragment? = null
    private var myFeedsFragment: FeedListFragment? = null
    private val fragments: MutableList<Fragment?> = ArrayList()
    private var mCurrIndex = 1
    private val defaultSelect = 1
    private var jumpSelect = -1

    private val unViewedViewModel by lazy {
        ViewModelProvider(requireActivity())[GetUnViewedNumViewModel::class.java]
    }
    private val clearViewModel by lazy {
        ViewModelProvider(requireActivity())[ClearFeedUnReadNumViewModel::class.java]
    }
    private val feedListForYouViewModel by lazy {
        ViewModelProvider(requireActivity())[FeedListForYouViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    fun refreshRedPoint(addFriendCount: Int, notificationCount: Int, quickAddNum: Int) {
        binding?.run {
            if (addFriendCount > 0) {
                addFriendPoint.setCount(addFriendCount)
            } else {
                if (quickAddNum > 0) {
                    addFriendPoint.setCount(-1)
                } else {
                    addFriendPoint.setCount(0)
                }
            }
            this.notificationPoint.setCount(notificationCount)
        }
    }


    private fun refreshNew() {
        binding.vipNew.visibility = if (VipCenterDataUtils.hasVipCenterNew()) View.VISIBLE else View.GONE
    }

    private fun initView() {
        refreshNew()
        binding.addFriendWrapper.setOnCustomClickListener {
            mContext?.let { AppliesActivity.launch(it) }
        }
        binding.notificationWrapper.setOnCustomClickListener {
            mContext?.let { NotificationActivity.newInstanceToTop(it) }
        }
        mContext?.let {
            Glide.with(it).load(MMKVUtils.getCustomLocalPortraitUrl()).into(binding.headImage)
        }
        binding.headImage.setOnCustomClickListener {
            //进入我的主页
            mContext?.let {
                PersonalPublicActivity.launch(it, MMKVUtils.getCustomLocalUid())
            }
        }
        binding.ivBack.setOnCustomClickListener {
            activity?.finish()
        }
        binding.ivStatusCreate.setOnClickListener {
            mContext?.let {
                goPublish()
            }
        }
        //初始化fragment
        if (null == myFeedsFragment) {
            myFeedsFragment = FeedListFragment.newInstance(0)
        }
        if (null == forYouFragment) {
            forYouFragment = FeedListFragment.newInstance(4)
        }
        if (null == newFragment) {
            newFragment = FeedListFragment.newInstance(5)
        }
        binding.activityEntry.setOnCustomClickListener {
            binding.activityEntryRedPoint.isVisible = false
            ContainerActivity.launch(
                requireActivity(),
                ActivityListFragment(),
                mContext?.let { LocalizationHotfixManager.getAppString(it, R.string.activity) } ?: ""
            )

        }
        fragments.clear()
        fragments.add(myFeedsFragment)
        fragments.add(forYouFragment)
        fragments.add(newFragment)
        val adapter = MyFragmentPagerAdapter(
            childFragmentManager,
            arrayOf(
                mContext?.let { LocalizationHotfixManager.getAppString(it, R.string.feed) },
                mContext?.let { LocalizationHotfixManager.getAppString(it, R.string.for_you) },
                mContext?.let { LocalizationHotfixManager.getAppString(it, R.string.a_new) }
            ),
            fragments,
            true
        )
        binding.ugcNeighborVp.adapter = adapter

        binding.tabLayout.setupWithViewPager(
            binding.ugcNeighborVp,
            binding.redDotBar,
            object :
                Adapter {
                override fun getTabViewLayout(): Int {
                    return R.layout.tab_item
                }

                override fun updateTabView(view: View, isSelect: Boolean, position: Int) {
                    view.findViewById<CustomStrokeTextView>(android.R.id.text1)
                        .setTextColor(ColorUtils.getColor(if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E))
                }

                override fun getRedDotLayout(position: Int): Int {
                    if (position == feedIndex) {
                        return R.layout.bud_num_red_dot
                    }
                    return -1
                }

                override fun updateRedDot(view: View, position: Int, unReadNum: Int) {
                    ViewUtils.setVisibilityBud(view, unReadNum)
                    val textView2 = view.findViewById<CustomStrokeTextView?>(android.R.id.text2)
                    textView2?.text = when {
                        unReadNum in 1..99 -> unReadNum.toString()
                        unReadNum > 99 -> mContext?.let {
                            LocalizationHotfixManager.getAppString(it, R.string.string_99_plus)
                        }
                        else -> ""
                    }
                }
            })
        binding.ugcNeighborVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val fragment = fragments[position]
                binding.ivStatusCreate.visibility = View.VISIBLE
                if (fragment == myFeedsFragment) {
                    updateFeedHint()
                }
                if (mCurrIndex == 0 && position != 0) {
                    myFeedsFragment?.hideRefreshBtn()
                    clearViewModel.clearFeedUnReadNum()
                }
                mCurrIndex = position

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.ugcNeighborVp.offscreenPageLimit = adapter.count
        if (jumpSelect >= 0) {
            var jumpIndex: Int
            if (jumpSelect == OpenCommunityPageParamsPage.FORYOU.type) {
                jumpIndex = 1

            } else if (jumpSelect == OpenCommunityPageParamsPage.CHALLENGE.type) {
                jumpIndex = 2
            } else {
                jumpIndex = 0
            }
            binding.ugcNeighborVp.currentItem = jumpIndex
        } else {
            binding.ugcNeighborVp.currentItem = defaultSelect
        }
    }

    private fun goPublish() {
        val intent = Intent(mContext, PublishStatusActivity::class.java)
        mLauncher.launch(intent)
    }

    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 1111) {
            ThreadUtils.runOnUiThreadDelayed({
                binding.ugcNeighborVp.currentItem = feedIndex
                myFeedsFragment?.pullFirstData()
            }, 500)

        }
        if (result.resultCode == 1112 || result.resultCode == 1113) {
            ThreadUtils.runOnUiThread {
                binding.ugcNeighborVp.currentItem = feedIndex
                myFeedsFragment?.scrollToTop()
            }
        }
    }

    private fun initData() {

    }

    private fun initViewModel() {
        val lifecycleOwner = viewLifecycleOwner
        unViewedViewModel.getUnViewedNumLiveData.run {
            observe(lifecycleOwner) {
                updateFeedHint()
                updateActivityHint()
            }
        }
        clearViewModel.successLiveData.observe(lifecycleOwner) {
            postRefreshHomeRedDot()
        }
    }

    private fun updateActivityHint() {
        val activityNum = unViewedViewModel.getUnViewedNumLiveData.value?.activityNum ?: 0
        binding.activityEntryRedPoint.isVisible = activityNum > 0
    }


    private fun updateFeedHint() {
        val index = fragments.indexOf(myFeedsFragment)
        if (index < 0) {
            return
        }
        val isShow = index == binding.ugcNeighborVp.currentItem
        val feedNum = unViewedViewModel.getUnViewedNumLiveData.value?.feedNum ?: 0
        if (feedNum > 0) {
            if (isShow) {
                myFeedsFragment?.showRefreshBtn()
                binding.tabLayout.clearRedDot(index)
            } else {
                myFeedsFragment?.hideRefreshBtn()
                binding.tabLayout.notifyRedDotChange(index, feedNum)
            }
        } else {
            binding.tabLayout.clearRedDot(index)
            myFeedsFragment?.hideRefreshBtn()
        }
    }

    private fun initRecyclerView() {

    }

    private fun postRefreshHomeRedDot() {
    }

    override fun initBinding(inflater: LayoutInflater): FeedFragmentBinding {
        return FeedFragmentBinding.inflate(inflater)
    }

    fun resetIndex() {
        if (isAdded) {
            binding.ugcNeighborVp.currentItem = defaultSelect
        }
    }
}
