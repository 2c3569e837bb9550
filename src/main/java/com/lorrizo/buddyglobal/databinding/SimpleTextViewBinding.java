/*
 * Binds a layout that is a single CustomStrokeTextView. There are no child views, so the holder
 * exposes only the root through getRoot.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import java.util.Objects;

public final class SimpleTextViewBinding implements ViewBinding {
    private final CustomStrokeTextView rootView;

    private SimpleTextViewBinding(CustomStrokeTextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final CustomStrokeTextView getRoot() {
        return rootView;
    }

    public static SimpleTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the text view itself. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.simple_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleTextViewBinding bind(View rootView) {
        // A null root fails here with the message rootView. A root that is not a
        // CustomStrokeTextView fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new SimpleTextViewBinding((CustomStrokeTextView) rootView);
    }
}
