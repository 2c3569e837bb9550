/*
 * Binds one item view of the pronouns_horizontal_list_item layout: a ConstraintLayout root holding
 * deleteIcon, pronounText and pronounsLayout. bind checks those three ids in that order and throws
 * naming the first one absent. Otherwise it builds the binding with the root stored twice, as
 * rootView and as pronounsRoot. The inflate overloads create the tree and route it through bind.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PronounsHorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CustomStrokeTextView pronounText;

  @NonNull
  public final ConstraintLayout pronounsLayout;

  /**
   * Refers to the same object as rootView; it is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout pronounsRoot;

  private PronounsHorizontalListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull CustomStrokeTextView pronounText,
      @NonNull ConstraintLayout pronounsLayout, @NonNull ConstraintLayout pronounsRoot) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.pronounText = pronounText;
    this.pronounsLayout = pronounsLayout;
    this.pronounsRoot = pronounsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PronounsHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PronounsHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form lets a parent supply layout params without attaching; attachment
    // happens only through the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pronouns_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PronounsHorizontalListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if deleteIcon is present but pronounText is not, id holds R.id.pronounText at the
      // break and the message names pronounText; pronounsLayout is never looked up.
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.pronounText;
      CustomStrokeTextView pronounText = ViewBindings.findChildViewById(rootView, id);
      if (pronounText == null) {
        break missingId;
      }

      id = R.id.pronounsLayout;
      ConstraintLayout pronounsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pronounsLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of by lookup, because findChildViewById searches only
      // beneath rootView and would not match the root itself.
      ConstraintLayout pronounsRoot = (ConstraintLayout) rootView;

      return new PronounsHorizontalListItemBinding((ConstraintLayout) rootView, deleteIcon,
          pronounText, pronounsLayout, pronounsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
