/*
 * Holds the single RoundedImageView of the ugc_map_album_list_item layout next to its
 * ConstraintLayout root. inflate inflates the layout and passes it to bind, which looks the image
 * up by ID and throws a NullPointerException naming that ID when it is absent.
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
import com.lorrizo.buddyglobal.R;

public final class UgcMapAlbumListItemBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView mapAlbumItem;
    @NonNull
    private final ConstraintLayout rootView;

    private UgcMapAlbumListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView mapAlbumItem) {
        this.rootView = rootView;
        this.mapAlbumItem = mapAlbumItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcMapAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcMapAlbumListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds layout params for that parent, while the
        // returned view stays the item root that bind requires.
        View root = inflater.inflate(R.layout.ugc_map_album_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgcMapAlbumListItemBinding bind(@NonNull View rootView) {
        // There is only one lookup, so the ID is used directly rather than kept in a variable as
        // the bindings with several views do.
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.mapAlbumItem);
        if (roundedImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mapAlbumItem)));
        }
        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        return new UgcMapAlbumListItemBinding((ConstraintLayout) rootView, roundedImageView);
    }
}
