/*
 * Binds the single search activity layout. inflate builds the view tree and passes its root to
 * bind, which looks up twelve required children in the same order as the fields are declared. The
 * children are an edit text, three icons, the included loadMore layout, a recycler view, a refresh
 * layout, a tab layout, a cancel text, two plain Views and a view pager. The first lookup that
 * returns null ends the chain with a NullPointerException naming that view's resource. The
 * ConstraintLayout root is cast only at construction, and all fields are final, so a binding never
 * changes after bind returns.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.base.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SingleSearchActivityBinding implements ViewBinding {
    public final CustomFontEditText editText;
    public final ImageView ivDelete;
    public final ImageView ivLoading;
    public final ImageView ivSearch;
    /**
     * This is a nested binding for the included layout with ID loadMore, created by
     * BudNewRefreshLayoutBottomDarkBinding.bind, not a raw view.
     */
    public final BudNewRefreshLayoutBottomDarkBinding loadMore;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;
    public final AutoTabLayout tabLayout;
    public final CustomStrokeTextView tvCancel;
    /**
     * vBlock and vRecommendOutside are typed as plain View. bind requires them to be present but
     * checks nothing about their concrete type.
     */
    public final View vBlock;
    public final View vRecommendOutside;
    /**
     * This is the project's CustomViewPager type. bind casts the found child to it, so a child of
     * another type under that ID throws ClassCastException.
     */
    public final CustomViewPager viewPager;

    private SingleSearchActivityBinding(ConstraintLayout rootView, CustomFontEditText editText, ImageView ivDelete, ImageView ivLoading, ImageView ivSearch, BudNewRefreshLayoutBottomDarkBinding loadMore, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AutoTabLayout tabLayout, CustomStrokeTextView tvCancel, View vBlock, View vRecommendOutside, CustomViewPager viewPager) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivDelete = ivDelete;
        this.ivLoading = ivLoading;
        this.ivSearch = ivSearch;
        this.loadMore = loadMore;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.vBlock = vBlock;
        this.vRecommendOutside = vRecommendOutside;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached
     * anywhere.
     */
    public static SingleSearchActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleSearchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because with attach true it would return the parent
        // and bind would receive the wrong root. Attaching is done below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.single_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleSearchActivityBinding bind(View rootView) {
        // id is assigned before every lookup so the exception can name the failing view. For
        // example, if editText and ivDelete exist but ivLoading is missing, the chain stops there
        // and the message names ivLoading without touching the later IDs.
        int id;
        id = R.id.editText;
        CustomFontEditText editText = (CustomFontEditText) ViewBindings.findChildViewById(rootView, R.id.editText);
        if (editText != null) {
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (ivDelete != null) {
                id = R.id.ivLoading;
                ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLoading);
                if (ivLoading != null) {
                    id = R.id.ivSearch;
                    ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSearch);
                    if (ivSearch != null) {
                        id = R.id.loadMore;
                        // The included layout is found as a plain View, then passed to its own
                        // binding's bind before the lookups continue.
                        View loadMoreView = ViewBindings.findChildViewById(rootView, R.id.loadMore);
                        if (loadMoreView != null) {
                            // This runs before recyclerView is looked up, so any failure inside
                            // the nested bind is raised ahead of missing views that come later in
                            // the order.
                            BudNewRefreshLayoutBottomDarkBinding loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMoreView);
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.refreshLayout;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    id = R.id.tabLayout;
                                    AutoTabLayout tabLayout = (AutoTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        id = R.id.tvCancel;
                                        CustomStrokeTextView tvCancel = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                                        if (tvCancel != null) {
                                            id = R.id.vBlock;
                                            View vBlock = ViewBindings.findChildViewById(rootView, R.id.vBlock);
                                            if (vBlock != null) {
                                                id = R.id.vRecommendOutside;
                                                View vRecommendOutside = ViewBindings.findChildViewById(rootView, R.id.vRecommendOutside);
                                                if (vRecommendOutside != null) {
                                                    id = R.id.viewPager;
                                                    CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                    if (viewPager != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after all twelve lookups succeed. A wrong root
                                                        // type with every child present fails with
                                                        // ClassCastException at this point.
                                                        return new SingleSearchActivityBinding((ConstraintLayout) rootView, editText, ivDelete, ivLoading, ivSearch, loadMore, recyclerView, refreshLayout, tabLayout, tvCancel, vBlock, vRecommendOutside, viewPager);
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
            }
        }
        // This is reached only after a null lookup. getResourceName turns the id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
