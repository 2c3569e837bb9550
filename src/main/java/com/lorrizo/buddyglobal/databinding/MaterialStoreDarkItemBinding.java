/*
 * Binds material_store_dark_item, an item whose ConstraintLayout root is exposed twice, as the
 * private rootView and the public cslRootUgcRecommand. The item also holds a buy row, a rounded
 * image, a like icon with its count, two name texts and two views named negative. inflate builds
 * the tree without attaching it, optionally adds it to the parent, and passes the root to bind.
 * bind searches the descendants for seven ids in field order and takes the root itself for
 * cslRootUgcRecommand. It throws a NullPointerException naming the first id it cannot find.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class MaterialStoreDarkItemBinding implements ViewBinding {
    /**
     * Private, so it is reachable only through getRoot, but the same object is also public as
     * cslRootUgcRecommand.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buyLayout;

    /**
     * Not found by an id search: bind assigns the root view itself, so this field and getRoot()
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout cslRootUgcRecommand;

    @NonNull
    public final ImageView ivNegative;

    @NonNull
    public final RoundedImageView ivUgcRecommandItemItem;

    @NonNull
    public final ImageView ivUgcRecommandItemLikeIcon;

    @NonNull
    public final CustomStrokeTextView tvUgcRecommandItemItemLikeNum;

    @NonNull
    public final CustomStrokeTextView tvUgcRecommandItemItemName;

    @NonNull
    public final CustomStrokeTextView tvUgcRecommandItemName;

    @NonNull
    public final View vNegative;

    private MaterialStoreDarkItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout buyLayout,
                                       @NonNull ConstraintLayout cslRootUgcRecommand,
                                       @NonNull ImageView ivNegative,
                                       @NonNull RoundedImageView ivUgcRecommandItemItem,
                                       @NonNull ImageView ivUgcRecommandItemLikeIcon,
                                       @NonNull CustomStrokeTextView tvUgcRecommandItemItemLikeNum,
                                       @NonNull CustomStrokeTextView tvUgcRecommandItemItemName,
                                       @NonNull CustomStrokeTextView tvUgcRecommandItemName,
                                       @NonNull View vNegative) {
        this.rootView = rootView;
        this.buyLayout = buyLayout;
        this.cslRootUgcRecommand = cslRootUgcRecommand;
        this.ivNegative = ivNegative;
        this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
        this.ivUgcRecommandItemLikeIcon = ivUgcRecommandItemLikeIcon;
        this.tvUgcRecommandItemItemLikeNum = tvUgcRecommandItemItemLikeNum;
        this.tvUgcRecommandItemItemName = tvUgcRecommandItemItemName;
        this.tvUgcRecommandItemName = tvUgcRecommandItemName;
        this.vNegative = vNegative;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialStoreDarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialStoreDarkItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only lends layout parameters; attaching is done
        // separately.
        View root = inflater.inflate(R.layout.material_store_dark_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialStoreDarkItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is set before every lookup so that a break leaves the failing view's id for the
            // message below.
            id = R.id.buyLayout;
            LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyLayout == null) {
                break missingId;
            }

            // The root is taken directly instead of searched for, and this step never breaks, so
            // no error message can name cslRootUgcRecommand. Because this cast comes right after
            // buyLayout is found, a root that is not a ConstraintLayout throws ClassCastException
            // here, before the remaining lookups.
            ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

            // Lookups resume in field order; the first missing id among the remaining six ends the
            // search.
            id = R.id.ivNegative;
            ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
            if (ivNegative == null) {
                break missingId;
            }

            id = R.id.ivUgcRecommandItemItem;
            RoundedImageView ivUgcRecommandItemItem = ViewBindings.findChildViewById(rootView, id);
            if (ivUgcRecommandItemItem == null) {
                break missingId;
            }

            id = R.id.ivUgcRecommandItemLikeIcon;
            ImageView ivUgcRecommandItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUgcRecommandItemLikeIcon == null) {
                break missingId;
            }

            id = R.id.tvUgcRecommandItemItemLikeNum;
            CustomStrokeTextView tvUgcRecommandItemItemLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUgcRecommandItemItemLikeNum == null) {
                break missingId;
            }

            id = R.id.tvUgcRecommandItemItemName;
            CustomStrokeTextView tvUgcRecommandItemItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvUgcRecommandItemItemName == null) {
                break missingId;
            }

            id = R.id.tvUgcRecommandItemName;
            CustomStrokeTextView tvUgcRecommandItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvUgcRecommandItemName == null) {
                break missingId;
            }

            id = R.id.vNegative;
            View vNegative = ViewBindings.findChildViewById(rootView, id);
            if (vNegative == null) {
                break missingId;
            }

            // rootView and cslRootUgcRecommand receive the same object; this cast repeats the one
            // above and cannot fail once that one has passed.
            return new MaterialStoreDarkItemBinding((ConstraintLayout) rootView, buyLayout,
                    cslRootUgcRecommand, ivNegative, ivUgcRecommandItemItem,
                    ivUgcRecommandItemLikeIcon, tvUgcRecommandItemItemLikeNum,
                    tvUgcRecommandItemItemName, tvUgcRecommandItemName, vNegative);
        }
        // Turns the id left by the break into its resource name, for example package:id/vNegative,
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
