/*
 * Binds the group_icon_setting_layout resource: inflate builds the view tree, and bind finds its
 * single groupCover child by id and wraps it with the FrameLayout root so callers reach it through
 * a field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddyglobal.R;

public final class GroupIconSettingLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView groupCover;

    private GroupIconSettingLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView groupCover) {
        this.rootView = rootView;
        this.groupCover = groupCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupIconSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupIconSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the root is attached by addView
        // afterward, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_icon_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupIconSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, the labeled block either returns the binding or breaks with id
        // set to the groupCover id, which the lines after the block turn into a resource name for
        // the exception text.
        missingId: {
            id = R.id.groupCover;
            RoundedImageView groupCover = ViewBindings.findChildViewById(rootView, id);
            if (groupCover == null) {
                break missingId;
            }

            return new GroupIconSettingLayoutBinding((FrameLayout) rootView, groupCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
