/*
 * Binds the avatar_detail_menu layout, whose RelativeLayout root also serves as the
 * avatarDetailOutside field, plus a Space and three CustomStrokeTextView children. The inflate
 * overloads produce the root and pass it to bind. bind reuses the root for avatarDetailOutside and
 * looks up the other four views by id. If one is absent, it throws a NullPointerException that
 * names the first missing id.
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

public final class AvatarDetailMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so anything set on it also affects the view returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout avatarDetailOutside;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView tvActionSelect;

  @NonNull
  public final CustomStrokeTextView tvAlbumSelect;

  @NonNull
  public final CustomStrokeTextView tvAvatarCancel;

  private AvatarDetailMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarDetailOutside, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView tvActionSelect, @NonNull CustomStrokeTextView tvAlbumSelect,
      @NonNull CustomStrokeTextView tvAvatarCancel) {
    this.rootView = rootView;
    this.avatarDetailOutside = avatarDetailOutside;
    this.spMargin = spMargin;
    this.tvActionSelect = tvActionSelect;
    this.tvAlbumSelect = tvAlbumSelect;
    this.tvAvatarCancel = tvAvatarCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDetailMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup because findChildViewById searches only
      // the root's descendants and would not match the root's own id. A root that is not a
      // RelativeLayout fails here with a ClassCastException before any id is checked.
      RelativeLayout avatarDetailOutside = (RelativeLayout) rootView;

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvActionSelect;
      CustomStrokeTextView tvActionSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSelect == null) {
        break missingId;
      }

      id = R.id.tvAlbumSelect;
      CustomStrokeTextView tvAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tvAvatarCancel;
      CustomStrokeTextView tvAvatarCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarCancel == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields end up referencing the
      // one RelativeLayout.
      return new AvatarDetailMenuBinding((RelativeLayout) rootView, avatarDetailOutside, spMargin,
          tvActionSelect, tvAlbumSelect, tvAvatarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
