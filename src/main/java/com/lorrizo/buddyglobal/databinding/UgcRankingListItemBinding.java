/*
 * Gives typed access to the views of one ranking list row whose root is a FrameLayout: an avatar,
 * a number shown as image and text inside its own frame, and three text views. inflate creates the
 * row and passes it to bind. bind looks up each child by ID in a fixed order, throws at the first
 * one absent, and otherwise stores them all. The root is held twice, once for getRoot and once in
 * the public rootView field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcRankingListItemBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView numberImg;

  @NonNull
  public final FrameLayout numberLayout;

  @NonNull
  public final CustomStrokeTextView numberText;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvNickname;

  @NonNull
  public final CustomStrokeTextView tvUsername;

  @NonNull
  public final CustomStrokeTextView tvWins;

  private UgcRankingListItemBinding(@NonNull FrameLayout rootView_,
      @NonNull CircleImageView headImage, @NonNull ImageView numberImg,
      @NonNull FrameLayout numberLayout, @NonNull CustomStrokeTextView numberText,
      @NonNull FrameLayout rootView, @NonNull CustomStrokeTextView tvNickname,
      @NonNull CustomStrokeTextView tvUsername, @NonNull CustomStrokeTextView tvWins) {
    this.rootView_ = rootView_;
    this.headImage = headImage;
    this.numberImg = numberImg;
    this.numberLayout = numberLayout;
    this.numberText = numberText;
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.tvUsername = tvUsername;
    this.tvWins = tvWins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UgcRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the row's own root as the value
    // passed to bind, while parent still supplies layout params. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.ugc_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRankingListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in declaration order, so with several views absent only the first is reported:
    // if numberImg and tvWins are both missing, id still holds numberImg's ID when the block is
    // left.
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.numberImg;
      ImageView numberImg = ViewBindings.findChildViewById(rootView, id);
      if (numberImg == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      FrameLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.numberText;
      CustomStrokeTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The rootView field is the root itself, taken by casting rather than by lookup, because
      // findChildViewById searches only below the root. A root that is not a FrameLayout throws
      // ClassCastException here, before tvNickname is checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tvNickname;
      CustomStrokeTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      CustomStrokeTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvWins;
      CustomStrokeTextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      return new UgcRankingListItemBinding((FrameLayout) rootView, headImage, numberImg,
          numberLayout, numberText, rootView1, tvNickname, tvUsername, tvWins);
    }
    // getResourceName turns the numeric ID into its full resource name, so a layout missing a
    // required view surfaces as a NullPointerException with a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
