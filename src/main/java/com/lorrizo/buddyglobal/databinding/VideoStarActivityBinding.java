/*
 * Binds the video_star_activity layout to typed fields: an action bar, three stroke text views, a
 * button with loading, and two CustomFontEditText inputs. inflate builds the tree and hands the
 * root to bind. bind finds each child by id in a fixed order and passes them with the root, cast
 * to ConstraintLayout, to the private constructor. The root stays private and is reached through
 * getRoot. The first child not found stops binding with a NullPointerException that carries its
 * id's resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class VideoStarActivityBinding implements ViewBinding {

    @NonNull
    public final CustomActionBar customActionBar;

    @NonNull
    public final CustomStrokeTextView desc;

    @NonNull
    public final CustomStrokeTextView orText;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomBtnWithLoading submitBtn;

    /**
     * Same type as youtubeProfile; only the argument order in bind and the constructor keeps the
     * two inputs apart.
     */
    @NonNull
    public final CustomFontEditText tiktokProfile;

    @NonNull
    public final CustomStrokeTextView tipsText;

    @NonNull
    public final CustomFontEditText youtubeProfile;

    /**
     * The root comes first, then the children in bind's lookup order. The three
     * CustomStrokeTextView parameters are desc, orText and tipsText, and the two edit texts are
     * tiktokProfile and then youtubeProfile. Swapping same-typed arguments would compile but cross
     * the fields.
     */
    private VideoStarActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomActionBar customActionBar, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomStrokeTextView customStrokeTextView2, @NonNull CustomBtnWithLoading customBtnWithLoading, @NonNull CustomFontEditText customFontEditText, @NonNull CustomStrokeTextView customStrokeTextView3, @NonNull CustomFontEditText customFontEditText2) {
        this.rootView = constraintLayout;
        this.customActionBar = customActionBar;
        this.desc = customStrokeTextView;
        this.orText = customStrokeTextView2;
        this.submitBtn = customBtnWithLoading;
        this.tiktokProfile = customFontEditText;
        this.tipsText = customStrokeTextView3;
        this.youtubeProfile = customFontEditText2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoStarActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoStarActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent lends its layout params during inflation; attachment is left to the addView
        // below, done only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.video_star_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VideoStarActivityBinding bind(@NonNull View view) {
        // missingId is set just before each of the seven lookups, and the first null leaves the
        // nested chain. If customActionBar, desc and orText are found but submitBtn is not,
        // missingId holds R.id.submitBtn and the three remaining ids are never looked up.
        int missingId = R.id.customActionBar;
        CustomActionBar customActionBar = (CustomActionBar) ViewBindings.findChildViewById(view, R.id.customActionBar);
        if (customActionBar != null) {
            missingId = R.id.desc;
            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.desc);
            if (customStrokeTextView != null) {
                missingId = R.id.orText;
                CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.orText);
                if (customStrokeTextView2 != null) {
                    missingId = R.id.submitBtn;
                    CustomBtnWithLoading customBtnWithLoading = (CustomBtnWithLoading) ViewBindings.findChildViewById(view, R.id.submitBtn);
                    if (customBtnWithLoading != null) {
                        missingId = R.id.tiktokProfile;
                        CustomFontEditText customFontEditText = (CustomFontEditText) ViewBindings.findChildViewById(view, R.id.tiktokProfile);
                        if (customFontEditText != null) {
                            missingId = R.id.tipsText;
                            CustomStrokeTextView customStrokeTextView3 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.tipsText);
                            if (customStrokeTextView3 != null) {
                                missingId = R.id.youtubeProfile;
                                CustomFontEditText customFontEditText2 = (CustomFontEditText) ViewBindings.findChildViewById(view, R.id.youtubeProfile);
                                if (customFontEditText2 != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a missing child is reported before a wrong root type would
                                    // raise ClassCastException.
                                    return new VideoStarActivityBinding((ConstraintLayout) view, customActionBar, customStrokeTextView, customStrokeTextView2, customBtnWithLoading, customFontEditText, customStrokeTextView3, customFontEditText2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the int id to its
        // full resource name for the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
