// Stand-in for ConsecutiveScroller (com.github.donkingliang:ConsecutiveScroller, JitPack, not served):
// a NestedScrollView (androidx, served) whose children are stacked in an inner vertical LinearLayout,
// so the whole column scrolls as one. A child with match_parent height gets the viewport's height less
// the sticky offset (as a pager at the bottom of the column does). Keeps the members the app calls:
// setOnVerticalScrollChangeListener, get/setStickyOffset, smoothScrollToChildWithOffset.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Stacks children in one LinearLayout column inside a NestedScrollView, so no child sticks to the
 * top, unlike the library's layout, which extends ViewGroup and can pin children marked sticky;
 * stickyOffset here only shortens match_parent children to the last measured viewport height less
 * that offset and their margins.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Told of every vertical scroll step. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private final Column column;
    private int stickyOffset;
    private int viewportHeight;
    private boolean dragging;
    private OnScrollChangeListener onVerticalScrollChangeListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        column = new Column(context);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (onVerticalScrollChangeListener != null && scrollY != oldScrollY) {
                onVerticalScrollChangeListener.onScrollChange(this, scrollY, oldScrollY,
                        dragging ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING);
            }
        });
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    /** Space kept free at the top (e.g. under a title bar) when a full-height child is scrolled up. */
    public void setStickyOffset(int stickyOffset) {
        if (this.stickyOffset != stickyOffset) {
            this.stickyOffset = stickyOffset;
            column.requestLayout();
        }
    }

    /** Scrolls so that the child's top ends up offset pixels below this layout's top. */
    public void smoothScrollToChildWithOffset(View child, int offset) {
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationOnScreen(mine);
        child.getLocationOnScreen(its);
        int target = getScrollY() + (its[1] - mine[1]) - offset;
        smoothScrollTo(0, Math.max(0, target));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            dragging = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return super.onTouchEvent(ev);
    }

    // Every child other than the column goes into the column.

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        addView(child, index, params);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == column) {
            super.addView(child, index, params);
            return;
        }
        LinearLayout.LayoutParams lp = params instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                : new LinearLayout.LayoutParams(params);
        column.addView(child, index, lp);
    }

    @Override
    public void removeAllViews() {
        column.removeAllViews();
    }

    @Override
    public void removeView(View view) {
        if (view.getParent() == column) {
            column.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    /** The vertical column of children. */
    private final class Column extends LinearLayout {
        Column(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int total = getPaddingTop() + getPaddingBottom();
            int fullHeight = Math.max(0, viewportHeight - stickyOffset);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec;
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    heightSpec = MeasureSpec.makeMeasureSpec(
                            Math.max(0, fullHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
                } else if (lp.height >= 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                } else {
                    heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                child.measure(widthSpec, heightSpec);
                total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            setMeasuredDimension(width, total);
        }
    }
}
