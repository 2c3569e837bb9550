/*
 * Binds the fragment_quick_follow layout, a ConstraintLayout holding a recycler, a title text and
 * a view-all text, to typed fields. inflate creates the tree and passes it to bind. bind checks
 * each required child in turn and throws naming the first id it cannot find. getRoot returns the
 * root the binding was built from.
 */
package com.lorrizo.buddyglobal.quickfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomFlingSpeedRecyclerview;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.quickfollow.R;

public final class FragmentQuickFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root instead of looking it up, so this
   * field can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomFlingSpeedRecyclerview recyclerview;

  @NonNull
  public final CustomStrokeTextView tvQuickFollow;

  @NonNull
  public final CustomStrokeTextView tvViewAll;

  private FragmentQuickFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CustomFlingSpeedRecyclerview recyclerview,
      @NonNull CustomStrokeTextView tvQuickFollow, @NonNull CustomStrokeTextView tvViewAll) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.recyclerview = recyclerview;
    this.tvQuickFollow = tvQuickFollow;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns root itself, while a non-null parent
    // still provides layout params. Attaching follows only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_quick_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so after a break the exception below names the child
      // that was not found; checking stops at the first miss.
      id = R.id.recyclerview;
      CustomFlingSpeedRecyclerview recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvQuickFollow;
      CustomStrokeTextView tvQuickFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFollow == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      CustomStrokeTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new FragmentQuickFollowBinding((ConstraintLayout) rootView, cslRoot, recyclerview,
          tvQuickFollow, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
