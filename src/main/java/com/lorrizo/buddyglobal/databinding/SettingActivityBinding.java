/*
 * Binds the views of the setting_activity layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind searches the tree for fourteen ids in the order the fields are
 * declared and passes every view it finds to the private constructor. A binding is created only
 * when all fourteen are present; the first absent id ends the search with an exception that names
 * it. getRoot returns the ConstraintLayout that bind was given.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Every field is final and set once by the private constructor, so a binding holds the views of
 * one inflated tree for its whole life; a new inflation needs a new bind call.
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, stored under its cast type; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name. None is null on a built
   * binding, because bind never constructs one while a lookup has failed.
   */
  @NonNull
  public final CustomStrokeTextView LogOutLeftTextView;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ImageView languageRightIcon;

  @NonNull
  public final CustomStrokeTextView languageText;

  @NonNull
  public final ConstraintLayout logOutLayout;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ImageView privacyPolicyLayoutRightIcon;

  @NonNull
  public final CustomStrokeTextView privacyPolicyText;

  @NonNull
  public final CustomActionBar settingsTopView;

  @NonNull
  public final ConstraintLayout termOfServicesLayout;

  @NonNull
  public final CustomStrokeTextView termOfServicesLayoutLeftTextView;

  @NonNull
  public final ImageView termOfServicesLayoutRightIcon;

  @NonNull
  public final CustomStrokeTextView tvTestEntry;

  @NonNull
  public final CustomStrokeTextView versionBottom;

  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView LogOutLeftTextView, @NonNull ConstraintLayout languageLayout,
      @NonNull ImageView languageRightIcon, @NonNull CustomStrokeTextView languageText,
      @NonNull ConstraintLayout logOutLayout, @NonNull ConstraintLayout privacyPolicyLayout,
      @NonNull ImageView privacyPolicyLayoutRightIcon,
      @NonNull CustomStrokeTextView privacyPolicyText, @NonNull CustomActionBar settingsTopView,
      @NonNull ConstraintLayout termOfServicesLayout,
      @NonNull CustomStrokeTextView termOfServicesLayoutLeftTextView,
      @NonNull ImageView termOfServicesLayoutRightIcon,
      @NonNull CustomStrokeTextView tvTestEntry, @NonNull CustomStrokeTextView versionBottom) {
    this.rootView = rootView;
    this.LogOutLeftTextView = LogOutLeftTextView;
    this.languageLayout = languageLayout;
    this.languageRightIcon = languageRightIcon;
    this.languageText = languageText;
    this.logOutLayout = logOutLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyLayoutRightIcon = privacyPolicyLayoutRightIcon;
    this.privacyPolicyText = privacyPolicyText;
    this.settingsTopView = settingsTopView;
    this.termOfServicesLayout = termOfServicesLayout;
    this.termOfServicesLayoutLeftTextView = termOfServicesLayoutLeftTextView;
    this.termOfServicesLayoutRightIcon = termOfServicesLayoutRightIcon;
    this.tvTestEntry = tvTestEntry;
    this.versionBottom = versionBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // by setting it as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent then only
    // supplies layout parameters for the root. Attaching is done by hand below, so bind sees the
    // same root in both cases.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw here if the layout lacks one of the fourteen ids; in the attached case
    // the root is already a child of parent by then.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains all fourteen ids, not only
   * one made by inflate.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block sends every failed lookup to the error code after it, and its only normal
    // exit is the return at its end. For example, if languageText is missing, the first three
    // lookups succeed, id is left at R.id.languageText, and the break skips the return.
    missingId: {
      id = R.id.LogOutLeftTextView;
      // findChildViewById looks below rootView, and the result takes the type of the variable it
      // is assigned to. A view of another type under this id fails with a cast error, not with the
      // missing-view report.
      CustomStrokeTextView LogOutLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (LogOutLeftTextView == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageRightIcon;
      ImageView languageRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageRightIcon == null) {
        break missingId;
      }

      id = R.id.languageText;
      CustomStrokeTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.logOutLayout;
      ConstraintLayout logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      ConstraintLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayoutRightIcon;
      ImageView privacyPolicyLayoutRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayoutRightIcon == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      CustomStrokeTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.settingsTopView;
      CustomActionBar settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      id = R.id.termOfServicesLayout;
      ConstraintLayout termOfServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (termOfServicesLayout == null) {
        break missingId;
      }

      id = R.id.termOfServicesLayoutLeftTextView;
      CustomStrokeTextView termOfServicesLayoutLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (termOfServicesLayoutLeftTextView == null) {
        break missingId;
      }

      id = R.id.termOfServicesLayoutRightIcon;
      ImageView termOfServicesLayoutRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (termOfServicesLayoutRightIcon == null) {
        break missingId;
      }

      id = R.id.tvTestEntry;
      CustomStrokeTextView tvTestEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvTestEntry == null) {
        break missingId;
      }

      id = R.id.versionBottom;
      CustomStrokeTextView versionBottom = ViewBindings.findChildViewById(rootView, id);
      if (versionBottom == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new SettingActivityBinding((ConstraintLayout) rootView, LogOutLeftTextView,
          languageLayout, languageRightIcon, languageText, logOutLayout, privacyPolicyLayout,
          privacyPolicyLayoutRightIcon, privacyPolicyText, settingsTopView, termOfServicesLayout,
          termOfServicesLayoutLeftTextView, termOfServicesLayoutRightIcon, tvTestEntry,
          versionBottom);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind get it without a throws clause,
    // and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
