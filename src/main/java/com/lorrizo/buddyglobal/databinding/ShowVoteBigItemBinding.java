/*
 * Wraps a layout whose root is a single ShowVoteItemLayout. inflate creates it and bind only casts
 * the root, with no child lookups, so rootView and voteItem refer to the same view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.ShowVoteItemLayout;

import java.util.Objects;

public final class ShowVoteBigItemBinding implements ViewBinding {
    private final ShowVoteItemLayout rootView;
    public final ShowVoteItemLayout voteItem;

    private ShowVoteBigItemBinding(ShowVoteItemLayout rootView, ShowVoteItemLayout voteItem) {
        this.rootView = rootView;
        this.voteItem = voteItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ShowVoteItemLayout getRoot() {
        return rootView;
    }

    public static ShowVoteBigItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowVoteBigItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater returns the new root rather than the parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.show_vote_big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowVoteBigItemBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView. A non-null
        // root of another type fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        ShowVoteItemLayout showVoteItemLayout = (ShowVoteItemLayout) rootView;
        return new ShowVoteBigItemBinding((ShowVoteItemLayout) rootView, showVoteItemLayout);
    }
}
