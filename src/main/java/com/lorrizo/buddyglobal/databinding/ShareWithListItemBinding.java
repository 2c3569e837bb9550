/*
 * Binds one share_with_list_item row: its root ConstraintLayout, two CustomStrokeTextViews
 * (content and name) and a selectIcon image. inflate builds the row and hands the root to bind,
 * which finds the three children among the root's descendants. bind stops with a
 * NullPointerException naming the first child not found, and otherwise returns a holder whose
 * shareWithListRoot and getRoot are the same view.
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

public final class ShareWithListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView content;

  @NonNull
  public final CustomStrokeTextView name;

  @NonNull
  public final ImageView selectIcon;

  /**
   * The same object as rootView; bind fills it by casting the root rather than searching, because
   * the root is not among its own descendants.
   */
  @NonNull
  public final ConstraintLayout shareWithListRoot;

  private ShareWithListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView content, @NonNull CustomStrokeTextView name,
      @NonNull ImageView selectIcon, @NonNull ConstraintLayout shareWithListRoot) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.selectIcon = selectIcon;
    this.shareWithListRoot = shareWithListRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWithListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWithListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false only supplies layout params for the row; true also
    // adds the row, and then parent must be non-null.
    View root = inflater.inflate(R.layout.share_with_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWithListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      CustomStrokeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      ConstraintLayout shareWithListRoot = (ConstraintLayout) rootView;

      return new ShareWithListItemBinding((ConstraintLayout) rootView, content, name, selectIcon,
          shareWithListRoot);
    }
    // id holds whichever of content, name or selectIcon was assigned last, which is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
