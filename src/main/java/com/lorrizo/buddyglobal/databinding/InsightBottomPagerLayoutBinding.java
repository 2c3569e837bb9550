/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes twelve of its descendant
 * views as final fields: four ImageViews, four CustomStrokeTextViews and four ConstraintLayouts.
 * Instances come from inflate, which builds the view tree and passes its root to bind, or from
 * bind alone on a tree that already exists. bind finds every view by id before the private
 * constructor runs, so a binding exists only when all twelve were found; otherwise it throws.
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

public final class InsightBottomPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final CustomStrokeTextView insightTxt;

  @NonNull
  public final ConstraintLayout insightWrapper;

  @NonNull
  public final ImageView myGamesIcon;

  @NonNull
  public final CustomStrokeTextView myGamesTxt;

  @NonNull
  public final ConstraintLayout myGamesWrapper;

  @NonNull
  public final ImageView myItemsIcon;

  @NonNull
  public final CustomStrokeTextView myItemsTxt;

  @NonNull
  public final ConstraintLayout myItemsWrapper;

  @NonNull
  public final ImageView ordersIcon;

  @NonNull
  public final CustomStrokeTextView ordersTxt;

  @NonNull
  public final ConstraintLayout ordersWrapper;

  /**
   * Private so that every instance passes through bind, which has already found each view and
   * checked that none is null.
   */
  private InsightBottomPagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView insightIcon, @NonNull CustomStrokeTextView insightTxt,
      @NonNull ConstraintLayout insightWrapper, @NonNull ImageView myGamesIcon,
      @NonNull CustomStrokeTextView myGamesTxt, @NonNull ConstraintLayout myGamesWrapper,
      @NonNull ImageView myItemsIcon, @NonNull CustomStrokeTextView myItemsTxt,
      @NonNull ConstraintLayout myItemsWrapper, @NonNull ImageView ordersIcon,
      @NonNull CustomStrokeTextView ordersTxt, @NonNull ConstraintLayout ordersWrapper) {
    this.rootView = rootView;
    this.insightIcon = insightIcon;
    this.insightTxt = insightTxt;
    this.insightWrapper = insightWrapper;
    this.myGamesIcon = myGamesIcon;
    this.myGamesTxt = myGamesTxt;
    this.myGamesWrapper = myGamesWrapper;
    this.myItemsIcon = myItemsIcon;
    this.myItemsTxt = myItemsTxt;
    this.myItemsWrapper = myItemsWrapper;
    this.ordersIcon = ordersIcon;
    this.ordersTxt = ordersTxt;
    this.ordersWrapper = ordersWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static InsightBottomPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and stays detached
    // until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightBottomPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.insight_bottom_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightBottomPagerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the return inside runs
    // only when all twelve lookups succeed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.insightIcon;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of giving null.
      ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightIcon == null) {
        break missingId;
      }

      id = R.id.insightTxt;
      CustomStrokeTextView insightTxt = ViewBindings.findChildViewById(rootView, id);
      if (insightTxt == null) {
        break missingId;
      }

      id = R.id.insightWrapper;
      ConstraintLayout insightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (insightWrapper == null) {
        break missingId;
      }

      id = R.id.myGamesIcon;
      ImageView myGamesIcon = ViewBindings.findChildViewById(rootView, id);
      if (myGamesIcon == null) {
        break missingId;
      }

      id = R.id.myGamesTxt;
      CustomStrokeTextView myGamesTxt = ViewBindings.findChildViewById(rootView, id);
      if (myGamesTxt == null) {
        break missingId;
      }

      id = R.id.myGamesWrapper;
      ConstraintLayout myGamesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (myGamesWrapper == null) {
        break missingId;
      }

      id = R.id.myItemsIcon;
      ImageView myItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (myItemsIcon == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss: if myItemsTxt and ordersIcon
      // were both absent, the exception would name only myItemsTxt.
      id = R.id.myItemsTxt;
      CustomStrokeTextView myItemsTxt = ViewBindings.findChildViewById(rootView, id);
      if (myItemsTxt == null) {
        break missingId;
      }

      id = R.id.myItemsWrapper;
      ConstraintLayout myItemsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (myItemsWrapper == null) {
        break missingId;
      }

      id = R.id.ordersIcon;
      ImageView ordersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ordersIcon == null) {
        break missingId;
      }

      id = R.id.ordersTxt;
      CustomStrokeTextView ordersTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordersTxt == null) {
        break missingId;
      }

      id = R.id.ordersWrapper;
      ConstraintLayout ordersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ordersWrapper == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has passed.
      return new InsightBottomPagerLayoutBinding((ConstraintLayout) rootView, insightIcon,
          insightTxt, insightWrapper, myGamesIcon, myGamesTxt, myGamesWrapper, myItemsIcon,
          myItemsTxt, myItemsWrapper, ordersIcon, ordersTxt, ordersWrapper);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
