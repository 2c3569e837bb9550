/*
 * Binds the search_suggested_item layout: a ConstraintLayout root holding a follow button, a
 * GridLayout, four image views, a circular avatar, two text views, an inner ConstraintLayout and
 * an included loading sub-layout. inflate builds the tree and calls bind, which assigns the root
 * itself to cslRoot, looks up each child in order and throws for the first one missing. The root
 * and the child whose id is rootView are different objects. getRoot returns the outer root, while
 * the public rootView field holds the inner child.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchSuggestedItemBinding implements ViewBinding {
  /**
   * Private handle on the outer root that getRoot returns. Naming it rootLayout leaves the name
   * rootView free for the public child field below, since two fields cannot share a name.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, not to a separate child, because bind fills it by
   * casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * A binding for the included loading sub-layout, so its avatar and placeholder views are reached
   * through loadingView's fields.
   */
  @NonNull
  public final SearchSuggestedItemLoadingBinding loadingView;

  /**
   * A child ConstraintLayout found by the id rootView, distinct from getRoot(). Code that means
   * the item's outer view should use getRoot() or cslRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvLikes;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private SearchSuggestedItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cslRoot, @NonNull FollowBtn followBtn,
      @NonNull GridLayout gridLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull CircleImageView ivAvatar, @NonNull SearchSuggestedItemLoadingBinding loadingView,
      @NonNull ConstraintLayout rootView, @NonNull CustomStrokeTextView tvLikes,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootLayout = rootLayout;
    this.cslRoot = cslRoot;
    this.followBtn = followBtn;
    this.gridLayout = gridLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAvatar = ivAvatar;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tvLikes = tvLikes;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchSuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, and the parent contributes
    // only LayoutParams. The addView below runs only when attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_suggested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing-id check. cslRoot needs no null test because it is
      // the root itself.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.followBtn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Found as a plain View and passed to the loading binding's bind, which checks that
      // sub-layout's own four children and can throw for any of them.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      SearchSuggestedItemLoadingBinding loadingView_binding = SearchSuggestedItemLoadingBinding.bind(loadingView);

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the rootView parameter, which the
      // remaining lookups and the final cast still need.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      CustomStrokeTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout and as cslRoot, so both fields hold the same view.
      return new SearchSuggestedItemBinding((ConstraintLayout) rootView, cslRoot, followBtn,
          gridLayout, imageView1, imageView2, imageView3, imageView4, ivAvatar, loadingView_binding,
          rootView_, tvLikes, tvUserName);
    }
    // Only reached through a break, with id left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
