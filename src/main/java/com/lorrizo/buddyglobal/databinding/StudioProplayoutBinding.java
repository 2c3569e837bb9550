/*
 * Connects the studio_proplayout layout to ten public view fields and a private root. Both inflate
 * overloads end in bind, which searches for each required ID beneath the root in a set order and
 * builds the binding only if all were found; the first missing one is reported by name in a
 * NullPointerException. The public root field and getRoot() give back the same view.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class StudioProplayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading bottomBtn;

  /**
   * Holds the layout's top view itself, the same object kept in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView studioDesc;

  @NonNull
  public final ImageView studioImage;

  @NonNull
  public final CardView studioImageCard;

  @NonNull
  public final ImageView studioImageFull;

  @NonNull
  public final CustomStrokeTextView studioName;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View topSpace;

  @NonNull
  public final CustomStrokeTextView userName;

  private StudioProplayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading bottomBtn, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView studioDesc, @NonNull ImageView studioImage,
      @NonNull CardView studioImageCard, @NonNull ImageView studioImageFull,
      @NonNull CustomStrokeTextView studioName, @NonNull ImageView topIcon,
      @NonNull View topSpace, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.root = root;
    this.studioDesc = studioDesc;
    this.studioImage = studioImage;
    this.studioImageCard = studioImageCard;
    this.studioImageFull = studioImageFull;
    this.studioName = studioName;
    this.topIcon = topIcon;
    this.topSpace = topSpace;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioProplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioProplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, so bind checks the
    // right tree; parent is used only for layout params unless the add below runs.
    View root = inflater.inflate(R.layout.studio_proplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioProplayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names the first view not found in
    // this order.
    missingId: {
      id = R.id.bottomBtn;
      // Assigning the generic lookup result casts it, so a view of a different class under this ID
      // throws ClassCastException instead of reaching the missing-view message.
      CustomBtnWithLoading bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById skips rootView itself; this step never
      // breaks, but a root that is not a ConstraintLayout throws ClassCastException before
      // studioDesc is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.studioDesc;
      CustomStrokeTextView studioDesc = ViewBindings.findChildViewById(rootView, id);
      if (studioDesc == null) {
        break missingId;
      }

      id = R.id.studioImage;
      ImageView studioImage = ViewBindings.findChildViewById(rootView, id);
      if (studioImage == null) {
        break missingId;
      }

      id = R.id.studioImageCard;
      CardView studioImageCard = ViewBindings.findChildViewById(rootView, id);
      if (studioImageCard == null) {
        break missingId;
      }

      id = R.id.studioImageFull;
      ImageView studioImageFull = ViewBindings.findChildViewById(rootView, id);
      if (studioImageFull == null) {
        break missingId;
      }

      id = R.id.studioName;
      CustomStrokeTextView studioName = ViewBindings.findChildViewById(rootView, id);
      if (studioName == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // Declared as plain View, so whatever view class sits under topSpace is accepted.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // root and rootView are passed the same instance.
      return new StudioProplayoutBinding((ConstraintLayout) rootView, bottomBtn, root, studioDesc,
          studioImage, studioImageCard, studioImageFull, studioName, topIcon, topSpace, userName);
    }
    // Resolves the failing ID to its resource name so the exception text names the view, for
    // example studioImageCard if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
