/*
 * Binds the verify_code_activity layout to typed fields so callers can reach its ten child views
 * without their own lookups. inflate builds the tree and hands the root to bind. bind finds each
 * child by id in a fixed order, then passes them all with the root, cast to ConstraintLayout, to
 * the private constructor. Here the root is kept only in the private rootView and is reached
 * through getRoot. The first child not found stops binding with a NullPointerException that
 * carries that id's resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.VerifyCodeView;
import com.lorrizo.buddyglobal.R;

public final class VerifyCodeActivityBinding implements ViewBinding {

    /**
     * Typed as plain View, so bind applies no cast and any view type with this id is accepted.
     */
    @NonNull
    public final View baseline;

    @NonNull
    public final CustomStrokeTextView btResendCode;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivLoadingCode;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomActionBar topView;

    @NonNull
    public final CustomStrokeTextView tvCountDown;

    @NonNull
    public final CustomStrokeTextView tvErrorHint;

    @NonNull
    public final CustomStrokeTextView tvHint;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    /**
     * Takes the root first, then the children in the order bind finds them. The last three
     * CustomStrokeTextView parameters map to tvCountDown, tvErrorHint and tvHint in that order;
     * because they share a type, a reordered call would compile and silently mix up the fields.
     */
    private VerifyCodeActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull CustomActionBar customActionBar, @NonNull CustomStrokeTextView customStrokeTextView2, @NonNull CustomStrokeTextView customStrokeTextView3, @NonNull CustomStrokeTextView customStrokeTextView4, @NonNull VerifyCodeView verifyCodeView) {
        this.rootView = constraintLayout;
        this.baseline = view;
        this.btResendCode = customStrokeTextView;
        this.ivLoading = imageView;
        this.ivLoadingCode = imageView2;
        this.llContainer = linearLayout;
        this.topView = customActionBar;
        this.tvCountDown = customStrokeTextView2;
        this.tvErrorHint = customStrokeTextView3;
        this.tvHint = customStrokeTextView4;
        this.verifyCodeView = verifyCodeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerifyCodeActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VerifyCodeActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent's layout params apply,
        // while the addView below keeps attaching under the caller's control.
        View inflate = layoutInflater.inflate(R.layout.verify_code_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VerifyCodeActivityBinding bind(@NonNull View view) {
        // missingId is updated just before each of the ten lookups, and the first null leaves the
        // nested chain. For example, if tvCountDown is absent, the six lookups before it succeed,
        // missingId holds R.id.tvCountDown, and tvErrorHint, tvHint and verifyCodeView are never
        // looked up.
        int missingId = R.id.baseline;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.baseline);
        if (findChildViewById != null) {
            missingId = R.id.btResendCode;
            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.btResendCode);
            if (customStrokeTextView != null) {
                missingId = R.id.ivLoading;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLoading);
                if (imageView != null) {
                    missingId = R.id.ivLoadingCode;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLoadingCode);
                    if (imageView2 != null) {
                        missingId = R.id.llContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llContainer);
                        if (linearLayout != null) {
                            missingId = R.id.topView;
                            CustomActionBar customActionBar = (CustomActionBar) ViewBindings.findChildViewById(view, R.id.topView);
                            if (customActionBar != null) {
                                missingId = R.id.tvCountDown;
                                CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.tvCountDown);
                                if (customStrokeTextView2 != null) {
                                    missingId = R.id.tvErrorHint;
                                    CustomStrokeTextView customStrokeTextView3 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.tvErrorHint);
                                    if (customStrokeTextView3 != null) {
                                        missingId = R.id.tvHint;
                                        CustomStrokeTextView customStrokeTextView4 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.tvHint);
                                        if (customStrokeTextView4 != null) {
                                            missingId = R.id.verifyCodeView;
                                            VerifyCodeView verifyCodeView = (VerifyCodeView) ViewBindings.findChildViewById(view, R.id.verifyCodeView);
                                            if (verifyCodeView != null) {
                                                // The root is cast only here, after all ten children
                                                // are found. A missing child is therefore reported
                                                // before a root of the wrong type would raise
                                                // ClassCastException.
                                                return new VerifyCodeActivityBinding((ConstraintLayout) view, findChildViewById, customStrokeTextView, imageView, imageView2, linearLayout, customActionBar, customStrokeTextView2, customStrokeTextView3, customStrokeTextView4, verifyCodeView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package, type and name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
