/*
 * Wraps the ugc_published_maps_fragment layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and two included layouts. bind turns the included layouts into their own bindings,
 * the pull header as refresh and the load-more footer as loadMore. The inflate overloads create
 * the tree and pass its root to bind. Lookups run in a fixed order and stop at the first missing
 * ID. The root is exposed both through getRoot() and through the public smartRefreshLayout field.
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

public final class UgcPublishedMapsFragmentBinding implements ViewBinding {
    /**
     * This is a nested binding, built by BudNewRefreshLayoutBottomBinding.bind on the included
     * view, so its own fields give access to the footer's children.
     */
    @NonNull
    public final BudNewRefreshLayoutBottomBinding loadMore;
    @NonNull
    public final RecyclerView publishedRecyclerview;
    @NonNull
    public final BudNewRefreshLayoutBinding refresh;
    @NonNull
    private final SmartRefreshLayout rootView;
    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private UgcPublishedMapsFragmentBinding(SmartRefreshLayout rootView, BudNewRefreshLayoutBottomBinding loadMore, RecyclerView publishedRecyclerview, BudNewRefreshLayoutBinding refresh, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.loadMore = loadMore;
        this.publishedRecyclerview = publishedRecyclerview;
        this.refresh = refresh;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcPublishedMapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcPublishedMapsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached so bind receives the SmartRefreshLayout root itself. A
        // true attachToRoot requires a non-null root for the addView call.
        View view = inflater.inflate(R.layout.ugc_published_maps_fragment, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcPublishedMapsFragmentBinding bind(@NonNull View rootView) {
        int i;
        // The include is found by its ID as a plain View under rootView, and the included layout's
        // own binding then wraps it.
        View loadMore = ViewBindings.findChildViewById(rootView, R.id.loadMore);
        if (loadMore == null) {
            i = R.id.loadMore;
        } else {
            // The nested bind runs before the RecyclerView is looked up. A child missing inside
            // the footer therefore surfaces from that bind, with the nested view's ID, before
            // publishedRecyclerview is checked.
            BudNewRefreshLayoutBottomBinding loadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(loadMore);
            RecyclerView publishedRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.publishedRecyclerview);
            if (publishedRecyclerview == null) {
                i = R.id.publishedRecyclerview;
            } else {
                View refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
                if (refresh == null) {
                    i = R.id.refresh;
                } else {
                    BudNewRefreshLayoutBinding refreshBinding = BudNewRefreshLayoutBinding.bind(refresh);
                    // The root is cast rather than searched for, since the child search never
                    // matches the root. A root of another type fails here with ClassCastException.
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
                    return new UgcPublishedMapsFragmentBinding(smartRefreshLayout, loadMoreBinding, publishedRecyclerview, refreshBinding, smartRefreshLayout);
                }
            }
        }
        // i names only the first missing ID among loadMore, publishedRecyclerview and refresh, in
        // that order.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
