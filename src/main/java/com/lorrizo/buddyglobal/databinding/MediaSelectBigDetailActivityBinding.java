/*
 * Binds media_select_big_detail_activity: a BannerViewPager for the content, a Guideline, a back
 * ImageView, and a select icon with a count text, all under a ConstraintLayout root. inflate
 * builds the tree without attaching it, optionally adds it to the parent, then passes the root to
 * bind. bind finds the five children by id in field order. The first id not found ends the search
 * and is reported by resource name in a NullPointerException; when all five are found, the private
 * constructor stores them.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 *   照片或视频的大图页
 */
public final class MediaSelectBigDetailActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerViewPager bvFeedPhotoContent;

    /**
     * A Guideline is a View, so bind finds it like any other child, and a layout without one fails
     * to bind even though it draws nothing.
     */
    @NonNull
    public final Guideline guidelinePercent;

    @NonNull
    public final ImageView ivAvatarDetailBack;

    @NonNull
    public final ImageView ivRightTopSelect;

    /**
     * Required like the rest; a layout missing this text throws only after the four earlier views
     * have been found.
     */
    @NonNull
    public final CustomStrokeTextView tvRightTopSelectNum;

    private MediaSelectBigDetailActivityBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull BannerViewPager bvFeedPhotoContent,
                                              @NonNull Guideline guidelinePercent,
                                              @NonNull ImageView ivAvatarDetailBack,
                                              @NonNull ImageView ivRightTopSelect,
                                              @NonNull CustomStrokeTextView tvRightTopSelectNum) {
        this.rootView = rootView;
        this.bvFeedPhotoContent = bvFeedPhotoContent;
        this.guidelinePercent = guidelinePercent;
        this.ivAvatarDetailBack = ivAvatarDetailBack;
        this.ivRightTopSelect = ivRightTopSelect;
        this.tvRightTopSelectNum = tvRightTopSelectNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaSelectBigDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaSelectBigDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; attaching happens
        // in the next step.
        View root = inflater.inflate(R.layout.media_select_big_detail_activity, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaSelectBigDetailActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves the missing view's id in
            // place for the message below.
            id = R.id.bvFeedPhotoContent;
            BannerViewPager bvFeedPhotoContent = ViewBindings.findChildViewById(rootView, id);
            if (bvFeedPhotoContent == null) {
                break missingId;
            }

            id = R.id.guidelinePercent;
            Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePercent == null) {
                break missingId;
            }

            id = R.id.ivAvatarDetailBack;
            ImageView ivAvatarDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarDetailBack == null) {
                break missingId;
            }

            id = R.id.ivRightTopSelect;
            ImageView ivRightTopSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTopSelect == null) {
                break missingId;
            }

            id = R.id.tvRightTopSelectNum;
            CustomStrokeTextView tvRightTopSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTopSelectNum == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException after all five lookups succeed.
            return new MediaSelectBigDetailActivityBinding((ConstraintLayout) rootView,
                    bvFeedPhotoContent, guidelinePercent, ivAvatarDetailBack, ivRightTopSelect,
                    tvRightTopSelectNum);
        }
        // Maps the failing id to its resource name, for example package:id/guidelinePercent, and
        // throws it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
