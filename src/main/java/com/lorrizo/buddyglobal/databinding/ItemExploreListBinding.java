/*
 * Binds the item_explore_list layout to final fields: a ConstraintLayout root with a RecyclerView,
 * several CustomStrokeTextViews, an ImageView and two LinearLayoutCompat views beneath it. inflate
 * creates the view tree, optionally attaches it, and hands the root to bind. bind can also be
 * called directly on a view that is already inflated. bind casts the root first, then looks up
 * eight children in declaration order. It builds the binding only if all are present; otherwise it
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemExploreListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind assigns the root view here rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayoutCompat llMore;

    @NonNull
    public final LinearLayoutCompat llTitleLayout;

    @NonNull
    public final RecyclerView rvMapList;

    @NonNull
    public final CustomStrokeTextView tvCategory;

    @NonNull
    public final CustomStrokeTextView tvCollectionOwner;

    @NonNull
    public final CustomStrokeTextView tvMore;

    @NonNull
    public final CustomStrokeTextView tvVisit;

    /**
     * Private, so the only way to get an instance is through bind, which passes only non-null
     * views.
     */
    private ItemExploreListBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout cslRoot, @NonNull ImageView ivMore,
                                   @NonNull LinearLayoutCompat llMore,
                                   @NonNull LinearLayoutCompat llTitleLayout,
                                   @NonNull RecyclerView rvMapList,
                                   @NonNull CustomStrokeTextView tvCategory,
                                   @NonNull CustomStrokeTextView tvCollectionOwner,
                                   @NonNull CustomStrokeTextView tvMore,
                                   @NonNull CustomStrokeTextView tvVisit) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.ivMore = ivMore;
        this.llMore = llMore;
        this.llTitleLayout = llTitleLayout;
        this.rvMapList = rvMapList;
        this.tvCategory = tvCategory;
        this.tvCollectionOwner = tvCollectionOwner;
        this.tvMore = tvMore;
        this.tvVisit = tvVisit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching. The caller adds getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_explore_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExploreListBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path after the block can report which id
        // failed.
        int id;
        missingId: {
            // The cast comes first here, so a root of any other type throws ClassCastException
            // before any child is looked up.
            ConstraintLayout cslRoot = (ConstraintLayout) rootView;

            id = R.id.ivMore;
            // Searches only the root's descendants and yields null when none has this id, which
            // triggers the break.
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llMore;
            LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.llTitleLayout;
            LinearLayoutCompat llTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTitleLayout == null) {
                break missingId;
            }

            id = R.id.rvMapList;
            // The RecyclerView is only located here. No adapter or layout manager is set in this
            // code.
            RecyclerView rvMapList = ViewBindings.findChildViewById(rootView, id);
            if (rvMapList == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            CustomStrokeTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvCollectionOwner;
            CustomStrokeTextView tvCollectionOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionOwner == null) {
                break missingId;
            }

            id = R.id.tvMore;
            CustomStrokeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvVisit;
            CustomStrokeTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvVisit == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeeded. rootView and cslRoot are passed as the
            // same instance.
            return new ItemExploreListBinding((ConstraintLayout) rootView, cslRoot, ivMore, llMore,
                    llTitleLayout, rvMapList, tvCategory, tvCollectionOwner, tvMore, tvVisit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tvCategory absent but ivMore through rvMapList present, the block exits
        // with id equal to R.id.tvCategory. The message is the prefix followed by that id's full
        // resource name, and the views after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
