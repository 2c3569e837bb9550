/*
 * Binds the text vote item layout. bind looks up four required children by ID in order, and either
 * returns a holder with typed references or throws naming the first missing child. The
 * ConstraintLayout root is kept as both rootView and cslRoot. Every field is final and set only
 * through bind, so a holder never changes once built.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ShowVoteItemBinding implements ViewBinding {
    public final ConstraintLayout cslRoot;
    private final ConstraintLayout rootView;
    public final ImageView voteBg;
    public final CustomStrokeTextView voteContent;
    public final CustomStrokeTextView voteNum;
    public final ImageView voteProgress;

    private ShowVoteItemBinding(ConstraintLayout rootView, ConstraintLayout cslRoot, ImageView voteBg, CustomStrokeTextView voteContent, CustomStrokeTextView voteNum, ImageView voteProgress) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.voteBg = voteBg;
        this.voteContent = voteContent;
        this.voteNum = voteNum;
        this.voteProgress = voteProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShowVoteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowVoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root, not the parent. The
        // parent is still used for layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.show_vote_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowVoteItemBinding bind(View rootView) {
        int id;
        // The cast comes before the lookups, so a non-ConstraintLayout root fails with
        // ClassCastException instead of a missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // Children are checked in the order voteBg, voteContent, voteNum, voteProgress. For
        // example, if voteContent is absent, id stays R.id.voteContent and later views are never
        // looked up.
        id = R.id.voteBg;
        ImageView voteBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voteBg);
        if (voteBg != null) {
            id = R.id.voteContent;
            CustomStrokeTextView voteContent = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.voteContent);
            if (voteContent != null) {
                id = R.id.voteNum;
                CustomStrokeTextView voteNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.voteNum);
                if (voteNum != null) {
                    id = R.id.voteProgress;
                    ImageView voteProgress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voteProgress);
                    if (voteProgress != null) {
                        return new ShowVoteItemBinding(constraintLayout, constraintLayout, voteBg, voteContent, voteNum, voteProgress);
                    }
                }
            }
        }
        // Only reached after a null lookup. The message carries the full resource name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
