/*
 * Draws animated hearts over its children on a double tap and reports taps to two listeners.
 * dispatchTouchEvent feeds every event to a GestureDetector before the normal dispatch.
 * onDoubleTap calls addHeart, which records a HeartBean in hearts and starts a ValueAnimator. On
 * each frame updateHeart turns the progress into scale, alpha and phase. dispatchDraw then paints
 * every live heart with the one shared heartPath, transformed for each bean. The animator's end
 * listener removes the bean, so hearts holds only hearts still on screen.
 */
package com.lorrizo.buddyglobal.feature.props.hotheart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 双击点赞的容器：双击时在手指位置冒出一颗心并回调 {@link OnDoubleClickListener}，单击回调
 * {@link OnSimpleClickListener}。
 *
 * Taps are only observed: the children still get every touch event, so a child's own click still
 * works. A single tap is reported only once the double-tap window has passed without a second
 * tap, so a double tap never also fires the single-tap callback.
 */
public class HeartConstraintLayout extends ConstraintLayout {

    /**
     * 一颗心从出现到消失的总时长
     */
    private static final long HEART_DURATION = 900L;
    /**
     * 弹出阶段结束的进度
     */
    private static final float POP_END = 0.15f;
    /**
     * 停留阶段结束的进度，之后上飘并淡出
     */
    private static final float STAY_END = 0.45f;
    /**
     * 心的颜色，与点赞后的数字颜色相同
     */
    private static final int HEART_COLOR = Color.parseColor("#F54369");

    /**
     * Touched only on the UI thread: added by the gesture callback, removed by animator callbacks
     * and read in dispatchDraw.
     */
    private final List<HeartBean> hearts = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Built once in the constructor for heartSize; every heart shares it and differs only by its
     * canvas transform.
     */
    private final Path heartPath = new Path();
    private final GestureDetector gestureDetector;
    private float heartSize;

    @Nullable
    private OnDoubleClickListener onDoubleClickListener;
    @Nullable
    private OnSimpleClickListener onSimpleClickListener;

    public HeartConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public HeartConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hearts are drawn over the children in dispatchDraw, which a ViewGroup skips unless it
        // is told it draws.
        setWillNotDraw(false);
        // 80 dp in pixels, for example 160 px at density 2; the path is built for this size before
        // any scaling.
        heartSize = 80f * getResources().getDisplayMetrics().density;
        buildHeartPath(heartSize);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // Returning true from onDown is what lets the detector go on to report taps and
                // double taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (onSimpleClickListener != null) {
                    onSimpleClickListener.onSimpleClick(HeartConstraintLayout.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // onDoubleTap receives the down event of the first tap, so the heart appears where
                // that tap landed.
                addHeart(e.getX(), e.getY());
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.onDoubleClick(HeartConstraintLayout.this);
                }
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(@Nullable OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    public void setOnSimpleClickListener(@Nullable OnSimpleClickListener listener) {
        this.onSimpleClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // The whole gesture is kept here, even when no child takes the down event, so the second
        // tap of a double tap is seen.
        return true;
    }

    /**
     * Heart outline of the given width, centred on (0, 0): two lobes on top, point at the bottom.
     */
    private void buildHeartPath(float size) {
        float half = size / 2f;
        heartPath.reset();
        // Starts at the bottom point, 0.45 of the size below the centre; each cubic draws one
        // lobe, and the two meet at the top notch, 0.225 of the size above the centre.
        heartPath.moveTo(0f, half * 0.9f);
        heartPath.cubicTo(-half * 1.2f, -half * 0.05f, -half * 0.7f, -half * 1.05f, 0f, -half * 0.45f);
        heartPath.cubicTo(half * 0.7f, -half * 1.05f, half * 1.2f, -half * 0.05f, 0f, half * 0.9f);
        heartPath.close();
    }

    /**
     * Adds one heart centred on the tap, tilted a little at random, and runs its animation: it pops
     * in, stays, then floats up while growing and fading out, and is removed at the end.
     */
    private void addHeart(float x, float y) {
        final HeartBean bean = new HeartBean();
        bean.X = (int) x;
        bean.Y = (int) y;
        // nextInt(41) gives 0 to 40, so the tilt falls between -20 and 20 degrees.
        bean.degrees = random.nextInt(41) - 20;
        bean.alpha = 255;
        bean.scanle = 1f;
        // How far the heart rises in the last phase: 1.5 heart sizes, for example 240 px when
        // heartSize is 160.
        bean.translation = (int) (heartSize * 1.5f);
        bean.annimationNum = 1;
        // Each heart needs its own Paint because its alpha is set on every frame.
        bean.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bean.paint.setStyle(Paint.Style.FILL);
        bean.paint.setColor(HEART_COLOR);
        hearts.add(bean);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(HEART_DURATION);
        // Linear timing keeps progress in step with elapsed time, so the phase limits split the
        // 900 ms into 135 ms of pop, 270 ms of stay and 495 ms of rise.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            updateHeart(bean, (float) animation.getAnimatedValue());
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the bean here keeps the list bounded; quick double taps can leave
                // several hearts alive at once.
                hearts.remove(bean);
                invalidate();
            }
        });
        animator.start();
    }

    private void updateHeart(HeartBean bean, float progress) {
        bean.count++;
        if (progress < POP_END) {
            // 弹出：从 1.3 倍缩回原大小
            bean.annimationNum = 1;
            // Example: progress 0.075 is halfway through the pop, giving a scale of 1.3 - 0.3 ×
            // 0.5 = 1.15.
            bean.scanle = 1.3f - 0.3f * (progress / POP_END);
            bean.alpha = 255;
        } else if (progress < STAY_END) {
            // 停留
            bean.annimationNum = 2;
            bean.scanle = 1f;
            bean.alpha = 255;
        } else {
            // 上飘、放大、淡出
            bean.annimationNum = 3;
            // f runs from 0 to 1 over the last phase; at progress 0.725, f is 0.5, the scale 1.3
            // and the alpha 127.
            float f = (progress - STAY_END) / (1f - STAY_END);
            bean.scanle = 1f + 0.6f * f;
            bean.alpha = (int) (255 * (1f - f));
        }
        bean.paint.setAlpha(bean.alpha);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // Children are drawn first, so the hearts always appear above them.
        super.dispatchDraw(canvas);
        for (HeartBean bean : hearts) {
            float rise = 0f;
            if (bean.annimationNum == 3) {
                // Rise grows with the fade, so a heart is highest when it disappears.
                rise = bean.translation * (1f - bean.alpha / 255f);
            }
            canvas.save();
            // With translation 240 and alpha 127, the rise is about 120 px; translating first
            // makes the rotation and scale happen about the heart's own centre.
            canvas.translate(bean.X, bean.Y - rise);
            canvas.rotate(bean.degrees);
            canvas.scale(bean.scanle, bean.scanle);
            canvas.drawPath(heartPath, bean.paint);
            canvas.restore();
        }
    }
}
