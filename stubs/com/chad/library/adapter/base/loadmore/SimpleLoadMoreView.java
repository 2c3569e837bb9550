/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the footer BaseQuickAdapter uses
 * until setLoadMoreView is called. The library's own layout is not available, so the row (a
 * spinner for loading, a short text for fail and end) is built in code.
 */
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds its row in code, and the three part ids come from View.generateViewId, so they match only
 * views this createView makes.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        ProgressBar loading = new ProgressBar(context);
        loading.setId(LOADING_ID);
        loading.setIndeterminate(true);
        root.addView(loading, new FrameLayout.LayoutParams(height * 3 / 4, height * 3 / 4, Gravity.CENTER));

        TextView fail = new TextView(context);
        fail.setId(FAIL_ID);
        fail.setText("Load failed");
        root.addView(fail, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView end = new TextView(context);
        end.setId(END_ID);
        end.setText("No more data");
        root.addView(end, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public int getLayoutId() {
        // Always 0, since createView does not inflate; the library's SimpleLoadMoreView returns
        // its own layout resource here.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
