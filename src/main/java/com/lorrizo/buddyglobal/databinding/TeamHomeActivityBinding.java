/*
 * Binds the team_home_activity screen to typed public fields covering its title bar, scroll
 * container, image and text views, custom team views and one included members section. inflate
 * builds the tree and passes the root to bind. bind resolves the children by id in alphabetical
 * field order, stops at the first one absent, and throws an exception naming it. Only the members
 * section becomes a nested binding; the announcement and description sections are held as custom
 * view classes, so their inner views are reached through those classes rather than through this
 * one.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.team.view.TeamAnnounceLayout;
import com.lorrizo.buddyglobal.feature.team.view.TeamDescriptionLayout;

/**
 * Holds twenty-eight child references plus the root, each final and set once by the private
 * constructor.
 */
public final class TeamHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the TeamAnnounceLayout view itself, so bind checks only that a view of this class
   * carries the id, not what it contains.
   */
  @NonNull
  public final TeamAnnounceLayout announcementLayout;

  @NonNull
  public final CustomBtnWithLoading btnBottom;

  @NonNull
  public final LinearLayoutCompat cslThirdParty;

  @NonNull
  public final ConstraintLayout cslTitle;

  /**
   * Like announcementLayout, held as the custom view class, so the views inside it are not bound
   * by this class.
   */
  @NonNull
  public final TeamDescriptionLayout descriptionLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBottomMask;

  @NonNull
  public final ImageView ivDiscord;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTeamChat;

  @NonNull
  public final ImageView ivTeamChatLoading;

  @NonNull
  public final RoundedImageView ivTeamIcon;

  @NonNull
  public final ImageView ivTeamPhoto;

  @NonNull
  public final ImageView ivTikTok;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final AppCompatImageView ivTitleMore;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayoutCompat llTeamChats;

  /**
   * The one nested binding here; membersLayout's own fields reach the included section's children.
   */
  @NonNull
  public final TeamMembersLayoutBinding membersLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomStrokeTextView tvCreateTime;

  @NonNull
  public final CustomStrokeTextView tvOwnerName;

  @NonNull
  public final CustomStrokeTextView tvTeamChat;

  @NonNull
  public final CustomStrokeTextView tvTeamName;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Parameters follow the same alphabetical order as bind's lookups and the constructor call at
   * its end. Several form runs of one type, such as the ImageView and CustomStrokeTextView ones,
   * so two swapped arguments still compile and only show up as wrong views at run time.
   */
  private TeamHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeamAnnounceLayout announcementLayout, @NonNull CustomBtnWithLoading btnBottom,
      @NonNull LinearLayoutCompat cslThirdParty, @NonNull ConstraintLayout cslTitle,
      @NonNull TeamDescriptionLayout descriptionLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBottomMask, @NonNull ImageView ivDiscord,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivTeamChat,
      @NonNull ImageView ivTeamChatLoading, @NonNull RoundedImageView ivTeamIcon,
      @NonNull ImageView ivTeamPhoto, @NonNull ImageView ivTikTok,
      @NonNull AppCompatImageView ivTitleBack, @NonNull AppCompatImageView ivTitleMore,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivYoutube,
      @NonNull LinearLayoutCompat llTeamChats, @NonNull TeamMembersLayoutBinding membersLayout,
      @NonNull NestedScrollView scrollView, @NonNull CustomStrokeTextView tvCreateTime,
      @NonNull CustomStrokeTextView tvOwnerName, @NonNull CustomStrokeTextView tvTeamChat,
      @NonNull CustomStrokeTextView tvTeamName, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.btnBottom = btnBottom;
    this.cslThirdParty = cslThirdParty;
    this.cslTitle = cslTitle;
    this.descriptionLayout = descriptionLayout;
    this.ivBack = ivBack;
    this.ivBottomMask = ivBottomMask;
    this.ivDiscord = ivDiscord;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivMore = ivMore;
    this.ivTeamChat = ivTeamChat;
    this.ivTeamChatLoading = ivTeamChatLoading;
    this.ivTeamIcon = ivTeamIcon;
    this.ivTeamPhoto = ivTeamPhoto;
    this.ivTikTok = ivTikTok;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleMore = ivTitleMore;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.llTeamChats = llTeamChats;
    this.membersLayout = membersLayout;
    this.scrollView = scrollView;
    this.tvCreateTime = tvCreateTime;
    this.tvOwnerName = tvOwnerName;
    this.tvTeamChat = tvTeamChat;
    this.tvTeamName = tvTeamName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; the parent, if any, only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.team_home_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in alphabetical order of field name, which fixes which id is reported when
    // several are absent: without both ivTikTok and tvTitle, the message names ivTikTok.
    missingId: {
      id = R.id.announcementLayout;
      // findChildViewById searches every descendant below rootView but never rootView itself, so
      // nesting depth inside the layout does not matter, while an id on the root element would not
      // be found.
      TeamAnnounceLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      CustomBtnWithLoading btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.cslThirdParty;
      LinearLayoutCompat cslThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (cslThirdParty == null) {
        break missingId;
      }

      id = R.id.cslTitle;
      // cslTitle is found as a descendant, unlike the root, so it is a ConstraintLayout inside the
      // tree rather than the root element.
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      TeamDescriptionLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomMask;
      AppCompatImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.ivDiscord;
      // Declared as plain ImageView, which accepts an ImageView or any subclass such as
      // AppCompatImageView. The AppCompatImageView fields accept only that class or its
      // subclasses, and a mismatch throws ClassCastException at the assignment rather than
      // reaching the null check.
      ImageView ivDiscord = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscord == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivTeamChat;
      AppCompatImageView ivTeamChat = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChat == null) {
        break missingId;
      }

      id = R.id.ivTeamChatLoading;
      ImageView ivTeamChatLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChatLoading == null) {
        break missingId;
      }

      id = R.id.ivTeamIcon;
      // The element under this id must be a RoundedImageView or a subclass of it for the
      // assignment's cast to pass.
      RoundedImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivTeamPhoto;
      ImageView ivTeamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPhoto == null) {
        break missingId;
      }

      id = R.id.ivTikTok;
      ImageView ivTikTok = ViewBindings.findChildViewById(rootView, id);
      if (ivTikTok == null) {
        break missingId;
      }

      id = R.id.ivTitleBack;
      AppCompatImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ivTitleMore;
      AppCompatImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.llTeamChats;
      LinearLayoutCompat llTeamChats = ViewBindings.findChildViewById(rootView, id);
      if (llTeamChats == null) {
        break missingId;
      }

      id = R.id.membersLayout;
      // Only presence is checked as a plain View; the nested binding types its contents.
      View membersLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersLayout == null) {
        break missingId;
      }
      // Runs before scrollView and the text views are looked up, so an exception from inside the
      // members section propagates first, even if later ids here are also absent.
      TeamMembersLayoutBinding binding_membersLayout = TeamMembersLayoutBinding.bind(membersLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      CustomStrokeTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      CustomStrokeTextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTeamChat;
      CustomStrokeTextView tvTeamChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamChat == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      CustomStrokeTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root element; it can fail with ClassCastException
      // only after all twenty-eight lookups succeeded.
      return new TeamHomeActivityBinding((ConstraintLayout) rootView, announcementLayout, btnBottom,
          cslThirdParty, cslTitle, descriptionLayout, ivBack, ivBottomMask, ivDiscord, ivFacebook,
          ivInstagram, ivMore, ivTeamChat, ivTeamChatLoading, ivTeamIcon, ivTeamPhoto, ivTikTok,
          ivTitleBack, ivTitleMore, ivTwitter, ivYoutube, llTeamChats, binding_membersLayout,
          scrollView, tvCreateTime, tvOwnerName, tvTeamChat, tvTeamName, tvTitle);
    }
    // With ivTikTok absent and every earlier id present, id still holds R.id.ivTikTok here, and
    // getResourceName gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always surfaces as NullPointerException, while a wrongly typed child or root
    // surfaces as ClassCastException, so the exception type tells the two cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
