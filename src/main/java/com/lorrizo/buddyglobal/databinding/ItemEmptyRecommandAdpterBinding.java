/*
 * Holds typed references to the views of the item_empty_recommand_adpter layout, so callers do not
 * have to look up ids again. Both inflate overloads end in bind. bind checks the required ids in a
 * fixed order, casts the root to ConstraintLayout, and builds the object only if every child is
 * found. The object holds nothing beyond these final references, which the private constructor
 * sets once. A missing child stops bind with a NullPointerException naming the first id that was
 * not found.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemEmptyRecommandAdpterBinding implements ViewBinding {
    /**
     * Kept private so getRoot is the only accessor. It is the same object as cslRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslMapCover;

    /**
     * Not found by id: bind stores the root view itself here, so cslRoot and getRoot() return the
     * same instance.
     */
    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final RoundedImageView ivMapCover;

    @NonNull
    public final ImageView ivPlayNum;

    @NonNull
    public final LinearLayoutCompat llPlayNum;

    @NonNull
    public final CustomStrokeTextView tvMapName;

    @NonNull
    public final CustomStrokeTextView tvPlayNum;

    @NonNull
    public final CustomStrokeTextView tvUserName;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ItemEmptyRecommandAdpterBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout cslMapCover, @NonNull ConstraintLayout cslRoot,
                                            @NonNull RoundedImageView ivMapCover, @NonNull ImageView ivPlayNum,
                                            @NonNull LinearLayoutCompat llPlayNum, @NonNull CustomStrokeTextView tvMapName,
                                            @NonNull CustomStrokeTextView tvPlayNum,
                                            @NonNull CustomStrokeTextView tvUserName) {
        this.rootView = rootView;
        this.cslMapCover = cslMapCover;
        this.cslRoot = cslRoot;
        this.ivMapCover = ivMapCover;
        this.ivPlayNum = ivPlayNum;
        this.llPlayNum = llPlayNum;
        this.tvMapName = tvMapName;
        this.tvPlayNum = tvPlayNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyRecommandAdpterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent. With
        // attachToParent false, nothing is added to any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyRecommandAdpterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attachToRoot stays
        // false so that root is the layout's own top view, which bind then casts. Attaching is
        // done by addView below. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_empty_recommand_adpter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyRecommandAdpterBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path. Reaching the
        // return means all seven children exist.
        missingId: {
            // CHECKSTYLE:OFF
            id = R.id.cslMapCover;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id.
            ConstraintLayout cslMapCover = ViewBindings.findChildViewById(rootView, id);
            if (cslMapCover == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. It runs only after
            // cslMapCover was found, so a layout missing that child reports the missing id
            // instead.
            ConstraintLayout cslRoot = (ConstraintLayout) rootView;

            id = R.id.ivMapCover;
            RoundedImageView ivMapCover = ViewBindings.findChildViewById(rootView, id);
            if (ivMapCover == null) {
                break missingId;
            }

            id = R.id.ivPlayNum;
            ImageView ivPlayNum = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayNum == null) {
                break missingId;
            }

            id = R.id.llPlayNum;
            LinearLayoutCompat llPlayNum = ViewBindings.findChildViewById(rootView, id);
            if (llPlayNum == null) {
                break missingId;
            }

            id = R.id.tvMapName;
            CustomStrokeTextView tvMapName = ViewBindings.findChildViewById(rootView, id);
            if (tvMapName == null) {
                break missingId;
            }

            id = R.id.tvPlayNum;
            CustomStrokeTextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayNum == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemEmptyRecommandAdpterBinding((ConstraintLayout) rootView, cslMapCover,
                    cslRoot, ivMapCover, ivPlayNum, llPlayNum, tvMapName, tvPlayNum, tvUserName);
        }
        // CHECKSTYLE:ON
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tvPlayNum is absent, id equals R.id.tvPlayNum at the break. getResourceName
        // turns it into a full resource name ending in id/tvPlayNum, and the message is that name
        // after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
