/*
 * Declares the data-binding base for the loading layout, which holds its single ImageView. The
 * static inflate and bind methods route to ViewDataBinding, which creates the generated subclass
 * for this layout. Overloads without a component fill in DataBindingUtil's default one, and the
 * variants that take a component are deprecated.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.R;

public abstract class BudNewRefreshLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBudNewLoading;

  /**
   * The local field count sizes ViewDataBinding's per-field observer slots; the Impl passes 0.
   */
  protected BudNewRefreshLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBudNewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBudNewLoading = ivBudNewLoading;
  }

  @NonNull
  public static BudNewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudNewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<BudNewRefreshLoadingLayoutBinding>inflateInternal(inflater, R.layout.bud_new_refresh_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BudNewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudNewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached.
    return ViewDataBinding.<BudNewRefreshLoadingLayoutBinding>inflateInternal(inflater, R.layout.bud_new_refresh_loading_layout, null, false, component);
  }

  public static BudNewRefreshLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudNewRefreshLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which picks the generated binding for this view and
    // layout ID.
    return (BudNewRefreshLoadingLayoutBinding)bind(component, view, R.layout.bud_new_refresh_loading_layout);
  }
}
