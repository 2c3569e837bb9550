/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the load-more footer row of
 * BaseQuickAdapter. Subclasses name a layout and the ids of its loading / fail / end parts; the
 * adapter shows the part that matches the current status.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Holds the load-more status; convert hides the loading, fail and end parts and then shows the one
 * the status names, so STATUS_DEFAULT shows none, and a zero id or a view the holder lacks is
 * skipped.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private boolean loadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    /** True when the footer row is dropped after the last page instead of showing the end view. */
    public boolean isLoadEndGone() {
        return loadMoreEndGone;
    }

    /** Builds the footer row; the default inflates {@link #getLayoutId()}. */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public void convert(BaseViewHolder holder) {
        // Hide every part first, then show the one for the status, so layouts that reuse one id
        // for several parts still show it.
        show(holder, getLoadingViewId(), false);
        show(holder, getLoadFailViewId(), false);
        show(holder, getLoadEndViewId(), false);
        if (loadMoreStatus == STATUS_LOADING) {
            show(holder, getLoadingViewId(), true);
        } else if (loadMoreStatus == STATUS_FAIL) {
            show(holder, getLoadFailViewId(), true);
        } else if (loadMoreStatus == STATUS_END) {
            show(holder, getLoadEndViewId(), true);
        }
    }

    private static void show(BaseViewHolder holder, int viewId, boolean visible) {
        if (viewId == 0) {
            return;
        }
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();
}
