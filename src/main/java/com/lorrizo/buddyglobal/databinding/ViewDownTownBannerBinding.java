/*
 * Binds the view_down_town_banner layout, whose root ConstraintLayout is also exposed as
 * clDowntownBannerLayout, together with four child views found by id. inflate produces a root view
 * and hands it to bind, which checks each child in turn and either builds the instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ViewDownTownBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CardView bgCard;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so this
   * entry can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clDowntownBannerLayout;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private ViewDownTownBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CardView bgCard, @NonNull ConstraintLayout clDowntownBannerLayout,
      @NonNull CustomStrokeTextView tvDesc, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgCard = bgCard;
    this.clDowntownBannerLayout = clDowntownBannerLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownTownBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownTownBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_down_town_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownTownBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgCard;
      CardView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      // No id is set for this step because the root is taken directly; id keeps R.id.bgCard, but
      // it is only read after a break, and each break follows a fresh assignment.
      ConstraintLayout clDowntownBannerLayout = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDownTownBannerBinding((ConstraintLayout) rootView, bg, bgCard,
          clDowntownBannerLayout, tvDesc, tvTitle);
    }
    // getResourceName turns the int id back into its full resource name, so a missing tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
