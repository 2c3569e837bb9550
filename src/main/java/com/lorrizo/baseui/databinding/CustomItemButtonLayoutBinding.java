package com.lorrizo.baseui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

/**
 * A view binding class for the layout file {@code custom_item_button_layout.xml}.
 */
public final class CustomItemButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnTitle;

  @NonNull
  public final FrameLayout contentWrapper;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CustomStrokeTextView textContent;

  private CustomItemButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomStrokeTextView btnTitle, @NonNull FrameLayout contentWrapper,
      @NonNull ImageView rightIcon, @NonNull CustomStrokeTextView textContent) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.contentWrapper = contentWrapper;
    this.rightIcon = rightIcon;
    this.textContent = textContent;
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
  public static CustomItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomItemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so layout params come from the
    // parent but adding stays under attachToParent's control.
    View root = inflater.inflate(R.layout.custom_item_button_layout, parent, false);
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
  public static CustomItemButtonLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the error below
    // names the first absent one; all four children are required.
    missingId: {
      id = R.id.btnTitle;
      CustomStrokeTextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.contentWrapper;
      FrameLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.textContent;
      CustomStrokeTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or bind throws ClassCastException.
      return new CustomItemButtonLayoutBinding((LinearLayout) rootView, btnTitle, contentWrapper,
          rightIcon, textContent);
    }
    // Reached only after a break, so id holds the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
