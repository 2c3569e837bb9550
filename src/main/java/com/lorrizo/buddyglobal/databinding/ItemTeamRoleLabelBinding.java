/*
 * Wraps the item_team_role_label layout, whose only exposed child is tvRole. inflate always gives
 * the inflater attachToRoot false and adds the view to parent itself only when asked. bind
 * requires tvRole to exist under the root and the root to be a ConstraintLayout, and throws
 * otherwise.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemTeamRoleLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView tvRole;

    private ItemTeamRoleLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomStrokeTextView tvRole) {
        this.rootView = rootView;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamRoleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly. With false, parent is used only to build the root's layout params.
     */
    @NonNull
    public static ItemTeamRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_team_role_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamRoleLabelBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // Only one view is looked up here, so any missing-view error from this method names
            // tvRole.
            id = R.id.tvRole;
            CustomStrokeTextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // The root is cast only after tvRole is found. A root that is not a ConstraintLayout
            // therefore fails here with ClassCastException, not with the missing-view message.
            return new ItemTeamRoleLabelBinding((ConstraintLayout) rootView, tvRole);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
