package com.lorrizo.baseui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code custom_item_with_btn_big_avatar.xml}.
 */
public final class CustomItemWithBtnBigAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btn;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final CircleImageView leftIcon;

  @NonNull
  public final CustomStrokeTextView title;

  private CustomItemWithBtnBigAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btn, @NonNull ConstraintLayout cslRoot,
      @NonNull CustomStrokeTextView desc, @NonNull CircleImageView leftIcon,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.cslRoot = cslRoot;
    this.desc = desc;
    this.leftIcon = leftIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static CustomItemWithBtnBigAvatarBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomItemWithBtnBigAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so layout params come from the
    // parent but adding stays under attachToParent's control.
    View root = inflater.inflate(R.layout.custom_item_with_btn_big_avatar, parent, false);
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
  public static CustomItemWithBtnBigAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the error below
    // names the first absent one.
    missingId: {
      id = R.id.btn;
      CustomBtnWithLoading btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root itself serves as cslRoot, so no lookup is needed; the cast fails if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.left_icon;
      // The view with id left_icon must be a CircleImageView here, unlike the plain ImageView in
      // CustomItemWithBtnBinding.
      CircleImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomItemWithBtnBigAvatarBinding((ConstraintLayout) rootView, btn, cslRoot, desc,
          leftIcon, title);
    }
    // Reached only after a break, so id holds the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
