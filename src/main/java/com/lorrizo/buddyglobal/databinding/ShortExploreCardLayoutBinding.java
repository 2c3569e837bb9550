/*
 * Binds the short explore card layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by ID, then either returns a holder or throws
 * naming the first child it could not find. The root is a CardView and is stored twice, as
 * rootView and as cardView.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class ShortExploreCardLayoutBinding implements ViewBinding {
    public final CardView cardView;
    public final CollectionCoverView coverView;
    public final ConstraintLayout layoutWrapper;
    /**
     * This is the same object as cardView, because bind passes the root for both.
     */
    private final CardView rootView;
    public final CustomStrokeTextView tvTitle;
    public final CustomStrokeTextView tvUserNum;

    private ShortExploreCardLayoutBinding(CardView rootView, CardView cardView, CollectionCoverView coverView, ConstraintLayout layoutWrapper, CustomStrokeTextView tvTitle, CustomStrokeTextView tvUserNum) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.coverView = coverView;
        this.layoutWrapper = layoutWrapper;
        this.tvTitle = tvTitle;
        this.tvUserNum = tvUserNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final CardView getRoot() {
        return rootView;
    }

    public static ShortExploreCardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShortExploreCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attach false because attach true would return the parent
        // instead of the new root. The parent still supplies layout params and is added to by hand
        // below, so it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.short_explore_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShortExploreCardLayoutBinding bind(View rootView) {
        int id;
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than with a missing-view message.
        CardView cardView = (CardView) rootView;
        // id is set just before each lookup, so when a null result drops control out of the nested
        // checks, id names the view that failed. For example, if tvTitle is absent, id stays
        // R.id.tvTitle and the message shows that resource name.
        id = R.id.coverView;
        CollectionCoverView coverView = (CollectionCoverView) ViewBindings.findChildViewById(rootView, R.id.coverView);
        if (coverView != null) {
            id = R.id.layoutWrapper;
            ConstraintLayout layoutWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutWrapper);
            if (layoutWrapper != null) {
                id = R.id.tvTitle;
                CustomStrokeTextView tvTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                    id = R.id.tvUserNum;
                    CustomStrokeTextView tvUserNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvUserNum);
                    if (tvUserNum != null) {
                        return new ShortExploreCardLayoutBinding(cardView, cardView, coverView, layoutWrapper, tvTitle, tvUserNum);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
