/*
 * Holds typed references to the chat_link_preview_group_server_item layout: its ConstraintLayout
 * root plus memberNum, teamDesc, teamName and toTeamHeadImage. inflate builds the view tree and
 * hands its root to bind. bind resolves each child by id and throws a NullPointerException naming
 * the first id not found, so a returned binding never has a null field.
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

public final class ChatLinkPreviewGroupServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView memberNum;

  @NonNull
  public final CustomStrokeTextView teamDesc;

  @NonNull
  public final CustomStrokeTextView teamName;

  @NonNull
  public final RoundedImageView toTeamHeadImage;

  /**
   * Stores the references bind resolved; being private, it lets no caller build a binding from
   * unchecked views.
   */
  private ChatLinkPreviewGroupServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView memberNum, @NonNull CustomStrokeTextView teamDesc,
      @NonNull CustomStrokeTextView teamName, @NonNull RoundedImageView toTeamHeadImage) {
    this.rootView = rootView;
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
  public static ChatLinkPreviewGroupServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view the layout root while parent's
   * layout params still apply. attachToParent then adds the root afterwards, which requires a
   * non-null parent.
   */
  @NonNull
  public static ChatLinkPreviewGroupServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_link_preview_group_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLinkPreviewGroupServerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Each failed check breaks out of this block past the return, so the statements after it run
    // only when a view is missing.
    missingId: {
      id = R.id.memberNum;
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

      // Last lookup in the order: if only this view is absent the error names toTeamHeadImage, but
      // if teamName is also absent it names teamName instead.
      id = R.id.toTeamHeadImage;
      RoundedImageView toTeamHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (toTeamHeadImage == null) {
        break missingId;
      }

      return new ChatLinkPreviewGroupServerItemBinding((ConstraintLayout) rootView, memberNum,
          teamDesc, teamName, toTeamHeadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
