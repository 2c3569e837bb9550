/*
 * Binds the fashion_designer_page_step3_activity layout, exposing its ConstraintLayout root and
 * five child views: the same five, by name and type, that the step-one binding holds, without
 * selectIcon. inflate loads the layout unattached, optionally adds it to a parent and passes it to
 * bind. bind either returns a fully populated instance or throws a NullPointerException naming the
 * first id it cannot find.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FashionDesignerPageStep3ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView letStartTxt;

  @NonNull
  public final CustomBtnWithLoading nextBtn;

  /**
   * Stores the root and the five views as given; their nullness is guaranteed by bind, the only
   * caller.
   */
  private FashionDesignerPageStep3ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerIcon, @NonNull CustomActionBar customActionBar,
      @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView letStartTxt,
      @NonNull CustomBtnWithLoading nextBtn) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.customActionBar = customActionBar;
    this.dec = dec;
    this.letStartTxt = letStartTxt;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionDesignerPageStep3ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params get no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionDesignerPageStep3ActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself. Attaching
    // happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fashion_designer_page_step3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in a fixed order; if both dec and nextBtn were absent, only dec would appear
   * in the exception, because it is checked first.
   */
  @NonNull
  public static FashionDesignerPageStep3ActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.letStartTxt;
      CustomStrokeTextView letStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (letStartTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      CustomBtnWithLoading nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new FashionDesignerPageStep3ActivityBinding((ConstraintLayout) rootView, centerIcon,
          customActionBar, dec, letStartTxt, nextBtn);
    }
    // Reached only through a break, because the block above ends in a return; id then holds the
    // last value assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
