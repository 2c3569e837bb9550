/*
 * Binds the verify_dialog layout, rooted at a RelativeLayout, to typed fields. inflate creates the
 * view and calls bind. bind finds the content text, button text, spacer, title text and top icon
 * by id, then builds the binding. The root is exposed both through getRoot and as the public
 * verifyDialog field. The first child not found stops binding with a NullPointerException naming
 * its id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class VerifyDialogBinding implements ViewBinding {

    @NonNull
    public final CustomStrokeTextView content;

    @NonNull
    public final CustomStrokeTextView goBtn;

    @NonNull
    public final Space spMargin;

    @NonNull
    public final CustomStrokeTextView title;

    @NonNull
    public final ImageView topIcon;

    /**
     * The same instance as rootView, since bind passes the root for both parameters; it is the
     * dialog root, not a child.
     */
    @NonNull
    public final RelativeLayout verifyDialog;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root comes first and again as the last argument. The three CustomStrokeTextView
     * parameters are content, goBtn and title in that order, and swapping same-typed ones would
     * compile but bind the wrong views.
     */
    private VerifyDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomStrokeTextView customStrokeTextView2, @NonNull Space space, @NonNull CustomStrokeTextView customStrokeTextView3, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.content = customStrokeTextView;
        this.goBtn = customStrokeTextView2;
        this.spMargin = space;
        this.title = customStrokeTextView3;
        this.topIcon = imageView;
        this.verifyDialog = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerifyDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VerifyDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView below when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.verify_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VerifyDialogBinding bind(@NonNull View view) {
        // Five lookups run in order with missingId set just before each. If content, goBtn and
        // spMargin are found but title is not, missingId is R.id.title, topIcon is never searched,
        // and the message names title.
        int missingId = R.id.content;
        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.content);
        if (customStrokeTextView != null) {
            missingId = R.id.goBtn;
            CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.goBtn);
            if (customStrokeTextView2 != null) {
                missingId = R.id.spMargin;
                Space space = (Space) ViewBindings.findChildViewById(view, R.id.spMargin);
                if (space != null) {
                    missingId = R.id.title;
                    CustomStrokeTextView customStrokeTextView3 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (customStrokeTextView3 != null) {
                        missingId = R.id.topIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.topIcon);
                        if (imageView != null) {
                            // The cast happens only after every child is found, so a missing id is
                            // reported ahead of any ClassCastException from the root type.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            return new VerifyDialogBinding(relativeLayout, customStrokeTextView, customStrokeTextView2, space, customStrokeTextView3, imageView, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
