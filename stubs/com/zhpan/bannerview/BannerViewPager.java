// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:BannerViewPager, JitPack, not served): a
// RelativeLayout holding an androidx ViewPager2 (served) and a small dot mIndicator. Keeps the calls the
// app makes: mAdapter/mLifecycle/loop/auto-play/mIndicator setters, create(), refreshData/addData/getData,
// setCurrentItem, registerOnPageChangeCallback, page clicks and disallowParentInterceptDownEvent.
// Looping offers many copies of the list and reports real list positions to the mCallbacks; auto-play
// turns the page every 3 s while the view is attached and the given mLifecycle is mStarted.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    /** Called when the user taps a page; position is the index in the data list. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();

    private BaseBannerAdapter<T> mAdapter;
    private Lifecycle mLifecycle;
    private OnPageClickListener mOnPageClickListener;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private boolean mStarted = true;
    private boolean mDisallowParentIntercept;
    private boolean mCreated;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getListSize() > 1 && isAutoPlaying()) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mAdapter.getItemCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
                mHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                    c.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                mIndicator.setCurrent(real);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                    c.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    // ---- set-up -------------------------------------------------------------------------------

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.mAdapter = adapter;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
        }
        mLifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(mLifecycleObserver);
        }
    }

    public Lifecycle getLifecycleRegistry() {
        return mLifecycle;
    }

    public void setCanLoop(boolean canLoop) {
        this.mCanLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.mAutoPlay = autoPlay;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.mOnPageClickListener = listener;
    }

    public void setIndicatorVisibility(int visibility) {
        mIndicator.setVisibility(visibility);
    }

    /** 0 draws round dots; any other style draws rounded bars. */
    public void setIndicatorStyle(int style) {
        mIndicator.style = style;
        mIndicator.requestLayout();
    }

    /** Kept for the call; the dots jump to the selected page whatever the mode. */
    public void setIndicatorSlideMode(int slideMode) {
        mIndicator.slideMode = slideMode;
    }

    public void setIndicatorHeight(int height) {
        mIndicator.sliderHeight = height;
        mIndicator.requestLayout();
    }

    public void setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        mIndicator.requestLayout();
    }

    public void setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        mIndicator.requestLayout();
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        mIndicator.invalidate();
    }

    /** Keeps parents (an outer pager, a scroll view) from taking the gesture from the pages. */
    public void disallowParentInterceptDownEvent(boolean disallow) {
        this.mDisallowParentIntercept = disallow;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    /** Applies the settings and hands the adapter to the ViewPager2. */
    public void create() {
        create(new ArrayList<T>());
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set mAdapter for BannerViewPager");
        }
        mAdapter.setCanLoop(mCanLoop);
        mCreated = true;
        mViewPager.setAdapter(mAdapter);
        refreshData(data);
    }

    // ---- data ---------------------------------------------------------------------------------

    public void refreshData(List<? extends T> list) {
        if (mAdapter == null) {
            return;
        }
        if (!mCreated) {
            create();
        }
        mAdapter.setData(list);
        mIndicator.setCount(mAdapter.getListSize());
        mViewPager.setCurrentItem(startPosition(0), false);
        mIndicator.setCurrent(0);
        restartAutoPlay();
    }

    public void addData(List<? extends T> list) {
        if (mAdapter == null || list == null || list.isEmpty()) {
            return;
        }
        if (!mCreated) {
            create();
        }
        int current = getCurrentItem();
        List<T> all = new ArrayList<>(mAdapter.getData());
        all.addAll(list);
        mAdapter.setData(all);
        mIndicator.setCount(mAdapter.getListSize());
        mViewPager.setCurrentItem(startPosition(current), false);
        restartAutoPlay();
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<T>() : mAdapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.isLooping()) {
            int current = mViewPager.getCurrentItem();
            int target = current + (item - realPosition(current));
            mViewPager.setCurrentItem(target, smoothScroll);
        } else {
            mViewPager.setCurrentItem(item, smoothScroll);
        }
    }

    private int startPosition(int realPosition) {
        if (mAdapter == null || !mAdapter.isLooping()) {
            return realPosition;
        }
        int size = mAdapter.getListSize();
        return size * BaseBannerAdapter.LOOP_FACTOR + realPosition;
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    // ---- auto-play ----------------------------------------------------------------------------

    private boolean isAutoPlaying() {
        return mAutoPlay && mStarted && isAttachedToWindow();
    }

    private void restartAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
        if (isAutoPlaying()) {
            mHandler.postDelayed(mTurnPage, INTERVAL_MS);
        }
    }

    private final DefaultLifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            mStarted = true;
            restartAutoPlay();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            mStarted = false;
            mHandler.removeCallbacks(mTurnPage);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            mHandler.removeCallbacks(mTurnPage);
            owner.getLifecycle().removeObserver(this);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    // ---- touch: pause auto-play while touched, report taps ------------------------------------

    private float mDownX;
    private float mDownY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mHandler.removeCallbacks(mTurnPage);
                if (mDisallowParentIntercept) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mOnPageClickListener != null && mAdapter != null && mAdapter.getListSize() > 0
                        && Math.abs(ev.getX() - mDownX) < slop && Math.abs(ev.getY() - mDownY) < slop) {
                    mOnPageClickListener.onPageClick(currentPageView(), getCurrentItem());
                }
                restartAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
                restartAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private View currentPageView() {
        View recycler = mViewPager.getChildAt(0);
        if (recycler instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    ((androidx.recyclerview.widget.RecyclerView) recycler)
                            .findViewHolderForAdapterPosition(mViewPager.getCurrentItem());
            if (holder != null) {
                return holder.itemView;
            }
        }
        return mViewPager;
    }

    // ---- mIndicator ----------------------------------------------------------------------------

    private static final class IndicatorView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rect = new RectF();
        int count;
        int current;
        int style;
        int slideMode;
        int sliderHeight;
        int normalWidth;
        int checkedWidth;
        int gap;
        int normalColor = 0x80FFFFFF;
        int checkedColor = 0xFFFFFFFF;

        IndicatorView(Context context) {
            super(context);
            float d = context.getResources().getDisplayMetrics().density;
            sliderHeight = (int) (8 * d);
            normalWidth = (int) (8 * d);
            checkedWidth = (int) (8 * d);
            gap = (int) (8 * d);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 1 ? 0
                    : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, count <= 1 ? 0 : sliderHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = 0;
            float radius = sliderHeight / 2f;
            for (int i = 0; i < count; i++) {
                boolean checked = i == current;
                float w = checked ? checkedWidth : normalWidth;
                paint.setColor(checked ? checkedColor : normalColor);
                rect.set(left, 0, left + w, sliderHeight);
                if (style == 0 && w == sliderHeight) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
                } else {
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
                left += w + gap;
            }
        }
    }
}
