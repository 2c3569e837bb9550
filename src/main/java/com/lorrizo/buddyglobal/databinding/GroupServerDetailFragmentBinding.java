/*
 * Wraps the group_server_detail_fragment layout so callers reach seventeen child views and one
 * nested binding through typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by ID in a fixed order
 * and wraps the included discoveryLayout view in its own binding. Only when every lookup succeeds
 * does it pass them all to the private constructor. If any lookup returns null, bind throws before
 * an instance exists, so every field of a returned binding is set.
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

import com.caldavio.panels.OverlappingPanelsLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailLayout;
import com.lorrizo.buddyglobal.feature.im.view.NetworkUnavailableLayout;
import com.lorrizo.buddyglobal.feature.login.view.DraggableRecyclerView;

public final class GroupServerDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryPanel;

  @NonNull
  public final CustomStrokeTextView channelName;

  @NonNull
  public final ChatDetailLayout chatDetailLayout;

  @NonNull
  public final ConstraintLayout chatPanel;

  @NonNull
  public final View discoveryDivideLine;

  @NonNull
  public final ImageView discoveryIcon;

  /**
   * Holds a binding for the included layout rather than the raw view; bind builds it from the view
   * found under R.id.discoveryLayout, so its members reach inside that subtree.
   */
  @NonNull
  public final GroupDiscoveryLayoutBinding discoveryLayout;

  @NonNull
  public final View discoveryLine;

  @NonNull
  public final View discoveryReddot;

  @NonNull
  public final DraggableRecyclerView groupIconList;

  @NonNull
  public final ConstraintLayout groupServerChatActiobar;

  @NonNull
  public final OverlappingPanelsLayout groupServerPanel;

  @NonNull
  public final ImageView groupServerSettingIcon;

  @NonNull
  public final ImageView groupServerSharp;

  @NonNull
  public final ImageView groupSeverLeftIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkUnavailableLayout networkUnavailableLayout;

  @NonNull
  public final ConstraintLayout settingPanel;

  /**
   * Private so that bind is the only way to create an instance; bind reaches this call only after
   * all lookups succeeded, which is what makes the non-null promise on every field hold.
   */
  private GroupServerDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryPanel, @NonNull CustomStrokeTextView channelName,
      @NonNull ChatDetailLayout chatDetailLayout, @NonNull ConstraintLayout chatPanel,
      @NonNull View discoveryDivideLine, @NonNull ImageView discoveryIcon,
      @NonNull GroupDiscoveryLayoutBinding discoveryLayout, @NonNull View discoveryLine,
      @NonNull View discoveryReddot, @NonNull DraggableRecyclerView groupIconList,
      @NonNull ConstraintLayout groupServerChatActiobar,
      @NonNull OverlappingPanelsLayout groupServerPanel,
      @NonNull ImageView groupServerSettingIcon, @NonNull ImageView groupServerSharp,
      @NonNull ImageView groupSeverLeftIcon, @NonNull ImageView ivBack,
      @NonNull NetworkUnavailableLayout networkUnavailableLayout,
      @NonNull ConstraintLayout settingPanel) {
    this.rootView = rootView;
    this.categoryPanel = categoryPanel;
    this.channelName = channelName;
    this.chatDetailLayout = chatDetailLayout;
    this.chatPanel = chatPanel;
    this.discoveryDivideLine = discoveryDivideLine;
    this.discoveryIcon = discoveryIcon;
    this.discoveryLayout = discoveryLayout;
    this.discoveryLine = discoveryLine;
    this.discoveryReddot = discoveryReddot;
    this.groupIconList = groupIconList;
    this.groupServerChatActiobar = groupServerChatActiobar;
    this.groupServerPanel = groupServerPanel;
    this.groupServerSettingIcon = groupServerSettingIcon;
    this.groupServerSharp = groupServerSharp;
    this.groupSeverLeftIcon = groupSeverLeftIcon;
    this.ivBack = ivBack;
    this.networkUnavailableLayout = networkUnavailableLayout;
    this.settingPanel = settingPanel;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupServerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so that parent, when given, only supplies layout
   * params; the root is then added by hand. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException. Binding runs after attaching, so a failed bind
   * leaves the root already added to the parent.
   */
  @NonNull
  public static GroupServerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_server_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupServerDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.categoryPanel;
      ConstraintLayout categoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (categoryPanel == null) {
        break missingId;
      }

      id = R.id.channelName;
      CustomStrokeTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.chatDetailLayout;
      ChatDetailLayout chatDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailLayout == null) {
        break missingId;
      }

      id = R.id.chatPanel;
      ConstraintLayout chatPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatPanel == null) {
        break missingId;
      }

      id = R.id.discoveryDivideLine;
      View discoveryDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (discoveryDivideLine == null) {
        break missingId;
      }

      id = R.id.discoveryIcon;
      ImageView discoveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoveryIcon == null) {
        break missingId;
      }

      id = R.id.discoveryLayout;
      View discoveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryLayout == null) {
        break missingId;
      }
      // The included view is first found as a plain View and only then wrapped; a missing include
      // breaks out like any other lookup, before its binding is built.
      GroupDiscoveryLayoutBinding binding_discoveryLayout = GroupDiscoveryLayoutBinding.bind(discoveryLayout);

      id = R.id.discoveryLine;
      View discoveryLine = ViewBindings.findChildViewById(rootView, id);
      if (discoveryLine == null) {
        break missingId;
      }

      id = R.id.discoveryReddot;
      View discoveryReddot = ViewBindings.findChildViewById(rootView, id);
      if (discoveryReddot == null) {
        break missingId;
      }

      id = R.id.groupIconList;
      DraggableRecyclerView groupIconList = ViewBindings.findChildViewById(rootView, id);
      if (groupIconList == null) {
        break missingId;
      }

      id = R.id.groupServerChatActiobar;
      ConstraintLayout groupServerChatActiobar = ViewBindings.findChildViewById(rootView, id);
      if (groupServerChatActiobar == null) {
        break missingId;
      }

      id = R.id.groupServerPanel;
      OverlappingPanelsLayout groupServerPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupServerPanel == null) {
        break missingId;
      }

      id = R.id.groupServerSettingIcon;
      ImageView groupServerSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupServerSettingIcon == null) {
        break missingId;
      }

      id = R.id.groupServerSharp;
      ImageView groupServerSharp = ViewBindings.findChildViewById(rootView, id);
      if (groupServerSharp == null) {
        break missingId;
      }

      id = R.id.groupSeverLeftIcon;
      ImageView groupSeverLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupSeverLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.networkUnavailableLayout;
      NetworkUnavailableLayout networkUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.settingPanel;
      ConstraintLayout settingPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingPanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after every child lookup has passed.
      return new GroupServerDetailFragmentBinding((ConstraintLayout) rootView, categoryPanel,
          channelName, chatDetailLayout, chatPanel, discoveryDivideLine, discoveryIcon,
          binding_discoveryLayout, discoveryLine, discoveryReddot, groupIconList,
          groupServerChatActiobar, groupServerPanel, groupServerSettingIcon, groupServerSharp,
          groupSeverLeftIcon, ivBack, networkUnavailableLayout, settingPanel);
    }
    // Example: if categoryPanel is found but channelName is not, id still equals R.id.channelName,
    // getResourceName returns a name of the form package:id/channelName, and the message reads
    // "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
