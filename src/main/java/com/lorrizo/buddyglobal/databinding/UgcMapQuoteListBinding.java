/*
 * Binds the ugc_map_quote_list layout and exposes an ImageView, a CardView and the
 * ConstraintLayout root. bind looks up the image and then the card, and throws naming the first
 * one that is missing; the root needs no lookup because it is the view passed in.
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

import com.lorrizo.buddyglobal.R;

public final class UgcMapQuoteListBinding implements ViewBinding {
    @NonNull
    public final ImageView mapQuoteItem;
    @NonNull
    public final CardView mapQuoteItemImageCard;
    /**
     * Not a separate child: bind sets this to the root view, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mapQuoteRoot;
    @NonNull
    private final ConstraintLayout rootView;

    private UgcMapQuoteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mapQuoteItem, @NonNull CardView mapQuoteItemImageCard, @NonNull ConstraintLayout mapQuoteRoot) {
        this.rootView = rootView;
        this.mapQuoteItem = mapQuoteItem;
        this.mapQuoteItemImageCard = mapQuoteItemImageCard;
        this.mapQuoteRoot = mapQuoteRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcMapQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcMapQuoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind requires, not
        // parent.
        View root = inflater.inflate(R.layout.ugc_map_quote_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgcMapQuoteListBinding bind(@NonNull View rootView) {
        // id starts at the first ID, so the exception message is still right if the very first
        // lookup fails.
        int id = R.id.mapQuoteItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.mapQuoteItemImageCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                // The cast comes before construction; a root of any other type throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                return new UgcMapQuoteListBinding(constraintLayout, imageView, cardView, constraintLayout);
            }
        }
        // Reached when either lookup failed; e.g. a missing card leaves id at
        // R.id.mapQuoteItemImageCard, and the message names that card.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
