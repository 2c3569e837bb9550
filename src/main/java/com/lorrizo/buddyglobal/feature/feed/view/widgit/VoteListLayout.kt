package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.VoteListBinding
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.feed.view.VoteListAdapter
import com.lorrizo.buddyglobal.feature.feed.view.VoteListType
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel

/**
 * A poll as a list. In the composer (initData) it holds editable options plus an add-option row;
 * on a post (setVoteData) it shows the options with their results, and tapping an option votes
 * or withdraws the vote. A vote that the server accepts is sent to every screen as POLL_SYNC.
 */
class VoteListLayout : ConstraintLayout {
    enum class VoteType {
        Text,
        Img
    }

    private lateinit var binding: VoteListBinding

    private val voteDataList: MutableList<VoteItemData> = ArrayList()
    private val adapter = VoteListAdapter(voteDataList)

    private var voteType = VoteType.Text
    private var feedId = ""
    private var postPoll: PostPoll? = null
    private var isList = false
    private var isVoting = false

    /**
     * (uuid, url) of a picture picked and uploaded for an image option.
     */
    private val voteImageObserver = Observer<Pair<*, *>> { pair ->
        val uuid = pair.first as? String ?: return@Observer
        val url = pair.second as? String ?: return@Observer
        val index = voteDataList.indexOfFirst { it.uuid == uuid }
        if (index >= 0) {
            voteDataList[index].imgUrl = url
            adapter.notifyItemChanged(index)
            (context as? PublishStatusActivity)?.checkPublish()
        }
    }

    constructor(context: Context) : super(context) {
        val view = inflate(context, R.layout.vote_list, this)
        binding = VoteListBinding.bind(view)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = inflate(context, R.layout.vote_list, this)
        binding = VoteListBinding.bind(view)
        initView()
    }

    private fun initView() {
        binding.voteList.layoutManager = LinearLayoutManager(context)
        binding.voteList.isNestedScrollingEnabled = false
        binding.voteList.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.voteCancel -> removeOption(position)
                R.id.cslRoot -> addOption()
                R.id.voteItem -> vote(position)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get(KEY_VOTE_IMAGE_URL, Pair::class.java).observeForever(voteImageObserver)
    }

