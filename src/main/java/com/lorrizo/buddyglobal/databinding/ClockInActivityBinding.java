/*
 * Wraps the clock-in screen's view tree so callers reach each child through a final field instead
 * of repeated lookups. Both inflate overloads end in bind. bind finds each required child by id
 * under the root, wraps the three included refresh layouts in their own binding objects, and
 * passes everything to the private constructor. A missing child stops binding with an exception
 * naming the first absent id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the clock_in_activity.xml layout file.
 */
public final class ClockInActivityBinding implements ViewBinding {

    // Root view of the layout
    @NonNull
    private final ConstraintLayout rootView;

    // Binding for the bottom loading layout
    @NonNull
    public final BudNewRefreshLayoutBottomBinding bottomLoading;

    // Binding for the bud new load more layout
    @NonNull
    public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

    // Binding for the bud new refresh layout
    @NonNull
    public final BudNewRefreshLayoutBinding budNewRefresh;

    // Recycler view for clock-in
    @NonNull
    public final RecyclerView rvClockIn;

    // Recycler view for empty-state recommendations
    @NonNull
    public final RecyclerView rvEmptyRecommand;

    // Layout for clock-in
    @NonNull
    public final SmartRefreshLayout srlClockIn;

    // Layout for empty-state recommendations
    @NonNull
    public final SmartRefreshLayout srlEmptyRecommand;

    // Binding for the top loading layout
    @NonNull
    public final BudNewRefreshLayoutBinding topLoading;

    // Custom action bar
    @NonNull
    public final CustomActionBar topView;

    // Text view for clock-in empty state
    @NonNull
    public final TextView tvClockEmpty;

    // Private constructor
    private ClockInActivityBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
                                   @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
                                   @NonNull BudNewRefreshLayoutBinding budNewRefresh,
                                   @NonNull RecyclerView rvClockIn,
                                   @NonNull RecyclerView rvEmptyRecommand,
                                   @NonNull SmartRefreshLayout srlClockIn,
                                   @NonNull SmartRefreshLayout srlEmptyRecommand,
                                   @NonNull BudNewRefreshLayoutBinding topLoading,
                                   @NonNull CustomActionBar topView,
                                   @NonNull TextView tvClockEmpty) {
        // The fields are final and set only here, so a binding never changes which views it points
        // to.
        this.rootView = rootView;
        this.bottomLoading = bottomLoading;
        this.budNewLoadMore = budNewLoadMore;
        this.budNewRefresh = budNewRefresh;
        this.rvClockIn = rvClockIn;
        this.rvEmptyRecommand = rvEmptyRecommand;
        this.srlClockIn = srlClockIn;
        this.srlEmptyRecommand = srlEmptyRecommand;
        this.topLoading = topLoading;
        this.topView = topView;
        this.tvClockEmpty = tvClockEmpty;
    }

    // Getter for root view
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind, typed as ConstraintLayout so callers need
        // no cast.
        return rootView;
    }

    // Factory method to inflate the layout
    @NonNull
    public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false are passed, so the root comes back detached and without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    // Factory method to inflate the layout with a parent view group
    @NonNull
    public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is never told to attach. With true it would return the parent instead of
        // the layout's root, and bind needs that root; a non-null parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.clock_in_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    // Factory method to bind the layout with a given root view
    @NonNull
    public static ClockInActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the constructor and
        // falling through to the throw below. The block returns only when all ten lookups succeed.
        missingId: {
            id = R.id.bottomLoading;
            View bottomLoading = ViewBindings.findChildViewById(rootView, id);
            if (bottomLoading == null) {
                break missingId;
            }
            // The included layout's root is wrapped in its own binding at once, so a failure
            // inside that nested bind surfaces before the later ids here are checked.
            BudNewRefreshLayoutBottomBinding bindingBottomLoading = BudNewRefreshLayoutBottomBinding.bind(bottomLoading);

            id = R.id.budNewLoadMore;
            View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (budNewLoadMore == null) {
                break missingId;
            }
            BudNewRefreshLayoutBottomBinding bindingBudNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

            id = R.id.budNewRefresh;
            View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (budNewRefresh == null) {
                break missingId;
            }
            BudNewRefreshLayoutBinding bindingBudNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

            // Lookup order decides which id is reported when several are absent. For example, if
            // both rvClockIn and tvClockEmpty are missing, only rvClockIn appears in the message.
            id = R.id.rvClockIn;
            // The generic result is cast to RecyclerView at this assignment. An id that points at
            // another view class fails here with a ClassCastException rather than the missing-view
            // message.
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
            BudNewRefreshLayoutBinding bindingTopLoading = BudNewRefreshLayoutBinding.bind(topLoading);

            id = R.id.topView;
            CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvClockEmpty;
            TextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvClockEmpty == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of any other class throws
            // ClassCastException instead of returning.
            return new ClockInActivityBinding((ConstraintLayout) rootView, bindingBottomLoading, bindingBudNewLoadMore,
                    bindingBudNewRefresh, rvClockIn, rvEmptyRecommand, srlClockIn, srlEmptyRecommand, bindingTopLoading,
                    topView, tvClockEmpty);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // name, giving a message of the form "Missing required view with ID:
        // <package>:id/rvClockIn".
        String missingIdName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers
        // catching by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
