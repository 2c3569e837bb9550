/*
 * Shows and edits the signed-in user's profile as a RecyclerView of menu rows under a header
 * holding the avatar and banner. onCreate registers three activity-result launchers, then runs
 * initData (extras), initViewModel (observers) and initView (list, clicks, bus listeners), and
 * finally requests the profile and screenshots. The cached mUserInfo, thirdPartyMap and the shared
 * list are the state. Profile responses and several LiveEventBus events patch mUserInfo and call
 * updateMenus, which rewrites the row values in place. The mode and isVip extras decide whether
 * avatar and banner picks change the real profile or go down the try path, which relaunches this
 * screen with mode 1.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.ChangeHeadViewBottomDialog
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.getMyUserId
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.EditProfileActivityBinding
import com.lorrizo.buddyglobal.databinding.EditProfileTopViewBinding
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetThirdPartInfoViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ProfileViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VipStatusViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SelectClockInViewModel
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity
import com.lorrizo.buddyglobal.utils.TiktokBindUtils

class EditProfileActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every view lookup goes
     * through it afterwards.
     */
    private val binding: EditProfileActivityBinding by lazy {
        EditProfileActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Inflated separately and attached as the adapter's header in initView, so the avatar and
     * banner scroll with the menu rows rather than sitting in the activity layout.
     */
    private val bindingHeaderView: EditProfileTopViewBinding by lazy {
        EditProfileTopViewBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Each launcher is assigned in onCreate before the activity starts; calling a go* method
     * before that would throw because the properties are lateinit.
     */
    private lateinit var mInstagramAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var mYoutubeAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var mDiscordAuthLauncher: ActivityResultLauncher<Intent>

    /**
     * Read once when the activity is constructed and used for every getProfile call except the
     * third-party-success observer, which reads the uid again from MMKV.
     */
    val toUid = MMKVUtils.getCustomLocalUid()
    val viewModel by lazy {
        ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    private val thirdPartInfoViewModel by lazy {
        ViewModelProvider(this)[GetThirdPartInfoViewModel::class.java]
    }


    /**
     * Null until the first userInfoData response; until then updateMenus does nothing, goEditBio
     * does nothing, and the nick, username and pronoun editors open without their extras.
     */
    private var mUserInfo: UserInfo? = null

    private val vipViewModel by lazy {
        ViewModelProvider(this)[VipStatusViewModel::class.java]
    }
    /**
     * When true, initData ignores the passed isVip for layout purposes and asks vipViewModel
     * instead; both VIP layouts stay hidden until vipStatusResponse arrives.
     */
    private var needVipRefresh = false

    /**
     * 0 means not VIP in every check; refreshVipStatus treats any other value as VIP, while isAdd
     * in the edit dialogs tests for exactly 1.
     */
    private var isVip = 0

    /**
     * Set from KEY_MODE. Mode 1 is what tryItOutBtn and the dialogs' fallback callbacks launch; in
     * it the try images from TRY_HEAD_VIEW and TRY_BANNER are shown, and SubscribeSuccess closes
     * the screen.
     */
    private var mode = 0

    companion object {
        const val KEY_IS_VIP = "isVIp"
        const val KEY_MODE = "mode"
        const val KEY_NEED = "KEY_NEED"

        /**
         * mode defaults to 0 and needVipRefresh to false, so a plain launch edits the real profile
         * using the caller's VIP flag.
         */
        @JvmStatic
        fun launch(
            context: Context,
            isVip: Int,
            mode: Int = 0,
            needVipRefresh: Boolean = false
        ) {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra(KEY_IS_VIP, isVip)
            intent.putExtra(KEY_MODE, mode)
            intent.putExtra(KEY_NEED, needVipRefresh)
            context.startActivity(intent)
        }
    }

    /**
     * Re-renders on return from an editor screen so values changed there appear; it is a no-op
     * until the profile has loaded.
     */
    override fun onResume() {
        super.onResume()
        updateMenus()
    }

    /**
     * Both VIP layouts are hidden first so that only refreshVipStatus, run now or after the status
     * request, can make one visible.
     */
    private fun initData() {
        isVip = intent.getIntExtra(KEY_IS_VIP, 0)
        mode = intent.getIntExtra(KEY_MODE, 0)
        needVipRefresh = intent.getBooleanExtra(KEY_NEED, false)
        binding.tryItOutLayout.visibility = View.GONE
        binding.getVipLayout.visibility = View.GONE
        if (!needVipRefresh) {
            refreshVipStatus()
        } else {
            vipViewModel.vipStatus()
        }
    }

    /**
     * For a non-VIP user, mode 0 shows tryItOutLayout and mode 1 shows getVipLayout; a VIP hides
     * the one for the current mode, and any other mode touches neither. Example: isVip=0, mode=0
     * shows the try layout; tapping tryItOutBtn starts a new instance with mode 1, whose initData
     * and this method then show getVipLayout. It runs again on every profile and VIP response,
     * rebinding both buttons each time.
     */
    private fun refreshVipStatus() {
        if (mode == 0) {
            if (isVip == 0) {
                binding.tryItOutLayout.visibility = View.VISIBLE
            } else {
                binding.tryItOutLayout.visibility = View.GONE
            }
        } else if (mode == 1) {
            if (isVip == 0) {
                binding.getVipLayout.visibility = View.VISIBLE
            } else {
                binding.getVipLayout.visibility = View.GONE
            }
        }
        binding.tryItOutBtn.setOnCustomClickListener {
            launch(this@EditProfileActivity, isVip = isVip, 1, false)
        }
        binding.getVipBtn.setOnCustomClickListener {
            MobUtils.clickGetVip("edit_profile")
            GetVipActivity.launch(this@EditProfileActivity)
        }
    }

    /**
     * Registers every observer before onCreate issues the first getProfile request.
     */
    private fun initViewModel() {
        // After any third-party link succeeds, the whole profile is fetched again, so the new
        // account reaches the menus through userInfoData.
        viewModel.setThirdPartySuccessLiveData.observe(this) {
            val uid = MMKVUtils.getCustomLocalUid()
            viewModel.getProfile(uid)
        }
        // The server's vipInfo overrides the isVip extra when present. The banner falls back to a
        // bundled default when empty, the edit handlers are bound, and updateMenus copies the
        // fields into the rows. mySpace is only made clickable when userInfo is non-null, while
        // the icon and avatar handlers are bound on every response.
        viewModel.userInfoData.observe(this) {
            mUserInfo = it.userInfo
            mUserInfo?.let { info ->
                val vipInfo = info.vipInfo
                if (vipInfo != null) {
                    isVip = vipInfo.vipStatus
                    refreshVipStatus()
                }
                if (info.banner.isNotEmpty()) {
                    GlideLoadUtils.getInstance()
                        .glideLoad(this, info.banner, bindingHeaderView.mySpace)
                } else {
                    GlideLoadUtils.getInstance()
                        .glideLoad(this, R.mipmap.space_default, bindingHeaderView.mySpace)
                }
                bindingHeaderView.mySpace.setOnCustomClickListener {
                    clickBannerEdit()
                }
            }
            binding.bannerEditIcon.setOnCustomClickListener {
                clickBannerEdit()
            }
            bindingHeaderView.headEditIcon.setOnCustomClickListener {
                clickHeadEdit()
            }
            bindingHeaderView.headImage.setOnCustomClickListener {
                clickHeadEdit()
            }
            updateMenus()
        }
        // A username produced by thirdPartInfoViewModel is saved through the same setInstagram
        // call used by the launcher result.
        thirdPartInfoViewModel.instagramUsername.observe(this) {
            viewModel.setInstagram(it)
        }
        viewModel.requestFailLiveData.observe(this, EditProfileActivityInitViewModelClosure4)
        // Screenshots requested in onCreate decide whether the avatar menus offer picking from
        // photos.
        photoViewModel.getPhotoInfosLiveData.observe(this@EditProfileActivity) {
            hasAlbumPhotos = it.isNotEmpty()
        }
        vipViewModel.vipStatusResponse.observe(this) {
            // A null response returns early, leaving isVip and both layouts as they were.
            isVip = it?.isVip ?: return@observe
            refreshVipStatus()
        }
    }

    /**
     * isAdd is true only when mode is 0 and isVip is not 1. The dialog gets no extra rows. The
     * first callback and goCallback route the same way: a non-VIP in mode 0 relaunches in mode 1,
     * a non-VIP in mode 1 picks a single image with tryBanner, and a VIP picks with changeBanner.
     * The second callback always relaunches in mode 1. Example: isVip=1, mode=0 gives isAdd=false
     * and opens MediaSelectActivity with changeBanner=true.
     */
    private fun clickBannerEdit() {
        val isAdd = if (mode == 1 || isVip == 1) {
            false
        } else {
            true
        }
        val bottoms = ArrayList<ChangeHeadViewBottomDialog.BottomItem>()
        ChangeHeadViewBottomDialog.show(this, bottoms, false, isAdd, getString(
            R.string.a_turn_your_favorite_photos_into_profile_banners
        ), {
            if (isVip == 0) {
                if (mode == 0) {
                    launch(this@EditProfileActivity, isVip, 1, false)
                } else {
                    MediaSelectActivity.launch(
                        context = this,
                        selectType = PhotoData.SelectType.SINGLE.value,
                        tryBanner = true
                    )
                }
            } else {
                MediaSelectActivity.launch(
                    context = this,
                    selectType = PhotoData.SelectType.SINGLE.value,
                    changeBanner = true
                )
            }
        }, {
            launch(this@EditProfileActivity, isVip, 1, false)
        }, isBanner = true, goCallback = {
            if (isVip == 0) {
                if (mode == 0) {
                    launch(this@EditProfileActivity, isVip, 1, false)
                } else {
                    MediaSelectActivity.launch(
                        context = this,
                        selectType = PhotoData.SelectType.SINGLE.value,
                        tryBanner = true
                    )
                }
            } else {
                MediaSelectActivity.launch(
                    context = this,
                    selectType = PhotoData.SelectType.SINGLE.value,
                    changeBanner = true
                )
            }
        })
    }

    /**
     * Stays false until the screenshot list arrives, so an early tap offers only the poses option.
     */
    private var hasAlbumPhotos = false
    /**
     * Follows the same routing as clickBannerEdit, using tryHeadView and changeHeadView instead.
     * Choosing from poses is always listed, and choosing from photos only when hasAlbumPhotos is
     * true.
     */
    private fun clickHeadEdit() {
        val isAdd = if (mode == 1 || isVip == 1) {
            false
        } else {
            true
        }
        val bottoms = ArrayList<ChangeHeadViewBottomDialog.BottomItem>()
        bottoms.add(
            ChangeHeadViewBottomDialog.BottomItem(
                getString(R.string.choose_from_poses)
            ) {
                PersonalUnitySplashActivity.launch(this, subType = 3)
            }
        )
        if (hasAlbumPhotos) {
            bottoms.add(
                ChangeHeadViewBottomDialog.BottomItem(
                    getString(R.string.choose_from_photos)
                ) {
                    AlbumActivity.newInstance(this, 1)
                }
            )
        }
        ChangeHeadViewBottomDialog.show(this, bottoms, false, isAdd, getString(
            R.string.a_turn_your_favorite_photos_into_profile_pictures
        ), {
            if (isVip == 0) {
                if (mode == 0) {
                    launch(this@EditProfileActivity, isVip, 1, false)
                } else {
                    MediaSelectActivity.launch(
                        context = this,
                        selectType = PhotoData.SelectType.SINGLE.value,
                        tryHeadView = true
                    )
                }
            } else {
                MediaSelectActivity.launch(
                    context = this,
                    selectType = PhotoData.SelectType.SINGLE.value,
                    changeHeadView = true
                )
            }
        }, {
            launch(this@EditProfileActivity, isVip, 1, false)
        })
    }

    /**
     * Posted to the UI thread so it can be called from any observer. The stored portrait is loaded
     * only in mode 0, so a try image shown in mode 1 is not overwritten. buildMaps must run before
     * buildMenus because the third-party rows read thirdPartyMap. setNewData receives the same
     * list instance the adapter already holds.
     */
    private fun updateMenus() {
        ThreadUtils.runOnUiThread {
            mUserInfo?.let {
                val str = it.portraitUrl
                if (str.isNotEmpty() && mode == 0) {
                    Glide.with(this@EditProfileActivity).load(str).into(bindingHeaderView.headImage)
                }
                buildMaps(it)
                val menus = buildMenus(it)
                adapter.setNewData(menus)
            }
        }
    }

    /**
     * Mutates the MenuItem objects already in list and returns that same list; row types not
     * present in it are simply never written.
     */
    private fun buildMenus(userInfo: UserInfo): List<MenuItem> {
        list.forEach {
            when(it.type) {
                MenuItem.Platform.NICKNAME ->  {
                    it.value = userInfo.userNick
                }
                MenuItem.Platform.USERNAME -> {
                    it.value = "@" + userInfo.userName
                }
                // An empty bio leaves the row's previous value, which starts as an empty string.
                MenuItem.Platform.BIO ->  {
                    if (!TextUtils.isEmpty(userInfo.bio)) {
                        it.value = userInfo.bio
                    }
                }
                // With a null pronoun the row keeps its old value. Entries are joined with "/",
                // and the index counts skipped entries too. For example, ["she", "", "her"] gives
                // "she/her", but ["", "she", "her"] gives "/she/her" because "she" is at index 1.
                MenuItem.Platform.PRONOUNS ->  {
                    val pronoun = userInfo.pronoun
                    pronoun?.apply {
                        val pronounItems = pronouns
                        val builder = StringBuilder()
                        var index = -1
                        pronounItems?.forEach label@{ p ->
                            index += 1
                            p.pronoun.apply {
                                // empty pronouns are skipped but still count towards the index
                                if (this.isEmpty()) {
                                    return@label
                                }
                                if (index == 0) {
                                    builder.append(this)
                                } else {
                                    builder.append("/").append(this)
                                }
                            }
                        }
                        it.value = builder.toString()
                    }
                }
                MenuItem.Platform.BIRTHDAY -> {
                    if (userInfo.birthdayStatus != 0) {
                        // birthday is in seconds; multiplying by 1000L makes the millisecond value
                        // a Long before formatting. A birthdayStatus of 0 blanks the row.
                        it.value = DateUtils.formatUSTime(userInfo.birthday * 1000L)
                    } else {
                        it.value = ""
                    }
                }
                // A missing key yields null, which TextUtils.isEmpty treats as empty, so tapping
                // the row starts the bind flow instead of unlink.
                MenuItem.Platform.INSTAGRAM -> {
                    it.value = thirdPartyMap[0]
                }
                MenuItem.Platform.YOUTUBE -> {
                    it.value = thirdPartyMap[1]
                }
                MenuItem.Platform.TIKTOK -> {
                    it.value = thirdPartyMap[2]
                }
                MenuItem.Platform.DISCORD -> {
                    it.value = thirdPartyMap[3]
                }
                else -> {}
            }
        }
        return this.list
    }

    /**
     * Maps platformId to platformName and is rebuilt from scratch on every updateMenus; if
     * platformId repeats, the last entry wins.
     */
    private val thirdPartyMap = mutableMapOf<Int, String>()

    private fun buildMaps(userInfo: UserInfo) {
        // Cleared first so an account that is no longer linked disappears from its row; a null
        // thirdParty leaves the map empty.
        thirdPartyMap.clear()
        val thirdParty = userInfo.thirdParty ?: return
        thirdParty.forEach {
            thirdPartyMap[it.platformId] = it.platformName
        }
    }


    /**
     * Appends to the shared list, so it must run only once, as it does from initView; a second
     * call would duplicate every row. Values start empty, so each first tap goes to the add or
     * bind flow.
     */
    private fun defaultMenus(): List<MenuItem> {
        val bios = this.list
        bios.add(MenuItem(getString(R.string.settings_name), "", "", MenuItem.Platform.NICKNAME))
        bios.add(MenuItem(getString(R.string.str_username), "", "", MenuItem.Platform.USERNAME))
        bios.add(MenuItem(getString(R.string.bio), getString(R.string.add_bio_to_profile), "",
            MenuItem.Platform.BIO
        ))
        bios.add(MenuItem(getString(R.string.pronouns), getString(R.string.add_your_pronouns),
            "", MenuItem.Platform.PRONOUNS
        ))
        bios.add(MenuItem(getString(R.string.birthday_top_cap), getString(R.string.add_birthday),
            "", MenuItem.Platform.BIRTHDAY
        ))
        bios.add(MenuItem(getString(R.string.str_youtube), getString(R.string.add_youtube_to_profile), "", MenuItem.Platform.YOUTUBE))
        bios.add(MenuItem(getString(R.string.str_tiktok), getString(R.string.add_tiktok_to_profile), "", MenuItem.Platform.TIKTOK))
        bios.add(MenuItem(getString(R.string.str_discord), getString(R.string.add_discord_to_profile), "", MenuItem.Platform.DISCORD))
        return this.list
    }

    /**
     * One list is shared by the adapter, defaultMenus and buildMenus; rows are changed in place
     * rather than replaced.
     */
    private val list = mutableListOf<MenuItem>()
    private val adapter: ProfileMenuAdapter by lazy(EditProfileActivityAdapterClosure2)

    /**
     * Supplies the screenshot list that sets hasAlbumPhotos.
     */
    private val photoViewModel by lazy {
        ViewModelProvider(this)[SelectClockInViewModel::class.java]
    }

    private fun initView() {

        binding.back.setOnClickListener {
            finish()
        }
        // With album photos a three-option sheet is shown; otherwise the tap goes straight to the
        // poses screen.
        bindingHeaderView.tvAvatarChange.setOnClickListener {
            if (hasAlbumPhotos) {
                showBottomMenus()
            } else {
                PersonalUnitySplashActivity.launch(this, subType = 3)
            }
        }

        // The cached portrait is shown immediately, before the profile request returns.
        val str = MMKVUtils.getCustomLocalPortraitUrl()
        if (str.isNotEmpty()) {
            Glide.with(this).load(str).into(bindingHeaderView.headImage)
        }
        // The header is removed first so that it is never attached twice.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(bindingHeaderView.root)
        val itemDecoration =
            LinearItemDecoration(0, 0, 100, 0, 0, isVertical = true)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.menuList.addItemDecoration(itemDecoration)
        binding.menuList.adapter = adapter
        binding.menuList.layoutManager = manager
        adapter.setNewData(defaultMenus())
        // An empty value starts the add or bind flow for that row. A non-empty value goes to
        // goUnLink, which still opens the editor for the five profile fields and asks to unlink
        // for the rest.
        adapter.setOnItemClickListener { _, _, position ->
            val menuItem = adapter.getItem(position)
            menuItem?.let {
                if (TextUtils.isEmpty(menuItem.value)) {
                    when (it.type) {
                        MenuItem.Platform.NICKNAME -> getEditNickName()
                        MenuItem.Platform.USERNAME -> goEditUsername()
                        MenuItem.Platform.BIO -> goEditBio()
                        MenuItem.Platform.PRONOUNS -> goSetPronouns()
                        MenuItem.Platform.BIRTHDAY -> goEditBirthday()
                        MenuItem.Platform.INSTAGRAM -> goBindInstagram()
                        MenuItem.Platform.YOUTUBE -> goBindYoutube()
                        MenuItem.Platform.TIKTOK -> goEditTiktok()
                        MenuItem.Platform.DISCORD -> goEditDiscord()
                        else -> {}
                    }
                } else {
                    goUnLink(menuItem)
                }
            }
        }
        // The payload is a serialized UserInfo. Only its pronoun is copied; an empty string or a
        // null parse result is ignored.
        LiveEventBus.get("REFRESH_PRONOUNS", String::class.java).observe(this) {
            if (it.isNotEmpty()) {
                val userInfo = GsonUtils.fromJson(it, UserInfo::class.java)
                userInfo?.apply {
                    pronoun?.apply {
                        mUserInfo?.pronoun = this
                        updateMenus()
                    }
                }
            }
        }

        LiveEventBus.get("MODIFY_NICK", String::class.java).observe(this) {
            mUserInfo?.userNick = it
            updateMenus()
        }

        LiveEventBus.get("MODIFY_USERNAME", String::class.java).observe(this) {
            mUserInfo?.userName = it
            updateMenus()
        }
        // While birthdayStatus is 0 locally, buildMenus would keep the row blank whatever the new
        // value, so the full profile is fetched instead of patched.
        LiveEventBus.get("REFRESH_PERSONAL_BIRTHDAY", Long::class.java).observe(this) {
            if (mUserInfo?.birthdayStatus == 0) {
                viewModel.getProfile(toUid)
            } else {
                mUserInfo?.birthday = it
                updateMenus()
            }
        }
        // An empty URL is ignored, so the current avatar stays.
        LiveEventBus.get("UPDATE_IMAGEURL", String::class.java).observe(this) {
            if (it.isNotEmpty()) {
                mUserInfo?.portraitUrl = it
                updateMenus()
            }

        }
        LiveEventBus.get("TIKTOK_RESPONSE", String::class.java).observe(
            this@EditProfileActivity
        ) { resp: String ->
            TiktokBindUtils.handleTiktokResponse(
                resp,
                EditProfileActivityInitViewClosure9x1(this@EditProfileActivity)
            )
        }
    }

    /**
     * The view option passes the portrait cached in MMKV rather than mUserInfo's portraitUrl.
     */
    private fun showBottomMenus() {
        val bottoms = ArrayList<CommonBottomDialog.BottomItem>()
        bottoms.add(CommonBottomDialog.BottomItem(getString(R.string.choose_from_poses), false) {
            PersonalUnitySplashActivity.launch(this, subType = 3)
        })
        bottoms.add(CommonBottomDialog.BottomItem(getString(R.string.choose_from_photos), false) {
            AlbumActivity.newInstance(this, 1)
        })
        bottoms.add(CommonBottomDialog.BottomItem(getString(R.string.view), false) {
            val intent = Intent(
                this@EditProfileActivity,
                AvatarDetailActivity::class.java
            )
            intent.putExtra("imageUrl", MMKVUtils.getCustomLocalPortraitUrl())
            intent.putExtra("friendUid", getMyUserId())
            startActivity(intent)
        })
        CommonBottomDialog.show(this, bottoms, true)
    }

    private fun goEditBirthday() {
        val intent = Intent(this, ResetBirthdayActivity::class.java)
        startActivity(intent)
    }

    /**
     * Without a loaded profile the editor opens with no userName extra.
     */
    private fun goEditUsername() {
        val intent = Intent(this, EditUsernameActivity::class.java)
        mUserInfo?.let {
            intent.putExtra("userName", it.userName)
        }
        startActivity(intent)
    }

    private fun goEditTiktok() {
        TiktokBindUtils.goAuthTiktok(this@EditProfileActivity)
    }

    /**
     * The result is handled by mDiscordAuthLauncher's callback registered in onCreate.
     */
    private fun goEditDiscord() {
        val intent = Intent(this, EditDiscordLinkActivity::class.java)
        mDiscordAuthLauncher.launch(intent)
    }

    /**
     * The result is handled by mYoutubeAuthLauncher's callback registered in onCreate.
     */
    private fun goBindYoutube() {
        val intent = Intent(this, YoutubeAuthActivity::class.java)
        mYoutubeAuthLauncher.launch(intent)
    }

    /**
     * The current pronoun is sent as JSON; the extra is absent when the profile or its pronoun is
     * null.
     */
    private fun goSetPronouns() {
        val intent = Intent(this, PronounsActivity::class.java)
        mUserInfo?.let {
            it.pronoun?.apply {
                intent.putExtra("mPronoun", GsonUtils.toJson(this))
            }
        }
        startActivity(intent)
    }

    /**
     * The result is handled by mInstagramAuthLauncher's callback registered in onCreate.
     */
    private fun goBindInstagram() {
        val intent = Intent(this, InstagramAuthActivity::class.java)
        mInstagramAuthLauncher.launch(intent)
    }

    private fun getEditNickName() {
        val intent = Intent(this, SettingModifyNickActivity::class.java)
        mUserInfo?.let {
            intent.putExtra("userNick", it.userNick)
        }
        startActivity(intent)
    }

    /**
     * Does nothing until the profile has loaded, because EditBioActivity needs the UserInfo.
     */
    private fun goEditBio() {
        mUserInfo?.let {
            EditBioActivity.launch(this, it)
        }
    }

    /**
     * The five profile fields go straight to their editors. Any other row shows a confirmation
     * built by formatting menuItem.name into the unlink_alert string.
     */
    private fun goUnLink( menuItem: MenuItem) {
        if (menuItem.type == MenuItem.Platform.BIO) {
            goEditBio()
        } else if (menuItem.type == MenuItem.Platform.USERNAME) {
            goEditUsername()
        } else if (menuItem.type == MenuItem.Platform.BIRTHDAY) {
            goEditBirthday()
        } else if (menuItem.type == MenuItem.Platform.NICKNAME) {
            getEditNickName()
        } else if (menuItem.type == MenuItem.Platform.PRONOUNS) {
            goSetPronouns()
        } else {
            val unlinkContent = getString(R.string.unlink_alert)
            val content = String.format(unlinkContent, menuItem.name)
            CommonConfirmDialog.showConfirm(this, content) {
                EditProfileActivityGoUnLinkClosure(menuItem, this)(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered before the activity starts, which the result API requires. Each
        // callback acts only on its own result code and ignores empty payloads.
        mInstagramAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == 2222) {
                val username = it.data?.getStringExtra("username") ?: ""
                if (username.isNotEmpty()) {
                    viewModel.setInstagram(username)
                }
            }
        }
        mYoutubeAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == 2224) {
                val channelId = it.data?.getStringExtra("channelId") ?: ""
                val title = it.data?.getStringExtra("title") ?: ""
                // The title may be empty, but without a channelId nothing is saved.
                if (channelId.isNotEmpty()) {
                    viewModel.setYoutube(title, channelId)
                }
            }
        }
        mDiscordAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == 2226) {
                val code = it.data?.getStringExtra("SERVER") ?: ""
                val link = it.data?.getStringExtra("LINK") ?: ""
                it.data?.getStringExtra("CODE")
                // The SERVER extra is what gates the call; LINK may be empty.
                if (code.isNotEmpty()) {
                    viewModel.setDiscord(code, link)
                }
            }
        }
        // initData runs first because the observers, dialogs and updateMenus read mode and isVip.
        // initView fills the list before any profile response can write values into it.
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        viewModel.getProfile(toUid)
        photoViewModel.getScreenShots(true)
        // In mode 0 the profile is refetched, so the new VIP status arrives through userInfoData;
        // in mode 1 the screen closes.
        LiveEventBus.get("SubscribeSuccess", Boolean::class.java).observe(this) {
            if (mode == 0) {
                viewModel.getProfile(toUid)
            } else if (mode == 1) {
                finish()
            }
        }
        // Try images are shown only in mode 1; mode 0 ignores them.
        LiveEventBus.get("TRY_HEAD_VIEW", String::class.java).observe(
            this@EditProfileActivity
        ) { str: String ->
            if (str.isNotEmpty() && mode == 1) {
                Glide.with(this@EditProfileActivity).load(str).into(bindingHeaderView.headImage)
            }
        }
        LiveEventBus.get("TRY_BANNER", String::class.java).observe(this@EditProfileActivity) { str: String ->
            if (str.isNotEmpty() && mode == 1) {
                Glide.with(this@EditProfileActivity).load(str).into(bindingHeaderView.mySpace)
            }
        }
        // The image loads only in mode 0, but the activity finishes for any payload and in either
        // mode.
        LiveEventBus.get("CHANGE_BANNER_URL", String::class.java).observe(this@EditProfileActivity) { str: String ->
            if (str.isNotEmpty() && mode == 0) {
                Glide.with(this@EditProfileActivity).load(str).into(bindingHeaderView.mySpace)
            }
            this@EditProfileActivity.finish()
        }
        // mUserInfo is updated as well, so a later updateMenus reloads the new portrait rather
        // than the old one.
        LiveEventBus.get("CHANGE_PROFILE_PICTURE", String::class.java).observe(this@EditProfileActivity) { str: String ->
            if (str.isNotEmpty() && mode == 0) {
                mUserInfo?.portraitUrl = str
                Glide.with(this@EditProfileActivity).load(str).into(bindingHeaderView.headImage)
            }
        }
    }
}
