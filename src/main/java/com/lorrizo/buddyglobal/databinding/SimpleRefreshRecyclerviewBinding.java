/*
 * Binds a layout with a RecyclerView, a SmartRefreshLayout, an empty text view and its wrapper,
 * and two included layouts, loadMore and refresh. The included layouts are bound through their own
 * binding classes. bind walks six IDs in order, returning a holder when all are found or throwing
 * with the resource name of the first one missing. Unlike the vote item bindings, the FrameLayout
 * root is cast only when the holder is built.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SimpleRefreshRecyclerviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final FrameLayout emptyViewWrapper;
    /**
     * This is the binding of the included child with ID loadMore, built by
     * BudNewRefreshLayoutBottomDarkBinding.bind on that child view.
     */
    public final BudNewRefreshLayoutBottomDarkBinding loadMore;
    public final RecyclerView recyclerView;
    public final BudNewRefreshLayoutDarkBinding refresh;
    public final SmartRefreshLayout smartRefreshLayout;

    private SimpleRefreshRecyclerviewBinding(FrameLayout rootView, TextView emptyTextView, FrameLayout emptyViewWrapper, BudNewRefreshLayoutBottomDarkBinding loadMore, RecyclerView recyclerView, BudNewRefreshLayoutDarkBinding refresh, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.emptyViewWrapper = emptyViewWrapper;
        this.loadMore = loadMore;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static SimpleRefreshRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleRefreshRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag stays false so bind receives the layout root. The parent
        // gives layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.simple_refresh_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleRefreshRecyclerviewBinding bind(View rootView) {
        // id starts at the first ID checked, so if emptyTextView is missing, that is the name in
        // the exception.
        int id = R.id.emptyTextView;
        TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTextView);
        if (emptyTextView != null) {
            id = R.id.emptyViewWrapper;
            FrameLayout emptyViewWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.emptyViewWrapper);
            if (emptyViewWrapper != null) {
                id = R.id.loadMore;
                // Included layouts are found as plain Views and then passed to their own bind. The
                // childView variable is reused for refresh below.
                View childView = ViewBindings.findChildViewById(rootView, R.id.loadMore);
                if (childView != null) {
                    // This nested bind runs before recyclerView is looked up, so anything it
                    // throws comes ahead of a missing-recyclerView error.
                    BudNewRefreshLayoutBottomDarkBinding loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(childView);
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.refresh;
                        childView = ViewBindings.findChildViewById(rootView, R.id.refresh);
                        if (childView != null) {
                            BudNewRefreshLayoutDarkBinding refresh = BudNewRefreshLayoutDarkBinding.bind(childView);
                            id = R.id.smartRefreshLayout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                            if (smartRefreshLayout != null) {
                                // The root is cast to FrameLayout only here, after all six lookups
                                // succeed. A root of another type with every child present fails
                                // with ClassCastException at this point, while a missing child is
                                // reported first.
                                return new SimpleRefreshRecyclerviewBinding((FrameLayout) rootView, emptyTextView, emptyViewWrapper, loadMore, recyclerView, refresh, smartRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null. id still holds the ID that was being
        // sought.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
