/*
 * Collects the views of the manage_welcome_page_setting_activity layout into one object whose
 * public final fields hold each view typed as its widget class. These include text views, edit
 * texts, a RecyclerView, a switch and a constraint Group. inflate builds the tree and delegates to
 * bind. bind looks up all sixteen children by id in field order and calls the private constructor
 * only when every one is found; otherwise it throws, naming the first missing id. The root is not
 * looked up and must itself be a ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.CustomSwitchCompat;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class ManageWelcomePageSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView channelsText;

  @NonNull
  public final FullEditText descEditText;

  @NonNull
  public final CustomStrokeTextView descNum;

  @NonNull
  public final CustomStrokeTextView descText;

  @NonNull
  public final ConstraintLayout editDescTextLayout;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CustomStrokeTextView nameNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FullEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleText;

  @NonNull
  public final CustomActionBar topView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * several views of this layout can be shown or hidden together.
   */
  @NonNull
  public final Group welcomePageOpen;

  @NonNull
  public final CustomSwitchCompat welcomeSwitch;

  @NonNull
  public final ConstraintLayout welcomeSwitchCL;

  @NonNull
  public final CustomStrokeTextView welcomeTips;

  /**
   * Private and reached only through bind after all sixteen lookups have succeeded, so no field is
   * ever null.
   */
  private ManageWelcomePageSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView channelsText, @NonNull FullEditText descEditText,
      @NonNull CustomStrokeTextView descNum, @NonNull CustomStrokeTextView descText,
      @NonNull ConstraintLayout editDescTextLayout, @NonNull ConstraintLayout editTitleTextLayout,
      @NonNull ImageView ivAdd, @NonNull CustomStrokeTextView nameNum,
      @NonNull RecyclerView recyclerView, @NonNull FullEditText titleEditText,
      @NonNull CustomStrokeTextView titleText, @NonNull CustomActionBar topView,
      @NonNull Group welcomePageOpen, @NonNull CustomSwitchCompat welcomeSwitch,
      @NonNull ConstraintLayout welcomeSwitchCL, @NonNull CustomStrokeTextView welcomeTips) {
    this.rootView = rootView;
    this.channelsText = channelsText;
    this.descEditText = descEditText;
    this.descNum = descNum;
    this.descText = descText;
    this.editDescTextLayout = editDescTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.ivAdd = ivAdd;
    this.nameNum = nameNum;
    this.recyclerView = recyclerView;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.topView = topView;
    this.welcomePageOpen = welcomePageOpen;
    this.welcomeSwitch = welcomeSwitch;
    this.welcomeSwitchCL = welcomeSwitchCL;
    this.welcomeTips = welcomeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageWelcomePageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageWelcomePageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied by hand afterwards, so parent still
    // supplies layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.manage_welcome_page_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked at once, so a layout lacking any required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ManageWelcomePageSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labelled block leaves it holding
    // the id that was not found.
    missingId: {
      id = R.id.channelsText;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException instead of breaking out.
      CustomStrokeTextView channelsText = ViewBindings.findChildViewById(rootView, id);
      if (channelsText == null) {
        break missingId;
      }

      id = R.id.descEditText;
      FullEditText descEditText = ViewBindings.findChildViewById(rootView, id);
      if (descEditText == null) {
        break missingId;
      }

      id = R.id.descNum;
      CustomStrokeTextView descNum = ViewBindings.findChildViewById(rootView, id);
      if (descNum == null) {
        break missingId;
      }

      id = R.id.descText;
      CustomStrokeTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.editDescTextLayout;
      ConstraintLayout editDescTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDescTextLayout == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.nameNum;
      CustomStrokeTextView nameNum = ViewBindings.findChildViewById(rootView, id);
      if (nameNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      FullEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomStrokeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.welcomePageOpen;
      Group welcomePageOpen = ViewBindings.findChildViewById(rootView, id);
      if (welcomePageOpen == null) {
        break missingId;
      }

      id = R.id.welcomeSwitch;
      CustomSwitchCompat welcomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSwitch == null) {
        break missingId;
      }

      id = R.id.welcomeSwitchCL;
      ConstraintLayout welcomeSwitchCL = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSwitchCL == null) {
        break missingId;
      }

      id = R.id.welcomeTips;
      CustomStrokeTextView welcomeTips = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ManageWelcomePageSettingActivityBinding((ConstraintLayout) rootView, channelsText,
          descEditText, descNum, descText, editDescTextLayout, editTitleTextLayout, ivAdd, nameNum,
          recyclerView, titleEditText, titleText, topView, welcomePageOpen, welcomeSwitch,
          welcomeSwitchCL, welcomeTips);
    }
    // getResourceName turns the missing id into its full name in the form package:id/entry. For
    // example, when descEditText is found but descNum is not, the message ends in id/descNum and
    // no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
