/*
 * Gives typed access to discovery_item_layout: a ConstraintLayout root with two
 * CustomStrokeTextViews and a SimpleRecyclerView. Both inflate overloads inflate the layout and
 * delegate to bind, which looks up btnTv, recyclerView and titleTv in that order. The holder is
 * built only when all three exist; otherwise a NullPointerException names the first missing id.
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
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class DiscoveryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnTv;

  /**
   * Assigned from the lookup as SimpleRecyclerView, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final SimpleRecyclerView recyclerView;

  @NonNull
  public final CustomStrokeTextView titleTv;

  private DiscoveryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnTv, @NonNull SimpleRecyclerView recyclerView,
      @NonNull CustomStrokeTextView titleTv) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so the inflater returns the layout root and both paths end
    // in bind on that same root.
    View root = inflater.inflate(R.layout.discovery_item_layout, parent, false);
    // parent may only be null when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnTv;
      CustomStrokeTextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SimpleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomStrokeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup had to pass its null check.
      return new DiscoveryItemLayoutBinding((ConstraintLayout) rootView, btnTv, recyclerView,
          titleTv);
    }
    // For example, a layout lacking recyclerView reports that id, and titleTv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
