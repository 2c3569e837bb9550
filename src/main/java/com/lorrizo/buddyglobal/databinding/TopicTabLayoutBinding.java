/*
 * Binds the topic_tab_layout layout. inflate builds the tree from R.layout.topic_tab_layout and
 * hands its root to bind. bind finds six child views by id and stores them with the root cast to
 * ConstraintLayout: two containers, two CustomStrokeTextViews and two line views. The first id not
 * found ends binding with a NullPointerException naming that resource. The resulting references
 * are final and are not refreshed if the tree changes later.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Implements ViewBinding, so getRoot() gives generic callers the ConstraintLayout root.
 */
public final class TopicTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopicTabMaterial;

  @NonNull
  public final ConstraintLayout cslTopicTabProject;

  /**
   * Declared as CustomStrokeTextView, so the lookup in bind assigns to that type. A view with this
   * id of another class throws ClassCastException at the assignment, not the missing-view
   * exception.
   */
  @NonNull
  public final CustomStrokeTextView ivTopicTabMaterialIcon;

  @NonNull
  public final CustomStrokeTextView ivTopicTabProjectIcon;

  /**
   * Declared as plain View, so any view class with R.id.vTopicTabMaterialLine satisfies bind.
   */
  @NonNull
  public final View vTopicTabMaterialLine;

  @NonNull
  public final View vTopicTabProjectLine;

  /**
   * Private, so bind is the only way to create an instance. It only stores its arguments.
   */
  private TopicTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopicTabMaterial,
      @NonNull ConstraintLayout cslTopicTabProject,
      @NonNull CustomStrokeTextView ivTopicTabMaterialIcon,
      @NonNull CustomStrokeTextView ivTopicTabProjectIcon,
      @NonNull View vTopicTabMaterialLine, @NonNull View vTopicTabProjectLine) {
    this.rootView = rootView;
    this.cslTopicTabMaterial = cslTopicTabMaterial;
    this.cslTopicTabProject = cslTopicTabProject;
    this.ivTopicTabMaterialIcon = ivTopicTabMaterialIcon;
    this.ivTopicTabProjectIcon = ivTopicTabProjectIcon;
    this.vTopicTabMaterialLine = vTopicTabMaterialLine;
    this.vTopicTabProjectLine = vTopicTabProjectLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind searches under the layout root. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for errors: the lookups run material container, project container, both
      // icons, then both lines. If several views are absent, only the first in this order is
      // named.
      id = R.id.cslTopicTabMaterial;
      ConstraintLayout cslTopicTabMaterial = ViewBindings.findChildViewById(rootView, id);
      if (cslTopicTabMaterial == null) {
        break missingId;
      }

      id = R.id.cslTopicTabProject;
      ConstraintLayout cslTopicTabProject = ViewBindings.findChildViewById(rootView, id);
      if (cslTopicTabProject == null) {
        break missingId;
      }

      id = R.id.ivTopicTabMaterialIcon;
      CustomStrokeTextView ivTopicTabMaterialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicTabMaterialIcon == null) {
        break missingId;
      }

      id = R.id.ivTopicTabProjectIcon;
      CustomStrokeTextView ivTopicTabProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicTabProjectIcon == null) {
        break missingId;
      }

      id = R.id.vTopicTabMaterialLine;
      View vTopicTabMaterialLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicTabMaterialLine == null) {
        break missingId;
      }

      id = R.id.vTopicTabProjectLine;
      View vTopicTabProjectLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopicTabProjectLine == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new TopicTabLayoutBinding((ConstraintLayout) rootView, cslTopicTabMaterial,
          cslTopicTabProject, ivTopicTabMaterialIcon, ivTopicTabProjectIcon, vTopicTabMaterialLine,
          vTopicTabProjectLine);
    }
    // Example: if only vTopicTabProjectLine is absent, the first five lookups pass and id holds
    // R.id.vTopicTabProjectLine. The message then ends with that resource's
    // package:id/vTopicTabProjectLine name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
