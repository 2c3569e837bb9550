/*
 * Binds vote options in a multi-type RecyclerView: each VoteItemData's layoutType picks a layout
 * registered in init, and convert fills that layout by the same type. Text and image edit rows
 * initialise their item views and register the voteCancel button for child clicks, add-option rows
 * register their root, and display rows register the whole item. The clicks reach the adapter's
 * item-child click listener, so the screen that owns the adapter handles removal, adding and
 * choosing.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.feed.data.VoteItemData
import com.lorrizo.buddyglobal.feature.feed.view.widgit.ShowVoteImgItemLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.ShowVoteItemLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteImgItemLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteItemLayout

class VoteListAdapter(dataList: MutableList<VoteItemData>) :
    BaseMultiItemQuickAdapter<VoteItemData, BaseViewHolder>(dataList) {
    init {
        // Each type value must match a layoutType on the data, or convert has no branch for that
        // item.
        addItemType(VoteListType.TextEdit.type, R.layout.post_vote_big_item)
        addItemType(VoteListType.AddOption.type, R.layout.post_vote_footer)
        addItemType(VoteListType.ImgEdit.type, R.layout.post_vote_big_img_item)
        addItemType(VoteListType.TextView.type, R.layout.show_vote_big_item)
        addItemType(VoteListType.ImgView.type, R.layout.show_vote_img_big_item)
        addItemType(VoteListType.ImgAddOption.type, R.layout.post_vote_option_big)
    }
    override fun convert(helper: BaseViewHolder, item: VoteItemData) {
        when (item.layoutType) {
            VoteListType.TextEdit.type -> {
                // The flag is false for the first two layout positions and true from position 2
                // on; the cancel callback is empty because removal goes through the voteCancel
                // child click.
                helper.getView<VoteItemLayout>(R.id.voteItem).init(mContext ,helper.layoutPosition != 0 && helper.layoutPosition != 1, item, helper.layoutPosition,object :VoteItemLayout.VoteItemCallback{
                    override fun cancel() {

                    }
                })
                helper.addOnClickListener(R.id.voteCancel)
            }
            // Text and image add-option rows share one handler that reports clicks on their root.
            VoteListType.AddOption.type, VoteListType.ImgAddOption.type -> {
                helper.addOnClickListener(R.id.cslRoot)
            }

            VoteListType.ImgEdit.type -> {
                helper.getView<VoteImgItemLayout>(R.id.voteItem).init(mContext ,helper.layoutPosition != 0 && helper.layoutPosition != 1, item, helper.layoutPosition,object :VoteImgItemLayout.VoteItemCallback{
                    override fun cancel() {

                    }
                })
                helper.addOnClickListener(R.id.voteCancel)
            }

            // Display rows only show an option and report a tap on the whole item.
            VoteListType.TextView.type -> {
                helper.getView<ShowVoteItemLayout>(R.id.voteItem).init(mContext, item)
                helper.addOnClickListener(R.id.voteItem)
            }
            VoteListType.ImgView.type -> {
                helper.getView<ShowVoteImgItemLayout>(R.id.voteItem).init(mContext, item)
                helper.addOnClickListener(R.id.voteItem)
            }
        }
    }
}
