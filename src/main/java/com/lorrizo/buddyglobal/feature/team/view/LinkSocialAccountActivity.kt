/*
 * Shows a team's social platform rows and lets the user link a platform through its own
 * authorisation screen, or unlink it after a confirmation. A caller opens the screen with
 * linkTeamInfo, which passes the team as JSON plus a target id. onCreate then parses the extras,
 * builds the rows from the team's thirdParty list and registers the result launchers. Each auth
 * result, the TikTok event and each confirmed unlink goes to setThirdParty. When
 * SetUltraGroupViewModel reports a new team state, teamInfo is replaced and the rows are rebuilt,
 * so teamInfo is the state every step reads.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.LinkSocialAccountActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.login.data.ThirdPartyType
import com.lorrizo.buddyglobal.feature.personal.view.EditDiscordLinkActivity
import com.lorrizo.buddyglobal.feature.personal.view.InstagramAuthActivity
import com.lorrizo.buddyglobal.feature.personal.view.MenuItem
import com.lorrizo.buddyglobal.feature.personal.view.ProfileMenuAdapter
import com.lorrizo.buddyglobal.feature.personal.view.YoutubeAuthActivity
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupOperation
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupReq
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetUltraGroupViewModel
import com.lorrizo.buddyglobal.utils.TiktokBindUtils

class LinkSocialAccountActivity: BaseActivity() {

    /**
     * Null until initData parses the extra, and replaced on each view model update; while it is
     * null, every row shows as unlinked and setThirdParty does nothing.
     */
    private var teamInfo: TeamInfo? = null

    companion object {
        const val KEY_TEAM_INFO = "teamInfo"
        const val KEY_USER_INFO = "userInfo"

        /**
         * Serialises the team with Gson under KEY_TEAM_INFO and puts the target id under the
         * literal "targetId"; initData reads both keys back, so they must stay in step.
         */
        fun linkTeamInfo(context: Context, teamInfo: TeamInfo, targetId: String) {
            val intent = Intent(context, LinkSocialAccountActivity::class.java)
            intent.putExtra(KEY_TEAM_INFO, GsonUtils.toJson(teamInfo))
            intent.putExtra("targetId", targetId)
            context.startActivity(intent)
        }
    }

    private val binding: LinkSocialAccountActivityBinding by lazy {
        LinkSocialAccountActivityBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        ProfileMenuAdapter(ArrayList())
    }

    /**
     * Built through ViewModelProvider with this activity as owner, so it is kept across
     * configuration changes of the same activity.
     */
    private val teamViewModel: SetUltraGroupViewModel by lazy {
        ViewModelProvider(this)[SetUltraGroupViewModel::class.java]
    }

    private val mList by lazy(LinkSocialAccountActivityMListClosure2)

    private val thirdPartyMap by lazy(LinkSocialAccountActivityThirdPartyMapClosure2)

    private var targetId: String = ""

    private lateinit var mDiscordAuthLauncher: ActivityResultLauncher<Intent>


    /**
     * initData must run before initView, because buildMenus reads teamInfo to fill the rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

        // Registered here in onCreate; goBindInstagram reads this lateinit field, so a tap that
        // came before this assignment would throw.
        mInstagramAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only result code 2222 with a non-empty username is acted on; the username is passed
            // as both the second and third constructor arguments, and isDelete is false.
            if (it.resultCode == 2222) {
                val username = it.data?.getStringExtra("username").orEmpty()
                if (username.isNotEmpty()) {
                    setThirdParty(
                        UserInfo.ThirdPartyInfo(
                            ThirdPartyType.Instagram.type,
                            username,
                            username
                        ), false
                    )
                }
            }
        }

        // String events from LiveEventBus are observed with this activity as lifecycle owner and
        // handed to TiktokBindUtils along with a callback object built from this activity.
        LiveEventBus.get("TIKTOK_RESPONSE", String::class.java)
            .observe(this@LinkSocialAccountActivity) {
                TiktokBindUtils.handleTiktokResponse(
                    it, LinkSocialAccountActivityOnCreateClosure2x1(this@LinkSocialAccountActivity)
                )
            }

        mYoutubeAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only result code 2224 is handled; channelId must be non-empty, while title may be
            // empty and is still passed on as the second argument.
            if (it.resultCode == 2224) {
                val channelId = it.data?.getStringExtra("channelId").orEmpty()
                val title = it.data?.getStringExtra("title").orEmpty()
                if (channelId.isNotEmpty()) {
                    setThirdParty(
                        UserInfo.ThirdPartyInfo(
                            ThirdPartyType.Youtube.type,
                            title,
                            channelId
                        ),
                        false
                    )
                }
            }
        }

        mDiscordAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only result code 2226 with a non-empty server is used; the server goes in as the
            // second argument and the link, which may be empty, as the third.
            if (it.resultCode == 2226) {
                val server = it.data?.getStringExtra("SERVER").orEmpty()
                val discordLink = it.data?.getStringExtra("LINK").orEmpty()
                it.data?.getStringExtra("CODE")
                if (server.isNotEmpty()) {
                    setThirdParty(
                        UserInfo.ThirdPartyInfo(
                            ThirdPartyType.Discord.type,
                            server,
                            discordLink
                        ),
                        false
                    )
                }
            }
        }
    }

    private fun initView() {
        with(binding.menuList) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@LinkSocialAccountActivity)
        }

        // A row whose value is null or empty counts as unlinked, so tapping it starts that
        // platform's auth flow; a row with a value opens the unlink confirmation instead.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                if (it.value.isNullOrEmpty()) {
                    when (it.type) {
                        MenuItem.Platform.INSTAGRAM -> goBindInstagram()
                        MenuItem.Platform.YOUTUBE -> goBindYoutube()
                        MenuItem.Platform.TIKTOK -> goEditTiktok()
                        MenuItem.Platform.DISCORD -> goBindDiscord()
                        else -> {}
                    }
                } else {
                    goUnLink(it)
                }
            }
        }

        // defaultMenus appends rows each time it is called, so it must run only once, before
        // buildMenus fills in their values.
        defaultMenus()
        buildMenus()
        mAdapter.setNewData(mList)
    }

    private fun initData() {
        // A missing or empty extra leaves teamInfo null instead of passing an empty string to
        // Gson; a missing targetId becomes "".
        var teamString = intent.getStringExtra(KEY_TEAM_INFO).orEmpty()
        if (teamString.isNotEmpty()) {
            teamInfo = GsonUtils.fromJson(teamString, TeamInfo::class.java)
        }
        targetId = intent.getStringExtra("targetId").orEmpty()
    }

    private fun initViewModel() {
        teamViewModel.setUltraGroupLiveData.observe(this) { response ->
            teamInfo = response.chatInfo?.teamInfo
            buildMenus()
            mAdapter.setNewData(mList)
        }

        teamViewModel.requestFailLiveData.observe(this) {

        }
    }

    /**
     * Rebuilds the platform map from scratch and then writes each matching row's value and info in
     * place; mList keeps the same row objects.
     */
    private fun buildMenus(){
        thirdPartyMap.clear()
        val tempList = teamInfo?.thirdParty ?: arrayListOf()
        tempList.forEach {
            // Entries are keyed by platformId, so if two entries share a platformId, the later one
            // wins.
            thirdPartyMap[it.platformId] = it
        }
        mList.forEach {
            when (it.type) {
                MenuItem.Platform.INSTAGRAM -> {
                    // Example: a thirdParty entry for Youtube with platformName "MyChannel" gives
                    // the YouTube row value "MyChannel" and that entry as info, so a tap goes to
                    // goUnLink; a platform with no entry gets value "" and info null.
                    it.value = thirdPartyMap[ThirdPartyType.Instagram.type]?.platformName.orEmpty()
                    it.info = thirdPartyMap[ThirdPartyType.Instagram.type]
                }
                MenuItem.Platform.YOUTUBE -> {
                    it.value = thirdPartyMap[ThirdPartyType.Youtube.type]?.platformName.orEmpty()
                    it.info = thirdPartyMap[ThirdPartyType.Youtube.type]
                }
                MenuItem.Platform.TIKTOK -> {
                    it.value = thirdPartyMap[ThirdPartyType.Tiktok.type]?.platformName.orEmpty()
                    it.info = thirdPartyMap[ThirdPartyType.Tiktok.type]
                }
                MenuItem.Platform.DISCORD -> {
                    it.value = thirdPartyMap[ThirdPartyType.Discord.type]?.platformName.orEmpty()
                    it.info = thirdPartyMap[ThirdPartyType.Discord.type]
                }
                else -> {

                }
            }
        }
    }

    private fun goUnLink(item: MenuItem) {
        // The row's name is inserted into the unlink_alert format string.
        val msg = String.format(getString(R.string.unlink_alert), item.name)
        CommonConfirmDialog.showConfirm(this, msg) {
            if (it == CommonConfirmDialog.ButtonClickType.CONFIRM) {
                // Only a confirmed dialog on a row with non-null info reaches setThirdParty, and
                // it passes isDelete as true.
                item.info?.let { it1 ->
                    setThirdParty(it1, true)
                }
            }
        }
    }

    /**
     * Internal, so other code in this module can call it as well as this activity's own handlers.
     */
    internal fun setThirdParty(thirdPartyInfo: UserInfo.ThirdPartyInfo, isDelete: Boolean){
        teamInfo?.let { currentInfo ->
            val teamInfoCopy = currentInfo.copy()
            // The request carries only the single platform entry passed in, not the team's full
            // thirdParty list.
            teamInfoCopy.thirdParty = listOf(thirdPartyInfo)
            SetUltraGroupReq().also {
                // targetId comes from the launch extra and is "" when it was missing.
                it.chatInfo = ChatItem(targetId = targetId, teamInfo = teamInfoCopy)
                it.operation = SetUltraGroupOperation.SetThirdParty.type
            }
        }
    }

    private fun goEditTiktok(){
        TiktokBindUtils.goAuthTiktok(this)
    }

    /**
     * Assigned in onCreate; like the other two launcher fields, it must be set before any row can
     * be tapped.
     */
    private lateinit var mYoutubeAuthLauncher: ActivityResultLauncher<Intent>

    private fun goBindYoutube(){
        val intent = Intent(this, YoutubeAuthActivity::class.java)
        mYoutubeAuthLauncher.launch(intent)
    }

    private lateinit var mInstagramAuthLauncher: ActivityResultLauncher<Intent>

    private fun goBindInstagram(){
        val intent = Intent(this, InstagramAuthActivity::class.java)
        mInstagramAuthLauncher.launch(intent)
    }

    private fun goBindDiscord(){
        val intent = Intent(this, EditDiscordLinkActivity::class.java)
        mDiscordAuthLauncher.launch(intent)
    }

    /**
     * Adds YouTube, TikTok and Discord rows in that order, each with an empty value, so all three
     * start as unlinked until buildMenus fills them.
     */
    private fun defaultMenus(): List<MenuItem>{
        mList.add(MenuItem(getString(R.string.str_youtube),getString(R.string.add_youtube_to_your_group_profile),"",MenuItem.Platform.YOUTUBE))
        mList.add(MenuItem(getString(R.string.str_tiktok),getString(R.string.add_tiktok_to_your_group_profile),"",MenuItem.Platform.TIKTOK))
        mList.add(MenuItem(getString(R.string.str_discord),getString(R.string.add_discord_to_your_group_profile),"",MenuItem.Platform.DISCORD))
        return mList
    }

}
