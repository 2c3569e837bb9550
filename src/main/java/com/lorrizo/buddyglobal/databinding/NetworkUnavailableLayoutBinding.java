/*
 * Gives typed access to the icon and text views of the network_unavailable_layout resource, whose
 * root must be a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and either returns a holder or throws naming the first id it could
 * not find.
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

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * inside the tree that getRoot returns.
 */
public final class NetworkUnavailableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView networkErrorIcon;

  @NonNull
  public final CustomStrokeTextView networkErrorText;

  private NetworkUnavailableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView networkErrorIcon, @NonNull CustomStrokeTextView networkErrorText) {
    this.rootView = rootView;
    this.networkErrorIcon = networkErrorIcon;
    this.networkErrorText = networkErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so the root is built detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root can get layout params from it; adding the view is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.network_unavailable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkUnavailableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.networkErrorIcon;
      ImageView networkErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorIcon == null) {
        break missingId;
      }

      id = R.id.networkErrorText;
      CustomStrokeTextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      return new NetworkUnavailableLayoutBinding((ConstraintLayout) rootView, networkErrorIcon,
          networkErrorText);
    }
    // This line is reached only through a break, so id still holds the lookup that came back null.
    // For example, if the icon is found but the text is not, the message names networkErrorText in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
