// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:BannerViewPager, JitPack, not served): the page
// adapter. Subclasses give getLayoutId/bindData (and may override getViewType/createViewHolder); it is
// a RecyclerView.Adapter for the ViewPager2 inside BannerViewPager. When looping, the pager asks for
// many more positions than there are items and every position is folded back onto the list.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages a looping pager offers per item on each side of the start. */
    static final int LOOP_FACTOR = 500;

    protected final List<T> mList = new ArrayList<>();
    private boolean canLoop;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    protected int getViewType(int position) {
        return 0;
    }

    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    boolean isLooping() {
        return canLoop && mList.size() > 1;
    }

    int getListSize() {
        return mList.size();
    }

    /** Real list index of an adapter position. */
    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : ((position % size) + size) % size;
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 requires full-size pages.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    @Override
    public final int getItemCount() {
        return isLooping() ? mList.size() * LOOP_FACTOR * 2 : mList.size();
    }
}
