/*
 * Draws a dimmed mask over the whole view with a clear window cut out of it, then outlines that
 * window. getClipRect works out the window each time it is called from the current size, padding,
 * type, ratio and radius. onDraw and ClipViewLayout both rely on it, so every setter only stores a
 * value and calls invalidate.
 */
package com.lorrizo.buddyglobal.feature.personal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 裁剪框: the dimmed mask drawn over the picture in the crop screens, with a clear window (a circle
 * for avatars, a rectangle for photos and banners) outlined in white. It only draws; the picture
 * under it is moved and scaled by {@link ClipViewLayout}, which also asks it for the window
 * ({@link #getClipRect()}) when cutting the picture out.
 */
public class ClipView extends View {

    public enum ClipType {
        /** Avatar: a circle; the picture cut out is the square around it. */
        CIRCLE,
        /** A square window. */
        RECTANGLE,
        /** A 16:9 landscape window. */
        LANDSCAPE_RECTANGLE,
        /** A window of the ratio given by {@link #setCropAspectRatio(float)} (width / height). */
        CUSTOM_RECTANGLE
    }

    /**
     * Used for LANDSCAPE_RECTANGLE: the window is 16 units wide for each 9 high.
     */
    private static final float LANDSCAPE_RATIO = 16f / 9f;
    private static final int MASK_COLOR = Color.parseColor("#99000000");

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF clipRect = new RectF();

    /**
     * Circle by default; ClipViewLayout and its subclasses switch the type after construction.
     */
    private ClipType clipType = ClipType.CIRCLE;
    /**
     * Both paddings start at 30 dp and 20 dp, converted to px in the constructor; only the
     * horizontal one has a setter.
     */
    private float horizontalPadding;
    private float verticalPadding;
    private float cropAspectRatio = 1f;
    /** Circle radius in px; 0 lets the circle fill the width left by the padding. */
    private float radius = 0f;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the dp defaults to px. For example, at density 3 the padding becomes 90 px
        // across and 60 px down.
        float density = getResources().getDisplayMetrics().density;
        horizontalPadding = 30 * density;
        verticalPadding = 20 * density;
        maskPaint.setColor(MASK_COLOR);
        maskPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A stroke of one dp, but never thinner than one pixel on low-density screens.
        borderPaint.setStrokeWidth(Math.max(1f, density));
        // The mask is see-through; touches go to the layout that holds it.
        setClickable(false);
    }

    public ClipType getClipType() {
        return clipType;
    }

    public void setClipType(@NonNull ClipType clipType) {
        this.clipType = clipType;
        invalidate();
    }

    /** Space left and right of the window, in px. */
    public void setHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = Math.max(0f, horizontalPadding);
        invalidate();
    }

    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    /** Width / height of the window in {@link ClipType#CUSTOM_RECTANGLE}; non-positive keeps 1. */
    public void setCropAspectRatio(float cropAspectRatio) {
        // Zero or a negative ratio would make the window height infinite or negative in
        // getClipRect, so such values fall back to a square.
        this.cropAspectRatio = cropAspectRatio > 0f ? cropAspectRatio : 1f;
        invalidate();
    }

    public float getCropAspectRatio() {
        return cropAspectRatio;
    }

    /** Circle radius in px; 0 lets the circle fill the width left by the padding. */
    public void setRadius(float radius) {
        this.radius = Math.max(0f, radius);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    /**
     * The clear window in this view's coordinates, centred, as large as the padding allows and
     * never taller than the view.
     */
    @NonNull
    public RectF getClipRect() {
        float width = getWidth();
        float height = getHeight();
        // Before layout the width and height are 0, and the Math.max floor keeps the window at
        // least 1 px instead of negative.
        float availableWidth = Math.max(1f, width - 2 * horizontalPadding);
        float availableHeight = Math.max(1f, height - 2 * verticalPadding);
        float ratio;
        switch (clipType) {
            case LANDSCAPE_RECTANGLE:
                ratio = LANDSCAPE_RATIO;
                break;
            case CUSTOM_RECTANGLE:
                ratio = cropAspectRatio;
                break;
            default:
                ratio = 1f;
                break;
        }
        // Starts from the full available width, and a set radius narrows a circle. For example, a
        // 1080 x 1920 view at density 3 leaves 900 x 1800; a default circle is then 900 px across.
        float clipWidth = availableWidth;
        if (clipType == ClipType.CIRCLE && radius > 0f) {
            clipWidth = Math.min(clipWidth, radius * 2);
        }
        float clipHeight = clipWidth / ratio;
        // If the window is too tall, it is fitted to the height instead. For example, a 1920 x
        // 1080 view leaves 1740 x 960, so a square window becomes 960 x 960. At 16:9, 900 px wide
        // gives 506.25 px high, which fits without this step.
        if (clipHeight > availableHeight) {
            clipHeight = availableHeight;
            clipWidth = clipHeight * ratio;
        }
        // Centres the window in the view. In the 1080 x 1920 circle case it spans x 90 to 990 and
        // y 510 to 1410.
        float left = (width - clipWidth) / 2f;
        float top = (height - clipHeight) / 2f;
        // Returns the shared clipRect field, which the next call overwrites. Callers that keep or
        // map the result must copy it, as ClipViewLayout.clip does.
        clipRect.set(left, top, left + clipWidth, top + clipHeight);
        return clipRect;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The window is recomputed on every draw, so a change in size or settings only needs a
        // redraw.
        RectF rect = getClipRect();
        maskPath.reset();
        // With even-odd filling, the area inside both the full rectangle and the window is left
        // unpainted, which cuts the window out of the mask.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (clipType == ClipType.CIRCLE) {
            // A circle's window is always square, because its ratio is 1, so half the width is its
            // radius.
            maskPath.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, Path.Direction.CW);
        } else {
            maskPath.addRect(rect, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, maskPaint);
        if (clipType == ClipType.CIRCLE) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }
}
