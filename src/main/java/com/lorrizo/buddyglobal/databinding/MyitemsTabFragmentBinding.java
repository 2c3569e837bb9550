/*
 * Gives typed access to a tabbed items screen: an action bar, a tab layout and a ViewPager under a
 * ConstraintLayout root. Both inflate methods end in bind, which can also take a root that was
 * inflated elsewhere. bind resolves the three children in a fixed order and throws on the first
 * missing ID, so a constructed binding holds every view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

/**
 * A view binding class for the layout defined in myitems_tab_fragment.xml.
 */
public final class MyitemsTabFragmentBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views of the layout.
   */
  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * The tab strip and the pager below are separate views; nothing in this binding connects them,
   * so linking tabs to pages is left to the caller.
   */
  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Constructor for the MyitemsTabFragmentBinding class.
   */
  private MyitemsTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar customActionBar, @NonNull AutoTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    // Fields are final and set only here, after bind has checked every view for null.
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned is the view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Inflates the layout into a MyitemsTabFragmentBinding instance.
   */
  @NonNull
  public static MyitemsTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a MyitemsTabFragmentBinding instance.
   */
  @NonNull
  public static MyitemsTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation, then attaches when requested;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.myitems_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view to the layout.
   */
  @NonNull
  public static MyitemsTabFragmentBinding bind(@NonNull View rootView) {
    // The ID is updated before each lookup so a break leaves it naming the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all three children were found; a root that is not a ConstraintLayout fails
      // the cast here.
      return new MyitemsTabFragmentBinding((ConstraintLayout) rootView, customActionBar, tabLayout,
          viewPager);
    }
    // Converts the ID left by the failed lookup into its resource name for the error; for example,
    // if tabLayout is missing, viewPager is never looked up and the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
