/*
 * Binds the short_discovery_card_layout, whose root is a CardView, to a holder with that card, a
 * RoundedImageView background and three CustomStrokeTextViews: tvTitle, tvDesc and tvUserNum.
 * inflate builds the card and passes the root to bind, which casts it to CardView and then finds
 * the remaining views among its descendants. The first view not found ends binding with a
 * NullPointerException naming its id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ShortDiscoveryCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView and getRoot(); bind takes both from one cast of the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final CustomStrokeTextView tvUserNum;

  private ShortDiscoveryCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView ivBackground, @NonNull CustomStrokeTextView tvDesc,
      @NonNull CustomStrokeTextView tvTitle, @NonNull CustomStrokeTextView tvUserNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBackground = ivBackground;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortDiscoveryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortDiscoveryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false a parent only supplies layout params; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.short_discovery_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortDiscoveryCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any id is assigned. A root that is not a CardView throws
      // ClassCastException here, and no break can happen until a lookup has set id.
      CardView cardView_ = (CardView) rootView;

      id = R.id.ivBackground;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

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

      id = R.id.tvUserNum;
      CustomStrokeTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new ShortDiscoveryCardLayoutBinding((CardView) rootView, cardView_, ivBackground,
          tvDesc, tvTitle, tvUserNum);
    }
    // Example: if tvTitle is absent, id was last set to R.id.tvTitle, so the message names tvTitle
    // and tvUserNum is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
