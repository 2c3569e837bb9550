/*
 * Wraps the ugc_provider_banner layout so callers get typed references to its views instead of
 * looking them up by ID. The inflate overloads build the view tree and hand its root to bind,
 * which finds the background image and both stroke text views under that root and stores them with
 * the root in one holder whose fields never change. The root ConstraintLayout is exposed twice,
 * through getRoot() and through the public layoutSpace field, so both name the same view. Lookups
 * run in a fixed order and stop at the first missing ID, which is reported by resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcProviderBannerBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView ivBackground;
    @NonNull
    public final ConstraintLayout layoutSpace;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView tvBannerDesc;
    @NonNull
    public final CustomStrokeTextView tvBannerName;

    /**
     * bind passes the same ConstraintLayout as both rootView and layoutSpace, so the two fields
     * always refer to one view.
     */
    private UgcProviderBannerBinding(ConstraintLayout rootView, RoundedImageView ivBackground, ConstraintLayout layoutSpace, CustomStrokeTextView tvBannerDesc, CustomStrokeTextView tvBannerName) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.layoutSpace = layoutSpace;
        this.tvBannerDesc = tvBannerDesc;
        this.tvBannerName = tvBannerName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcProviderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcProviderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false to the inflater makes it return the layout's own root rather than the
        // parent, while root still supplies the layout params. When attachToRoot is true, root
        // must not be null, because the next line calls addView on it.
        View view = inflater.inflate(R.layout.ugc_provider_banner, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcProviderBannerBinding bind(@NonNull View rootView) {
        int i;
        // findChildViewById searches only the children of rootView. If the root is not a
        // ViewGroup, every lookup returns null and bind reports ivBackground as the missing view.
        RoundedImageView ivBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackground);
        if (ivBackground == null) {
            i = R.id.ivBackground;
        } else {
            // The root becomes layoutSpace by a cast rather than a lookup, because the child
            // search never matches the root itself. A root of any other type fails here with
            // ClassCastException.
            ConstraintLayout layoutSpace = (ConstraintLayout) rootView;
            CustomStrokeTextView tvBannerDesc = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvBannerDesc);
            if (tvBannerDesc == null) {
                i = R.id.tvBannerDesc;
            } else {
                CustomStrokeTextView tvBannerName = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvBannerName);
                if (tvBannerName == null) {
                    i = R.id.tvBannerName;
                } else {
                    return new UgcProviderBannerBinding(layoutSpace, ivBackground, layoutSpace, tvBannerDesc, tvBannerName);
                }
            }
        }
        // i holds the ID of the first view not found. For example, with ivBackground present and
        // tvBannerDesc absent, the message ends in the full resource name, in the form
        // <package>:id/tvBannerDesc, and tvBannerName is never looked up.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
