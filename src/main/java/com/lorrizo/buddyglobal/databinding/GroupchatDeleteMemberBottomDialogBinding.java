/*
 * Wraps the groupchat_delete_member_bottom_dialog layout, a RelativeLayout root with text views,
 * divider views and a Space. Both inflate overloads end in bind, which looks up the children by ID
 * in field order. It reuses the root itself for groupChatDeleteMemberBottomDialogOutside and only
 * then calls the private constructor. The first missing child stops binding with a
 * NullPointerException naming its resource ID.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GroupchatDeleteMemberBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView admin;

  @NonNull
  public final View adminLine;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final View continueCopyLine;

  @NonNull
  public final CustomStrokeTextView delete;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child; anything set on it, such as a click listener, applies to the root view.
   */
  @NonNull
  public final RelativeLayout groupChatDeleteMemberBottomDialogOutside;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private GroupchatDeleteMemberBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView admin, @NonNull View adminLine,
      @NonNull CustomStrokeTextView cancel, @NonNull View continueCopyLine,
      @NonNull CustomStrokeTextView delete,
      @NonNull RelativeLayout groupChatDeleteMemberBottomDialogOutside, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.admin = admin;
    this.adminLine = adminLine;
    this.cancel = cancel;
    this.continueCopyLine = continueCopyLine;
    this.delete = delete;
    this.groupChatDeleteMemberBottomDialogOutside = groupChatDeleteMemberBottomDialogOutside;
    this.spMargin = spMargin;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatDeleteMemberBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatDeleteMemberBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.groupchat_delete_member_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatDeleteMemberBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.admin;
      CustomStrokeTextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.adminLine;
      View adminLine = ViewBindings.findChildViewById(rootView, id);
      if (adminLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continueCopyLine;
      View continueCopyLine = ViewBindings.findChildViewById(rootView, id);
      if (continueCopyLine == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomStrokeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // No lookup or id update happens here; the root is cast directly. A root that is not a
      // RelativeLayout therefore fails with ClassCastException at this point, after five children
      // have already been found.
      RelativeLayout groupChatDeleteMemberBottomDialogOutside = (RelativeLayout) rootView;

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new GroupchatDeleteMemberBottomDialogBinding((RelativeLayout) rootView, admin,
          adminLine, cancel, continueCopyLine, delete, groupChatDeleteMemberBottomDialogOutside,
          spMargin, userName);
    }
    // Example: if admin, adminLine, cancel, continueCopyLine and delete exist but spMargin does
    // not, id holds R.id.spMargin and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
