/*
 * Binds the pronouns_vertical_list_item layout: a ConstraintLayout root with a View named line and
 * a CustomStrokeTextView named pronounText. bind checks line before pronounText and throws naming
 * the first one absent. Otherwise it returns a binding whose pronounsRoot and rootView are the
 * same root object.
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

public final class PronounsVerticalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final CustomStrokeTextView pronounText;

  /**
   * Same object as rootView, exposed publicly so callers need not go through getRoot.
   */
  @NonNull
  public final ConstraintLayout pronounsRoot;

  private PronounsVerticalListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull CustomStrokeTextView pronounText, @NonNull ConstraintLayout pronounsRoot) {
    this.rootView = rootView;
    this.line = line;
    this.pronounText = pronounText;
    this.pronounsRoot = pronounsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PronounsVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PronounsVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pronouns_vertical_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PronounsVerticalListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as a plain View, so any view class under this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pronounText;
      CustomStrokeTextView pronounText = ViewBindings.findChildViewById(rootView, id);
      if (pronounText == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because the child search never matches the root
      // itself.
      ConstraintLayout pronounsRoot = (ConstraintLayout) rootView;

      return new PronounsVerticalListItemBinding((ConstraintLayout) rootView, line, pronounText,
          pronounsRoot);
    }
    // If both children are absent, only line is reported, since the block breaks at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
