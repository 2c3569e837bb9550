/*
 * Shows the comment thread for one item in a RecyclerView, with top-level comments and their
 * expandable replies kept as flat rows under one empty header view. It handles paging, likes,
 * pinning, deletion, copy, report and translation. Arguments read in initData identify the item.
 * CommonCommentListViewModel fetches pages, CommonCommentDetailViewModel performs writes and
 * GoogleTranslateViewModel translates; each answers through LiveData observers that change the
 * adapter rows in place. A tap on a row stores the reply target in the current* fields and asks
 * the host to show an input, and the host later calls sendComments, which reads that state and
 * sends to the matching endpoint. The host activity is expected to implement CommentListCallback;
 * without it the callback wrappers fall back to empty defaults.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.DoubleCLickUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.CommentListFragmentBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.viewmodel.CommonCommentDetailViewModel
import com.lorrizo.buddyglobal.feature.common.viewmodel.CommonCommentListViewModel
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog
import com.lorrizo.buddyglobal.feature.maps.data.Action
import com.lorrizo.buddyglobal.feature.maps.data.ActionMsg
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.props.data.InteractionTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse.Interaction
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse.SubInteraction
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum
import com.lorrizo.buddyglobal.feature.props.view.UgcDetaliRecyclerviewAdapter
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.JvmStatic

///评论列表相关操作、用户主页、数据上报、点赞等其他功能
class CommentListFragment : BaseVBFragment<CommentListFragmentBinding>() {


    /**
     * Reassigned to the adapter's row list after each change that adds, removes or updates rows.
     */
    private var localCommentListData: List<MultiItemEntity>? = null
    /**
     * Holds a ReplayType.type value. The tap handlers set it, sendCommentInner reads it to pick
     * the endpoint, and the send result observers reset it to ForDetail (0), which means a new
     * top-level comment.
     */
    private var currentReply: Int = 0
    /**
     * Taken from whiteUserLevel == 1 on every first page; when true, showBottomDlg offers delete
     * and pin to this viewer even for comments by others.
     */
    private var isWhiteListUser = false

    override fun initBinding(inflater: LayoutInflater): CommentListFragmentBinding =
        CommentListFragmentBinding.inflate(inflater)

    /**
     * Each ViewModelProvider(this) scopes the view model to this fragment, not to the activity, so
     * these three share no state with other fragments.
     */
    private val commentListViewModel by lazy { ViewModelProvider(this)[CommonCommentListViewModel::class.java] }
    internal val commentDetailViewModel by lazy { ViewModelProvider(this)[CommonCommentDetailViewModel::class.java] }
    private val googleTranslateViewModel by lazy { ViewModelProvider(this)[GoogleTranslateViewModel::class.java] }
    /**
     * Rows are Interaction (comment) and SubInteraction (reply) items. Because of the header added
     * in initRecyclerView, a data index i is adapter position i + 1, which is why many calls below
     * add one.
     */
    private val mAdapter: UgcDetaliRecyclerviewAdapter by lazy(CommentListFragmentMAdapterClosure2)
    private val mActivity by lazy { requireActivity() as AppCompatActivity }

    /**
     * bizId, businessType and the ids below are filled from the arguments in initData and passed
     * to every list and write request.
     */
    internal var bizId = ""
    internal var businessType: BusinessType = BusinessType.Default
    private var topCommentId: String = ""
    private var mItemId: String = ""
    private var mBudActId: String = ""
    /**
     * When true, the first load in onLazyLoad waits one second instead of running at once.
     */
    var loadFirstComments = false
    /**
     * Defaults to Success; when it is Auditing and the viewer is the creator, showAuditStatusToast
     * blocks reply, like, pin and delete actions.
     */
    private var auditStatus: DIYMapDetail.MapStatus.AuditStatus =
        DIYMapDetail.MapStatus.AuditStatus.Success

    /**
     * initData must run first, because the view model observers and the list listeners set up next
     * read bizId, businessType and the other ids.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    /**
     * Ids of comments posted or pinned here, used as a set (key equals value). Later pages drop
     * comments whose ids are in it, so a row already placed at the top is not shown twice. Cleared
     * on refresh.
     */
    private val localCommentDatas: MutableMap<String, String> = LinkedHashMap()
    /**
     * Ids of replies posted here, used as a set so reply pages do not repeat them; closeSubComment
     * removes the ids of the rows it collapses.
     */
    private val localSubCommentDatas: MutableMap<String, String> = LinkedHashMap()
    private var currentCommentId: String = ""
    private var currentUserInfo: UserInfo? = null
    private var currentInteraction: MultiItemEntity? = null
    /**
     * Compared with InteractionTypeEnum.Comment.type; new comments and replies are inserted as
     * rows only when they match.
     */
    internal var currentType: Int = 0

    private var mCallback: CommentListCallback? = null

    /**
     * The callback is kept only if the host context implements CommentListCallback; otherwise it
     * stays null and every wrapper that uses it returns a default or does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommentListCallback) {
            mCallback = context
        }
    }

    /**
     * Loads the first page, either at once or after a 1000 ms delay on the UI thread when
     * loadFirstComments is set.
     */
    override fun onLazyLoad() {
        ThreadUtils.runOnUiThreadDelayed({
            refreshCommentList()
        }, if (loadFirstComments) 1000L else 0L)
    }

    private fun initData() {
        bizId = arguments?.getString(BIZ_ID) ?: ""
        // A non-null cast, so the arguments must hold BUSINESS_TYPE; newInstance always puts it.
        businessType = arguments?.getSerializable(BUSINESS_TYPE) as BusinessType
        topCommentId = arguments?.getString(TOP_COMMENT_ID) ?: ""
        mItemId = arguments?.getString(KEY_ITEM_ID) ?: ""
        mBudActId = arguments?.getString(KEY_BUD_ACT_ID) ?: ""
        // A missing status falls back to Success, so an absent key never blocks actions.
        val status = arguments?.getSerializable(KEY_AUDIT_STATUS)
        auditStatus = if (status != null) {
            status as DIYMapDetail.MapStatus.AuditStatus
        } else {
            DIYMapDetail.MapStatus.AuditStatus.Success
        }
    }

    /**
     * The id sets are cleared because the fresh first page will already contain those comments;
     * keeping them would filter them from later pages.
     */
    fun refreshCommentList() {
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        commentListViewModel.getCommentList(
            InteractionTypeEnum.Comment.type,
            bizId,
            businessType,
            true,
            commentId = topCommentId,
            itemId = mItemId,
            budActId = mBudActId
        )
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Stops the list from taking touch focus.
        binding.ugcCommentRecyclerview.isFocusableInTouchMode = false

        // An empty header view; it shifts every adapter position by one relative to the data
        // index.
        mAdapter.addHeaderView(View(activity))
        binding.ugcCommentRecyclerview.adapter = mAdapter
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcCommentRecyclerview.layoutManager = manager
        mAdapter.setEnableLoadMore(true)
        // Paging uses the same ids as refreshCommentList, but passes false as the fourth argument
        // where the refresh passes true.
        mAdapter.setOnLoadMoreListener({
            commentListViewModel.getCommentList(
                InteractionTypeEnum.Comment.type,
                bizId,
                businessType,
                false,
                commentId = topCommentId,
                itemId = mItemId,
                budActId = mBudActId
            )
        }, binding.ugcCommentRecyclerview)

        mAdapter.setLoadMoreView(SmallLoadMoreView())
        //监听点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                // Opens the author's page only when the row carries a non-empty uid.
                view.id == R.id.commentHeadIcon -> {
                    val uid = ((mAdapter.getItem(position)) as Interaction).userInfo?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        toUserPage(uid)
                    }
                }

                // Tapping a comment row targets a reply to that comment, unless the audit check
                // blocks it; a row without a userName does nothing.
                view.id == R.id.item_root -> {
                    if (!showAuditStatusToast()) {
                        val data = mAdapter.getItem(position) as Interaction
                        data.userInfo?.userName?.let {
                            currentReply = ReplayType.ForComment.type
                            currentCommentId = data.commentId
                            currentInteraction = data
                            showEditText(it)
                        }
                    }
                }

                // The fast-click guard drops repeat taps on the same position. The label shows a
                // loading text until the reply observer rebinds the parent row, and the request
                // passes true for the first page of replies.
                view.id == R.id.moreReplyLayout -> {
                    if (!DoubleCLickUtils.isAdapterNotFastClick(view, position)) return@setOnItemChildClickListener
                    (view as ConstraintLayout).findViewById<TextView>(R.id.moreReply).text =
                        getString(R.string.comment_loading)
                    val data = mAdapter.getItem(position) as Interaction
                    commentListViewModel.getSubCommentList(
                        data,
                        bizId,
                        businessType,
                        data.commentId,
                        true,
                        mItemId,
                        mBudActId
                    )
                }

                view.id == R.id.subMoreReplyLayout -> {
                    if (!DoubleCLickUtils.isAdapterNotFastClick(view, position)) return@setOnItemChildClickListener
                    (view as ConstraintLayout).findViewById<TextView>(R.id.subMoreReply).text =
                        getString(R.string.comment_loading)
                    // Only the last visible reply of a group acts. If the whole reply list is
                    // already loaded, the group collapses and its cookie is cleared; otherwise the
                    // next page of replies for the parent is requested with false.
                    val data = mAdapter.getItem(position) as SubInteraction
                    if (data.isSubLast) {
                        //如果只是最后一个
                        if (data.isListLast) {
                            //如果是整个列表也是最后一组
                            data.parent?.commentId?.let { commentListViewModel.clearCommentCookie(it) }
                            closeSubComment(data)
                        } else {
                            data.parent?.commentId?.let {
                                val parentIndex = mAdapter.data.indexOf(data.parent)
                                data.parent?.let { interactionInfo ->
                                    commentListViewModel.getSubCommentList(
                                        interactionInfo,
                                        bizId,
                                        businessType,
                                        it,
                                        false,
                                        mItemId,
                                        mBudActId
                                    )
                                }
                            }

                        }
                    }
                }

                // Same reply setup as a tap on the comment row.
                view.id == R.id.reply -> {
                    if (!showAuditStatusToast()) {
                        val data = mAdapter.getItem(position) as Interaction
                        data.userInfo?.userName?.let {
                            currentReply = ReplayType.ForComment.type
                            currentCommentId = data.commentId
                            currentInteraction = data
                            showEditText(it)
                        }
                    }
                }

                // A reply to a reply also keeps the replied user's info, so the new reply can
                // carry it as replyUserInfo.
                view.id == R.id.subReply -> {
                    if (!showAuditStatusToast()) {
                        val data = mAdapter.getItem(position) as SubInteraction
                        data.userInfo?.userName?.let {
                            currentReply = ReplayType.ForSubComment.type
                            currentCommentId = data.commentId
                            currentUserInfo = data.userInfo
                            currentInteraction = data
                            showEditText(it)
                        }
                    }
                }

                // The vote count view is looked up at position + 1 because getViewByPosition takes
                // an adapter position, which counts the header.
                view.id == R.id.commentVoteImage -> {
                    if (!showAuditStatusToast()) {
                        val data = mAdapter.getItem(position) as Interaction
                        val textView = mAdapter.getViewByPosition(
                            binding.ugcCommentRecyclerview,
                            position + 1,
                            R.id.commentVoteNum
                        ) as TextView
                        // The decision between like and unlike is made inside
                        // commentVoteOrCancleImageClick, based on the icon currently shown.
                        commentVoteOrCancleImageClick(
                            view as ImageView,
                            textView,
                            data.commentId,
                            data
                        )
                    }
                }

                view.id == R.id.subCommentVoteImage -> {
                    if (!showAuditStatusToast()) {
                        val data = mAdapter.getItem(position) as SubInteraction
                        val textView = mAdapter.getViewByPosition(
                            binding.ugcCommentRecyclerview,
                            position + 1,
                            R.id.subCommentVoteNum
                        ) as TextView
                        commentVoteOrCancleImageClick(
                            view as ImageView,
                            textView,
                            data.commentId,
                            data
                        )
                    }
                }

                view.id == R.id.subCommentHeadIcon -> {
                    val uid = ((mAdapter.getItem(position)) as SubInteraction).userInfo?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        toUserPage(uid)
                    }
                }

                view.id == R.id.subItem_root -> {
                    if (!showAuditStatusToast()) {
                        val data = mAdapter.getItem(position) as SubInteraction
                        data.userInfo?.userName?.let {
                            currentReply = ReplayType.ForSubComment.type
                            currentCommentId = data.commentId
                            currentUserInfo = data.userInfo
                            currentInteraction = data
                            showEditText(it)
                        }
                    }
                }

                // Translation cycles SEE_TRANSLATION to TRANSLATING on tap; the result observer
                // then moves it to SEE_ORIGINAL on success or back to SEE_TRANSLATION on failure.
                // Tapping SEE_ORIGINAL restores the saved text.
                view.id == R.id.tclStatusTranslation -> {
                    val data = mAdapter.getItem(position) as Interaction
                    when (data.translateType) {
                        TranslationType.SEE_TRANSLATION -> {
                            data.translateType = TranslationType.TRANSLATING
                            // 开始翻译
                            mAdapter.notifyDataSetChanged()
                            if (data.content.isNotEmpty()) {
                                // The row's ExpandableTextView link list and the @ mentions go to
                                // addNotTranslateSpan with the text, so the text can be restored
                                // with removeNotTranslateSpan when the result arrives.
                                val selfList =
                                    (view.parent as ConstraintLayout).findViewById<ExpandableTextView>(
                                        R.id.commentContent
                                    ).selfList
                                // commentType 0 sends the result to the comment branch of
                                // translateResultLiveData, which updates the Interaction passed
                                // here.
                                googleTranslateViewModel.translateText(
                                    TranslationUtils.addNotTranslateSpan(
                                        data.content,
                                        data.atInfos,
                                        urls = selfList
                                    ),
                                    LanguageUtils.getLanguageCode(),
                                    data,
                                    commentType = 0,
                                    sourceLanguageCode = data.contentLanguage
                                )
                            }
                        }

                        // originText was saved by the result observer before the translated text
                        // replaced content.
                        TranslationType.SEE_ORIGINAL -> {
                            data.translateType = TranslationType.SEE_TRANSLATION
                            mAdapter.notifyDataSetChanged()
                            // 显示原文
                            data.content = data.originText
                        }

                        else -> {}
                    }
                }

                view.id == R.id.tclSubStatusTranslation -> {
                    val data = mAdapter.getItem(position) as SubInteraction
                    when (data.translateType) {
                        TranslationType.SEE_TRANSLATION -> {
                            data.translateType = TranslationType.TRANSLATING
                            // 开始翻译
                            mAdapter.notifyDataSetChanged()
                            if (data.content.isNotEmpty()) {
                                val selfList =
                                    (view.parent as ConstraintLayout).findViewById<ExpandableTextView>(
                                        R.id.subCommentContent
                                    ).selfList
                                // commentType 1 and the named subInteractionInfo argument send the
                                // result to the reply branch of the observer.
                                googleTranslateViewModel.translateText(
                                    TranslationUtils.addNotTranslateSpan(
                                        data.content,
                                        data.atInfos,
                                        urls = selfList
                                    ),
                                    LanguageUtils.getLanguageCode(),
                                    subInteractionInfo = data,
                                    commentType = 1,
                                    sourceLanguageCode = data.contentLanguage
                                )
                            }
                        }

                        TranslationType.SEE_ORIGINAL -> {
                            data.translateType = TranslationType.SEE_TRANSLATION
                            mAdapter.notifyDataSetChanged()
                            // 显示原文
                            data.content = data.originText
                        }

                        else -> {}
                    }
                }
            }
        }

        // Every long press returns true, so no click follows it; only the two row roots open the
        // menu, and only when the audit check passes.
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.subItem_root) {
                if (!showAuditStatusToast()) {
                    showBottomDlg(position, 1, view)
                }
                true
            } else if (view.id == R.id.item_root) {
                if (!showAuditStatusToast()) {
                    showBottomDlg(position, 0, view)
                }
                true
            } else {
                true
            }
        }
    }

    /**
     * Builds the long-press menu for one row; commentType is 0 for a comment and 1 for a reply,
     * matching CommentType. Items of any other type return without a dialog.
     */
    private fun showBottomDlg(position: Int, commentType: Int, view: View) {
        val data = mAdapter.getItem(position) ?: return
        var commentInfo: Interaction? = null
        var replayInfo: SubInteraction? = null
        var uerInfo: UserInfo? = null
        // Holds the row's id for the dialog and confirm callbacks that run later.
        val commentId = AtomicReference<String?>()

        if (data is Interaction) {
            commentInfo = data
            commentId.set(commentInfo.commentId)
            uerInfo = commentInfo.userInfo
        } else if (data is SubInteraction) {
            replayInfo = data
            commentId.set(replayInfo.commentId)
            uerInfo = replayInfo.userInfo
        } else {
            return
        }

        // Deletion is offered to the author, the item's creator, or a white-listed viewer.
        // Example: a viewer whose uid equals getCreatorId() may delete anyone's comment.
        val userId = MMKVUtils.getCustomLocalUid()
        val canDelete =
            (uerInfo != null && (userId == uerInfo.uid || userId == getCreatorId() || isWhiteListUser))
        // Pin options exist only for top-level comments and only for the creator or a white-listed
        // viewer; isPin == 1 offers UNPIN, any other value PIN, and replies get GONE.
        val pinType = if (data is Interaction && (userId == getCreatorId() || isWhiteListUser)) {
            if (data.isPin == 1) {
                CommentBottomDialog.PinType.UNPIN
            } else {
                CommentBottomDialog.PinType.PIN
            }
        } else {
            CommentBottomDialog.PinType.GONE
        }

        // The row's translation state is passed so the dialog can show the matching label; it
        // falls back to SEE_TRANSLATION.
        CommentBottomDialog.show(
            mActivity,
            canDelete,
            true,
            pinType,
            true,
            (commentInfo?.translateType ?: replayInfo?.translateType)
                ?: TranslationType.SEE_TRANSLATION
        ) { type ->
            when (type) {
                //删除
                CommentBottomDialog.ButtonClickType.DeleteClick -> {
                    // Deletion runs only after the confirm dialog; the row type and the id go
                    // along so the delete observer can find the row.
                    CommonConfirmDialog.showDelete(
                        mActivity,
                        getString(R.string.are_you_sure_delete_comment)
                    ) {
                        CommentListFragmentShowBottomDlgClosure1x1(this, data, commentType, commentId).invoke(it)
                    }
                }

                CommentBottomDialog.ButtonClickType.ReportClick -> {
                    toReportPage(reportType = businessType.reportType, reportId = commentId.get()!!)
                }

                CommentBottomDialog.ButtonClickType.PinClick -> {
                    pinComment(commentId.get()!!, true, data)
                }

                CommentBottomDialog.ButtonClickType.UnPinClick -> {
                    pinComment(commentId.get()!!, false, data)
                }

                // Copies the comment text, or the reply text if the comment text is empty; if both
                // are empty nothing is copied and no toast shows.
                CommentBottomDialog.ButtonClickType.Copy -> {
                    val copyText1 = commentInfo?.content ?: ""
                    val copyText2 = replayInfo?.content ?: ""
                    if (copyText1.isNotEmpty() || copyText2.isNotEmpty()) {
                        ClipboardUtils.copyText(copyText1.ifEmpty { copyText2 })
                        BudToastUtils.showShort(getString(R.string.copied))
                    }
                }

                // Same translation cycle as the status tap, but the content view is found in the
                // long-pressed row view passed to showBottomDlg.
                CommentBottomDialog.ButtonClickType.Translate -> {
                    if (commentType == CommentType.COMMENT.type) {
                        commentInfo?.let {
                            if (it.translateType == TranslationType.SEE_ORIGINAL) {
                                // 显示原文
                                it.content = it.originText
                                mAdapter.notifyDataSetChanged()
                                it.translateType = TranslationType.SEE_TRANSLATION
                            } else if (it.content.isNotEmpty()) {
                                // 翻译
                                it.translateType = TranslationType.TRANSLATING
                                mAdapter.notifyDataSetChanged()
                                val selfList =
                                    view.findViewById<ExpandableTextView>(R.id.commentContent).selfList
                                googleTranslateViewModel.translateText(
                                    TranslationUtils.addNotTranslateSpan(
                                        it.content,
                                        it.atInfos,
                                        urls = selfList
                                    ),
                                    LanguageUtils.getLanguageCode(),
                                    it,
                                    null,
                                    commentType = commentType,
                                    sourceLanguageCode = it.contentLanguage
                                )
                            }
                        }
                    } else if (commentType == CommentType.SUBCOMMENT.type) {
                        replayInfo?.let {
                            if (it.translateType == TranslationType.SEE_ORIGINAL) {
                                // 显示原文
                                it.content = it.originText
                                mAdapter.notifyDataSetChanged()
                                it.translateType = TranslationType.SEE_TRANSLATION
                            } else if (it.content.isNotEmpty()) {
                                // 翻译
                                it.translateType = TranslationType.TRANSLATING
                                mAdapter.notifyDataSetChanged()
                                val selfList =
                                    view.findViewById<ExpandableTextView>(R.id.subCommentContent).selfList
                                googleTranslateViewModel.translateText(
                                    TranslationUtils.addNotTranslateSpan(
                                        it.content,
                                        it.atInfos,
                                        urls = selfList
                                    ),
                                    LanguageUtils.getLanguageCode(),
                                    null,
                                    it,
                                    commentType = commentType,
                                    sourceLanguageCode = it.contentLanguage
                                )
                            }
                        }
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * The observers need viewLifecycleOwner, which exists by onActivityCreated, where this is
     * called.
     */
    private fun initViewModel() {
        initCommentListVM()
        initCommentDetailVM()
    }

    private fun initCommentListVM() {
        commentListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            CommentListFragmentInitCommentListVMClosure(it)
        }

        // First-page result: replaces all rows, adds the linked reply under the first comment,
        // then highlights the top comment if one was asked for.
        commentListViewModel.getCommentListLiveData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // Recomputed on every first page, so a refresh can grant or remove delete and pin
            // rights.
            isWhiteListUser = data.whiteUserLevel == 1

            // A non-empty forceMsg tells the host to drop its top comment id and shows the
            // message.
            if (data.forceMsg.isNotEmpty()) {
                clearTopCommentId()
                BudToastUtils.showShort(data.forceMsg)
            }

            if (!data.comments.isNullOrEmpty()) {
                // updateReplyComments runs after setNewData because it inserts the reply under
                // data index 0 of the new rows.
                mAdapter.setNewData(data.comments)
                updateReplyComments(data)
                localCommentListData = mAdapter.data

                binding.ugcCommentRecyclerview.run {
                    // Posted so it runs after layout. The highlight needs a header height above
                    // zero (0 when there is no callback) and a top comment id; it is set, shown,
                    // centred, and cleared 2000 ms later.
                    post {
                        if (getHeadViewHeight() > 0 && topCommentId.isNotEmpty()) {
                            highLightComments(data, true)
                            mAdapter.notifyDataSetChanged()
                            scrollToCenter()
                            ThreadUtils.runOnUiThreadDelayed({
                                highLightComments(data, false)
                                mAdapter.notifyDataSetChanged()
                            }, 2000L)
                        }
                    }
                }
            } else {
                // An empty first page clears all rows.
                mAdapter.setNewData(null)
            }
        }
        // Later page: drops comments whose ids are in localCommentDatas, appends the rest.
        // Example: the page has A, B, C and B was posted here, so only A and C are added.
        commentListViewModel.getMoreCommentListLiveData.observe(viewLifecycleOwner) { data ->
            val comments = data?.comments
            if (!comments.isNullOrEmpty()) {
                var commentList: List<Interaction> = comments
                for (commentItem in comments) {
                    if (localCommentDatas.containsKey(commentItem.commentId)) {
                        commentList = commentList.minus(commentItem)
                    }
                }
                mAdapter.addData(commentList)
                localCommentListData = mAdapter.data
            }
            // Called even for an empty or missing page, so the load-more footer always leaves its
            // loading state.
            mAdapter.loadMoreComplete()

        }

        // First page of replies for one comment. Each reply gets its parent and reply type, and
        // only the last gets isSubLast, plus isListLast when isEnd == 1, which marks the row that
        // shows the more-replies control.
        commentListViewModel.getSubCommentListLiveData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            val replyComments = data.replyComments
            if (!replyComments.isNullOrEmpty()) {
                var replyCommentList: List<SubInteraction> = replyComments
                replyComments.forEachIndexed { index, replyComment: SubInteraction ->
                    replyComment.parent = data.interactionInfo
                    replyComment.type = CommentType.SUBCOMMENT.type
                    if (index == replyComments.size - 1) {
                        // 是否为子评论的末尾
                        replyComment.isSubLast = true
                        if (data.isEnd == 1) {
                            // 是否全部获取到
                            replyComment.isListLast = true
                        }
                    }
                }
                // 获取所属的parent,插入的时候都放到parent底下
                val parentIndex = mAdapter.data.indexOf(data.interactionInfo)
                // Replies posted here are removed before insertion; parentIndex is taken from the
                // data list, and openSubComment puts the rest after any replies already shown.
                if (replyComments.isNotEmpty()) {
                    for (replyComment in replyComments) {
                        if (localSubCommentDatas.containsKey(replyComment.commentId)) {
                            replyCommentList = replyCommentList.minus(replyComment)
                        }
                    }
                    openSubComment(
                        parentIndex,
                        data.interactionInfo,
                        replyCommentList
                    )
                }
            } else {
                // With no replies returned the comment is still marked expanded, and its row is
                // redrawn at parentIndex + 1 (header offset) so the loading label goes away.
                data.interactionInfo.isExpanded = true
                val parentIndex = mAdapter.data.indexOf(data.interactionInfo)
                mAdapter.notifyItemChanged(parentIndex + 1)
            }
        }
        // Next page of replies: same marking and filtering, and openSubComment appends after the
        // replies already under the parent, moving the last-reply flag to the new tail.
        commentListViewModel.getMoreSubCommentListLiveData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            val replyComments = data.replyComments
            if (!replyComments.isNullOrEmpty()) {
                var replyCommentList: List<SubInteraction> = replyComments
                replyComments.forEachIndexed { index, replyComment: SubInteraction ->
                    replyComment.parent = data.interactionInfo
                    replyComment.type = CommentType.SUBCOMMENT.type
                    if (index == replyComments.size - 1) {
                        // 是否为子评论的末尾
                        replyComment.isSubLast = true
                        if (data.isEnd == 1) {
                            // 是否全部获取到
                            replyComment.isListLast = true
                        }
                    }
                }

                // 获取所属的parent,插入的时候都放到parent底下
                val parentIndex = mAdapter.data.indexOf(data.interactionInfo)
                if (replyComments.isNotEmpty()) {
                    for (replyComment in replyComments) {
                        if (localSubCommentDatas.containsKey(replyComment.commentId)) {
                            replyCommentList = replyCommentList.minus(replyComment)
                        }
                    }
                    openSubComment(
                        parentIndex,
                        data.interactionInfo,
                        replyCommentList
                    )

                }
            } else {
                data.interactionInfo.isExpanded = true
                val parentIndex = mAdapter.data.indexOf(data.interactionInfo)
                mAdapter.notifyItemChanged(parentIndex + 1)
            }
        }

        // Only true ends paging; false leaves load-more active.
        commentListViewModel.isTeamListEnd.observe(viewLifecycleOwner) {
            if (it) {
                mAdapter.loadMoreEnd()
            }
        }
        commentListViewModel.isSubCommentListEnd.observe(viewLifecycleOwner) {
            CommentListFragmentInitCommentListVMClosure7(it)
        }

        // A failed reply request collapses the comment again and redraws its row at index + 1 so
        // the more-replies label returns.
        commentListViewModel.requestSubCommentFailLiveData.observe(viewLifecycleOwner) { pair ->
            pair ?: return@observe
            val subCommentInfo = pair.interactionInfo
            subCommentInfo.isExpanded = false
            val index = mAdapter.data.indexOf(subCommentInfo)
            mAdapter.notifyItemChanged(index + 1)
            BudToastUtils.showShort(pair.msg)
        }


        // Routes the result by commentType: 0 updates the Interaction that was sent, 1 the
        // SubInteraction.
        googleTranslateViewModel.translateResultLiveData.observe(viewLifecycleOwner) {
            val translatedText = it.translatedText
            val interactionInfo = it.interactionInfo
            if (it.commentType == CommentType.COMMENT.type) {
                interactionInfo?.let { iteInfo ->
                    if (it.code == TranslateResultCode.SUCCESS.resultCode) {
                        // The current text is saved before it is replaced, so SEE_ORIGINAL can
                        // restore it.
                        iteInfo.originText = iteInfo.content
                        iteInfo.content =
                            TranslationUtils.removeNotTranslateSpan(translatedText)
                        iteInfo.translateType = TranslationType.SEE_ORIGINAL
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // On failure the state returns to SEE_TRANSLATION so the user can try
                        // again.
                        iteInfo.translateType = TranslationType.SEE_TRANSLATION
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } else if (it.commentType == CommentType.SUBCOMMENT.type) {
                val subInteractionInfo = it.subInteractionInfo
                if (subInteractionInfo != null) {
                    if (it.code == TranslateResultCode.SUCCESS.resultCode) {
                        subInteractionInfo.originText = subInteractionInfo.content
                        subInteractionInfo.content =
                            TranslationUtils.removeNotTranslateSpan(translatedText)
                        subInteractionInfo.translateType = TranslationType.SEE_ORIGINAL
                        mAdapter.notifyDataSetChanged()
                    } else {
                        subInteractionInfo.translateType = TranslationType.SEE_TRANSLATION
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Only the first comment of the page, or else its first reply, is compared with topCommentId,
     * so the target is expected at the head of the first page.
     */
    private fun highLightComments(data: UgcCommentListResponse, highLight: Boolean) {
        val comments = data.comments
        if (!comments.isNullOrEmpty() && comments[0].commentId == topCommentId) {
            comments[0].isHighLight = highLight
        } else {
            val replyComments = data.replyComments
            if (!replyComments.isNullOrEmpty() && replyComments[0].commentId == topCommentId) {
                replyComments[0].isHighLight = highLight
            }
        }
    }

    /**
     * Puts the first reply of the first page under the first comment and marks it as both the last
     * visible and the last of the list. Nothing happens if there are no replies or no comments.
     */
    private fun updateReplyComments(data: UgcCommentListResponse) {
        val replyComments = data.replyComments
        if (replyComments.isNullOrEmpty()) return
        val replyComment: SubInteraction = replyComments[0]
        replyComment.parent = data.comments?.firstOrNull()
        replyComment.type = CommentType.SUBCOMMENT.type
        replyComment.isSubLast = true
        replyComment.isListLast = true
        replyComment.parent?.let { openSubComment(0, it, replyComments) }
    }

    /**
     * A failed write request tells the host the send did not succeed.
     */
    private fun initCommentDetailVM() {
        commentDetailViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            onCommentSent(false)
        }

        //评论点赞
        commentDetailViewModel.commentVoteMapModelLiveDataUgc.observe(viewLifecycleOwner) { data ->

            data.imageView.run {
                // code 0 means the like went through; any other code only shows the message.
                if (data.code == 0) {
                    // The icon's constantState is compared with the unliked drawable, so the count
                    // changes only if the icon still shows unliked.
                    if (background.constantState == ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.ic_likes_n
                        )?.constantState
                    ) {
                        val voteNum = data.textView
                        background =
                            ContextCompat.getDrawable(mActivity, R.mipmap.ic_likes_s)
                        val item = data.currentInteraction
                        if (item is Interaction) {
                            // Example: likeCount 4 becomes 5, the text reads 5 in the liked color,
                            // and hasLike becomes 1. With the count above zero it is always
                            // visible.
                            val likeCount = item.likeCount + 1L
                            voteNum.text = likeCount.toString()
                            voteNum.setTextColor(Color.parseColor("#F54369"))
                            voteNum.visibility = if (likeCount > 0L) View.VISIBLE else View.INVISIBLE
                            item.hasLike = 1
                            item.likeCount = likeCount
                            localCommentListData = mAdapter.data
                        } else if (item is SubInteraction) {
                            val subCommentInfo = item
                            val subLikeCount = subCommentInfo.likeCount + 1L
                            voteNum.text = subLikeCount.toString()
                            voteNum.setTextColor(Color.parseColor("#F54369"))
                            voteNum.visibility =
                                if (subLikeCount > 0L) View.VISIBLE else View.INVISIBLE
                            subCommentInfo.hasLike = 1
                            subCommentInfo.likeCount = subLikeCount
                            localCommentListData = mAdapter.data
                        }
                    }
                } else {
                    BudToastUtils.showShort(data.msg)
                }
                // Re-enables the image that commentVoteOrCancleImageClick disabled, on success or
                // failure.
                isEnabled = true
            }
        }
        commentDetailViewModel.commentVoteCancleMapModelLiveDataUgc.observe(viewLifecycleOwner) { data ->
            data.imageView.run {
                if (data.code == 0) {
                    // The icon must still show liked for the unlike to be applied.
                    if (background.constantState == ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.ic_likes_s
                        )?.constantState
                    ) {
                        val voteNum = data.textView
                        background =
                            ContextCompat.getDrawable(mActivity, R.mipmap.ic_likes_n)
                        val item = data.currentInteraction
                        if (item is Interaction) {
                            val likeCount = item.likeCount
                            // Example: likeCount 3 becomes 2 and shows in grey. A count already at
                            // 0 stays 0 and is hidden instead of going negative.
                            if (likeCount > 0L) {
                                val newLikeCount = likeCount - 1
                                voteNum.text = newLikeCount.toString()
                                voteNum.setTextColor(Color.parseColor("#9E9E9E"))
                                voteNum.visibility = View.VISIBLE
                                item.hasLike = 0
                                item.likeCount = newLikeCount
                                localCommentListData = mAdapter.data
                            } else {
                                voteNum.visibility = View.INVISIBLE
                                item.hasLike = 0
                                item.likeCount = likeCount
                                localCommentListData = mAdapter.data
                            }
                        } else if (item is SubInteraction) {
                            val subCommentInfo = item
                            val likeCount = subCommentInfo.likeCount
                            if (likeCount > 0L) {
                                val newLikeCount = likeCount - 1
                                voteNum.text = newLikeCount.toString()
                                voteNum.setTextColor(Color.parseColor("#9E9E9E"))
                                voteNum.visibility = View.VISIBLE
                                subCommentInfo.hasLike = 0
                                subCommentInfo.likeCount = newLikeCount
                                localCommentListData = mAdapter.data
                            } else {
                                voteNum.visibility = View.INVISIBLE
                                subCommentInfo.hasLike = 0
                                subCommentInfo.likeCount = likeCount
                                localCommentListData = mAdapter.data
                            }
                        }
                    }
                } else {
                    BudToastUtils.showShort(data.msg)
                }
                isEnabled = true
            }
        }

        //置顶评论
        commentDetailViewModel.pinCommentLiveData.observe(viewLifecycleOwner) { data ->
            if (data.code == 0) {
                // A pinned comment is moved to the top of the list and its id is recorded, so a
                // later page that holds it is filtered.
                val item = data.currentInteraction
                if (item is Interaction) {
                    localCommentDatas[item.commentId] = item.commentId
                    // Its replies are collapsed first, so their rows do not stay behind at the old
                    // index when the comment moves.
                    if (item.isExpanded && item.hasSubItem()) {
                        closeSubComment(item.subItems[0])
                    }
                    // Data index 0 is the first row under the header.
                    mAdapter.data.remove(item)
                    mAdapter.data.add(0, item)
                    item.isPin = UgcDetaliRecyclerviewAdapter.PinnedType.Pin.type
                    mAdapter.notifyDataSetChanged()
                    // TopSmoothScroller snaps the target to the end edge; adapter position 2 is
                    // the second data row.
                    TopSmoothScroller(activity).run {
                        targetPosition = 2
                        binding.ugcCommentRecyclerview.layoutManager?.startSmoothScroll(this)
                    }
                }
            } else {
                BudToastUtils.showShort(data.msg)
            }
        }

        //取消置顶
        commentDetailViewModel.unPinCommentLiveData.observe(viewLifecycleOwner) {
            // Unpinning only changes the flag and redraws; the comment stays where it is, and its
            // id is recorded so later pages skip it.
            if (it.code == 0) {
                val item = it.currentInteraction
                if (item is Interaction) {
                    localCommentDatas[item.commentId] = item.commentId
                    item.isPin = UgcDetaliRecyclerviewAdapter.PinnedType.UnPin.type
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                BudToastUtils.showShort(it.msg)
            }
        }

        //评论
        commentDetailViewModel.commentModelLiveDataUgc.observe(viewLifecycleOwner) { data ->
            if (data.code == 0) {
                // A new comment's id is recorded so a later page that returns it is not shown
                // twice.
                val newCommentId = data.data.commentId
                // 保存本地
                if (newCommentId.isNotEmpty()) {
                    localCommentDatas[newCommentId] = newCommentId
                }

                // The local row is built from the stored profile and the text just sent; timeStamp
                // 0 and zero likes, since the server reply only supplies the id, language and
                // certification.
                val newInteraction = Interaction().run {
                    val interactionType = currentType
                    userInfo = UserInfo().run {
                        portraitUrl = MMKVUtils.getCustomLocalPortraitUrl() ?: ""
                        userName = MMKVUtils.getCustomLocalUserName() ?: ""
                        uid = MMKVUtils.getCustomLocalUid() ?: ""
                        this
                    }
                    content = data.currentComment
                    atInfos = data.atDatas
                    timeStamp = 0
                    commentId = newCommentId
                    hasLike = 0
                    likeCount = 0
                    userInfo?.officialCert = data.data.comment?.userInfo?.officialCert
                    contentLanguage = data.data.comment?.contentLanguage ?: ""
                    // Only a comment of the matching type becomes a row, inserted at data index 0.
                    if (currentType == InteractionTypeEnum.Comment.type) {
                        mAdapter.addData(0, this)
                    }
                    this
                }
                // The count change and scroll wait 200 ms after the insert, and are skipped for
                // other types.
                ThreadUtils.runOnUiThreadDelayed({
                    if (currentType == InteractionTypeEnum.Comment.type) {
                        commentIncrease(1)
                        TopSmoothScroller(activity).run {
                            targetPosition = 2
                            binding.ugcCommentRecyclerview.layoutManager?.startSmoothScroll(this)
                        }

                    }
                }, 200L)
                onCommentSent(true)
                scrollToCenter()
            } else {
                BudToastUtils.showShort(data.msg)
                onCommentSent(false)
            }
            // Reset to ForDetail on success and failure, so the next send is a top-level comment
            // unless a row is tapped.
            currentReply = ReplayType.ForDetail.type
        }

        //对评论进行回复或对回复进行回复
        commentDetailViewModel.subCommentModelLiveDataUgc.observe(viewLifecycleOwner) { data ->
            if (data.code == 0) {
                val newCommentId = data.data.commentId
                // 保存本地
                if (newCommentId.isNotEmpty()) {
                    localSubCommentDatas[newCommentId] = newCommentId
                }

                // Reply to a comment: the new reply goes directly under the parent row at data
                // index + 1.
                if (data.currentReply == ReplayType.ForComment.type) {
                    val newReplayInformationForComment = SubInteraction().run {
                        userInfo = UserInfo().run {
                            portraitUrl = MMKVUtils.getCustomLocalPortraitUrl() ?: ""
                            userName = MMKVUtils.getCustomLocalUserName() ?: ""
                            uid = MMKVUtils.getCustomLocalUid() ?: ""
                            this
                        }
                        content = data.currentComment
                        atInfos = data.atDatas
                        timeStamp = 0
                        type = CommentType.SUBCOMMENT.type
                        hasLike = 0
                        likeCount = 0
                        commentId = newCommentId
                        contentLanguage = data.data.comment?.contentLanguage ?: ""
                        val parentInteraction = data.currentInteraction as Interaction
                        parent = parentInteraction
                        userInfo?.officialCert = data.data.comment?.userInfo?.officialCert
                        val index = mAdapter.data.indexOf(parent)
                        if (currentType == InteractionTypeEnum.Comment.type) {
                            // If the parent was collapsed, the new reply is the only visible one,
                            // so it is the last and shows the more-replies control when the parent
                            // already had replies on the server. Example: replyCount 0 gives
                            // isListLast = true; replyCount 3 gives false.
                            if (!parentInteraction.isExpanded) {
                                isSubLast = true
                                isListLast = parentInteraction.replyCount <= 0
                                mAdapter.notifyItemChanged(index + 1)
                                parentInteraction.isExpanded = true
                            } else {
                                isSubLast = false
                                isListLast = false
                            }
                            // replyCount counts server replies plus the one added here, and later
                            // decides isListLast for the next local reply.
                            parentInteraction.replyCount = parentInteraction.replyCount + 1
                            parentInteraction.addSubItem(0, this)
                            mAdapter.addData(index + 1, this)
                            commentIncrease(1)
                            localCommentListData = mAdapter.data
                        }
                        this
                    }
                } else if (data.currentReply == ReplayType.ForSubComment.type) {
                    // Reply to a reply: the new row belongs to the same parent comment as the
                    // reply that was tapped and is inserted directly under the parent.
                    val newReplayInformationForSubComment = SubInteraction().run {
                        userInfo = UserInfo().run {
                            portraitUrl = MMKVUtils.getCustomLocalPortraitUrl() ?: ""
                            userName = MMKVUtils.getCustomLocalUserName() ?: ""
                            uid = MMKVUtils.getCustomLocalUid() ?: ""
                            this
                        }
                        content = data.currentComment
                        atInfos = data.atDatas
                        timeStamp = 0
                        type = CommentType.SUBCOMMENT.type
                        hasLike = 0
                        likeCount = 0
                        commentId = newCommentId
                        contentLanguage = data.data.comment?.contentLanguage ?: ""
                        // The replied user's info comes back from the send result and is shown as
                        // the reply target.
                        if (data.currentUserInfo !== null) {
                            replyUserInfo = data.currentUserInfo
                        }
                        val parentInteraction = (data.currentInteraction as SubInteraction).parent
                        parent = parentInteraction
                        val index = mAdapter.data.indexOf(parent)
                        if (parentInteraction != null && currentType == InteractionTypeEnum.Comment.type) {
                            if (parentInteraction.subItems?.isNotEmpty() == true) {
                                isSubLast = false
                            }
                            parentInteraction.replyCount = parentInteraction.replyCount + 1
                            parentInteraction.addSubItem(0, this)
                            mAdapter.addData(index + 1, this)
                            localCommentListData = mAdapter.data
                            ThreadUtils.runOnUiThreadDelayed({
                                if (currentType == InteractionTypeEnum.Comment.type) {
                                    commentIncrease(1)
                                    TopSmoothScroller(activity).run {
                                        // With the new reply at data index + 1, adapter position
                                        // index + 2; the scroll target is one row below it.
                                        targetPosition = index + 3
                                        binding.ugcCommentRecyclerview.layoutManager?.startSmoothScroll(this)
                                    }
                                }
                            }, 200L)
                        }
                        this
                    }
                }
                currentReply = ReplayType.ForDetail.type
                onCommentSent(true)
            } else {
                BudToastUtils.showShort(data.msg)
                onCommentSent(false)
            }
        }

        commentDetailViewModel.deleteCommentModelLiveDataUgc.observe(viewLifecycleOwner) { data ->
            if (data.code == 0) {
                // Rows are removed only when currentType is 0.
                if (data.currentType == 0) {
                    if (data.commentType == CommentType.COMMENT.type) {
                        // Deleting a comment also removes its visible reply rows, which follow it
                        // directly. Example: three replies shown means four rows removed and the
                        // count lowered by 4 after 200 ms.
                        val item = data.currentInteraction as Interaction
                        val position = mAdapter.data.indexOf(item)
                        var itemCount = 0
                        if (!item.subItems.isNullOrEmpty()) {
                            itemCount = item.subItems.size
                            for (i in 0 until itemCount) {
                                mAdapter.remove(position + 1)
                            }
                        }
                        mAdapter.remove(position)
                        ThreadUtils.runOnUiThreadDelayed({
                            commentDecrease(itemCount + 1)
                        }, 200L)
                    } else if (data.commentType == CommentType.SUBCOMMENT.type) {
                        val subItem = data.currentInteraction as SubInteraction
                        val parent = subItem.parent
                        val position = mAdapter.data.indexOf(subItem)
                        val parentPosition = mAdapter.data.indexOf(parent)
                        if (parent != null) {
                            parent.subItems?.run {
                                if (isNotEmpty()) {
                                    if (size > 1) {
                                        // When the deleted reply was the last visible one, the row
                                        // above it inherits isSubLast and, if set, isListLast, so
                                        // the more-replies control moves up.
                                        // notifyItemChanged(position) is that row's adapter
                                        // position because of the header.
                                        if (subItem.isSubLast) {
                                            val lastSubComment =
                                                mAdapter.getItem(position - 1) as SubInteraction
                                            lastSubComment.apply {
                                                lastSubComment.isSubLast = true
                                                if (subItem.isListLast) {
                                                    lastSubComment.isListLast = true
                                                }
                                            }
                                            mAdapter.notifyItemChanged(position)
                                        }
                                        mAdapter.remove(position)
                                        parent.subItems.remove(subItem)
                                        parent.replyCount = parent.replyCount - 1
                                    } else {
                                        mAdapter.remove(position)
                                        parent.subItems.remove(subItem)
                                        parent.replyCount = parent.replyCount - 1
                                        parent.isExpanded = false
                                        mAdapter.notifyItemChanged(parentPosition + 1)
                                    }
                                }
                            }
                            ThreadUtils.runOnUiThreadDelayed({
                                commentDecrease(1)
                            }, 200L)
                        }
                    }
                }
            } else {
                BudToastUtils.showShort(data.msg)
            }
        }
    }

    /**
     * Appends replies after those already under the comment at data index position. Example: a
     * comment at index 4 with 2 replies gives scrollPosition 7, the old last reply at index 6
     * (adapter 7) loses isSubLast and is redrawn, and the new replies start at index 7.
     */
    private fun openSubComment(
        position: Int,
        interactionInfo: Interaction,
        interactionList: List<SubInteraction>
    ) {
        var scrollPosition = if (interactionInfo.subItems != null) {
            position + 1 + interactionInfo.subItems.size
        } else {
            position + 1
        }
        interactionInfo.isExpanded = true
        if (interactionInfo.subItems.isNullOrEmpty()) {
            mAdapter.notifyItemChanged(position + 1)
        } else {
            interactionInfo.subItems[interactionInfo.subItems.size - 1].isSubLast = false
            mAdapter.notifyItemChanged(scrollPosition)
        }
        interactionList.forEach { interaction: SubInteraction ->
            interactionInfo.addSubItem(interaction)
        }
        mAdapter.addData(scrollPosition, interactionList)
        localCommentListData = mAdapter.data
    }

    /**
     * Removes the parent's reply rows, which must follow the parent directly, and forgets their
     * ids in localSubCommentDatas so a new fetch can show them again. It then clears subItems and
     * redraws the parent row.
     */
    private fun closeSubComment(interactionInfo: SubInteraction) {
        interactionInfo.parent?.isExpanded = false
        interactionInfo.parent?.let {
            if (it.subItems.isNullOrEmpty().not()) {
                val position = mAdapter.data.indexOf(it)
                repeat(it.subItems.size) {
                    mAdapter.getItem(position + 1).let { subItem ->
                        val data = subItem as SubInteraction
                        if (localSubCommentDatas.containsKey(data.commentId)) {
                            localSubCommentDatas.remove(data.commentId)
                        }
                    }
                    mAdapter.remove(position + 1)
                }
                mAdapter.notifyItemChanged(position + 1)
            }
            it.subItems.clear()
            localCommentListData = mAdapter.data
        }
    }

    /**
     * The icon is disabled until a vote observer answers; a liked icon sends CancelCommentVote,
     * anything else sends CommentVote.
     */
    private fun commentVoteOrCancleImageClick(
        imageView: ImageView,
        commentNum: TextView,
        commentId: String,
        interactionInfo: MultiItemEntity
    ) {
        imageView.isEnabled = false
        if (imageView.background.constantState == ContextCompat.getDrawable(
                mActivity,
                R.mipmap.ic_likes_s
            )?.constantState
        ) {
            commentDetailViewModel.commentVoteorStep(
                commentNum,
                imageView,
                bizId,
                VoteOrStepMapEnum.CancelCommentVote.type,
                commentId,
                interactionInfo,
                businessType
            )
        } else {
            commentDetailViewModel.commentVoteorStep(
                commentNum,
                imageView,
                bizId,
                VoteOrStepMapEnum.CommentVote.type,
                commentId,
                interactionInfo,
                businessType
            )
        }
    }

    /**
     * An empty id sends nothing; otherwise pin or unpin is sent with the row, which the pin
     * observers move or update.
     */
    private fun pinComment(commentId: String, pin: Boolean, interactionInfo: MultiItemEntity) {
        if (commentId.isNotEmpty()) {
            commentDetailViewModel.pinComment(
                bizId,
                if (pin) VoteOrStepMapEnum.PinComment.type else VoteOrStepMapEnum.UnPinComment.type,
                commentId,
                interactionInfo,
                businessType
            )
        }
    }

    /**
     * Empty text is not sent. The branch follows currentReply: ForDetail and any unknown value
     * send a comment, while ForComment and ForSubComment send a reply using the row and id stored
     * by the last tap.
     */
    private fun sendCommentInner(comment: String, atDatas: List<DIYMapDetail.AtData>) {
        if (comment.isNotEmpty()) {
            if (currentReply == ReplayType.ForDetail.type) {
                commentDetailViewModel.comment(
                    currentReply = currentReply,
                    bizId,
                    VoteOrStepMapEnum.Comment.type,
                    comment,
                    atDatas,
                    businessType,
                    itemId = mItemId,
                    budActId = mBudActId
                )
            } else if (currentReply == ReplayType.ForComment.type) {
                commentDetailViewModel.subComment(
                    currentInteraction as Interaction,
                    null,
                    currentReply,
                    bizId,
                    comment,
                    currentCommentId,
                    atDatas,
                    businessType,
                    mItemId,
                    mBudActId
                )
            } else if (currentReply == ReplayType.ForSubComment.type) {
                commentDetailViewModel.subComment(
                    currentInteraction as SubInteraction,
                    currentUserInfo,
                    currentReply,
                    bizId = bizId,
                    comment = comment,
                    currentCommentId,
                    atDatas,
                    businessType,
                    itemId = mItemId,
                    budActId = mBudActId
                )
            } else {
                //回复,使用评论的接口
                commentDetailViewModel.comment(
                    currentReply,
                    bizId = bizId,
                    type = VoteOrStepMapEnum.Comment.type,
                    comment = comment,
                    atDatas,
                    businessType,
                    itemId = mItemId,
                    budActId = mBudActId
                )
            }
        }
    }

    /**
     * 0 when no callback is attached, which skips the top comment highlight.
     */
    private fun getHeadViewHeight(): Int {
        return mCallback?.getHeadViewHeight() ?: 0
    }

    /**
     * An empty string when no callback is attached or the host returns null.
     */
    private fun getCreatorId(): String {
        return mCallback?.getCreatorId() ?: ""
    }

    /**
     * isEmpty reports whether the adapter holds no rows after the change.
     */
    private fun commentIncrease(count: Int) {
        mCallback?.commentsChanged(count, mAdapter.data.size == 0)
    }

    private fun commentDecrease(count: Int) {
        mCallback?.commentsChanged(-count, mAdapter.data.size == 0)
    }

    /**
     * Sends the reply mode and the target user's name to the host so it can show the input hint; a
     * currentReply outside the three types leaves the action unset.
     */
    private fun showEditText(toUser: String) {
        val actionMsg = ActionMsg()
        if (currentReply == ReplayType.ForDetail.type) {
            actionMsg.action = Action.SEND_VIEW_SHOW_REPLY_DETAIL
        } else if (currentReply == ReplayType.ForComment.type) {
            actionMsg.action = Action.SEND_VIEW_SHOW_REPLY_COMMENT
        } else if (currentReply == ReplayType.ForSubComment.type) {
            actionMsg.action = Action.SEND_VIEW_SHOW_REPLY_SUB_COMMENT
        }
        actionMsg.toUser = toUser
        mCallback?.showSendHint(actionMsg)
    }

    private fun onCommentSent(success: Boolean) {
        mCallback?.onCommentSentDone(success)
    }

    private fun scrollToCenter() {
        mCallback?.scrollToCenter()
    }

    private fun clearTopCommentId() {
        mCallback?.clearTopComment()
    }

    /**
     * Entry point for the host after the user submits; the target is whatever the last tap stored.
     */
    fun sendComments(comment: String, atDatas: List<DIYMapDetail.AtData>) {
        sendCommentInner(comment, atDatas)
    }

    /**
     * The status is also written into the arguments so initData reads it again if the view is
     * recreated.
     */
    fun updateAuditStatus(auditStatus: DIYMapDetail.MapStatus.AuditStatus) {
        this.auditStatus = auditStatus
        arguments?.putSerializable(KEY_AUDIT_STATUS, auditStatus)
    }

    /**
     * Returns true, blocking the action, whenever the item is Auditing and the viewer is the
     * creator; a toast shows only for Experience, MySpace and Cloth.
     */
    private fun showAuditStatusToast(): Boolean {
        if (auditStatus == DIYMapDetail.MapStatus.AuditStatus.Auditing && isMine()) {
            when (businessType) {
                BusinessType.Experience, BusinessType.MySpace -> {
                    BudToastUtils.showShort(getString(R.string.a_experience_in_review_tips))
                }

                BusinessType.Cloth -> {
                    BudToastUtils.showShort(getString(R.string.a_clothing_in_review_tips))
                }

                else -> {}
            }
            return true
        }

        return false
    }

    /**
     * Compares the creator id from the host with the stored local uid.
     */
    private fun isMine(): Boolean {
        return getCreatorId() == MMKVUtils.getCustomLocalUid()
    }

    /**
     * Aligns the scroll target with the end edge of the list instead of the nearest edge.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_END
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_END
        }
    }
    /**
     * Argument keys shared by newInstance and initData.
     */
    companion object {
        const val BIZ_ID = "bizId"
        const val BUSINESS_TYPE = "businessType"
        const val TOP_COMMENT_ID = "topCommentId"
        const val KEY_ITEM_ID = "itemId"
        const val KEY_BUD_ACT_ID = "budActId"
        const val KEY_AUDIT_STATUS = "auditStatus"
        const val KEY_RECOMMEND_ID = "recommendId"

        /**
         * Puts every parameter into the arguments; defaults give an empty top comment and a
         * Success status.
         */
        @JvmStatic
        fun newInstance(
            bizId: String,
            topCommentId: String = "",
            recommendId: String = "",
            businessType: BusinessType,
            itemId: String = "",
            budActId: String = "",
            auditStatus: DIYMapDetail.MapStatus.AuditStatus =
                DIYMapDetail.MapStatus.AuditStatus.Success
        ): CommentListFragment {
            val fragment = CommentListFragment()
            val bundle = Bundle().apply {
                putString(BIZ_ID, bizId)
                putString(TOP_COMMENT_ID, topCommentId)
                putString(KEY_RECOMMEND_ID, recommendId)
                putSerializable(BUSINESS_TYPE, businessType)
                putString(KEY_ITEM_ID, itemId)
                putString(KEY_BUD_ACT_ID, budActId)
                putSerializable(KEY_AUDIT_STATUS, auditStatus)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host activity, found in onAttach; the fragment uses it for header height,
     * creator id, count changes, send feedback, scrolling and the reply input.
     */
    interface CommentListCallback {
        fun showSendHint(actionMsg: ActionMsg)
        fun commentsChanged(count: Int, isEmpty: Boolean)
        fun getCreatorId(): String?
        fun getHeadViewHeight(): Int
        fun onCommentSentDone(success: Boolean)
        fun scrollToCenter()
        fun clearTopComment()

    }

    /**
     * Reply target held in currentReply: 0 a new top-level comment, 1 a reply to a comment, 2 a
     * reply to a reply.
     */
    enum class ReplayType(val type: Int) {
        ForDetail(0),
        ForComment(1),
        ForSubComment(2),
    }

    /**
     * Row kind used for translation routing, the menu's commentType and reply row types: 0 a
     * comment, 1 a reply.
     */
    enum class CommentType(val type: Int) {
        COMMENT(0),
        SUBCOMMENT(1),
    }
}
