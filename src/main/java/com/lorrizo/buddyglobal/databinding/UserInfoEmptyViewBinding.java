/*
 * Binds the user_info_empty_view layout: a ConstraintLayout root holding one required
 * CustomStrokeTextView. inflate inflates the layout and passes the root to bind. bind returns a
 * binding only when that text view is found, and otherwise throws naming its id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UserInfoEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvUserInfoEmpty;

  private UserInfoEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView tvUserInfoEmpty) {
    this.rootView = rootView;
    this.tvUserInfoEmpty = tvUserInfoEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoEmptyViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the labeled block either reaches the return or breaks with id set to
      // tvUserInfoEmpty, so that is the only id the error can name.
      id = R.id.tvUserInfoEmpty;
      CustomStrokeTextView tvUserInfoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoEmpty == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; finding the text view alone is
      // not enough.
      return new UserInfoEmptyViewBinding((ConstraintLayout) rootView, tvUserInfoEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
