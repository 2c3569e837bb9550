/*
 * Gives screen code typed, non-null references to the views of the ugc_who_can_join_activity
 * layout: a root ConstraintLayout plus two ConstraintLayouts, two CheckBoxes, four
 * CustomStrokeTextViews and a CustomActionBar. Both inflate overloads end in bind. bind looks up
 * each required view under the root and calls the private constructor only when all nine are
 * found, so an instance never holds a missing view. The fields are final and set once, so they
 * keep pointing at the views that were found at bind time.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcWhoCanJoinActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than as the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView CODesc;

  @NonNull
  public final CheckBox COIcon;

  @NonNull
  public final ConstraintLayout CORoot;

  @NonNull
  public final CustomStrokeTextView COTitle;

  @NonNull
  public final CheckBox everyOneIcon;

  @NonNull
  public final ConstraintLayout everyOneRoot;

  @NonNull
  public final CustomStrokeTextView everyoneDesc;

  @NonNull
  public final CustomStrokeTextView everyoneTitle;

  @NonNull
  public final CustomActionBar topView;

  private UgcWhoCanJoinActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView CODesc, @NonNull CheckBox COIcon,
      @NonNull ConstraintLayout CORoot, @NonNull CustomStrokeTextView COTitle,
      @NonNull CheckBox everyOneIcon, @NonNull ConstraintLayout everyOneRoot,
      @NonNull CustomStrokeTextView everyoneDesc, @NonNull CustomStrokeTextView everyoneTitle,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.CODesc = CODesc;
    this.COIcon = COIcon;
    this.CORoot = CORoot;
    this.COTitle = COTitle;
    this.everyOneIcon = everyOneIcon;
    this.everyOneRoot = everyOneRoot;
    this.everyoneDesc = everyoneDesc;
    this.everyoneTitle = everyoneTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must add getRoot() to a container or set it as the content view.
   */
  @NonNull
  public static UgcWhoCanJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so that layout params are built for
   * that parent, and attaching is then done separately with addView. Passing attachToParent true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static UgcWhoCanJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_who_can_join_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcWhoCanJoinActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a null result breaks out with id naming that view.
    // For example, if CODesc and COIcon are found but CORoot is not, id stays R.id.CORoot and the
    // six views after it are never looked up.
    missingId: {
      id = R.id.CODesc;
      CustomStrokeTextView CODesc = ViewBindings.findChildViewById(rootView, id);
      if (CODesc == null) {
        break missingId;
      }

      id = R.id.COIcon;
      CheckBox COIcon = ViewBindings.findChildViewById(rootView, id);
      if (COIcon == null) {
        break missingId;
      }

      id = R.id.CORoot;
      ConstraintLayout CORoot = ViewBindings.findChildViewById(rootView, id);
      if (CORoot == null) {
        break missingId;
      }

      id = R.id.COTitle;
      CustomStrokeTextView COTitle = ViewBindings.findChildViewById(rootView, id);
      if (COTitle == null) {
        break missingId;
      }

      id = R.id.everyOneIcon;
      CheckBox everyOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (everyOneIcon == null) {
        break missingId;
      }

      id = R.id.everyOneRoot;
      ConstraintLayout everyOneRoot = ViewBindings.findChildViewById(rootView, id);
      if (everyOneRoot == null) {
        break missingId;
      }

      id = R.id.everyoneDesc;
      CustomStrokeTextView everyoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (everyoneDesc == null) {
        break missingId;
      }

      id = R.id.everyoneTitle;
      CustomStrokeTextView everyoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (everyoneTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it does so
      // only after all nine lookups have succeeded.
      return new UgcWhoCanJoinActivityBinding((ConstraintLayout) rootView, CODesc, COIcon, CORoot,
          COTitle, everyOneIcon, everyOneRoot, everyoneDesc, everyoneTitle, topView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in id/CORoot rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
