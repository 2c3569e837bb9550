/*
 * Binds team_rec_item_layout: a ConstraintLayout root holding an ImageView registerSelectIcon and
 * a FeedListTeamLayout. The root is exposed both through getRoot and as teamRoot. inflate builds
 * the tree from the resource and forwards its root to bind. bind looks up both children by id
 * before casting the root, so a missing child is reported even if the root has the wrong type.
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

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;

public final class TeamRecItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView registerSelectIcon;

  @NonNull
  public final FeedListTeamLayout teamRecItemLayout;

  /**
   * Alias of the root view; set from the cast in bind, not found by id, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout teamRoot;

  private TeamRecItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView registerSelectIcon, @NonNull FeedListTeamLayout teamRecItemLayout,
      @NonNull ConstraintLayout teamRoot) {
    this.rootView = rootView;
    this.registerSelectIcon = registerSelectIcon;
    this.teamRecItemLayout = teamRecItemLayout;
    this.teamRoot = teamRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRecItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.team_rec_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.registerSelectIcon;
      ImageView registerSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectIcon == null) {
        break missingId;
      }

      id = R.id.teamRecItemLayout;
      // The field type is FeedListTeamLayout; a child with this id of another class throws
      // ClassCastException at this assignment.
      FeedListTeamLayout teamRecItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamRecItemLayout == null) {
        break missingId;
      }

      // Cast after both lookups, so when a child is missing and the root is not a
      // ConstraintLayout, the missing-id exception is thrown instead of ClassCastException.
      ConstraintLayout teamRoot = (ConstraintLayout) rootView;

      return new TeamRecItemLayoutBinding((ConstraintLayout) rootView, registerSelectIcon,
          teamRecItemLayout, teamRoot);
    }
    // id holds whichever lookup failed; if registerSelectIcon is absent, teamRecItemLayout is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
