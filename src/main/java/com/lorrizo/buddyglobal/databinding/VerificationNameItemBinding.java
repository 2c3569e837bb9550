/*
 * Binds the verification_name_item layout, whose root is a LinearLayoutCompat, to typed fields.
 * inflate builds the view and passes it to bind. bind finds the start icon and the name text by id
 * and stores them with the root. cslRoot is the same object as rootView. A missing child ends
 * binding with a NullPointerException that names the id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class VerificationNameItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat cslRoot;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CustomStrokeTextView verificationName;

    /**
     * bind passes the root for both of the first two parameters, so cslRoot is another reference
     * to the root, not a child view.
     */
    private VerificationNameItemBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull ImageView imageView, @NonNull CustomStrokeTextView customStrokeTextView) {
        this.rootView = linearLayoutCompat;
        this.cslRoot = linearLayoutCompat2;
        this.startIcon = imageView;
        this.verificationName = customStrokeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerificationNameItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VerificationNameItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached by the addView below, and
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.verification_name_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VerificationNameItemBinding bind(@NonNull View view) {
        // The root is cast before the lookups, so a root of another type fails with
        // ClassCastException before any missing child is reported.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // Lookups run in a fixed order and missingId tracks the current one. If startIcon is found
        // and verification_name is not, missingId is R.id.verification_name when the throw is
        // reached.
        int missingId = R.id.startIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.startIcon);
        if (imageView != null) {
            missingId = R.id.verification_name;
            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.verification_name);
            if (customStrokeTextView != null) {
                return new VerificationNameItemBinding(linearLayoutCompat, linearLayoutCompat, imageView, customStrokeTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
