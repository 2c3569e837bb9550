// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:BannerViewPager, JitPack, not served): the page
// holder handed to BaseBannerAdapter.bindData; a RecyclerView.ViewHolder (pages live in a ViewPager2).
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Finds a view of the page by id, once per id. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
