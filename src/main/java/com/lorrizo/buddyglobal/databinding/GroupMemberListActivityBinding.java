/*
 * Binds the group_member_list_activity resource: inflate creates a LinearLayout-rooted tree, and
 * bind finds its memberListRv and toolBar children by id and returns a binding that keeps both
 * with the root.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

public final class GroupMemberListActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView memberListRv;

    @NonNull
    public final CustomActionBar toolBar;

    private GroupMemberListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView memberListRv, @NonNull CustomActionBar toolBar) {
        this.rootView = rootView;
        this.memberListRv = memberListRv;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMemberListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-built layout params,
        // ready to be handed to whatever container the caller chooses.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_member_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberListActivityBinding bind(@NonNull View rootView) {
        int id;
        // memberListRv is checked before toolBar, and id is set before each lookup, so when both
        // are absent the exception names memberListRv.
        missingId: {
            id = R.id.memberListRv;
            RecyclerView memberListRv = ViewBindings.findChildViewById(rootView, id);
            if (memberListRv == null) {
                break missingId;
            }

            id = R.id.toolBar;
            CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; a different root class
            // throws ClassCastException.
            return new GroupMemberListActivityBinding((LinearLayout) rootView, memberListRv,
                    toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException carrying the resource name rather than the
        // raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
