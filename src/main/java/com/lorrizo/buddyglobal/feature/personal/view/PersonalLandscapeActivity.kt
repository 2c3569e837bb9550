/*
 * Shows another user's profile in a landscape screen: header info, follow and friend buttons,
 * counters, and three tabbed fragments for experiences, props and clothing. The target uid comes
 * from the launching intent and is read before the views and fragments are built, since the
 * fragments take it at creation. Every resume asks GetUserInfoViewModel for the profile, and its
 * observer redraws the header and the buttons. Button taps send a SetSubscribeReq through
 * SubscribeViewModel. Each follow or friend result resets the button and then refetches the
 * profile, so the screen settles on the server's state.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.ActivityPersonalLandscapeBinding
import com.lorrizo.buddyglobal.feature.personal.data.DisplayStatusEnum
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.utils.setContentWithLink

/**
 * Landscape profile screen. The fragment fields are kept so that the profile observer can tell
 * them when the user is deleted.
 */
class PersonalLandscapeActivity : BaseLandActivity() {

    /**
     * Created lazily on first use and scoped to this activity, so the observers and onResume share
     * one instance.
     */
    private val getUserInfoViewModel by lazy {
        ViewModelProvider(this).get(GetUserInfoViewModel::class.java)
    }

    private val subscribeViewModel by lazy {
        ViewModelProvider(this).get(SubscribeViewModel::class.java)
    }

