// Stand-in for Kongzue Dialog v3's CustomDialog (com.kongzue.dialog.v3, not served): shows a layout
// resource in a window over the activity, lets the caller bind it (OnBindView) before it appears, and
// closes on doDismiss(), on back when cancelable, or on a tap outside a non-full-screen layout. Built
// on a plain android.app.Dialog with a transparent, window-filling theme.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CustomDialog {

    /** Called once the layout is inflated, before the dialog is shown. */
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final AppCompatActivity activity;
    private final int layoutResId;
    private final OnBindView onBindView;
    private boolean cancelable = true;
    private boolean fullScreen;
    private Dialog dialog;

    private CustomDialog(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        this.activity = activity;
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutResId, onBindView);
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /** true: the layout fills the whole screen, under the status and navigation bars. */
    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CustomDialog show() {
        if (activity.isFinishing() || activity.isDestroyed() || (dialog != null && dialog.isShowing())) {
            return this;
        }
        Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout box = new FrameLayout(activity);
        View content = LayoutInflater.from(activity).inflate(layoutResId, box, false);
        if (fullScreen) {
            content.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, Gravity.CENTER);
            content.setLayoutParams(flp);
            box.setBackgroundColor(0x80000000);
            // A tap on the dimmed area around the layout closes a cancelable dialog.
            box.setOnClickListener(v -> {
                if (cancelable) {
                    doDismiss();
                }
            });
            content.setClickable(true);
        }
        box.addView(content);
        d.setContentView(box);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
        d.setOnDismissListener(di -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog = d;
        if (onBindView != null) {
            onBindView.onBind(this, content);
        }
        if (dialog == d) {
            // Not dismissed from inside onBind.
            d.show();
        }
        return this;
    }

    public void doDismiss() {
        Dialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
