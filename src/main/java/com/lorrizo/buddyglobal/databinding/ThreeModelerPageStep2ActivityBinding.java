/*
 * Turns an inflated screen layout into one object holding typed references to its views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads create the view tree
 * from the layout resource, then pass it to bind. bind looks up every required id under the root
 * in a fixed order and passes the results to the private constructor. If any id is missing, bind
 * throws a NullPointerException naming that resource. The resulting object holds only final fields
 * that are set once. getRoot hands back the same root view that bind received.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusProfileLayout;
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout;

/**
 * Instances come only from bind, directly or through inflate. A constructed instance therefore
 * guarantees that every public field points at a view that existed under the root at bind time.
 */
public final class ThreeModelerPageStep2ActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to ConstraintLayout,
   * so this field's type also requires the layout's root element to be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction: bind returns before the constructor is reached if the lookup for
   * this id, or any other, yields null.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CollectionPostCardLayout collectionLayout;

  @NonNull
  public final ConstraintLayout cslBottomPanel;

  /**
   * Each csl field here has a matching Icon field, and each is bound through its own separate id.
   * Removing either id from the layout makes bind fail, even if the other one is still present.
   */
  @NonNull
  public final ConstraintLayout cslClothing;

  @NonNull
  public final ConstraintLayout cslClothingIcon;

  @NonNull
  public final ConstraintLayout cslCollection;

  @NonNull
  public final ConstraintLayout cslCollectionIcon;

  @NonNull
  public final ConstraintLayout cslExperience;

  @NonNull
  public final ConstraintLayout cslExperienceIcon;

  @NonNull
  public final ConstraintLayout cslGroup;

  @NonNull
  public final ConstraintLayout cslGroupIcon;

  @NonNull
  public final ConstraintLayout cslMaterial;

  @NonNull
  public final ConstraintLayout cslMaterialIcon;

  @NonNull
  public final ConstraintLayout cslNpc;

  @NonNull
  public final ConstraintLayout cslNpcIcon;

  @NonNull
  public final ConstraintLayout cslProp;

  @NonNull
  public final ConstraintLayout cslPropIcon;

  @NonNull
  public final ConstraintLayout cslPublishBottom;

  @NonNull
  public final ConstraintLayout cslSpace;

  @NonNull
  public final ConstraintLayout cslSpaceIcon;

  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * Declared as CustomStrokeTextView, so the layout element with this id must be that class or a
   * subclass. Any other view class causes a ClassCastException at the assignment in bind, not the
   * missing-view error.
   */
  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final DowntownPostCardLayout downtownLayout;

  @NonNull
  public final FullEditText edtPublishStatus;

  @NonNull
  public final ImageView imageVote;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivClothing;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivHashTag;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivNpc;

  @NonNull
  public final ImageView ivProp;

  /**
   * Typed CustomStrokeTextView rather than ImageView, whatever its prefix suggests. Code that
   * treats it as an image view will not compile against this field.
   */
  @NonNull
  public final CustomStrokeTextView ivPublishStatusCancel;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ImageView ivSpace;

  /**
   * Bound as a plain View, so any view class with this id satisfies the lookup. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final CustomBtnWithLoading nextBtn;

  @NonNull
  public final View postCoverView;

  /**
   * Three fields share this type but have distinct ids. Each needs its own id in the layout,
   * because one view can satisfy only the lookup for the id it carries.
   */
  @NonNull
  public final FeedListMaterialLayout psmlMaterialPublishStatus;

  @NonNull
  public final FeedListMaterialLayout psmlMaterialPublishStatus2;

  @NonNull
  public final FeedListMaterialLayout psmlMaterialPublishStatus3;

  @NonNull
  public final PublishStatusMultiPhotoLayout psmlPhotoPublishStatus;

  @NonNull
  public final PublishStatusProfileLayout psmlProfilePublishStatus;

  @NonNull
  public final FeedListMapLayout psmlPublishStatus;

  @NonNull
  public final PublishVoteListLayout publishVoteLayout;

  /**
   * This scrolling container is a descendant found by id, not the binding root. getRoot returns
   * the outer ConstraintLayout, which is a different view from this one.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final ConstraintLayout selectOneGame;

  @NonNull
  public final FeedListTeamLayout teamLayout;

  @NonNull
  public final ImageView textVote;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final FrameLayout topicContainer;

  /**
   * Typed CustomBtnWithLoading, like nextBtn. The layout element for this id must therefore be
   * that button class for the cast in bind to succeed.
   */
  @NonNull
  public final CustomBtnWithLoading tvPublishStatusConfirm;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  @NonNull
  public final VideoPostCardLayout videoLayout;

  /**
   * Parameters are positional and many share a type; there are eighteen ConstraintLayout ones in a
   * row near the start. Swapping two same-typed arguments in the call from bind would compile and
   * silently bind the wrong views. The argument order there must match this list exactly.
   */
  private ThreeModelerPageStep2ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull CollectionPostCardLayout collectionLayout,
      @NonNull ConstraintLayout cslBottomPanel, @NonNull ConstraintLayout cslClothing,
      @NonNull ConstraintLayout cslClothingIcon, @NonNull ConstraintLayout cslCollection,
      @NonNull ConstraintLayout cslCollectionIcon, @NonNull ConstraintLayout cslExperience,
      @NonNull ConstraintLayout cslExperienceIcon, @NonNull ConstraintLayout cslGroup,
      @NonNull ConstraintLayout cslGroupIcon, @NonNull ConstraintLayout cslMaterial,
      @NonNull ConstraintLayout cslMaterialIcon, @NonNull ConstraintLayout cslNpc,
      @NonNull ConstraintLayout cslNpcIcon, @NonNull ConstraintLayout cslProp,
      @NonNull ConstraintLayout cslPropIcon, @NonNull ConstraintLayout cslPublishBottom,
      @NonNull ConstraintLayout cslSpace, @NonNull ConstraintLayout cslSpaceIcon,
      @NonNull CustomActionBar customActionBar, @NonNull CustomStrokeTextView dec,
      @NonNull DowntownPostCardLayout downtownLayout, @NonNull FullEditText edtPublishStatus,
      @NonNull ImageView imageVote, @NonNull ImageView ivAt, @NonNull ImageView ivClothing,
      @NonNull ImageView ivCollection, @NonNull ImageView ivExperience, @NonNull ImageView ivGroup,
      @NonNull ImageView ivHashTag, @NonNull ImageView ivKeyboard, @NonNull ImageView ivMaterial,
      @NonNull ImageView ivNpc, @NonNull ImageView ivProp,
      @NonNull CustomStrokeTextView ivPublishStatusCancel, @NonNull ImageView ivSelectPhoto,
      @NonNull ImageView ivSpace, @NonNull View line, @NonNull ConstraintLayout llMenu,
      @NonNull CustomBtnWithLoading nextBtn, @NonNull View postCoverView,
      @NonNull FeedListMaterialLayout psmlMaterialPublishStatus,
      @NonNull FeedListMaterialLayout psmlMaterialPublishStatus2,
      @NonNull FeedListMaterialLayout psmlMaterialPublishStatus3,
      @NonNull PublishStatusMultiPhotoLayout psmlPhotoPublishStatus,
      @NonNull PublishStatusProfileLayout psmlProfilePublishStatus,
      @NonNull FeedListMapLayout psmlPublishStatus,
      @NonNull PublishVoteListLayout publishVoteLayout, @NonNull NestedScrollView scrollRoot,
      @NonNull ConstraintLayout selectOneGame, @NonNull FeedListTeamLayout teamLayout,
      @NonNull ImageView textVote, @NonNull ConstraintLayout topView,
      @NonNull FrameLayout topicContainer, @NonNull CustomBtnWithLoading tvPublishStatusConfirm,
      @NonNull CustomStrokeTextView tvPublishStatusTitle, @NonNull VideoPostCardLayout videoLayout) {
    // Stores references to the views bind found. The binding does not own or detach them; they
    // stay in the view hierarchy they came from.
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.collectionLayout = collectionLayout;
    this.cslBottomPanel = cslBottomPanel;
    this.cslClothing = cslClothing;
    this.cslClothingIcon = cslClothingIcon;
    this.cslCollection = cslCollection;
    this.cslCollectionIcon = cslCollectionIcon;
    this.cslExperience = cslExperience;
    this.cslExperienceIcon = cslExperienceIcon;
    this.cslGroup = cslGroup;
    this.cslGroupIcon = cslGroupIcon;
    this.cslMaterial = cslMaterial;
    this.cslMaterialIcon = cslMaterialIcon;
    this.cslNpc = cslNpc;
    this.cslNpcIcon = cslNpcIcon;
    this.cslProp = cslProp;
    this.cslPropIcon = cslPropIcon;
    this.cslPublishBottom = cslPublishBottom;
    this.cslSpace = cslSpace;
    this.cslSpaceIcon = cslSpaceIcon;
    this.customActionBar = customActionBar;
    this.dec = dec;
    this.downtownLayout = downtownLayout;
    this.edtPublishStatus = edtPublishStatus;
    this.imageVote = imageVote;
    this.ivAt = ivAt;
    this.ivClothing = ivClothing;
    this.ivCollection = ivCollection;
    this.ivExperience = ivExperience;
    this.ivGroup = ivGroup;
    this.ivHashTag = ivHashTag;
    this.ivKeyboard = ivKeyboard;
    this.ivMaterial = ivMaterial;
    this.ivNpc = ivNpc;
    this.ivProp = ivProp;
    this.ivPublishStatusCancel = ivPublishStatusCancel;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivSpace = ivSpace;
    this.line = line;
    this.llMenu = llMenu;
    this.nextBtn = nextBtn;
    this.postCoverView = postCoverView;
    this.psmlMaterialPublishStatus = psmlMaterialPublishStatus;
    this.psmlMaterialPublishStatus2 = psmlMaterialPublishStatus2;
    this.psmlMaterialPublishStatus3 = psmlMaterialPublishStatus3;
    this.psmlPhotoPublishStatus = psmlPhotoPublishStatus;
    this.psmlProfilePublishStatus = psmlProfilePublishStatus;
    this.psmlPublishStatus = psmlPublishStatus;
    this.publishVoteLayout = publishVoteLayout;
    this.scrollRoot = scrollRoot;
    this.selectOneGame = selectOneGame;
    this.teamLayout = teamLayout;
    this.textVote = textVote;
    this.topView = topView;
    this.topicContainer = topicContainer;
    this.tvPublishStatusConfirm = tvPublishStatusConfirm;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
    this.videoLayout = videoLayout;
  }

  /**
   * Satisfies the ViewBinding contract. Generic code that only knows ViewBinding can get the top
   * view, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, or the one inflated by inflate. It is not a copy or a
    // new wrapper.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent, LayoutInflater does not turn the
   * root element's layout_ attributes into LayoutParams. The caller must attach the returned root
   * somewhere itself.
   */
  @NonNull
  public static ThreeModelerPageStep2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build LayoutParams suited to it. attachToParent only
   * decides whether the root is added to the parent afterwards. A true flag requires a non-null
   * parent, because it is dereferenced unconditionally.
   */
  @NonNull
  public static ThreeModelerPageStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make LayoutInflater return the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.three_modeler_page_step2_activity, parent, false);
    if (attachToParent) {
      // Adding the child manually after inflation keeps root pointing at the layout's own root.
      // This is what both getRoot and bind need.
      parent.addView(root);
    }
    // Inflation and binding share one path. The same missing-id check applies whether a caller
    // inflates here or binds a view it inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, such as one an Activity obtained by other means. rootView
   * must be the root of this layout, or at least an ancestor of all 58 ids and itself a
   * ConstraintLayout. Lookups stop at the first failure, so later ids are never searched once one
   * is missing.
   */
  @NonNull
  public static ThreeModelerPageStep2ActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // A failing check breaks out of this labeled block, skipping the return at its end. Control
    // falls through to the error-reporting lines after it. The block has only two exits: a fully
    // built binding or the exception.
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id still holds the one that
      // failed. Example: if backgroundView is found but collectionLayout is not, id equals
      // R.id.collectionLayout when control leaves the block.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to CollectionPostCardLayout happens at this
      // assignment. A view carrying this id but of another class raises ClassCastException
      // immediately and never reaches the null check.
      id = R.id.collectionLayout;
      CollectionPostCardLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.cslBottomPanel;
      ConstraintLayout cslBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (cslBottomPanel == null) {
        break missingId;
      }

      id = R.id.cslClothing;
      ConstraintLayout cslClothing = ViewBindings.findChildViewById(rootView, id);
      if (cslClothing == null) {
        break missingId;
      }

      id = R.id.cslClothingIcon;
      ConstraintLayout cslClothingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslClothingIcon == null) {
        break missingId;
      }

      id = R.id.cslCollection;
      ConstraintLayout cslCollection = ViewBindings.findChildViewById(rootView, id);
      if (cslCollection == null) {
        break missingId;
      }

      id = R.id.cslCollectionIcon;
      ConstraintLayout cslCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslCollectionIcon == null) {
        break missingId;
      }

      id = R.id.cslExperience;
      ConstraintLayout cslExperience = ViewBindings.findChildViewById(rootView, id);
      if (cslExperience == null) {
        break missingId;
      }

      id = R.id.cslExperienceIcon;
      ConstraintLayout cslExperienceIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslExperienceIcon == null) {
        break missingId;
      }

      id = R.id.cslGroup;
      ConstraintLayout cslGroup = ViewBindings.findChildViewById(rootView, id);
      if (cslGroup == null) {
        break missingId;
      }

      id = R.id.cslGroupIcon;
      ConstraintLayout cslGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupIcon == null) {
        break missingId;
      }

      id = R.id.cslMaterial;
      ConstraintLayout cslMaterial = ViewBindings.findChildViewById(rootView, id);
      if (cslMaterial == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters. Keeping all three
      // lists aligned is what lets the final constructor call be checked by reading it side by
      // side with them.
      id = R.id.cslMaterialIcon;
      ConstraintLayout cslMaterialIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslMaterialIcon == null) {
        break missingId;
      }

      id = R.id.cslNpc;
      ConstraintLayout cslNpc = ViewBindings.findChildViewById(rootView, id);
      if (cslNpc == null) {
        break missingId;
      }

      id = R.id.cslNpcIcon;
      ConstraintLayout cslNpcIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslNpcIcon == null) {
        break missingId;
      }

      id = R.id.cslProp;
      ConstraintLayout cslProp = ViewBindings.findChildViewById(rootView, id);
      if (cslProp == null) {
        break missingId;
      }

      id = R.id.cslPropIcon;
      ConstraintLayout cslPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslPropIcon == null) {
        break missingId;
      }

      id = R.id.cslPublishBottom;
      ConstraintLayout cslPublishBottom = ViewBindings.findChildViewById(rootView, id);
      if (cslPublishBottom == null) {
        break missingId;
      }

      id = R.id.cslSpace;
      ConstraintLayout cslSpace = ViewBindings.findChildViewById(rootView, id);
      if (cslSpace == null) {
        break missingId;
      }

      id = R.id.cslSpaceIcon;
      ConstraintLayout cslSpaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslSpaceIcon == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.downtownLayout;
      DowntownPostCardLayout downtownLayout = ViewBindings.findChildViewById(rootView, id);
      if (downtownLayout == null) {
        break missingId;
      }

      // Bound as FullEditText. The lookup succeeds only if the layout declares that class, or a
      // subclass, for this id.
      id = R.id.edtPublishStatus;
      FullEditText edtPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtPublishStatus == null) {
        break missingId;
      }

      id = R.id.imageVote;
      ImageView imageVote = ViewBindings.findChildViewById(rootView, id);
      if (imageVote == null) {
        break missingId;
      }

      id = R.id.ivAt;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.ivClothing;
      ImageView ivClothing = ViewBindings.findChildViewById(rootView, id);
      if (ivClothing == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivExperience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivHashTag;
      ImageView ivHashTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHashTag == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.ivMaterial;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.ivNpc;
      ImageView ivNpc = ViewBindings.findChildViewById(rootView, id);
      if (ivNpc == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      // This lookup yields a CustomStrokeTextView, matching the field type. Changing the layout
      // element to an ImageView would compile fine but throw at this line at run time.
      id = R.id.ivPublishStatusCancel;
      CustomStrokeTextView ivPublishStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishStatusCancel == null) {
        break missingId;
      }

      id = R.id.ivSelectPhoto;
      ImageView ivSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      id = R.id.ivSpace;
      ImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llMenu;
      ConstraintLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      CustomBtnWithLoading nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.postCoverView;
      View postCoverView = ViewBindings.findChildViewById(rootView, id);
      if (postCoverView == null) {
        break missingId;
      }

      // The three material-layout ids are checked one after another. If the layout keeps only the
      // first two, bind fails here on the third, naming psmlMaterialPublishStatus3.
      id = R.id.psmlMaterialPublishStatus;
      FeedListMaterialLayout psmlMaterialPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlMaterialPublishStatus == null) {
        break missingId;
      }

      id = R.id.psmlMaterialPublishStatus2;
      FeedListMaterialLayout psmlMaterialPublishStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (psmlMaterialPublishStatus2 == null) {
        break missingId;
      }

      id = R.id.psmlMaterialPublishStatus3;
      FeedListMaterialLayout psmlMaterialPublishStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (psmlMaterialPublishStatus3 == null) {
        break missingId;
      }

      id = R.id.psmlPhotoPublishStatus;
      PublishStatusMultiPhotoLayout psmlPhotoPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlPhotoPublishStatus == null) {
        break missingId;
      }

      id = R.id.psmlProfilePublishStatus;
      PublishStatusProfileLayout psmlProfilePublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlProfilePublishStatus == null) {
        break missingId;
      }

      id = R.id.psmlPublishStatus;
      FeedListMapLayout psmlPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlPublishStatus == null) {
        break missingId;
      }

      id = R.id.publishVoteLayout;
      PublishVoteListLayout publishVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishVoteLayout == null) {
        break missingId;
      }

      // The scroll container is searched for under rootView like every other id. Wrapping it in
      // another view does not matter as long as it stays beneath rootView.
      id = R.id.scrollRoot;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.selectOneGame;
      ConstraintLayout selectOneGame = ViewBindings.findChildViewById(rootView, id);
      if (selectOneGame == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      FeedListTeamLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.textVote;
      ImageView textVote = ViewBindings.findChildViewById(rootView, id);
      if (textVote == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topicContainer;
      FrameLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusConfirm;
      CustomBtnWithLoading tvPublishStatusConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusConfirm == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      CustomStrokeTextView tvPublishStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // This is the last of the 58 lookups. Getting past this check means every required view was
      // found, and only then is the binding constructed.
      id = R.id.videoLayout;
      VideoPostCardLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass. A root of another class
      // that still contains every id therefore fails here with ClassCastException, not with the
      // missing-view message below.
      return new ThreeModelerPageStep2ActivityBinding((ConstraintLayout) rootView, backgroundView,
          collectionLayout, cslBottomPanel, cslClothing, cslClothingIcon, cslCollection,
          cslCollectionIcon, cslExperience, cslExperienceIcon, cslGroup, cslGroupIcon, cslMaterial,
          cslMaterialIcon, cslNpc, cslNpcIcon, cslProp, cslPropIcon, cslPublishBottom, cslSpace,
          cslSpaceIcon, customActionBar, dec, downtownLayout, edtPublishStatus, imageVote, ivAt,
          ivClothing, ivCollection, ivExperience, ivGroup, ivHashTag, ivKeyboard, ivMaterial, ivNpc,
          ivProp, ivPublishStatusCancel, ivSelectPhoto, ivSpace, line, llMenu, nextBtn,
          postCoverView, psmlMaterialPublishStatus, psmlMaterialPublishStatus2,
          psmlMaterialPublishStatus3, psmlPhotoPublishStatus, psmlProfilePublishStatus,
          psmlPublishStatus, publishVoteLayout, scrollRoot, selectOneGame, teamLayout, textVote,
          topView, topicContainer, tvPublishStatusConfirm, tvPublishStatusTitle, videoLayout);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that integer into its full package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: <package>:id/videoLayout" when
    // videoLayout is the first absent view. Callers see a NullPointerException rather than
    // receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
