/*
 * Collects typed references to the views of one inflated layout whose root is a RelativeLayout.
 * Both inflate paths lead to bind, which looks up seven required children by ID in a fixed order
 * and passes them to the private constructor. A missing child stops bind with a
 * NullPointerException naming the ID, so every public field of a built instance is non-null.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcCreateClothesActivityBinding implements ViewBinding {
  /**
   * The layout's root, typed as RelativeLayout, which bind assumes through its cast; getRoot
   * exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the layout's ID spelling, capital letter included, because bind looks it up as
   * R.id.Name.
   */
  @NonNull
  public final CustomStrokeTextView Name;

  @NonNull
  public final ViewPager2 createClothesViewPager;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final TabLayout templatesTab;

  @NonNull
  public final CustomFontEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleNum;

  @NonNull
  public final CustomActionBar ugcCreateClothesTopView;

  private UgcCreateClothesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView Name, @NonNull ViewPager2 createClothesViewPager,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull TabLayout templatesTab,
      @NonNull CustomFontEditText titleEditText, @NonNull CustomStrokeTextView titleNum,
      @NonNull CustomActionBar ugcCreateClothesTopView) {
    this.rootView = rootView;
    this.Name = Name;
    this.createClothesViewPager = createClothesViewPager;
    this.editTitleTextLayout = editTitleTextLayout;
    this.templatesTab = templatesTab;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.ugcCreateClothesTopView = ugcCreateClothesTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreateClothesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreateClothesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; the parent, when given,
    // only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.ugc_create_clothes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCreateClothesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The break carries control to the throw with id set to the lookup that failed; with Name
    // found but createClothesViewPager absent, the message names createClothesViewPager.
    missingId: {
      id = R.id.Name;
      CustomStrokeTextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.createClothesViewPager;
      ViewPager2 createClothesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (createClothesViewPager == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.templatesTab;
      TabLayout templatesTab = ViewBindings.findChildViewById(rootView, id);
      if (templatesTab == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      CustomFontEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      CustomStrokeTextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.ugcCreateClothesTopView;
      CustomActionBar ugcCreateClothesTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateClothesTopView == null) {
        break missingId;
      }

      // Reached once all seven views are found; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException, and Name and titleNum, both CustomStrokeTextView, must stay
      // in constructor order.
      return new UgcCreateClothesActivityBinding((RelativeLayout) rootView, Name,
          createClothesViewPager, editTitleTextLayout, templatesTab, titleEditText, titleNum,
          ugcCreateClothesTopView);
    }
    // getResourceName gives the package:type/entry form of the failed ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
