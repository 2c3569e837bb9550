/*
 * Binds the map_visitor_list_activity layout: a top bar with a back button and a title, a
 * SmartRefreshLayout with a RecyclerView, an empty-state text, and two included layouts exposed as
 * their own bindings. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then hands the root to bind. bind looks up the eight children in a fixed order and wraps
 * each included view in its nested binding as soon as it is found. It throws a
 * NullPointerException naming the first absent id; only when all eight are present does it
 * construct the binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 *   地图访问人数列表
 */
public final class MapVisitorListActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Held as a nested binding rather than a View, so callers reach the included footer's own
     * children through it; its root is the view bind found under the budNewLoadMore id.
     */
    @NonNull
    public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

    /**
     * Same arrangement as budNewLoadMore, for the included layout found under the budNewRefresh
     * id.
     */
    @NonNull
    public final BudNewRefreshLayoutBinding budNewRefresh;

    /**
     * Looked up from the root independently of srlVisitorPeople, because the search covers all
     * descendants and not just direct children.
     */
    @NonNull
    public final RecyclerView rvVisitorPeople;

    @NonNull
    public final SmartRefreshLayout srlVisitorPeople;

    @NonNull
    public final CustomStrokeTextView title;

    @NonNull
    public final ConstraintLayout topView;

    @NonNull
    public final TextView tvVisitorPeopleEmpty;

    private MapVisitorListActivityBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView back,
                                        @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
                                        @NonNull BudNewRefreshLayoutBinding budNewRefresh,
                                        @NonNull RecyclerView rvVisitorPeople,
                                        @NonNull SmartRefreshLayout srlVisitorPeople,
                                        @NonNull CustomStrokeTextView title,
                                        @NonNull ConstraintLayout topView,
                                        @NonNull TextView tvVisitorPeopleEmpty) {
        this.rootView = rootView;
        this.back = back;
        this.budNewLoadMore = budNewLoadMore;
        this.budNewRefresh = budNewRefresh;
        this.rvVisitorPeople = rvVisitorPeople;
        this.srlVisitorPeople = srlVisitorPeople;
        this.title = title;
        this.topView = topView;
        this.tvVisitorPeopleEmpty = tvVisitorPeopleEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapVisitorListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapVisitorListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent, if any, only provides layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.map_visitor_list_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapVisitorListActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            // Each id is stored before its lookup so the break below leaves the failing id in
            // place for the error message.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.budNewLoadMore;
            View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (budNewLoadMore == null) {
                break missingId;
            }
            // Wrapping right after the lookup means the nested bind runs before the later views
            // are checked, so anything it throws comes ahead of a report about rvVisitorPeople or
            // any later view.
            BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

            id = R.id.budNewRefresh;
            View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (budNewRefresh == null) {
                break missingId;
            }
            // The refresh header gets the same treatment: the raw view is wrapped at once, and
            // only the resulting binding is kept.
            BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

            id = R.id.rvVisitorPeople;
            RecyclerView rvVisitorPeople = ViewBindings.findChildViewById(rootView, id);
            if (rvVisitorPeople == null) {
                break missingId;
            }

            id = R.id.srlVisitorPeople;
            SmartRefreshLayout srlVisitorPeople = ViewBindings.findChildViewById(rootView, id);
            if (srlVisitorPeople == null) {
                break missingId;
            }

            id = R.id.title;
            CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topView;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvVisitorPeopleEmpty;
            TextView tvVisitorPeopleEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorPeopleEmpty == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here,
            // after all eight lookups have succeeded.
            return new MapVisitorListActivityBinding((ConstraintLayout) rootView, back,
                    binding_budNewLoadMore, binding_budNewRefresh, rvVisitorPeople,
                    srlVisitorPeople, title, topView, tvVisitorPeopleEmpty);
        }
        // Converts the id left by the break into its resource name, so the message names the view,
        // for example package:id/topView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
