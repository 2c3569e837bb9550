package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

/**
 * A view binding class for the layout defined in my_space_detail_activity.xml.
 */
public final class MySpaceDetailActivityBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views of the layout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Constructor for the MySpaceDetailActivityBinding class.
   */
  private MySpaceDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into a MySpaceDetailActivityBinding instance.
   */
  @NonNull
  public static MySpaceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a MySpaceDetailActivityBinding instance.
   */
  @NonNull
  public static MySpaceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies the layout params; a null parent with attachToParent
    // true fails on addView.
    View root = inflater.inflate(R.layout.my_space_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view to the layout.
   */
  @NonNull
  public static MySpaceDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The single required child is looked up under the root; a missing container leads to the
    // exception below carrying its ID.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MySpaceDetailActivityBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
