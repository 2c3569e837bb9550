/*
 * Holds direct, typed references to the views of the ugc_drafts_change_name_activity layout. That
 * layout has a LinearLayout root with a back image, a done button, a name edit field, a title, a
 * top bar and a length label. Callers can call inflate, which builds the layout and then hands it
 * to bind, or they can pass an already inflated tree to bind themselves. bind looks up each child
 * by resource id in a fixed order. It then either builds the binding or throws, naming the first
 * id it could not find, so a returned binding always has every field filled.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcDraftsChangeNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView btDone;

  @NonNull
  public final CustomFontEditText etMapName;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvLength;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes in
   * only views it has already checked for null.
   */
  private UgcDraftsChangeNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull CustomStrokeTextView btDone,
      @NonNull CustomFontEditText etMapName, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout topView, @NonNull CustomStrokeTextView tvLength) {
    this.rootView = rootView;
    this.back = back;
    this.btDone = btDone;
    this.etMapName = etMapName;
    this.title = title;
    this.topView = topView;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDraftsChangeNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDraftsChangeNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A non-null
    // parent still supplies layout params during inflation. If attachToParent is true while parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ugc_drafts_change_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDraftsChangeNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the resource id
    // that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btDone;
      CustomStrokeTextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.et_map_name;
      CustomFontEditText etMapName = ViewBindings.findChildViewById(rootView, id);
      if (etMapName == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_length;
      CustomStrokeTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The cast assumes the inflated tree's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new UgcDraftsChangeNameActivityBinding((LinearLayout) rootView, back, btDone,
          etMapName, title, topView, tvLength);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/btDone, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
