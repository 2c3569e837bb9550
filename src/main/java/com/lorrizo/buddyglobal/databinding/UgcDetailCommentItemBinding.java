/*
 * Binds the ugc_detail_comment_item layout to typed fields, so callers reach its fourteen searched
 * child views and the root without repeated findViewById calls. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each id in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws with the name of the first missing id. The
 * root must be a ConstraintLayout and is stored twice: as the private rootView behind getRoot and
 * as the public itemRoot. All fields are final and set once by the private constructor.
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

public final class UgcDetailCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as itemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView commentContent;

  @NonNull
  public final CircleImageView commentHeadIcon;

  @NonNull
  public final CustomStrokeTextView commentTitle;

  @NonNull
  public final ImageView commentVoteImage;

  @NonNull
  public final ConstraintLayout commentVoteLayout;

  @NonNull
  public final CustomStrokeTextView commentVoteNum;

  /**
   * Not found by id: bind fills it by casting the root itself, because
   * ViewBindings.findChildViewById searches only the root's children and their subtrees, never the
   * root.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final CustomStrokeTextView moreReply;

  @NonNull
  public final ConstraintLayout moreReplyLayout;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView pinned;

  @NonNull
  public final CustomStrokeTextView reply;

  @NonNull
  public final TransaltionCommonLayout tclStatusTranslation;

  @NonNull
  public final CustomStrokeTextView time;

  private UgcDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView commentContent, @NonNull CircleImageView commentHeadIcon,
      @NonNull CustomStrokeTextView commentTitle, @NonNull ImageView commentVoteImage,
      @NonNull ConstraintLayout commentVoteLayout, @NonNull CustomStrokeTextView commentVoteNum,
      @NonNull ConstraintLayout itemRoot, @NonNull View leftLine,
      @NonNull CustomStrokeTextView moreReply, @NonNull ConstraintLayout moreReplyLayout,
      @NonNull ImageView officalIcon, @NonNull CustomStrokeTextView pinned,
      @NonNull CustomStrokeTextView reply, @NonNull TransaltionCommonLayout tclStatusTranslation,
      @NonNull CustomStrokeTextView time) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentHeadIcon = commentHeadIcon;
    this.commentTitle = commentTitle;
    this.commentVoteImage = commentVoteImage;
    this.commentVoteLayout = commentVoteLayout;
    this.commentVoteNum = commentVoteNum;
    this.itemRoot = itemRoot;
    this.leftLine = leftLine;
    this.moreReply = moreReply;
    this.moreReplyLayout = moreReplyLayout;
    this.officalIcon = officalIcon;
    this.pinned = pinned;
    this.reply = reply;
    this.tclStatusTranslation = tclStatusTranslation;
    this.time = time;
  }

  /**
   * Typed as ConstraintLayout, narrowing the View return type of the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the XML root are ignored and the view is returned unattached.
   */
  @NonNull
  public static UgcDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater create
    // LayoutParams of the parent's type from the XML root's layout_ attributes.
    View root = inflater.inflate(R.layout.ugc_detail_comment_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Runs after attaching, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static UgcDetailCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id naming exactly the view that
    // failed. With commentContent and commentHeadIcon present but commentTitle absent, the third
    // check breaks with id equal to R.id.commentTitle, and no later view is searched.
    missingId: {
      id = R.id.commentContent;
      ExpandableTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentHeadIcon;
      CircleImageView commentHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadIcon == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      CustomStrokeTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.commentVoteImage;
      ImageView commentVoteImage = ViewBindings.findChildViewById(rootView, id);
      if (commentVoteImage == null) {
        break missingId;
      }

      id = R.id.commentVoteLayout;
      ConstraintLayout commentVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentVoteLayout == null) {
        break missingId;
      }

      id = R.id.commentVoteNum;
      CustomStrokeTextView commentVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (commentVoteNum == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it never triggers the break; a root of another type
      // throws ClassCastException here, before leftLine is searched.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.moreReply;
      CustomStrokeTextView moreReply = ViewBindings.findChildViewById(rootView, id);
      if (moreReply == null) {
        break missingId;
      }

      id = R.id.moreReplyLayout;
      ConstraintLayout moreReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreReplyLayout == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.pinned;
      CustomStrokeTextView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.reply;
      CustomStrokeTextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tclStatusTranslation;
      TransaltionCommonLayout tclStatusTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tclStatusTranslation == null) {
        break missingId;
      }

      id = R.id.time;
      CustomStrokeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemRoot.
      return new UgcDetailCommentItemBinding((ConstraintLayout) rootView, commentContent,
          commentHeadIcon, commentTitle, commentVoteImage, commentVoteLayout, commentVoteNum,
          itemRoot, leftLine, moreReply, moreReplyLayout, officalIcon, pinned, reply,
          tclStatusTranslation, time);
    }
    // getResourceName yields the package:type/entry form, so in the trace above the message ends
    // with the package name followed by :id/commentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
