package com.lorrizo.baseui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

/**
 * A view binding class for the layout file {@code customs_actionbar_layout.xml}.
 */
public final class CustomsActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final CustomBtnWithLoading headerRightBtn;

  @NonNull
  public final ImageView headerRightImage;

  @NonNull
  public final CustomStrokeTextView headerRightText;

  @NonNull
  public final CustomStrokeTextView headerTitle;

  @NonNull
  public final LinearLayout linearHeaderContainer;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout rlActionBarRoot;

  private CustomsActionbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerBack, @NonNull CustomBtnWithLoading headerRightBtn,
      @NonNull ImageView headerRightImage, @NonNull CustomStrokeTextView headerRightText,
      @NonNull CustomStrokeTextView headerTitle, @NonNull LinearLayout linearHeaderContainer,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout rlActionBarRoot) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerRightBtn = headerRightBtn;
    this.headerRightImage = headerRightImage;
    this.headerRightText = headerRightText;
    this.headerTitle = headerTitle;
    this.linearHeaderContainer = linearHeaderContainer;
    this.rightLayout = rightLayout;
    this.rlActionBarRoot = rlActionBarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout in the same way as the layout inflater and returns the instance.
   *
   * @param inflater
   *     The layout inflater.
   * @return The binding instance.
   */
  @NonNull
  public static CustomsActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout in the same way as the layout inflater and returns the instance.
   *
   * @param inflater
   *     The layout inflater.
   * @param parent
   *     Optional parent view. If not null and attachToParent is true, the inflated layout is
   *     attached to the parent view.
   * @param attachToParent
   *     Whether the inflated layout should be connected to the parent view.
   * @return The binding instance.
   */
  @NonNull
  public static CustomsActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so layout params come from the
    // parent but adding stays under attachToParent's control.
    View root = inflater.inflate(R.layout.customs_actionbar_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout and returns the binding class.
   *
   * @param rootView
   *     The root view.
   * @return The instance of binding class.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static CustomsActionbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight children are required. Each failed lookup breaks out with id still set to the missing
    // view, so the error below names the first absent one in this order.
    missingId: {
      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      CustomBtnWithLoading headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.header_right_image;
      ImageView headerRightImage = ViewBindings.findChildViewById(rootView, id);
      if (headerRightImage == null) {
        break missingId;
      }

      id = R.id.header_right_text;
      CustomStrokeTextView headerRightText = ViewBindings.findChildViewById(rootView, id);
      if (headerRightText == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomStrokeTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // linear_header_container is looked up as a child rather than taken from the root, because
      // the root is a separate LinearLayout passed as rootView.
      id = R.id.linear_header_container;
      LinearLayout linearHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // rlActionBarRoot is found below the root, so despite its name it is not the root view this
      // binding returns.
      id = R.id.rlActionBarRoot;
      RelativeLayout rlActionBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBarRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or bind throws ClassCastException.
      return new CustomsActionbarLayoutBinding((LinearLayout) rootView, headerBack, headerRightBtn,
          headerRightImage, headerRightText, headerTitle, linearHeaderContainer, rightLayout,
          rlActionBarRoot);
    }
    // Reached only after a break, so id holds the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
