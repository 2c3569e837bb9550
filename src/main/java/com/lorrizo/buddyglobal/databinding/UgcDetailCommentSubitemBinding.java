/*
 * Binds the ugc_detail_comment_subitem layout to typed fields, giving callers its fourteen
 * searched child views and the root. Inflation ends in bind, which checks ids from leftLine
 * through tclSubStatusTranslation in order. It builds the binding only if none is absent, and
 * otherwise throws with the resource name of the first absent id. The root has to be a
 * ConstraintLayout, and the same object backs both getRoot and the public subItemRoot field. Every
 * field is final and assigned only by the private constructor.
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
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcDetailCommentSubitemBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as subItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns the first match it meets while walking the root's children, so an id
   * repeated inside this one layout would bind to only one of those views.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ExpandableTextView subCommentContent;

  @NonNull
  public final CircleImageView subCommentHeadIcon;

  @NonNull
  public final CustomStrokeTextView subCommentRightTitle;

  @NonNull
  public final CustomStrokeTextView subCommentTitle;

  @NonNull
  public final ImageView subCommentVoteImage;

  @NonNull
  public final ConstraintLayout subCommentVoteLayout;

  @NonNull
  public final CustomStrokeTextView subCommentVoteNum;

  /**
   * Filled by casting the root, not by search, since findChildViewById looks only at the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout subItemRoot;

  @NonNull
  public final CustomStrokeTextView subMoreReply;

  @NonNull
  public final ConstraintLayout subMoreReplyLayout;

  @NonNull
  public final CustomStrokeTextView subReply;

  @NonNull
  public final CustomStrokeTextView subTime;

  @NonNull
  public final TransaltionCommonLayout tclSubStatusTranslation;

  /**
   * Private; bind calls it only once all fourteen lookups are non-null, so no field can be null.
   */
  private UgcDetailCommentSubitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftLine, @NonNull ImageView officalIcon,
      @NonNull ExpandableTextView subCommentContent, @NonNull CircleImageView subCommentHeadIcon,
      @NonNull CustomStrokeTextView subCommentRightTitle,
      @NonNull CustomStrokeTextView subCommentTitle, @NonNull ImageView subCommentVoteImage,
      @NonNull ConstraintLayout subCommentVoteLayout, @NonNull CustomStrokeTextView subCommentVoteNum,
      @NonNull ConstraintLayout subItemRoot, @NonNull CustomStrokeTextView subMoreReply,
      @NonNull ConstraintLayout subMoreReplyLayout, @NonNull CustomStrokeTextView subReply,
      @NonNull CustomStrokeTextView subTime,
      @NonNull TransaltionCommonLayout tclSubStatusTranslation) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.officalIcon = officalIcon;
    this.subCommentContent = subCommentContent;
    this.subCommentHeadIcon = subCommentHeadIcon;
    this.subCommentRightTitle = subCommentRightTitle;
    this.subCommentTitle = subCommentTitle;
    this.subCommentVoteImage = subCommentVoteImage;
    this.subCommentVoteLayout = subCommentVoteLayout;
    this.subCommentVoteNum = subCommentVoteNum;
    this.subItemRoot = subItemRoot;
    this.subMoreReply = subMoreReply;
    this.subMoreReplyLayout = subMoreReplyLayout;
    this.subReply = subReply;
    this.subTime = subTime;
    this.tclSubStatusTranslation = tclSubStatusTranslation;
  }

  /**
   * Returns the root as a ConstraintLayout rather than the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the XML root's layout_
   * attributes are then ignored because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static UgcDetailCommentSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailCommentSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, when given, only supplies the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.ugc_detail_comment_subitem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // If bind then throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static UgcDetailCommentSubitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each search, so after a break it is the id of the lookup that
    // returned null. If leftLine is absent, the very first check breaks with id equal to
    // R.id.leftLine and the other thirteen views are never searched. If only
    // tclSubStatusTranslation is absent, all earlier lookups run and id ends as
    // R.id.tclSubStatusTranslation.
    missingId: {
      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.subCommentContent;
      ExpandableTextView subCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (subCommentContent == null) {
        break missingId;
      }

      id = R.id.subCommentHeadIcon;
      CircleImageView subCommentHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (subCommentHeadIcon == null) {
        break missingId;
      }

      id = R.id.subCommentRightTitle;
      CustomStrokeTextView subCommentRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCommentRightTitle == null) {
        break missingId;
      }

      id = R.id.subCommentTitle;
      CustomStrokeTextView subCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCommentTitle == null) {
        break missingId;
      }

      id = R.id.subCommentVoteImage;
      ImageView subCommentVoteImage = ViewBindings.findChildViewById(rootView, id);
      if (subCommentVoteImage == null) {
        break missingId;
      }

      id = R.id.subCommentVoteLayout;
      ConstraintLayout subCommentVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCommentVoteLayout == null) {
        break missingId;
      }

      id = R.id.subCommentVoteNum;
      CustomStrokeTextView subCommentVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (subCommentVoteNum == null) {
        break missingId;
      }

      // Sits between subCommentVoteNum and subMoreReply in the sequence; if those first nine
      // lookups all succeed, a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout subItemRoot = (ConstraintLayout) rootView;

      id = R.id.subMoreReply;
      CustomStrokeTextView subMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (subMoreReply == null) {
        break missingId;
      }

      id = R.id.subMoreReplyLayout;
      ConstraintLayout subMoreReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subMoreReplyLayout == null) {
        break missingId;
      }

      id = R.id.subReply;
      CustomStrokeTextView subReply = ViewBindings.findChildViewById(rootView, id);
      if (subReply == null) {
        break missingId;
      }

      id = R.id.subTime;
      CustomStrokeTextView subTime = ViewBindings.findChildViewById(rootView, id);
      if (subTime == null) {
        break missingId;
      }

      id = R.id.tclSubStatusTranslation;
      TransaltionCommonLayout tclSubStatusTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tclSubStatusTranslation == null) {
        break missingId;
      }

      // rootView and subItemRoot receive the same root object.
      return new UgcDetailCommentSubitemBinding((ConstraintLayout) rootView, leftLine, officalIcon,
          subCommentContent, subCommentHeadIcon, subCommentRightTitle, subCommentTitle,
          subCommentVoteImage, subCommentVoteLayout, subCommentVoteNum, subItemRoot, subMoreReply,
          subMoreReplyLayout, subReply, subTime, tclSubStatusTranslation);
    }
    // Converts the numeric id to a package:type/entry name, so the message reads Missing required
    // view with ID: followed by the package name and, for example, :id/subTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
