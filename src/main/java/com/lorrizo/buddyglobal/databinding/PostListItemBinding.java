/*
 * Holds typed references to the views of the post_list_item layout. Both inflate overloads build
 * that layout and pass its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it passes every view to the
 * private constructor. The root and all 26 public fields are final and set once, so one instance
 * serves one inflated row and callers read views from it directly.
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
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. The class
 * is final and its constructor private, so bind is the only way to get an instance.
 */
public final class PostListItemBinding implements ViewBinding {
  /**
   * Same object as cslStatusListRoot; it is kept typed as ConstraintLayout so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionPostCardLayout collectionLayout;

  @NonNull
  public final ConstraintLayout cslStatusItemContent;

  /**
   * Not found by a lookup: bind assigns the root view itself here, so this field and getRoot()
   * give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cslStatusListRoot;

  @NonNull
  public final DowntownPostCardLayout downtownLayout;

  @NonNull
  public final ExternalLinkCard externalLinkCard;

  @NonNull
  public final ImageView ivStatusListComment;

  @NonNull
  public final ImageView ivStatusListLike;

  @NonNull
  public final ImageView ivStatusListMore;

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
  public final CustomStrokeTextView tvDate;

  @NonNull
  public final CustomStrokeTextView tvMonth;

  @NonNull
  public final CustomStrokeTextView tvStatusListCommentNum;

  @NonNull
  public final ExpandableTextView tvStatusListContent;

  @NonNull
  public final CustomStrokeTextView tvStatusListLikeNum;

  @NonNull
  public final CustomStrokeTextView tvToday;

  @NonNull
  public final VideoPostCardLayout videoLayout;

  private PostListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionPostCardLayout collectionLayout,
      @NonNull ConstraintLayout cslStatusItemContent, @NonNull ConstraintLayout cslStatusListRoot,
      @NonNull DowntownPostCardLayout downtownLayout, @NonNull ExternalLinkCard externalLinkCard,
      @NonNull ImageView ivStatusListComment, @NonNull ImageView ivStatusListLike,
      @NonNull ImageView ivStatusListMore, @NonNull PropPackCard propPackLayout,
      @NonNull PublishStatusMultiPhotoLayout psmlPhotoPublishStatus,
      @NonNull VoteListLayout showVoteListLayout,
      @NonNull PublishStatusDowntownServerLayout slmStatusListDowntownServer,
      @NonNull FeedListMapLayout slmStatusListMap,
      @NonNull PublishStatusServerLayout slmStatusListServer,
      @NonNull FeedListMaterialLayout slmlStatusListMaterial,
      @NonNull FeedListProfileLayout slpStatusListProfile,
      @NonNull StatusListPhotoLayout slplStatusListPhoto,
      @NonNull TransaltionCommonLayout tclStatusTranslation, @NonNull FeedListTeamLayout teamLayout,
      @NonNull CustomStrokeTextView tvDate, @NonNull CustomStrokeTextView tvMonth,
      @NonNull CustomStrokeTextView tvStatusListCommentNum,
      @NonNull ExpandableTextView tvStatusListContent,
      @NonNull CustomStrokeTextView tvStatusListLikeNum, @NonNull CustomStrokeTextView tvToday,
      @NonNull VideoPostCardLayout videoLayout) {
    this.rootView = rootView;
    this.collectionLayout = collectionLayout;
    this.cslStatusItemContent = cslStatusItemContent;
    this.cslStatusListRoot = cslStatusListRoot;
    this.downtownLayout = downtownLayout;
    this.externalLinkCard = externalLinkCard;
    this.ivStatusListComment = ivStatusListComment;
    this.ivStatusListLike = ivStatusListLike;
    this.ivStatusListMore = ivStatusListMore;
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
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvStatusListCommentNum = tvStatusListCommentNum;
    this.tvStatusListContent = tvStatusListContent;
    this.tvStatusListLikeNum = tvStatusListLikeNum;
    this.tvToday = tvToday;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the top-level view that a caller attaches or hands on; it is the same instance as
   * cslStatusListRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent supplies LayoutParams for the root and the row stays detached.
   */
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent still builds the
    // root's LayoutParams, but inflate then returns the row itself rather than the parent, which
    // is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if bind throws, the row stays added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, as long as it is a ConstraintLayout with every
   * required id somewhere beneath it.
   */
  @NonNull
  public static PostListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block with id naming exactly the view
    // that was missing; reaching the return means all lookups succeeded. Views are checked in this
    // fixed order, and only the first missing one is reported even if several are absent.
    missingId: {
      id = R.id.collectionLayout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. The assignment fixes the expected class, so
      // a view of another class under this id fails with ClassCastException instead of null.
      CollectionPostCardLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.cslStatusItemContent;
      ConstraintLayout cslStatusItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cslStatusItemContent == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup because the root's own id lies outside what
      // findChildViewById searches. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later view is checked.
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

      id = R.id.tvDate;
      CustomStrokeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      CustomStrokeTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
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

      id = R.id.tvToday;
      CustomStrokeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      VideoPostCardLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Several parameters share a type (three ConstraintLayout, three ImageView, five
      // CustomStrokeTextView), so swapping two of them would still compile. Only their positions
      // here keep each view in its named field.
      return new PostListItemBinding((ConstraintLayout) rootView, collectionLayout,
          cslStatusItemContent, cslStatusListRoot, downtownLayout, externalLinkCard,
          ivStatusListComment, ivStatusListLike, ivStatusListMore, propPackLayout,
          psmlPhotoPublishStatus, showVoteListLayout, slmStatusListDowntownServer, slmStatusListMap,
          slmStatusListServer, slmlStatusListMaterial, slpStatusListProfile, slplStatusListPhoto,
          tclStatusTranslation, teamLayout, tvDate, tvMonth, tvStatusListCommentNum,
          tvStatusListContent, tvStatusListLikeNum, tvToday, videoLayout);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into
    // package:type/entry form. For example, if only tvDate is missing, every earlier lookup
    // succeeds and the message ends in id/tvDate. The String shares its name with the block label,
    // which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind get no
    // compile-time warning; it fires whenever the inflated layout lacks any id above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
