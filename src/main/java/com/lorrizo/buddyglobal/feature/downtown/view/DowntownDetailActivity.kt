/*
 * Shows one downtown's detail page and lets the user enter it in Unity through a public room, a
 * private room or a guide button. onCreate reads the id and flag from the intent, registers
 * observers, then asks GetDowntownInfoViewModel for details. Each detail response fills the text,
 * cover and buttons. When the downtown has a public server, it also triggers
 * PublicServerViewModel, whose result draws up to five player heads and a "+N" badge. Join buttons
 * show a spinner and stay locked until an EXIT_CC_GAME or EXIT_UNITY_SPLASH bus event resets them;
 * the first of these also refetches details. With the in-downtown flag, initView is skipped and
 * the page tries to join the public room by itself.
 */
package com.lorrizo.buddyglobal.feature.downtown.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils.setVisibilityBud
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.checkDowntownVersion
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.DownTownDetailActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.RichTextBean
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.downtown.util.DowntownManager
import com.lorrizo.buddyglobal.feature.downtown.viewmodel.GetDowntownInfoViewModel
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.maps.model.PublicServerViewModel
import com.lorrizo.buddyglobal.feature.maps.view.DowntownPublicServerActivity
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter
import kotlin.math.min

/**
 * Holds the fetched response and the guide flag as mutable state that the observers overwrite on
 * each emission.
 */
class DowntownDetailActivity : BaseActivity() {

