/*
 * Wraps the ugc_published_props_fragment layout: a SmartRefreshLayout root holding a RecyclerView
 * and two included layouts. bind turns those includes into nested bindings, refresh and loadMore.
 * inflate creates the tree and passes its root to bind, which looks up loadMore, recyclerview and
 * refresh in that order and stops at the first missing ID. The root appears both as getRoot() and
 * as the public smartRefreshLayout field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcPublishedPropsFragmentBinding implements ViewBinding {
    /**
     * A nested binding whose fields reach into the included footer layout. It is created by that
     * layout's own bind.
     */
    @NonNull
    public final BudNewRefreshLayoutBottomBinding loadMore;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final BudNewRefreshLayoutBinding refresh;
    @NonNull
    private final SmartRefreshLayout rootView;
    /**
     * Holds the same SmartRefreshLayout that getRoot() returns.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private UgcPublishedPropsFragmentBinding(SmartRefreshLayout rootView, BudNewRefreshLayoutBottomBinding loadMore, RecyclerView recyclerview, BudNewRefreshLayoutBinding refresh, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.loadMore = loadMore;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcPublishedPropsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcPublishedPropsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating without attaching makes the inflater return the SmartRefreshLayout root rather
        // than the parent. Attaching by hand afterwards requires a non-null root.
        View view = inflater.inflate(R.layout.ugc_published_props_fragment, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcPublishedPropsFragmentBinding bind(@NonNull View rootView) {
        int i;
        // The include is located by its ID as an ordinary child of rootView before its own binding
        // wraps it.
        View loadMore = ViewBindings.findChildViewById(rootView, R.id.loadMore);
        if (loadMore == null) {
            i = R.id.loadMore;
        } else {
            // The nested bind runs before recyclerview is looked up. A child missing inside the
            // footer is therefore reported by that nested bind first.
            BudNewRefreshLayoutBottomBinding loadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(loadMore);
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
            if (recyclerview == null) {
                i = R.id.recyclerview;
            } else {
                View refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
                if (refresh == null) {
                    i = R.id.refresh;
                } else {
                    BudNewRefreshLayoutBinding refreshBinding = BudNewRefreshLayoutBinding.bind(refresh);
                    // A cast rather than a lookup, because the root is never among the children
                    // searched. A root of a different type throws ClassCastException here.
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
                    return new UgcPublishedPropsFragmentBinding(smartRefreshLayout, loadMoreBinding, recyclerview, refreshBinding, smartRefreshLayout);
                }
            }
        }
        // i is the first ID not found. For example, with recyclerview absent the message names
        // recyclerview, and refresh is never checked.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
