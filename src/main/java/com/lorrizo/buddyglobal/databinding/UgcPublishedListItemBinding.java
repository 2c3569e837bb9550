/*
 * Wraps the ugc_published_list_item layout in a holder of typed references: a name label, a pinned
 * label, a play icon and count inside playLayout, a placeholder view, and an image inside a
 * CardView. The inflate overloads create the view tree and pass its root to bind. bind finds eight
 * child IDs in a fixed order and builds the holder only when all are present, casting the root to
 * ConstraintLayout at that point. A missing ID ends the search and is reported by resource name in
 * a NullPointerException.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcPublishedListItemBinding implements ViewBinding {
    @NonNull
    public final CustomStrokeTextView mapName;
    @NonNull
    public final CustomStrokeTextView pinned;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ConstraintLayout playLayout;
    @NonNull
    public final CustomStrokeTextView playNum;
    @NonNull
    public final View preLoadingSecondView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ugcPublishedItemImage;
    /**
     * The card that contains the item image. The card and ugcPublishedItemImage are found
     * separately and are both required.
     */
    @NonNull
    public final CardView ugcPublishedItemImageCard;

    /**
     * rootView comes first and is always the root that bind received, cast to ConstraintLayout.
     */
    private UgcPublishedListItemBinding(ConstraintLayout rootView, CustomStrokeTextView mapName, CustomStrokeTextView pinned, ImageView playIcon, ConstraintLayout playLayout, CustomStrokeTextView playNum, View preLoadingSecondView, ImageView ugcPublishedItemImage, CardView ugcPublishedItemImageCard) {
        this.rootView = rootView;
        this.mapName = mapName;
        this.pinned = pinned;
        this.playIcon = playIcon;
        this.playLayout = playLayout;
        this.playNum = playNum;
        this.preLoadingSecondView = preLoadingSecondView;
        this.ugcPublishedItemImage = ugcPublishedItemImage;
        this.ugcPublishedItemImageCard = ugcPublishedItemImageCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcPublishedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcPublishedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating without attaching returns the item's own root. That root is added to root by
        // hand only when attachToRoot is true, and in that case root must not be null.
        View view = inflater.inflate(R.layout.ugc_published_list_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcPublishedListItemBinding bind(@NonNull View rootView) {
        int i;
        // findChildViewById looks only beneath rootView. For a root that is not a ViewGroup, it
        // returns null and mapName is reported.
        CustomStrokeTextView mapName = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.mapName);
        if (mapName == null) {
            i = R.id.mapName;
        } else {
            CustomStrokeTextView pinned = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.pinned);
            if (pinned == null) {
                i = R.id.pinned;
            } else {
                ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playIcon);
                if (playIcon == null) {
                    i = R.id.playIcon;
                } else {
                    ConstraintLayout playLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.playLayout);
                    if (playLayout == null) {
                        i = R.id.playLayout;
                    } else {
                        CustomStrokeTextView playNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.playNum);
                        if (playNum == null) {
                            i = R.id.playNum;
                        } else {
                            // Kept as a plain View with no cast, so any view type with this ID is
                            // accepted.
                            View preLoadingSecondView = ViewBindings.findChildViewById(rootView, R.id.preLoadingSecondView);
                            if (preLoadingSecondView == null) {
                                i = R.id.preLoadingSecondView;
                            } else {
                                ImageView ugcPublishedItemImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ugcPublishedItemImage);
                                if (ugcPublishedItemImage == null) {
                                    i = R.id.ugcPublishedItemImage;
                                } else {
                                    // This lookup is the last of eight. Finding the card does not
                                    // depend on the image found just before, even if the image
                                    // sits inside it.
                                    CardView ugcPublishedItemImageCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.ugcPublishedItemImageCard);
                                    if (ugcPublishedItemImageCard == null) {
                                        i = R.id.ugcPublishedItemImageCard;
                                    } else {
                                        // The root is cast only after all eight lookups succeed,
                                        // so a root of another type surfaces as ClassCastException
                                        // here rather than as a missing view.
                                        return new UgcPublishedListItemBinding((ConstraintLayout) rootView, mapName, pinned, playIcon, playLayout, playNum, preLoadingSecondView, ugcPublishedItemImage, ugcPublishedItemImageCard);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the first absent ID in lookup order. For example, a layout missing both playIcon
        // and playNum reports only playIcon.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
