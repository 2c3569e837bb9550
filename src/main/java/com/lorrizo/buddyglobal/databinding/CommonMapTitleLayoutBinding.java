/*
 * Declares the data-binding class for common_map_title_layout, exposing an ExpandableTextView, a
 * CustomStrokeTextView and a TransaltionCommonLayout. Being abstract with a protected constructor,
 * instances come only from a concrete subclass, reached through the ViewDataBinding
 * inflateInternal and bind calls made by the static methods. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so every route ends
 * in one of two library calls keyed on the same layout id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

public abstract class CommonMapTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final TransaltionCommonLayout tclStatusTranslation;

  protected CommonMapTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView description, CustomStrokeTextView mapName,
      TransaltionCommonLayout tclStatusTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mapName = mapName;
    this.tclStatusTranslation = tclStatusTranslation;
  }

  @NonNull
  public static CommonMapTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMapTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<CommonMapTitleLayoutBinding>inflateInternal(inflater, R.layout.common_map_title_layout, null, false, component);
  }

  @NonNull
  public static CommonMapTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMapTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachment is left to the library call, which
    // inflates and, when attachToRoot is true, adds the view to root itself.
    return ViewDataBinding.<CommonMapTitleLayoutBinding>inflateInternal(inflater, R.layout.common_map_title_layout, root, attachToRoot, component);
  }

  public static CommonMapTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMapTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type, so view is expected to come from common_map_title_layout.
    return (CommonMapTitleLayoutBinding)bind(component, view, R.layout.common_map_title_layout);
  }
}
