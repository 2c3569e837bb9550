/*
 * Binds the game_center_page_step1_activity layout: a ConstraintLayout root plus six required
 * child views, reached as final fields. inflate expands the resource and hands the tree to bind,
 * and bind checks each id in order, either building the instance or throwing with the name of the
 * first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GameCenterPageStep1ActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final CustomActionBar customActionBar;

    @NonNull
    public final CustomStrokeTextView dec;

    @NonNull
    public final CustomStrokeTextView letStartTxt;

    @NonNull
    public final CustomBtnWithLoading nextBtn;

    @NonNull
    public final ImageView selectIcon;

    /**
     * The constructor is private, so instances come only from bind, after all six views have been
     * checked. centerIcon and selectIcon are both ImageView, and dec and letStartTxt are both
     * CustomStrokeTextView, so swapping either pair in the call below would still compile.
     */
    private GameCenterPageStep1ActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView centerIcon, @NonNull CustomActionBar customActionBar,
            @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView letStartTxt,
            @NonNull CustomBtnWithLoading nextBtn, @NonNull ImageView selectIcon) {
        this.rootView = rootView;
        this.centerIcon = centerIcon;
        this.customActionBar = customActionBar;
        this.dec = dec;
        this.letStartTxt = letStartTxt;
        this.nextBtn = nextBtn;
        this.selectIcon = selectIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCenterPageStep1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCenterPageStep1ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; attachment happens on the next line, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.game_center_page_step1_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCenterPageStep1ActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The first failed lookup leaves the block with id holding that view's id. For example,
        // with dec and nextBtn both absent, the message names dec, because it is checked first.
        missingId: {
            id = R.id.centerIcon;
            ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
            if (centerIcon == null) {
                break missingId;
            }

            id = R.id.customActionBar;
            CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
            if (customActionBar == null) {
                break missingId;
            }

            id = R.id.dec;
            CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
            if (dec == null) {
                break missingId;
            }

            id = R.id.letStartTxt;
            CustomStrokeTextView letStartTxt = ViewBindings.findChildViewById(rootView, id);
            if (letStartTxt == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            CustomBtnWithLoading nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // selectIcon is checked last, so it is reported only when the five views before it
            // were all found.
            id = R.id.selectIcon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            // Reached only with all six views found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new GameCenterPageStep1ActivityBinding((ConstraintLayout) rootView, centerIcon,
                    customActionBar, dec, letStartTxt, nextBtn, selectIcon);
        }
        // The resource name, rather than the raw number, goes into the exception, so the failing
        // id can be read directly from the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
