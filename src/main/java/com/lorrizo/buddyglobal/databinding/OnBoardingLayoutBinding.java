/*
 * Declares the data-binding class for on_boarding_layout: four view fields set once by the
 * constructor, plus static factories that inflate or bind the layout through ViewDataBinding. The
 * class is abstract, and OnBoardingLayoutBindingImpl is the subclass that fills these fields. Each
 * shorter overload fills in DataBindingUtil's default component and delegates to a deprecated
 * overload that takes the component explicitly.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public abstract class OnBoardingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomStrokeTextView completeText;

  @NonNull
  public final ImageView onBoardingMoreIcon;

  @NonNull
  public final CustomStrokeTextView onBoardingTitle;

  @NonNull
  public final RecyclerView rvOnBoardingContent;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the view references arrive already
   * resolved from the subclass.
   */
  protected OnBoardingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomStrokeTextView completeText, ImageView onBoardingMoreIcon,
      CustomStrokeTextView onBoardingTitle, RecyclerView rvOnBoardingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeText = completeText;
    this.onBoardingMoreIcon = onBoardingMoreIcon;
    this.onBoardingTitle = onBoardingTitle;
    this.rvOnBoardingContent = rvOnBoardingContent;
  }

  @NonNull
  public static OnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the fixed layout id, so this class only ever
    // wraps on_boarding_layout.
    return ViewDataBinding.<OnBoardingLayoutBinding>inflateInternal(inflater, R.layout.on_boarding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnBoardingLayoutBinding>inflateInternal(inflater, R.layout.on_boarding_layout, null, false, component);
  }

  public static OnBoardingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnBoardingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id along with the view; the cast narrows its result
    // to this class.
    return (OnBoardingLayoutBinding)bind(component, view, R.layout.on_boarding_layout);
  }
}
