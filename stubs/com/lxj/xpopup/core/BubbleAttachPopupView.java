// Stand-in for XPopup 2.x (com.github.li-xiaojun:XPopup, JitPack, not served): a popup whose content
// sits in a BubbleLayout next to popupInfo.atView: above it when there is room, else below, centred
// on it horizontally and kept on screen, with the bubble's arrow pointing at it. The bubble fields
// set in onCreate (colours, shadow size, arrow height) are applied when the popup is placed.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;

public abstract class BubbleAttachPopupView extends BasePopupView {

    protected BubbleLayout bubbleContainer;
    protected int bubbleBgColor = 0xFFFFFFFF;
    protected int bubbleShadowColor = 0x33000000;
    protected int bubbleShadowSize;
    protected int arrowHeight;
    /** Gap between the anchor and the arrow tip. */
    protected int defaultOffsetY;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        arrowHeight = bubbleContainer.getLookLength();
        bubbleShadowSize = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void initPopupContent() {
        View impl = inflateImplView(bubbleContainer);
        if (impl != null) {
            bubbleContainer.addView(impl);
        }
        addView(bubbleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void doAttach() {
        bubbleContainer.setBubbleColor(bubbleBgColor);
        bubbleContainer.setShadowColor(bubbleShadowColor);
        bubbleContainer.setShadowRadius(bubbleShadowSize);
        bubbleContainer.setLookLength(arrowHeight);
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        Rect anchor = XPopupUtils.getViewRect(atView);
        bubbleContainer.measure(
                MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(Math.max(getHeight(), 1), MeasureSpec.AT_MOST));
        int width = bubbleContainer.getMeasuredWidth();
        int height = bubbleContainer.getMeasuredHeight();

        int x = anchor.centerX() - width / 2;
        x = Math.max(0, Math.min(x, XPopupUtils.getAppWidth(getContext()) - width));
        boolean above = anchor.top - height - defaultOffsetY >= origin[1];
        int y = above ? anchor.top - height - defaultOffsetY : anchor.bottom + defaultOffsetY;

        bubbleContainer.setLookDown(above);
        bubbleContainer.setLookPosition(anchor.centerX() - x);
        bubbleContainer.setTranslationX(x - origin[0]);
        bubbleContainer.setTranslationY(y - origin[1]);
    }
}
