/*
 * Binds the welcome_page_layout layout to typed fields for its ConstraintLayout root and seven
 * children: a RecyclerView, three stroke text views, an ImageView, a RoundedImageView and a
 * NestedScrollView. Inflating through either overload ends in bind. bind looks up all seven
 * children by ID and calls the private constructor only when none is missing. The fields are
 * final, so a binding cannot be pointed at a different tree.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class WelcomePageLayoutBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final CustomStrokeTextView confirmBtn;

  @NonNull
  public final CustomStrokeTextView descText;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final RoundedImageView serverIcon;

  @NonNull
  public final CustomStrokeTextView titleText;

  @NonNull
  public final NestedScrollView welcomeNSV;

  private WelcomePageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelsRv, @NonNull CustomStrokeTextView confirmBtn,
      @NonNull CustomStrokeTextView descText, @NonNull ImageView dot,
      @NonNull RoundedImageView serverIcon, @NonNull CustomStrokeTextView titleText,
      @NonNull NestedScrollView welcomeNSV) {
    this.rootView = rootView;
    this.channelsRv = channelsRv;
    this.confirmBtn = confirmBtn;
    this.descText = descText;
    this.dot = dot;
    this.serverIcon = serverIcon;
    this.titleText = titleText;
    this.welcomeNSV = welcomeNSV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Seven lookups run in a fixed order, and the exception names the earliest absent one. For
    // example, if dot and welcomeNSV are both missing, id is R.id.dot on exit.
    missingId: {
      id = R.id.channelsRv;
      RecyclerView channelsRv = ViewBindings.findChildViewById(rootView, id);
      if (channelsRv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      CustomStrokeTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.descText;
      CustomStrokeTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.serverIcon;
      // A view with this ID that is not a RoundedImageView fails with ClassCastException at this
      // assignment rather than being reported as missing.
      RoundedImageView serverIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomStrokeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.welcomeNSV;
      NestedScrollView welcomeNSV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNSV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new WelcomePageLayoutBinding((ConstraintLayout) rootView, channelsRv, confirmBtn,
          descText, dot, serverIcon, titleText, welcomeNSV);
    }
    // Reached only through a break, because the block otherwise ends in a return. getResourceName
    // turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
