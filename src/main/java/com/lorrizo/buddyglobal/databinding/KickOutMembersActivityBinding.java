/*
 * Wraps the kick_out_members_activity layout and exposes an action bar, a search edit text, three
 * search-related image views, a BudRefreshList and an empty-state text view. inflate creates the
 * tree with attachToRoot false and then calls bind. bind also wraps a tree inflated elsewhere: it
 * finds all seven children under the root in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws a NullPointerException naming the first id it could not
 * find, and getRoot afterwards returns the same root.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

/**
 * All fields are final and set once by the private constructor, so each one refers to the same
 * view for the whole life of the binding.
 */
public final class KickOutMembersActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomActionBar actionBar;

    @NonNull
    public final CustomFontEditText edtSearch;

    @NonNull
    public final ImageView ivSearchDelete;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivSearchLoading;

    /**
     * Its type is BudRefreshList from the basecommon.view package. The lookup for it succeeds only
     * if the view with this id is of that type.
     */
    @NonNull
    public final BudRefreshList refreshList;

    @NonNull
    public final CustomStrokeTextView tvEmptyView;

    /**
     * Only bind calls this, after all seven lookups have returned non-null views.
     */
    private KickOutMembersActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomActionBar actionBar, @NonNull CustomFontEditText edtSearch,
            @NonNull ImageView ivSearchDelete, @NonNull ImageView ivSearchIcon,
            @NonNull ImageView ivSearchLoading, @NonNull BudRefreshList refreshList,
            @NonNull CustomStrokeTextView tvEmptyView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.edtSearch = edtSearch;
        this.ivSearchDelete = ivSearchDelete;
        this.ivSearchIcon = ivSearchIcon;
        this.ivSearchLoading = ivSearchLoading;
        this.refreshList = refreshList;
        this.tvEmptyView = tvEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no layout params are created for the root and it is not attached to
     * anything.
     */
    @NonNull
    public static KickOutMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     * With false, parent only shapes the root's layout params.
     */
    @NonNull
    public static KickOutMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kick_out_members_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KickOutMembersActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The lookup order is actionBar, edtSearch, ivSearchDelete, ivSearchIcon,
            // ivSearchLoading, refreshList, tvEmptyView. If the first five are found but
            // refreshList is not, the break leaves id at R.id.refreshList and that is the name
            // reported.
            id = R.id.actionBar;
            CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            CustomFontEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivSearchDelete;
            ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchDelete == null) {
                break missingId;
            }

            id = R.id.ivSearchIcon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.ivSearchLoading;
            ImageView ivSearchLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchLoading == null) {
                break missingId;
            }

            id = R.id.refreshList;
            // The generic return type is taken from this assignment. A view with this id of
            // another class throws ClassCastException here instead of being reported as missing.
            BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }

            id = R.id.tvEmptyView;
            CustomStrokeTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyView == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed. A root that is not a
            // ConstraintLayout therefore fails only when every child is present.
            return new KickOutMembersActivityBinding((ConstraintLayout) rootView, actionBar,
                    edtSearch, ivSearchDelete, ivSearchIcon, ivSearchLoading, refreshList,
                    tvEmptyView);
        }
        // getResourceName turns the id left by the failed step into its package:type/entry name,
        // which is appended to the message before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
