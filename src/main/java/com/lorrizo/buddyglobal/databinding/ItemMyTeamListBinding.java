/*
 * Binds the item_my_team_list layout to final fields: a ConstraintLayout root with a
 * RoundedImageView and five CustomStrokeTextViews beneath it. inflate creates the tree, optionally
 * attaches it, and passes the root to bind. bind casts the root and looks up the six children in
 * order. It either returns the binding or throws a NullPointerException naming the first missing
 * id. The instance holds no other state.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemMyTeamListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView. bind assigns the root here instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final RoundedImageView ivTeamPhoto;

    @NonNull
    public final CustomStrokeTextView tvMemberNum;

    @NonNull
    public final CustomStrokeTextView tvOldGroup;

    @NonNull
    public final CustomStrokeTextView tvRole;

    @NonNull
    public final CustomStrokeTextView tvTeamDec;

    @NonNull
    public final CustomStrokeTextView tvTeamName;

    /**
     * Only bind calls this, with every argument already checked for null.
     */
    private ItemMyTeamListBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout cslRoot,
                                  @NonNull RoundedImageView ivTeamPhoto,
                                  @NonNull CustomStrokeTextView tvMemberNum,
                                  @NonNull CustomStrokeTextView tvOldGroup,
                                  @NonNull CustomStrokeTextView tvRole,
                                  @NonNull CustomStrokeTextView tvTeamDec,
                                  @NonNull CustomStrokeTextView tvTeamName) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.ivTeamPhoto = ivTeamPhoto;
        this.tvMemberNum = tvMemberNum;
        this.tvOldGroup = tvOldGroup;
        this.tvRole = tvRole;
        this.tvTeamDec = tvTeamDec;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's top view for bind. When attachToParent is
        // true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_my_team_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTeamListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path knows which id failed.
        int id;
        missingId: {
            // CHECKSTYLE:OFF
            ConstraintLayout cslRoot = (ConstraintLayout) rootView;

            // The root cast above throws ClassCastException first if the root is not a
            // ConstraintLayout. This lookup and the later ones search only the root's descendants.
            id = R.id.ivTeamPhoto;
            RoundedImageView ivTeamPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamPhoto == null) {
                break missingId;
            }

            id = R.id.tvMemberNum;
            CustomStrokeTextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberNum == null) {
                break missingId;
            }

            id = R.id.tvOldGroup;
            CustomStrokeTextView tvOldGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvOldGroup == null) {
                break missingId;
            }

            id = R.id.tvRole;
            CustomStrokeTextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tvTeamDec;
            CustomStrokeTextView tvTeamDec = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamDec == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            CustomStrokeTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // Reached only if all six lookups returned a view.
            return new ItemMyTeamListBinding((ConstraintLayout) rootView, cslRoot, ivTeamPhoto,
                    tvMemberNum, tvOldGroup, tvRole, tvTeamDec, tvTeamName);
        }
        // CHECKSTYLE:ON
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tvRole and tvTeamName are both absent, the block exits at tvRole because it
        // is checked first. Only that name appears in the message, and tvTeamDec and tvTeamName
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
