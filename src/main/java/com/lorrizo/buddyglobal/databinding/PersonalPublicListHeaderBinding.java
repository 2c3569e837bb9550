/*
 * Gives typed access to five child views of the list header layout, held in public final fields
 * next to the root ConstraintLayout. inflate builds R.layout.personal_public_list_header and
 * passes its root to bind. bind finds each child by id and builds the object only if none is
 * missing; otherwise it throws a NullPointerException naming the first id it could not find.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PersonalPublicListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView description;

  @NonNull
  public final CustomStrokeTextView empty;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CustomBtnWithLoading subscribeBtn;

  @NonNull
  public final CustomStrokeTextView userName;

  private PersonalPublicListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView description, @NonNull CustomStrokeTextView empty,
      @NonNull CircleImageView headImage, @NonNull CustomBtnWithLoading subscribeBtn,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.description = description;
    this.empty = empty;
    this.headImage = headImage;
    this.subscribeBtn = subscribeBtn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPublicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached header; the caller adds getRoot() to a view tree when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPublicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from the
    // parent while still returning the root itself; addView then attaches it. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_public_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPublicListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // Each failed lookup breaks to the throw below with id set to the view that was not found. The
    // first missing view in this order, from description to userName, is the one reported.
    missingId: {
      id = R.id.description;
      CustomStrokeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty;
      CustomStrokeTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      CustomBtnWithLoading subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new PersonalPublicListHeaderBinding((ConstraintLayout) rootView, description, empty,
          headImage, subscribeBtn, userName);
    }
    // Only reached via break; the int id becomes a full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
