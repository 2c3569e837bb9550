/*
 * Wraps the ugc_publish_props_list_item layout, which holds a rounded item image, name, count and
 * pinned labels, a like icon inside its own ConstraintLayout, and a plain placeholder view.
 * inflate creates the tree and passes its root to bind; bind may also be called directly on a view
 * that already exists. bind checks seven child IDs one after another, and casts the root to
 * ConstraintLayout only when building the holder. The first missing ID stops the search and is
 * reported by resource name in a NullPointerException.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcPublishPropsListItemBinding implements ViewBinding {
    @NonNull
    public final CustomStrokeTextView buyNum;
    @NonNull
    public final CustomStrokeTextView pinned;
    /**
     * A plain View with no cast, so the layout may use any view type for this ID.
     */
    @NonNull
    public final View preLoadingPropSecondView;
    @NonNull
    public final CustomStrokeTextView propName;
    @NonNull
    public final ImageView propStoreItemLikeIcon;
    /**
     * The container of the like icon. It is looked up separately from propStoreItemLikeIcon, and
     * both must be present.
     */
    @NonNull
    public final ConstraintLayout propStoreItemLikeLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundedImageView ugcPublishedPropItemImage;

    private UgcPublishPropsListItemBinding(ConstraintLayout rootView, CustomStrokeTextView buyNum, CustomStrokeTextView pinned, View preLoadingPropSecondView, CustomStrokeTextView propName, ImageView propStoreItemLikeIcon, ConstraintLayout propStoreItemLikeLayout, RoundedImageView ugcPublishedPropItemImage) {
        this.rootView = rootView;
        this.buyNum = buyNum;
        this.pinned = pinned;
        this.preLoadingPropSecondView = preLoadingPropSecondView;
        this.propName = propName;
        this.propStoreItemLikeIcon = propStoreItemLikeIcon;
        this.propStoreItemLikeLayout = propStoreItemLikeLayout;
        this.ugcPublishedPropItemImage = ugcPublishedPropItemImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcPublishPropsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcPublishPropsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is called with false so the returned view is the item root itself and not
        // root. root only supplies layout params and must be non-null when attachToRoot is true.
        View view = inflater.inflate(R.layout.ugc_publish_props_list_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcPublishPropsListItemBinding bind(@NonNull View rootView) {
        int i;
        // findChildViewById searches only under rootView and never matches the root itself. A root
        // that is not a ViewGroup makes this first lookup null, so buyNum is the ID reported.
        CustomStrokeTextView buyNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.buyNum);
        if (buyNum == null) {
            i = R.id.buyNum;
        } else {
            CustomStrokeTextView pinned = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.pinned);
            if (pinned == null) {
                i = R.id.pinned;
            } else {
                // No cast is applied here, so this lookup cannot fail on type, only on absence.
                View preLoadingPropSecondView = ViewBindings.findChildViewById(rootView, R.id.preLoadingPropSecondView);
                if (preLoadingPropSecondView == null) {
                    i = R.id.preLoadingPropSecondView;
                } else {
                    CustomStrokeTextView propName = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.propName);
                    if (propName == null) {
                        i = R.id.propName;
                    } else {
                        ImageView propStoreItemLikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.propStoreItemLikeIcon);
                        if (propStoreItemLikeIcon == null) {
                            i = R.id.propStoreItemLikeIcon;
                        } else {
                            ConstraintLayout propStoreItemLikeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.propStoreItemLikeLayout);
                            if (propStoreItemLikeLayout == null) {
                                i = R.id.propStoreItemLikeLayout;
                            } else {
                                RoundedImageView ugcPublishedPropItemImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ugcPublishedPropItemImage);
                                if (ugcPublishedPropItemImage == null) {
                                    i = R.id.ugcPublishedPropItemImage;
                                } else {
                                    // The root is cast only here, after all seven lookups have
                                    // succeeded. A root of the wrong type therefore throws
                                    // ClassCastException rather than the missing-view exception.
                                    return new UgcPublishPropsListItemBinding((ConstraintLayout) rootView, buyNum, pinned, preLoadingPropSecondView, propName, propStoreItemLikeIcon, propStoreItemLikeLayout, ugcPublishedPropItemImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first ID not found. For example, a layout lacking propName reports propName,
        // and the three lookups after it are never run.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
