/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the row holder handed to
 * BaseQuickAdapter.convert. Caches child views by id, wires child clicks to the adapter's
 * OnItemChildClickListener / OnItemChildLongClickListener and carries one free slot
 * (associatedObject) that callers use to keep a view binding per holder.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Unlike the library's holder, this stub has no setters such as setText or setGone, so rows are
 * filled by looking views up with getView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> itemChildLongClickViewIds = new LinkedHashSet<>();
    private BaseQuickAdapter adapter;
    private Object associatedObject;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * Ids whose clicks are passed to the adapter's OnItemChildClickListener. Removing an id stops
     * its clicks from being passed on.
     */
    public HashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    public BaseViewHolder addOnClickListener(@IdRes final int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
            View view = getView(viewId);
            if (view == null) {
                continue;
            }
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter == null || !childClickViewIds.contains(v.getId())) {
                    return;
                }
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                int position = dataPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(adapter, v, position);
                }
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(@IdRes final int... viewIds) {
        for (int viewId : viewIds) {
            itemChildLongClickViewIds.add(viewId);
            View view = getView(viewId);
            if (view == null) {
                continue;
            }
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(v -> {
                if (adapter == null || !itemChildLongClickViewIds.contains(v.getId())) {
                    return false;
                }
                BaseQuickAdapter.OnItemChildLongClickListener listener =
                        adapter.getOnItemChildLongClickListener();
                int position = dataPosition();
                return listener != null && position != RecyclerView.NO_POSITION
                        && listener.onItemChildLongClick(adapter, v, position);
            });
        }
        return this;
    }

    public Object getAssociatedObject() {
        return associatedObject;
    }

    public void setAssociatedObject(Object associatedObject) {
        this.associatedObject = associatedObject;
    }

    /** Position in the adapter's data list (header row not counted), or NO_POSITION. */
    int dataPosition() {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        return adapter == null ? position : position - adapter.getHeaderLayoutCount();
    }
}
