/*
 * Inflates or wraps the recommend_team_list_item layout and holds typed references to its card,
 * select icon, two text views and photo. Both inflate overloads end in bind, which looks up each
 * child beneath the given root. It either builds the binding or throws, naming the first id it
 * could not find. Callers read the public final fields afterwards, and getRoot returns the same
 * ConstraintLayout that itemRoot also points to.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class RecommendTeamListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; the constructor sets it
   * once and nothing changes it afterwards.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView: bind takes it by casting the root instead of searching, since the
   * child search does not match the root's own id.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomStrokeTextView teamMembersText;

  @NonNull
  public final CustomStrokeTextView teamName;

  @NonNull
  public final ImageView teamPhoto;

  private RecommendTeamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView selectIcon, @NonNull CustomStrokeTextView teamMembersText,
      @NonNull CustomStrokeTextView teamName, @NonNull ImageView teamPhoto) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemRoot = itemRoot;
    this.selectIcon = selectIcon;
    this.teamMembersText = teamMembersText;
    this.teamName = teamName;
    this.teamPhoto = teamPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the explicit addView below does any attaching; with
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recommend_team_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTeamListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw after this block, so only the first missing
    // view in lookup order is named: if selectIcon and teamName are both absent, the message names
    // selectIcon.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // remaining children are searched.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.teamMembersText;
      CustomStrokeTextView teamMembersText = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersText == null) {
        break missingId;
      }

      id = R.id.teamName;
      CustomStrokeTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamPhoto;
      ImageView teamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (teamPhoto == null) {
        break missingId;
      }

      return new RecommendTeamListItemBinding((ConstraintLayout) rootView, cardView, itemRoot,
          selectIcon, teamMembersText, teamName, teamPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
