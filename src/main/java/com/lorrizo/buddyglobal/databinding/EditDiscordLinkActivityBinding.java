/*
 * Declares typed fields for eight views of the edit_discord_link_activity layout on top of the
 * data binding runtime, plus static factories that create a concrete binding. The overloads
 * without a component forward to the deprecated ones, passing DataBindingUtil's default component.
 * Those call ViewDataBinding.inflateInternal, or the base bind, with this layout's id. Field
 * values come from a subclass constructor, which decides which found view goes into which field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public abstract class EditDiscordLinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final View editLine;

  @NonNull
  public final CustomFontEditText etInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView tvAlert;

  @NonNull
  public final CustomBtnWithLoading tvContinue;

  @NonNull
  public final CustomStrokeTextView tvHint;

  @NonNull
  public final CustomStrokeTextView tvLabel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * The views arrive already found and are only stored here.
   */
  protected EditDiscordLinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editLine, CustomFontEditText etInput, ConstraintLayout rootLayout,
      CustomActionBar topView, CustomStrokeTextView tvAlert, CustomBtnWithLoading tvContinue,
      CustomStrokeTextView tvHint, CustomStrokeTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLine = editLine;
    this.etInput = etInput;
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.tvAlert = tvAlert;
    this.tvContinue = tvContinue;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static EditDiscordLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated callers always get the default component. The choice of component stays in
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDiscordLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the runtime, which picks the concrete binding class from the layout
    // id. The result is typed back to this abstract class.
    return ViewDataBinding.<EditDiscordLinkActivityBinding>inflateInternal(inflater, R.layout.edit_discord_link_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditDiscordLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDiscordLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the attaching overload with a null root and attachToRoot false, so the returned
    // tree has no parent.
    return ViewDataBinding.<EditDiscordLinkActivityBinding>inflateInternal(inflater, R.layout.edit_discord_link_activity, null, false, component);
  }

  public static EditDiscordLinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDiscordLinkActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime build the binding class registered for this layout on an
    // existing tree. The cast narrows the result to this type.
    return (EditDiscordLinkActivityBinding)bind(component, view, R.layout.edit_discord_link_activity);
  }
}
