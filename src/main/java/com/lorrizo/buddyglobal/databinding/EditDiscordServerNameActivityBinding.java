/*
 * Declares typed fields for eight views of the edit_discord_server_name_activity layout on top of
 * the data binding runtime, plus static factories. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads. Those hand this layout's id to
 * ViewDataBinding.inflateInternal, or to the base bind for a tree that already exists. A subclass
 * constructor supplies the views, so the parameter order here must match the order it passes them.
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

public abstract class EditDiscordServerNameActivityBinding extends ViewDataBinding {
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
   * _localFieldCount is forwarded to ViewDataBinding for its tracking of observed fields. The
   * remaining arguments are stored without checks.
   */
  protected EditDiscordServerNameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View editLine, CustomFontEditText etInput,
      ConstraintLayout rootLayout, CustomActionBar topView, CustomStrokeTextView tvAlert,
      CustomBtnWithLoading tvContinue, CustomStrokeTextView tvHint, CustomStrokeTextView tvLabel) {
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
  public static EditDiscordServerNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload so the default component is chosen in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDiscordServerNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, picks the concrete binding class from its id, and the
    // result is typed back to this class.
    return ViewDataBinding.<EditDiscordServerNameActivityBinding>inflateInternal(inflater, R.layout.edit_discord_server_name_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditDiscordServerNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDiscordServerNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the attaching overload with a null root and attachToRoot false, so the tree is
    // returned unattached.
    return ViewDataBinding.<EditDiscordServerNameActivityBinding>inflateInternal(inflater, R.layout.edit_discord_server_name_activity, null, false, component);
  }

  public static EditDiscordServerNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDiscordServerNameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the runtime builds on the existing view. The cast
    // narrows the result.
    return (EditDiscordServerNameActivityBinding)bind(component, view, R.layout.edit_discord_server_name_activity);
  }
}
