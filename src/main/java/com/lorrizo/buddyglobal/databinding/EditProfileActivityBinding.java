/*
 * Binds the views of the edit_profile_activity layout to typed public fields, so callers reach
 * each view without their own lookups. A caller gets an instance from either inflate overload,
 * which both end in bind, or by passing an already inflated root to bind directly. bind looks up
 * all eleven child views by ID in a fixed order. Only when every one is found does it call the
 * private constructor, which stores each view in a final field. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class EditProfileActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bannerEditIcon;

  @NonNull
  public final CustomStrokeTextView bioTitle;

  @NonNull
  public final CustomStrokeTextView getVipBtn;

  @NonNull
  public final CustomStrokeTextView getVipBtnTopTxt;

  @NonNull
  public final ConstraintLayout getVipLayout;

  /**
   * Found under the layout ID menu_list rather than menuList, so renaming the XML ID means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tryItOutBtn;

  @NonNull
  public final CustomStrokeTextView tryItOutBtnTopTxt;

  @NonNull
  public final ConstraintLayout tryItOutLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private EditProfileActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bannerEditIcon, @NonNull CustomStrokeTextView bioTitle,
      @NonNull CustomStrokeTextView getVipBtn, @NonNull CustomStrokeTextView getVipBtnTopTxt,
      @NonNull ConstraintLayout getVipLayout, @NonNull RecyclerView menuList,
      @NonNull ConstraintLayout topView, @NonNull CustomStrokeTextView tryItOutBtn,
      @NonNull CustomStrokeTextView tryItOutBtnTopTxt, @NonNull ConstraintLayout tryItOutLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bannerEditIcon = bannerEditIcon;
    this.bioTitle = bioTitle;
    this.getVipBtn = getVipBtn;
    this.getVipBtnTopTxt = getVipBtnTopTxt;
    this.getVipLayout = getVipLayout;
    this.menuList = menuList;
    this.topView = topView;
    this.tryItOutBtn = tryItOutBtn;
    this.tryItOutBtnTopTxt = tryItOutBtnTopTxt;
    this.tryItOutLayout = tryItOutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself rather than parent, which
    // bind needs because it treats its argument as the root. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is attached here by
    // hand after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. The
    // block ends in a return, so leaving it without returning always means a failed lookup.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView. The generic result is cast to the
      // variable's type, so a view with this ID but a different class throws ClassCastException
      // instead of breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerEditIcon;
      ImageView bannerEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerEditIcon == null) {
        break missingId;
      }

      id = R.id.bioTitle;
      CustomStrokeTextView bioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bioTitle == null) {
        break missingId;
      }

      id = R.id.getVipBtn;
      CustomStrokeTextView getVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVipBtn == null) {
        break missingId;
      }

      id = R.id.getVipBtnTopTxt;
      CustomStrokeTextView getVipBtnTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (getVipBtnTopTxt == null) {
        break missingId;
      }

      id = R.id.getVipLayout;
      ConstraintLayout getVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (getVipLayout == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tryItOutBtn;
      CustomStrokeTextView tryItOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryItOutBtn == null) {
        break missingId;
      }

      id = R.id.tryItOutBtnTopTxt;
      CustomStrokeTextView tryItOutBtnTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryItOutBtnTopTxt == null) {
        break missingId;
      }

      id = R.id.tryItOutLayout;
      ConstraintLayout tryItOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryItOutLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new EditProfileActivityBinding((ConstraintLayout) rootView, back, bannerEditIcon,
          bioTitle, getVipBtn, getVipBtnTopTxt, getVipLayout, menuList, topView, tryItOutBtn,
          tryItOutBtnTopTxt, tryItOutLayout);
    }
    // Turns the numeric ID into its full resource name, so the message names the view rather than
    // a number. For example, if only bannerEditIcon is missing, the second check fails and the
    // name is in the form <package>:id/bannerEditIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
