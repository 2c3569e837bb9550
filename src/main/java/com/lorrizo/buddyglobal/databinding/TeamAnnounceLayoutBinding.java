/*
 * Inflates team_announce_layout and binds its views to final typed fields: an AppCompatImageView,
 * a TransaltionCommonLayout, an ExpandableTextView and four CustomStrokeTextView fields. bind
 * takes the root ConstraintLayout as cslRoot, then resolves seven children in declaration order.
 * It stops at the first absent ID with a NullPointerException that carries its resource name. Both
 * inflate overloads end in bind, so an instance only exists once all seven lookups have succeeded.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

public final class TeamAnnounceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, assigned from the cast root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final AppCompatImageView ivAnnouncement;

  /**
   * The layout's view with ID translationLayout must be this class; otherwise the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final TransaltionCommonLayout translationLayout;

  @NonNull
  public final ExpandableTextView tvAnnounceContent;

  @NonNull
  public final CustomStrokeTextView tvAnnounceTime;

  @NonNull
  public final CustomStrokeTextView tvAnnouncement;

  @NonNull
  public final CustomStrokeTextView tvAnnouncerName;

  @NonNull
  public final CustomStrokeTextView tvRole;

  private TeamAnnounceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull AppCompatImageView ivAnnouncement,
      @NonNull TransaltionCommonLayout translationLayout,
      @NonNull ExpandableTextView tvAnnounceContent, @NonNull CustomStrokeTextView tvAnnounceTime,
      @NonNull CustomStrokeTextView tvAnnouncement, @NonNull CustomStrokeTextView tvAnnouncerName,
      @NonNull CustomStrokeTextView tvRole) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAnnouncement = ivAnnouncement;
    this.translationLayout = translationLayout;
    this.tvAnnounceContent = tvAnnounceContent;
    this.tvAnnounceTime = tvAnnounceTime;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncerName = tvAnnouncerName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.team_announce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamAnnounceLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Seven lookups follow, each writing its ID to id first, and a break at any of them jumps to
    // the throw with that ID. For example, a missing tvAnnouncerName after five successful lookups
    // reports tvAnnouncerName's resource name.
    missingId: {
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivAnnouncement;
      AppCompatImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.translationLayout;
      TransaltionCommonLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.tvAnnounceContent;
      ExpandableTextView tvAnnounceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      id = R.id.tvAnnounceTime;
      CustomStrokeTextView tvAnnounceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceTime == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      CustomStrokeTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvAnnouncerName;
      CustomStrokeTextView tvAnnouncerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncerName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      CustomStrokeTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cslRoot, so getRoot and cslRoot
      // give the same view.
      return new TeamAnnounceLayoutBinding((ConstraintLayout) rootView, cslRoot, ivAnnouncement,
          translationLayout, tvAnnounceContent, tvAnnounceTime, tvAnnouncement, tvAnnouncerName,
          tvRole);
    }
    // getResourceName yields the package:type/entry form, so the message names the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
