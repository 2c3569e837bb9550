/*
 * Connects the views of the ugc_my_space_detail_header layout to typed, final fields, so callers
 * reach each child without doing their own id lookups. Control enters through one of the two
 * inflate methods or directly through bind, and both inflate paths end in bind. bind is the only
 * caller of the private constructor. It resolves each field's id under the given root in a fixed
 * sequence. It then either returns a fully populated instance or throws a NullPointerException
 * that names the first id it could not find. The instance keeps no state beyond these references,
 * and getRoot hands back the same root view the binding was built from.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.CommonMapTitleLayout;
import com.lorrizo.buddyglobal.feature.common.view.UgcDetailGroupServerLayout;
import com.lorrizo.buddyglobal.feature.props.hotheart.HeartConstraintLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot,
 * while the public fields give direct access to individual children.
 */
public final class UgcMySpaceDetailHeaderBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the binding and its caller share one view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null by construction. bind reaches the
   * constructor only after all its lookups have returned non-null, so code using a binding never
   * needs to null-check these references.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView capacityImage;

  @NonNull
  public final ConstraintLayout capacityLayout;

  @NonNull
  public final CustomStrokeTextView capacityText;

  /**
   * Typed as the project's CommonMapTitleLayout. As with every custom-typed field here, the view
   * carrying this id must be that class or a subclass, otherwise the assignment inside bind throws
   * ClassCastException before the null test runs.
   */
  @NonNull
  public final CommonMapTitleLayout cmtlMapTitle;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final CustomStrokeTextView commentNumber;

  @NonNull
  public final ConstraintLayout commetLayout;

  @NonNull
  public final CustomBtnWithLoading download;

  /**
   * The only ProgressBar field. Like the rest, it is stored exactly as found, and this class gives
   * it no initial state.
   */
  @NonNull
  public final ProgressBar downloadingProgress;

  @NonNull
  public final CustomStrokeTextView downloadingProgressText;

  @NonNull
  public final CustomBtnWithLoading enterGreatMapDetailBtn;

  @NonNull
  public final CardView greatMapMidBannerCard;

  @NonNull
  public final ConstraintLayout greatMapMidBannerLayout;

  @NonNull
  public final UgcDetailGroupServerLayout groupServerLayout;

  @NonNull
  public final OnlineHeadImageView headImage;

  /**
   * The numbered head image fields are separate ids, each resolved and checked on its own. A
   * layout that drops any single one of them makes bind throw rather than produce a binding with a
   * gap.
   */
  @NonNull
  public final OnlineHeadImageView headImage1;

  @NonNull
  public final OnlineHeadImageView headImage2;

  @NonNull
  public final OnlineHeadImageView headImage3;

  @NonNull
  public final OnlineHeadImageView headImage4;

  @NonNull
  public final OnlineHeadImageView headImage5;

  @NonNull
  public final ImageView ivGreatMapMidBannerBg;

  @NonNull
  public final ImageView ivGreatMapMidBannerHead;

  @NonNull
  public final ImageView ivPublicServer;

  @NonNull
  public final ImageView ivPublicServerBig;

  @NonNull
  public final ImageView ivPublicServerNext;

  @NonNull
  public final CustomBtnWithLoading joinPrivateRoom;

  @NonNull
  public final CustomBtnWithLoading joinPublicRoom;

  @NonNull
  public final CustomStrokeTextView lastModifiedTime;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final CustomStrokeTextView playNumber;

  @NonNull
  public final ConstraintLayout publicServerLayout;

  @NonNull
  public final ConstraintLayout publicServerLayoutBig;

  @NonNull
  public final ConstraintLayout publicServerLayoutContainer;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final CustomStrokeTextView reviewTv;

  @NonNull
  public final CustomBtnWithLoading subscribeBtn;

  @NonNull
  public final CustomStrokeTextView tvAuditStatusTips;

  @NonNull
  public final CustomStrokeTextView tvGreatMapMidBannerDesc;

  @NonNull
  public final CustomStrokeTextView tvPublicServerSubTitle;

  @NonNull
  public final CustomStrokeTextView tvPublicServerTitle;

  @NonNull
  public final ImageView ugcMapDetailImage;

  @NonNull
  public final CardView ugcMapDetailImageCard;

  @NonNull
  public final ImageView ugcMapDetailImageCover;

  /**
   * Typed as HeartConstraintLayout, so the lookup in bind fixes which class the view with this id
   * must have; a plain ConstraintLayout under this id would fail the assignment there.
   */
  @NonNull
  public final HeartConstraintLayout ugcMapDetailImageLayout;

  @NonNull
  public final ImageView ugcMapDetailImageLock;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final ImageView voteImg;

  @NonNull
  public final ConstraintLayout voteLayout;

  @NonNull
  public final CustomStrokeTextView voteNumber;

  private UgcMySpaceDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView capacityImage,
      @NonNull ConstraintLayout capacityLayout, @NonNull CustomStrokeTextView capacityText,
      @NonNull CommonMapTitleLayout cmtlMapTitle, @NonNull ImageView commentImg,
      @NonNull CustomStrokeTextView commentNumber, @NonNull ConstraintLayout commetLayout,
      @NonNull CustomBtnWithLoading download, @NonNull ProgressBar downloadingProgress,
      @NonNull CustomStrokeTextView downloadingProgressText,
      @NonNull CustomBtnWithLoading enterGreatMapDetailBtn,
      @NonNull CardView greatMapMidBannerCard, @NonNull ConstraintLayout greatMapMidBannerLayout,
      @NonNull UgcDetailGroupServerLayout groupServerLayout,
      @NonNull OnlineHeadImageView headImage,
      @NonNull OnlineHeadImageView headImage1, @NonNull OnlineHeadImageView headImage2,
      @NonNull OnlineHeadImageView headImage3, @NonNull OnlineHeadImageView headImage4,
      @NonNull OnlineHeadImageView headImage5,
      @NonNull ImageView ivGreatMapMidBannerBg, @NonNull ImageView ivGreatMapMidBannerHead,
      @NonNull ImageView ivPublicServer, @NonNull ImageView ivPublicServerBig,
      @NonNull ImageView ivPublicServerNext, @NonNull CustomBtnWithLoading joinPrivateRoom,
      @NonNull CustomBtnWithLoading joinPublicRoom,
      @NonNull CustomStrokeTextView lastModifiedTime, @NonNull ImageView officalIcon,
      @NonNull ImageView playImg, @NonNull ConstraintLayout playLayout,
      @NonNull CustomStrokeTextView playNumber, @NonNull ConstraintLayout publicServerLayout,
      @NonNull ConstraintLayout publicServerLayoutBig,
      @NonNull ConstraintLayout publicServerLayoutContainer,
      @NonNull ConstraintLayout reviewLayout, @NonNull CustomStrokeTextView reviewTv,
      @NonNull CustomBtnWithLoading subscribeBtn,
      @NonNull CustomStrokeTextView tvAuditStatusTips,
      @NonNull CustomStrokeTextView tvGreatMapMidBannerDesc,
      @NonNull CustomStrokeTextView tvPublicServerSubTitle,
      @NonNull CustomStrokeTextView tvPublicServerTitle, @NonNull ImageView ugcMapDetailImage,
      @NonNull CardView ugcMapDetailImageCard, @NonNull ImageView ugcMapDetailImageCover,
      @NonNull HeartConstraintLayout ugcMapDetailImageLayout,
      @NonNull ImageView ugcMapDetailImageLock, @NonNull CustomStrokeTextView userName,
      @NonNull ImageView voteImg, @NonNull ConstraintLayout voteLayout,
      @NonNull CustomStrokeTextView voteNumber) {
    // Only references are stored; no view is created or replaced, so every field points into the
    // tree that rootView heads.
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.capacityImage = capacityImage;
    this.capacityLayout = capacityLayout;
    this.capacityText = capacityText;
    this.cmtlMapTitle = cmtlMapTitle;
    this.commentImg = commentImg;
    this.commentNumber = commentNumber;
    this.commetLayout = commetLayout;
    this.download = download;
    this.downloadingProgress = downloadingProgress;
    this.downloadingProgressText = downloadingProgressText;
    this.enterGreatMapDetailBtn = enterGreatMapDetailBtn;
    this.greatMapMidBannerCard = greatMapMidBannerCard;
    this.greatMapMidBannerLayout = greatMapMidBannerLayout;
    this.groupServerLayout = groupServerLayout;
    this.headImage = headImage;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.headImage3 = headImage3;
    this.headImage4 = headImage4;
    this.headImage5 = headImage5;
    this.ivGreatMapMidBannerBg = ivGreatMapMidBannerBg;
    this.ivGreatMapMidBannerHead = ivGreatMapMidBannerHead;
    this.ivPublicServer = ivPublicServer;
    this.ivPublicServerBig = ivPublicServerBig;
    this.ivPublicServerNext = ivPublicServerNext;
    this.joinPrivateRoom = joinPrivateRoom;
    this.joinPublicRoom = joinPublicRoom;
    this.lastModifiedTime = lastModifiedTime;
    this.officalIcon = officalIcon;
    this.playImg = playImg;
    this.playLayout = playLayout;
    this.playNumber = playNumber;
    this.publicServerLayout = publicServerLayout;
    this.publicServerLayoutBig = publicServerLayoutBig;
    this.publicServerLayoutContainer = publicServerLayoutContainer;
    this.reviewLayout = reviewLayout;
    this.reviewTv = reviewTv;
    this.subscribeBtn = subscribeBtn;
    this.tvAuditStatusTips = tvAuditStatusTips;
    this.tvGreatMapMidBannerDesc = tvGreatMapMidBannerDesc;
    this.tvPublicServerSubTitle = tvPublicServerSubTitle;
    this.tvPublicServerTitle = tvPublicServerTitle;
    this.ugcMapDetailImage = ugcMapDetailImage;
    this.ugcMapDetailImageCard = ugcMapDetailImageCard;
    this.ugcMapDetailImageCover = ugcMapDetailImageCover;
    this.ugcMapDetailImageLayout = ugcMapDetailImageLayout;
    this.ugcMapDetailImageLock = ugcMapDetailImageLock;
    this.userName = userName;
    this.voteImg = voteImg;
    this.voteLayout = voteLayout;
    this.voteNumber = voteNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which on the inflate paths is the freshly inflated
    // layout root. When inflate was asked not to attach, the caller adds this view to its own
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static UgcMySpaceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent; the
    // caller decides where and how to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMySpaceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attach. LayoutInflater can then derive layout params
    // from the parent while still returning the inflated root itself, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.ugc_my_space_detail_header, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true the root is already inside the
    // parent even if a required child then turns out to be missing and bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one inflated by this class. The view
   * itself must be a ConstraintLayout, since it is cast for the root field once every lookup has
   * succeeded.
   */
  @NonNull
  public static UgcMySpaceDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    // Labeled block: every failed lookup leaves it with break, which skips the return. The code
    // after the block therefore runs only on failure, and id then holds the id that was not found.
    missingId: {
      id = R.id.buttonLayout;
      // findChildViewById searches only among rootView's descendants, not rootView itself, so one
      // of these ids placed on the root view would count as missing here.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Example: if the layout has buttonLayout but lacks capacityImage, id is set to
      // R.id.capacityImage, the lookup returns null, and the break fires. The thrown message then
      // names capacityImage, and later ids such as capacityLayout are never checked.
      id = R.id.capacityImage;
      ImageView capacityImage = ViewBindings.findChildViewById(rootView, id);
      if (capacityImage == null) {
        break missingId;
      }

      id = R.id.capacityLayout;
      ConstraintLayout capacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityLayout == null) {
        break missingId;
      }

      id = R.id.capacityText;
      CustomStrokeTextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.cmtlMapTitle;
      CommonMapTitleLayout cmtlMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmtlMapTitle == null) {
        break missingId;
      }

      id = R.id.commentImg;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.commentNumber;
      CustomStrokeTextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.commetLayout;
      ConstraintLayout commetLayout = ViewBindings.findChildViewById(rootView, id);
      if (commetLayout == null) {
        break missingId;
      }

      id = R.id.download;
      CustomBtnWithLoading download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadingProgress;
      ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.downloadingProgressText;
      // Each local lives only inside the labeled block, so none of them exists on the failure
      // path. They reach the object only through the constructor call at the end of the block.
      CustomStrokeTextView downloadingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgressText == null) {
        break missingId;
      }

      id = R.id.enterGreatMapDetailBtn;
      CustomBtnWithLoading enterGreatMapDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterGreatMapDetailBtn == null) {
        break missingId;
      }

      id = R.id.greatMapMidBannerCard;
      CardView greatMapMidBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (greatMapMidBannerCard == null) {
        break missingId;
      }

      id = R.id.greatMapMidBannerLayout;
      ConstraintLayout greatMapMidBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (greatMapMidBannerLayout == null) {
        break missingId;
      }

      id = R.id.groupServerLayout;
      UgcDetailGroupServerLayout groupServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupServerLayout == null) {
        break missingId;
      }

      // Head image lookups run in the order headImage, then headImage1 up to headImage5. If
      // several are missing, only the earliest in this sequence appears in the error.
      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImage1;
      OnlineHeadImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = R.id.headImage2;
      OnlineHeadImageView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
        break missingId;
      }

      id = R.id.headImage3;
      OnlineHeadImageView headImage3 = ViewBindings.findChildViewById(rootView, id);
      if (headImage3 == null) {
        break missingId;
      }

      id = R.id.headImage4;
      OnlineHeadImageView headImage4 = ViewBindings.findChildViewById(rootView, id);
      if (headImage4 == null) {
        break missingId;
      }

      id = R.id.headImage5;
      OnlineHeadImageView headImage5 = ViewBindings.findChildViewById(rootView, id);
      if (headImage5 == null) {
        break missingId;
      }

      id = R.id.ivGreatMapMidBannerBg;
      ImageView ivGreatMapMidBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGreatMapMidBannerBg == null) {
        break missingId;
      }

      id = R.id.ivGreatMapMidBannerHead;
      ImageView ivGreatMapMidBannerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGreatMapMidBannerHead == null) {
        break missingId;
      }

      id = R.id.ivPublicServer;
      ImageView ivPublicServer = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicServer == null) {
        break missingId;
      }

      id = R.id.ivPublicServerBig;
      ImageView ivPublicServerBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicServerBig == null) {
        break missingId;
      }

      id = R.id.ivPublicServerNext;
      ImageView ivPublicServerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicServerNext == null) {
        break missingId;
      }

      id = R.id.joinPrivateRoom;
      CustomBtnWithLoading joinPrivateRoom = ViewBindings.findChildViewById(rootView, id);
      if (joinPrivateRoom == null) {
        break missingId;
      }

      id = R.id.joinPublicRoom;
      CustomBtnWithLoading joinPublicRoom = ViewBindings.findChildViewById(rootView, id);
      if (joinPublicRoom == null) {
        break missingId;
      }

      id = R.id.lastModifiedTime;
      CustomStrokeTextView lastModifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedTime == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playNumber;
      CustomStrokeTextView playNumber = ViewBindings.findChildViewById(rootView, id);
      if (playNumber == null) {
        break missingId;
      }

      id = R.id.publicServerLayout;
      ConstraintLayout publicServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayout == null) {
        break missingId;
      }

      id = R.id.publicServerLayoutBig;
      ConstraintLayout publicServerLayoutBig = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayoutBig == null) {
        break missingId;
      }

      id = R.id.publicServerLayoutContainer;
      ConstraintLayout publicServerLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      ConstraintLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.reviewTv;
      CustomStrokeTextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      CustomBtnWithLoading subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.tvAuditStatusTips;
      CustomStrokeTextView tvAuditStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatusTips == null) {
        break missingId;
      }

      id = R.id.tvGreatMapMidBannerDesc;
      CustomStrokeTextView tvGreatMapMidBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGreatMapMidBannerDesc == null) {
        break missingId;
      }

      id = R.id.tvPublicServerSubTitle;
      CustomStrokeTextView tvPublicServerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicServerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPublicServerTitle;
      CustomStrokeTextView tvPublicServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicServerTitle == null) {
        break missingId;
      }

      id = R.id.ugcMapDetailImage;
      ImageView ugcMapDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcMapDetailImage == null) {
        break missingId;
      }

      id = R.id.ugcMapDetailImageCard;
      CardView ugcMapDetailImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcMapDetailImageCard == null) {
        break missingId;
      }

      id = R.id.ugcMapDetailImageCover;
      ImageView ugcMapDetailImageCover = ViewBindings.findChildViewById(rootView, id);
      if (ugcMapDetailImageCover == null) {
        break missingId;
      }

      id = R.id.ugcMapDetailImageLayout;
      HeartConstraintLayout ugcMapDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugcMapDetailImageLayout == null) {
        break missingId;
      }

      id = R.id.ugcMapDetailImageLock;
      ImageView ugcMapDetailImageLock = ViewBindings.findChildViewById(rootView, id);
      if (ugcMapDetailImageLock == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.voteImg;
      ImageView voteImg = ViewBindings.findChildViewById(rootView, id);
      if (voteImg == null) {
        break missingId;
      }

      id = R.id.voteLayout;
      ConstraintLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      // Last lookup. Only when this one is non-null does control reach the constructor call, so a
      // returned binding never carries a null field.
      id = R.id.voteNumber;
      CustomStrokeTextView voteNumber = ViewBindings.findChildViewById(rootView, id);
      if (voteNumber == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when every child exists. The argument order
      // must match the constructor's parameter list exactly, because many parameters share a type
      // and a swapped pair would still compile.
      return new UgcMySpaceDetailHeaderBinding((ConstraintLayout) rootView, buttonLayout,
          capacityImage, capacityLayout, capacityText, cmtlMapTitle, commentImg, commentNumber,
          commetLayout, download, downloadingProgress, downloadingProgressText,
          enterGreatMapDetailBtn, greatMapMidBannerCard, greatMapMidBannerLayout, groupServerLayout,
          headImage, headImage1, headImage2, headImage3, headImage4, headImage5,
          ivGreatMapMidBannerBg, ivGreatMapMidBannerHead, ivPublicServer, ivPublicServerBig,
          ivPublicServerNext, joinPrivateRoom, joinPublicRoom, lastModifiedTime, officalIcon,
          playImg, playLayout, playNumber, publicServerLayout, publicServerLayoutBig,
          publicServerLayoutContainer, reviewLayout, reviewTv, subscribeBtn, tvAuditStatusTips,
          tvGreatMapMidBannerDesc, tvPublicServerSubTitle, tvPublicServerTitle, ugcMapDetailImage,
          ugcMapDetailImageCard, ugcMapDetailImageCover, ugcMapDetailImageLayout,
          ugcMapDetailImageLock, userName, voteImg, voteLayout, voteNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable; it throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that want to handle a
    // mismatched layout must catch that type. The message is the fixed prefix followed by the
    // resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
