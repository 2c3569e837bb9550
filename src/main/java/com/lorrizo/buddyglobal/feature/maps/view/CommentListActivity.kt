/*
 * Hosts a comment screen for one item identified by the bizId extra: it reads the launch extras,
 * shows a send-comment bar, and adds a CommentListFragment into R.id.container. Sending is routed
 * two ways: once the fragment is added, it posts the comment itself and reports back through the
 * CommentListCallback methods; otherwise the activity posts through CommonCommentDetailViewModel
 * and, on a zero result code, adds the fragment. The extras are written by launch in the companion
 * object and read back in initData, so both sides must use the same keys. A soft-keyboard listener
 * toggles a cover view over the screen.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseutil.utils.AndroidBug5497Workaround
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.CommentListActivityBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.viewmodel.CommonCommentDetailViewModel
import com.lorrizo.buddyglobal.feature.common.viewmodel.CommonCommentListViewModel
import com.lorrizo.buddyglobal.feature.maps.data.ActionMsg
import com.lorrizo.buddyglobal.feature.props.data.VoteOrStepMapEnum

class CommentListActivity : BaseActivity(), CommentListFragment.CommentListCallback {
    private val binding: CommentListActivityBinding by lazy {
        CommentListActivityBinding.inflate(layoutInflater)
    }

    private val commentDetailViewModel: CommonCommentDetailViewModel by lazy {
        ViewModelProvider(this)[CommonCommentDetailViewModel::class.java]
    }

    private val commentListViewModel: CommonCommentListViewModel by lazy {
        ViewModelProvider(this)[CommonCommentListViewModel::class.java]
    }

    private var commentListFragment: CommentListFragment? = null

    private lateinit var mBusinessType: BusinessType

    private var mapId = ""
    private var topCommentId = ""
    private var recommendId = ""
    private var callSource: CallSource = CallSource.NotDefine

    private var mItemId = ""
    private var mBudActId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidBug5497Workaround.assistActivity(this)

        // Order matters: initView calls showCommentList, which reads mapId, mBusinessType and the
        // ids filled by initData; mBusinessType is lateinit and would throw if read first.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        mapId = intent.getStringExtra(KEY_MAP_ID) ?: ""
        // The cast throws if the extra is absent; launch always writes it, as it also does for
        // callSource.
        mBusinessType = intent.getSerializableExtra(KEY_BUSINESS_TYPE) as BusinessType
        // Uses a literal key rather than a constant; it must match the literal written in launch.
        topCommentId = intent.getStringExtra("topCommentId") ?: ""
        recommendId = intent.getStringExtra(KEY_RECOMMEND_ID) ?: ""
        callSource = intent.getSerializableExtra(KEY_CALL_SOURCE) as CallSource

        // When nothing is parsed, mItemId and mBudActId keep their empty defaults and are passed
        // on empty to the fragment and to comment posts.
        IntentUtils.getExtraFromJson<DIYMapDetail>(intent, KEY_EXTRA_DATA, DIYMapDetail::class.java)?.let {
            mItemId = it.dcInfo?.itemId.orEmpty()
            mBudActId = it.dcInfo?.budActId.orEmpty()
        }
    }

    private fun initViewModel() {
        // Handles the result of sendCommentSelf: only a zero code while the fragment is not yet
        // added ends the send action and adds the list; once the fragment exists, its own
        // callbacks report send results.
        commentDetailViewModel.commentModelLiveDataUgc.observe(this) {
            val isSucceed = it.code == 0
            if (isSucceed && !isCommentListReady()) {
                binding.sendCommentView.sendActionDone(isSucceed)
                showCommentList()
            }
        }

        commentListViewModel.getCommentListLiveData.observe(this) {
            // The forced message is shown once: clearing topCommentId stops later list updates
            // from showing the toast again.
            if (it != null && it.forceMsg.isNotEmpty() && topCommentId.isNotEmpty()) {
                BudToastUtils.showShort(it.forceMsg)
                topCommentId = ""
            }
        }
    }

    private fun initView() {
        val title = getString(R.string.a_string_Comment)
        binding.topView.setTitle(title)
        showCommentList()
        initSendCommentView()
    }

    private fun initSendCommentView() {
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // The cover shows while the keyboard height is above zero; a height of 0 hides it.
            binding.coverRoot.isVisible = it > 0
        }

        binding.sendCommentView.setSendViewCallback(object : SendCommentView.ISendViewCallback {
            override fun onSendBtnClick(comment: String, atDatas: ArrayList<DIYMapDetail.AtData>) {
                // isAdded turns true only after the fragment transaction runs, so a send made
                // right after showCommentList may still go through sendCommentSelf.
                if (isCommentListReady()) {
                    commentListFragment?.sendComments(comment, atDatas)
                } else {
                    sendCommentSelf(comment, atDatas)
                }
            }
        })
    }

    private fun sendCommentSelf(content: String, atList: ArrayList<DIYMapDetail.AtData>) {
        commentDetailViewModel.comment(
            CommentListFragment.ReplayType.ForDetail.type,
            mapId,
            VoteOrStepMapEnum.Comment.type,
            comment = content,
            atList,
            mBusinessType,
            mItemId,
            mBudActId,
        )
    }

    private fun showCommentList() {
        // Creates the fragment at most once; later calls, such as those from commentsChanged, do
        // nothing while the reference is set.
        if (commentListFragment == null) {
            commentListFragment = CommentListFragment.newInstance(mapId, topCommentId, recommendId, mBusinessType, mItemId, mBudActId)
            commentListFragment?.let {
                supportFragmentManager.beginTransaction().add(R.id.container, it).commit()
            }
        }
    }

    private fun isCommentListReady(): Boolean {
        return commentListFragment?.isAdded == true
    }

    private fun removeCommentList() {

    }

    override fun getHeadViewHeight(): Int {
        return 0
    }

    override fun getCreatorId(): String {
        return ""
    }

    /**
     * count is not used; a non-empty list only needs the fragment to exist, which showCommentList
     * ensures.
     */
    override fun commentsChanged(count: Int, isEmpty: Boolean) {
        if (isEmpty) {
            removeCommentList()
        } else {
            showCommentList()
        }
    }

    override fun onCommentSentDone(success: Boolean) {
        binding.sendCommentView.sendActionDone(success)
    }

    override fun showSendHint(actionMsg: ActionMsg) {
        binding.sendCommentView.updateSendHint(actionMsg)
    }

    override fun clearTopComment() {
        // Cleared so the forced-message toast in initViewModel no longer fires; the fragment
        // already received the id when it was created.
        topCommentId = ""
    }

    override fun scrollToCenter() {

    }

    companion object {
        private const val KEY_MAP_ID = "bizId"
        private const val KEY_RECOMMEND_ID = "recommendId"
        private const val KEY_BUSINESS_TYPE = "businessType"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_EXTRA_DATA = "extraData"

        fun launch(
            context: Context,
            bizId: String,
            businessType: BusinessType,
            recommendId: String = "",
            topCommentId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            extraData: String = ""
        ) {
            val intent = Intent(context, CommentListActivity::class.java)
            // bizId is stored under KEY_MAP_ID and read back into mapId.
            intent.putExtra(KEY_MAP_ID, bizId)
            intent.putExtra(KEY_BUSINESS_TYPE, businessType)
            intent.putExtra(KEY_RECOMMEND_ID, recommendId)
            intent.putExtra("topCommentId", topCommentId)
            intent.putExtra(KEY_CALL_SOURCE, callSource)
            // Read back with IntentUtils.getExtraFromJson as a DIYMapDetail JSON string.
            intent.putExtra(KEY_EXTRA_DATA, extraData)
            context.startActivity(intent)
        }
    }
}
