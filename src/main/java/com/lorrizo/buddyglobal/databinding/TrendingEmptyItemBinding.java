/*
 * Binds the trending_empty_item layout, whose ConstraintLayout root holds a single required
 * ImageView exposed as title1. The inflate overloads create the view tree and pass it to bind,
 * which looks up title1. bind returns the binding when title1 is present and throws a
 * NullPointerException naming the id when it is not.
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

import com.lorrizo.buddyglobal.R;

/**
 * This class contains variable views in the layout
 * {@code trending_empty_item.xml}.
 */
public final class TrendingEmptyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView title1;

  /**
   * title1 is always a descendant of rootView, never the root, since bind finds it by id below the
   * root.
   */
  private TrendingEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView title1) {
    this.rootView = rootView;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.trending_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingEmptyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so leaving this labeled block always means title1 was not found.
    missingId: {
      id = R.id.title1;
      ImageView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TrendingEmptyItemBinding((ConstraintLayout) rootView, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
