/*
 * Wraps the ugc_published_maps_fragment_empty layout, a ConstraintLayout whose one required child
 * is the emptyOne stroke text view. inflate creates the tree and hands the root to bind, which
 * checks for that child and builds the holder, or throws a NullPointerException naming emptyOne.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcPublishedMapsFragmentEmptyBinding implements ViewBinding {
    @NonNull
    public final CustomStrokeTextView emptyOne;
    @NonNull
    private final ConstraintLayout rootView;

    private UgcPublishedMapsFragmentEmptyBinding(ConstraintLayout rootView, CustomStrokeTextView emptyOne) {
        this.rootView = rootView;
        this.emptyOne = emptyOne;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcPublishedMapsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcPublishedMapsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is called with false so the returned view is this layout's root. root
        // supplies layout params and must be non-null when attachToRoot is true.
        View view = inflater.inflate(R.layout.ugc_published_maps_fragment_empty, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcPublishedMapsFragmentEmptyBinding bind(@NonNull View rootView) {
        // Only children of rootView are searched, so a root that is not a ViewGroup always takes
        // the failure path below.
        CustomStrokeTextView emptyOne = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.emptyOne);
        if (emptyOne != null) {
            return new UgcPublishedMapsFragmentEmptyBinding((ConstraintLayout) rootView, emptyOne);
        }
        // With only one required child, the missing ID can only be emptyOne, so the ID is named
        // directly and no tracking variable is needed.
        String resourceName = rootView.getResources().getResourceName(R.id.emptyOne);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
