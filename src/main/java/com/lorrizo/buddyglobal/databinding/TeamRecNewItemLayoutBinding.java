/*
 * Binds the team_rec_new_item_layout layout to typed view references. inflate creates the tree and
 * bind looks up the two required children by id, failing on the first one missing, while the root
 * is reused directly as teamRoot.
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

public final class TeamRecNewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView registerSelectIcon;

  @NonNull
  public final FeedListTeamLayout teamRecNewItemLayout;

  /**
   * Same object as rootView: bind assigns the root to it instead of looking it up, so this
   * reference can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout teamRoot;

  private TeamRecNewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView registerSelectIcon, @NonNull FeedListTeamLayout teamRecNewItemLayout,
      @NonNull ConstraintLayout teamRoot) {
    this.rootView = rootView;
    this.registerSelectIcon = registerSelectIcon;
    this.teamRecNewItemLayout = teamRecNewItemLayout;
    this.teamRoot = teamRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRecNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, and attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.team_rec_new_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecNewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // registerSelectIcon is checked first, so if both children are absent only its id appears in
    // the thrown message.
    missingId: {
      id = R.id.registerSelectIcon;
      ImageView registerSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectIcon == null) {
        break missingId;
      }

      id = R.id.teamRecNewItemLayout;
      FeedListTeamLayout teamRecNewItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamRecNewItemLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; no null check is
      // needed because it is the argument itself.
      ConstraintLayout teamRoot = (ConstraintLayout) rootView;

      return new TeamRecNewItemLayoutBinding((ConstraintLayout) rootView, registerSelectIcon,
          teamRecNewItemLayout, teamRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
