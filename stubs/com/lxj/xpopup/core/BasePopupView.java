// Stand-in for XPopup 2.x (com.github.li-xiaojun:XPopup, JitPack, not served): a popup is a full-screen
// FrameLayout shown in its own transparent Dialog window. On first show the subclass' layout
// (getImplLayoutId) is inflated into it and onCreate runs; once laid out, the content is placed
// (doAttach), initAndStartAnimation fades it in and onShow runs. A tap outside the content, or back,
// dismisses it (onDismiss). Keeps the members the app's DMPopup uses.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A dismissal closes the dialog at once and runs onDismiss straight away, with no exit animation,
 * whereas XPopup first plays the popup's dismiss animation and calls onDismiss after it ends.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private Dialog dialog;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's own content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The inflated getImplLayoutId() view. */
    public View getPopupImplView() {
        return implView;
    }

    /** The outermost view of the content (the implementation view or its wrapper). */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Builds the content; subclasses may wrap the implementation view. */
    protected void initPopupContent() {
        implView = inflateImplView(this);
        if (implView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addView(implView, lp);
        }
    }

    protected final View inflateImplView(ViewGroup parent) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return null;
        }
        implView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        return implView;
    }

    protected void onCreate() {
    }

    /** Places the content; the base popup stays centred. */
    protected void doAttach() {
    }

    protected void initAndStartAnimation() {
        View content = getPopupContentView();
        if (content != null) {
            content.setAlpha(0f);
            // The content only fades in, over getAnimationDuration milliseconds, and the dimmed
            // background appears without animating, whereas XPopup picks a content animator by
            // popup type and also fades the shadow in.
            content.animate().alpha(1f).setDuration(getAnimationDuration()).start();
        }
    }

    protected int getAnimationDuration() {
        return 200;
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : Color.TRANSPARENT);

        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(Boolean.TRUE.equals(popupInfo.isCoverSoftInput)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setOnDismissListener(d -> onDialogDismissed());
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!showing) {
                    return;
                }
                doAttach();
                initAndStartAnimation();
                onShow();
            }
        });
        showing = true;
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else if (showing) {
            onDialogDismissed();
        }
    }

    private void onDialogDismissed() {
        if (!showing) {
            return;
        }
        showing = false;
        dialog = null;
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            onDestroy();
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            boolean outside = content == null || !rect.contains((int) event.getX(), (int) event.getY());
            if (outside && (popupInfo == null || Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside))) {
                dismiss();
            }
        }
        return true;
    }
}
