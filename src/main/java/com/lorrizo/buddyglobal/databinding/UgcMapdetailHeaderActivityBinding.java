/*
 * Gives typed access to the views of the ugc_mapdetail_header_activity layout. The inflate methods
 * turn the layout into a view tree and hand its root to bind. bind looks up each of the 51
 * required child views by ID, in a fixed order, and stops at the first one it cannot find,
 * throwing with that ID's resource name. When every lookup succeeds, the private constructor
 * stores the root and all children in final fields. Callers then read views from the fields and
 * use getRoot as the content view, so nothing here changes after construction.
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
import com.lorrizo.buddyglobal.feature.props.hotheart.HeartConstraintLayout;

/**
 * Can only be created through inflate or bind, because the constructor is private. An instance
 * therefore always holds a complete set of non-null views from one inflated tree, and it has no
 * mutable state of its own.
 */
public final class UgcMapdetailHeaderActivityBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. bind rejects a null for
   * every one of them, so callers can use them without null checks for the life of the binding.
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
   * The declared type is a project view class. The layout's view with ID cmtlMapTitle must be that
   * class or a subclass, or the typed lookup in bind fails with a ClassCastException.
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
   * A plain ProgressBar. Here and in other fields, the layout must use a compatible class for the
   * ID, because bind's lookup result is assigned straight to this type.
   */
  @NonNull
  public final ProgressBar downloadingProgress;

  @NonNull
  public final CustomStrokeTextView downloadingProgressText;

  @NonNull
  public final CustomBtnWithLoading enterGreatMapDetailBtn;

  /**
   * CardView is a FrameLayout-based container from androidx. The layout must declare
   * greatMapMidBannerCard as a CardView or a subclass of it.
   */
  @NonNull
  public final CardView greatMapMidBannerCard;

  @NonNull
  public final ConstraintLayout greatMapMidBannerLayout;

  @NonNull
  public final OnlineHeadImageView headImage;

  /**
   * headImage1 to headImage5 are separate fields with separate IDs, each checked on its own in
   * bind. If one is removed from the layout, bind fails even when the others are present.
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
   * Declared as HeartConstraintLayout, not ConstraintLayout. The view with ID
   * ugcMapDetailImageLayout must be that class or a subclass, otherwise the assignment in bind
   * throws a ClassCastException.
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

  /**
   * Only bind calls this, and only after all 51 child lookups returned non-null views. The
   * argument order matches the call in bind exactly, so adding a view means changing the field,
   * this parameter list, the assignments and that call together.
   */
  private UgcMapdetailHeaderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView capacityImage,
      @NonNull ConstraintLayout capacityLayout, @NonNull CustomStrokeTextView capacityText,
      @NonNull CommonMapTitleLayout cmtlMapTitle, @NonNull ImageView commentImg,
      @NonNull CustomStrokeTextView commentNumber, @NonNull ConstraintLayout commetLayout,
      @NonNull CustomBtnWithLoading download, @NonNull ProgressBar downloadingProgress,
      @NonNull CustomStrokeTextView downloadingProgressText,
      @NonNull CustomBtnWithLoading enterGreatMapDetailBtn, @NonNull CardView greatMapMidBannerCard,
      @NonNull ConstraintLayout greatMapMidBannerLayout, @NonNull OnlineHeadImageView headImage,
      @NonNull OnlineHeadImageView headImage1, @NonNull OnlineHeadImageView headImage2,
      @NonNull OnlineHeadImageView headImage3, @NonNull OnlineHeadImageView headImage4,
      @NonNull OnlineHeadImageView headImage5, @NonNull ImageView ivGreatMapMidBannerBg,
      @NonNull ImageView ivGreatMapMidBannerHead, @NonNull ImageView ivPublicServer,
      @NonNull ImageView ivPublicServerBig, @NonNull ImageView ivPublicServerNext,
      @NonNull CustomBtnWithLoading joinPrivateRoom, @NonNull CustomBtnWithLoading joinPublicRoom,
      @NonNull CustomStrokeTextView lastModifiedTime, @NonNull ImageView officalIcon,
      @NonNull ImageView playImg, @NonNull ConstraintLayout playLayout,
      @NonNull CustomStrokeTextView playNumber, @NonNull ConstraintLayout publicServerLayout,
      @NonNull ConstraintLayout publicServerLayoutBig,
      @NonNull ConstraintLayout publicServerLayoutContainer, @NonNull ConstraintLayout reviewLayout,
      @NonNull CustomStrokeTextView reviewTv, @NonNull CustomBtnWithLoading subscribeBtn,
      @NonNull CustomStrokeTextView tvAuditStatusTips,
      @NonNull CustomStrokeTextView tvGreatMapMidBannerDesc,
      @NonNull CustomStrokeTextView tvPublicServerSubTitle,
      @NonNull CustomStrokeTextView tvPublicServerTitle, @NonNull ImageView ugcMapDetailImage,
      @NonNull CardView ugcMapDetailImageCard, @NonNull ImageView ugcMapDetailImageCover,
      @NonNull HeartConstraintLayout ugcMapDetailImageLayout,
      @NonNull ImageView ugcMapDetailImageLock, @NonNull CustomStrokeTextView userName,
      @NonNull ImageView voteImg, @NonNull ConstraintLayout voteLayout,
      @NonNull CustomStrokeTextView voteNumber) {
    // The root is stored separately from the children, so getRoot can return it without another
    // lookup.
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

  /**
   * Returns the view passed to bind. For a tree made by inflate, that is the inflated layout root,
   * not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore returned unattached, and no LayoutParams
   * are built from the root element's layout attributes, because LayoutInflater needs a parent for
   * that.
   */
  @NonNull
  public static UgcMapdetailHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it lets LayoutInflater build LayoutParams for the root from the XML.
   * attachToParent only decides whether the root is also added as a child of parent.
   */
  @NonNull
  public static UgcMapdetailHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater would return the parent
    // rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.ugc_mapdetail_header_activity, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, addView would throw
    // a NullPointerException. The root is added before bind runs, so a missing child ID still
    // leaves it attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the result of bind on the inflated root, so both inflate variants give the same kind
    // of binding that a direct bind call would.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout with all required child
   * IDs. Lookups run in the order below. On the first failure, control leaves the labeled block
   * with id still set to the failing ID; if all succeed, it returns the new binding.
   */
  @NonNull
  public static UgcMapdetailHeaderActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can read the ID that
    // was being looked up when the break happened.
    int id;
    // A labeled block used as a single exit. Each break skips the remaining lookups and the
    // constructor call, and continues at the error code after the block.
    missingId: {
      // Setting id before each lookup is what makes the error message accurate. If buttonLayout is
      // found but capacityImage is not, id equals R.id.capacityImage at the break, and that name
      // is reported.
      id = R.id.buttonLayout;
      // The lookup searches the views under rootView and returns null when no view has the ID. The
      // generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here instead of taking the missing-ID path.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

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

      // The same check pattern repeats for every field. Making a view optional would need its null
      // check removed and its field annotation changed, since the constructor and callers treat
      // every field as present.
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

      // The six head image views are looked up one by one. A tree that has headImage but lacks any
      // of headImage1 to headImage5 still fails at the first missing one.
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

      // Each of the two join buttons is checked by its own ID, so both must exist in the tree even
      // if only one is shown at a time.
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

      // publicServerLayoutContainer, publicServerLayout and publicServerLayoutBig are three
      // distinct IDs. Each needs its own match in the layout.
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

      // The first point where a HeartConstraintLayout is required. Because the lookup is typed, an
      // ordinary ConstraintLayout with this ID throws ClassCastException rather than breaking to
      // the missing-ID path.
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

      // The last required lookup. Once voteNumber is found, all 51 children are non-null, and
      // control reaches the constructor call.
      id = R.id.voteNumber;
      CustomStrokeTextView voteNumber = ViewBindings.findChildViewById(rootView, id);
      if (voteNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed. A root of
      // another type still throws ClassCastException here, even though all children were found.
      return new UgcMapdetailHeaderActivityBinding((ConstraintLayout) rootView, buttonLayout,
          capacityImage, capacityLayout, capacityText, cmtlMapTitle, commentImg, commentNumber,
          commetLayout, download, downloadingProgress, downloadingProgressText,
          enterGreatMapDetailBtn, greatMapMidBannerCard, greatMapMidBannerLayout, headImage,
          headImage1, headImage2, headImage3, headImage4, headImage5, ivGreatMapMidBannerBg,
          ivGreatMapMidBannerHead, ivPublicServer, ivPublicServerBig, ivPublicServerNext,
          joinPrivateRoom, joinPublicRoom, lastModifiedTime, officalIcon, playImg, playLayout,
          playNumber, publicServerLayout, publicServerLayoutBig, publicServerLayoutContainer,
          reviewLayout, reviewTv, subscribeBtn, tvAuditStatusTips, tvGreatMapMidBannerDesc,
          tvPublicServerSubTitle, tvPublicServerTitle, ugcMapDetailImage, ugcMapDetailImageCard,
          ugcMapDetailImageCover, ugcMapDetailImageLayout, ugcMapDetailImageLock, userName,
          voteImg, voteLayout, voteNumber);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into a readable package:type/entry string for the message, for example ending in
    // id/voteNumber when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing ID found in lookup order. When several views are missing,
    // fixing that one and running again may surface the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
