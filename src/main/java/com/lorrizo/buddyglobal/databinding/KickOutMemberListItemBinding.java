/*
 * Wraps the kick_out_member_list_item layout, exposing a loading button, a circular head image,
 * two stroke text views, an image view, and the root again as kickOutAddMemberListRoot. inflate
 * builds the tree with attachToRoot false and passes it to bind. bind mixes id lookups with a cast
 * of the root in a fixed order, so which error appears depends on where the failure comes. Any
 * missing child throws NullPointerException naming its id, and a root that is not a
 * ConstraintLayout throws ClassCastException.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class KickOutMemberListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomBtnWithLoading btnAdd;

    @NonNull
    public final CircleImageView headImage;

    /**
     * Holds the same object as rootView, because bind takes it from the root cast rather than from
     * an id lookup.
     */
    @NonNull
    public final ConstraintLayout kickOutAddMemberListRoot;

    @NonNull
    public final CustomStrokeTextView nickName;

    @NonNull
    public final ImageView officalIcon;

    @NonNull
    public final CustomStrokeTextView userName;

    private KickOutMemberListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomBtnWithLoading btnAdd, @NonNull CircleImageView headImage,
            @NonNull ConstraintLayout kickOutAddMemberListRoot,
            @NonNull CustomStrokeTextView nickName, @NonNull ImageView officalIcon,
            @NonNull CustomStrokeTextView userName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.headImage = headImage;
        this.kickOutAddMemberListRoot = kickOutAddMemberListRoot;
        this.nickName = nickName;
        this.officalIcon = officalIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KickOutMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static KickOutMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kick_out_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KickOutMemberListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it on the view that failed. For
            // example, if btnAdd is found but headImage is not, the message names headImage.
            id = R.id.btnAdd;
            CustomBtnWithLoading btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.headImage;
            CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            // This cast sits between lookups. With a non-ConstraintLayout root, a missing btnAdd
            // or headImage is still reported first, while the later views are never checked before
            // the ClassCastException.
            ConstraintLayout kickOutAddMemberListRoot = (ConstraintLayout) rootView;

            id = R.id.nickName;
            CustomStrokeTextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.officalIcon;
            ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
            if (officalIcon == null) {
                break missingId;
            }

            id = R.id.userName;
            CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // rootView is cast again here, so the root and kickOutAddMemberListRoot fields refer
            // to one object.
            return new KickOutMemberListItemBinding((ConstraintLayout) rootView, btnAdd, headImage,
                    kickOutAddMemberListRoot, nickName, officalIcon, userName);
        }
        // Reached only by a break, so id holds the id of the first view in lookup order that came
        // back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
