/*
 * Holds typed references to the views of the all_emoji_popup layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds the
 * BudRefreshList and RecyclerView children by id and builds the holder, whose fields are final;
 * bind can also be called directly on an already inflated root. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class AllEmojiPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final RecyclerView tab;

  private AllEmojiPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudRefreshList refreshList, @NonNull RecyclerView tab) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllEmojiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllEmojiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params for the
    // root without adding it yet. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.all_emoji_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllEmojiPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new AllEmojiPopupBinding((ConstraintLayout) rootView, refreshList, tab);
    }
    // For a missing tab view, getResourceName yields a package:id/tab style name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
