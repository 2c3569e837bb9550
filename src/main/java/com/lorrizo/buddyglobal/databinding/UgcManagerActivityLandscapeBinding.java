/*
 * Wraps the inflated ugc_manager_activity_landscape layout in thirteen final view references, so
 * callers do not have to look views up again. inflate builds the view tree and passes it to bind,
 * or a caller can call bind on a tree it already has. bind finds each of the twelve required
 * children by ID, one at a time in a fixed order. It builds an instance only when all twelve are
 * present; otherwise it throws with the name of the first ID it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcManagerActivityLandscapeBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final View coverView;
    @NonNull
    public final CustomFontEditText edtGlobalSearch;
    @NonNull
    public final ImageView ivGlobalSearchDelete;
    @NonNull
    public final ImageView ivGlobalSearchIcon;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivStore;
    /**
     * Holds the top view of the tree that bind received, cast to ConstraintLayout; callers reach
     * it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final AutoTabLayout tabLayout;
    @NonNull
    public final View topLine;
    @NonNull
    public final CustomStrokeTextView tvGlobalSearchCancel;
    @NonNull
    public final ViewPager ugcNeighborVp;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private UgcManagerActivityLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull View coverView, @NonNull CustomFontEditText edtGlobalSearch, @NonNull ImageView ivGlobalSearchDelete, @NonNull ImageView ivGlobalSearchIcon, @NonNull ImageView ivSearch, @NonNull ImageView ivStore, @NonNull ConstraintLayout searchLayout, @NonNull AutoTabLayout tabLayout, @NonNull View topLine, @NonNull CustomStrokeTextView tvGlobalSearchCancel, @NonNull ViewPager ugcNeighborVp) {
        this.rootView = rootView;
        this.back = back;
        this.coverView = coverView;
        this.edtGlobalSearch = edtGlobalSearch;
        this.ivGlobalSearchDelete = ivGlobalSearchDelete;
        this.ivGlobalSearchIcon = ivGlobalSearchIcon;
        this.ivSearch = ivSearch;
        this.ivStore = ivStore;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.topLine = topLine;
        this.tvGlobalSearchCancel = tvGlobalSearchCancel;
        this.ugcNeighborVp = ugcNeighborVp;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, not a new one, so every call gives the same root.
        return this.rootView;
    }

    @NonNull
    public static UgcManagerActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params in the XML are not resolved against any
        // container and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcManagerActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false: a non-null parent is used only to build matching
        // layout params, and the returned view is the layout's own root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.ugc_manager_activity_landscape, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgcManagerActivityLandscapeBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so when a lookup fails the exception below
        // names that view; e.g. if back is found but coverView is not, the && stops after id
        // becomes R.id.coverView and the message names coverView.
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        View coverView;
        // The assignment to id sits inside the condition, so it runs only when back was found; if
        // back is null, id stays R.id.back.
        if (imageView != null && (coverView = ViewBindings.findChildViewById(rootView, (id = R.id.coverView))) != null) {
            id = R.id.edtGlobalSearch;
            CustomFontEditText customFontEditText = (CustomFontEditText) ViewBindings.findChildViewById(rootView, id);
            if (customFontEditText != null) {
                id = R.id.ivGlobalSearchDelete;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.ivGlobalSearchIcon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = R.id.ivSearch;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView4 != null) {
                            id = R.id.ivStore;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView5 != null) {
                                id = R.id.searchLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout != null) {
                                    id = R.id.tabLayout;
                                    AutoTabLayout autoTabLayout = (AutoTabLayout) ViewBindings.findChildViewById(rootView, id);
                                    View topLine;
                                    if (autoTabLayout != null && (topLine = ViewBindings.findChildViewById(rootView, (id = R.id.topLine))) != null) {
                                        id = R.id.tvGlobalSearchCancel;
                                        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (customStrokeTextView != null) {
                                            id = R.id.ugcNeighborVp;
                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                            if (viewPager != null) {
                                                // The root is cast to ConstraintLayout, so calling
                                                // bind on a tree whose top view has another type
                                                // throws ClassCastException, even when all children
                                                // exist.
                                                return new UgcManagerActivityLandscapeBinding((ConstraintLayout) rootView, imageView, coverView, customFontEditText, imageView2, imageView3, imageView4, imageView5, constraintLayout, autoTabLayout, topLine, customStrokeTextView, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any lookup returns null; getResourceName turns the integer id into its
        // full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
