/*
 * Wraps the item_trending_topic layout and exposes its root twice, as the binding root and as
 * cslRoot, along with the tvTitle text view. inflate creates the tree with attachToRoot false and
 * then passes it to bind. bind casts the root and looks up tvTitle, throwing if that view is
 * absent.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemTrendingTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, taken from the root cast in bind and not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final CustomStrokeTextView tvTitle;

    private ItemTrendingTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslRoot, @NonNull CustomStrokeTextView tvTitle) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrendingTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it without a
     * check.
     */
    @NonNull
    public static ItemTrendingTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trending_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendingTopicBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The cast comes before the lookup, so a wrong root type throws ClassCastException
            // even when tvTitle is present.
            ConstraintLayout cslRoot = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTrendingTopicBinding((ConstraintLayout) rootView, cslRoot, tvTitle);
        }
        // Reached only through the break, so id still holds R.id.tvTitle and the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
