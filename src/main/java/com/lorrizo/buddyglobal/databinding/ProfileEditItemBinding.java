/*
 * Binds the profile_edit_item layout: a FrameLayout root with an arrow image and three
 * CustomStrokeTextView labels for name, value and description. inflate creates the tree and passes
 * the root to bind. bind looks up the four children by id and casts the root only afterwards, so a
 * missing child is reported before a wrong root type would be.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ProfileEditItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvName;

  /**
   * Bound from the id tv_value rather than tvValue, so the layout must use the underscored id and
   * an error for this field names tv_value.
   */
  @NonNull
  public final CustomStrokeTextView tvValue;

  private ProfileEditItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CustomStrokeTextView tvDesc, @NonNull CustomStrokeTextView tvName,
      @NonNull CustomStrokeTextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and false keeps the layout root as the result.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the child just searched for. With both tvDesc and tvName absent, only
    // tvDesc is reported because it is checked first.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomStrokeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The FrameLayout cast comes here, after every lookup has succeeded. This binding has no
      // separate alias field for the root, so getRoot is the only way to reach it.
      return new ProfileEditItemBinding((FrameLayout) rootView, ivArrow, tvDesc, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
