/*
 * Wraps the recommend_footer_view layout without any child lookups: its single public view,
 * groupRecommendLayout, is the inflated root itself.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

public final class RecommendFooterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as rootView; no id search is involved.
   */
  @NonNull
  public final View groupRecommendLayout;

  private RecommendFooterViewBinding(@NonNull View rootView, @NonNull View groupRecommendLayout) {
    this.rootView = rootView;
    this.groupRecommendLayout = groupRecommendLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFooterViewBinding bind(@NonNull View rootView) {
    // The only failure bind has: a null rootView throws NullPointerException with the message
    // rootView, while any non-null View of any class is accepted, since nothing is cast or
    // searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View groupRecommendLayout = rootView;

    return new RecommendFooterViewBinding(rootView, groupRecommendLayout);
  }
}
