/*
 * Binds the pick_gender_activity layout to typed fields. inflate builds the tree and passes its
 * root to bind, which resolves fourteen required child ids and throws NullPointerException for the
 * first missing one. The views form three parallel option groups, each a ConstraintLayout
 * container with a CustomStrokeTextView label and two ImageViews, one plain and one with a
 * Selected suffix. A continue button and an action bar sit alongside the groups. Every field is
 * final and non-null, set once in the private constructor, and getRoot returns the root
 * ConstraintLayout.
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
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PickGenderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final CustomStrokeTextView femaleTextView;

  @NonNull
  public final ImageView icFemale;

  /**
   * Both icons of an option are bound as separate views; the layout must define each id, and a
   * missing Selected icon fails binding just like the plain one.
   */
  @NonNull
  public final ImageView icFemaleSelected;

  @NonNull
  public final ImageView icMale;

  @NonNull
  public final ImageView icMaleSelected;

  @NonNull
  public final ImageView icQueer;

  @NonNull
  public final ImageView icQueerSelected;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final CustomStrokeTextView maleTextView;

  @NonNull
  public final ConstraintLayout queerLayout;

  @NonNull
  public final CustomStrokeTextView queerTextView;

  @NonNull
  public final CustomActionBar topView;

  private PickGenderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull ConstraintLayout femaleLayout,
      @NonNull CustomStrokeTextView femaleTextView, @NonNull ImageView icFemale,
      @NonNull ImageView icFemaleSelected, @NonNull ImageView icMale,
      @NonNull ImageView icMaleSelected, @NonNull ImageView icQueer,
      @NonNull ImageView icQueerSelected, @NonNull ConstraintLayout maleLayout,
      @NonNull CustomStrokeTextView maleTextView, @NonNull ConstraintLayout queerLayout,
      @NonNull CustomStrokeTextView queerTextView, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.icFemale = icFemale;
    this.icFemaleSelected = icFemaleSelected;
    this.icMale = icMale;
    this.icMaleSelected = icMaleSelected;
    this.icQueer = icQueer;
    this.icQueerSelected = icQueerSelected;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
    this.queerLayout = queerLayout;
    this.queerTextView = queerTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, so adding it to a window shows these exact
    // child views.
    return rootView;
  }

  @NonNull
  public static PickGenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no parent-supplied layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickGenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires; with true
    // it would return the parent. addView then attaches when asked, and in that case it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pick_gender_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickGenderActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The checks follow the fixed order below. With icMale and queerLayout both missing, the block
    // exits at icMale and only that id appears in the exception; the next missing one shows up on
    // a later run.
    missingId: {
      id = R.id.continueBtn;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class at this id throws ClassCastException rather than reaching the null
      // check.
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      ConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      CustomStrokeTextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.icFemale;
      ImageView icFemale = ViewBindings.findChildViewById(rootView, id);
      if (icFemale == null) {
        break missingId;
      }

      id = R.id.icFemaleSelected;
      ImageView icFemaleSelected = ViewBindings.findChildViewById(rootView, id);
      if (icFemaleSelected == null) {
        break missingId;
      }

      id = R.id.icMale;
      ImageView icMale = ViewBindings.findChildViewById(rootView, id);
      if (icMale == null) {
        break missingId;
      }

      id = R.id.icMaleSelected;
      ImageView icMaleSelected = ViewBindings.findChildViewById(rootView, id);
      if (icMaleSelected == null) {
        break missingId;
      }

      id = R.id.icQueer;
      ImageView icQueer = ViewBindings.findChildViewById(rootView, id);
      if (icQueer == null) {
        break missingId;
      }

      id = R.id.icQueerSelected;
      ImageView icQueerSelected = ViewBindings.findChildViewById(rootView, id);
      if (icQueerSelected == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      ConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      CustomStrokeTextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.queerLayout;
      ConstraintLayout queerLayout = ViewBindings.findChildViewById(rootView, id);
      if (queerLayout == null) {
        break missingId;
      }

      id = R.id.queerTextView;
      CustomStrokeTextView queerTextView = ViewBindings.findChildViewById(rootView, id);
      if (queerTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout, matching the getRoot return type.
      return new PickGenderActivityBinding((ConstraintLayout) rootView, continueBtn, femaleLayout,
          femaleTextView, icFemale, icFemaleSelected, icMale, icMaleSelected, icQueer,
          icQueerSelected, maleLayout, maleTextView, queerLayout, queerTextView, topView);
    }
    // The resource name replaces the numeric id in the message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
