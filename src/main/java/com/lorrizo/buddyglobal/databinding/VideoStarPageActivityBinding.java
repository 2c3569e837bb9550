/*
 * Binds the video_star_page_activity layout to typed fields, so callers reach each view through a
 * field instead of looking it up by ID. An instance comes either from inflate, which builds the
 * view tree from that layout and passes it to bind, or from calling bind directly on a tree
 * inflated elsewhere. bind looks up every required view under the root in a fixed order. It calls
 * the private constructor only when all of them are found and otherwise throws, so a returned
 * binding never holds a null view. getRoot hands back the root ConstraintLayout, which the caller
 * must attach itself unless inflate already added it to a parent.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class VideoStarPageActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout before it is
   * stored here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from the view that bind found for
   * the ID of the same name. It can be marked non-null because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final CustomBtnWithLoading apply1Btn;

  @NonNull
  public final CustomBtnWithLoading apply2Btn;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomStrokeTextView dec1;

  @NonNull
  public final CustomStrokeTextView dec2;

  /**
   * icon1 through icon7, list1Layout through list7Layout and txt1 through txt7 are separate
   * fields, one per numbered ID. They are not held in an array, so code that handles all of them
   * must name each field.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ConstraintLayout list1Layout;

  @NonNull
  public final ConstraintLayout list2Layout;

  @NonNull
  public final ConstraintLayout list3Layout;

  @NonNull
  public final ConstraintLayout list4Layout;

  @NonNull
  public final ConstraintLayout list5Layout;

  @NonNull
  public final ConstraintLayout list6Layout;

  @NonNull
  public final ConstraintLayout list7Layout;

  @NonNull
  public final CustomStrokeTextView perks1;

  @NonNull
  public final CustomStrokeTextView perks2;

  @NonNull
  public final CustomStrokeTextView title1;

  @NonNull
  public final CustomStrokeTextView title2;

  @NonNull
  public final ConstraintLayout topImageLayout;

  @NonNull
  public final CustomStrokeTextView topLayoutDec;

  @NonNull
  public final CustomStrokeTextView txt1;

  @NonNull
  public final CustomStrokeTextView txt2;

  @NonNull
  public final CustomStrokeTextView txt3;

  @NonNull
  public final CustomStrokeTextView txt4;

  @NonNull
  public final CustomStrokeTextView txt5;

  @NonNull
  public final CustomStrokeTextView txt6;

  @NonNull
  public final CustomStrokeTextView txt7;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise on
   * every field. The arguments are stored in the same order they are passed.
   */
  private VideoStarPageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading apply1Btn, @NonNull CustomBtnWithLoading apply2Btn,
      @NonNull CustomActionBar customActionBar, @NonNull CustomStrokeTextView dec1,
      @NonNull CustomStrokeTextView dec2, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ConstraintLayout list1Layout,
      @NonNull ConstraintLayout list2Layout, @NonNull ConstraintLayout list3Layout,
      @NonNull ConstraintLayout list4Layout, @NonNull ConstraintLayout list5Layout,
      @NonNull ConstraintLayout list6Layout, @NonNull ConstraintLayout list7Layout,
      @NonNull CustomStrokeTextView perks1, @NonNull CustomStrokeTextView perks2,
      @NonNull CustomStrokeTextView title1, @NonNull CustomStrokeTextView title2,
      @NonNull ConstraintLayout topImageLayout, @NonNull CustomStrokeTextView topLayoutDec,
      @NonNull CustomStrokeTextView txt1, @NonNull CustomStrokeTextView txt2,
      @NonNull CustomStrokeTextView txt3, @NonNull CustomStrokeTextView txt4,
      @NonNull CustomStrokeTextView txt5, @NonNull CustomStrokeTextView txt6,
      @NonNull CustomStrokeTextView txt7) {
    this.rootView = rootView;
    this.apply1Btn = apply1Btn;
    this.apply2Btn = apply2Btn;
    this.customActionBar = customActionBar;
    this.dec1 = dec1;
    this.dec2 = dec2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.list1Layout = list1Layout;
    this.list2Layout = list2Layout;
    this.list3Layout = list3Layout;
    this.list4Layout = list4Layout;
    this.list5Layout = list5Layout;
    this.list6Layout = list6Layout;
    this.list7Layout = list7Layout;
    this.perks1 = perks1;
    this.perks2 = perks2;
    this.title1 = title1;
    this.title2 = title2;
    this.topImageLayout = topImageLayout;
    this.topLayoutDec = topLayoutDec;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout on every call, the one that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to produce layout params from. The caller places the returned root itself, for example
   * through setContentView(getRoot()).
   */
  @NonNull
  public static VideoStarPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent and attaches only when attachToParent is true. When a
   * parent is given but attachToParent is false, the root gets layout params suited to that parent
   * but stays detached.
   */
  @NonNull
  public static VideoStarPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than the parent.
    // Attaching is done separately below, which lets bind always receive the layout root.
    View root = inflater.inflate(R.layout.video_star_page_activity, parent, false);
    // addView runs after inflation, so the root is added to parent before bind checks its
    // children. If a view is missing, bind still throws, but by then the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. rootView must be the layout's root
   * ConstraintLayout, because the final cast throws ClassCastException for any other type, and
   * every required ID must exist beneath it.
   */
  @NonNull
  public static VideoStarPageActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Lookups run in field order, apply1Btn first and txt7 last, so when several views are missing
    // only the earliest one is reported. For example, if dec1 and icon3 are both absent, id holds
    // R.id.dec1 when the block is left.
    missingId: {
      id = R.id.apply1Btn;
      CustomBtnWithLoading apply1Btn = ViewBindings.findChildViewById(rootView, id);
      if (apply1Btn == null) {
        break missingId;
      }

      id = R.id.apply2Btn;
      CustomBtnWithLoading apply2Btn = ViewBindings.findChildViewById(rootView, id);
      if (apply2Btn == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.dec1;
      CustomStrokeTextView dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.dec2;
      CustomStrokeTextView dec2 = ViewBindings.findChildViewById(rootView, id);
      if (dec2 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.list1Layout;
      ConstraintLayout list1Layout = ViewBindings.findChildViewById(rootView, id);
      if (list1Layout == null) {
        break missingId;
      }

      id = R.id.list2Layout;
      ConstraintLayout list2Layout = ViewBindings.findChildViewById(rootView, id);
      if (list2Layout == null) {
        break missingId;
      }

      id = R.id.list3Layout;
      ConstraintLayout list3Layout = ViewBindings.findChildViewById(rootView, id);
      if (list3Layout == null) {
        break missingId;
      }

      id = R.id.list4Layout;
      ConstraintLayout list4Layout = ViewBindings.findChildViewById(rootView, id);
      if (list4Layout == null) {
        break missingId;
      }

      id = R.id.list5Layout;
      ConstraintLayout list5Layout = ViewBindings.findChildViewById(rootView, id);
      if (list5Layout == null) {
        break missingId;
      }

      id = R.id.list6Layout;
      ConstraintLayout list6Layout = ViewBindings.findChildViewById(rootView, id);
      if (list6Layout == null) {
        break missingId;
      }

      id = R.id.list7Layout;
      ConstraintLayout list7Layout = ViewBindings.findChildViewById(rootView, id);
      if (list7Layout == null) {
        break missingId;
      }

      id = R.id.perks1;
      CustomStrokeTextView perks1 = ViewBindings.findChildViewById(rootView, id);
      if (perks1 == null) {
        break missingId;
      }

      id = R.id.perks2;
      CustomStrokeTextView perks2 = ViewBindings.findChildViewById(rootView, id);
      if (perks2 == null) {
        break missingId;
      }

      id = R.id.title1;
      CustomStrokeTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      CustomStrokeTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topImageLayout;
      ConstraintLayout topImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topImageLayout == null) {
        break missingId;
      }

      id = R.id.topLayoutDec;
      CustomStrokeTextView topLayoutDec = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDec == null) {
        break missingId;
      }

      id = R.id.txt1;
      CustomStrokeTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      CustomStrokeTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      CustomStrokeTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      CustomStrokeTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      CustomStrokeTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      CustomStrokeTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      CustomStrokeTextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so all the constructor arguments are
      // non-null.
      return new VideoStarPageActivityBinding((ConstraintLayout) rootView, apply1Btn, apply2Btn,
          customActionBar, dec1, dec2, icon1, icon2, icon3, icon4, icon5, icon6, icon7, list1Layout,
          list2Layout, list3Layout, list4Layout, list5Layout, list6Layout, list7Layout, perks1,
          perks2, title1, title2, topImageLayout, topLayoutDec, txt1, txt2, txt3, txt4, txt5, txt6,
          txt7);
    }
    // Converts the numeric ID to its resource name in Android's package:type/entry form, so the
    // message names the view, ending in id/dec1 for example, rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means that a layout which drops or renames one of
    // these views is reported at bind time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
