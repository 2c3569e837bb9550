/*
 * Shows a tabbed pager with six notification list pages, one per request type, and opens on the
 * page that matches the type in the launch intent. The companion functions put that type into the
 * intent as a serializable extra. onCreate reads it in initData before initView, so the pager can
 * jump to the right page once the adapter is attached. When the activity gets a new intent,
 * onNewIntent reads the type again, moves the pager and makes that page reload. The text colour of
 * each tab follows its selection state through a listener.
 */
package com.lorrizo.buddyglobal.feature.notification.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorrizo.baseui.customview.MyFragmentPagerAdapter
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.cancelNotification
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.NotificationActivityBinding
import com.lorrizo.buddyglobal.feature.notification.data.NotificationRequestType

class NotificationActivity : BaseActivity() {
    //notification type
    private var notificationType = NotificationRequestType.All
    /**
     * Pages and their tab titles are filled in step by initViewPager, so an index in one list
     * matches the other and the indices used by getCurrentItem.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val fragmentTitleList = mutableListOf<String>()
    /**
     * Each holder is set when its page is created, and a page is added only while its holder is
     * still null.
     */
    private var allNotificationFragment: NotificationListFragment? = null
    private var followsNotificationFragment: NotificationListFragment? = null
    private var fromBudNotificationFragment: NotificationListFragment? = null
    private var likesNotificationFragment: NotificationListFragment? = null
    private var purchasesNotificationFragment: NotificationListFragment? = null
    private var tipsNotificationListFragment: NotificationListFragment? = null
    /**
     * Inflated on first access, which happens in setContentView during onCreate.
     */
    private val binding: NotificationActivityBinding by lazy {
        NotificationActivityBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * The same key is used to write the type in both launch functions and to read it in
         * initData and onNewIntent.
         */
        private const val KEY_NOTIFICATION_TYPE = "notificationType"

        /**
         * Open the notification page on the given type
         *
         * @param context
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            notificationType: NotificationRequestType = NotificationRequestType.All,
        ) {
            // The enum goes through the Serializable overload of putExtra, and readers cast it
            // back with getSerializableExtra.
            context.startActivity(Intent(context, NotificationActivity::class.java).apply {
                putExtra(KEY_NOTIFICATION_TYPE, notificationType)
            })
        }

        /**
         * Open the notification page on the All type, clearing activities above it
         *
         * @param context
         */
        fun newInstanceToTop(context: Context) {
            context.startActivity(Intent(context, NotificationActivity::class.java).apply {
                // If an instance is already in the task, CLEAR_TOP finishes the activities above
                // it. Depending on the launch mode, that instance is either recreated or given
                // this intent through onNewIntent.
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(KEY_NOTIFICATION_TYPE, NotificationRequestType.All)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters here: initData sets notificationType, and initView then uses it to pick
        // the starting page.
        initData()
        initViewModel()
        initView()
        //clear the system notifications of this category
        cancelNotification("CATEGORY_NOTIFICATION")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If the extra is missing or has the wrong type, the cast throws before the assignment,
        // and runCatching leaves the type and the pager unchanged.
        runCatching {
            notificationType =
                intent?.getSerializableExtra(KEY_NOTIFICATION_TYPE) as NotificationRequestType
            // The page is looked up with the same index the pager will move to. getOrNull gives
            // null for an index with no page, and then nothing happens.
            val fragment = fragmentList.getOrNull(getCurrentItem(notificationType))
            fragment?.apply {
                if (this is NotificationListFragment) {
                    binding.viewPager.currentItem = getCurrentItem(notificationType)
                    // The chosen page reloads its list even when it was already the one showing.
                    this.refreshList()
                }
            }
        }
    }

    private fun initData() {
        // The extra is cast straight to the enum, so the launch intent is expected to carry it.
        notificationType =
            intent.getSerializableExtra(KEY_NOTIFICATION_TYPE) as NotificationRequestType
    }

    private fun initViewModel() {

    }

    private fun initView() {
        initViewPager()
        binding.ivBack.setOnClickListener {
            // Going through super reaches BaseActivity's back handling directly.
            super.onBackPressed()
        }
        // This has to run after initViewPager has attached the adapter, because the pager has no
        // pages to select before that. For example, opening with Tips selects index 4.
        binding.viewPager.currentItem = getCurrentItem(notificationType)
        binding.enableNotification.setNotificationType("TYPE_NOTIFICATION")
    }

    /**
     * Maps a request type to the index of its page in initViewPager. Any type without a page opens
     * the first page.
     */
    private fun getCurrentItem(notificationType: NotificationRequestType): Int {
        // Example: Purchases gives 3, which is the fourth page added after All, Likes and Follows.
        // All falls through to the else branch and gives 0.
        return when (notificationType) {
            NotificationRequestType.Likes -> 1
            NotificationRequestType.Follows -> 2
            NotificationRequestType.Purchases -> 3
            NotificationRequestType.Tips -> 4
            NotificationRequestType.FromBud -> 5
            else -> 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume callback on to the enableNotification view.
        binding.enableNotification.onResume()
    }

    private fun initViewPager() {
        // Clearing both lists first keeps pages and titles aligned by index.
        fragmentList.clear()
        fragmentTitleList.clear()

        // Each block adds one page together with its title, in the order All, Likes, Follows,
        // Purchases, Tips, FromBud. The indices returned by getCurrentItem depend on this order.
        if (allNotificationFragment == null) {
            allNotificationFragment =
                NotificationListFragment.Companion.create(NotificationRequestType.All)
            allNotificationFragment?.apply {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.all))
        }
        if (likesNotificationFragment == null) {
            likesNotificationFragment =
                NotificationListFragment.Companion.create(NotificationRequestType.Likes)
            likesNotificationFragment?.apply {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.string_Likes))
        }
        if (followsNotificationFragment == null) {
            followsNotificationFragment =
                NotificationListFragment.Companion.create(NotificationRequestType.Follows)
            followsNotificationFragment?.apply {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.string_Follows))
        }
        if (purchasesNotificationFragment == null) {
            purchasesNotificationFragment =
                NotificationListFragment.Companion.create(NotificationRequestType.Purchases)
            purchasesNotificationFragment?.apply {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.string_Purchases))
        }
        if (tipsNotificationListFragment == null) {
            tipsNotificationListFragment =
                NotificationListFragment.Companion.create(NotificationRequestType.Tips)
            tipsNotificationListFragment?.apply {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.a_tips))
        }
        if (fromBudNotificationFragment == null) {
            fromBudNotificationFragment =
                NotificationListFragment.Companion.create(NotificationRequestType.FromBud)
            fromBudNotificationFragment?.apply {
                fragmentList.add(this)
            }
            fragmentTitleList.add(getString(R.string.string_from_bud))
        }

        val pagerAdapter =
            MyFragmentPagerAdapter(supportFragmentManager, fragmentTitleList.toTypedArray(), fragmentList)
        binding.viewPager.adapter = pagerAdapter
        // With autoRefresh set to false, the tabs are built once here and are not rebuilt when the
        // adapter's data set changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)

        // Styles every tab up front, because the listener below only reacts to later selection
        // changes. The pager is still on page 0 at this point. When initView later moves it to the
        // starting page, the listener recolours the old tab and the new one.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { updateTabTextView(it, i == binding.tabLayout.selectedTabPosition) }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // The custom layout is set only once per tab, and later calls only recolour it.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.item_notification_tab)
        }
        tab.view.apply {
            // Turns off long press, and on Android O and later clears the tooltip, so holding a
            // tab shows no title popup.
            this.isLongClickable = false
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                this.tooltipText = null
            }
        }
        // TabLayout writes the tab title into the TextView with id text1 inside a custom view, so
        // this colours the title: color_FFFFFF when selected and color_9E9E9E otherwise.
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            setTextColor(ContextCompat.getColor(this@NotificationActivity, if (isSelect) R.color.color_FFFFFF else R.color.color_9E9E9E))
        }
    }
}