    override fun onDetachedFromWindow() {
        LiveEventBus.get(KEY_VOTE_IMAGE_URL, Pair::class.java).removeObserver(voteImageObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Starts an empty poll of the given kind: two blank options and the add-option row.
     */
    fun initData(voteType: VoteType) {
        this.voteType = voteType
        feedId = ""
        postPoll = null
        voteDataList.clear()
        repeat(MIN_OPTION_COUNT) { voteDataList.add(VoteItemData(layoutType = editType())) }
        voteDataList.add(VoteItemData(layoutType = addOptionType()))
        adapter.notifyDataSetChanged()
    }

    /**
     * The option rows only; the add-option row is left out.
     */
    fun getVoteData(): List<VoteItemData> {
        return voteDataList.filter {
            it.layoutType != VoteListType.AddOption.type && it.layoutType != VoteListType.ImgAddOption.type
        }
    }

    /**
     * Shows a published poll. Results (counts and bars) show once the user has voted, that is
     * when voteColumn is an option index.
     */
    fun setVoteData(feedId: String, postPoll: PostPoll, isList: Boolean) {
        this.feedId = feedId
        this.postPoll = postPoll
        this.isList = isList
        voteType = if (postPoll.pollType == 2) VoteType.Img else VoteType.Text
        val layoutType = if (voteType == VoteType.Img) VoteListType.ImgView.type else VoteListType.TextView.type
        val hasVoted = postPoll.voteColumn >= 0
        voteDataList.clear()
        postPoll.pollOptions?.forEachIndexed { index, option ->
            voteDataList.add(
                VoteItemData(
                    layoutType = layoutType,
                    content = option.text,
                    imgUrl = option.imgUrl,
                    voteNum = option.voteNumber,
                    totalVoteNum = postPoll.voteNumber,
                    isVote = if (index == postPoll.voteColumn) 1 else 0,
                    isSubmitVote = hasVoted
                )
            )
        }
        adapter.notifyDataSetChanged()
    }

    private fun editType() =
        if (voteType == VoteType.Img) VoteListType.ImgEdit.type else VoteListType.TextEdit.type

    private fun addOptionType() =
        if (voteType == VoteType.Img) VoteListType.ImgAddOption.type else VoteListType.AddOption.type

    private fun addOption() {
        val addIndex = voteDataList.indexOfFirst { it.layoutType == addOptionType() }
        if (addIndex < 0) return
        voteDataList.add(addIndex, VoteItemData(layoutType = editType()))
        adapter.notifyItemInserted(addIndex)
        // At the limit the add-option row goes away.
        if (getVoteData().size >= MAX_OPTION_COUNT) {
            voteDataList.removeAt(addIndex + 1)
            adapter.notifyItemRemoved(addIndex + 1)
        }
        (context as? PublishStatusActivity)?.checkPublish()
    }

    private fun removeOption(position: Int) {
        if (position !in voteDataList.indices || getVoteData().size <= MIN_OPTION_COUNT) return
        voteDataList.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, voteDataList.size - position)
        if (voteDataList.none { it.layoutType == addOptionType() }) {
            voteDataList.add(VoteItemData(layoutType = addOptionType()))
            adapter.notifyItemInserted(voteDataList.size - 1)
        }
        (context as? PublishStatusActivity)?.checkPublish()
    }

    /**
     * Tapping the unvoted poll votes for the option; tapping the chosen option withdraws the vote.
     * Another option of an already voted poll does nothing. Only one request runs at a time.
     */
    private fun vote(position: Int) {
        val poll = postPoll ?: return
        if (feedId.isEmpty() || isVoting || position !in voteDataList.indices) return
        val setType = when (poll.voteColumn) {
            -1 -> SetFeedViewModel.SetType.Vote
            position -> SetFeedViewModel.SetType.Unvote
            else -> return
        }
        val storeOwner = findViewTreeViewModelStoreOwner() ?: return
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val viewModel = ViewModelProvider(storeOwner)[SetFeedViewModel::class.java]
        val votedPoll = applyVote(poll, position, setType == SetFeedViewModel.SetType.Vote)
        val votedFeedId = feedId

        isVoting = true
        // observe hands over any earlier result at once; armed stays false until the request for
        // this tap is sent, so only its own result is taken.
        var armed = false
        val resultObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!armed) return
                viewModel.setVote.removeObserver(this)
                isVoting = false
                if (value) {
                    if (feedId == votedFeedId) {
                        setVoteData(votedFeedId, votedPoll, isList)
                    }
                    LiveEventBus.get("POLL_SYNC", String::class.java).post(GsonUtils.toJson(votedPoll))
                }
            }
        }
        viewModel.setVote.observe(lifecycleOwner, resultObserver)
        armed = true
        viewModel.setVote(votedFeedId, setType, position)
    }

    private fun applyVote(poll: PostPoll, position: Int, isVote: Boolean): PostPoll {
        val step = if (isVote) 1 else -1
        val options = poll.pollOptions?.mapIndexed { index, option ->
            if (index == position) {
                option.copy(voteNumber = (option.voteNumber + step).coerceAtLeast(0))
            } else {
                option.copy()
            }
        }
        return poll.copy(
            voteNumber = (poll.voteNumber + step).coerceAtLeast(0),
            voteColumn = if (isVote) position else -1,
            pollOptions = options,
            feedId = feedId
        )
    }

    companion object {
        /**
         * Event carrying Pair(uuid, url) after a poll picture is cropped and uploaded.
         */
        const val KEY_VOTE_IMAGE_URL = "VOTE_IMAGE_URL"
        private const val MIN_OPTION_COUNT = 2
        private const val MAX_OPTION_COUNT = 4
    }
}
