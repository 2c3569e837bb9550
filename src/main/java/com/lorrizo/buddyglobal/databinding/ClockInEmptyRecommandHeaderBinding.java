package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

// ClockInEmptyRecommandHeaderBinding class
// A view binding class for the clock_in_empty_recommand_header.xml layout file
public final class ClockInEmptyRecommandHeaderBinding implements ViewBinding {

    // Root view of the layout
    @NonNull
    private final ConstraintLayout rootView;

    // TextView for empty recommand text
    @NonNull
    public final CustomStrokeTextView tvEmptyRecommandText;

    // TextView for empty recommand title
    @NonNull
    public final CustomStrokeTextView tvEmptyRecommandTitle;

    // Private constructor
    private ClockInEmptyRecommandHeaderBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull CustomStrokeTextView tvEmptyRecommandText,
                                               @NonNull CustomStrokeTextView tvEmptyRecommandTitle) {
        this.rootView = rootView;
        this.tvEmptyRecommandText = tvEmptyRecommandText;
        this.tvEmptyRecommandTitle = tvEmptyRecommandTitle;
    }

    // Getter method for root view
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Static method to inflate the layout
    @NonNull
    public static ClockInEmptyRecommandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Static method to inflate the layout with a parent view
    @NonNull
    public static ClockInEmptyRecommandHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so layout params come from parent without adding it
        // twice.
        View root = inflater.inflate(R.layout.clock_in_empty_recommand_header, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    // Static method to bind the layout to a view
    @NonNull
    public static ClockInEmptyRecommandHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path instead of
        // repeating the throw.
        missingId: {
            id = R.id.tvEmptyRecommandText;
            CustomStrokeTextView tvEmptyRecommandText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRecommandText == null) {
                // Throw exception if missing required view
                break missingId;
            }

            id = R.id.tvEmptyRecommandTitle;
            CustomStrokeTextView tvEmptyRecommandTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRecommandTitle == null) {
                // Throw exception if missing required view
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new ClockInEmptyRecommandHeaderBinding((ConstraintLayout) rootView,
                    tvEmptyRecommandText, tvEmptyRecommandTitle);
        }
        // Only reached when one of the two text views is missing; id names that view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
