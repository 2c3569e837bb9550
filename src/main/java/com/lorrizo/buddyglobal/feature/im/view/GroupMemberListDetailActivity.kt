/*
 * Shows one team's profile header (cover, icon, name, owner, creation time, translatable
 * description, social links) above a paged member list, with a join or manage button, a share
 * sheet and a bottom menu for reporting or leaving. onCreate decodes teamInfo from the intent and
 * requests team home data. The getTeamHomeLiveData observer then replaces teamInfo, sets the
 * button, draws the header and requests the first member page. The member observers build or
 * refill the adapter and append later pages. Event-bus updates re-request team home, so that same
 * path runs again. Join and leave results update the button and teamMemberStatus locally and
 * reload the members.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.baseutil.utils.ThirdAppLaunchUtil
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toTeamCreateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.GroupMemberListDetailActivityBinding
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.im.data.MemberItemInfo
import com.lorrizo.buddyglobal.feature.im.viewmodel.GroupMembersViewModel
import com.lorrizo.buddyglobal.feature.login.data.ThirdPartyType
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.login.viewmodel.GroupApplicationsViewModel
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamTranslateContentType
import com.lorrizo.buddyglobal.feature.team.view.ManagerTeamActivity
import com.lorrizo.buddyglobal.feature.team.view.TeamHomeBottomDialog
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamHomeViewModel
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel

/**
 * 群成员查看界面
 */
class GroupMemberListDetailActivity : BaseActivity() {

    /**
     * Assigned together with groupMemberAdapter when the first member page arrives; later pages
     * are appended through this reference, so an append arriving before that is dropped by the
     * safe call.
     */
    private var adapter: GroupMemberListAdapter? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view lookup
     * goes through it.
     */
    private val binding by lazy { GroupMemberListDetailActivityBinding.inflate(layoutInflater) }

    // 群组成员列表界面的ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(GroupMembersViewModel::class.java) }
    /**
     * Provides team home data and the exit signal; getTeamHome is called once at start and again
     * for every team update event.
     */
    private val teamHomeViewModel by lazy { ViewModelProvider(this).get(TeamHomeViewModel::class.java) }
    /**
     * Sends join and leave requests, whose results return through setTeamMemberLiveData, observed
     * in initViewModel.
     */
    internal val groupApplicationsViewModel by lazy { ViewModelProvider(this).get(GroupApplicationsViewModel::class.java) }
    /**
     * Starts as an empty TeamInfo, is replaced from the intent extra in initData and again by each
     * team home response; the translation flow edits its teamDesc and translateType in place.
     */
    var teamInfo: TeamInfo = TeamInfo()

    // 标题是否显示
    private var isToolbarShow = false

    /**
     * Its results are only acted on for the DESCRIPTION content type.
     */
    private val googleTranslateViewModel by lazy {
        ViewModelProvider(this).get(GoogleTranslateViewModel::class.java)
    }
    /**
     * Null until the first member page; whether it is null decides if initGroupMemberRecyclerView
     * builds the list or only resets its data.
     */
    private var groupMemberAdapter: GroupMemberListAdapter? = null

    // 是否为加载更多
    private var isLoadingMore = false

    /**
     * Latest team home response; while it is null the share button does nothing.
     */
    private var mTeamHomeResponseData: TeamHomeResponseData? = null

    /**
     * The viewer's own status from the latest response, handed to the bottom dialog; its
     * memberStatus is overwritten locally after join or leave results.
     */
    private var teamMemberStatus : TeamMemberStatus ?= null

    /**
     * initData runs first because the team home request made in initView reads teamInfo.teamId;
     * the event-bus observers stop with this activity's lifecycle.
     */
    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initListener()
        //团队解散收到通知
        LiveEventBus.get("DELETE_TEAM", String::class.java).observe(this) {
            // Only a deletion carrying this team's id closes the screen; deletions of other teams
            // are ignored.
            if (it == teamInfo.teamId) {
                finish()
            }
        }
        //收到了群简介的更新，刷新简介L

        LiveEventBus.get("UPDATE_TEAM_DESC", String::class.java).observe(this) {
            // Refetching team home reruns the whole response path: button, header, social icons
            // and a fresh first page of members.
            refreshTeamContent()
        }

        //收到了群公告的更新，刷新群公告

        LiveEventBus.get("UPDATE_TEAM_ANNO", String::class.java).observe(this) {
            refreshTeamContent()
        }
        //收到了群名称的更新，刷新群名称

