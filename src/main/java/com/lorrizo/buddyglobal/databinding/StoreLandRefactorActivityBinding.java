/*
 * Holds typed references to the store_land_refactor_activity layout under a ConstraintLayout root:
 * two ImageViews, a FrameLayout, a plain View, a ViewPager, an AutoTabLayout and an included
 * search bar wrapped in LayoutSearchBarLandBinding. The inflate overloads inflate the layout and
 * pass its top view to bind. bind resolves each child by id in order and delegates the included
 * search bar to its own binding. The holder is returned only when every lookup has succeeded.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.buddyglobal.R;

public final class StoreLandRefactorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LayoutSearchBarLandBinding searchBar;

  @NonNull
  public final ViewPager storeVp;

  @NonNull
  public final AutoTabLayout tabLayout;

  private StoreLandRefactorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout container, @NonNull View grayLine,
      @NonNull ImageView search, @NonNull LayoutSearchBarLandBinding searchBar,
      @NonNull ViewPager storeVp, @NonNull AutoTabLayout tabLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.grayLine = grayLine;
    this.search = search;
    this.searchBar = searchBar;
    this.storeVp = storeVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLandRefactorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLandRefactorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root instead of parent, which is
    // what bind casts. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.store_land_refactor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLandRefactorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. For
    // example, an absent search view stops the lookups there, and the exception names R.id.search.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.grayLine;
      // grayLine is typed as View, so any view class with this id satisfies it.
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // The search bar is first found as a raw View so that a missing include is reported by id
      // like the other children.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Nested binding for the included search bar. It is built before storeVp and tabLayout are
      // looked up, so they are never checked if this call throws.
      LayoutSearchBarLandBinding binding_searchBar = LayoutSearchBarLandBinding.bind(searchBar);

      id = R.id.storeVp;
      ViewPager storeVp = ViewBindings.findChildViewById(rootView, id);
      if (storeVp == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all seven children are found. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new StoreLandRefactorActivityBinding((ConstraintLayout) rootView, backBtn, container,
          grayLine, search, binding_searchBar, storeVp, tabLayout);
    }
    // getResourceName gives the missing id's full resource name for the message. It throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
