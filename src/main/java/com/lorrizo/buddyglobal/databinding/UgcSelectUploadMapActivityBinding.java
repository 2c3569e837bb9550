/*
 * Binds a screen laid out in a ConstraintLayout with a top bar (back image, title) and two
 * matching rows, publish and update, each a ConstraintLayout with a text and a left and right
 * icon. inflate passes the new root to bind. bind looks up all eleven children by ID in
 * declaration order, throws naming the first one absent, and otherwise builds the instance with
 * every view. Nothing here sets text or listeners; callers do that through the public fields.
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

public final class UgcSelectUploadMapActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the other fields it is the view
   * passed to bind, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView publishContent;

  @NonNull
  public final ConstraintLayout publishLayout;

  @NonNull
  public final ImageView publishLeftIcon;

  @NonNull
  public final ImageView publishRightIcon;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView updateContent;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final ImageView updateLeftIcon;

  @NonNull
  public final ImageView updateRightIcon;

  private UgcSelectUploadMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomStrokeTextView publishContent,
      @NonNull ConstraintLayout publishLayout, @NonNull ImageView publishLeftIcon,
      @NonNull ImageView publishRightIcon, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout topView, @NonNull CustomStrokeTextView updateContent,
      @NonNull ConstraintLayout updateLayout, @NonNull ImageView updateLeftIcon,
      @NonNull ImageView updateRightIcon) {
    this.rootView = rootView;
    this.back = back;
    this.publishContent = publishContent;
    this.publishLayout = publishLayout;
    this.publishLeftIcon = publishLeftIcon;
    this.publishRightIcon = publishRightIcon;
    this.title = title;
    this.topView = topView;
    this.updateContent = updateContent;
    this.updateLayout = updateLayout;
    this.updateLeftIcon = updateLeftIcon;
    this.updateRightIcon = updateRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectUploadMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflation and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectUploadMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the screen's root as the value given
    // to bind, while parent still supplies layout params. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.ugc_select_upload_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectUploadMapActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups stop at the first absent view. If publishLayout is missing, id holds
    // R.id.publishLayout, and the later views, including the whole update row, are never looked
    // up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.publishContent;
      CustomStrokeTextView publishContent = ViewBindings.findChildViewById(rootView, id);
      if (publishContent == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      // publishLayout is looked up separately from the views inside it; findChildViewById searches
      // all of the root's descendants, so nesting does not change the lookup.
      ConstraintLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publishLeftIcon;
      ImageView publishLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishLeftIcon == null) {
        break missingId;
      }

      id = R.id.publishRightIcon;
      ImageView publishRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishRightIcon == null) {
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

      id = R.id.updateContent;
      CustomStrokeTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.updateLeftIcon;
      ImageView updateLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateLeftIcon == null) {
        break missingId;
      }

      id = R.id.updateRightIcon;
      ImageView updateRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateRightIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new UgcSelectUploadMapActivityBinding((ConstraintLayout) rootView, back,
          publishContent, publishLayout, publishLeftIcon, publishRightIcon, title, topView,
          updateContent, updateLayout, updateLeftIcon, updateRightIcon);
    }
    // Converts the ID that caused the break into its resource name, so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