    companion object {
        /**
         * Number of head slots for public server players; a player count above this switches to
         * the badge layout.
         */
        const val MAX_PUBLIC_SERVER_HEAD_IMAGE_COUNT = 5
        /**
         * Cap for the "+N" number, so the badge never reads more than "+99".
         */
        const val MAX_PUBLIC_SERVER_PLAYER_COUNT = 99
        const val POSTFIX_BANNER = "banner.png"
        const val POSTFIX_LOADING = "loading.png"
        const val POSTFIX_PUBLIC_SERVER = "publicserver.png"
        const val POSTFIX_IM = "im.png"
        const val POSTFIX_FEED = "feed.png"
        const val POSTFIX_PHOTO_INFO = "photoInfo.png"
        const val POSTFIX_DETAIL_PAGE = "detailpage.png"
        const val KEY_DOWNTOWN_NAME = "downtownName"
        const val KEY_DOWNTOWN_ID = "downtownId"
        const val IS_IN_DOWNTOWN = "isInDowntown"
        const val KEY_DOWNTOWN_INFO = "downtownInfo"

        /**
         * A null id becomes "" in initData and is still sent to getDowntownInfo.
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context. Passing
         * isInDowntown true makes the page try to join the public room at once and close itself.
         */
        fun launch(context: Context, downtownId: String?, isInDowntown: Boolean = false) {
            val intent = Intent(context, DowntownDetailActivity::class.java)
            intent.run {
                putExtra(KEY_DOWNTOWN_ID, downtownId)
                putExtra(IS_IN_DOWNTOWN, isInDowntown)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding: DownTownDetailActivityBinding by lazy {
        DownTownDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val viewModel: GetDowntownInfoViewModel by lazy {
        ViewModelProvider(this).get(GetDowntownInfoViewModel::class.java)
    }

    private val publicServerViewModel: PublicServerViewModel by lazy {
        ViewModelProvider(this).get(PublicServerViewModel::class.java)
    }

    private var mDowntownId: String = ""
    private var isInDownTown = false
    private var mDowntownResponse: DowntownDetailResponse? = null
    /**
     * True when the guide counts as unfinished by the rule in initViewModel. It decides whether
     * handleGuide shows the guide button or the room buttons.
     */
    private var mNeedGuide = false
    /**
     * Internal rather than private, so code elsewhere in the module can read it; null until the
     * first detail response.
     */
    internal var mDowntownInfo: DowntownInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        // In-downtown launches skip initView. That means no share listener and no public-server
        // click. The join buttons also keep their layout state until setUpDowntownDetail enables
        // them.
        if (!isInDownTown) initView()

        // Fired after the observers are registered; the response comes back through
        // getDowntownInfoLiveData.
        viewModel.getDowntownInfo(mDowntownId)
    }

    private fun initData() {
        // Missing extras fall back to "" and false.
        mDowntownId = intent?.getStringExtra(KEY_DOWNTOWN_ID) ?: ""
        isInDownTown = intent?.getBooleanExtra(IS_IN_DOWNTOWN, false) ?: false
    }

    private fun initViewModel() {
        viewModel.getDowntownInfoLiveData.observe(this) {
            it?.let {
                this.mDowntownResponse = it
                mDowntownInfo = it.downtownInfo
                // A guide is needed for any step other than -1 or 0, and also when the step or the
                // info is null. For example, step 3 gives true and step 0 gives false.
                mNeedGuide = mDowntownInfo?.downtownGuideStep?.let { step ->
                    step != -1 && step != 0
                } ?: true
                setUpDowntownDetail(mDowntownResponse)
            }
        }
        // Used when at most five players are counted: the first through fifth slots all show
        // portraits.
        val publicHeadImageViewList = listOf(
            binding.first,
            binding.second,
            binding.third,
            binding.forth,
            binding.fifth
        )
        // Used above five players: portraits shift one slot right to the second through sixth,
        // leaving the first slot for the badge.
        val privateHeadImageViewList = listOf(
            binding.second,
            binding.third,
            binding.forth,
            binding.fifth,
            binding.sixth
        )
        publicServerViewModel.getPublicServerCountLiveData.observe(this) {
            it?.let {
                val playerCount = it.playerCount
                var players = it.players
                val extraCount: Int
                if (players != null) {
                    // Trims the list to five portraits; subList returns a view of the original
                    // list.
                    if (players.size > MAX_PUBLIC_SERVER_HEAD_IMAGE_COUNT) {
                        players = players.subList(0, MAX_PUBLIC_SERVER_HEAD_IMAGE_COUNT)
                    }
                    // With more players than heads, the first slot shows the "+N" badge instead of a portrait
                    val headImageViewList =
                        if (playerCount <= MAX_PUBLIC_SERVER_HEAD_IMAGE_COUNT) publicHeadImageViewList else privateHeadImageViewList
                    // Both lists are hidden because they overlap, and a previous emission may have
                    // used the other layout. Without this, stale heads from the last update would
                    // stay visible.
                    publicHeadImageViewList.forEach { head ->
                        head.visibility = View.GONE
                    }
                    privateHeadImageViewList.forEach { head ->
                        head.visibility = View.GONE
                    }
                    // Player i goes to slot i of the chosen list; both lists have five entries
                    // after the trim.
                    players.forEachIndexed { index, data ->
                        headImageViewList[index].run {
                            GlideLoadUtils.getInstance()
                                .glideLoad(context, data.portraitUrl, this)
                            visibility = View.VISIBLE
                        }
                    }
                    // The first slot was hidden by the loops above, so it is shown again here with
                    // a circle background under the badge text.
                    if (playerCount > MAX_PUBLIC_SERVER_HEAD_IMAGE_COUNT) {
                        extraCount = playerCount - MAX_PUBLIC_SERVER_HEAD_IMAGE_COUNT
                        GlideLoadUtils.getInstance()
                            .glideLoad(this, R.drawable.bg_shape_circle, binding.first)
                        binding.extraNumText.setVisibilityBud(true)
                        binding.first.setVisibilityBud(true)
                    } else {
                        extraCount = 0
                        binding.extraNumText.setVisibilityBud(false)
                    }
                    // For example, 7 players give "+2", while 130 players give extraCount 125,
                    // capped to "+99". At five or fewer the text reads "+0" but stays hidden.
                    binding.extraNumText.text =
                        "+${min(extraCount, MAX_PUBLIC_SERVER_PLAYER_COUNT)}"
                    // Color.parseColor throws on a malformed string; the failure is swallowed and
                    // the text keeps its previous color. An empty string skips parsing.
                    try {
                        if (it.playerNumColor.isNotEmpty()) {
                            val color = Color.parseColor(it.playerNumColor)
                            binding.extraNumText.setTextColor(color)
                        }
                    } catch (e: Throwable) {
                        // do nothing.
                    }
                }
                // These three lines run even when players is null, so the container and both
                // layouts follow the count and list size on every emission.
                binding.publicServerLayoutContainer.setVisibilityBud(it.count)
                binding.publicServerLayout.setVisibilityBud(it.players.isNullOrEmpty())
                binding.publicServerLayoutBig.setVisibilityBud(it.players?.size ?: 0)
            }
        }
        // When the game exits, all three buttons are unlocked and the details are refetched, so
        // the page is rebuilt from fresh data. The refetch is skipped for an empty id.
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(this) {
            binding.joinPublicRoom.hideLoading()
            binding.joinPublicRoom.setBtnIsEnable(true)

            binding.joinPrivateRoom.hideLoading()
            binding.joinPrivateRoom.setBtnIsEnable(true)

            binding.guideBtn.hideLoading()
            binding.guideBtn.setBtnIsEnable(true)

            if (mDowntownId.isNotEmpty()) {
                viewModel.getDowntownInfo(mDowntownId)
            }
        }
        // Same button reset as EXIT_CC_GAME, but without refetching details.
        LiveEventBus.get("EXIT_UNITY_SPLASH", String::class.java).observe(this) {
            binding.joinPublicRoom.hideLoading()
            binding.joinPublicRoom.setBtnIsEnable(true)

            binding.joinPrivateRoom.hideLoading()
            binding.joinPrivateRoom.setBtnIsEnable(true)

            binding.guideBtn.hideLoading()
            binding.guideBtn.setBtnIsEnable(true)
        }
    }

    /**
     * Runs on every detail response and rebinds all listeners, so their closures capture the
     * newest response. A response without downtownInfo changes nothing.
     */
    private fun setUpDowntownDetail(response: DowntownDetailResponse?) {
        response?.let {
            it.downtownInfo?.run {
                this@DowntownDetailActivity.mDowntownInfo = this
                GlideLoadUtils.getInstance()
                    .glideLoad(
                        this@DowntownDetailActivity,
                        downtownCover,
                        binding.greatMapDetailBg
                    )
                val subName = it.downtownInfo?.downtownSubName
                // With a subtitle, three views and three texts are passed plus the subtitle's
                // language. The view list and the text list are kept in matching order.
                if (!subName.isNullOrEmpty()) {
                    binding.tvSubTitle.setVisibilityBud(true)
                    binding.seeTranslate.setUpData(
                        downtownNameLanguage,
                        downtownDescLanguage,
                        DataType.NotDefine,
                        listOf(binding.tvTitle, binding.tvSubTitle, binding.tvDesc),
                        listOf(
                            RichTextBean(downtownName),
                            RichTextBean(downtownSubName),
                            RichTextBean(downtownDesc)
                        ),
                        downtownSubNameLanguage
                    )
                } else {
                    // Without a subtitle, the subtitle view is hidden and left out of both lists.
                    binding.tvSubTitle.setVisibilityBud(false)
                    binding.seeTranslate.setUpData(
                        downtownNameLanguage,
                        downtownDescLanguage,
                        DataType.NotDefine,
                        listOf(binding.tvTitle, binding.tvDesc),
                        listOf(
                            RichTextBean(downtownName),
                            RichTextBean(downtownDesc)
                        )
                    )
                }
                binding.publicServerLayoutContainer.setVisibilityBud(hasPublicServer)
                // Server counts are requested only when hasPublicServer is positive; the result
                // arrives in the observer that draws the heads.
                if (hasPublicServer > 0) {
                    publicServerViewModel.getPublicServerCount(
                        downtownId,
                        DataType.NotDefine.value
                    )
                }
                binding.joinPublicRoom.setBtnIsEnable(true)
                // Refuses while Unity is running for this package. Otherwise checkDowntownVersion,
                // given the status click message ("" when missing), decides whether to continue. A
                // false result returns before any spinner is shown.
                binding.joinPublicRoom.setOnCustomClickListener { _ ->
                    if (UnityRunningUtils.isUnityRunning(this@DowntownDetailActivity, packageName)) {
                        BudToastUtils.showShort(getString(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room))
                    } else {
                        val clickMsg = it.downtownInfo?.downtownStatus?.clickMsg

                        if (!checkDowntownVersion(
                                clickMsg.orEmpty(),
                                it.appstoreUpdate
                            )
                        ) return@setOnCustomClickListener

                        // The spinner and lock stay until one of the exit bus events clears them.
                        binding.joinPublicRoom.showLoading()
                        UnityStarter(this@DowntownDetailActivity).goUnityDirectDowntown(
                            it,
                            "public_server",
                            DowntownManager.ServerTypeEnum.Public.value
                        )
                        // In-downtown mode closes this page once the public room has been
                        // launched.
                        if (isInDownTown) finish()
                    }
                }
                // In-downtown mode joins right away. If Unity is running or the version check
                // fails, finish is not reached and the page stays open.
                if (isInDownTown) binding.joinPublicRoom.performClick()

                binding.joinPrivateRoom.setBtnIsEnable(true)
                // Same checks as the public button, but with the private server type, and it never
                // finishes the page.
                binding.joinPrivateRoom.setOnCustomClickListener { _ ->
                    if (UnityRunningUtils.isUnityRunning(this@DowntownDetailActivity, packageName)) {
                        BudToastUtils.showShort(getString(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room))
                    } else {
                        val clickMsg = it.downtownInfo?.downtownStatus?.clickMsg

                        if (!checkDowntownVersion(
                                clickMsg.orEmpty(),
                                it.appstoreUpdate
                            )
                        ) return@setOnCustomClickListener

                        binding.joinPrivateRoom.showLoading()
                        UnityStarter(this@DowntownDetailActivity).goUnityDirectDowntown(
                            it,
                            "private_server",
                            DowntownManager.ServerTypeEnum.Private.value
                        )
                    }
                }
                // Decides last between the guide button and the room buttons for this response.
                handleGuide(response)
            }
        }
    }

    private fun handleGuide(response: DowntownDetailResponse?) {
        response?.let {
            // Guide mode hides the server card and the room buttons and shows only the guide
            // button; otherwise the reverse.
            binding.publicServerLayoutCard.visibility = if (mNeedGuide) View.GONE else View.VISIBLE
            binding.buttonLayout.visibility = if (mNeedGuide) View.GONE else View.VISIBLE

            binding.guideBtn.visibility = if (mNeedGuide) View.VISIBLE else View.GONE
            binding.guideBtn.setBtnIsEnable(true)
            binding.guideBtn.setOnCustomClickListener { _ ->
                if (UnityRunningUtils.isUnityRunning(this@DowntownDetailActivity, packageName)) {
                    BudToastUtils.showShort(getString(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room))
                } else {
                    // Entry goes through DowntownManager.checkVerAndGoUnity, which also receives
                    // the account infos and always uses the public server type.
                    binding.guideBtn.showLoading()
                    DowntownManager.checkVerAndGoUnity(
                        this@DowntownDetailActivity,
                        it.downtownInfo,
                        it.appstoreUpdate,
                        it.accountInfos,
                        DowntownManager.ServerTypeEnum.Public.value,
                        "public_server"
                    )
                }
            }
        }
    }

    private fun initView() {
        // The share link carries the local uid, the downtown id and ShareManager's debug flag.
        // mDowntownId is read at click time, after initData has set it.
        binding.customActionBar.setRightIconOnClickListener {
            val uid = MMKVUtils.getCustomLocalUid()
            val shareLinks =
                "https://share.example/h5-share/index.html?fromUid=$uid" +
                        "&contentId=$mDowntownId&isDebug=${ShareManager.h5IsDebug}"
            // The menu items are added in the order chat, feed, copy link, more, and the dialog
            // receives them in that order.
            val items = mutableListOf<UgcShareBottomDlg.MenuItem>()
            UgcShareBottomDlg.MenuItem(
                getString(R.string.chat),
                ContextCompat.getDrawable(this@DowntownDetailActivity, R.mipmap.ic_friends_share),
                UgcShareBottomDlg.ClickType.Share_Friends
            )
                .apply {
                    items.add(this)
                }
            UgcShareBottomDlg.MenuItem(
                getString(R.string.feed),
                ContextCompat.getDrawable(this@DowntownDetailActivity, R.mipmap.ic_feed_share),
                UgcShareBottomDlg.ClickType.Share_Feed
            ).apply {
                items.add(this)
            }
            UgcShareBottomDlg.MenuItem(
                getString(R.string.copy_link),
                ContextCompat.getDrawable(this@DowntownDetailActivity, R.mipmap.ic_copylink_share),
                UgcShareBottomDlg.ClickType.Share_CopyLinks
            ).apply {
                items.add(this)
            }
            UgcShareBottomDlg.MenuItem(
                getString(R.string.more),
                ContextCompat.getDrawable(this@DowntownDetailActivity, R.mipmap.ic_more_share),
                UgcShareBottomDlg.ClickType.Share_More
            ).apply {
                items.add(this)
            }
            // The closure object receives this activity and the link, for handling the chosen
            // item.
            UgcShareBottomDlg.show(
                items,
                DowntownDetailActivityInitViewClosure1x1(this, shareLinks)
            )
        }
        // Both join buttons start disabled with no spinner until setUpDowntownDetail enables them.
        binding.joinPublicRoom.apply {
            setBtnIsEnable(false)
            hideLoading()
            setLoadingImg(ContextCompat.getDrawable(this@DowntownDetailActivity, R.mipmap.detail_play_loading))
        }
        binding.joinPrivateRoom.apply {
            setBtnIsEnable(false)
            hideLoading()
            setLoadingImg(ContextCompat.getDrawable(this@DowntownDetailActivity, R.mipmap.detail_play_loading))
        }
        // Opens the public server list with mDowntownInfo, which is still null if tapped before
        // the first response.
        binding.publicServerLayoutContainer.setOnCustomClickListener {
            DowntownPublicServerActivity.launch(this, mDowntownInfo)
        }
    }
}
