/*
 * Binds the header_trending_creators_title layout: a ConstraintLayout root holding one
 * CustomStrokeTextView title. The inflate overloads create the tree and defer to bind, which finds
 * the title by id or throws if the layout lacks it. The resulting object keeps both views in final
 * fields, and getRoot hands back the root for adding to a screen or list.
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

public final class HeaderTrendingCreatorsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private HeaderTrendingCreatorsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTrendingCreatorsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTrendingCreatorsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, so the returned
    // root is always the layout's own root view. Because of that addView call, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_trending_creators_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTrendingCreatorsTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // This finds tvTitle under rootView, not across the whole window. If it is null, the block
      // breaks and the exception path reports R.id.tvTitle.
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new HeaderTrendingCreatorsTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
