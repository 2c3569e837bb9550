/*
 * Gives typed access to the views of the country_item layout: a code label, a title label, a
 * content container, a selected-state image and the root. inflate creates the tree and delegates
 * to bind. bind checks each required ID in turn and either throws for the first absent view or
 * returns a holder of all of them.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView code;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final CustomStrokeTextView title;

  private CountryItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomStrokeTextView code,
      @NonNull LinearLayout content, @NonNull ConstraintLayout root, @NonNull ImageView selected,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.code = code;
    this.content = content;
    this.root = root;
    this.selected = selected;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when asked, the view is attached
    // afterwards, which fails if parent is null.
    View view = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order code, content, selected, title. Because id is updated before each
    // one, a failure reports the first missing view in that order by its resource name.
    missingId: {
      id = R.id.code;
      CustomStrokeTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This is not an ID lookup, so it can never break the block, but it throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CountryItemBinding((ConstraintLayout) rootView, code, content, root, selected,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
