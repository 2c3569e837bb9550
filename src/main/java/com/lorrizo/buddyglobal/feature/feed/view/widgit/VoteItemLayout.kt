/*
 * Edits one text poll option. init binds a VoteItemData and a cancel callback. From then on the
 * watcher mirrors every edit into that data, updates the n/25 counter and asks the composer to
 * recheck publishing. MAX_CONTENT_LENGTH is also read by the image option row.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.PostVoteItemBinding
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusActivity

/**
 * One editable text poll option. What is typed is written straight into the bound VoteItemData,
 * so the list that owns the rows always holds the current text.
 */
class VoteItemLayout : ConstraintLayout {
    private lateinit var binding: PostVoteItemBinding

    private var voteItemData: VoteItemData? = null
    private var voteItemCallback: VoteItemCallback? = null

    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            voteItemData?.content = s?.toString() ?: ""
            showLimit()
            // The composer's publish check reads every option's text.
            (context as? PublishStatusActivity)?.checkPublish()
        }
    }

    constructor(context: Context) : super(context) {
        val view = inflate(context, R.layout.post_vote_item, this)
        binding = PostVoteItemBinding.bind(view)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = inflate(context, R.layout.post_vote_item, this)
        binding = PostVoteItemBinding.bind(view)
        initView()
    }

    private fun initView() {
        // LengthFilter applies to typing, pasting and setText alike, so no path puts more than 25
        // characters in the field.
        binding.voteContent.filters = arrayOf(InputFilter.LengthFilter(MAX_CONTENT_LENGTH))
        binding.voteContent.addTextChangedListener(contentWatcher)
        // An adapter that registers voteCancel as a child click replaces this listener.
        binding.voteCancel.setOnClickListener {
            // Calls whichever callback init last set; before init a tap does nothing.
            voteItemCallback?.cancel()
        }
    }

    /**
     * @param canCancel whether this option may be removed (the first two options never can)
     * @param position the row's position in the list, kept for the caller's own bookkeeping
     */
    fun init(
        context: Context,
        canCancel: Boolean,
        voteItemData: VoteItemData,
        position: Int,
        voteItemCallback: VoteItemCallback
    ) {
        // The data is swapped before the text is set, so the watcher writes into the new row.
        this.voteItemData = null
        // Runs the watcher immediately. Its content write is skipped while voteItemData is null,
        // but the counter and publish check still run with the new text.
        binding.voteContent.setText(voteItemData.content)
        this.voteItemData = voteItemData
        this.voteItemCallback = voteItemCallback
        // Hidden rather than disabled, so an option that cannot be removed shows no cancel button
        // at all.
        binding.voteCancel.visibility = if (canCancel) View.VISIBLE else View.GONE
        showLimit()
    }

    private fun showLimit() {
        // For example, with "Yes" typed the counter reads 3/25.
        binding.voteLimit.text = "${binding.voteContent.length()}/$MAX_CONTENT_LENGTH"
    }

    interface VoteItemCallback {
        fun cancel()
    }

    companion object {
        /**
         * Per-option character limit, applied by the input filter and shown in the counter of both
         * option rows.
         */
        const val MAX_CONTENT_LENGTH = 25
    }
}
