/*
 * Holds direct references to the views of the item_team_member layout: an avatar, a right-side
 * icon, a role-label list and two stroke text views. inflate builds the view tree and passes it to
 * bind; bind can also wrap a tree inflated elsewhere. bind is the only caller of the private
 * constructor. It checks that the root is a ConstraintLayout and that every required child id
 * exists, and throws before any binding is created if one is missing.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamMemberBinding implements ViewBinding {
    /**
     * getRoot returns this same object every time, and cslRoot points to it as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind never looks this up by id; it is the root view cast to ConstraintLayout, so it is
     * identical to rootView.
     */
    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final RecyclerView rvRoleLabels;

    @NonNull
    public final CustomStrokeTextView tvNickName;

    @NonNull
    public final CustomStrokeTextView tvUserName;

    /**
     * Only bind reaches this, and only after every lookup has succeeded, so every field is
     * non-null.
     */
    private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslRoot,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRightIcon,
            @NonNull RecyclerView rvRoleLabels, @NonNull CustomStrokeTextView tvNickName,
            @NonNull CustomStrokeTextView tvUserName) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.ivAvatar = ivAvatar;
        this.ivRightIcon = ivRightIcon;
        this.rvRoleLabels = rvRoleLabels;
        this.tvNickName = tvNickName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so the root receives layout params for parent
     * without being added to it. attachToParent true requires a non-null parent, because addView
     * is called on it directly.
     */
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_team_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamMemberBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout cslRoot = (ConstraintLayout) rootView;

            // id is stored before each lookup, so a break leaves it naming the view that failed.
            // For example, if ivAvatar is found but ivRightIcon is not, the message names
            // ivRightIcon. Only the first missing view in this order is reported.
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivRightIcon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.rvRoleLabels;
            RecyclerView rvRoleLabels = ViewBindings.findChildViewById(rootView, id);
            if (rvRoleLabels == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            CustomStrokeTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemTeamMemberBinding((ConstraintLayout) rootView, cslRoot, ivAvatar, ivRightIcon,
                    rvRoleLabels, tvNickName, tvUserName);
        }
        // getResourceName turns the id kept from the failed step into its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
