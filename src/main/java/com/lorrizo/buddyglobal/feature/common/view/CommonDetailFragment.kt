/*
 * Shows an item's detail header with its comment list below and a box for posting comments or
 * replies. The arguments from newInstance are read in initData, and the business type picks a
 * DetailViewProvider. That provider supplies the header and the action bars and gets the lifecycle
 * calls, and the fragment hands it a callback that loads the list. onActivityCreated must run
 * initData, then initViewModel, then initView. Row taps set the fields currentReply,
 * currentCommentId, currentUserInfo and currentInteraction, which the Send button reads and the
 * reply observer resets, and per-row translation goes through GoogleTranslateViewModel.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseutil.utils.BudColorUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.CommonDetailFragmentBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.viewmodel.CommonCommentDetailViewModel
import com.lorrizo.buddyglobal.feature.common.viewmodel.CommonCommentListViewModel
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import com.lorrizo.buddyglobal.feature.props.view.UgcDetaliRecyclerviewAdapter
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 通用评论列表页
 */
@Suppress("DEPRECATION")
@Deprecated("deprecated", ReplaceWith("CommentListFragment"))
class CommonDetailFragment : BaseVBFragment<CommonDetailFragmentBinding>() {

    /**
     * Argument keys written by newInstance and read back by initData; the rsFeedback key is a
     * literal in both places rather than a constant here.
     */
    companion object {
        const val BIZ_ID = "bizId"
        const val TOP_COMMENT_ID = "topCommentId"
        const val KEY_RECOMMEND_ID = "recommendId"
        const val KEY_CALL_SOURCE = "callSource"
        const val KEY_DATA_TYPE = "dataType"
        const val BUSINESS_TYPE = "businessType"

        /**
         * Packs every argument into the bundle; businessType, callSource and dataType go in as
         * Serializable, and initData casts them back to their types. The defaults are empty
         * strings, CallSource.NotDefine and 0.
         */
        @JvmStatic
        fun newInstance(
            bizId: String,
            businessType: BusinessType,
            topCommentId: String = "",
            recommendId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            dataType: DataType,
            rsFeedback: Int = 0
        ): CommonDetailFragment {
            val fragment = CommonDetailFragment()
            val argument = Bundle()
            argument.putString(BIZ_ID, bizId)
            argument.putSerializable(BUSINESS_TYPE, businessType)
            argument.putString(TOP_COMMENT_ID, topCommentId)
            argument.putString(KEY_RECOMMEND_ID, recommendId)
            argument.putSerializable(KEY_CALL_SOURCE, callSource)
            argument.putSerializable(KEY_DATA_TYPE, dataType)
            argument.putInt("rsFeedback", rsFeedback)
            fragment.arguments = argument
            return fragment
        }
    }

    /**
     * Created lazily and scoped to this fragment; only the translate taps in initRecyclerView use
     * it.
     */
    private val googleTranslateViewModel: GoogleTranslateViewModel by lazy {
        ViewModelProvider(this).get(GoogleTranslateViewModel::class.java)
    }

    // 当前用户信息
    private var currentUserInfo: UserInfo? = null

    // 当前评论ID
    private var currentCommentId: String = ""
    /**
     * Reply mode: 0 posts a new comment, 1 replies to a top-level comment, 2 replies to a reply.
     * Row taps set it, while showReplayDetail and the reply observer put it back to 0, and the
     * Send button branches on it.
     */
    private var currentReply: Int = 0
    /**
     * The row last tapped for a reply; it is passed to subComment, and the reply observer reads a
     * currentInteraction back from the result to find the parent comment.
     */
    private var currentInteraction: MultiItemEntity? = null

    private var bizId = ""
    private var businessType = BusinessType.Default
    private var topCommentId = ""
    private var callSource = CallSource.NotDefine
    private var recommendId = ""
    private var dataType = DataType.NotDefine
    /**
     * Overwritten only by the provider's updateAuditStatus callback.
     */
    private var auditStatus = DIYMapDetail.MapStatus.AuditStatus.Success

    /**
     * When true, onResume reopens the keyboard after 200 ms, then always clears the flag.
     */
    private var isFriendPicking = false

    private val mAdapter: UgcDetaliRecyclerviewAdapter by lazy(CommonDetailFragmentMAdapterClosure2)

