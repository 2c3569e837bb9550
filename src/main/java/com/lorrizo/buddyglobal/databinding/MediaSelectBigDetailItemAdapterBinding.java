/*
 * Binds media_select_big_detail_item_adapter, a ConstraintLayout holding three views: a PhotoView,
 * a SubsamplingScaleImageView and a VideoPlayerViewGroup. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind resolves the
 * three ids in order and throws a NullPointerException with the resource name of the first one
 * absent. All three views are required, so a constructed binding holds every one of them.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerViewGroup;

public final class MediaSelectBigDetailItemAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhotoView ivAvatarDetail;

    @NonNull
    public final SubsamplingScaleImageView ivAvatarDetailLarge;

    @NonNull
    public final VideoPlayerViewGroup vpViewGroup;

    private MediaSelectBigDetailItemAdapterBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull PhotoView ivAvatarDetail,
                                                 @NonNull SubsamplingScaleImageView ivAvatarDetailLarge,
                                                 @NonNull VideoPlayerViewGroup vpViewGroup) {
        this.rootView = rootView;
        this.ivAvatarDetail = ivAvatarDetail;
        this.ivAvatarDetailLarge = ivAvatarDetailLarge;
        this.vpViewGroup = vpViewGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaSelectBigDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaSelectBigDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.media_select_big_detail_item_adapter, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaSelectBigDetailItemAdapterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is set before every lookup so that, after a break, it names the view that was not
            // found; the order is ivAvatarDetail, ivAvatarDetailLarge, vpViewGroup.
            id = R.id.ivAvatarDetail;
            PhotoView ivAvatarDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarDetail == null) {
                break missingId;
            }

            id = R.id.ivAvatarDetailLarge;
            SubsamplingScaleImageView ivAvatarDetailLarge = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarDetailLarge == null) {
                break missingId;
            }

            id = R.id.vpViewGroup;
            VideoPlayerViewGroup vpViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (vpViewGroup == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException after
            // all three views are found.
            return new MediaSelectBigDetailItemAdapterBinding((ConstraintLayout) rootView,
                    ivAvatarDetail, ivAvatarDetailLarge, vpViewGroup);
        }
        // getResourceName gives the full resource name, such as package:id/vpViewGroup, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
