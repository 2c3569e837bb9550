/*
 * Binds the game_center_page_step3_activity layout: a ConstraintLayout root and five required
 * child views, with the same fields as the step-one binding except selectIcon. inflate expands the
 * resource and calls bind, which checks each id in a fixed order and either constructs the
 * instance or throws, naming the first id not found.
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

public final class GameCenterPageStep3ActivityBinding implements ViewBinding {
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

    /**
     * Instances are built only by bind once every view is known to exist. dec and letStartTxt
     * share a type, so their order in the call below must match this parameter list.
     */
    private GameCenterPageStep3ActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView centerIcon, @NonNull CustomActionBar customActionBar,
            @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView letStartTxt,
            @NonNull CustomBtnWithLoading nextBtn) {
        this.rootView = rootView;
        this.centerIcon = centerIcon;
        this.customActionBar = customActionBar;
        this.dec = dec;
        this.letStartTxt = letStartTxt;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCenterPageStep3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCenterPageStep3ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; when attachToParent is true, the next line
        // adds the root to parent, which therefore must not be null.
        View root = inflater.inflate(R.layout.game_center_page_step3_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCenterPageStep3ActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run from centerIcon to nextBtn, and the first null breaks out. For example, if
        // customActionBar and nextBtn are both missing, the exception names customActionBar.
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

            // nextBtn is the last lookup, so its absence is reported only when the four views
            // before it were all found.
            id = R.id.nextBtn;
            CustomBtnWithLoading nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // Runs only with all five views found. The root is cast to ConstraintLayout here,
            // after the lookups.
            return new GameCenterPageStep3ActivityBinding((ConstraintLayout) rootView, centerIcon,
                    customActionBar, dec, letStartTxt, nextBtn);
        }
        // Converts the id held at the break into its resource name for the exception, so no partly
        // bound instance escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
