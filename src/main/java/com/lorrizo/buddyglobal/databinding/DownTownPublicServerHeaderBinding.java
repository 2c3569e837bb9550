/*
 * Binds the down_town_public_server_header layout: two image views (ivCover, ivMember) and three
 * CustomStrokeTextView fields (mapName, tvMember, tvSubTitle). Inflating goes through bind, which
 * checks the five ids in order and throws on the first one not found. Callers reach the fields
 * directly and get the ConstraintLayout root from getRoot.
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

@SuppressWarnings("unused")
public final class DownTownPublicServerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final CustomStrokeTextView tvMember;

  @NonNull
  public final CustomStrokeTextView tvSubTitle;

  private DownTownPublicServerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivMember,
      @NonNull CustomStrokeTextView mapName, @NonNull CustomStrokeTextView tvMember,
      @NonNull CustomStrokeTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMember = ivMember;
    this.mapName = mapName;
    this.tvMember = tvMember;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownTownPublicServerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException at addView, after the
   * layout has already been inflated.
   */
  @NonNull
  public static DownTownPublicServerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater use it for the root's layout
    // parameters, without attaching yet.
    View root = inflater.inflate(R.layout.down_town_public_server_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownTownPublicServerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id still naming
    // the view just tried. If ivCover and mapName were both absent, only ivCover would be
    // reported.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.tvMember;
      CustomStrokeTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomStrokeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The cast requires a ConstraintLayout root.
      return new DownTownPublicServerHeaderBinding((ConstraintLayout) rootView, ivCover, ivMember,
          mapName, tvMember, tvSubTitle);
    }
    // Builds the message from the id's resource name rather than its number, so the failure points
    // at a view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
