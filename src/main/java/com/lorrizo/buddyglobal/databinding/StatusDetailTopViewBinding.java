/*
 * Gives typed access to the views of the status_detail_top_view layout. The inflate overloads
 * inflate that layout and pass its root to bind, which looks up twenty-nine child views by id and
 * hands them, with the root cast to ConstraintLayout, to the private constructor. Control runs one
 * way, from inflate to bind to the constructor, and bind can also be called on a root that was
 * inflated elsewhere. The object keeps no state besides final view references fixed at
 * construction, so each instance reflects the one tree it was bound to. If the tree lacks any
 * required id, bind throws a NullPointerException naming the first absent id and returns no
 * binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.ExternalLinkCard;
import com.lorrizo.buddyglobal.feature.feed.view.PropPackCard;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusDowntownServerLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusServerLayout;
import com.lorrizo.buddyglobal.feature.feed.view.StatusListPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedDetailProfileLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteListLayout;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

public final class StatusDetailTopViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to ConstraintLayout; callers reach
   * the whole layout only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView civStatusListAvatar;

  @NonNull
  public final CollectionPostCardLayout collectionLayout;

  @NonNull
  public final ConstraintLayout cslStatusItemContent;

  @NonNull
  public final DowntownPostCardLayout downtownLayout;

  @NonNull
  public final PublishStatusDowntownServerLayout downtownServerPublishStatus;

  @NonNull
  public final ExternalLinkCard externalLinkCard;

  @NonNull
  public final ImageView ivStatusListAvatarOfficial;

  @NonNull
  public final ImageView ivStatusListComment;

  @NonNull
  public final ImageView ivStatusListLike;

  @NonNull
  public final ImageView ivStatusListMore;

  @NonNull
  public final LinearLayoutCompat llStatusListTitle;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final PropPackCard propPackLayout;

  @NonNull
  public final PublishStatusMultiPhotoLayout psmlPhotoPublishStatus;

  @NonNull
  public final PublishStatusServerLayout pssServerPublishStatus;

  @NonNull
  public final StatusListPhotoLayout sdplStatusListPhoto;

  @NonNull
  public final VoteListLayout showVoteListLayout;

  @NonNull
  public final FeedListMapLayout slmStatusListMap;

  @NonNull
  public final FeedListMaterialLayout slmlStatusListMaterial;

  @NonNull
  public final FeedDetailProfileLayout slpStatusListProfile;

  @NonNull
  public final CustomBtnWithLoading subscribeBtn;

  @NonNull
  public final TransaltionCommonLayout tclStatusTranslation;

  @NonNull
  public final FeedListTeamLayout teamLayout;

  @NonNull
  public final CustomStrokeTextView tvStatusListCommentNum;

  @NonNull
  public final ExpandableTextView tvStatusListContent;

  @NonNull
  public final CustomStrokeTextView tvStatusListLikeNum;

  @NonNull
  public final CustomStrokeTextView tvStatusListTime;

  @NonNull
  public final CustomStrokeTextView tvStatusListTitle;

  @NonNull
  public final VideoPostCardLayout videoLayout;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field of any
   * instance is null and each points into the same tree as rootView. The argument order must match
   * the call in bind exactly: several parameters share a type (five ImageViews, four
   * CustomStrokeTextViews, two ConstraintLayouts), and swapping two of them would still compile.
   */
  private StatusDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView civStatusListAvatar,
      @NonNull CollectionPostCardLayout collectionLayout,
      @NonNull ConstraintLayout cslStatusItemContent,
      @NonNull DowntownPostCardLayout downtownLayout,
      @NonNull PublishStatusDowntownServerLayout downtownServerPublishStatus,
      @NonNull ExternalLinkCard externalLinkCard, @NonNull ImageView ivStatusListAvatarOfficial,
      @NonNull ImageView ivStatusListComment, @NonNull ImageView ivStatusListLike,
      @NonNull ImageView ivStatusListMore, @NonNull LinearLayoutCompat llStatusListTitle,
      @NonNull ImageView officalIcon, @NonNull PropPackCard propPackLayout,
      @NonNull PublishStatusMultiPhotoLayout psmlPhotoPublishStatus,
      @NonNull PublishStatusServerLayout pssServerPublishStatus,
      @NonNull StatusListPhotoLayout sdplStatusListPhoto, @NonNull VoteListLayout showVoteListLayout,
      @NonNull FeedListMapLayout slmStatusListMap,
      @NonNull FeedListMaterialLayout slmlStatusListMaterial,
      @NonNull FeedDetailProfileLayout slpStatusListProfile,
      @NonNull CustomBtnWithLoading subscribeBtn,
      @NonNull TransaltionCommonLayout tclStatusTranslation,
      @NonNull FeedListTeamLayout teamLayout, @NonNull CustomStrokeTextView tvStatusListCommentNum,
      @NonNull ExpandableTextView tvStatusListContent,
      @NonNull CustomStrokeTextView tvStatusListLikeNum,
      @NonNull CustomStrokeTextView tvStatusListTime,
      @NonNull CustomStrokeTextView tvStatusListTitle, @NonNull VideoPostCardLayout videoLayout) {
    this.rootView = rootView;
    this.civStatusListAvatar = civStatusListAvatar;
    this.collectionLayout = collectionLayout;
    this.cslStatusItemContent = cslStatusItemContent;
    this.downtownLayout = downtownLayout;
    this.downtownServerPublishStatus = downtownServerPublishStatus;
    this.externalLinkCard = externalLinkCard;
    this.ivStatusListAvatarOfficial = ivStatusListAvatarOfficial;
    this.ivStatusListComment = ivStatusListComment;
    this.ivStatusListLike = ivStatusListLike;
    this.ivStatusListMore = ivStatusListMore;
    this.llStatusListTitle = llStatusListTitle;
    this.officalIcon = officalIcon;
    this.propPackLayout = propPackLayout;
    this.psmlPhotoPublishStatus = psmlPhotoPublishStatus;
    this.pssServerPublishStatus = pssServerPublishStatus;
    this.sdplStatusListPhoto = sdplStatusListPhoto;
    this.showVoteListLayout = showVoteListLayout;
    this.slmStatusListMap = slmStatusListMap;
    this.slmlStatusListMaterial = slmlStatusListMaterial;
    this.slpStatusListProfile = slpStatusListProfile;
    this.subscribeBtn = subscribeBtn;
    this.tclStatusTranslation = tclStatusTranslation;
    this.teamLayout = teamLayout;
    this.tvStatusListCommentNum = tvStatusListCommentNum;
    this.tvStatusListContent = tvStatusListContent;
    this.tvStatusListLikeNum = tvStatusListLikeNum;
    this.tvStatusListTime = tvStatusListTime;
    this.tvStatusListTitle = tvStatusListTitle;
    this.videoLayout = videoLayout;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself, and the layout root's layout_ attributes get no parent to turn them into layout
   * params.
   */
  @NonNull
  public static StatusDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets the inflater build the root's
   * layout params from parent, while attaching is done separately below.
   */
  @NonNull
  public static StatusDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; with true it would return parent, and
    // bind would then search parent's tree and cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.status_detail_top_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in declaration order and stops at the first one not
   * found. A view found with the wrong class for its id fails instead with ClassCastException at
   * the assignment, where the lookup's generic result is cast. Nothing is cached between calls, so
   * each call builds a new binding.
   */
  @NonNull
  public static StatusDetailTopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The id is stored in the shared variable before each lookup, so after a break it holds
      // exactly the id that failed.
      id = R.id.civStatusListAvatar;
      OnlineHeadImageView civStatusListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civStatusListAvatar == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      // Example: if both collectionLayout and videoLayout are absent, the block breaks here at the
      // second check, the message names only collectionLayout, and videoLayout is never looked up.
      CollectionPostCardLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.cslStatusItemContent;
      ConstraintLayout cslStatusItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cslStatusItemContent == null) {
        break missingId;
      }

      id = R.id.downtownLayout;
      DowntownPostCardLayout downtownLayout = ViewBindings.findChildViewById(rootView, id);
      if (downtownLayout == null) {
        break missingId;
      }

      id = R.id.downtownServerPublishStatus;
      PublishStatusDowntownServerLayout downtownServerPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (downtownServerPublishStatus == null) {
        break missingId;
      }

      id = R.id.externalLinkCard;
      ExternalLinkCard externalLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkCard == null) {
        break missingId;
      }

      id = R.id.ivStatusListAvatarOfficial;
      ImageView ivStatusListAvatarOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusListAvatarOfficial == null) {
        break missingId;
      }

      id = R.id.ivStatusListComment;
      ImageView ivStatusListComment = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusListComment == null) {
        break missingId;
      }

      id = R.id.ivStatusListLike;
      ImageView ivStatusListLike = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusListLike == null) {
        break missingId;
      }

      id = R.id.ivStatusListMore;
      ImageView ivStatusListMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusListMore == null) {
        break missingId;
      }

      id = R.id.llStatusListTitle;
      LinearLayoutCompat llStatusListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStatusListTitle == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.propPackLayout;
      PropPackCard propPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (propPackLayout == null) {
        break missingId;
      }

      id = R.id.psmlPhotoPublishStatus;
      PublishStatusMultiPhotoLayout psmlPhotoPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlPhotoPublishStatus == null) {
        break missingId;
      }

      id = R.id.pssServerPublishStatus;
      PublishStatusServerLayout pssServerPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (pssServerPublishStatus == null) {
        break missingId;
      }

      id = R.id.sdplStatusListPhoto;
      StatusListPhotoLayout sdplStatusListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdplStatusListPhoto == null) {
        break missingId;
      }

      id = R.id.showVoteListLayout;
      VoteListLayout showVoteListLayout = ViewBindings.findChildViewById(rootView, id);
      if (showVoteListLayout == null) {
        break missingId;
      }

      id = R.id.slmStatusListMap;
      FeedListMapLayout slmStatusListMap = ViewBindings.findChildViewById(rootView, id);
      if (slmStatusListMap == null) {
        break missingId;
      }

      id = R.id.slmlStatusListMaterial;
      FeedListMaterialLayout slmlStatusListMaterial = ViewBindings.findChildViewById(rootView, id);
      if (slmlStatusListMaterial == null) {
        break missingId;
      }

      id = R.id.slpStatusListProfile;
      FeedDetailProfileLayout slpStatusListProfile = ViewBindings.findChildViewById(rootView, id);
      if (slpStatusListProfile == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      CustomBtnWithLoading subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.tclStatusTranslation;
      TransaltionCommonLayout tclStatusTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tclStatusTranslation == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      FeedListTeamLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.tvStatusListCommentNum;
      CustomStrokeTextView tvStatusListCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusListCommentNum == null) {
        break missingId;
      }

      id = R.id.tvStatusListContent;
      ExpandableTextView tvStatusListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusListContent == null) {
        break missingId;
      }

      id = R.id.tvStatusListLikeNum;
      CustomStrokeTextView tvStatusListLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusListLikeNum == null) {
        break missingId;
      }

      id = R.id.tvStatusListTime;
      CustomStrokeTextView tvStatusListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusListTime == null) {
        break missingId;
      }

      id = R.id.tvStatusListTitle;
      CustomStrokeTextView tvStatusListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusListTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      VideoPostCardLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups have succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and that check comes after the
      // lookups, not before.
      return new StatusDetailTopViewBinding((ConstraintLayout) rootView, civStatusListAvatar,
          collectionLayout, cslStatusItemContent, downtownLayout, downtownServerPublishStatus,
          externalLinkCard, ivStatusListAvatarOfficial, ivStatusListComment, ivStatusListLike,
          ivStatusListMore, llStatusListTitle, officalIcon, propPackLayout, psmlPhotoPublishStatus,
          pssServerPublishStatus, sdplStatusListPhoto, showVoteListLayout, slmStatusListMap,
          slmlStatusListMaterial, slpStatusListProfile, subscribeBtn, tclStatusTranslation,
          teamLayout, tvStatusListCommentNum, tvStatusListContent, tvStatusListLikeNum,
          tvStatusListTime, tvStatusListTitle, videoLayout);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName gives
    // the full package:id/name form, so a missing video view gives a message ending in
    // id/videoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null, so code that wants to handle a layout lacking a required view
    // must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
