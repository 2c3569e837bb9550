package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

/**
 * A view binding class for the layout file R.layout.post_topic_loading.
 * This class provides access to UI elements in the associated layout.
 */
public final class PostTopicLoadingBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout defines no child views with IDs, so the root is the only reference kept.
     */
    private PostTopicLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Get the root view of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the PostTopicLoadingBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     */
    @NonNull
    public static PostTopicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate the PostTopicLoadingBinding from a LayoutInflater and a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup to which the layout will be attached.
     * @param attachToParent Whether the layout should be attached to the parent ViewGroup.
     */
    @NonNull
    public static PostTopicLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so that root is the layout itself and not the parent;
        // attaching is then done separately.
        View root = inflater.inflate(R.layout.post_topic_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the PostTopicLoadingBinding to an existing root view.
     *
     * @param rootView The root view to which the binding will be attached.
     */
    @NonNull
    public static PostTopicLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check made on the argument; an explicit null is
        // reported as rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the layout root is not a LinearLayout.
        return new PostTopicLoadingBinding((LinearLayout) rootView);
    }
}
