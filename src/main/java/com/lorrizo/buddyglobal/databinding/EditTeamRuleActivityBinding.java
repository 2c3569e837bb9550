/*
 * Holds typed references to the views of the edit_team_rule_activity layout: three CheckBox and
 * ConstraintLayout pairs plus a CustomActionBar, all under a ConstraintLayout root. Callers either
 * inflate the layout through inflate, which hands the new view to bind, or pass a view that is
 * already inflated straight to bind. bind looks up each child by ID and builds the instance only
 * when all seven are found; otherwise it throws. Every field is final and set once in the private
 * constructor, so a binding always points at the one view tree it was built from.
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
import com.lorrizo.buddyglobal.R;

@SuppressWarnings("unchecked")
public final class EditTeamRuleActivityBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it so the caller can place
   * the whole layout in a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox anyoneIcon;

  @NonNull
  public final ConstraintLayout anyoneRoot;

  @NonNull
  public final CheckBox approveOnlyIcon;

  @NonNull
  public final ConstraintLayout approveOnlyRoot;

  @NonNull
  public final CheckBox inviteOnlyIcon;

  @NonNull
  public final ConstraintLayout inviteOnlyRoot;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private EditTeamRuleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox anyoneIcon, @NonNull ConstraintLayout anyoneRoot,
      @NonNull CheckBox approveOnlyIcon, @NonNull ConstraintLayout approveOnlyRoot,
      @NonNull CheckBox inviteOnlyIcon, @NonNull ConstraintLayout inviteOnlyRoot,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.anyoneIcon = anyoneIcon;
    this.anyoneRoot = anyoneRoot;
    this.approveOnlyIcon = approveOnlyIcon;
    this.approveOnlyRoot = approveOnlyRoot;
    this.inviteOnlyIcon = inviteOnlyIcon;
    this.inviteOnlyRoot = inviteOnlyRoot;
    this.topView = topView;
  }

  @NonNull
  public static EditTeamRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the view by
    // hand below. This way the returned root is the layout itself and not the parent. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_team_rule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamRuleActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // absent view. Lookups run in field order: if both anyoneRoot and topView are missing, the
    // error names anyoneRoot.
    missingId: {
      id = R.id.anyoneIcon;
      CheckBox anyoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (anyoneIcon == null) {
        break missingId;
      }

      id = R.id.anyoneRoot;
      ConstraintLayout anyoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (anyoneRoot == null) {
        break missingId;
      }

      id = R.id.approveOnlyIcon;
      CheckBox approveOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (approveOnlyIcon == null) {
        break missingId;
      }

      id = R.id.approveOnlyRoot;
      ConstraintLayout approveOnlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (approveOnlyRoot == null) {
        break missingId;
      }

      id = R.id.inviteOnlyIcon;
      CheckBox inviteOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnlyIcon == null) {
        break missingId;
      }

      id = R.id.inviteOnlyRoot;
      ConstraintLayout inviteOnlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnlyRoot == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EditTeamRuleActivityBinding((ConstraintLayout) rootView, anyoneIcon, anyoneRoot,
          approveOnlyIcon, approveOnlyRoot, inviteOnlyIcon, inviteOnlyRoot, topView);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, for example
    // "package:id/topView", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
