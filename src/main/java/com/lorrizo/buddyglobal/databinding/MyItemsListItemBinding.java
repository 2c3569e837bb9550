/*
 * Gives typed access to the views of one "my items" list row, so callers read and update them
 * without repeated ID lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an existing root to bind directly. bind looks up
 * eighteen child views by ID in a fixed order and stops at the first one that is missing, throwing
 * with that view's resource name, so any instance that gets built holds every view. The root is
 * stored twice, as rootView and as cslRoot, and all fields are final and set once by the private
 * constructor, which only bind calls.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * A view binding class for the layout defined in my_items_list_item.xml.
 */
public final class MyItemsListItemBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views of the layout.
   */
  @NonNull
  public final CustomStrokeTextView activeTxt;

  @NonNull
  public final ImageView bestItemGemIcon;

  @NonNull
  public final CustomStrokeTextView bestItemGemNum;

  @NonNull
  public final ConstraintLayout bestItemLayout;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final CustomStrokeTextView buyNum;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so cslRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView customImage;

  @NonNull
  public final CustomStrokeTextView customName;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * The loading placeholders are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View loadingLeft;

  @NonNull
  public final View loadingRight;

  @NonNull
  public final View loadingTop1;

  @NonNull
  public final View loadingTop2;

  @NonNull
  public final View loadingTop3;

  @NonNull
  public final ImageView netGemIcon;

  @NonNull
  public final CustomStrokeTextView netGemNum;

  @NonNull
  public final CustomStrokeTextView netRevenueTxt;

  @NonNull
  public final CustomStrokeTextView revenueTxt;

  /**
   * Constructor for the MyItemsListItemBinding class.
   */
  private MyItemsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView activeTxt, @NonNull ImageView bestItemGemIcon,
      @NonNull CustomStrokeTextView bestItemGemNum, @NonNull ConstraintLayout bestItemLayout,
      @NonNull ImageView buyIcon, @NonNull CustomStrokeTextView buyNum,
      @NonNull ConstraintLayout cslRoot, @NonNull RoundedImageView customImage,
      @NonNull CustomStrokeTextView customName, @NonNull ConstraintLayout loadingLayout,
      @NonNull View loadingLeft, @NonNull View loadingRight, @NonNull View loadingTop1,
      @NonNull View loadingTop2, @NonNull View loadingTop3, @NonNull ImageView netGemIcon,
      @NonNull CustomStrokeTextView netGemNum, @NonNull CustomStrokeTextView netRevenueTxt,
      @NonNull CustomStrokeTextView revenueTxt) {
    // The constructor does no null checks of its own; non-null values rely on bind testing every
    // lookup before it calls this constructor.
    this.rootView = rootView;
    this.activeTxt = activeTxt;
    this.bestItemGemIcon = bestItemGemIcon;
    this.bestItemGemNum = bestItemGemNum;
    this.bestItemLayout = bestItemLayout;
    this.buyIcon = buyIcon;
    this.buyNum = buyNum;
    this.cslRoot = cslRoot;
    this.customImage = customImage;
    this.customName = customName;
    this.loadingLayout = loadingLayout;
    this.loadingLeft = loadingLeft;
    this.loadingRight = loadingRight;
    this.loadingTop1 = loadingTop1;
    this.loadingTop2 = loadingTop2;
    this.loadingTop3 = loadingTop3;
    this.netGemIcon = netGemIcon;
    this.netGemNum = netGemNum;
    this.netRevenueTxt = netRevenueTxt;
    this.revenueTxt = revenueTxt;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller attaches or
    // hands to its container.
    return rootView;
  }

  /**
   * Inflates the layout into a MyItemsListItemBinding instance.
   */
  @NonNull
  public static MyItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a MyItemsListItemBinding instance.
   */
  @NonNull
  public static MyItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent set to false so the inflater can derive layout
    // params from it, while attaching is left to the step below; if attachToParent is true, parent
    // must be non-null for addView to work.
    View root = inflater.inflate(R.layout.my_items_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Binds the root view to the layout.
   */
  @NonNull
  public static MyItemsListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and identifies the lookup that failed.
    int id;
    missingId: {
      // Each step assigns id before its lookup, and findChildViewById searches the root's
      // descendants; the order decides which view gets reported, for example if buyIcon and
      // customName are both missing, the break happens at buyIcon and the error names that one.
      id = R.id.activeTxt;
      CustomStrokeTextView activeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeTxt == null) {
        break missingId;
      }

      id = R.id.bestItemGemIcon;
      ImageView bestItemGemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bestItemGemIcon == null) {
        break missingId;
      }

      id = R.id.bestItemGemNum;
      CustomStrokeTextView bestItemGemNum = ViewBindings.findChildViewById(rootView, id);
      if (bestItemGemNum == null) {
        break missingId;
      }

      id = R.id.bestItemLayout;
      ConstraintLayout bestItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestItemLayout == null) {
        break missingId;
      }

      id = R.id.buyIcon;
      ImageView buyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyIcon == null) {
        break missingId;
      }

      id = R.id.buyNum;
      CustomStrokeTextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      // This cast has no lookup and no null check, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than with the missing-view error.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.customImage;
      RoundedImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.customName;
      CustomStrokeTextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingLeft;
      View loadingLeft = ViewBindings.findChildViewById(rootView, id);
      if (loadingLeft == null) {
        break missingId;
      }

      id = R.id.loadingRight;
      View loadingRight = ViewBindings.findChildViewById(rootView, id);
      if (loadingRight == null) {
        break missingId;
      }

      id = R.id.loadingTop1;
      View loadingTop1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop1 == null) {
        break missingId;
      }

      id = R.id.loadingTop2;
      View loadingTop2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop2 == null) {
        break missingId;
      }

      id = R.id.loadingTop3;
      View loadingTop3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop3 == null) {
        break missingId;
      }

      id = R.id.netGemIcon;
      ImageView netGemIcon = ViewBindings.findChildViewById(rootView, id);
      if (netGemIcon == null) {
        break missingId;
      }

      id = R.id.netGemNum;
      CustomStrokeTextView netGemNum = ViewBindings.findChildViewById(rootView, id);
      if (netGemNum == null) {
        break missingId;
      }

      id = R.id.netRevenueTxt;
      CustomStrokeTextView netRevenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (netRevenueTxt == null) {
        break missingId;
      }

      id = R.id.revenueTxt;
      CustomStrokeTextView revenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (revenueTxt == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null, and the root is passed both as
      // rootView and as cslRoot.
      return new MyItemsListItemBinding((ConstraintLayout) rootView, activeTxt, bestItemGemIcon,
          bestItemGemNum, bestItemLayout, buyIcon, buyNum, cslRoot, customImage, customName,
          loadingLayout, loadingLeft, loadingRight, loadingTop1, loadingTop2, loadingTop3,
          netGemIcon, netGemNum, netRevenueTxt, revenueTxt);
    }
    // Reached only through a break: the int still held in id is turned into its resource entry
    // name, so the message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
