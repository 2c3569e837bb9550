/*
 * Inflates or wraps the post_challenge_item layout and holds a typed reference to each of its
 * required views. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and then hand it to bind. bind looks up every required id under the root in a fixed
 * order. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The root is cast to ConstraintLayout and stored twice, as rootView and as
 * cslStatusListRoot, so getRoot and that field return the same view.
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
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.ExternalLinkCard;
import com.lorrizo.buddyglobal.feature.feed.view.ProfileInChallengeLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PropPackCard;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusDowntownServerLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusServerLayout;
import com.lorrizo.buddyglobal.feature.feed.view.StatusListPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.LikeImageView;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed all lookups and none of its fields is null.
 */
public final class PostChallengeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object that bind received, cast to ConstraintLayout, not a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view that bind found under the root by the id of the same name;
   * a layout that drops or renames one of those ids makes bind throw rather than leave the field
   * null.
   */
  @NonNull
  public final OnlineHeadImageView civStatusListAvatar;

  @NonNull
  public final CollectionCoverView collectionCoverView;

  @NonNull
  public final CollectionPostCardLayout collectionLayout;

  @NonNull
  public final CustomStrokeTextView collectionName;

  @NonNull
  public final ConstraintLayout collectionNewLayout;

  @NonNull
  public final CustomStrokeTextView collectionNum;

  @NonNull
  public final ConstraintLayout cslStatusItemContent;

  /**
   * Unlike the other views this one is not searched for by id: bind assigns the root view itself,
   * so it is the same object as getRoot() and its lookup cannot fail.
   */
  @NonNull
  public final ConstraintLayout cslStatusListRoot;

  @NonNull
  public final DowntownPostCardLayout downtownLayout;

  @NonNull
  public final ExternalLinkCard externalLinkCard;

  @NonNull
  public final ImageView ivStatusListComment;

  /**
   * Typed as LikeImageView rather than ImageView, so the layout must declare that class for this
   * id; a view of another class under this id fails in bind with a ClassCastException, not with
   * the missing-view message.
   */
  @NonNull
  public final LikeImageView ivStatusListLike;

  @NonNull
  public final ImageView ivStatusListMore;

  @NonNull
  public final LinearLayoutCompat llStatusListTitle;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ProfileInChallengeLayout picProfileInChallengeLayout;

  @NonNull
  public final PropPackCard propPackLayout;

  @NonNull
  public final PublishStatusMultiPhotoLayout psmlPhotoPublishStatus;

  @NonNull
  public final PublishStatusDowntownServerLayout slmStatusListDowntownServer;

  @NonNull
  public final FeedListMapLayout slmStatusListMap;

  @NonNull
  public final PublishStatusServerLayout slmStatusListServer;

  @NonNull
  public final FeedListMaterialLayout slmlStatusListMaterial;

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
  public final CustomStrokeTextView userLabelIcon;

  @NonNull
  public final VideoPostCardLayout videoLayout;

  /**
   * Called only from bind. Seven parameters are CustomStrokeTextView, four are ConstraintLayout
   * and three are ImageView, so swapping two same-typed arguments in the call in bind still
   * compiles but binds the wrong views; keep this order in step with that call.
   */
  private PostChallengeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView civStatusListAvatar,
      @NonNull CollectionCoverView collectionCoverView,
      @NonNull CollectionPostCardLayout collectionLayout,
      @NonNull CustomStrokeTextView collectionName,
      @NonNull ConstraintLayout collectionNewLayout, @NonNull CustomStrokeTextView collectionNum,
      @NonNull ConstraintLayout cslStatusItemContent,
      @NonNull ConstraintLayout cslStatusListRoot,
      @NonNull DowntownPostCardLayout downtownLayout, @NonNull ExternalLinkCard externalLinkCard,
      @NonNull ImageView ivStatusListComment, @NonNull LikeImageView ivStatusListLike,
      @NonNull ImageView ivStatusListMore, @NonNull LinearLayoutCompat llStatusListTitle,
      @NonNull ImageView officalIcon,
      @NonNull ProfileInChallengeLayout picProfileInChallengeLayout,
      @NonNull PropPackCard propPackLayout,
      @NonNull PublishStatusMultiPhotoLayout psmlPhotoPublishStatus,
      @NonNull PublishStatusDowntownServerLayout slmStatusListDowntownServer,
      @NonNull FeedListMapLayout slmStatusListMap,
      @NonNull PublishStatusServerLayout slmStatusListServer,
      @NonNull FeedListMaterialLayout slmlStatusListMaterial,
      @NonNull StatusListPhotoLayout slplStatusListPhoto,
      @NonNull TransaltionCommonLayout tclStatusTranslation,
      @NonNull FeedListTeamLayout teamLayout,
      @NonNull CustomStrokeTextView tvStatusListCommentNum,
      @NonNull ExpandableTextView tvStatusListContent,
      @NonNull CustomStrokeTextView tvStatusListLikeNum,
      @NonNull CustomStrokeTextView tvStatusListTime,
      @NonNull CustomStrokeTextView tvStatusListTitle,
      @NonNull CustomStrokeTextView userLabelIcon, @NonNull VideoPostCardLayout videoLayout) {
    // Stores the views as given; the constructor does no checking of its own and relies on bind
    // having found each one.
    this.rootView = rootView;
    this.civStatusListAvatar = civStatusListAvatar;
    this.collectionCoverView = collectionCoverView;
    this.collectionLayout = collectionLayout;
    this.collectionName = collectionName;
    this.collectionNewLayout = collectionNewLayout;
    this.collectionNum = collectionNum;
    this.cslStatusItemContent = cslStatusItemContent;
    this.cslStatusListRoot = cslStatusListRoot;
    this.downtownLayout = downtownLayout;
    this.externalLinkCard = externalLinkCard;
    this.ivStatusListComment = ivStatusListComment;
    this.ivStatusListLike = ivStatusListLike;
    this.ivStatusListMore = ivStatusListMore;
    this.llStatusListTitle = llStatusListTitle;
    this.officalIcon = officalIcon;
    this.picProfileInChallengeLayout = picProfileInChallengeLayout;
    this.propPackLayout = propPackLayout;
    this.psmlPhotoPublishStatus = psmlPhotoPublishStatus;
    this.slmStatusListDowntownServer = slmStatusListDowntownServer;
    this.slmStatusListMap = slmStatusListMap;
    this.slmStatusListServer = slmStatusListServer;
    this.slmlStatusListMaterial = slmlStatusListMaterial;
    this.slplStatusListPhoto = slplStatusListPhoto;
    this.tclStatusTranslation = tclStatusTranslation;
    this.teamLayout = teamLayout;
    this.tvStatusListCommentNum = tvStatusListCommentNum;
    this.tvStatusListContent = tvStatusListContent;
    this.tvStatusListLikeNum = tvStatusListLikeNum;
    this.tvStatusListTime = tvStatusListTime;
    this.tvStatusListTitle = tvStatusListTitle;
    this.userLabelIcon = userLabelIcon;
    this.videoLayout = videoLayout;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; because no parent is given, the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static PostChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for, so parent only
    // supplies layout params here; inflating with true would return the parent instead of the
    // layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.post_challenge_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a required view is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Resolves the required views one at a time in a fixed order and stops at the first miss. For
   * example, if a layout lacked both collectionName and videoLayout, the message would name
   * collectionName, because it is the fourth lookup, and videoLayout would never be looked up.
   */
  @NonNull
  public static PostChallengeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // code after the block reads it.
      id = R.id.civStatusListAvatar;
      OnlineHeadImageView civStatusListAvatar = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists under rootView; the break skips every later
      // lookup and the constructor call.
      if (civStatusListAvatar == null) {
        break missingId;
      }

      id = R.id.collectionCoverView;
      CollectionCoverView collectionCoverView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCoverView == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      CollectionPostCardLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionName;
      CustomStrokeTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collectionNewLayout;
      ConstraintLayout collectionNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionNewLayout == null) {
        break missingId;
      }

      id = R.id.collectionNum;
      CustomStrokeTextView collectionNum = ViewBindings.findChildViewById(rootView, id);
      if (collectionNum == null) {
        break missingId;
      }

      id = R.id.cslStatusItemContent;
      ConstraintLayout cslStatusItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cslStatusItemContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged; a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view message.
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
      LikeImageView ivStatusListLike = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.picProfileInChallengeLayout;
      ProfileInChallengeLayout picProfileInChallengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (picProfileInChallengeLayout == null) {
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

      id = R.id.userLabelIcon;
      CustomStrokeTextView userLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLabelIcon == null) {
        break missingId;
      }

      // Last lookup in the chain; only once it succeeds does control reach the constructor call.
      id = R.id.videoLayout;
      VideoPostCardLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order exactly.
      return new PostChallengeItemBinding((ConstraintLayout) rootView, civStatusListAvatar,
          collectionCoverView, collectionLayout, collectionName, collectionNewLayout,
          collectionNum, cslStatusItemContent, cslStatusListRoot, downtownLayout, externalLinkCard,
          ivStatusListComment, ivStatusListLike, ivStatusListMore, llStatusListTitle, officalIcon,
          picProfileInChallengeLayout, propPackLayout, psmlPhotoPublishStatus,
          slmStatusListDowntownServer, slmStatusListMap, slmStatusListServer, slmlStatusListMaterial,
          slplStatusListPhoto, tclStatusTranslation, teamLayout, tvStatusListCommentNum,
          tvStatusListContent, tvStatusListLikeNum, tvStatusListTime, tvStatusListTitle,
          userLabelIcon, videoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
