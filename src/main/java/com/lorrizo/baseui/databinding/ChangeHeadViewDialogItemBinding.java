/*
 * Binds one change_head_view_dialog_item row: a ConstraintLayout root with a plain line view and
 * two CustomStrokeTextViews. bind resolves the three children by ID in the order line, tvContent,
 * tvTitle and throws on the first missing one. The inflate overloads build the tree and delegate
 * to bind.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

public final class ChangeHeadViewDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts whatever kind of view carries the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private ChangeHeadViewDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull CustomStrokeTextView tvContent, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeHeadViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeHeadViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. Attaching, if
    // requested, follows by addView.
    View root = inflater.inflate(R.layout.change_head_view_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeHeadViewDialogItemBinding bind(@NonNull View rootView) {
    View line = ViewBindings.findChildViewById(rootView, R.id.line);
    if (line == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view must be a CustomStrokeTextView; a view of another type under tvContent fails this
    // assignment with ClassCastException.
    CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    if (tvContent == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout, so a different root type throws here even after all
    // children were found.
    return new ChangeHeadViewDialogItemBinding((ConstraintLayout) rootView, line, tvContent,
        tvTitle);
  }
}
