// Stand-in for SwipeLayout (com.daimajia.swipelayout:library). The served 1.2.0 is built on the old support library
// (android.support.v4.widget.ViewDragHelper), which this build does not have, so it cannot load. A FrameLayout whose
// last child is the surface: a horizontal drag moves it aside to show the child beneath; letting go opens or closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open state in a flag and moves the last child by translationX between 0 and minus the
 * first child's width; listener lists are copied before each round so a listener may remove
 * itself.
 */
public class SwipeLayout extends FrameLayout {
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean open;
    private boolean dragging;
    private float downX;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface moves: the width of the view beneath it. */
    private int reach() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    /**
     * smooth is ignored here and in open: the surface jumps into place, while SwipeLayout animates
     * the move when smooth is true.
     */
    public void close(boolean smooth) {
        View surface = surface();
        if (surface == null || !open) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        surface.setTranslationX(0);
        open = false;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }

    public void open(boolean smooth) {
        View surface = surface();
        if (surface == null || open) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        surface.setTranslationX(-reach());
        open = true;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (!swipeEnabled || surface == null) return super.onTouchEvent(ev);
        float base = open ? -reach() : 0;
        float offset = Math.max(-reach(), Math.min(0, base + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(offset);
                for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) offset, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both velocities are always 0, while SwipeLayout reports the speed of the
                // release.
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, 0, 0);
                if (offset < -reach() / 2f) {
                    if (open) surface.setTranslationX(-reach());
                    else open(true);
                } else {
                    if (!open) surface.setTranslationX(0);
                    else close(true);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
