/*
 * Wraps a layout whose only bound view is its ShowVoteImgItemLayout root. bind does no child
 * lookups, so voteItem and rootView are the same object, and any content of the item is reached
 * through that view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.ShowVoteImgItemLayout;

import java.util.Objects;

public final class ShowVoteImgBigItemBinding implements ViewBinding {
    private final ShowVoteImgItemLayout rootView;
    public final ShowVoteImgItemLayout voteItem;

    private ShowVoteImgBigItemBinding(ShowVoteImgItemLayout rootView, ShowVoteImgItemLayout voteItem) {
        this.rootView = rootView;
        this.voteItem = voteItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ShowVoteImgItemLayout getRoot() {
        return rootView;
    }

    public static ShowVoteImgBigItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowVoteImgBigItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater hands back the new root rather than the parent. Attaching
        // is then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.show_vote_img_big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowVoteImgBigItemBinding bind(View rootView) {
        // A null root is rejected here with the message rootView, before the cast can run.
        Objects.requireNonNull(rootView, "rootView");
        ShowVoteImgItemLayout showVoteImgItemLayout = (ShowVoteImgItemLayout) rootView;
        return new ShowVoteImgBigItemBinding((ShowVoteImgItemLayout) rootView, showVoteImgItemLayout);
    }
}
