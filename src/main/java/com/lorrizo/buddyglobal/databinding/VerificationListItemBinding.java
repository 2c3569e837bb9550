/*
 * Binds the verification_list_item layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the description text, icon and title by id and passes them with
 * the root to the private constructor. cslRoot and rootView hold the same ConstraintLayout because
 * bind passes the root twice. If a child is missing, bind stops with a NullPointerException that
 * names that id.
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

public final class VerificationListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final CustomStrokeTextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView title;

    /**
     * Arguments come in this order: root, root again for cslRoot, then desc, icon and title. desc
     * and title share a type, so swapping them would still compile but bind each field to the
     * other view.
     */
    private VerificationListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull ImageView imageView, @NonNull CustomStrokeTextView customStrokeTextView2) {
        this.rootView = constraintLayout;
        this.cslRoot = constraintLayout2;
        this.desc = customStrokeTextView;
        this.icon = imageView;
        this.title = customStrokeTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerificationListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VerificationListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater so it can build layout params from it, but attach
        // stays false; the view is added to the parent only below, and only when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.verification_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VerificationListItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // missingId is moved forward before each lookup so the throw names the first id not found.
        // For example, if desc and icon are found but title is not, missingId holds R.id.title and
        // the message carries its resource name.
        int missingId = R.id.desc;
        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.desc);
        if (customStrokeTextView != null) {
            missingId = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                missingId = R.id.title;
                CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (customStrokeTextView2 != null) {
                    return new VerificationListItemBinding(constraintLayout, constraintLayout, customStrokeTextView, imageView, customStrokeTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
