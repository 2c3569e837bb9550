// Stand-in for XPopup 2.x (JitPack, not served): the bubble that wraps an attached popup's content: a
// rounded rectangle in the bubble colour with a small arrow ("look") on its top or bottom edge at
// lookPosition pixels from the left, and an optional shadow.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private boolean lookDown = true;
    private int lookPosition = -1;
    private int lookLength;
    private int lookWidth;
    private int radius;
    private int bubbleColor = 0xFFFFFFFF;
    private int shadowColor = 0x33000000;
    private int shadowRadius;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        float d = context.getResources().getDisplayMetrics().density;
        lookLength = (int) (10 * d);
        lookWidth = (int) (14 * d);
        radius = (int) (8 * d);
        updatePadding();
    }

    /** Distance of the arrow's centre from the left edge. */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    /** True: arrow on the bottom edge (bubble above its anchor); false: on the top edge. */
    public void setLookDown(boolean lookDown) {
        this.lookDown = lookDown;
        updatePadding();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
    }

    public int getLookLength() {
        return lookLength;
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        updatePadding();
    }

    private void updatePadding() {
        int s = shadowRadius;
        setPadding(s, s + (lookDown ? 0 : lookLength), s, s + (lookDown ? lookLength : 0));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = shadowRadius;
        float top = s + (lookDown ? 0 : lookLength);
        float bottom = getHeight() - s - (lookDown ? lookLength : 0);
        rect.set(s, top, getWidth() - s, bottom);
        float look = lookPosition < 0 ? getWidth() / 2f : lookPosition;
        look = Math.max(rect.left + radius + lookWidth / 2f, Math.min(rect.right - radius - lookWidth / 2f, look));

        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        if (lookDown) {
            path.moveTo(look - lookWidth / 2f, bottom);
            path.lineTo(look, bottom + lookLength);
            path.lineTo(look + lookWidth / 2f, bottom);
        } else {
            path.moveTo(look - lookWidth / 2f, top);
            path.lineTo(look, top - lookLength);
            path.lineTo(look + lookWidth / 2f, top);
        }
        path.close();

        paint.setColor(bubbleColor);
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
