/*
 * Wraps the view tree of the pronouns_activity layout, giving typed, non-null references to its
 * twenty required child views and its ConstraintLayout root. Either inflate overload builds the
 * tree from the layout resource and passes its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up each child by id in a fixed order, builds the binding only
 * once all twenty are found, and otherwise throws naming the first id it could not find. The
 * references never change after construction, so one instance stays tied to one inflated tree.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PronounsActivityBinding implements ViewBinding {
  /**
   * The inflated layout's own root, a different view from every public field below; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allContent, allImg and allLayout form a text, image and layout trio; the follows and friends
   * fields below repeat the same three types.
   */
  @NonNull
  public final CustomStrokeTextView allContent;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout bottomContentLayout;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final View editBottomLine;

  @NonNull
  public final CustomStrokeTextView followsContent;

  @NonNull
  public final ImageView followsImg;

  @NonNull
  public final ConstraintLayout followsLayout;

  @NonNull
  public final CustomStrokeTextView friendsContent;

  @NonNull
  public final ImageView friendsImg;

  @NonNull
  public final ConstraintLayout friendsLayout;

  /**
   * horizontalRecyclerview and verticalRecyclerview are both plain RecyclerViews found by separate
   * ids, and each has a matching refresh layout field: SmartRefreshHorizontal for one and
   * SmartRefreshLayout for the other.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerview;

  @NonNull
  public final SmartRefreshHorizontal horizontalRefreshLayout;

  @NonNull
  public final CustomActionBar pronounsTitle;

  @NonNull
  public final CustomStrokeTextView showTo;

  @NonNull
  public final LinearLayout smartRefreshLayoutLineaLayout;

  @NonNull
  public final CustomStrokeTextView tips;

  @NonNull
  public final RecyclerView verticalRecyclerview;

  @NonNull
  public final SmartRefreshLayout verticalRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked
   * non-null before it arrives here.
   */
  private PronounsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView allContent, @NonNull ImageView allImg,
      @NonNull ConstraintLayout allLayout, @NonNull ConstraintLayout bottomContentLayout,
      @NonNull CustomBtnWithLoading btnDone, @NonNull View editBottomLine,
      @NonNull CustomStrokeTextView followsContent, @NonNull ImageView followsImg,
      @NonNull ConstraintLayout followsLayout, @NonNull CustomStrokeTextView friendsContent,
      @NonNull ImageView friendsImg, @NonNull ConstraintLayout friendsLayout,
      @NonNull RecyclerView horizontalRecyclerview,
      @NonNull SmartRefreshHorizontal horizontalRefreshLayout,
      @NonNull CustomActionBar pronounsTitle, @NonNull CustomStrokeTextView showTo,
      @NonNull LinearLayout smartRefreshLayoutLineaLayout, @NonNull CustomStrokeTextView tips,
      @NonNull RecyclerView verticalRecyclerview,
      @NonNull SmartRefreshLayout verticalRefreshLayout) {
    // Plain assignments with no copying; each field refers to the live view inside the inflated
    // tree, so changes made through a field apply to that view directly.
    this.rootView = rootView;
    this.allContent = allContent;
    this.allImg = allImg;
    this.allLayout = allLayout;
    this.bottomContentLayout = bottomContentLayout;
    this.btnDone = btnDone;
    this.editBottomLine = editBottomLine;
    this.followsContent = followsContent;
    this.followsImg = followsImg;
    this.followsLayout = followsLayout;
    this.friendsContent = friendsContent;
    this.friendsImg = friendsImg;
    this.friendsLayout = friendsLayout;
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.pronounsTitle = pronounsTitle;
    this.showTo = showTo;
    this.smartRefreshLayoutLineaLayout = smartRefreshLayoutLineaLayout;
    this.tips = tips;
    this.verticalRecyclerview = verticalRecyclerview;
    this.verticalRefreshLayout = verticalRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the layout_ attributes
   * on the XML root are not applied.
   */
  @NonNull
  public static PronounsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PronounsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, because LayoutInflater would otherwise return
    // the parent instead of the inflated root, and bind needs the layout's own root. The parent is
    // still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.pronouns_activity, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required child that cannot be found surfaces here as a NullPointerException from bind,
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks the children in field order, one at a time. The first lookup that returns null stops
   * the search, so later ids are never checked. Works on any tree whose root is a ConstraintLayout
   * and that holds all twenty ids beneath it.
   */
  @NonNull
  public static PronounsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if only tips is absent, the seventeen lookups before it succeed and the tips
      // check breaks out with id still set to R.id.tips. The exception then names tips, and
      // verticalRecyclerview and verticalRefreshLayout are never looked up.
      id = R.id.allContent;
      CustomStrokeTextView allContent = ViewBindings.findChildViewById(rootView, id);
      if (allContent == null) {
        break missingId;
      }

      id = R.id.allImg;
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.allLayout;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.bottomContentLayout;
      ConstraintLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.editBottomLine;
      View editBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLine == null) {
        break missingId;
      }

      id = R.id.followsContent;
      CustomStrokeTextView followsContent = ViewBindings.findChildViewById(rootView, id);
      if (followsContent == null) {
        break missingId;
      }

      id = R.id.followsImg;
      ImageView followsImg = ViewBindings.findChildViewById(rootView, id);
      if (followsImg == null) {
        break missingId;
      }

      id = R.id.followsLayout;
      ConstraintLayout followsLayout = ViewBindings.findChildViewById(rootView, id);
      if (followsLayout == null) {
        break missingId;
      }

      id = R.id.friendsContent;
      CustomStrokeTextView friendsContent = ViewBindings.findChildViewById(rootView, id);
      if (friendsContent == null) {
        break missingId;
      }

      id = R.id.friendsImg;
      ImageView friendsImg = ViewBindings.findChildViewById(rootView, id);
      if (friendsImg == null) {
        break missingId;
      }

      id = R.id.friendsLayout;
      ConstraintLayout friendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsLayout == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerview;
      RecyclerView horizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerview == null) {
        break missingId;
      }

      id = R.id.horizontalRefreshLayout;
      SmartRefreshHorizontal horizontalRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pronounsTitle;
      CustomActionBar pronounsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pronounsTitle == null) {
        break missingId;
      }

      id = R.id.showTo;
      CustomStrokeTextView showTo = ViewBindings.findChildViewById(rootView, id);
      if (showTo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutLineaLayout;
      LinearLayout smartRefreshLayoutLineaLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutLineaLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      CustomStrokeTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.verticalRecyclerview;
      RecyclerView verticalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerview == null) {
        break missingId;
      }

      id = R.id.verticalRefreshLayout;
      SmartRefreshLayout verticalRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new PronounsActivityBinding((ConstraintLayout) rootView, allContent, allImg, allLayout,
          bottomContentLayout, btnDone, editBottomLine, followsContent, followsImg, followsLayout,
          friendsContent, friendsImg, friendsLayout, horizontalRecyclerview,
          horizontalRefreshLayout, pronounsTitle, showTo, smartRefreshLayoutLineaLayout, tips,
          verticalRecyclerview, verticalRefreshLayout);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