    /**
     * Launch helper: callers pass the uid of the profile to show, and it is stored under
     * KEY_TO_UID for initData to read.
     */
    companion object {
        private const val KEY_TO_UID = "toUid"
        /**
         * Starts the activity instead of returning one, so the context must be able to start
         * activities.
         */
        fun newInstance(context: Context, toUid: String) {
            val intent = Intent(context, PersonalLandscapeActivity::class.java).apply {
                putExtra(KEY_TO_UID, toUid)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Inflated once on first access; setContentView in onCreate is that first access.
     */
    private val binding: ActivityPersonalLandscapeBinding by lazy {
        ActivityPersonalLandscapeBinding.inflate(layoutInflater)
    }

    /**
     * Kept in step with fragmentTitleList: entry i of one is the page and entry i of the other is
     * its tab title.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val fragmentTitleList = mutableListOf<String>()

    /**
     * Empty until initData runs; a missing extra leaves it empty rather than null.
     */
    private var toUid = ""

    /**
     * Null until initViewPager creates them; the props and clothes pages share one fragment class,
     * told apart by the first create argument.
     */
    private var personalLandscapeExperiencesFragment: PersonalLandscapeExperiencesFragment? = null
    private var personalLandscapePropsFragment: PersonalLandscapePropsFragment? = null
    private var personalLandscapeClothesFragment: PersonalLandscapePropsFragment? = null

    /**
     * Order matters: initData must set toUid before initView builds the fragments with it. The
     * first profile request is made in onResume, after the observers are attached here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        toUid = intent.getStringExtra(KEY_TO_UID).orEmpty()
    }

    private fun initViewModel() {
        // Redraws the whole header on every profile response, whether from onResume or from the
        // refetch after a follow or friend result.
        getUserInfoViewModel.getUserInfoLiveData.observe(this) {
            if (it != null) {
                it.userInfo?.let { userInfo ->
                    if (userInfo.isUserDeleted) {
                        personalLandscapeExperiencesFragment?.notifyUserDeleted()
                        personalLandscapePropsFragment?.notifyUserDeleted()
                        personalLandscapeClothesFragment?.notifyUserDeleted()
                    }

                    // Shadows the toUid field inside this block, so the button listeners set up
                    // here send the uid from the response rather than the one from the intent.
                    val toUid = userInfo.uid
                    binding.tvUserName.text = String.format(getString(R.string.string_at_someone), userInfo.userName)
                    binding.tvNickName.text = userInfo.userNick
                    binding.tvConstellationEmoji.text = userInfo.constellation
                    setUpBio(userInfo.bio, userInfo.atInfos)

                    GlideLoadUtils.getInstance()
                        .glideLoad(this, userInfo.portraitUrl, binding.headImage)

                    // The badge shows only for an official account with a non-empty icon URL;
                    // otherwise it is removed from layout.
                    if (userInfo.isOfficialAccount && userInfo.certIconUrl.length > 0) {
                        binding.officalIcon.visibility = View.VISIBLE
                        GlideLoadUtils.getInstance()
                            .glideLoad(this, userInfo.certIconUrl, binding.officalIcon)
                    } else {
                        binding.officalIcon.visibility = View.GONE
                    }

                    // Viewing one's own profile: follow and friend are hidden but keep their
                    // space, and a disabled "me" button is shown instead.
                    if (toUid == MMKVUtils.getCustomLocalUid()) {
                        binding.followBtn.visibility = View.INVISIBLE
                        binding.friendBtn.visibility = View.INVISIBLE
                        binding.meBtn.visibility = View.VISIBLE
                        binding.meBtn.setCustomText(getString(R.string.me))
                        binding.meBtn.setBtnIsEnable(false, false)
                    } else {
                        binding.meBtn.visibility = View.INVISIBLE
                        binding.followBtn.visibility = View.VISIBLE
                        binding.friendBtn.visibility = View.VISIBLE

                        it.relation?.run {
                            // Codes 0 and 2 leave the follow button active, labelled "follow" or
                            // "follow back". Codes 1 and 3 disable it as "following" or "mutual".
                            // Any other code disables it and leaves the label as it was.
                            if (subscribed == 0 || subscribed == 2) {
                                if (subscribed == 0) {
                                    binding.followBtn.setCustomText(getString(R.string.a_follow))
                                } else {
                                    binding.followBtn.setCustomText(getString(R.string.follow_back))
                                }

                                binding.followBtn.setBtnIsEnable(true, true)
                                binding.followBtn.setLoadingImg(
                                    ContextCompat.getDrawable(
                                        this@PersonalLandscapeActivity,
                                        R.mipmap.detail_play_loading
                                    )
                                )
                                // A tap shows loading and disables the button until
                                // SubscribeViewModel answers through getSubscribeLiveData or
                                // requestFailLiveData. Operation type 0 is the value this screen
                                // sends for follow.
                                binding.followBtn.setOnCustomClickListener {
                                    binding.followBtn.showLoading()
                                    val req = SetSubscribeReq()
                                    req.toUid = toUid
                                    req.operationType = 0
                                    subscribeViewModel.setSubscribe(req)
                                    binding.followBtn.isEnabled = false
                                }
                            } else {
                                if (subscribed == 1) {
                                    binding.followBtn.setCustomText(getString(R.string.following))
                                } else if (subscribed == 3) {
                                    binding.followBtn.setCustomText(getString(R.string.a_mutual))
                                }

                                binding.followBtn.setBtnIsEnable(false, false)
                                binding.followBtn.setLoadingImg(
                                    ContextCompat.getDrawable(
                                        this@PersonalLandscapeActivity,
                                        R.mipmap.detail_play_loading
                                    )
                                )
                                binding.followBtn.hideLoading()
                            }

                            // Friendship 0 offers "add friend" and 2 offers "accept", both sending
                            // operation type 2. Codes 1 and 3 show "pending" or "message".
                            if (friendship == 0 || friendship == 2) {
                                if (friendship == 0) {
                                    binding.friendBtn.setCustomText(getString(R.string.add_friend))
                                } else if (friendship == 2) {
                                    binding.friendBtn.setCustomText(getString(R.string.accept))
                                }

                                binding.friendBtn.setBtnIsEnable(true, true)
                                binding.friendBtn.setLoadingImg(
                                    ContextCompat.getDrawable(
                                        this@PersonalLandscapeActivity,
                                        R.mipmap.detail_play_loading
                                    )
                                )
                                binding.friendBtn.setOnCustomClickListener {
                                    binding.friendBtn.showLoading()
                                    val req = SetSubscribeReq()
                                    req.toUid = toUid
                                    req.operationType = 2
                                    subscribeViewModel.setSubscribe(req)
                                    binding.friendBtn.isEnabled = false
                                }
                            } else {
                                if (friendship == 1) {
                                    binding.friendBtn.setCustomText(getString(R.string.a_pending))
                                } else if (friendship == 3) {
                                    binding.friendBtn.setCustomText(getString(R.string.a_message))
                                }

                                binding.friendBtn.setBtnIsEnable(false, true)
                                binding.friendBtn.setLoadingImg(
                                    ContextCompat.getDrawable(
                                        this@PersonalLandscapeActivity,
                                        R.mipmap.detail_play_loading
                                    )
                                )
                                binding.friendBtn.hideLoading()

                                // In the non-actionable state only friendship 3 reacts to a tap,
                                // with a toast saying messages need the user to leave the room;
                                // other codes do nothing.
                                binding.friendBtn.setOnCustomClickListener {
                                    if (friendship == 3) {
                                        ToastUtils.showShort(R.string.you_need_to_leave_this_room_to_send_direct_messages)
                                    }
                                }
                            }
                        }
                    }

                    // Pronouns are shown only when the list is non-empty and the display status
                    // equals DisplayStatusEnum.Show.type; otherwise the view is gone.
                    val pronouns = userInfo.pronoun?.pronouns
                    val sb = StringBuilder()
                    if (pronouns.isNullOrEmpty() ||
                        userInfo.pronoun?.displayStatus != DisplayStatusEnum.Show.type
                    ) {
                        binding.tvPronoun.visibility = View.GONE
                    } else {
                        binding.tvPronoun.visibility = View.VISIBLE
                        // The item at index 0 is appended bare when non-empty and every later item
                        // gets a leading slash, so ["she", "her"] becomes "she/her".
                        pronouns.forEachIndexed { index, item ->
                            if (item.pronoun.isNotEmpty() && index == 0) {
                                sb.append(item.pronoun)
                            } else {
                                sb.append("/${item.pronoun}")
                            }
                        }
                        binding.tvPronoun.text = sb.toString()
                    }
                }

                // The counters are filled from the relation even for one's own profile, through
                // the shared number formatter.
                it.relation?.apply {
                    binding.followers.text = subscribers.toBudCommonNumString()
                    binding.transactions.text = transactions.toBudCommonNumString()
                    binding.likes.text = likes.toBudCommonNumString()
                }
            }
        }
        getUserInfoViewModel.requestFailLiveData.observe(this) {
        }

        // Handles a follow result. Loading and enabled state are reset before the null check, so
        // the button is usable again even when the result is null.
        subscribeViewModel.getSubscribeLiveData.observe(this) {
            binding.followBtn.hideLoading()
            binding.followBtn.isEnabled = true

            // A non-null result always shows the follow and friend buttons and hides "me", since
            // only another user can be followed.
            if (it != null) {
                binding.friendBtn.visibility = View.VISIBLE
                binding.followBtn.visibility = View.VISIBLE
                binding.meBtn.visibility = View.INVISIBLE

                // Same label rules as the profile observer: 1 and 3 lock the button, while 0 and 2
                // re-arm it with a fresh follow listener.
                if (it.subscribed == 1 || it.subscribed == 3) {
                    if (it.subscribed == 1) {
                        binding.followBtn.setCustomText(getString(R.string.following))
                    } else if (it.subscribed == 3) {
                        binding.followBtn.setCustomText(getString(R.string.a_mutual))
                    }

                    binding.followBtn.setBtnIsEnable(false, false)
                    binding.followBtn.setLoadingImg(
                        ContextCompat.getDrawable(
                            this@PersonalLandscapeActivity,
                            R.mipmap.detail_play_loading
                        )
                    )
                    binding.followBtn.hideLoading()
                } else if (it.subscribed == 0 || it.subscribed == 2) {
                    if (it.subscribed == 0) {
                        binding.followBtn.setCustomText(getString(R.string.a_follow))
                    } else {
                        binding.followBtn.setCustomText(getString(R.string.follow_back))
                    }

                    binding.followBtn.setBtnIsEnable(true, true)
                    binding.followBtn.setLoadingImg(
                        ContextCompat.getDrawable(
                            this@PersonalLandscapeActivity,
                            R.mipmap.detail_play_loading
                        )
                    )
                    binding.followBtn.hideLoading()
                    binding.followBtn.setOnCustomClickListener {
                        binding.followBtn.showLoading()
                        val req = SetSubscribeReq()
                        // Uses the uid field from the intent, not the shadowed uid from the
                        // profile response.
                        req.toUid = toUid
                        req.operationType = 0
                        subscribeViewModel.setSubscribe(req)
                        binding.followBtn.isEnabled = false
                    }
                }
            }

            // Refetches the profile so the header, the counters and both buttons reflect the
            // change; this also redraws the follow button through the profile observer.
            getUserInfoViewModel.getUserInfo(toUid)
        }

        // Handles a friend result, resetting loading and enabled state first, as the follow
        // observer does.
        subscribeViewModel.getFriendLiveData.observe(this) {
            binding.friendBtn.isEnabled = true
            binding.friendBtn.hideLoading()

            if (it != null) {
                // Only friendship 0 re-arms the request listener. Any other value takes the locked
                // branch, whose label changes only for 1 and 3.
                if (it.friendship == 0) {
                    binding.friendBtn.setCustomText(getString(R.string.add_friend))
                    binding.friendBtn.setBtnIsEnable(true)
                    binding.friendBtn.setLoadingImg(
                        ContextCompat.getDrawable(
                            this@PersonalLandscapeActivity,
                            R.mipmap.detail_play_loading
                        )
                    )
                    binding.friendBtn.setOnCustomClickListener {
                        binding.friendBtn.showLoading()
                        val req = SetSubscribeReq()
                        req.toUid = toUid
                        req.operationType = 2
                        subscribeViewModel.setSubscribe(req)
                        binding.friendBtn.isEnabled = false
                    }
                } else {
                    if (it.friendship == 1) {
                        binding.friendBtn.setCustomText(getString(R.string.a_pending))
                    } else if (it.friendship == 3) {
                        binding.friendBtn.setCustomText(getString(R.string.a_message))
                    }

                    binding.friendBtn.setBtnIsEnable(false, true)
                    binding.friendBtn.setLoadingImg(
                        ContextCompat.getDrawable(
                            this@PersonalLandscapeActivity,
                            R.mipmap.detail_play_loading
                        )
                    )
                    binding.friendBtn.hideLoading()

                    // The lambda ignores the view parameter so that `it` still refers to the
                    // friend result captured when the listener was set.
                    binding.friendBtn.setOnCustomClickListener { _ ->
                        if (it.friendship == 3) {
                            ToastUtils.showShort(R.string.you_need_to_leave_this_room_to_send_direct_messages)
                        }
                    }
                }
            }

            // Refreshes the profile after every friend result, null or not.
            getUserInfoViewModel.getUserInfo(toUid)
        }

        // On any subscribe failure both buttons leave loading and become clickable, since it is
        // not known which request failed.
        subscribeViewModel.requestFailLiveData.observe(this) {
            binding.followBtn.hideLoading()
            binding.friendBtn.hideLoading()
            binding.followBtn.isEnabled = true
            binding.friendBtn.isEnabled = true
        }
    }

    /**
     * Builds the three pages and their tabs. On the first call all three fragment fields are null,
     * so the lists get experiences, props and clothing, in that order.
     */
    private fun initViewPager() {
        // 加载子Fragment
        fragmentList.clear()
        fragmentTitleList.clear()

        if (personalLandscapeExperiencesFragment == null) {
            personalLandscapeExperiencesFragment =
                PersonalLandscapeExperiencesFragment.create(toUid, TAG)
            personalLandscapeExperiencesFragment?.run {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.personal_experiences))
        }

        if (personalLandscapePropsFragment == null) {
            //道具
            personalLandscapePropsFragment =
                PersonalLandscapePropsFragment.create(
                    0,
                    toUid
                )
            personalLandscapePropsFragment?.run {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.personal_props))
        }

        if (personalLandscapeClothesFragment == null) {
            //服装
            personalLandscapeClothesFragment =
                PersonalLandscapePropsFragment.create(
                    1,
                    toUid
                )
            personalLandscapeClothesFragment?.run {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.clothing))
        }

        //设置ViewPager的页面间距
        binding.viewPager.pageMargin = SizeUtils.dp2px(12f)

        val adapter =
            MyFragmentPagerAdapter(
                supportFragmentManager,
                fragmentTitleList.toTypedArray(),
                fragmentList
            )
        binding.viewPager.adapter = adapter

        // With the limit equal to the page count, every page stays created once built, so
        // switching tabs does not reload them.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // The second argument false means the tab layout does not re-read titles when the adapter
        // changes; the titles come from the adapter set just above.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)

        // Colours the tabs once for the initial selection, because the listener added below only
        // fires on later changes.
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                if (i == binding.tabLayout.selectedTabPosition) {
                    updateTabTextView(tab, true)
                } else {
                    updateTabTextView(tab, false)
                }
            }
        }
        // Keeps the tab colours in step with selection: white for the selected tab and grey for
        // the others.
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
    }

    private fun initView() {
        initViewPager()

        // The back icon calls the superclass back handling directly.
        binding.ivBack.setOnCustomClickListener {
            super.onBackPressed()
        }
    }

    /**
     * Styles a tab through a custom layout, created on first use. The layout needs an
     * android.R.id.text1 TextView, which TabLayout fills with the tab title.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.item_personal_landscape_tab)
        }
        val view = tab.view
        // Turns off long press and, on API 26 and above, the tooltip, so holding a tab shows no
        // title popup.
        view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.tooltipText = null
        }

        val customView = tab.customView
        if (customView != null) {
            val textView = customView.findViewById<TextView>(android.R.id.text1)
            if (isSelect) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            }
        }
    }

    private fun setUpBio(bio: String, atDataList: List<DIYMapDetail.AtData>?) {
        if (bio.length <= 0) {
            binding.tvDescription.visibility = View.GONE
            return
        }
        // Skips redrawing when the view already holds this exact bio, so the refetch on each
        // resume does not rebuild the links.
        if (TextUtils.equals(bio, binding.tvDescription.originalContent)) {
            return
        }
        // The mention list is wrapped only when non-empty; otherwise null is passed and the bio is
        // shown as plain text.
        val atDataList2 =
            if (!atDataList.isNullOrEmpty()) LinkDataWrapper.createAtList(atDataList) else null

        binding.tvDescription.setContentWithLink(
            bio,
            atDataList2,
            null
        )

        // Tapping a mention opens a new profile screen for the uid it carries.
        binding.tvDescription.setAtInfoClickListener {
            newInstance(this, it)
        }

        binding.tvDescription.visibility = View.VISIBLE
    }

    /**
     * Hides the system bars again each time the screen returns to the front, then reloads the
     * profile so changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(this)
        getUserInfoViewModel.getUserInfo(toUid)
    }

}
