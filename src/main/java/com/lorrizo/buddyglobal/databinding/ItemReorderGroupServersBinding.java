/*
 * Holds typed references to the views of the item_reorder_group_servers layout: a rounded group
 * icon, a drag-handle image and a name view, all under a ConstraintLayout root. Both inflate
 * methods pass the new root to bind, which finds these three children by id and builds an instance
 * whose fields never change. A missing child aborts the build with an exception that names it.
 * getRoot and cslRoot return the same object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemReorderGroupServersBinding implements ViewBinding {
  /**
   * Same object as cslRoot; both come from casting the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView groupIcon;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final CustomStrokeTextView tvName;

  private ItemReorderGroupServersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull RoundedImageView groupIcon,
      @NonNull AppCompatImageView ivDrag, @NonNull CustomStrokeTextView tvName) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.groupIcon = groupIcon;
    this.ivDrag = ivDrag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReorderGroupServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lends layout params even when not attaching. It must be non-null when attachToParent
   * is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemReorderGroupServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reorder_group_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
   * before any lookup runs.
   */
  @NonNull
  public static ItemReorderGroupServersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // id is stored before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.groupIcon;
      RoundedImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemReorderGroupServersBinding((ConstraintLayout) rootView, cslRoot, groupIcon,
          ivDrag, tvName);
    }
    // With groupIcon and ivDrag found but tvName absent, id holds R.id.tvName and the message
    // gives that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
