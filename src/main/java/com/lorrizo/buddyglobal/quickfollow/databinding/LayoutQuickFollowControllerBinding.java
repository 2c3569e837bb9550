/*
 * Declares the typed handle for layout_quick_follow_controller through the data binding library
 * rather than plain view lookups. The two image views are stored as fields, and every static
 * factory ends in ViewDataBinding, which inflates or binds the layout and picks the concrete class
 * for its layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent;
 * the component-taking ones are deprecated.
 */
package com.lorrizo.buddyglobal.quickfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddyglobal.quickfollow.R;

public abstract class LayoutQuickFollowControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivController;

  @NonNull
  public final ImageView ivLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed to the base
   * class unchanged along with the root.
   */
  protected LayoutQuickFollowControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivController, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivController = ivController;
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static LayoutQuickFollowControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attachToRoot goes through to inflateInternal, so the
    // inflater itself attaches the layout to root when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickFollowControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickFollowControllerBinding>inflateInternal(inflater, R.layout.layout_quick_follow_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickFollowControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickFollowControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickFollowControllerBinding>inflateInternal(inflater, R.layout.layout_quick_follow_controller, null, false, component);
  }

  public static LayoutQuickFollowControllerBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuickFollowControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (LayoutQuickFollowControllerBinding)bind(component, view, R.layout.layout_quick_follow_controller);
  }
}
