/*
 * Binds media_select_activity: a back ImageView, a confirm CustomBtnWithLoading, an AutoTabLayout
 * and a ViewPager under a ConstraintLayout root. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind resolves the four children
 * in order and returns the binding, or throws a NullPointerException naming the first id it cannot
 * find. Nothing in this binding connects the tab layout to the pager; callers do that.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.buddyglobal.R;

public final class MediaSelectActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CustomBtnWithLoading confirm;

    @NonNull
    public final AutoTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private MediaSelectActivityBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView back,
                                     @NonNull CustomBtnWithLoading confirm,
                                     @NonNull AutoTabLayout tabLayout,
                                     @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.confirm = confirm;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, when given, only supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.media_select_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaSelectActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is stored before each lookup, so the break below keeps the failing id; lookups
            // run back, confirm, tabLayout, viewPager, and only the first missing one is reported.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.confirm;
            CustomBtnWithLoading confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException after
            // all four lookups succeed.
            return new MediaSelectActivityBinding((ConstraintLayout) rootView, back, confirm,
                    tabLayout, viewPager);
        }
        // getResourceName gives the full name of the missing id, such as package:id/viewPager, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
