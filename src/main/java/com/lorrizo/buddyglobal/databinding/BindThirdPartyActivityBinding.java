/*
 * Binds the bind_third_party_activity layout: a ConstraintLayout root with a CustomActionBar, two
 * CustomStrokeTextView labels, two plain View placeholders and four CustomBtnWithLoading buttons.
 * The inflate overloads create the tree and call bind. bind resolves the nine children in the
 * order the fields are declared, which is alphabetical by field name, then constructs the holder.
 * The fields are final and public, so code using the screen reads them directly and cannot
 * reassign them.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class BindThirdPartyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so only View methods such as visibility and click handling are available
   * without a cast.
   */
  @NonNull
  public final View coverView;

  /**
   * The four button fields share the type CustomBtnWithLoading, so the compiler cannot catch two
   * of them being swapped in the constructor call; bind passes them in declaration order.
   */
  @NonNull
  public final CustomBtnWithLoading facebookBtn;

  @NonNull
  public final CustomBtnWithLoading googleBtn;

  @NonNull
  public final View horizontalBaseLine;

  @NonNull
  public final CustomStrokeTextView moreLabel;

  @NonNull
  public final CustomBtnWithLoading snapchatBtn;

  @NonNull
  public final CustomBtnWithLoading tiktokBtn;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomActionBar topView;

  private BindThirdPartyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull CustomBtnWithLoading facebookBtn,
      @NonNull CustomBtnWithLoading googleBtn, @NonNull View horizontalBaseLine,
      @NonNull CustomStrokeTextView moreLabel, @NonNull CustomBtnWithLoading snapchatBtn,
      @NonNull CustomBtnWithLoading tiktokBtn, @NonNull CustomStrokeTextView title,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.horizontalBaseLine = horizontalBaseLine;
    this.moreLabel = moreLabel;
    this.snapchatBtn = snapchatBtn;
    this.tiktokBtn = tiktokBtn;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindThirdPartyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for when no parent is available; the root is returned detached, with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindThirdPartyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the branch below calls
    // parent.addView.
    View root = inflater.inflate(R.layout.bind_third_party_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindThirdPartyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      CustomBtnWithLoading facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      CustomBtnWithLoading googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.horizontalBaseLine;
      View horizontalBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBaseLine == null) {
        break missingId;
      }

      id = R.id.moreLabel;
      CustomStrokeTextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.snapchatBtn;
      CustomBtnWithLoading snapchatBtn = ViewBindings.findChildViewById(rootView, id);
      if (snapchatBtn == null) {
        break missingId;
      }

      id = R.id.tiktokBtn;
      CustomBtnWithLoading tiktokBtn = ViewBindings.findChildViewById(rootView, id);
      if (tiktokBtn == null) {
        break missingId;
      }

      // Many layouts use the id name title, but findChildViewById searches only under this root,
      // so a title view elsewhere on screen is not picked up.
      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new BindThirdPartyActivityBinding((ConstraintLayout) rootView, coverView, facebookBtn,
          googleBtn, horizontalBaseLine, moreLabel, snapchatBtn, tiktokBtn, title, topView);
    }
    // If tiktokBtn is absent, id still holds R.id.tiktokBtn. The name resolves to a
    // package:id/tiktokBtn string, and the message reads Missing required view with ID: followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