    /**
     * Both view models are scoped to this fragment, so their LiveData outlives view recreation
     * while the observers in initViewModel are tied to viewLifecycleOwner.
     */
    private val commentDetailViewModel by lazy { ViewModelProvider(this)[CommonCommentDetailViewModel::class.java] }
    private val commentListViewModel by lazy { ViewModelProvider(this)[CommonCommentListViewModel::class.java] }

    /**
     * The cast requires the host to be an AppCompatActivity; any other host throws on first use.
     */
    private val mActivity: AppCompatActivity by lazy {
        requireActivity() as AppCompatActivity
    }

    /**
     * Assigned in initData, which must run before onResume, onPause or onDestroy touch it.
     */
    private lateinit var mDetailProvider: DetailViewProvider

    private var rsFeedback = 0

    /**
     * initData comes first because every later step reads bizId, businessType or mDetailProvider.
     * initViewModel precedes initView so the observers exist before initInputView requests the
     * first list load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    /**
     * Missing string arguments fall back to empty strings and a missing dataType to NotDefine;
     * businessType and callSource are expected to be present, as newInstance always writes them.
     */
    private fun initData() {
        bizId = arguments?.getString(BIZ_ID) ?: ""
        businessType = arguments?.getSerializable(BUSINESS_TYPE) as BusinessType
        topCommentId = arguments?.getString(TOP_COMMENT_ID) ?: ""
        callSource = arguments?.getSerializable(KEY_CALL_SOURCE) as CallSource
        recommendId = arguments?.getString(KEY_RECOMMEND_ID) ?: ""
        dataType = (arguments?.getSerializable(KEY_DATA_TYPE) ?: DataType.NotDefine) as DataType

        // The provider is chosen by the business type and built around the host activity.
        mDetailProvider = businessType.detailProvider(requireActivity() as AppCompatActivity)
        // Absent or null arguments both yield 0.
        rsFeedback = arguments?.getInt("rsFeedback", 0) ?: 0
    }

