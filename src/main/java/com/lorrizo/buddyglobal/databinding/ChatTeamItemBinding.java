/*
 * Gives typed access to the views of the chat_team_item layout, so a team row can be filled
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind can also take a tree inflated elsewhere: it finds each child by id in a fixed order and
 * throws at the first one missing, so a binding that is returned has every field non-null.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final CustomStrokeTextView memberNum;

  @NonNull
  public final CustomStrokeTextView teamDesc;

  @NonNull
  public final CustomStrokeTextView teamName;

  @NonNull
  public final RoundedImageView toTeamHeadImage;

  private ChatTeamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapLayout, @NonNull CustomStrokeTextView memberNum,
      @NonNull CustomStrokeTextView teamDesc, @NonNull CustomStrokeTextView teamName,
      @NonNull RoundedImageView toTeamHeadImage) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.memberNum = memberNum;
    this.teamDesc = teamDesc;
    this.teamName = teamName;
    this.toTeamHeadImage = toTeamHeadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTeamItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout mapLayout = (ConstraintLayout) rootView;

      id = R.id.memberNum;
      // findChildViewById returns null when no view under rootView has this id. If a view has the
      // id but a different class, the assignment throws ClassCastException.
      CustomStrokeTextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.teamDesc;
      CustomStrokeTextView teamDesc = ViewBindings.findChildViewById(rootView, id);
      if (teamDesc == null) {
        break missingId;
      }

      id = R.id.teamName;
      CustomStrokeTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.toTeamHeadImage;
      RoundedImageView toTeamHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (toTeamHeadImage == null) {
        break missingId;
      }

      return new ChatTeamItemBinding((ConstraintLayout) rootView, mapLayout, memberNum, teamDesc,
          teamName, toTeamHeadImage);
    }
    // For example, if memberNum is found but teamDesc is not, id still holds R.id.teamDesc, so the
    // message names teamDesc and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
