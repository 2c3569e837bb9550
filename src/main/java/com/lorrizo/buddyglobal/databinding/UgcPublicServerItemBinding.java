/*
 * Wraps the ugc_public_server_item layout in a holder of typed references: a join button, a
 * divider, a friends list with its group and title, two icons, and two stroke text views. The
 * inflate overloads create the view tree and pass its root to bind, which checks nine child IDs in
 * a fixed order and builds the holder only when all are present. The root ConstraintLayout is held
 * twice: in the private rootLayout returned by getRoot(), and in the public field named rootView.
 * The first missing ID is turned into a NullPointerException that carries its resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcPublicServerItemBinding implements ViewBinding {
    @NonNull
    public final CustomBtnWithLoading btJoin;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView friendsInfo;
    @NonNull
    public final Group friendsInfoGroup;
    @NonNull
    public final CustomStrokeTextView friendsInfoTitle;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivMember;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This public field holds the same object as rootLayout, because bind passes the cast root for
     * both.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView tvMember;
    @NonNull
    public final CustomStrokeTextView tvServerName;

    /**
     * rootLayout comes first and rootView ninth. bind fills both with one object, so swapping the
     * arguments would change nothing visible.
     */
    private UgcPublicServerItemBinding(ConstraintLayout rootLayout, CustomBtnWithLoading btJoin, View divider, RecyclerView friendsInfo, Group friendsInfoGroup, CustomStrokeTextView friendsInfoTitle, ImageView ivCopy, ImageView ivMember, ConstraintLayout rootView, CustomStrokeTextView tvMember, CustomStrokeTextView tvServerName) {
        this.rootLayout = rootLayout;
        this.btJoin = btJoin;
        this.divider = divider;
        this.friendsInfo = friendsInfo;
        this.friendsInfoGroup = friendsInfoGroup;
        this.friendsInfoTitle = friendsInfoTitle;
        this.ivCopy = ivCopy;
        this.ivMember = ivMember;
        this.rootView = rootView;
        this.tvMember = tvMember;
        this.tvServerName = tvServerName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the private rootLayout, which is the same view callers can reach through the
        // public rootView field.
        return this.rootLayout;
    }

    @NonNull
    public static UgcPublicServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcPublicServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is told not to attach, so it returns the item's own root; root, when given,
        // only supplies layout params. A true attachToRoot with a null root fails on the addView
        // call that follows.
        View view = inflater.inflate(R.layout.ugc_public_server_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcPublicServerItemBinding bind(@NonNull View rootView) {
        int i;
        // Only descendants of rootView are searched. If the root is not a ViewGroup, this first
        // lookup is null and btJoin is the ID reported.
        CustomBtnWithLoading btJoin = (CustomBtnWithLoading) ViewBindings.findChildViewById(rootView, R.id.btJoin);
        if (btJoin == null) {
            i = R.id.btJoin;
        } else {
            // The divider is kept as a plain View with no cast, so any view type with this ID is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                i = R.id.divider;
            } else {
                RecyclerView friendsInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.friendsInfo);
                if (friendsInfo == null) {
                    i = R.id.friendsInfo;
                } else {
                    // A ConstraintLayout Group is found like any other child. This holds only the
                    // Group object, not the views it references.
                    Group friendsInfoGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.friendsInfoGroup);
                    if (friendsInfoGroup == null) {
                        i = R.id.friendsInfoGroup;
                    } else {
                        CustomStrokeTextView friendsInfoTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.friendsInfoTitle);
                        if (friendsInfoTitle == null) {
                            i = R.id.friendsInfoTitle;
                        } else {
                            ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCopy);
                            if (ivCopy == null) {
                                i = R.id.ivCopy;
                            } else {
                                ImageView ivMember = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMember);
                                if (ivMember == null) {
                                    i = R.id.ivMember;
                                } else {
                                    // The root cast is placed after seven lookups have succeeded.
                                    // A root that is not a ConstraintLayout therefore throws
                                    // ClassCastException only when btJoin through ivMember all
                                    // exist.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    CustomStrokeTextView tvMember = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvMember);
                                    if (tvMember == null) {
                                        i = R.id.tvMember;
                                    } else {
                                        CustomStrokeTextView tvServerName = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvServerName);
                                        if (tvServerName == null) {
                                            i = R.id.tvServerName;
                                        } else {
                                            // rootLayout is passed twice, first as the value
                                            // returned by getRoot() and ninth as the public
                                            // rootView field.
                                            return new UgcPublicServerItemBinding(rootLayout, btJoin, divider, friendsInfo, friendsInfoGroup, friendsInfoTitle, ivCopy, ivMember, rootLayout, tvMember, tvServerName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is the ID of the first missing view in lookup order. For example, if both tvMember and
        // tvServerName are absent, only tvMember is named, because the search stops there.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
