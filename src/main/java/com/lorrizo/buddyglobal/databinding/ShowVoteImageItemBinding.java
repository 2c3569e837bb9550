/*
 * Binds the image vote item layout. inflate creates the view tree and hands its root to bind,
 * which looks up five required children in a fixed order. It builds a holder when all five are
 * found, or throws naming the first one missing. The ConstraintLayout root is stored twice, as
 * rootView and cslRoot, and every field is final, set once by the private constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ShowVoteImageItemBinding implements ViewBinding {
    public final ConstraintLayout cslRoot;
    private final ConstraintLayout rootView;
    public final ImageView voteBg;
    public final CustomStrokeTextView voteContent;
    public final RoundedImageView voteImage;
    public final CustomStrokeTextView voteNum;
    public final ImageView voteProgress;

    private ShowVoteImageItemBinding(ConstraintLayout rootView, ConstraintLayout cslRoot, ImageView voteBg, CustomStrokeTextView voteContent, RoundedImageView voteImage, CustomStrokeTextView voteNum, ImageView voteProgress) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.voteBg = voteBg;
        this.voteContent = voteContent;
        this.voteImage = voteImage;
        this.voteNum = voteNum;
        this.voteProgress = voteProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShowVoteImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowVoteImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the new root, which bind needs.
        // The parent only supplies layout params until the manual addView, so it must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.show_vote_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowVoteImageItemBinding bind(View rootView) {
        int id;
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // Lookups run in the order voteBg, voteContent, voteImage, voteNum, voteProgress, and id
        // tracks the current one. If voteImage and voteNum are both absent, the message names only
        // voteImage, the first one reached.
        id = R.id.voteBg;
        ImageView voteBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voteBg);
        if (voteBg != null) {
            id = R.id.voteContent;
            CustomStrokeTextView voteContent = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.voteContent);
            if (voteContent != null) {
                id = R.id.voteImage;
                RoundedImageView voteImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.voteImage);
                if (voteImage != null) {
                    id = R.id.voteNum;
                    CustomStrokeTextView voteNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.voteNum);
                    if (voteNum != null) {
                        id = R.id.voteProgress;
                        ImageView voteProgress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voteProgress);
                        if (voteProgress != null) {
                            return new ShowVoteImageItemBinding(constraintLayout, constraintLayout, voteBg, voteContent, voteImage, voteNum, voteProgress);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
