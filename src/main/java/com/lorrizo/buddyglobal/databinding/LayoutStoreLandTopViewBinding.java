/*
 * Typed handle to the views of layout_store_land_top_view: back and search images, a name label
 * and a nested search bar. bind resolves the children in the order back, name, search, searchBar;
 * for the search bar it finds the included root view and delegates to
 * LayoutSearchBarLandBinding.bind, so this binding also owns a fully resolved inner binding.
 * inflate produces the root and then calls bind, and any missing view ends in a
 * NullPointerException naming its resource.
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

public final class LayoutStoreLandTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView name;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LayoutSearchBarLandBinding searchBar;

  @NonNull
  public final ConstraintLayout ugcPropStoreLandTopView;

  private LayoutStoreLandTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomStrokeTextView name, @NonNull ImageView search,
      @NonNull LayoutSearchBarLandBinding searchBar,
      @NonNull ConstraintLayout ugcPropStoreLandTopView) {
    this.rootView = rootView;
    this.back = back;
    this.name = name;
    this.search = search;
    this.searchBar = searchBar;
    this.ugcPropStoreLandTopView = ugcPropStoreLandTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreLandTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreLandTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view; it is attached only afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_land_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreLandTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The searchBar ID marks the root of the included search bar layout; it is fetched as a
      // plain View and wrapped below.
      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // A view missing inside the search bar throws from LayoutSearchBarLandBinding.bind itself,
      // so the message names the inner ID rather than one of this layout's IDs.
      LayoutSearchBarLandBinding binding_searchBar = LayoutSearchBarLandBinding.bind(searchBar);

      // ugcPropStoreLandTopView and rootView are the same object under two names.
      ConstraintLayout ugcPropStoreLandTopView = (ConstraintLayout) rootView;

      return new LayoutStoreLandTopViewBinding((ConstraintLayout) rootView, back, name, search,
          binding_searchBar, ugcPropStoreLandTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
