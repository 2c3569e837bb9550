/*
 * Binds the item_notification_tab layout, whose root is a single CustomStrokeTextView with no
 * children to look up. inflate creates the view, optionally attaches it, and passes it to bind,
 * which wraps that one view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemNotificationTabBinding implements ViewBinding {
    @NonNull
    private final CustomStrokeTextView rootView;

    /**
     * Same object as rootView, since the layout's root is this text view.
     */
    @NonNull
    public final CustomStrokeTextView text1;

    private ItemNotificationTabBinding(@NonNull CustomStrokeTextView rootView,
                                       @NonNull CustomStrokeTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CustomStrokeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_notification_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationTabBinding bind(@NonNull View rootView) {
        // There is no child id to report here, so a null view fails with the fixed message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) rootView;

        return new ItemNotificationTabBinding(customStrokeTextView, customStrokeTextView);
    }
}
