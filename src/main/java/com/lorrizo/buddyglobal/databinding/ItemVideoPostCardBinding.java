/*
 * Wraps the item_video_post_card layout: three image views, a stroke text view, and the root again
 * as videoPostCardRoot. inflate builds the tree with attachToRoot false and hands it to bind. bind
 * looks up the four children in a fixed order, then casts the root, and throws on the first child
 * it cannot find.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemVideoPostCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final CustomStrokeTextView time;

    @NonNull
    public final ImageView videoBg;

    /**
     * Points to the same object as rootView; bind takes it from the root cast, not from an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout videoPostCardRoot;

    private ItemVideoPostCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView delete, @NonNull ImageView playBtn,
            @NonNull CustomStrokeTextView time, @NonNull ImageView videoBg,
            @NonNull ConstraintLayout videoPostCardRoot) {
        this.rootView = rootView;
        this.delete = delete;
        this.playBtn = playBtn;
        this.time = time;
        this.videoBg = videoBg;
        this.videoPostCardRoot = videoPostCardRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPostCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; the addView call does that, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static ItemVideoPostCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_post_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPostCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The lookups run in the order delete, playBtn, time, videoBg. id always holds the id
            // of the current step, so if delete and playBtn are found but time is not, the
            // exception names time.
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.time;
            // The type comes from this assignment. If the view with this id is not a
            // CustomStrokeTextView, the assignment throws ClassCastException instead of the
            // missing-view error.
            CustomStrokeTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.videoBg;
            ImageView videoBg = ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a missing child is
            // reported before a wrong root type would be.
            ConstraintLayout videoPostCardRoot = (ConstraintLayout) rootView;

            // rootView is cast a second time here, so the root and videoPostCardRoot fields end up
            // holding one and the same ConstraintLayout.
            return new ItemVideoPostCardBinding((ConstraintLayout) rootView, delete, playBtn, time,
                    videoBg, videoPostCardRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
