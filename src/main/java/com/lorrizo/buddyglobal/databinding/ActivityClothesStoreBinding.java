/*
 * Binds a ConstraintLayout-rooted layout with one required descendant, a FragmentContainerView.
 * inflate creates the tree and optionally attaches it, then passes it to bind. bind either returns
 * the holder or throws an exception that names the missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class ActivityClothesStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants; the layout must contain it, or bind throws.
   */
  @NonNull
  public final FragmentContainerView clothesPage;

  private ActivityClothesStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView clothesPage) {
    this.rootView = rootView;
    this.clothesPage = clothesPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClothesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClothesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is the only attach
    // step.
    View root = inflater.inflate(R.layout.activity_clothes_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClothesStoreBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports it.
    int id;
    missingId: {
      id = R.id.clothesPage;
      FragmentContainerView clothesPage = ViewBindings.findChildViewById(rootView, id);
      if (clothesPage == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityClothesStoreBinding((ConstraintLayout) rootView, clothesPage);
    }
    // id is R.id.clothesPage here, the only possible failure, so the message always ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
