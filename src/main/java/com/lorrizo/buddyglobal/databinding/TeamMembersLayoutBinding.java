/*
 * Binds the team_members_layout layout: two AppCompatImageViews, a LinearLayoutCompat, a
 * RecyclerView and two stroke text views inside a ConstraintLayout root. That root is also exposed
 * as cslRoot. inflate creates the tree and passes its root to bind. bind resolves the six children
 * by id in order and builds the binding only when all are present. Otherwise it throws an
 * exception naming the first absent id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TeamMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root; bind sets it from the view passed in, so cslRoot and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final AppCompatImageView ivMembers;

  @NonNull
  public final AppCompatImageView ivMoreMembers;

  @NonNull
  public final LinearLayoutCompat llMembersNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomStrokeTextView tvMembers;

  @NonNull
  public final CustomStrokeTextView tvMembersNum;

  private TeamMembersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull AppCompatImageView ivMembers,
      @NonNull AppCompatImageView ivMoreMembers, @NonNull LinearLayoutCompat llMembersNum,
      @NonNull RecyclerView recyclerView, @NonNull CustomStrokeTextView tvMembers,
      @NonNull CustomStrokeTextView tvMembersNum) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivMembers = ivMembers;
    this.ivMoreMembers = ivMoreMembers;
    this.llMembersNum = llMembersNum;
    this.recyclerView = recyclerView;
    this.tvMembers = tvMembers;
    this.tvMembersNum = tvMembersNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.team_members_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMembersLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast happens before the lookups, so a root of another type throws ClassCastException
      // before any missing-id check.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivMembers;
      // With both ivMembers and tvMembersNum absent, the break here fires first, and the message
      // names ivMembers.
      AppCompatImageView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.ivMoreMembers;
      AppCompatImageView ivMoreMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMembers == null) {
        break missingId;
      }

      id = R.id.llMembersNum;
      LinearLayoutCompat llMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (llMembersNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The id here is recyclerView; a child with that id that is not a RecyclerView fails with
      // ClassCastException at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      CustomStrokeTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvMembersNum;
      CustomStrokeTextView tvMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersNum == null) {
        break missingId;
      }

      // rootView and cslRoot refer to the same view, so the constructor stores one object in two
      // fields.
      return new TeamMembersLayoutBinding((ConstraintLayout) rootView, cslRoot, ivMembers,
          ivMoreMembers, llMembersNum, recyclerView, tvMembers, tvMembersNum);
    }
    // getResourceName turns id into a name of the form package:id/entry, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
