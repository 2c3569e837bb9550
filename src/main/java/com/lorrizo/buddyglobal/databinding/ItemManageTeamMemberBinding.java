/*
 * Binds the item_manage_team_member layout, whose root is a SwipeLayout, to ten public view fields
 * plus the private root. The fields include three ConstraintLayout containers, a CircleImageView,
 * two ImageViews, a RecyclerView and two CustomStrokeTextViews. inflate creates the tree,
 * optionally attaches it, and passes the root to bind. bind looks up nine children in a fixed
 * order and casts the root partway through. It returns the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.daimajia.swipe.SwipeLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemManageTeamMemberBinding implements ViewBinding {
    /**
     * Typed as SwipeLayout rather than ConstraintLayout, so getRoot() returns a SwipeLayout that
     * callers can use without casting.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ConstraintLayout cslRemoveAdmin;

    @NonNull
    public final ConstraintLayout cslRemoveMember;

    @NonNull
    public final ConstraintLayout cslSetAdmin;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivRemoveAdmin;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final RecyclerView rvRoleLabels;

    /**
     * The root view itself, the same instance as rootView, not a child found by id.
     */
    @NonNull
    public final SwipeLayout swipeLayoutRoot;

    @NonNull
    public final CustomStrokeTextView tvNickName;

    @NonNull
    public final CustomStrokeTextView tvUserName;

    /**
     * Called only from bind, once all nine lookups have succeeded.
     */
    private ItemManageTeamMemberBinding(@NonNull SwipeLayout rootView,
                                        @NonNull ConstraintLayout cslRemoveAdmin,
                                        @NonNull ConstraintLayout cslRemoveMember,
                                        @NonNull ConstraintLayout cslSetAdmin,
                                        @NonNull CircleImageView ivAvatar,
                                        @NonNull ImageView ivRemoveAdmin, @NonNull ImageView ivRightIcon,
                                        @NonNull RecyclerView rvRoleLabels,
                                        @NonNull SwipeLayout swipeLayoutRoot,
                                        @NonNull CustomStrokeTextView tvNickName,
                                        @NonNull CustomStrokeTextView tvUserName) {
        this.rootView = rootView;
        this.cslRemoveAdmin = cslRemoveAdmin;
        this.cslRemoveMember = cslRemoveMember;
        this.cslSetAdmin = cslSetAdmin;
        this.ivAvatar = ivAvatar;
        this.ivRemoveAdmin = ivRemoveAdmin;
        this.ivRightIcon = ivRightIcon;
        this.rvRoleLabels = rvRoleLabels;
        this.swipeLayoutRoot = swipeLayoutRoot;
        this.tvNickName = tvNickName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_manage_team_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManageTeamMemberBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Nine child lookups run in this block, and each breaks out to the error path on null.
        missingId: {
            // CHECKSTYLE:OFF
            id = R.id.cslRemoveAdmin;
            // Searches the root's descendants by id and returns null if none matches.
            ConstraintLayout cslRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
            if (cslRemoveAdmin == null) {
                break missingId;
            }

            id = R.id.cslRemoveMember;
            ConstraintLayout cslRemoveMember = ViewBindings.findChildViewById(rootView, id);
            if (cslRemoveMember == null) {
                break missingId;
            }

            id = R.id.cslSetAdmin;
            ConstraintLayout cslSetAdmin = ViewBindings.findChildViewById(rootView, id);
            if (cslSetAdmin == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivRemoveAdmin;
            ImageView ivRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAdmin == null) {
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

            // The cast sits between lookups, so it runs only after the first seven children are
            // found. A root that is not a SwipeLayout then throws ClassCastException.
            SwipeLayout swipeLayoutRoot = (SwipeLayout) rootView;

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

            // Example: when all nine children exist, the binding is built with rootView and
            // swipeLayoutRoot as the same SwipeLayout.
            return new ItemManageTeamMemberBinding((SwipeLayout) rootView, cslRemoveAdmin,
                    cslRemoveMember, cslSetAdmin, ivAvatar, ivRemoveAdmin, ivRightIcon, rvRoleLabels,
                    swipeLayoutRoot, tvNickName, tvUserName);
        }
        // CHECKSTYLE:ON
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if cslSetAdmin is absent, the block exits with id equal to R.id.cslSetAdmin.
        // ivAvatar and the views after it are never looked up, and the message ends with
        // cslSetAdmin's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
