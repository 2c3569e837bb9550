/*
 * Binds the manage_default_channel_activity layout to typed fields: a ConstraintLayout root
 * holding a RecyclerView, a CustomStrokeTextView and a CustomActionBar. inflate creates the tree
 * and hands its root to bind. bind checks the children in the order recyclerView, tips, topView
 * and throws on the first absent one, so every field of a returned binding is non-null.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ManageDefaultChannelActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomStrokeTextView tips;

  @NonNull
  public final CustomActionBar topView;

  private ManageDefaultChannelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomStrokeTextView tips,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, with no parent for LayoutParams.
   */
  @NonNull
  public static ManageDefaultChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageDefaultChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachment happens below, because inflating with
    // attachment would return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.manage_default_channel_activity, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDefaultChannelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      CustomStrokeTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ManageDefaultChannelActivityBinding((ConstraintLayout) rootView, recyclerView, tips,
          topView);
    }
    // id still holds the failed lookup's ID, so if only tips is absent the message names
    // R.id.tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
