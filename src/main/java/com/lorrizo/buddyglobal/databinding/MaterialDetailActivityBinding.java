/*
 * Binds material_detail_activity, whose ConstraintLayout root holds a single FrameLayout named
 * container. inflate builds the tree without attaching it, optionally adds it to the parent, and
 * passes the root to bind. bind either returns the binding or throws a NullPointerException
 * carrying the resource name of the missing id.
 */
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

/**
 *   物料详情
 */
public final class MaterialDetailActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Exposed so callers can place content inside the frame; bind fails if the layout has no view
     * with this id.
     */
    @NonNull
    public final FrameLayout container;

    private MaterialDetailActivityBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; attaching is left
        // to the next step.
        View root = inflater.inflate(R.layout.material_detail_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialDetailActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of any other type throws
            // ClassCastException after container is found.
            return new MaterialDetailActivityBinding((ConstraintLayout) rootView, container);
        }
        // The only id that can reach this point is container's, reported by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
