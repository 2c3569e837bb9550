/*
 * Gives typed access to the single title label in the left_vertical_tab_item layout. inflate
 * creates the layout without attaching it during inflation, adds it to the parent only when asked,
 * and then calls bind. bind finds tvTitle by ID under the root ConstraintLayout and throws a
 * NullPointerException naming the ID if it is absent.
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

public final class LeftVerticalTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private LeftVerticalTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftVerticalTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftVerticalTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_vertical_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftVerticalTabItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path can only report R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after tvTitle is found, so a layout lacking tvTitle reports the
      // missing ID even if its root isn't a ConstraintLayout.
      return new LeftVerticalTabItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
