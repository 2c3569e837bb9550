/*
 * Edits one image poll option and writes changes straight into the bound VoteItemData. init
 * rebinds the row: it detaches the old data while loading the text, then attaches the new data,
 * the callback and the picture. The text watcher keeps content and the counter current and asks
 * PublishStatusActivity to recheck publishing. A tap on the picture passes the row's uuid to the
 * picker, so the returned url can find its way back to this row.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.PostVoteImageItemBinding
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity

/**
 * One editable image poll option: a text plus one picture. Tapping the picture opens the single
 * photo picker in poll mode; the cropped and uploaded url comes back on the VOTE_IMAGE_URL event
 * with this row's uuid, and VoteListLayout writes it into the row.
 */
class VoteImgItemLayout : ConstraintLayout {
    private lateinit var binding: PostVoteImageItemBinding

    private var voteItemData: VoteItemData? = null
    private var voteItemCallback: VoteItemCallback? = null

    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Writing into the shared VoteItemData object lets the owning list see the text
            // without reading it back from the view.
            voteItemData?.content = s?.toString() ?: ""
            showLimit()
            (context as? PublishStatusActivity)?.checkPublish()
        }
    }

    constructor(context: Context) : super(context) {
        val view = inflate(context, R.layout.post_vote_image_item, this)
        binding = PostVoteImageItemBinding.bind(view)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = inflate(context, R.layout.post_vote_image_item, this)
        binding = PostVoteImageItemBinding.bind(view)
        initView()
    }

    private fun initView() {
        // Uses the text option's MAX_CONTENT_LENGTH, so both kinds of option share one cap.
        binding.voteContent.filters = arrayOf(InputFilter.LengthFilter(VoteItemLayout.MAX_CONTENT_LENGTH))
        binding.voteContent.addTextChangedListener(contentWatcher)
        // An adapter that registers voteCancel as a child click replaces this listener.
        binding.voteCancel.setOnClickListener {
            voteItemCallback?.cancel()
        }
        binding.postVoteImg.setOnCustomClickListener {
            // Does nothing before init, when there is no row to tie a picture to.
            voteItemData?.let { selectImage(it) }
        }
    }

    fun init(
        context: Context,
        canCancel: Boolean,
        voteItemData: VoteItemData,
        position: Int,
        voteItemCallback: VoteItemCallback
    ) {
        // The data is swapped before the text is set, so the watcher writes into the new row.
        this.voteItemData = null
        // setText runs the watcher at once. With voteItemData null the content write is skipped,
        // so the row bound before is not overwritten with this row's text, while the counter and
        // the publish check still run.
        binding.voteContent.setText(voteItemData.content)
        this.voteItemData = voteItemData
        this.voteItemCallback = voteItemCallback
        binding.voteCancel.visibility = if (canCancel) View.VISIBLE else View.GONE
        // The add icon shows until the option has a picture.
        if (voteItemData.imgUrl.isNotEmpty()) {
            binding.postVoteIcon.visibility = View.GONE
            // Loads through the context passed to init, not necessarily the view's own.
            Glide.with(context).load(voteItemData.imgUrl).into(binding.postVoteImg)
        } else {
            binding.postVoteIcon.visibility = View.VISIBLE
            // clear cancels any load still pending from the previous row, so a late picture cannot
            // land on an option that has none; the drawable is then emptied.
            Glide.with(context).clear(binding.postVoteImg)
            binding.postVoteImg.setImageDrawable(null)
        }
        showLimit()
    }

    private fun selectImage(voteItemData: VoteItemData) {
        // onlyShowPhoto with SINGLE limits the pick to one photo, and isPoll with uuid mark the
        // result as this option's picture.
        MediaSelectActivity.launch(
            context,
            onlyShowPhoto = true,
            selectType = PhotoData.SelectType.SINGLE.value,
            isPoll = true,
            uuid = voteItemData.uuid
        )
    }

    private fun showLimit() {
        // Counts what the length filter let through, so the counter reads at most 25/25.
        binding.voteLimit.text = "${binding.voteContent.length()}/${VoteItemLayout.MAX_CONTENT_LENGTH}"
    }

    interface VoteItemCallback {
        fun cancel()
    }
}
