/*
 * Binds the group_member_item_layout resource, a ConstraintLayout root with five looked-up
 * children plus itemWrapper. inflate builds the tree and calls bind, which checks each child by id
 * and builds the binding only when all are present; itemWrapper is the root itself rather than a
 * looked-up child.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupMemberItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView botLabel;

    @NonNull
    public final CircleImageView head;

    /**
     * Same object as rootView: bind assigns it from the root cast, not from a lookup, so setting
     * properties on either one changes the same view.
     */
    @NonNull
    public final ConstraintLayout itemWrapper;

    /**
     * Typed as a plain View, so any view class carrying this id is accepted and no cast can fail
     * for it.
     */
    @NonNull
    public final View onlineStamp;

    @NonNull
    public final CustomStrokeTextView ownerTv;

    @NonNull
    public final CustomStrokeTextView userName;

    private GroupMemberItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomStrokeTextView botLabel, @NonNull CircleImageView head,
            @NonNull ConstraintLayout itemWrapper, @NonNull View onlineStamp,
            @NonNull CustomStrokeTextView ownerTv, @NonNull CustomStrokeTextView userName) {
        this.rootView = rootView;
        this.botLabel = botLabel;
        this.head = head;
        this.itemWrapper = itemWrapper;
        this.onlineStamp = onlineStamp;
        this.ownerTv = ownerTv;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but never lets the inflater attach;
        // addView attaches only when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.group_member_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break it names the first missing child.
        int id;
        missingId: {
            id = R.id.botLabel;
            CustomStrokeTextView botLabel = ViewBindings.findChildViewById(rootView, id);
            if (botLabel == null) {
                break missingId;
            }

            id = R.id.head;
            CircleImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            // No null check here because the root is the wrapper; this cast throws
            // ClassCastException if the root is not a ConstraintLayout, before onlineStamp is
            // looked up.
            ConstraintLayout itemWrapper = (ConstraintLayout) rootView;

            id = R.id.onlineStamp;
            View onlineStamp = ViewBindings.findChildViewById(rootView, id);
            if (onlineStamp == null) {
                break missingId;
            }

            id = R.id.ownerTv;
            CustomStrokeTextView ownerTv = ViewBindings.findChildViewById(rootView, id);
            if (ownerTv == null) {
                break missingId;
            }

            id = R.id.userName;
            CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new GroupMemberItemLayoutBinding((ConstraintLayout) rootView, botLabel, head,
                    itemWrapper, onlineStamp, ownerTv, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
