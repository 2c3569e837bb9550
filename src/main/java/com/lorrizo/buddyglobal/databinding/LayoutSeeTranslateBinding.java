/*
 * Data-binding wrapper for the layout_see_translate layout that exposes its single
 * TransaltionCommonLayout child. The class is abstract and extends ViewDataBinding, so the
 * concrete instance comes from the data-binding library: every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or the base bind with this layout's resource ID. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take an explicit component.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

public abstract class LayoutSeeTranslateBinding extends ViewDataBinding {
  @NonNull
  public final TransaltionCommonLayout tclStatusTranslation;

  protected LayoutSeeTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransaltionCommonLayout tclStatusTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tclStatusTranslation = tclStatusTranslation;
  }

  @NonNull
  public static LayoutSeeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeeTranslateBinding>inflateInternal(inflater, R.layout.layout_see_translate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutSeeTranslateBinding>inflateInternal(inflater, R.layout.layout_see_translate, null, false, component);
  }

  @NonNull
  public static LayoutSeeTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeeTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSeeTranslateBinding)bind(component, view, R.layout.layout_see_translate);
  }
}
