/*
 * Gives typed access to one orders_list_item row: images, name, time and gem-count texts, and a
 * loadingLayout with five plain View parts. inflate creates the row, detached or added to a
 * parent, and defers to bind. bind resolves the seventeen child ids in alphabetical field order
 * and stops at the first missing one with a NullPointerException naming it. cslRoot and rootView
 * both refer to the root ConstraintLayout, which is cast rather than searched for, so neither
 * needs an id check.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrdersListItemBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout as cslRoot, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bestItemGemIcon;

  @NonNull
  public final CustomStrokeTextView bestItemGemNum;

  @NonNull
  public final ConstraintLayout bestItemLayout;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView customImage;

  @NonNull
  public final CustomStrokeTextView customName;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only checks that it is
   * present. The same holds for loadingRight and the three loadingTop fields.
   */
  @NonNull
  public final View loadingLeft;

  @NonNull
  public final View loadingRight;

  @NonNull
  public final View loadingTop1;

  @NonNull
  public final View loadingTop2;

  @NonNull
  public final View loadingTop3;

  @NonNull
  public final ImageView netGemIcon;

  @NonNull
  public final CustomStrokeTextView netGemNum;

  @NonNull
  public final CustomStrokeTextView netRevenueTxt;

  @NonNull
  public final CustomStrokeTextView time;

  @NonNull
  public final CustomStrokeTextView userName;

  private OrdersListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bestItemGemIcon, @NonNull CustomStrokeTextView bestItemGemNum,
      @NonNull ConstraintLayout bestItemLayout, @NonNull ConstraintLayout cslRoot,
      @NonNull RoundedImageView customImage, @NonNull CustomStrokeTextView customName,
      @NonNull CircleImageView headImage, @NonNull ConstraintLayout loadingLayout,
      @NonNull View loadingLeft, @NonNull View loadingRight, @NonNull View loadingTop1,
      @NonNull View loadingTop2, @NonNull View loadingTop3, @NonNull ImageView netGemIcon,
      @NonNull CustomStrokeTextView netGemNum, @NonNull CustomStrokeTextView netRevenueTxt,
      @NonNull CustomStrokeTextView time, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.bestItemGemIcon = bestItemGemIcon;
    this.bestItemGemNum = bestItemGemNum;
    this.bestItemLayout = bestItemLayout;
    this.cslRoot = cslRoot;
    this.customImage = customImage;
    this.customName = customName;
    this.headImage = headImage;
    this.loadingLayout = loadingLayout;
    this.loadingLeft = loadingLeft;
    this.loadingRight = loadingRight;
    this.loadingTop1 = loadingTop1;
    this.loadingTop2 = loadingTop2;
    this.loadingTop3 = loadingTop3;
    this.netGemIcon = netGemIcon;
    this.netGemNum = netGemNum;
    this.netRevenueTxt = netRevenueTxt;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand. The row then gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the row itself, not parent, because attachToRoot is false. When
    // attachToParent is true, addView attaches the row, and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.orders_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so the code after the block reports the exact view
      // that failed. For example, a row that has every view up to netGemNum but lacks netGemNum
      // and time reports netGemNum.
      id = R.id.bestItemGemIcon;
      ImageView bestItemGemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bestItemGemIcon == null) {
        break missingId;
      }

      id = R.id.bestItemGemNum;
      CustomStrokeTextView bestItemGemNum = ViewBindings.findChildViewById(rootView, id);
      if (bestItemGemNum == null) {
        break missingId;
      }

      id = R.id.bestItemLayout;
      ConstraintLayout bestItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestItemLayout == null) {
        break missingId;
      }

      // cslRoot is the root itself, so it has no id check. A root of another class throws
      // ClassCastException here, before customImage or any later lookup runs.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.customImage;
      RoundedImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.customName;
      CustomStrokeTextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingLeft;
      View loadingLeft = ViewBindings.findChildViewById(rootView, id);
      if (loadingLeft == null) {
        break missingId;
      }

      id = R.id.loadingRight;
      View loadingRight = ViewBindings.findChildViewById(rootView, id);
      if (loadingRight == null) {
        break missingId;
      }

      id = R.id.loadingTop1;
      View loadingTop1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop1 == null) {
        break missingId;
      }

      id = R.id.loadingTop2;
      View loadingTop2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop2 == null) {
        break missingId;
      }

      id = R.id.loadingTop3;
      View loadingTop3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop3 == null) {
        break missingId;
      }

      id = R.id.netGemIcon;
      ImageView netGemIcon = ViewBindings.findChildViewById(rootView, id);
      if (netGemIcon == null) {
        break missingId;
      }

      id = R.id.netGemNum;
      CustomStrokeTextView netGemNum = ViewBindings.findChildViewById(rootView, id);
      if (netGemNum == null) {
        break missingId;
      }

      id = R.id.netRevenueTxt;
      CustomStrokeTextView netRevenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (netRevenueTxt == null) {
        break missingId;
      }

      id = R.id.time;
      CustomStrokeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All seventeen children and the root are non-null here. The root is passed twice: once as
      // rootView and once, through cslRoot, as the cslRoot field.
      return new OrdersListItemBinding((ConstraintLayout) rootView, bestItemGemIcon, bestItemGemNum,
          bestItemLayout, cslRoot, customImage, customName, headImage, loadingLayout, loadingLeft,
          loadingRight, loadingTop1, loadingTop2, loadingTop3, netGemIcon, netGemNum, netRevenueTxt,
          time, userName);
    }
    // Builds the message from the resource name of the first missing id, for example one ending in
    // id/userName when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
