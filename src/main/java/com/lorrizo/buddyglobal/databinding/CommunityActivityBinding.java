/*
 * Binds the community_activity layout: a ConstraintLayout root with a BottomPagerLayout and a
 * FragmentContainerView, both required. Callers inflate through inflate, which hands the detached
 * root to bind, or bind an existing view; bind resolves the two ids in order and fails with a
 * NullPointerException naming the first one it cannot find.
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
import com.lorrizo.buddyglobal.feature.homepage.view.BottomPagerLayout;

public final class CommunityActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomPagerLayout bottomLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private CommunityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomPagerLayout bottomLayout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting: if both views are missing, only bottomLayout is named,
    // since the fragmentContainer lookup is never reached.
    missingId: {
      id = R.id.bottomLayout;
      BottomPagerLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast
      // to hold.
      return new CommunityActivityBinding((ConstraintLayout) rootView, bottomLayout,
          fragmentContainer);
    }
    // id is whichever lookup broke out of the block, turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
