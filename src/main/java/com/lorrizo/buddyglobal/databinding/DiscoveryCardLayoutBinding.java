/*
 * Wraps the discovery_card_layout layout, whose root is a CardView containing a RoundedImageView
 * and three CustomStrokeTextViews. inflate builds the tree and calls bind. bind first treats the
 * root as the card itself, then resolves the four children in order and constructs the holder only
 * if every one is present. A missing child stops the remaining lookups and raises a
 * NullPointerException that names its id.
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

public final class DiscoveryCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly because rootView is private and getRoot is the only
   * other route to it.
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

  private DiscoveryCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static DiscoveryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; parent only influences the root's layout params, and the inflater returns
    // the CardView root itself.
    View root = inflater.inflate(R.layout.discovery_card_layout, parent, false);
    // A null parent with this flag true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to CardView before any lookup, so a non-CardView root fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static DiscoveryCardLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the card view.
    CardView cardView = (CardView) rootView;
    // id records which lookup is in progress so the code after the block can name it.
    int id;
    missingId: {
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

      // rootView and cardView both receive the same instance.
      return new DiscoveryCardLayoutBinding((CardView) rootView, cardView, ivBackground, tvDesc,
          tvTitle, tvUserNum);
    }
    // For example, with ivBackground present but tvDesc absent, id is tvDesc and the lookups for
    // tvTitle and tvUserNum never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
