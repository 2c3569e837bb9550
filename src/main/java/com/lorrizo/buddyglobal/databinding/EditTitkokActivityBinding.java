/*
 * Declares the views of the edit_titkok_activity layout for data binding as twelve final fields,
 * which a subclass fills once through the protected constructor. The static inflate and bind
 * methods pass the layout ID to ViewDataBinding's inflateInternal and bind helpers, which produce
 * the concrete binding object. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so most callers never supply one. The overloads that take
 * a component are marked deprecated.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public abstract class EditTitkokActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CustomFontEditText etInput;

  @NonNull
  public final ImageView icAt;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvAlert;

  @NonNull
  public final CustomBtnWithLoading tvContinue;

  @NonNull
  public final CustomStrokeTextView tvHint;

  @NonNull
  public final CustomStrokeTextView tvLabel;

  @NonNull
  public final CustomStrokeTextView tvLetterCount;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * implementation below passes 0.
   */
  protected EditTitkokActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View bottomLine, CustomFontEditText etInput, ImageView icAt,
      ConstraintLayout rootLayout, CustomStrokeTextView title, ConstraintLayout topView,
      CustomStrokeTextView tvAlert, CustomBtnWithLoading tvContinue,
      CustomStrokeTextView tvHint, CustomStrokeTextView tvLabel, CustomStrokeTextView tvLetterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLine = bottomLine;
    this.etInput = etInput;
    this.icAt = icAt;
    this.rootLayout = rootLayout;
    this.title = title;
    this.topView = topView;
    this.tvAlert = tvAlert;
    this.tvContinue = tvContinue;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvLetterCount = tvLetterCount;
  }

  @NonNull
  public static EditTitkokActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a plain view binding, attachToRoot is passed straight to the library rather than
    // handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTitkokActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the return type, so callers get the subclass without a
    // cast.
    return ViewDataBinding.<EditTitkokActivityBinding>inflateInternal(inflater, R.layout.edit_titkok_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditTitkokActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached binding with no parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTitkokActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no layout params from a parent and is not added
    // anywhere.
    return ViewDataBinding.<EditTitkokActivityBinding>inflateInternal(inflater, R.layout.edit_titkok_activity, null, false, component);
  }

  @NonNull
  public static EditTitkokActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must come from edit_titkok_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTitkokActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected bind(Object, View, int) inherited from ViewDataBinding. The cast relies
    // on the library returning a binding for this layout ID.
    return (EditTitkokActivityBinding)bind(component, view, R.layout.edit_titkok_activity);
  }
}
