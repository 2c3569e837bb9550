/*
 * Declares the typed binding for the common_two_tab_layout resource, exposing two groups named one
 * and two. Each group is a ConstraintLayout, a plain View and a CustomStrokeTextView. A subclass
 * locates the views and hands them to the protected constructor, which assigns the six public
 * final fields once. Every static inflate and bind overload resolves to the library's
 * inflateInternal or bind helpers with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class CommonTwoTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout oneLayout;

  @NonNull
  public final View oneLine;

  @NonNull
  public final CustomStrokeTextView oneText;

  @NonNull
  public final ConstraintLayout twoLayout;

  @NonNull
  public final View twoLine;

  @NonNull
  public final CustomStrokeTextView twoText;

  /**
   * Group one's three views come before group two's, each in the order layout, line, text. Passing
   * two views of the same type in swapped positions still compiles.
   */
  protected CommonTwoTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout oneLayout, View oneLine, CustomStrokeTextView oneText,
      ConstraintLayout twoLayout, View twoLine, CustomStrokeTextView twoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneLayout = oneLayout;
    this.oneLine = oneLine;
    this.oneText = oneText;
    this.twoLayout = twoLayout;
    this.twoLine = twoLine;
    this.twoText = twoText;
  }

  @NonNull
  public static CommonTwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no effect and no parent layout parameters
    // are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTwoTabLayoutBinding>inflateInternal(inflater, R.layout.common_two_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent.
    return ViewDataBinding.<CommonTwoTabLayoutBinding>inflateInternal(inflater, R.layout.common_two_tab_layout, null, false, component);
  }

  public static CommonTwoTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonTwoTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_two_tab_layout for this cast to succeed.
    return (CommonTwoTabLayoutBinding)bind(component, view, R.layout.common_two_tab_layout);
  }
}
