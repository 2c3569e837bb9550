/*
 * Holds an ImageView under a ClipView mask and keeps one Matrix that maps the bitmap's pixels to
 * view coordinates. fitImage resets that matrix so the picture just covers the window. Touch drags
 * and pinches then change the matrix, and keepWindowCovered pushes it back so the window stays
 * filled before the matrix goes to the ImageView. clip inverts the same matrix to find which
 * bitmap pixels lie under the window. Every setter that can change the window size calls fitImage,
 * which throws away the user's pan and zoom.
 */
package com.lorrizo.buddyglobal.feature.personal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 头像裁剪控件: the picture ({@link #getImageView()}) under a {@link ClipView} mask. One finger
 * moves the picture, two fingers pinch it; the picture always covers the clear window.
 * {@link #clip()} cuts out the part of the picture under the window at the picture's own
 * resolution (at most {@link #MAX_OUTPUT_SIZE} px on the long side).
 */
public class ClipViewLayout extends FrameLayout {

    /**
     * Longest side of the bitmap that clip returns; smaller cut-outs are never scaled up.
     */
    private static final int MAX_OUTPUT_SIZE = 1080;
    /**
     * Zoom limit as a multiple of the smallest covering scale, not of the bitmap's own size.
     */
    private static final float MAX_SCALE_TIMES = 5f;

    private final ImageView imageView;
    private final ClipView clipView;
    /**
     * The only record of the picture's placement. It holds uniform scale and translation only, and
     * is copied into the ImageView after each change.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Reused buffer for getCurrentScale, so reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleDetector;

    @Nullable
    private Bitmap imageSrc;
    private float lastX;
    private float lastY;
    /**
     * The finger whose movement pans the picture; INVALID_POINTER_ID when no finger is down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        // MATRIX scale type makes the ImageView draw with the matrix given to setImageMatrix
        // rather than fitting the picture itself.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        clipView = new ClipView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the mask is drawn above the picture.
        addView(clipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fed every touch event by onTouchEvent; each pinch step zooms through scaleBy.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * A wrap_content height takes all the room the parent offers: the crop area has no size of
     * its own.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = widthMeasureSpec;
        int heightSpec = heightMeasureSpec;
        // AT_MOST (wrap_content) becomes EXACTLY at the offered size. An UNSPECIFIED spec is
        // passed on unchanged.
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
            widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
            heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The window depends on the view's size, so the picture is refitted and any pan or zoom is
        // lost.
        fitImage();
    }

    @NonNull
    public ImageView getImageView() {
        return imageView;
    }

    @NonNull
    public ClipView getClipView() {
        return clipView;
    }

    @Nullable
    public Bitmap getImageSrc() {
        return imageSrc;
    }

    /** Shows [bitmap] centred under the window, scaled so it just covers it. */
    public void setImageSrc(@Nullable Bitmap bitmap) {
        // A new picture always starts fitted. With null the image is cleared and fitImage returns
        // early, leaving the old matrix.
        imageSrc = bitmap;
        imageView.setImageBitmap(bitmap);
        fitImage();
    }

    public ClipView.ClipType getClipType() {
        return clipView.getClipType();
    }

    public void setClipType(@NonNull ClipView.ClipType clipType) {
        clipView.setClipType(clipType);
        // The window shape changes, so the picture is refitted to cover it.
        fitImage();
    }

    /** Space left and right of the window, in dp. */
    public void setHorizontalPadding(int paddingDp) {
        // Converts to px first; for example, 20 dp at density 3 becomes 60 px on each side.
        clipView.setHorizontalPadding(paddingDp * getResources().getDisplayMetrics().density);
        fitImage();
    }

    /** Width / height of the window for {@link ClipView.ClipType#CUSTOM_RECTANGLE}. */
    public void setCropAspectRatio(float cropAspectRatio) {
        clipView.setCropAspectRatio(cropAspectRatio);
        fitImage();
    }

    /** Back to the default circle: as wide as the padding allows. */
    public void setRadius() {
        // A radius of 0 tells ClipView to size the circle from the padding alone.
        clipView.setRadius(0f);
        fitImage();
    }

    /**
     * Circle sized for a landscape screen, where the height is the short side: its diameter is
     * 70% of the screen's short side.
     */
    public void setLandRadius(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 x 2340 screen has a short side of 1080 px, giving a radius of 378 px
        // and a 756 px circle. getClipRect still shrinks it if the view is smaller.
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        clipView.setRadius(shortSide * 0.35f);
        fitImage();
    }

    /**
     * Vertical offset in px of the picture's centre from the view's centre, as it is shown now.
     */
    public int getImageMid() {
        RectF rect = getImageRect();
        if (rect == null) {
            return 0;
        }
        // For example, a picture shown from y 300 to 1500 in a 1920 px tall view has its centre at
        // 900, so the result is -60.
        return Math.round(rect.centerY() - getHeight() / 2f);
    }

    /**
     * The part of the picture under the window, or null before a picture is set or laid out.
     * The caller owns the result and may recycle it.
     */
    @Nullable
    public Bitmap clip() {
        Bitmap source = imageSrc;
        if (source == null || source.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // The inverse maps view coordinates back to bitmap pixels. A zero scale cannot be
        // inverted, and that case returns null.
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        // Copied because getClipRect returns ClipView's shared rect, which mapRect would otherwise
        // change in place.
        RectF window = new RectF(clipView.getClipRect());
        inverse.mapRect(window);
        // Rounds to whole pixels and clamps to the bitmap's bounds, so a window edge just outside
        // the picture cannot read past it.
        Rect src = new Rect(
                Math.max(0, Math.round(window.left)),
                Math.max(0, Math.round(window.top)),
                Math.min(source.getWidth(), Math.round(window.right)),
                Math.min(source.getHeight(), Math.round(window.bottom)));
        if (src.width() <= 0 || src.height() <= 0) {
            return null;
        }
        // For example, a 2000 x 1500 source gives a scale of 0.54 and an output of 1080 x 810. An
        // 800 x 800 source keeps a scale of 1 and stays 800 x 800.
        float outScale = Math.min(1f, (float) MAX_OUTPUT_SIZE / Math.max(src.width(), src.height()));
        int outWidth = Math.max(1, Math.round(src.width() * outScale));
        int outHeight = Math.max(1, Math.round(src.height() * outScale));
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The bitmap filter flag smooths the picture when it is scaled down to the output size.
        canvas.drawBitmap(source, src, new Rect(0, 0, outWidth, outHeight), paint);
        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no picture the view handles touches as a plain FrameLayout, so there is nothing to
        // pan.
        if (imageSrc == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event, including the down event, before the pan logic
        // runs.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                // Stops a scrolling parent from taking over the gesture while the picture is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                // A followed pointer that is no longer in the event gives -1, and that move is
                // skipped.
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // During a pinch the pan is skipped, but lastX and lastY still update. This keeps
                // the picture from jumping when the pinch ends.
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepWindowCovered();
                    imageView.setImageMatrix(matrix);
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // When the finger being followed lifts, follow one that is still down.
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    // Only the first two pointers are considered. For example, if pointers at
                    // index 0 and 1 are down and index 0 lifts, the finger at index 1 is followed.
                    int newIndex = upIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Lets the parent intercept touches again once the gesture is over.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return true;
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float current = getCurrentScale();
        float min = getMinScale();
        // Clamps the new scale between the covering scale and five times it. For example, with a
        // minimum of 0.5 the maximum is 2.5; a current scale of 2.4 times a factor of 1.2 would
        // give 2.88, so 2.5 is used, and 2.5 / 2.4 ≈ 1.042 is applied.
        float target = Math.max(min, Math.min(current * factor, min * MAX_SCALE_TIMES));
        // Guards the division below; the target itself needs no guard.
        if (current <= 0f) {
            return;
        }
        float applied = target / current;
        // Scaling about the focus point keeps the spot between the fingers in place before any
        // edge correction.
        matrix.postScale(applied, applied, focusX, focusY);
        keepWindowCovered();
        imageView.setImageMatrix(matrix);
    }

    /** Scale and centre the picture so it just covers the window. */
    private void fitImage() {
        Bitmap bitmap = imageSrc;
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF window = clipView.getClipRect();
        float scale = getMinScale();
        // Starts from identity, so no earlier pan or zoom survives the refit.
        matrix.reset();
        matrix.postScale(scale, scale);
        // Puts the centre of the scaled picture on the centre of the window. For example, a 3000 x
        // 2000 bitmap at scale 0.45 is 1350 x 900, so with the window centred at (540, 960) the
        // picture's left edge is at -135 and its top at 510.
        matrix.postTranslate(
                window.centerX() - bitmap.getWidth() * scale / 2f,
                window.centerY() - bitmap.getHeight() * scale / 2f);
        imageView.setImageMatrix(matrix);
        // Redraws the mask, whose window may have changed along with type, padding or ratio.
        clipView.invalidate();
    }

    /** The smallest scale at which the picture still covers the window. */
    private float getMinScale() {
        Bitmap bitmap = imageSrc;
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return 1f;
        }
        RectF window = clipView.getClipRect();
        // The larger of the two ratios makes both sides cover. For example, a 900 x 900 window
        // over a 3000 x 2000 bitmap gives max(0.3, 0.45) = 0.45, so the picture shows at 1350 x
        // 900.
        return Math.max(window.width() / bitmap.getWidth(), window.height() / bitmap.getHeight());
    }

    private float getCurrentScale() {
        matrix.getValues(matrixValues);
        // The matrix holds only a uniform scale and translation, so MSCALE_X is the whole zoom.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Nullable
    private RectF getImageRect() {
        Bitmap bitmap = imageSrc;
        if (bitmap == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Moves the picture back so no edge of it shows inside the window. */
    private void keepWindowCovered() {
        RectF rect = getImageRect();
        if (rect == null) {
            return;
        }
        RectF window = clipView.getClipRect();
        float dx = 0f;
        float dy = 0f;
        // Because the scale never drops below the covering scale, at most one side per axis can
        // show a gap. For example, a picture left edge at 100 with the window at 90 gives dx =
        // -10.
        if (rect.left > window.left) {
            dx = window.left - rect.left;
        } else if (rect.right < window.right) {
            dx = window.right - rect.right;
        }
        if (rect.top > window.top) {
            dy = window.top - rect.top;
        } else if (rect.bottom < window.bottom) {
            dy = window.bottom - rect.bottom;
        }
        // Added on top of the scale and pan just applied; the caller then passes the matrix to the
        // ImageView.
        matrix.postTranslate(dx, dy);
    }
}
