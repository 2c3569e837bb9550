/*
 * Binds the challenge_banner_item layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up six child views by id and stores them, with the
 * root, in final fields. Callers then read the public fields directly, and these always point into
 * the one tree that was passed to bind.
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

public final class ChallengeBannerItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is cast from the view given to bind, so a
   * binding exists only when that view is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView recommandBannerItem;

  @NonNull
  public final ImageView rivRecommandBannerItem;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final CustomStrokeTextView view;

  /**
   * Private, so instances come only from bind, which passes the constructor non-null views.
   */
  private ChallengeBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView mapName,
      @NonNull ImageView recommandBannerItem, @NonNull ImageView rivRecommandBannerItem,
      @NonNull CustomStrokeTextView userName, @NonNull CustomStrokeTextView view) {
    this.rootView = rootView;
    this.dec = dec;
    this.mapName = mapName;
    this.recommandBannerItem = recommandBannerItem;
    this.rivRecommandBannerItem = rivRecommandBannerItem;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent to build layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the result is the
    // layout's own root and not the parent. A given parent still supplies the layout parameters.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.challenge_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A failed lookup breaks out with id still
    // naming that view, so only the first missing view is reported and later ones are never
    // checked.
    missingId: {
      id = R.id.dec;
      // findChildViewById searches the subtrees of the root's children, not the root itself.
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.recommand_banner_item;
      ImageView recommandBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (recommandBannerItem == null) {
        break missingId;
      }

      id = R.id.riv_recommand_banner_item;
      ImageView rivRecommandBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (rivRecommandBannerItem == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      CustomStrokeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChallengeBannerItemBinding((ConstraintLayout) rootView, dec, mapName,
          recommandBannerItem, rivRecommandBannerItem, userName, view);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // mapName is reported by its resource name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
