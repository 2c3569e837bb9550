/*
 * Binds the views of the group_icon_item_layout resource into typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up the groupCover, redPoint and selectLabel
 * children by id and stores them with the FrameLayout root. Callers then reach each child through
 * a public final field instead of repeating the lookups.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.DotView;

public final class GroupIconItemLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView groupCover;

    @NonNull
    public final DotView redPoint;

    @NonNull
    public final ImageView selectLabel;

    private GroupIconItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView groupCover, @NonNull DotView redPoint,
            @NonNull ImageView selectLabel) {
        this.rootView = rootView;
        this.groupCover = groupCover;
        this.redPoint = redPoint;
        this.selectLabel = selectLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is returned detached and without layout params built
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root afterward, so the parent
        // still supplies layout params; when attachToParent is true the parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.group_icon_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupIconItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this labeled block leaves the
        // id of the first missing view for the error message below; lookups run in the order
        // shown.
        missingId: {
            id = R.id.groupCover;
            RoundedImageView groupCover = ViewBindings.findChildViewById(rootView, id);
            if (groupCover == null) {
                break missingId;
            }

            id = R.id.redPoint;
            DotView redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.selectLabel;
            ImageView selectLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectLabel == null) {
                break missingId;
            }

            // rootView must be a FrameLayout or this cast throws ClassCastException.
            return new GroupIconItemLayoutBinding((FrameLayout) rootView, groupCover, redPoint,
                    selectLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
