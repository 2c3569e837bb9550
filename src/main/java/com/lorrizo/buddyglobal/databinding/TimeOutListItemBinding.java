/*
 * Keeps typed references to the four child views of the time_out_list_item layout. inflate builds
 * the layout and hands it to bind, which can also wrap a view inflated elsewhere. bind checks each
 * id in order and throws, naming the first absent one, so a returned binding always has every
 * field set.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TimeOutListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hasSelectedIcon;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView time;

  private TimeOutListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hasSelectedIcon, @NonNull View line, @NonNull ImageView selectedIcon,
      @NonNull CustomStrokeTextView time) {
    this.rootView = rootView;
    this.hasSelectedIcon = hasSelectedIcon;
    this.line = line;
    this.selectedIcon = selectedIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_out_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOutListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so breaking out leaves id pointing at the first absent
    // view.
    missingId: {
      id = R.id.hasSelectedIcon;
      ImageView hasSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (hasSelectedIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.time;
      CustomStrokeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new TimeOutListItemBinding((ConstraintLayout) rootView, hasSelectedIcon, line,
          selectedIcon, time);
    }
    // Converts the failing id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
