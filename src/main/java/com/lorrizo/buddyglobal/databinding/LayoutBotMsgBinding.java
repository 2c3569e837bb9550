/*
 * Holds the views of the layout_bot_msg layout: a CircleImageView, a RecyclerView, two plain
 * Views, a CustomBtnWithLoading and three CustomStrokeTextViews. Callers either inflate the layout
 * or bind a view they already have. bind resolves all eight children by ID before building the
 * holder, so no holder exists with some views unresolved. A missing child ends bind with a
 * NullPointerException carrying that child's resource name.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBotMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is line, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView form;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final CustomStrokeTextView notNow;

  @NonNull
  public final CustomBtnWithLoading send;

  @NonNull
  public final CustomStrokeTextView tvSubTitle;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private LayoutBotMsgBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView form, @NonNull CircleImageView icon, @NonNull View line,
      @NonNull CustomStrokeTextView notNow, @NonNull CustomBtnWithLoading send,
      @NonNull CustomStrokeTextView tvSubTitle, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.form = form;
    this.icon = icon;
    this.line = line;
    this.notNow = notNow;
    this.send = send;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_bot_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a single null result leaves the block at once, so later
    // children are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form;
      RecyclerView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The lookup uses the ID not_now while the field is notNow, so search the layout for not_now
      // when this view is reported missing.
      id = R.id.not_now;
      CustomStrokeTextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.send;
      CustomBtnWithLoading send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomStrokeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast to
      // ConstraintLayout, which fails with ClassCastException for any other root type.
      return new LayoutBotMsgBinding((ConstraintLayout) rootView, divider, form, icon, line,
          notNow, send, tvSubTitle, tvTitle);
    }
    // id still holds the ID from the failed lookup, so the message names that view, for example
    // com.lorrizo.buddyglobal:id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
