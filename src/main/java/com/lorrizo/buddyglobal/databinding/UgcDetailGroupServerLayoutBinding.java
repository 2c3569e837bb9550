/*
 * Binds the ugc_detail_group_server_layout layout, exposing seven searched child views together
 * with its ConstraintLayout root. inflate hands the new root to bind, which looks the ids up in
 * order. bind constructs the binding when all are found and otherwise throws, naming the first
 * missing one. The root object is held both privately for getRoot and publicly as groupServerRoot.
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

public final class UgcDetailGroupServerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView chatName;

  @NonNull
  public final ImageView groupCover;

  @NonNull
  public final CardView groupCoverCard;

  @NonNull
  public final ImageView groupServerCertIcon;

  /**
   * A child ConstraintLayout found by id, distinct from groupServerRoot, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout groupServerLayout;

  @NonNull
  public final CardView groupServerLayoutCard;

  /**
   * Same object as rootView, obtained by casting rather than searching.
   */
  @NonNull
  public final ConstraintLayout groupServerRoot;

  @NonNull
  public final CustomStrokeTextView memberNum;

  /**
   * Reached only from bind once every lookup is non-null, so every field is set.
   */
  private UgcDetailGroupServerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView chatName, @NonNull ImageView groupCover,
      @NonNull CardView groupCoverCard, @NonNull ImageView groupServerCertIcon,
      @NonNull ConstraintLayout groupServerLayout, @NonNull CardView groupServerLayoutCard,
      @NonNull ConstraintLayout groupServerRoot, @NonNull CustomStrokeTextView memberNum) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.groupCover = groupCover;
    this.groupCoverCard = groupCoverCard;
    this.groupServerCertIcon = groupServerCertIcon;
    this.groupServerLayout = groupServerLayout;
    this.groupServerLayoutCard = groupServerLayoutCard;
    this.groupServerRoot = groupServerRoot;
    this.memberNum = memberNum;
  }

  /**
   * Typed as ConstraintLayout, narrowing the interface's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailGroupServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailGroupServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams creation here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.ugc_detail_group_server_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailGroupServerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break reports the failed view. With chatName and
    // groupCover present but groupCoverCard missing, id ends as R.id.groupCoverCard and the later
    // four ids are not searched.
    missingId: {
      id = R.id.chatName;
      CustomStrokeTextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.groupCover;
      ImageView groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.groupCoverCard;
      CardView groupCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCoverCard == null) {
        break missingId;
      }

      id = R.id.groupServerCertIcon;
      ImageView groupServerCertIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupServerCertIcon == null) {
        break missingId;
      }

      id = R.id.groupServerLayout;
      ConstraintLayout groupServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupServerLayout == null) {
        break missingId;
      }

      id = R.id.groupServerLayoutCard;
      CardView groupServerLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (groupServerLayoutCard == null) {
        break missingId;
      }

      // Reached only after six lookups succeed; throws ClassCastException if the root is not a
      // ConstraintLayout, before memberNum is searched.
      ConstraintLayout groupServerRoot = (ConstraintLayout) rootView;

      id = R.id.memberNum;
      CustomStrokeTextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      return new UgcDetailGroupServerLayoutBinding((ConstraintLayout) rootView, chatName, groupCover,
          groupCoverCard, groupServerCertIcon, groupServerLayout, groupServerLayoutCard,
          groupServerRoot, memberNum);
    }
    // Turns the id into its package:type/entry resource name, so the example above ends the
    // message with :id/groupCoverCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
