/*
 * Binds the views of the personal_public_activity layout to typed final fields, so callers can
 * reach each child without looking it up again. Creation runs one way: either inflate overload
 * loads the layout and passes its root to bind. bind finds every required child by id, wraps the
 * two included subtrees in their own binding objects, and only then calls the private constructor.
 * If any child is absent, bind stops at that lookup and throws a NullPointerException naming the
 * missing id, so a returned instance never holds a null field. The instance only holds references
 * to views that live in the inflated hierarchy, and getRoot returns the same ConstraintLayout that
 * was given to bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.maps.view.ConsecutiveFrameLayout;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowControllerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing the
 * concrete class. Instances can only be built through bind, directly or through inflate, because
 * the constructor is private.
 */
public final class PersonalPublicActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * passed root to that class before construction, so the layout's top element must be a
   * ConstraintLayout or construction fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCollection;

  @NonNull
  public final CustomStrokeTextView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView btDiscord;

  @NonNull
  public final CustomStrokeTextView btIns;

  @NonNull
  public final CustomStrokeTextView btTiktok;

  @NonNull
  public final CustomStrokeTextView btYoutube;

  @NonNull
  public final ConstraintLayout buyPropsNumsLayout;

  @NonNull
  public final ConsecutiveFrameLayout cflUserInfoContainer;

  @NonNull
  public final CustomStrokeTextView constellationEmoji;

  @NonNull
  public final ConstraintLayout creatorInsightLayout;

  @NonNull
  public final CustomStrokeTextView creatorInsightTxt;

  @NonNull
  public final QuickFollowControllerLayout cslQuickFollowController;

  @NonNull
  public final CustomStrokeTextView customizedBanner;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final ImageView downtownBg;

  @NonNull
  public final CustomBtnWithLoading editProfileBtn;

  @NonNull
  public final CustomBtnWithLoading followBtn;

  @NonNull
  public final CustomBtnWithLoading friendBtn;

  @NonNull
  public final CircleImageView friendMapCover;

  /**
   * Declared as plain View, so callers get only the View API for it; bind still requires a view
   * with this id to exist.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final ImageView headImageIsSeen;

  @NonNull
  public final ConstraintLayout idStickynavlayoutTopview;

  /**
   * Field names come from the ids converted from snake_case to camelCase. For example, the id
   * id_stickynavlayout_viewpager becomes idStickynavlayoutViewpager, and bind uses the original
   * id.
   */
  @NonNull
  public final ConsecutiveViewPager idStickynavlayoutViewpager;

  @NonNull
  public final CustomBtnWithLoading joinDowntownServerBtn;

  @NonNull
  public final ConstraintLayout joinDowntownServerLayout;

  @NonNull
  public final CustomBtnWithLoading joinServerBtn;

  @NonNull
  public final ConstraintLayout joinServerLayout;

  @NonNull
  public final CustomStrokeTextView likes;

  @NonNull
  public final CustomStrokeTextView likesBottomText;

  @NonNull
  public final ConstraintLayout likesLayout;

  @NonNull
  public final FlexboxLayout llSocialPlatform;

  /**
   * Holds a nested binding object, not a View. Reach the included layout's root through its
   * getRoot and its children through its own fields.
   */
  @NonNull
  public final ProfileLoadingBinding loadingView;

  @NonNull
  public final ImageView mySpace;

  @NonNull
  public final CustomStrokeTextView nickname;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ConstraintLayout personalPublicTopView;

  /**
   * Like loadingView, this is a nested binding built from the included subtree whose root carries
   * the pfpVip id.
   */
  @NonNull
  public final PfpVipBinding pfpVip;

  @NonNull
  public final CustomStrokeTextView pronoun;

  @NonNull
  public final FragmentContainerView quickFollowContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollUserinfoContainer;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final CustomBtnWithLoading shareProfileBtn;

  @NonNull
  public final ConstraintLayout spaceLayout;

  @NonNull
  public final ConstraintLayout subcribesAndBuyPropNumLayout;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final ImageView subscribeTitleIcon;

  @NonNull
  public final CustomStrokeTextView subscribes;

  @NonNull
  public final CustomStrokeTextView subscribesBottomText;

  @NonNull
  public final ConstraintLayout subscribesLayout;

  @NonNull
  public final TransaltionCommonLayout tclStatusTranslation;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView transactions;

  @NonNull
  public final CustomStrokeTextView transactionsButtomText;

  @NonNull
  public final CustomStrokeTextView tvBlocked;

  @NonNull
  public final CustomStrokeTextView tvCategory;

  @NonNull
  public final CustomStrokeTextView tvDowntownServerDesc;

  @NonNull
  public final CustomStrokeTextView tvDowntownServerTile;

  @NonNull
  public final CustomStrokeTextView tvLocalText;

  @NonNull
  public final CustomStrokeTextView tvServerDesc;

  @NonNull
  public final CustomStrokeTextView tvServerTile;

  @NonNull
  public final CustomStrokeTextView tvYear;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final RecyclerView verificationNames;

  @NonNull
  public final ImageView vipBtn;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView voteImg;

  @NonNull
  public final ConstraintLayout voteLayout;

  /**
   * Last field and also the last lookup in bind. A missing voteNumber is reported only after every
   * earlier view was found.
   */
  @NonNull
  public final CustomStrokeTextView voteNumber;

  /**
   * Every argument is positional, and many share a type; for example, dozens are
   * CustomStrokeTextView. Swapping two arguments of the same type still compiles but silently
   * binds the wrong view, so the call in bind must keep this exact order.
   */
  private PersonalPublicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCollection, @NonNull CustomStrokeTextView avatar,
      @NonNull ImageView back, @NonNull CustomStrokeTextView btDiscord,
      @NonNull CustomStrokeTextView btIns, @NonNull CustomStrokeTextView btTiktok,
      @NonNull CustomStrokeTextView btYoutube, @NonNull ConstraintLayout buyPropsNumsLayout,
      @NonNull ConsecutiveFrameLayout cflUserInfoContainer,
      @NonNull CustomStrokeTextView constellationEmoji,
      @NonNull ConstraintLayout creatorInsightLayout, @NonNull CustomStrokeTextView creatorInsightTxt,
      @NonNull QuickFollowControllerLayout cslQuickFollowController,
      @NonNull CustomStrokeTextView customizedBanner, @NonNull ExpandableTextView description,
      @NonNull ImageView downtownBg, @NonNull CustomBtnWithLoading editProfileBtn,
      @NonNull CustomBtnWithLoading followBtn, @NonNull CustomBtnWithLoading friendBtn,
      @NonNull CircleImageView friendMapCover, @NonNull View guideline,
      @NonNull OnlineHeadImageView headImage, @NonNull ImageView headImageIsSeen,
      @NonNull ConstraintLayout idStickynavlayoutTopview,
      @NonNull ConsecutiveViewPager idStickynavlayoutViewpager,
      @NonNull CustomBtnWithLoading joinDowntownServerBtn,
      @NonNull ConstraintLayout joinDowntownServerLayout,
      @NonNull CustomBtnWithLoading joinServerBtn, @NonNull ConstraintLayout joinServerLayout,
      @NonNull CustomStrokeTextView likes, @NonNull CustomStrokeTextView likesBottomText,
      @NonNull ConstraintLayout likesLayout, @NonNull FlexboxLayout llSocialPlatform,
      @NonNull ProfileLoadingBinding loadingView, @NonNull ImageView mySpace,
      @NonNull CustomStrokeTextView nickname, @NonNull ImageView officalIcon,
      @NonNull ConstraintLayout personalPublicTopView, @NonNull PfpVipBinding pfpVip,
      @NonNull CustomStrokeTextView pronoun, @NonNull FragmentContainerView quickFollowContainer,
      @NonNull RecyclerView recyclerview, @NonNull ConsecutiveScrollerLayout scrollUserinfoContainer,
      @NonNull ImageView setting, @NonNull CustomBtnWithLoading shareProfileBtn,
      @NonNull ConstraintLayout spaceLayout,
      @NonNull ConstraintLayout subcribesAndBuyPropNumLayout, @NonNull ImageView subscribe,
      @NonNull ImageView subscribeTitleIcon, @NonNull CustomStrokeTextView subscribes,
      @NonNull CustomStrokeTextView subscribesBottomText,
      @NonNull ConstraintLayout subscribesLayout,
      @NonNull TransaltionCommonLayout tclStatusTranslation, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView transactions,
      @NonNull CustomStrokeTextView transactionsButtomText,
      @NonNull CustomStrokeTextView tvBlocked, @NonNull CustomStrokeTextView tvCategory,
      @NonNull CustomStrokeTextView tvDowntownServerDesc,
      @NonNull CustomStrokeTextView tvDowntownServerTile,
      @NonNull CustomStrokeTextView tvLocalText, @NonNull CustomStrokeTextView tvServerDesc,
      @NonNull CustomStrokeTextView tvServerTile, @NonNull CustomStrokeTextView tvYear,
      @NonNull CustomStrokeTextView userName, @NonNull RecyclerView verificationNames,
      @NonNull ImageView vipBtn, @NonNull ImageView vipIcon, @NonNull ImageView voteImg,
      @NonNull ConstraintLayout voteLayout, @NonNull CustomStrokeTextView voteNumber) {
    // Plain assignments with no null checks. The non-null guarantee on the fields comes entirely
    // from bind, which reaches this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.addCollection = addCollection;
    this.avatar = avatar;
    this.back = back;
    this.btDiscord = btDiscord;
    this.btIns = btIns;
    this.btTiktok = btTiktok;
    this.btYoutube = btYoutube;
    this.buyPropsNumsLayout = buyPropsNumsLayout;
    this.cflUserInfoContainer = cflUserInfoContainer;
    this.constellationEmoji = constellationEmoji;
    this.creatorInsightLayout = creatorInsightLayout;
    this.creatorInsightTxt = creatorInsightTxt;
    this.cslQuickFollowController = cslQuickFollowController;
    this.customizedBanner = customizedBanner;
    this.description = description;
    this.downtownBg = downtownBg;
    this.editProfileBtn = editProfileBtn;
    this.followBtn = followBtn;
    this.friendBtn = friendBtn;
    this.friendMapCover = friendMapCover;
    this.guideline = guideline;
    this.headImage = headImage;
    this.headImageIsSeen = headImageIsSeen;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.joinDowntownServerBtn = joinDowntownServerBtn;
    this.joinDowntownServerLayout = joinDowntownServerLayout;
    this.joinServerBtn = joinServerBtn;
    this.joinServerLayout = joinServerLayout;
    this.likes = likes;
    this.likesBottomText = likesBottomText;
    this.likesLayout = likesLayout;
    this.llSocialPlatform = llSocialPlatform;
    this.loadingView = loadingView;
    this.mySpace = mySpace;
    this.nickname = nickname;
    this.officalIcon = officalIcon;
    this.personalPublicTopView = personalPublicTopView;
    this.pfpVip = pfpVip;
    this.pronoun = pronoun;
    this.quickFollowContainer = quickFollowContainer;
    this.recyclerview = recyclerview;
    this.scrollUserinfoContainer = scrollUserinfoContainer;
    this.setting = setting;
    this.shareProfileBtn = shareProfileBtn;
    this.spaceLayout = spaceLayout;
    this.subcribesAndBuyPropNumLayout = subcribesAndBuyPropNumLayout;
    this.subscribe = subscribe;
    this.subscribeTitleIcon = subscribeTitleIcon;
    this.subscribes = subscribes;
    this.subscribesBottomText = subscribesBottomText;
    this.subscribesLayout = subscribesLayout;
    this.tclStatusTranslation = tclStatusTranslation;
    this.title = title;
    this.transactions = transactions;
    this.transactionsButtomText = transactionsButtomText;
    this.tvBlocked = tvBlocked;
    this.tvCategory = tvCategory;
    this.tvDowntownServerDesc = tvDowntownServerDesc;
    this.tvDowntownServerTile = tvDowntownServerTile;
    this.tvLocalText = tvLocalText;
    this.tvServerDesc = tvServerDesc;
    this.tvServerTile = tvServerTile;
    this.tvYear = tvYear;
    this.userName = userName;
    this.verificationNames = verificationNames;
    this.vipBtn = vipBtn;
    this.vipIcon = vipIcon;
    this.voteImg = voteImg;
    this.voteLayout = voteLayout;
    this.voteNumber = voteNumber;
  }

  /**
   * Returns the root stored at construction, which is the view a caller attaches, for example as
   * an activity's content view. The same object is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached hierarchy with no parent, so the root element's layout attributes are
   * not resolved against any container. The caller must attach getRoot itself.
   */
  @NonNull
  public static PersonalPublicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent there is nothing for the
    // three-argument version to add the root to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Any exception from bind, such as a missing
   * required view, leaves this method after inflation, and if attachToParent was true the root has
   * already been added to parent.
   */
  @NonNull
  public static PersonalPublicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params that suit that parent; adding the view happens
    // in the step below instead.
    View root = inflater.inflate(R.layout.personal_public_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the root is already in parent when bind looks up its
    // children.
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, as long as rootView is a ConstraintLayout that
   * contains every required id. The method either returns a fully populated binding or throws; it
   * never returns null.
   */
  @NonNull
  public static PersonalPublicActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each successful lookup falls through to the next one, so reaching the constructor call at
    // the end of this block means every required view was found. Any break skips straight past the
    // return to the error path below the block.
    missingId: {
      // id is assigned before each lookup so that, if the lookup fails and breaks out, id still
      // names the view that was not found.
      id = R.id.addCollection;
      // findChildViewById searches beneath rootView. Its generic return type is cast to the
      // declared local type at this assignment, so a view with this id but of a different class
      // throws ClassCastException here rather than yielding null.
      ImageView addCollection = ViewBindings.findChildViewById(rootView, id);
      if (addCollection == null) {
        // The break skips all remaining lookups, so only the first missing view in this fixed
        // order is ever reported, even if several are absent.
        break missingId;
      }

      id = R.id.avatar;
      CustomStrokeTextView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_discord;
      CustomStrokeTextView btDiscord = ViewBindings.findChildViewById(rootView, id);
      if (btDiscord == null) {
        break missingId;
      }

      id = R.id.bt_ins;
      CustomStrokeTextView btIns = ViewBindings.findChildViewById(rootView, id);
      if (btIns == null) {
        break missingId;
      }

      id = R.id.bt_tiktok;
      CustomStrokeTextView btTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btTiktok == null) {
        break missingId;
      }

      id = R.id.bt_youtube;
      CustomStrokeTextView btYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btYoutube == null) {
        break missingId;
      }

      id = R.id.buyPropsNumsLayout;
      ConstraintLayout buyPropsNumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsNumsLayout == null) {
        break missingId;
      }

      id = R.id.cflUserInfoContainer;
      ConsecutiveFrameLayout cflUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cflUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.constellation_emoji;
      CustomStrokeTextView constellationEmoji = ViewBindings.findChildViewById(rootView, id);
      if (constellationEmoji == null) {
        break missingId;
      }

      id = R.id.creatorInsightLayout;
      ConstraintLayout creatorInsightLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorInsightLayout == null) {
        break missingId;
      }

      id = R.id.creatorInsightTxt;
      CustomStrokeTextView creatorInsightTxt = ViewBindings.findChildViewById(rootView, id);
      if (creatorInsightTxt == null) {
        break missingId;
      }

      id = R.id.cslQuickFollowController;
      QuickFollowControllerLayout cslQuickFollowController = ViewBindings.findChildViewById(rootView, id);
      if (cslQuickFollowController == null) {
        break missingId;
      }

      id = R.id.customizedBanner;
      CustomStrokeTextView customizedBanner = ViewBindings.findChildViewById(rootView, id);
      if (customizedBanner == null) {
        break missingId;
      }

      id = R.id.description;
      ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.downtownBg;
      ImageView downtownBg = ViewBindings.findChildViewById(rootView, id);
      if (downtownBg == null) {
        break missingId;
      }

      id = R.id.editProfileBtn;
      CustomBtnWithLoading editProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.followBtn;
      CustomBtnWithLoading followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.friendBtn;
      CustomBtnWithLoading friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.friendMapCover;
      CircleImageView friendMapCover = ViewBindings.findChildViewById(rootView, id);
      if (friendMapCover == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Looked up as plain View to match the guideline field's type, so any view class with this
      // id passes.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageIsSeen;
      ImageView headImageIsSeen = ViewBindings.findChildViewById(rootView, id);
      if (headImageIsSeen == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      ConstraintLayout idStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewpager;
      ConsecutiveViewPager idStickynavlayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutViewpager == null) {
        break missingId;
      }

      id = R.id.joinDowntownServerBtn;
      CustomBtnWithLoading joinDowntownServerBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinDowntownServerBtn == null) {
        break missingId;
      }

      id = R.id.joinDowntownServerLayout;
      ConstraintLayout joinDowntownServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinDowntownServerLayout == null) {
        break missingId;
      }

      id = R.id.joinServerBtn;
      CustomBtnWithLoading joinServerBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinServerBtn == null) {
        break missingId;
      }

      id = R.id.joinServerLayout;
      ConstraintLayout joinServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinServerLayout == null) {
        break missingId;
      }

      id = R.id.likes;
      CustomStrokeTextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesBottomText;
      CustomStrokeTextView likesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (likesBottomText == null) {
        break missingId;
      }

      id = R.id.likesLayout;
      ConstraintLayout likesLayout = ViewBindings.findChildViewById(rootView, id);
      if (likesLayout == null) {
        break missingId;
      }

      id = R.id.ll_social_platform;
      FlexboxLayout llSocialPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llSocialPlatform == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View by the id on the include, then handed
      // to the nested binding's own bind below.
      id = R.id.loadingView;
      View loadingViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewRoot == null) {
        break missingId;
      }
      // This nested bind runs inside the labeled block. An exception it throws leaves this method
      // directly instead of going through missingId, and every lookup after this point is skipped.
      ProfileLoadingBinding loadingView = ProfileLoadingBinding.bind(loadingViewRoot);

      id = R.id.my_space;
      ImageView mySpace = ViewBindings.findChildViewById(rootView, id);
      if (mySpace == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomStrokeTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.personalPublicTopView;
      ConstraintLayout personalPublicTopView = ViewBindings.findChildViewById(rootView, id);
      if (personalPublicTopView == null) {
        break missingId;
      }

      // Same pattern as loadingView: the included subtree is first found as a plain View, and a
      // missing one breaks out with this id.
      id = R.id.pfpVip;
      View pfpVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (pfpVipRoot == null) {
        break missingId;
      }
      // As with loadingView, an exception thrown by this nested bind propagates out of this method
      // unchanged, and the later lookups do not run.
      PfpVipBinding pfpVip = PfpVipBinding.bind(pfpVipRoot);

      id = R.id.pronoun;
      CustomStrokeTextView pronoun = ViewBindings.findChildViewById(rootView, id);
      if (pronoun == null) {
        break missingId;
      }

      id = R.id.quickFollowContainer;
      FragmentContainerView quickFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickFollowContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_userinfo_container;
      ConsecutiveScrollerLayout scrollUserinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollUserinfoContainer == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shareProfileBtn;
      CustomBtnWithLoading shareProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileBtn == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      ConstraintLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.subcribesAndBuyPropNumLayout;
      ConstraintLayout subcribesAndBuyPropNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcribesAndBuyPropNumLayout == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ImageView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribeTitleIcon;
      ImageView subscribeTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitleIcon == null) {
        break missingId;
      }

      id = R.id.subscribes;
      CustomStrokeTextView subscribes = ViewBindings.findChildViewById(rootView, id);
      if (subscribes == null) {
        break missingId;
      }

      id = R.id.subscribesBottomText;
      CustomStrokeTextView subscribesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscribesBottomText == null) {
        break missingId;
      }

      id = R.id.subscribesLayout;
      ConstraintLayout subscribesLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribesLayout == null) {
        break missingId;
      }

      id = R.id.tclStatusTranslation;
      TransaltionCommonLayout tclStatusTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tclStatusTranslation == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactions;
      CustomStrokeTextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactionsButtomText;
      CustomStrokeTextView transactionsButtomText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButtomText == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      CustomStrokeTextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      CustomStrokeTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDowntownServerDesc;
      CustomStrokeTextView tvDowntownServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntownServerDesc == null) {
        break missingId;
      }

      id = R.id.tvDowntownServerTile;
      CustomStrokeTextView tvDowntownServerTile = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntownServerTile == null) {
        break missingId;
      }

      id = R.id.tvLocalText;
      CustomStrokeTextView tvLocalText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalText == null) {
        break missingId;
      }

      id = R.id.tvServerDesc;
      CustomStrokeTextView tvServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDesc == null) {
        break missingId;
      }

      id = R.id.tvServerTile;
      CustomStrokeTextView tvServerTile = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTile == null) {
        break missingId;
      }

      id = R.id.tvYear;
      CustomStrokeTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verificationNames;
      RecyclerView verificationNames = ViewBindings.findChildViewById(rootView, id);
      if (verificationNames == null) {
        break missingId;
      }

      id = R.id.vipBtn;
      ImageView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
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

      id = R.id.voteNumber;
      CustomStrokeTextView voteNumber = ViewBindings.findChildViewById(rootView, id);
      if (voteNumber == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup succeeded. A root of
      // another class therefore fails with ClassCastException instead of the missing-view error.
      // The argument order mirrors the constructor parameter by parameter.
      return new PersonalPublicActivityBinding((ConstraintLayout) rootView, addCollection, avatar,
          back, btDiscord, btIns, btTiktok, btYoutube, buyPropsNumsLayout, cflUserInfoContainer,
          constellationEmoji, creatorInsightLayout, creatorInsightTxt, cslQuickFollowController,
          customizedBanner, description, downtownBg, editProfileBtn, followBtn, friendBtn,
          friendMapCover, guideline, headImage, headImageIsSeen, idStickynavlayoutTopview,
          idStickynavlayoutViewpager, joinDowntownServerBtn, joinDowntownServerLayout, joinServerBtn,
          joinServerLayout, likes, likesBottomText, likesLayout, llSocialPlatform, loadingView,
          mySpace, nickname, officalIcon, personalPublicTopView, pfpVip, pronoun, quickFollowContainer,
          recyclerview, scrollUserinfoContainer, setting, shareProfileBtn, spaceLayout,
          subcribesAndBuyPropNumLayout, subscribe, subscribeTitleIcon, subscribes,
          subscribesBottomText, subscribesLayout, tclStatusTranslation, title, transactions,
          transactionsButtomText, tvBlocked, tvCategory, tvDowntownServerDesc, tvDowntownServerTile,
          tvLocalText, tvServerDesc, tvServerTile, tvYear, userName, verificationNames, vipBtn,
          vipIcon, voteImg, voteLayout, voteNumber);
    }
    // Reached only through a break, so id holds the id assigned just before the failing lookup.
    // For example, if addCollection exists but avatar does not, id equals R.id.avatar, and
    // getResourceName returns a string of the form package:id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name is appended to a fixed prefix, so the message names the missing
    // view directly. This exception is thrown in place of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
