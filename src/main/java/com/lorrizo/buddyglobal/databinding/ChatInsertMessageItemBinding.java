/*
 * Gives typed access to the views of the chat_insert_message_item layout. inflate creates the tree
 * and hands its root to bind. bind casts the root, then looks up tvPre and view2 before it builds
 * the object, so getRoot and groupChannelListItemRoot return the same ConstraintLayout.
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

public final class ChatInsertMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupChannelListItemRoot;

  @NonNull
  public final CustomStrokeTextView tvPre;

  @NonNull
  public final View view2;

  private ChatInsertMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupChannelListItemRoot, @NonNull CustomStrokeTextView tvPre,
      @NonNull View view2) {
    this.rootView = rootView;
    this.groupChannelListItemRoot = groupChannelListItemRoot;
    this.tvPre = tvPre;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInsertMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params; the caller must add it
    // to a container before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInsertMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout's root, while the parent
    // still decides the type of its layout params.
    View root = inflater.inflate(R.layout.chat_insert_message_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInsertMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first here. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException before any child is checked.
      ConstraintLayout groupChannelListItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvPre;
      CustomStrokeTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ChatInsertMessageItemBinding((ConstraintLayout) rootView,
          groupChannelListItemRoot, tvPre, view2);
    }
    // With tvPre present but view2 missing, id was left at R.id.view2, and the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
