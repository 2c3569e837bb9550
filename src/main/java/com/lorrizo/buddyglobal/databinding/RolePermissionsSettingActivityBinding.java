/*
 * Binds the role_permissions_setting_activity layout to public final fields. Its LinearLayout root
 * holds three ConstraintLayout containers, six switches, a toolbar and eight labels. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves all eighteen ids one at a time in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id it did not find.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class RolePermissionsSettingActivityBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and annotated non-null, and bind rejects any missing view before
   * the constructor runs, so callers can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout layoutAllowsAllMembers;

  @NonNull
  public final ConstraintLayout layoutDeleteMessage;

  @NonNull
  public final ConstraintLayout layoutTimeOut;

  @NonNull
  public final SwitchCompat switchAtAll;

  @NonNull
  public final SwitchCompat switchBan;

  @NonNull
  public final SwitchCompat switchDeleteMessage;

  @NonNull
  public final SwitchCompat switchRoleMembers;

  @NonNull
  public final SwitchCompat switchServerMembers;

  @NonNull
  public final SwitchCompat switchTimeOut;

  @NonNull
  public final CustomActionBar toolBar;

  @NonNull
  public final CustomStrokeTextView tvAddOrRemoveRole;

  @NonNull
  public final CustomStrokeTextView tvAddOrRemoveServer;

  @NonNull
  public final CustomStrokeTextView tvAtAll;

  @NonNull
  public final CustomStrokeTextView tvBan;

  @NonNull
  public final CustomStrokeTextView tvDeleteMessage;

  @NonNull
  public final CustomStrokeTextView tvManagePermission;

  @NonNull
  public final CustomStrokeTextView tvMessagePermission;

  @NonNull
  public final CustomStrokeTextView tvTimeOut;

  /**
   * The constructor is private and is reached only from bind, after all eighteen lookups have
   * succeeded; it only stores the references and does no further checking.
   */
  private RolePermissionsSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutAllowsAllMembers,
      @NonNull ConstraintLayout layoutDeleteMessage, @NonNull ConstraintLayout layoutTimeOut,
      @NonNull SwitchCompat switchAtAll, @NonNull SwitchCompat switchBan,
      @NonNull SwitchCompat switchDeleteMessage, @NonNull SwitchCompat switchRoleMembers,
      @NonNull SwitchCompat switchServerMembers, @NonNull SwitchCompat switchTimeOut,
      @NonNull CustomActionBar toolBar, @NonNull CustomStrokeTextView tvAddOrRemoveRole,
      @NonNull CustomStrokeTextView tvAddOrRemoveServer, @NonNull CustomStrokeTextView tvAtAll,
      @NonNull CustomStrokeTextView tvBan, @NonNull CustomStrokeTextView tvDeleteMessage,
      @NonNull CustomStrokeTextView tvManagePermission,
      @NonNull CustomStrokeTextView tvMessagePermission, @NonNull CustomStrokeTextView tvTimeOut) {
    this.rootView = rootView;
    this.layoutAllowsAllMembers = layoutAllowsAllMembers;
    this.layoutDeleteMessage = layoutDeleteMessage;
    this.layoutTimeOut = layoutTimeOut;
    this.switchAtAll = switchAtAll;
    this.switchBan = switchBan;
    this.switchDeleteMessage = switchDeleteMessage;
    this.switchRoleMembers = switchRoleMembers;
    this.switchServerMembers = switchServerMembers;
    this.switchTimeOut = switchTimeOut;
    this.toolBar = toolBar;
    this.tvAddOrRemoveRole = tvAddOrRemoveRole;
    this.tvAddOrRemoveServer = tvAddOrRemoveServer;
    this.tvAtAll = tvAtAll;
    this.tvBan = tvBan;
    this.tvDeleteMessage = tvDeleteMessage;
    this.tvManagePermission = tvManagePermission;
    this.tvMessagePermission = tvMessagePermission;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolePermissionsSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot itself, for
    // example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolePermissionsSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root even when a parent is given;
    // the parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.role_permissions_setting_activity, parent, false);
    // When attachToParent is true the root is added as the parent's last child before binding, and
    // parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the holder refers to the same views that are now in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RolePermissionsSettingActivityBinding bind(@NonNull View rootView) {
    // Each step overwrites id just before its lookup, so after a break it holds exactly the id
    // that failed.
    int id;
    // The lookups run in a fixed order: containers, then switches, the toolbar and the labels. If
    // several ids are missing, only the first in this order is reported. For example, when both
    // switchBan and tvBan are absent the error names switchBan, and tvBan shows up only once that
    // is fixed.
    missingId: {
      // The first lookup sets the pattern that every later step repeats: assign the id, look the
      // view up beneath rootView, and break out on null.
      id = R.id.layoutAllowsAllMembers;
      ConstraintLayout layoutAllowsAllMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowsAllMembers == null) {
        break missingId;
      }

      id = R.id.layoutDeleteMessage;
      ConstraintLayout layoutDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteMessage == null) {
        break missingId;
      }

      id = R.id.layoutTimeOut;
      ConstraintLayout layoutTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeOut == null) {
        break missingId;
      }

      id = R.id.switchAtAll;
      SwitchCompat switchAtAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAtAll == null) {
        break missingId;
      }

      id = R.id.switchBan;
      SwitchCompat switchBan = ViewBindings.findChildViewById(rootView, id);
      if (switchBan == null) {
        break missingId;
      }

      id = R.id.switchDeleteMessage;
      SwitchCompat switchDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchDeleteMessage == null) {
        break missingId;
      }

      id = R.id.switchRoleMembers;
      SwitchCompat switchRoleMembers = ViewBindings.findChildViewById(rootView, id);
      if (switchRoleMembers == null) {
        break missingId;
      }

      id = R.id.switchServerMembers;
      SwitchCompat switchServerMembers = ViewBindings.findChildViewById(rootView, id);
      if (switchServerMembers == null) {
        break missingId;
      }

      id = R.id.switchTimeOut;
      SwitchCompat switchTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeOut == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAddOrRemoveRole;
      CustomStrokeTextView tvAddOrRemoveRole = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrRemoveRole == null) {
        break missingId;
      }

      id = R.id.tvAddOrRemoveServer;
      CustomStrokeTextView tvAddOrRemoveServer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrRemoveServer == null) {
        break missingId;
      }

      id = R.id.tvAtAll;
      CustomStrokeTextView tvAtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAtAll == null) {
        break missingId;
      }

      id = R.id.tvBan;
      CustomStrokeTextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tvDeleteMessage;
      CustomStrokeTextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tvManagePermission;
      CustomStrokeTextView tvManagePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePermission == null) {
        break missingId;
      }

      id = R.id.tvMessagePermission;
      CustomStrokeTextView tvMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePermission == null) {
        break missingId;
      }

      id = R.id.tvTimeOut;
      CustomStrokeTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // This line is reached only when every lookup above has returned a view; the cast requires
      // the inflated root to be a LinearLayout, otherwise it throws a ClassCastException.
      return new RolePermissionsSettingActivityBinding((LinearLayout) rootView,
          layoutAllowsAllMembers, layoutDeleteMessage, layoutTimeOut, switchAtAll, switchBan,
          switchDeleteMessage, switchRoleMembers, switchServerMembers, switchTimeOut, toolBar,
          tvAddOrRemoveRole, tvAddOrRemoveServer, tvAtAll, tvBan, tvDeleteMessage,
          tvManagePermission, tvMessagePermission, tvTimeOut);
    }
    // Converts the failing numeric id into its resource name so the message shows a readable
    // identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast here instead of leaving a null field that would fail later at some
    // unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
