/*
 * Binds the item_post layout, whose ConstraintLayout root holds a FragmentContainerView, two
 * LinearLayoutCompat groups and three CustomStrokeTextViews. inflate builds the tree and delegates
 * to bind, which resolves the six required children in a fixed order before the private
 * constructor stores them with the root. cslRoot is the root itself, not a child. A missing child
 * makes bind throw a NullPointerException naming that child's resource.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayoutCompat llTitleLayout;

  @NonNull
  public final CustomStrokeTextView tvCategory;

  @NonNull
  public final CustomStrokeTextView tvCollectionOwner;

  @NonNull
  public final CustomStrokeTextView tvMore;

  private ItemPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout cslRoot,
      @NonNull LinearLayoutCompat llMore, @NonNull LinearLayoutCompat llTitleLayout,
      @NonNull CustomStrokeTextView tvCategory, @NonNull CustomStrokeTextView tvCollectionOwner,
      @NonNull CustomStrokeTextView tvMore) {
    this.rootView = rootView;
    this.container = container;
    this.cslRoot = cslRoot;
    this.llMore = llMore;
    this.llTitleLayout = llTitleLayout;
    this.tvCategory = tvCategory;
    this.tvCollectionOwner = tvCollectionOwner;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is forced false so that addView below is the only attachment point. Passing true for
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked first, ahead of the root cast, so its absence is reported even when
      // the root type is wrong.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // cslRoot needs no lookup because it is the root. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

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

      // rootView and cslRoot receive the same object.
      return new ItemPostBinding((ConstraintLayout) rootView, container, cslRoot, llMore,
          llTitleLayout, tvCategory, tvCollectionOwner, tvMore);
    }
    // With container and llMore present but llTitleLayout absent, id is R.id.llTitleLayout when
    // the break lands here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
