/*
 * Gives typed access to the views of the role_list_item_emoji layout. inflate produces the view
 * tree, and bind resolves its three required children in a fixed order. bind throws
 * NullPointerException with the resource name of the first child that is missing. The root must be
 * a ConstraintLayout; getRoot returns it and roleListItemEmoji stores it too.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class RoleListItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout roleListItemEmoji;

  @NonNull
  public final CustomStrokeTextView tvEmoji;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  private RoleListItemEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout roleListItemEmoji,
      @NonNull CustomStrokeTextView tvEmoji, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.roleListItemEmoji = roleListItemEmoji;
    this.tvEmoji = tvEmoji;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached. The caller
    // must add the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // keeps the view detached until the addView below. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.role_list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemEmojiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run top to bottom and id is updated before each one, so the code after this
      // labelled block reports the first absent view. With rightIcon present and tvEmoji missing,
      // it names tvEmoji and never looks up tvRoleName.
      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // No lookup is done here: this field is the root itself, cast to ConstraintLayout. The cast
      // throws if the layout's root is another type.
      ConstraintLayout roleListItemEmoji = (ConstraintLayout) rootView;

      id = R.id.tvEmoji;
      CustomStrokeTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      CustomStrokeTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new RoleListItemEmojiBinding((ConstraintLayout) rootView, rightIcon,
          roleListItemEmoji, tvEmoji, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
