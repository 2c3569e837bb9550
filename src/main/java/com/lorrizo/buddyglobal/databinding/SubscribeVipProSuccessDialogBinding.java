/*
 * Inflates the subscribe_vip_pro_success_dialog layout and holds typed references to its views, so
 * callers need no findViewById calls of their own. Both inflate overloads end in bind, which
 * checks the required child IDs in a fixed order. It fails with a NullPointerException naming the
 * first one that is absent. The root ConstraintLayout is exposed twice, through getRoot and as the
 * outSite field.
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

public final class SubscribeVipProSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child by ID.
   */
  @NonNull
  public final ConstraintLayout outSite;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final CustomStrokeTextView vipTxt1;

  @NonNull
  public final CustomStrokeTextView vipTxt2;

  private SubscribeVipProSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout outSite,
      @NonNull ImageView vipImg, @NonNull CustomStrokeTextView vipTxt1,
      @NonNull CustomStrokeTextView vipTxt2) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.outSite = outSite;
    this.vipImg = vipImg;
    this.vipTxt1 = vipTxt1;
    this.vipTxt2 = vipTxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeVipProSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeVipProSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that match
    // parent, and the single addView below does the attaching. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.subscribe_vip_pro_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeVipProSuccessDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the missing view.
    // For example, if vip_txt1 is absent, id is R.id.vip_txt1 and the exception message carries
    // its full resource name.
    missingId: {
      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after
      // cslContent was found.
      ConstraintLayout outSite = (ConstraintLayout) rootView;

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vip_txt1;
      CustomStrokeTextView vipTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTxt1 == null) {
        break missingId;
      }

      id = R.id.vip_txt2;
      CustomStrokeTextView vipTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTxt2 == null) {
        break missingId;
      }

      return new SubscribeVipProSuccessDialogBinding((ConstraintLayout) rootView, cslContent,
          outSite, vipImg, vipTxt1, vipTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