        LiveEventBus.get("UPDATE_TEAM_NAME", String::class.java).observe(this) {
            refreshTeamContent()
        }
        //收到了群头像的更新，刷新群头像
        LiveEventBus.get("UPDATE_TEAM_IMAGE_URL", String::class.java).observe(this) {
            refreshTeamContent()
        }
        //更新团队成功 刷新最新数据
        LiveEventBus.get("UPDATE_TEAM", String::class.java).observe(this) {
            refreshTeamContent()
        }

    }

    /**
     * 刷新团队内容
     */
    private fun refreshTeamContent() {
        // Every update event funnels here; the result is handled by the getTeamHomeLiveData
        // observer in initViewModel.
        teamHomeViewModel.getTeamHome(teamInfo.teamId)
    }


    private fun initView() {
        // Initial fetch; if parsing failed in initData, this uses the id of the default TeamInfo.
        teamHomeViewModel.getTeamHome(teamInfo.teamId)
        binding.ivShare.setOnCustomClickListener {
            // Taps before the first team home response arrive are ignored.
            mTeamHomeResponseData?.let { data -> handleShare(data) }
        }
    }

    /**
     * Returns without showing anything when the team id is null or empty, for example a response
     * with no teamInfo gives "" and no sheet; otherwise builds the menu and switches on the tapped
     * ClickType.
     */
    private fun handleShare(it: TeamHomeResponseData) {
        val teamId = it.teamInfo?.teamId ?: ""
        if (teamId.isEmpty()) {
            return
        }

        // Each entry pairs a localized title and icon with the ClickType that the callback below
        // dispatches on.
        val listOf = listOf(
            UgcShareBottomDlg.MenuItem(
                title = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.chat
                ),
                icon = ContextCompat.getDrawable(
                    this,
                    com.lorrizo.buddyglobal.R.mipmap.ic_friends_share
                ),
                clickType = UgcShareBottomDlg.ClickType.Share_Friends
            ),
            UgcShareBottomDlg.MenuItem(
                title = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.feed
                ),
                icon = ContextCompat.getDrawable(
                    this,
                    com.lorrizo.buddyglobal.R.mipmap.ic_feed_share
                ),
                clickType = UgcShareBottomDlg.ClickType.Share_Feed
            ),
            UgcShareBottomDlg.MenuItem(
                title = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.copy_link
                ),
                icon = ContextCompat.getDrawable(
                    this,
                    com.lorrizo.buddyglobal.R.mipmap.ic_copylink_share
                ),
                clickType = UgcShareBottomDlg.ClickType.Share_CopyLinks
            ),
            UgcShareBottomDlg.MenuItem(
                title = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.more
                ),
                icon = ContextCompat.getDrawable(
                    this,
                    com.lorrizo.buddyglobal.R.mipmap.ic_more_share
                ),
                clickType = UgcShareBottomDlg.ClickType.Share_More
            )
        )
        // The sharer's local uid, the team id and ShareManager.h5IsDebug go into the query string,
        // e.g. uid u1 and team t9 give ?fromUid=u1&teamId=t9&isDebug= followed by the flag.
        val fromUid = MMKVUtils.getCustomLocalUid()
        val h5Share = "https://share.example/h5-share/index.html"
        val h5Share2 =
            h5Share + "?fromUid=${fromUid}&teamId=${it.teamInfo?.teamId}&isDebug=${ShareManager.h5IsDebug}"
        UgcShareBottomDlg.show(listOf) { clickType ->
            MobUtils.shareReport("")
            // The share report above is sent for every tap, including types that fall into the
            // empty else branch.
            when (clickType) {
                UgcShareBottomDlg.ClickType.Share_Friends -> {
                    // Chat sharing sends the team serialized as JSON under the type string "team".
                    val teamJson = GsonUtils.toJson(it.teamInfo)
                    ShareToChatActivity.launch(
                        this, "team", teamJson
                    )
                }

                UgcShareBottomDlg.ClickType.Share_Feed -> {
                    // Feed publishing receives the whole response data, not only its teamInfo.
                    PublishStatusActivity.launch(
                        this,
                        teamInfo = it,
                    )
                }

                UgcShareBottomDlg.ClickType.Share_CopyLinks -> {
                   // Copy-link and system share use the same URL built above.
                   ShareManager.copyH5Url(h5Share2)
                }

                UgcShareBottomDlg.ClickType.Share_More -> {
                   ShareManager.shareH5UrlBySystem(this,h5Share2)
                }

                else -> {

                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // If the extra is missing or not valid JSON, any exception thrown while parsing or
        // assigning is caught and teamInfo keeps its default value.
        runCatching {
            teamInfo =
                GsonUtils.fromJson(intent.getStringExtra(KEY_TEAM_INFO), TeamInfo::class.java)
        }

    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // The message is shown as a toast and the activity finishes after a 100 ms delay.
        teamHomeViewModel.exitPageLiveData.observe(this) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            },100)
        }

        // Delivers the first page or a refreshed first page, so the list is rebuilt or replaced
        // rather than appended.
        viewModel.groupMemberListLiveData.observe(this) {
            // 群成员列表数据
            initGroupMemberRecyclerView(it)
        }
        // Clearing isLoadingMore here is what lets the scroll listener request the next page; if
        // no page is posted here, no further page is requested.
        viewModel.moreGroupMemberListLiveData.observe(this) {
            // 更多群成员列表数据
            adapter?.addData(it)
            // 重置加载更多标记
            isLoadingMore = false
        }
        // Null responses are ignored and the previous state stays on screen.
        teamHomeViewModel.getTeamHomeLiveData.observe(this) {
            if (it != null) {
                mTeamHomeResponseData = it
                //自己的成员状态
                teamMemberStatus = it.status
                teamInfo = it.teamInfo ?: TeamInfo()
                // The button has three states: the owner, matched by the owner uid equal to the
                // local uid, gets Manage; a member gets a Member label whose click does nothing;
                // anyone else gets Join, which sends an ApplyJoin request.
                if (teamInfo.teamOwner?.uid == MMKVUtils.getCustomLocalUid()) {
                    // 自己是群主
                    binding.btnGroupJoin.visibility = View.VISIBLE
                    binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.manage))
                    binding.btnGroupJoin.setOnCustomClickListener {
                        ManagerTeamActivity.launch(this, teamInfo.teamId, "")
                    }
                } else if (it.status?.isMember == true) {
                    binding.btnGroupJoin.visibility = View.VISIBLE
                    binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.member))
                    binding.btnGroupJoin.setOnCustomClickListener() {

                    }
                }else{
                    binding.btnGroupJoin.visibility = View.VISIBLE
                    binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.a_join))
                    binding.btnGroupJoin.setOnCustomClickListener() {
                        // The loading state stays until the setTeamMemberLiveData observer hides
                        // it.
                        binding.btnGroupJoin.showLoading()
                        val req = SetTeamMemberReq()
                        req.teamId = teamInfo.teamId
                        req.type = SetTeamMemberType.ApplyJoin.type
                        groupApplicationsViewModel.setTeamMember(req)
                    }
                }

                // Header and social icons are drawn from the new teamInfo, then members reload
                // from the first page (true resets paging).
                initHeaderView()
                setUpThirdParty()
                viewModel.getMemberList(true, teamInfo.teamId)
            }
        }

        // On success the current description is stashed in originalTranslateText and replaced by
        // the translation, and the state moves to SEE_ORIGINAL so the next tap restores it. On
        // failure the state returns to SEE_TRANSLATION so the user can tap again. Changes go to
        // whatever object this.teamInfo holds when the result arrives.
        googleTranslateViewModel.translateResultLiveData.observe(this) {
            val translateResult = it.translatedText
            val translateContentType = it.translateContentType
            val info:TeamInfo = this.teamInfo
            when(translateContentType){
                TeamTranslateContentType.DESCRIPTION -> {
                    if (it.code == TranslateResultCode.SUCCESS.resultCode){
                        info.originalTranslateText = info.teamDesc
                        info.teamDesc = translateResult
                        info.translateType = TranslationType.SEE_ORIGINAL
                        refillContent(info, translateContentType)
                    }else{
                        info.translateType = TranslationType.SEE_TRANSLATION
                        refillContent(info,translateContentType)
                    }
                }

                else -> {}
            }
        }

        //申请加入团队，离开团队 观察结果。
        groupApplicationsViewModel.setTeamMemberLiveData.observe(this) {
            // Loading is hidden for every result, including null results and request types other
            // than join or leave.
            binding.btnGroupJoin.hideLoading()
            it?.let {
                // Branches on the request type echoed back with the result.
                when(it.setTeamMemberReq?.type){
                    SetTeamMemberType.ApplyJoin.type -> {

                        // A successful join disables the button, labels it Member, sets
                        // memberStatus to 2 and reloads members; a failed join restores a
                        // clickable Join button and sets memberStatus to 0.
                        if (it.isSuccess){
                            //申请加入成功，刷新数据
                            viewModel.getMemberList(true, teamInfo.teamId)
                            binding.btnGroupJoin.setBtnCanClick(false)
                            binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.member))
                            teamMemberStatus?.memberStatus = 2;
                            binding.btnGroupJoin.setOnCustomClickListener() {

                            }
                        }else{
                            binding.btnGroupJoin.setBtnCanClick(true)
                            binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.a_join))
                            teamMemberStatus?.memberStatus = 0;
                            binding.btnGroupJoin.setOnCustomClickListener() {
                                binding.btnGroupJoin.showLoading()
                                val req = SetTeamMemberReq()
                                req.teamId = teamInfo.teamId
                                req.type = SetTeamMemberType.ApplyJoin.type
                                groupApplicationsViewModel.setTeamMember(req)
                            }
                        }
                    }

                    // Leaving mirrors joining: success restores a clickable Join with memberStatus
                    // 0, failure keeps a disabled Member button with memberStatus 2.
                    SetTeamMemberType.LeaveTeam.type -> {
                        if (it.isSuccess){
                            //退出成功，刷新数据
                            viewModel.getMemberList(true, teamInfo.teamId)
                            binding.btnGroupJoin.setBtnCanClick(true)
                            binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.a_join))
                            teamMemberStatus?.memberStatus = 0;
                            binding.btnGroupJoin.setOnCustomClickListener() {
                                binding.btnGroupJoin.showLoading()
                                val req = SetTeamMemberReq()
                                req.teamId = teamInfo.teamId
                                req.type = SetTeamMemberType.ApplyJoin.type
                                groupApplicationsViewModel.setTeamMember(req)
                            }
                        }else{
                            binding.btnGroupJoin.setBtnCanClick(false)
                            binding.btnGroupJoin.setCustomText(LocalizationHotfixManager.getAppString(this, R.string.member))
                            teamMemberStatus?.memberStatus = 2;
                            binding.btnGroupJoin.setOnCustomClickListener() {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pushes teamDesc and translateType into the description view; other content types are not
     * rendered.
     */
    private fun refillContent(teamInfo: TeamInfo, teamTranslateContentType: TeamTranslateContentType) {
        when(teamTranslateContentType){
            TeamTranslateContentType.DESCRIPTION -> {
                binding.headerLayout.descriptionLayout.getContentTextView().text = teamInfo.teamDesc
                binding.headerLayout.descriptionLayout.getTranslateLayout().setTranslationStatus(teamInfo.translateType)
            }

            else -> {}
        }
    }

    /**
     * Fills the header from the current teamInfo; the certification icon is sized 18f beside the
     * team name and 12f beside the owner name.
     */
    private fun initHeaderView() {
        GlideLoadUtils.getInstance()
            .glideLoad(
                this,
                teamInfo.teamPhoto,
                binding.headerLayout.headCoverIv
            )
        GlideLoadUtils.getInstance()
            .glideLoad(
                this,
                teamInfo.teamIcon,
                binding.headerLayout.portraitIv
            )
        binding.headerLayout.teamName.text = teamInfo.teamName
        // 设置官方图表
        TextViewUtils.setBudOfficialIcon(binding.headerLayout.teamName, teamInfo.certIconUrl, 18f)

        binding.headerLayout.descTv.text = teamInfo.teamOwner?.userName
        TextViewUtils.setBudOfficialIcon(binding.headerLayout.descTv, teamInfo.teamOwner?.certIconUrl, 12f)
        // The creation time goes through toTeamCreateTime and is inserted into the localized
        // template.
        binding.headerLayout.createTimeTv.text = String.format(
            LocalizationHotfixManager.getAppString(this, R.string.a_group_created_time),
            teamInfo.createTime.toTeamCreateTime()
        )

        // 描述相关
        binding.headerLayout.descriptionLayout.setDescription(teamInfo.teamDesc?:"")

        //按钮相关
        //翻译
        binding.headerLayout.descriptionLayout.getTranslateLayout().visibility = if (teamInfo.teamDescLanguage == LanguageUtils.getLanguageCode()) View.GONE else View.VISIBLE
        // The translate control is hidden when the description language matches the app language.
        // From SEE_TRANSLATION it moves to TRANSLATING and requests a translation, except for a
        // null or empty description, where no request is sent. From SEE_ORIGINAL it restores the
        // original text. Taps in any other state, including TRANSLATING, do nothing.
        binding.headerLayout.descriptionLayout.getTranslateLayout().setOnClickListener{
            when(teamInfo.translateType){
                TranslationType.SEE_TRANSLATION -> {
                    //看翻译
                    teamInfo.translateType = TranslationType.TRANSLATING
                    teamInfo.teamDesc?.let { desc ->
                        if (desc.isNotEmpty()) {
                            googleTranslateViewModel.translateText(
                                desc,
                                LanguageUtils.getLanguageCode(),
                                translateContentType = TeamTranslateContentType.DESCRIPTION,
                                sourceLanguageCode = teamInfo.teamDescLanguage
                            )
                        }
                    }

                    // Redraws at once so the view shows the TRANSLATING state while the request is
                    // pending.
                    refillContent(teamInfo, TeamTranslateContentType.DESCRIPTION)
                }
                TranslationType.SEE_ORIGINAL -> {
                    //看原文
                    teamInfo.translateType = TranslationType.SEE_TRANSLATION
                    // Restores the text that the success branch of the translation observer
                    // stashed.
                    teamInfo.teamDesc = teamInfo.originalTranslateText
                    refillContent(teamInfo, TeamTranslateContentType.DESCRIPTION)
                }
                else -> {

                }
            }
        }

    }

    /**
     * The header more icon and the toolbar right icon open the same menu, so the menu is reachable
     * whether or not the toolbar is shown.
     */
    private fun initListener() {
        binding.headerLayout.backIv.setOnCustomClickListener {
            finish()
        }
        binding.headerLayout.moreIv.setOnCustomClickListener {
            showBottomDialog()
        }
        binding.toolBar.setRightIconOnClickListener {
            showBottomDialog()
        }
    }

    /**
     * The first call builds the adapter, sizes the list and wires the listeners; later calls only
     * replace the data. Both paths pass the raw list through pretreatment, and the owner uid is
     * taken from teamInfo only at first build.
     */
    private fun initGroupMemberRecyclerView(memberList: List<MemberItemInfo>) {
        if (groupMemberAdapter == null) {

            // List height is screen height minus TOOLBAR_HEIGHT plus status bar height, e.g. 2400
            // px minus 264 px (88 dp at density 3) plus 72 px gives 2208 px.
            val height = Resources.getSystem().displayMetrics.heightPixels
            binding.memberListRv.layoutParams.height =
                height - TOOLBAR_HEIGHT + BarUtils.getStatusBarHeight()
            GroupMemberListAdapter(
                GroupMemberListAdapter.pretreatment(memberList),
                teamInfo.teamOwner?.uid ?: ""
            ).apply {
                // Opens the tapped member's profile; members without userInfo are ignored.
                itemClickListener = {
                    it.userInfo?.let { user ->
                        showProfile(
                            user.toRongyunExtra(),
                            ""
                        )
                    }
                }
                // Requests the next page when the visible span is under 10 items and no load is
                // pending, e.g. first 4 and last 12 give 8 and a request; first 0 and last 15 give
                // no request.
                scrollPositionListener = { firstVisiableItemPosition, lastVisiableItemPosition ->
                    if ((lastVisiableItemPosition - firstVisiableItemPosition < 10) && !isLoadingMore) {
                        isLoadingMore = true
                        viewModel.getMemberList(false, teamInfo.teamId)
                    }
                }
                adapter = this
                groupMemberAdapter = adapter
            }
            binding.memberListRv.adapter = groupMemberAdapter
            binding.memberListRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.memberListRv.addItemDecoration(GroupMemberListHeaderDecoration(this))

            // The toolbar fades in when the scroll view leaves the top and fades out when it
            // returns.
            binding.scrollView.onLeaveTopListener = {
                showToolbar()
            }
            binding.scrollView.onBackToTopListener = {
                dismissToolbar()
            }


        } else {
            groupMemberAdapter?.setNewData(GroupMemberListAdapter.pretreatment(memberList))

        }
    }

    /**
     * isToolbarShow stops repeated leave-top callbacks from restarting the fade; the toolbar is
     * made visible, then alpha animates from 0 to 1 over 500 ms.
     */
    private fun showToolbar() {
        if (!isToolbarShow) {
            if (binding.toolBar.visibility != View.VISIBLE) {
                binding.toolBar.isVisible = true
            }
            isToolbarShow = true
            ObjectAnimator.ofFloat(binding.toolBar, "alpha", 0f, 1f).apply {
                duration = 500
                start()
            }
        }
    }

    /**
     * Only alpha is animated to 0; visibility stays VISIBLE, so the next showToolbar skips the
     * visibility change.
     */
    private fun dismissToolbar() {
        if (isToolbarShow) {
            isToolbarShow = false
            ObjectAnimator.ofFloat(binding.toolBar, "alpha", 1f, 0f).apply {
                duration = 500
                start()
            }
        }
    }

    /**
     * Passes the current teamMemberStatus, which is null before the first response. Report opens
     * the report page with 5 and the team id. Leave asks for confirmation and hands the answer to
     * GroupMemberListDetailActivityShowBottomDialogClosure1x1, which is given this activity.
     */
    private fun showBottomDialog() {
        TeamHomeBottomDialog.show(teamMemberStatus) {
            when (it) {
                TeamHomeBottomDialog.ButtonClickType.Report -> {
                    toReportPage(5,teamInfo.teamId)
                }

                TeamHomeBottomDialog.ButtonClickType.LeaveGroup -> {
                    CommonConfirmDialog.showYesOrNo(
                        this,
                        LocalizationHotfixManager.getAppString(this, com.lorrizo.buddyglobal.R.string.are_you_sure_you_want_to_leave_this_group),
                        buttonClick = GroupMemberListDetailActivityShowBottomDialogClosure1x1(this)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * KEY_TEAM_INFO carries the team as JSON; TOOLBAR_HEIGHT is 88 dp converted to pixels once,
     * when the companion is initialized.
     */
    companion object {
        const val KEY_TEAM_INFO = "team_info"
        const val KEY_TARGET_ID = "target_id"
        val TOOLBAR_HEIGHT = 88.getDp()

        /**
         * A non-empty teamId overwrites the id on the caller's TeamInfo object before it is
         * serialized; the empty default keeps the existing id.
         */
        fun launch(context: Context, teamInfo: TeamInfo, teamId: String = "") {
            if (teamId.isNotEmpty()) teamInfo.teamId = teamId
            context.startActivity(Intent(context, GroupMemberListDetailActivity::class.java)
                .putExtra(KEY_TEAM_INFO, GsonUtils.toJson(teamInfo)))
        }
    }

    /**
     * For each entry, shows the icon matching its platformId and opens that platform with
     * platformValue on tap; unmatched ids are skipped, and a null or empty list leaves the icons
     * as they are. Icons are never hidden here, so an icon shown after an earlier response stays
     * visible.
     */
    private fun setUpThirdParty() {
        teamInfo.thirdParty?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { item ->
                when (item.platformId) {
                    ThirdPartyType.Instagram.type -> {
                        binding.headerLayout.insIconIv.visibility = View.VISIBLE
                        binding.headerLayout.insIconIv.setOnCustomClickListener {
                            ThirdAppLaunchUtil.goInstagram(this, item.platformValue)
                        }
                    }

                    ThirdPartyType.Youtube.type -> {
                        binding.headerLayout.youtubeIconIv.visibility = View.VISIBLE
                        binding.headerLayout.youtubeIconIv.setOnCustomClickListener {
                            ThirdAppLaunchUtil.goYoutube(this, item.platformValue)
                        }
                    }

                    ThirdPartyType.Tiktok.type -> {
                        binding.headerLayout.tiktokIconIv.visibility = View.VISIBLE
                        binding.headerLayout.tiktokIconIv.setOnCustomClickListener {
                            ThirdAppLaunchUtil.goTiktok(this, item.platformValue)
                        }
                    }

                    ThirdPartyType.Discord.type -> {
                        binding.headerLayout.discordIconIv.visibility = View.VISIBLE
                        binding.headerLayout.discordIconIv.setOnCustomClickListener {
                            ThirdAppLaunchUtil.goDiscord(this, item.platformValue)
                        }
                    }
                }
            }
        }
    }
}
