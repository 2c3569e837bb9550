/*
 * Gives typed access to the fourteen required views of the collection_detail_land_activity layout.
 * The two inflate methods produce the view tree and pass it to bind. bind checks each id in a
 * fixed order and, once all are present, hands them and the root ConstraintLayout to the private
 * constructor. If any id cannot be found, binding stops with a NullPointerException whose message
 * names that id, so a partly filled binding is never returned.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CollectionDetailLandActivityBinding implements ViewBinding {
  /**
   * The view that inflate created or that was passed to bind, stored after the ConstraintLayout
   * cast and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View coverBg;

  /**
   * done and ivHeaderImg are typed CustomBtnWithLoading and CircleImageView. bind assigns the
   * found views to these types, so a view of another class under either id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomBtnWithLoading done;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final CustomStrokeTextView tvAmount;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvNickName;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Takes fifteen arguments, the root plus the fourteen children in the order bind found them, and
   * performs no checks.
   */
  private CollectionDetailLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FrameLayout container, @NonNull View coverBg,
      @NonNull CustomBtnWithLoading done, @NonNull ImageView ivCover,
      @NonNull CircleImageView ivHeaderImg, @NonNull ConstraintLayout leftLayout,
      @NonNull View leftLine, @NonNull View topLine, @NonNull CustomStrokeTextView tvAmount,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvNickName,
      @NonNull CustomStrokeTextView tvUserName, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.coverBg = coverBg;
    this.done = done;
    this.ivCover = ivCover;
    this.ivHeaderImg = ivHeaderImg;
    this.leftLayout = leftLayout;
    this.leftLine = leftLine;
    this.topLine = topLine;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no parent from
    // which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so inflation can build layout params for the root, but attachToRoot stays
    // false because the branch below handles attaching.
    View root = inflater.inflate(R.layout.collection_detail_land_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDetailLandActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; after a break, it is the first id in the order below
    // that was not found.
    int id;
    // Each null lookup breaks to the code after this block instead of throwing inline, so all
    // fourteen checks share one exception path.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverBg;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.done;
      CustomBtnWithLoading done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHeaderImg;
      CircleImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomStrokeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      CustomStrokeTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new CollectionDetailLandActivityBinding((ConstraintLayout) rootView, back, container,
          coverBg, done, ivCover, ivHeaderImg, leftLayout, leftLine, topLine, tvAmount, tvName,
          tvNickName, tvUserName, userInfoLayout);
    }
    // Example: if back is present and container is absent, the break happens at the second lookup,
    // id equals R.id.container, and the message names that resource; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
