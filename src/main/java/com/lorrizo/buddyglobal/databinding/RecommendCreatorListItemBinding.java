/*
 * Holds references to a creator list item's avatar, like count, select icon and name, taken from
 * the recommend_creator_list_item layout. inflate builds the item and bind looks up four children
 * by id; the itemRoot field is not looked up but is the root itself.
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

public final class RecommendCreatorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  /**
   * Same object as the private rootView, so changing itemRoot changes the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CustomStrokeTextView likeNum;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private RecommendCreatorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ConstraintLayout itemRoot,
      @NonNull CustomStrokeTextView likeNum, @NonNull ImageView selectIcon,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.itemRoot = itemRoot;
    this.likeNum = likeNum;
    this.selectIcon = selectIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCreatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCreatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_creator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCreatorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headImage;
      // Checked before the root cast below, so a missing headImage raises the missing-id error
      // even when the root is not a ConstraintLayout.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The root view itself is the itemRoot layout
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // By this point a root that is not a ConstraintLayout has already failed with
      // ClassCastException, before these lookups run.
      id = R.id.likeNum;
      CustomStrokeTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView and itemRoot are passed as the same instance, cast twice.
      return new RecommendCreatorListItemBinding((ConstraintLayout) rootView, headImage, itemRoot,
          likeNum, selectIcon, userName);
    }
    // The message gives the full resource name of the first id not found, such as the app package
    // followed by :id/likeNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
