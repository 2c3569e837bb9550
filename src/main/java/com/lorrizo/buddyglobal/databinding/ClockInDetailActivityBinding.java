/*
 * Collects references to the clock-in detail screen's views: a back image, a banner pager, a map
 * layout, three round action icons, a top container and two layout helpers. Both inflate overloads
 * end in bind, which finds each of the nine children by id under the root and passes them with the
 * root to the private constructor. No included layouts are involved, so every field is a plain
 * view. Binding fails with an exception naming the first id not found.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailMapLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the clock_in_detail_activity.xml layout file.
 */
public final class ClockInDetailActivityBinding implements ViewBinding {

    /**
     * Set from the view given to bind, and only after all nine children have been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * The Barrier and the Guideline below are layout helpers rather than visible content, yet bind
     * requires them like every other field.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final BannerViewPager bvFeedPhotoContent;

    @NonNull
    public final Guideline guidelinePercent;

    @NonNull
    public final CircleImageView ivClockInDelete;

    @NonNull
    public final CircleImageView ivClockInDownload;

    @NonNull
    public final CircleImageView ivClockInFavorites;

    @NonNull
    public final FeedPhotoDetailMapLayout photoMap;

    @NonNull
    public final ConstraintLayout topView;

    private ClockInDetailActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull Barrier barrier,
            @NonNull BannerViewPager bvFeedPhotoContent,
            @NonNull Guideline guidelinePercent,
            @NonNull CircleImageView ivClockInDelete,
            @NonNull CircleImageView ivClockInDownload,
            @NonNull CircleImageView ivClockInFavorites,
            @NonNull FeedPhotoDetailMapLayout photoMap,
            @NonNull ConstraintLayout topView) {
        this.rootView = rootView;
        this.back = back;
        this.barrier = barrier;
        this.bvFeedPhotoContent = bvFeedPhotoContent;
        this.guidelinePercent = guidelinePercent;
        this.ivClockInDelete = ivClockInDelete;
        this.ivClockInDownload = ivClockInDownload;
        this.ivClockInFavorites = ivClockInFavorites;
        this.photoMap = photoMap;
        this.topView = topView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind, typed as ConstraintLayout so callers need
        // no cast.
        return rootView;
    }

    @NonNull
    public static ClockInDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false are passed, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClockInDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, so the returned view is the layout's own root; a
        // non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.clock_in_detail_activity, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockInDetailActivityBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. After a break from the labeled block, it identifies the
        // absent view for the message.
        int id;
        // The nine lookups run in a fixed order, and the first null breaks out. Later views are
        // not searched, so only that first missing id is reported.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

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

            id = R.id.ivClockInDelete;
            CircleImageView ivClockInDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivClockInDelete == null) {
                break missingId;
            }

            id = R.id.ivClockInDownload;
            CircleImageView ivClockInDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivClockInDownload == null) {
                break missingId;
            }

            id = R.id.ivClockInFavorites;
            CircleImageView ivClockInFavorites = ViewBindings.findChildViewById(rootView, id);
            if (ivClockInFavorites == null) {
                break missingId;
            }

            id = R.id.photoMap;
            // The generic lookup result is cast at this assignment. A view of another class under
            // this id throws ClassCastException rather than the missing-view error.
            FeedPhotoDetailMapLayout photoMap = ViewBindings.findChildViewById(rootView, id);
            if (photoMap == null) {
                break missingId;
            }

            id = R.id.topView;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other class throws
            // ClassCastException here.
            return new ClockInDetailActivityBinding(
                    (ConstraintLayout) rootView, back, barrier, bvFeedPhotoContent, guidelinePercent,
                    ivClockInDelete, ivClockInDownload, ivClockInFavorites, photoMap, topView);
        }
        // This is reached only after a break. getResourceName yields the full name, of the form
        // <package>:id/photoMap.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, which is the type callers must catch to handle an
        // incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
