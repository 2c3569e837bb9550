/*
 * Binds the item_store_land_sub_list layout to its ConstraintLayout root and seven descendant
 * views, typed as the layout declares them. The inflate overloads inflate the layout and pass the
 * result to bind, which can also be called directly on a view inflated elsewhere. bind resolves
 * each child by id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null field.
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

public final class ItemStoreLandSubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayoutCompat llTitleLayout;

  /**
   * The list is only looked up here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMapList;

  @NonNull
  public final CustomStrokeTextView tvCategory;

  @NonNull
  public final CustomStrokeTextView tvCollectionOwner;

  @NonNull
  public final CustomStrokeTextView tvMore;

  private ItemStoreLandSubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView ivMore,
      @NonNull LinearLayoutCompat llMore, @NonNull LinearLayoutCompat llTitleLayout,
      @NonNull RecyclerView rvMapList, @NonNull CustomStrokeTextView tvCategory,
      @NonNull CustomStrokeTextView tvCollectionOwner, @NonNull CustomStrokeTextView tvMore) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llTitleLayout = llTitleLayout;
    this.rvMapList = rvMapList;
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
  public static ItemStoreLandSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from its layout_* attributes
    // until a container attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLandSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself; the parent, if any,
    // only supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_land_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; here the cast comes first, so a root of another type
   * fails with ClassCastException before any child lookup.
   */
  @NonNull
  public static ItemStoreLandSubListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view that was missing.
      id = R.id.ivMore;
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
      // findChildViewById searches the root's descendants; a view with this id that is not a
      // RecyclerView throws ClassCastException rather than the missing-view error.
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

      // Reached only after all seven lookups succeed; rootView and cslRoot receive the same
      // object.
      return new ItemStoreLandSubListBinding((ConstraintLayout) rootView, cslRoot, ivMore, llMore,
          llTitleLayout, rvMapList, tvCategory, tvCollectionOwner, tvMore);
    }
    // The resource name has the package:type/entry form, e.g. ending in :id/rvMapList when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
