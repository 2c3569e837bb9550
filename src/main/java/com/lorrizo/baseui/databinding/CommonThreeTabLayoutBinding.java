/*
 * Declares the typed binding for the common_three_tab_layout resource, exposing three parallel
 * groups named one, two and three. Each group is a ConstraintLayout, a plain View and a
 * CustomStrokeTextView. The protected constructor assigns the nine public final fields from views
 * a subclass has located. The static inflate and bind overloads pass this layout id to the library
 * helpers and use DataBindingUtil.getDefaultComponent() wherever no component is given.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

public abstract class CommonThreeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout oneLayout;

  @NonNull
  public final View oneLine;

  @NonNull
  public final CustomStrokeTextView oneText;

  @NonNull
  public final ConstraintLayout threeLayout;

  @NonNull
  public final View threeLine;

  @NonNull
  public final CustomStrokeTextView threeText;

  @NonNull
  public final ConstraintLayout twoLayout;

  @NonNull
  public final View twoLine;

  @NonNull
  public final CustomStrokeTextView twoText;

  /**
   * Views are taken in alphabetical field order (one, three, two), so group two comes last.
   * Arguments of equal type can be swapped without a compile error, which would bind the wrong
   * view.
   */
  protected CommonThreeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout oneLayout, View oneLine, CustomStrokeTextView oneText,
      ConstraintLayout threeLayout, View threeLine, CustomStrokeTextView threeText,
      ConstraintLayout twoLayout, View twoLine, CustomStrokeTextView twoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneLayout = oneLayout;
    this.oneLine = oneLine;
    this.oneText = oneText;
    this.threeLayout = threeLayout;
    this.threeLine = threeLine;
    this.threeText = threeText;
    this.twoLayout = twoLayout;
    this.twoLine = twoLine;
    this.twoText = twoText;
  }

  @NonNull
  public static CommonThreeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating into a root with attachToRoot true adds the view to that root; with false, the
    // root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonThreeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonThreeTabLayoutBinding>inflateInternal(inflater, R.layout.common_three_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonThreeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonThreeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no root and no attachment.
    return ViewDataBinding.<CommonThreeTabLayoutBinding>inflateInternal(inflater, R.layout.common_three_tab_layout, null, false, component);
  }

  public static CommonThreeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonThreeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from common_three_tab_layout.
    return (CommonThreeTabLayoutBinding)bind(component, view, R.layout.common_three_tab_layout);
  }
}
