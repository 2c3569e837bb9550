/*
 * Typed references to the refresh_section_view_item layout: its ConstraintLayout root, a
 * RecyclerView, and the title and view-all texts. inflate creates the tree unattached and bind
 * fills the fields from it. bind throws NullPointerException with the name of the first child id
 * not found, so every field of a returned binding is set.
 */
package com.lorrizo.buddyglobal.basecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.basecommon.R;

public final class RefreshSectionViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final CustomStrokeTextView tvViewAll;

  private RefreshSectionViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull RecyclerView recyclerView,
      @NonNull CustomStrokeTextView tvTitle, @NonNull CustomStrokeTextView tvViewAll) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshSectionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshSectionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_section_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root here, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static RefreshSectionViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is used for cslRoot with no lookup, so it can never be the missing view;
      // only the three children below are checked.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // Example: with tvTitle absent, the recyclerView check passes, id becomes R.id.tvTitle, the
      // block is left and the exception names that id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      CustomStrokeTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new RefreshSectionViewItemBinding((ConstraintLayout) rootView, cslRoot, recyclerView,
          tvTitle, tvViewAll);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
