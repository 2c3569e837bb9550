/*
 * Holds typed references into the view tree of the status_list_item layout, so callers can reach
 * each named child without their own findViewById calls. Control runs from either inflate
 * overload, which builds the tree from R.layout.status_list_item, into bind, which looks up each
 * required child by id and hands the results to the private constructor. bind can also be called
 * on its own for a tree inflated elsewhere. The object holds no state beyond final view references
 * fixed at construction, and it is built only when every listed view is present; otherwise bind
 * throws, naming the first missing id.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.ExternalLinkCard;
import com.lorrizo.buddyglobal.feature.feed.view.PropPackCard;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusDowntownServerLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusServerLayout;
import com.lorrizo.buddyglobal.feature.feed.view.StatusListPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListProfileLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteListLayout;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private and only bind calls it, after checking every lookup for null, so no field of a built
 * instance is null.
 */
public final class StatusListItemBinding implements ViewBinding {
  /**
   * The same object as cslStatusListRoot; it is kept private and returned by getRoot with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView civStatusListAvatar;

  @NonNull
  public final CollectionPostCardLayout collectionLayout;

  /**
   * Found among the root's descendants, so unlike cslStatusListRoot it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout cslStatusItemContent;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cslStatusListRoot;

  @NonNull
  public final DowntownPostCardLayout downtownLayout;

  @NonNull
  public final ExternalLinkCard externalLinkCard;

  @NonNull
  public final FollowBtn followBtn;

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
  public final VoteListLayout showVoteListLayout;

  @NonNull
  public final PublishStatusDowntownServerLayout slmStatusListDowntownServer;

  @NonNull
  public final FeedListMapLayout slmStatusListMap;

  @NonNull
  public final PublishStatusServerLayout slmStatusListServer;

  @NonNull
  public final FeedListMaterialLayout slmlStatusListMaterial;

  @NonNull
  public final FeedListProfileLayout slpStatusListProfile;

  @NonNull
  public final StatusListPhotoLayout slplStatusListPhoto;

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
  public final CustomStrokeTextView tvStatusLocal;

  @NonNull
  public final CustomStrokeTextView userLabelIcon;

  @NonNull
  public final VideoPostCardLayout videoLayout;

  /**
   * Only stores references that bind has already checked; it does no lookups of its own. A new
   * view must be added as a field, as a lookup in bind and as an argument in bind's final call, in
   * matching order.
   */
  private StatusListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView civStatusListAvatar,
      @NonNull CollectionPostCardLayout collectionLayout,
      @NonNull ConstraintLayout cslStatusItemContent, @NonNull ConstraintLayout cslStatusListRoot,
      @NonNull DowntownPostCardLayout downtownLayout, @NonNull ExternalLinkCard externalLinkCard,
      @NonNull FollowBtn followBtn, @NonNull ImageView ivStatusListComment,
      @NonNull ImageView ivStatusListLike, @NonNull ImageView ivStatusListMore,
      @NonNull LinearLayoutCompat llStatusListTitle, @NonNull ImageView officalIcon,
      @NonNull PropPackCard propPackLayout,
      @NonNull PublishStatusMultiPhotoLayout psmlPhotoPublishStatus,
      @NonNull VoteListLayout showVoteListLayout,
      @NonNull PublishStatusDowntownServerLayout slmStatusListDowntownServer,
      @NonNull FeedListMapLayout slmStatusListMap,
      @NonNull PublishStatusServerLayout slmStatusListServer,
      @NonNull FeedListMaterialLayout slmlStatusListMaterial,
      @NonNull FeedListProfileLayout slpStatusListProfile,
      @NonNull StatusListPhotoLayout slplStatusListPhoto,
      @NonNull TransaltionCommonLayout tclStatusTranslation, @NonNull FeedListTeamLayout teamLayout,
      @NonNull CustomStrokeTextView tvStatusListCommentNum,
      @NonNull ExpandableTextView tvStatusListContent,
      @NonNull CustomStrokeTextView tvStatusListLikeNum,
      @NonNull CustomStrokeTextView tvStatusListTime,
      @NonNull CustomStrokeTextView tvStatusListTitle,
      @NonNull CustomStrokeTextView tvStatusLocal,
      @NonNull CustomStrokeTextView userLabelIcon,
      @NonNull VideoPostCardLayout videoLayout) {
    this.rootView = rootView;
    this.civStatusListAvatar = civStatusListAvatar;
    this.collectionLayout = collectionLayout;
    this.cslStatusItemContent = cslStatusItemContent;
    this.cslStatusListRoot = cslStatusListRoot;
    this.downtownLayout = downtownLayout;
    this.externalLinkCard = externalLinkCard;
    this.followBtn = followBtn;
    this.ivStatusListComment = ivStatusListComment;
    this.ivStatusListLike = ivStatusListLike;
    this.ivStatusListMore = ivStatusListMore;
    this.llStatusListTitle = llStatusListTitle;
    this.officalIcon = officalIcon;
    this.propPackLayout = propPackLayout;
    this.psmlPhotoPublishStatus = psmlPhotoPublishStatus;
    this.showVoteListLayout = showVoteListLayout;
    this.slmStatusListDowntownServer = slmStatusListDowntownServer;
    this.slmStatusListMap = slmStatusListMap;
    this.slmStatusListServer = slmStatusListServer;
    this.slmlStatusListMaterial = slmlStatusListMaterial;
    this.slpStatusListProfile = slpStatusListProfile;
    this.slplStatusListPhoto = slplStatusListPhoto;
    this.tclStatusTranslation = tclStatusTranslation;
    this.teamLayout = teamLayout;
    this.tvStatusListCommentNum = tvStatusListCommentNum;
    this.tvStatusListContent = tvStatusListContent;
    this.tvStatusListLikeNum = tvStatusListLikeNum;
    this.tvStatusListTime = tvStatusListTime;
    this.tvStatusListTitle = tvStatusListTitle;
    this.tvStatusLocal = tvStatusLocal;
    this.userLabelIcon = userLabelIcon;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the root that inflate produced or that bind was given, which is the view callers
   * attach or reuse.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root from a parent, and the
   * root is attached nowhere.
   */
  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view; a null parent with true throws NullPointerException before bind
   * runs.
   */
  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, and parent is used only to
    // build its layout params; with true, LayoutInflater would return parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.status_list_item, parent, false);
    // Attaching by hand after inflation adds the root at the end of parent's children, and the
    // same root is then bound in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first one not found, so that
   * order decides which id is reported when several are missing. Example: if civStatusListAvatar
   * and collectionLayout are found but cslStatusItemContent is not, id holds
   * R.id.cslStatusItemContent at the break, and the exception names that resource.
   */
  @NonNull
  public static StatusListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break skips the return at the end of the block, so the code after the block runs only
    // on failure; id is set before each lookup, so it already names the view being searched for.
    missingId: {
      id = R.id.civStatusListAvatar;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // its result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException here.
      OnlineHeadImageView civStatusListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civStatusListAvatar == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      CollectionPostCardLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.cslStatusItemContent;
      ConstraintLayout cslStatusItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cslStatusItemContent == null) {
        break missingId;
      }

      // The root is cast directly, not looked up; if rootView is not a ConstraintLayout this
      // throws ClassCastException rather than the missing-view exception, and this step leaves id
      // unchanged.
      ConstraintLayout cslStatusListRoot = (ConstraintLayout) rootView;

      id = R.id.downtownLayout;
      DowntownPostCardLayout downtownLayout = ViewBindings.findChildViewById(rootView, id);
      if (downtownLayout == null) {
        break missingId;
      }

      id = R.id.externalLinkCard;
      ExternalLinkCard externalLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkCard == null) {
        break missingId;
      }

      id = R.id.followBtn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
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

      id = R.id.showVoteListLayout;
      VoteListLayout showVoteListLayout = ViewBindings.findChildViewById(rootView, id);
      if (showVoteListLayout == null) {
        break missingId;
      }

      id = R.id.slmStatusListDowntownServer;
      PublishStatusDowntownServerLayout slmStatusListDowntownServer = ViewBindings.findChildViewById(rootView, id);
      if (slmStatusListDowntownServer == null) {
        break missingId;
      }

      id = R.id.slmStatusListMap;
      FeedListMapLayout slmStatusListMap = ViewBindings.findChildViewById(rootView, id);
      if (slmStatusListMap == null) {
        break missingId;
      }

      id = R.id.slmStatusListServer;
      PublishStatusServerLayout slmStatusListServer = ViewBindings.findChildViewById(rootView, id);
      if (slmStatusListServer == null) {
        break missingId;
      }

      id = R.id.slmlStatusListMaterial;
      FeedListMaterialLayout slmlStatusListMaterial = ViewBindings.findChildViewById(rootView, id);
      if (slmlStatusListMaterial == null) {
        break missingId;
      }

      id = R.id.slpStatusListProfile;
      FeedListProfileLayout slpStatusListProfile = ViewBindings.findChildViewById(rootView, id);
      if (slpStatusListProfile == null) {
        break missingId;
      }

      id = R.id.slplStatusListPhoto;
      StatusListPhotoLayout slplStatusListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slplStatusListPhoto == null) {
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
      // This is the only ExpandableTextView, while the other text views here are
      // CustomStrokeTextView; each declared type must match the class used in the layout for that
      // id.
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

      id = R.id.tvStatusLocal;
      CustomStrokeTextView tvStatusLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLocal == null) {
        break missingId;
      }

      id = R.id.userLabelIcon;
      CustomStrokeTextView userLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLabelIcon == null) {
        break missingId;
      }

      // The last lookup; control reaches the constructor call only when this one succeeds too.
      id = R.id.videoLayout;
      VideoPostCardLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cslStatusListRoot. Several arguments share a
      // type, six of them CustomStrokeTextView, so swapping two of them would compile but bind the
      // wrong views.
      return new StatusListItemBinding((ConstraintLayout) rootView, civStatusListAvatar,
          collectionLayout, cslStatusItemContent, cslStatusListRoot, downtownLayout,
          externalLinkCard, followBtn, ivStatusListComment, ivStatusListLike, ivStatusListMore,
          llStatusListTitle, officalIcon, propPackLayout, psmlPhotoPublishStatus,
          showVoteListLayout, slmStatusListDowntownServer, slmStatusListMap, slmStatusListServer,
          slmlStatusListMaterial, slpStatusListProfile, slplStatusListPhoto, tclStatusTranslation,
          teamLayout, tvStatusListCommentNum, tvStatusListContent, tvStatusListLikeNum,
          tvStatusListTime, tvStatusListTitle, tvStatusLocal, userLabelIcon, videoLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable, ending in id/followBtn if that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the caller gets an unchecked exception, and a root that
    // inflate has already attached to parent stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
