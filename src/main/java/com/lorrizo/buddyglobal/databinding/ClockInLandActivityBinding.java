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
 * A view binding class for the clock_in_land_activity.xml layout file.
 */
public final class ClockInLandActivityBinding implements ViewBinding {

    // Root view of the layout
    @NonNull
    private final ConstraintLayout rootView;

    // Bottom loading layout
    @NonNull
    public final BudNewRefreshLayoutBottomBinding bottomLoading;

    // Bud new load more layout
    @NonNull
    public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

    // Bud new refresh layout
    @NonNull
    public final BudNewRefreshLayoutBinding budNewRefresh;

    // Clock in back button
    @NonNull
    public final ImageView clockInBack;

    // Clock in name
    @NonNull
    public final CustomStrokeTextView name;

    // Clock in recycler view
    @NonNull
    public final RecyclerView rvClockIn;

    // Empty recommand recycler view
    @NonNull
    public final RecyclerView rvEmptyRecommand;

    // Clock in smart refresh layout
    @NonNull
    public final SmartRefreshLayout srlClockIn;

    // Empty recommand smart refresh layout
    @NonNull
    public final SmartRefreshLayout srlEmptyRecommand;

    // Top loading layout
    @NonNull
    public final BudNewRefreshLayoutBinding topLoading;

    // Top view
    @NonNull
    public final ConstraintLayout topView;

    // Clock in empty text view
    @NonNull
    public final TextView tvClockEmpty;

    /**
     * Constructor for the ClockInLandActivityBinding class.
     *
     * @param rootView             The root view of the layout.
     * @param bottomLoading        The bottom loading layout.
     * @param budNewLoadMore       The bud new load more layout.
     * @param budNewRefresh        The bud new refresh layout.
     * @param clockInBack          The clock in back button.
     * @param name                 The clock in name.
     * @param rvClockIn            The clock in recycler view.
     * @param rvEmptyRecommand     The empty recommand recycler view.
     * @param srlClockIn           The clock in smart refresh layout.
     * @param srlEmptyRecommand    The empty recommand smart refresh layout.
     * @param topLoading           The top loading layout.
     * @param topView              The top view.
     * @param tvClockEmpty         The clock in empty text view.
     */
    private ClockInLandActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
            @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
            @NonNull BudNewRefreshLayoutBinding budNewRefresh,
            @NonNull ImageView clockInBack,
            @NonNull CustomStrokeTextView name,
            @NonNull RecyclerView rvClockIn,
            @NonNull RecyclerView rvEmptyRecommand,
            @NonNull SmartRefreshLayout srlClockIn,
            @NonNull SmartRefreshLayout srlEmptyRecommand,
            @NonNull BudNewRefreshLayoutBinding topLoading,
            @NonNull ConstraintLayout topView,
            @NonNull TextView tvClockEmpty) {
        this.rootView = rootView;
        this.bottomLoading = bottomLoading;
        this.budNewLoadMore = budNewLoadMore;
        this.budNewRefresh = budNewRefresh;
        this.clockInBack = clockInBack;
        this.name = name;
        this.rvClockIn = rvClockIn;
        this.rvEmptyRecommand = rvEmptyRecommand;
        this.srlClockIn = srlClockIn;
        this.srlEmptyRecommand = srlEmptyRecommand;
        this.topLoading = topLoading;
        this.topView = topView;
        this.tvClockEmpty = tvClockEmpty;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout.
     *
     * @param inflater The layout inflater.
     * @return The binding instance.
     */
    @NonNull
    public static ClockInLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with a parent view.
     *
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return The binding instance.
     */
    @NonNull
    public static ClockInLandActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent's layout params apply while attachment stays under
        // attachToParent.
        View root = inflater.inflate(R.layout.clock_in_land_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to a view.
     *
     * @param rootView The root view of the layout.
     * @return The binding instance.
     */
    @NonNull
    public static ClockInLandActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first missing view ends the search and is the one
        // reported.
        missingId: {
            id = R.id.bottomLoading;
            View bottomLoading = ViewBindings.findChildViewById(rootView, id);
            if (bottomLoading == null) {
                break missingId;
            }
            // The include is bound through its own binding class, which checks the included
            // layout's views itself.
            BudNewRefreshLayoutBottomBinding binddottomLoading = BudNewRefreshLayoutBottomBinding.bind(bottomLoading);

            id = R.id.budNewLoadMore;
            View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (budNewLoadMore == null) {
                break missingId;
            }
            BudNewRefreshLayoutBottomBinding binddudNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

            id = R.id.budNewRefresh;
            View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (budNewRefresh == null) {
                break missingId;
            }
            BudNewRefreshLayoutBinding binddudNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

            id = R.id.clockInBack;
            ImageView clockInBack = ViewBindings.findChildViewById(rootView, id);
            if (clockInBack == null) {
                break missingId;
            }

            // The view is found by ID only; its declared type must match the layout or the
            // assignment fails with ClassCastException.
            id = R.id.name;
            CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rvClockIn;
            RecyclerView rvClockIn = ViewBindings.findChildViewById(rootView, id);
            if (rvClockIn == null) {
                break missingId;
            }

            id = R.id.rvEmptyRecommand;
            RecyclerView rvEmptyRecommand = ViewBindings.findChildViewById(rootView, id);
            if (rvEmptyRecommand == null) {
                break missingId;
            }

            id = R.id.srlClockIn;
            SmartRefreshLayout srlClockIn = ViewBindings.findChildViewById(rootView, id);
            if (srlClockIn == null) {
                break missingId;
            }

            id = R.id.srlEmptyRecommand;
            SmartRefreshLayout srlEmptyRecommand = ViewBindings.findChildViewById(rootView, id);
            if (srlEmptyRecommand == null) {
                break missingId;
            }

            id = R.id.topLoading;
            View topLoading = ViewBindings.findChildViewById(rootView, id);
            if (topLoading == null) {
                break missingId;
            }
            BudNewRefreshLayoutBinding bindtopLoading = BudNewRefreshLayoutBinding.bind(topLoading);

            id = R.id.topView;
            // This topView is a ConstraintLayout here, unlike the action bar type used by the
            // portrait clock-in binding, so code sharing the two cannot treat it uniformly.
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvClockEmpty;
            TextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvClockEmpty == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new ClockInLandActivityBinding(
                    (ConstraintLayout) rootView, binddottomLoading, binddudNewLoadMore, binddudNewRefresh,
                    clockInBack, name, rvClockIn, rvEmptyRecommand, srlClockIn, srlEmptyRecommand,
                    bindtopLoading, topView, tvClockEmpty);
        }
        // id holds the last ID tried, which is the missing one.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