    /**
     * Header goes first: initHeaderView sets the provider's callback and initializes it before
     * initRecyclerView asks it for the header view.
     */
    private fun initView() {
        initHeaderView()
        initRecyclerView()
        initInputView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding.ugcCommentRecyclerview.isFocusableInTouchMode = false

        // 列表适配器
        mAdapter.removeAllHeaderView()
        // Headers are cleared before adding, so running this again does not stack a second copy; a
        // null header from the provider leaves the list without one.
        val headerView = getHeaderView()
        headerView?.let {
            mAdapter.addHeaderView(headerView)
        }
        binding.ugcCommentRecyclerview.adapter = mAdapter
        binding.ugcCommentRecyclerview.layoutManager =
            LinearLayoutManager(mActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        // 刷新控件
        binding.smartRefreshLayout.run {
            // Pull-to-refresh and load-more are both off; the list changes only through
            // getCommentList results and the reply observer.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        // Dispatches on the tapped child's id; each branch casts the item at that position to the
        // row type that owns that id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //用户头像
                R.id.commentHeadIcon -> {
                    // An avatar tap opens the author's page; a missing user or empty uid does
                    // nothing.
                    val item = mAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    val userInfo = item.userInfo
                    val uuid = userInfo?.uid ?: ""
                    if (uuid.isNotEmpty()) {
                        toUserPage(uuid)
                    }
                }

                // A tap on a top-level comment enters reply mode 1; currentUserInfo is left
                // unchanged because Send passes it only in mode 2.
                R.id.item_root -> {
                    val interaction = mAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    val toUser = interaction.userInfo?.userName
                    toUser?.let {
                        currentReply = 1
                        currentCommentId = interaction.commentId
                        currentInteraction = interaction
                        showEditText(it)
                    }
                }

                // A tap on a reply enters mode 2 and records that reply's author, who becomes the
                // replyUserInfo of the new reply.
                R.id.subItem_root -> {
                    val interaction = mAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    val toUser = interaction.userInfo?.userName
                    toUser?.let {
                        currentReply = 2
                        currentCommentId = interaction.commentId
                        currentUserInfo = interaction.userInfo
                        currentInteraction = interaction
                        showEditText(it)
                    }
                }

                // Translation toggle: SEE_TRANSLATION moves to TRANSLATING and requests a
                // translation, while SEE_ORIGINAL returns to SEE_TRANSLATION and restores
                // originText. Any other state, including TRANSLATING, falls to the empty else, so
                // repeated taps send nothing more.
                R.id.tclStatusTranslation -> {
                    val interaction = mAdapter.getItem(position) as UgcCommentListResponse.Interaction
                    when (interaction.translateType) {
                        TranslationType.SEE_TRANSLATION -> {
                            interaction.translateType = TranslationType.TRANSLATING
                            mAdapter.notifyDataSetChanged()
                            val str = interaction.content
                            if (str.isNotEmpty()) {
                                val spaceStr = interaction.atInfos
                                // The ExpandableTextView sitting next to the tapped status view
                                // supplies its selfList, which is passed with the mentions in
                                // atInfos when the text is prepared.
                                val clickableSpanList =
                                    (view.parent as ConstraintLayout)
                                        .findViewById<ExpandableTextView>(R.id.commentContent).selfList
                                val newStr = TranslationUtils.addNotTranslateSpan(
                                    str,
                                    spaceStr,
                                    urls = clickableSpanList
                                )
                                // commentType 0 marks a top-level comment, and the interaction is
                                // handed along with the text.
                                googleTranslateViewModel.translateText(
                                    newStr,
                                    targetLanguageCode = LanguageUtils.getLanguageCode(),
                                    interactionInfo = interaction,
                                    commentType = 0,
                                    sourceLanguageCode = interaction.contentLanguage
                                )
                            }
                        }
                        TranslationType.SEE_ORIGINAL -> {
                            interaction.translateType = TranslationType.SEE_TRANSLATION
                            mAdapter.notifyDataSetChanged()
                            // Restoring the original text needs no request; the stored originText
                            // replaces the shown content.
                            interaction.content = interaction.originText
                        }
                        else -> {}
                    }
                }

                // Same toggle for replies, reading the subCommentContent view and sending
                // commentType 1 with the sub-interaction.
                R.id.tclSubStatusTranslation -> {
                    val subInteraction = mAdapter.getItem(position) as UgcCommentListResponse.SubInteraction
                    when (subInteraction.translateType) {
                        TranslationType.SEE_TRANSLATION -> {
                            subInteraction.translateType = TranslationType.TRANSLATING
                            mAdapter.notifyDataSetChanged()
                            val str = subInteraction.content
                            if (str.isNotEmpty()) {
                                val spaceStr = subInteraction.atInfos
                                val clickableSpanList =
                                    (view.parent as ConstraintLayout)
                                        .findViewById<ExpandableTextView>(R.id.subCommentContent).selfList
                                val newStr = TranslationUtils.addNotTranslateSpan(
                                    str,
                                    spaceStr,
                                    urls = clickableSpanList
                                )

                                googleTranslateViewModel.translateText(
                                    newStr,
                                    targetLanguageCode = LanguageUtils.getLanguageCode(),
                                    subInteractionInfo = subInteraction,
                                    commentType = 1,
                                    sourceLanguageCode = subInteraction.contentLanguage
                                )
                            }
                        }
                        TranslationType.SEE_ORIGINAL -> {
                            subInteraction.translateType = TranslationType.SEE_TRANSLATION
                            mAdapter.notifyDataSetChanged()
                            subInteraction.content = subInteraction.originText
                        }
                        else -> {}
                    }
                }
            }
        }

        // Long presses on child views are consumed by returning true and trigger nothing.
        mAdapter.setOnItemChildLongClickListener { _, _, _ ->
            true
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showEditText(toUser: String) {
        // Names longer than 15 characters are cut to their first 15 before going into the hint,
        // e.g. a 20-character name shows only characters 1–15.
        val compactUser = if (toUser.length > 15) {
            toUser.subSequence(0, 15)
        } else {
            toUser
        }.toString()
        binding.commmentEditText.hint = String.format(getString(R.string.replying_to), compactUser)
        showSoftInput()
    }

    /**
     * Runs on the UI thread after delayMillis (0 means as soon as possible), focusing the box
     * first so the implicit keyboard request has a target.
     */
    fun showSoftInput(delayMillis: Long = 0) {
        ThreadUtils.runOnUiThreadDelayed({
            binding.commmentEditText.requestFocus()
            val inputMethodManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                binding.commmentEditText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }, delayMillis)
    }

    /**
     * Lifecycle calls are forwarded to the provider, which owns the header views.
     */
    override fun onResume() {
        super.onResume()
        mDetailProvider.onResume()
        if (isFriendPicking) {
            showSoftInput(200)
        }
        isFriendPicking = false
    }

    override fun onPause() {
        super.onPause()
        mDetailProvider.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDetailProvider.onDestroy()
    }

    private fun initViewModel() {
        // A sent comment clears the box, reloads the list, which shows it, and counts one more beside the comment icon.
        commentDetailViewModel.commentModelLiveDataUgc.observe(viewLifecycleOwner) {
            binding.commmentEditText.setText("")
            mDetailProvider.refreshCommentList()
            mDetailProvider.commentsIncrease(1)
        }
        // Each list result replaces the adapter's whole data set with its comments.
        commentListViewModel.getCommentListLiveData.observe(viewLifecycleOwner) { mAdapter.setNewData(it?.comments) }
        // A sent reply clears the box and is listed first under its comment (a reply to a reply under the same
        // comment), the comment's replies shown; the box goes back to commenting on the item.
        commentDetailViewModel.subCommentModelLiveDataUgc.observe(viewLifecycleOwner) {
            binding.commmentEditText.setText("")
            binding.commmentEditText.hint = getString(R.string.add_a_comment)
            currentReply = 0
            // Replying to a reply lists the new reply under that reply's parent; replying to a
            // comment uses the comment itself. Any other item ends the observer, leaving the list
            // unchanged.
            val parent = (it.currentInteraction as? UgcCommentListResponse.SubInteraction)?.parent
                ?: it.currentInteraction as? UgcCommentListResponse.Interaction ?: return@observe
            val reply = UgcCommentListResponse.SubInteraction(commentId = it.data.commentId, content = it.currentComment,
                userInfo = it.data.comment?.userInfo, replyUserInfo = it.currentUserInfo, type = 1, parent = parent,
                contentLanguage = it.data.comment?.contentLanguage ?: "")
            // Example: the parent is at index 3 and already has 2 replies. If it was collapsed,
            // addSubItem makes 3 sub-items and all 3 are inserted at indices 4–6. If it was
            // expanded, the 2 old ones are already shown, so only the new reply goes in at index
            // 4.
            val wasExpanded = parent.isExpanded
            // The count is raised locally to match the added reply, with no reload.
            parent.replyCount++
            parent.isExpanded = true
            parent.addSubItem(0, reply)
            mAdapter.data.addAll(mAdapter.data.indexOf(parent) + 1, if (wasExpanded) listOf(reply) else parent.subItems)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The callback routes list refreshes to commentListViewModel, scoped by bizId, businessType
     * and topCommentId. showReplayDetail returns the box to commenting on the item, and audit
     * status changes are stored; the detail-loaded and header-refresh hooks do nothing here.
     */
    private fun initHeaderView() {
        mDetailProvider.setDetailCallback(object : IDetailCallback {
            override fun onDetailLoaded(detail: Any?) {

            }

            override fun refreshCommentList() {
                commentListViewModel.getCommentList(InteractionTypeEnum.Comment.type, bizId, businessType, true, topCommentId)
            }

            override fun showReplayDetail() {
                binding.commmentEditText.hint = mContext?.getString(R.string.add_a_comment)
                currentReply = 0
                showSoftInput()
            }

            override fun refreshHeaderView() {

            }

            override fun updateAuditStatus(auditStatus: DIYMapDetail.MapStatus.AuditStatus) {
                this@CommonDetailFragment.auditStatus = auditStatus
            }
        })

        // Only Feed items pass rsFeedback to the provider; every other type uses initView without
        // it.
        if (businessType == BusinessType.Feed) {
            mDetailProvider.initViewWithRsFeedBack(
                bizId = bizId,
                callSource = callSource,
                recommendId = recommendId,
                dataType = dataType,
                rsFeedback = rsFeedback
            )
        } else {
            mDetailProvider.initView(
                bizId,
                callSource,
                recommendId,
                dataType = dataType
            )
        }

        // Each bar is added and its container shown only when the provider supplies one.
        mDetailProvider.getActionBar()?.let {
            binding.actionBarView.addView(it)
            binding.actionBarView.visibility = View.VISIBLE
        }

        mDetailProvider.getFloatActionBar()?.let { floatActionBar ->
            binding.floatActionBarView.addView(floatActionBar)
            binding.floatActionBarView.visibility = View.VISIBLE
            // May be null when there is no header or it lacks that image layout; the scroll
            // listener receives it as is.
            val headerImageView =
                getHeaderView()?.findViewById<View>(R.id.ugcMapDetailImageLayout)
            // The float bar starts fully transparent (alpha 0) over the dark color, and the scroll
            // listener below is given the bar.
            floatActionBar.setBackgroundColor(
                BudColorUtils.getColorWithAlpha(
                    0f,
                    ColorUtils.getColor(R.color.color_121212)
                )
            )
            binding.ugcCommentRecyclerview.addOnScrollListener(
                // 设置滚动监听
                CommonDetailFragmentInitHeaderViewClosure3x1(headerImageView, floatActionBar)
            )
        }
    }

    private fun getHeaderView(): View? {
        return mDetailProvider.getHeaderView()
    }

    override fun initBinding(inflater: LayoutInflater): CommonDetailFragmentBinding {
        return CommonDetailFragmentBinding.inflate(inflater)
    }

    /**
     * The Send button and the keyboard's send key both post through the listener set here, and the
     * list's first load is requested once this wiring is done.
     */
    private fun initInputView() {
        binding.commentSendBtn.setOnClickListener {
            val comment = binding.commmentEditText.text.toString().trim()
            // A row tap set a reply (1 to a comment, 2 to a reply): it is sent to that comment, as
            // CommentListFragment.sendCommentInner sends it.
            if (comment.isNotEmpty() && (currentReply == 1 || currentReply == 2)) {
                commentDetailViewModel.subComment(currentInteraction, currentUserInfo.takeIf { currentReply == 2 }, currentReply, bizId, comment, currentCommentId, emptyList(), businessType, "", "")
            } else if (comment.isNotEmpty()) {
                // The branch above covers modes 1 and 2, so currentReply is 0 whenever this line
                // runs.
                commentDetailViewModel.comment(currentReply, bizId, VoteOrStepMapEnum.Comment.type, comment, emptyList(), businessType, "", "")
            }
        }
        // The keyboard's send key sends as the Send button does.
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        // Returns true only for the send action, consuming it; other editor actions fall through
        // to default handling.
        binding.commmentEditText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) binding.commentSendBtn.performClick() }
        }
        // First load of the list, requested after initViewModel has registered the list observer.
        mDetailProvider.refreshCommentList()
    }

    /**
     * Registered as a property initializer, which is before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK results are handled: the picked friends
     * arrive as a JSON string and are parsed into UgcAtFriendsReturnData.
     */
    val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val returnDataStr = result.data?.getStringExtra("ugcAtFriendsReturnDataStr")
                val ugcAtFriendsReturnData = GsonUtils.fromJson(
                    returnDataStr,
                    UgcAtFriendsReturnData::class.java
                )
                val isAtFriendsImageWidgetClick =
                    result.data?.getBooleanExtra("atImageClick", false) == true
                ugcAtFriendsReturnData.friendList?.let { list ->
                    if (list.isNotEmpty()) {
                        // Each picked friend becomes an AtData mention in the box; the first
                        // argument is 0 when the pick came from the image widget and 1 otherwise.
                        list.forEach {
                            val data = DIYMapDetail.AtData().apply {
                                atName = it.userName
                                atId = it.uid
                            }
                            if (isAtFriendsImageWidgetClick) {
                                binding.commmentEditText.addOneAtData(
                                    0,
                                    LinkDataWrapper.create(data)
                                )
                            } else {
                                binding.commmentEditText.addOneAtData(
                                    1,
                                    LinkDataWrapper.create(data)
                                )
                            }
                        }
                    }
                }
                // The keyboard is reopened after 200 ms only if the box holds text once the
                // mentions are added.
                if (binding.commmentEditText.text.toString().isNotEmpty()) {
                    showSoftInput(200)
                }
            }
        }
}
