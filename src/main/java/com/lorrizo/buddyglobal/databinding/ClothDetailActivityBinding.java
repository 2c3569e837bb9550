package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

// View binding class for the cloth detail activity layout
public final class ClothDetailActivityBinding implements ViewBinding {

    // Root view of the layout
    @NonNull
    private final ConstraintLayout rootView;

    // Container view for the cloth detail activity
    @NonNull
    public final FrameLayout container;

    // Private constructor for the binding class
    private ClothDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    // Getter for the root view of the layout
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate the layout and return the binding instance
    @NonNull
    public static ClothDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout with a parent view and attach it to the parent if required
    @NonNull
    public static ClothDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflate the layout
        View root = inflater.inflate(R.layout.cloth_detail_activity, parent, false);
        // Attaching here rather than in inflate avoids adding the root twice; parent must then be
        // non-null.
        if (attachToParent) {
            // Attach the layout to the parent if required
            parent.addView(root);
        }
        // Bind the views in the layout
        return bind(root);
    }

    // Bind the views in the layout and return the binding instance
    @NonNull
    public static ClothDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Find the container view
            id = R.id.container;
            // The only required child; if absent the binding is never built.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Return the binding instance
            return new ClothDetailActivityBinding((ConstraintLayout) rootView, container);
        }
        // Throw an exception if a required view is missing
        String missingId1 = rootView.getResources().getResourceName(id);
        // Only reached when the container is missing, so the message always names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
