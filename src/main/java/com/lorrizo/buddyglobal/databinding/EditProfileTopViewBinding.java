/*
 * Binds the four child views of the edit_profile_top_view layout, one of them a CircleImageView,
 * to typed final fields. Both inflate overloads inflate the layout detached and hand the root to
 * bind, which checks each view in turn and only then builds the instance whose ConstraintLayout
 * root getRoot returns.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfileTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headEditIcon;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView mySpace;

  @NonNull
  public final CustomStrokeTextView tvAvatarChange;

  private EditProfileTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headEditIcon, @NonNull CircleImageView headImage,
      @NonNull ImageView mySpace, @NonNull CustomStrokeTextView tvAvatarChange) {
    this.rootView = rootView;
    this.headEditIcon = headEditIcon;
    this.headImage = headImage;
    this.mySpace = mySpace;
    this.tvAvatarChange = tvAvatarChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent. Attachment, when
    // requested, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_profile_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On the first null lookup, control jumps past the return below with id naming the missing
    // view. The order of the checks decides which view is reported when several are absent.
    missingId: {
      id = R.id.headEditIcon;
      ImageView headEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (headEditIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The XML ID is my_space, while the field is named mySpace.
      id = R.id.my_space;
      ImageView mySpace = ViewBindings.findChildViewById(rootView, id);
      if (mySpace == null) {
        break missingId;
      }

      id = R.id.tvAvatarChange;
      CustomStrokeTextView tvAvatarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarChange == null) {
        break missingId;
      }

      // All four views were found at this point. Casting the root fails if the layout root is not
      // a ConstraintLayout.
      return new EditProfileTopViewBinding((ConstraintLayout) rootView, headEditIcon, headImage,
          mySpace, tvAvatarChange);
    }
    // For example, a missing headImage gives a message ending in id/headImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
