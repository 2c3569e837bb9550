/*
 * Holds typed references to the views of the activity_personal_landscape layout so callers can
 * reach each one without repeated lookups. A caller either inflates the layout with one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up all 27 required children by resource ID in a fixed order and builds the
 * binding only when every one is found. The first absent child stops construction with a
 * NullPointerException that names its ID. Every reference is final and set once in the private
 * constructor, so a binding never points at different views after bind returns.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exposes each required child as a public final field, with the root reachable only through
 * getRoot.
 */
public final class ActivityPersonalLandscapeBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, narrowed to ConstraintLayout there; it is the view a
   * caller attaches to show the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslExperiencesAndProps;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ConstraintLayout cslUserInfo;

  @NonNull
  public final CustomBtnWithLoading followBtn;

  @NonNull
  public final CustomStrokeTextView followers;

  @NonNull
  public final CustomStrokeTextView followersBottomText;

  @NonNull
  public final ConstraintLayout followersLayout;

  @NonNull
  public final CustomBtnWithLoading friendBtn;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomStrokeTextView likes;

  @NonNull
  public final CustomStrokeTextView likesBottomText;

  @NonNull
  public final ConstraintLayout likesLayout;

  @NonNull
  public final CustomBtnWithLoading meBtn;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout subscribesAndBuyPropNumLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView transactions;

  @NonNull
  public final CustomStrokeTextView transactionsBottomText;

  @NonNull
  public final ConstraintLayout transactionsLayout;

  @NonNull
  public final CustomStrokeTextView tvConstellationEmoji;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final CustomStrokeTextView tvNickName;

  @NonNull
  public final CustomStrokeTextView tvPronoun;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument;
   * argument order must match the field order bind uses at its return.
   */
  private ActivityPersonalLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslExperiencesAndProps, @NonNull ConstraintLayout cslTitle,
      @NonNull ConstraintLayout cslUserInfo, @NonNull CustomBtnWithLoading followBtn,
      @NonNull CustomStrokeTextView followers, @NonNull CustomStrokeTextView followersBottomText,
      @NonNull ConstraintLayout followersLayout, @NonNull CustomBtnWithLoading friendBtn,
      @NonNull CircleImageView headImage, @NonNull ImageView ivBack,
      @NonNull CustomStrokeTextView likes, @NonNull CustomStrokeTextView likesBottomText,
      @NonNull ConstraintLayout likesLayout, @NonNull CustomBtnWithLoading meBtn,
      @NonNull ImageView officalIcon, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout subscribesAndBuyPropNumLayout, @NonNull TabLayout tabLayout,
      @NonNull CustomStrokeTextView transactions,
      @NonNull CustomStrokeTextView transactionsBottomText,
      @NonNull ConstraintLayout transactionsLayout,
      @NonNull CustomStrokeTextView tvConstellationEmoji,
      @NonNull ExpandableTextView tvDescription, @NonNull CustomStrokeTextView tvNickName,
      @NonNull CustomStrokeTextView tvPronoun, @NonNull CustomStrokeTextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cslExperiencesAndProps = cslExperiencesAndProps;
    this.cslTitle = cslTitle;
    this.cslUserInfo = cslUserInfo;
    this.followBtn = followBtn;
    this.followers = followers;
    this.followersBottomText = followersBottomText;
    this.followersLayout = followersLayout;
    this.friendBtn = friendBtn;
    this.headImage = headImage;
    this.ivBack = ivBack;
    this.likes = likes;
    this.likesBottomText = likesBottomText;
    this.likesLayout = likesLayout;
    this.meBtn = meBtn;
    this.officalIcon = officalIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subscribesAndBuyPropNumLayout = subscribesAndBuyPropNumLayout;
    this.tabLayout = tabLayout;
    this.transactions = transactions;
    this.transactionsBottomText = transactionsBottomText;
    this.transactionsLayout = transactionsLayout;
    this.tvConstellationEmoji = tvConstellationEmoji;
    this.tvDescription = tvDescription;
    this.tvNickName = tvNickName;
    this.tvPronoun = tvPronoun;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy, so attaching it attaches all the bound
    // children with it.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_personal_landscape, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLandscapeBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // exception code below it.
    missingId: {
      id = R.id.cslExperiencesAndProps;
      // findChildViewById searches the descendants of rootView; its generic result is assigned to
      // the declared type, so a view of a different class under this ID fails with a
      // ClassCastException here.
      ConstraintLayout cslExperiencesAndProps = ViewBindings.findChildViewById(rootView, id);
      if (cslExperiencesAndProps == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several views are missing only the first in this
      // order is reported, e.g. if both cslTitle and likes are absent the message names cslTitle.
      id = R.id.cslTitle;
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.cslUserInfo;
      ConstraintLayout cslUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslUserInfo == null) {
        break missingId;
      }

      id = R.id.followBtn;
      CustomBtnWithLoading followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followers;
      CustomStrokeTextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followersBottomText;
      CustomStrokeTextView followersBottomText = ViewBindings.findChildViewById(rootView, id);
      if (followersBottomText == null) {
        break missingId;
      }

      id = R.id.followersLayout;
      ConstraintLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.friendBtn;
      CustomBtnWithLoading friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.meBtn;
      CustomBtnWithLoading meBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBtn == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subscribesAndBuyPropNumLayout;
      ConstraintLayout subscribesAndBuyPropNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribesAndBuyPropNumLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.transactions;
      CustomStrokeTextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactionsBottomText;
      CustomStrokeTextView transactionsBottomText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBottomText == null) {
        break missingId;
      }

      id = R.id.transactionsLayout;
      ConstraintLayout transactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLayout == null) {
        break missingId;
      }

      id = R.id.tvConstellationEmoji;
      CustomStrokeTextView tvConstellationEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationEmoji == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // Typed as the library's ExpandableTextView, so the layout must place that class, or a
      // subclass, under this ID.
      ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      CustomStrokeTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPronoun;
      CustomStrokeTextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last check: getting past it means all 27 children were found and the binding can be built.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // fails here with a ClassCastException rather than through the missingId path.
      return new ActivityPersonalLandscapeBinding((ConstraintLayout) rootView,
          cslExperiencesAndProps, cslTitle, cslUserInfo, followBtn, followers, followersBottomText,
          followersLayout, friendBtn, headImage, ivBack, likes, likesBottomText, likesLayout, meBtn,
          officalIcon, smartRefreshLayout, subscribesAndBuyPropNumLayout, tabLayout, transactions,
          transactionsBottomText, transactionsLayout, tvConstellationEmoji, tvDescription,
          tvNickName, tvPronoun, tvUserName, viewPager);
    }
    // Turns the integer ID left in id into its full resource name, in package:type/entry form, so
    // the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
