/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes thirty-four of its
 * descendant views as final, non-null fields. Twenty of them are CustomStrokeTextViews, and the
 * rest are ImageViews, RoundedImageViews, ConstraintLayouts, one LinearLayoutCompat and one
 * CustomActionBar. Callers obtain it from inflate, which creates the view tree and passes its root
 * to bind, or from bind alone on a tree built elsewhere. bind resolves every view by id before the
 * private constructor runs, so a binding is either complete or never created. It only holds
 * references and sets no text, images or listeners on the views.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class InsightTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view bind found for the matching id; the fields are final and never
   * reassigned.
   */
  @NonNull
  public final CustomStrokeTextView activeTxt;

  @NonNull
  public final ImageView bestGameGem;

  @NonNull
  public final CustomStrokeTextView bestGameIsActive;

  @NonNull
  public final ConstraintLayout bestGameLayout;

  @NonNull
  public final CustomStrokeTextView bestGameRevenue;

  @NonNull
  public final CustomStrokeTextView bestGameRevenueTxt;

  @NonNull
  public final ConstraintLayout bestGameRoot;

  @NonNull
  public final CustomStrokeTextView bestGameTxt;

  @NonNull
  public final ImageView bestItemGemIcon;

  @NonNull
  public final CustomStrokeTextView bestItemGemNum;

  @NonNull
  public final ConstraintLayout bestItemLayout;

  @NonNull
  public final CustomStrokeTextView bestItemTxt;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final CustomStrokeTextView buyNum;

  @NonNull
  public final CustomStrokeTextView currentHorus;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final RoundedImageView customImage;

  @NonNull
  public final CustomStrokeTextView customName;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final RoundedImageView mapCover;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView netGemIcon;

  @NonNull
  public final CustomStrokeTextView netGemNum;

  @NonNull
  public final CustomStrokeTextView netRevenueTxt;

  @NonNull
  public final CustomStrokeTextView revenueTxt;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final CustomStrokeTextView summaryTxt;

  @NonNull
  public final CustomStrokeTextView totalGameHours;

  @NonNull
  public final ConstraintLayout totalItemsLayout;

  @NonNull
  public final CustomStrokeTextView totalItemsNum;

  @NonNull
  public final CustomStrokeTextView totalItemsTxt;

  @NonNull
  public final ConstraintLayout totalRevenueLayout;

  @NonNull
  public final CustomStrokeTextView totalRevenueNum;

  @NonNull
  public final CustomStrokeTextView totalRevenueTxt;

  /**
   * Parameters follow the same alphabetical order as the fields and bind's lookups; twenty share
   * the type CustomStrokeTextView, so the compiler cannot catch two of them passed in swapped
   * positions.
   */
  private InsightTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView activeTxt, @NonNull ImageView bestGameGem,
      @NonNull CustomStrokeTextView bestGameIsActive, @NonNull ConstraintLayout bestGameLayout,
      @NonNull CustomStrokeTextView bestGameRevenue,
      @NonNull CustomStrokeTextView bestGameRevenueTxt, @NonNull ConstraintLayout bestGameRoot,
      @NonNull CustomStrokeTextView bestGameTxt, @NonNull ImageView bestItemGemIcon,
      @NonNull CustomStrokeTextView bestItemGemNum, @NonNull ConstraintLayout bestItemLayout,
      @NonNull CustomStrokeTextView bestItemTxt, @NonNull ImageView buyIcon,
      @NonNull CustomStrokeTextView buyNum, @NonNull CustomStrokeTextView currentHorus,
      @NonNull CustomActionBar customActionBar, @NonNull RoundedImageView customImage,
      @NonNull CustomStrokeTextView customName, @NonNull ImageView gemIcon,
      @NonNull RoundedImageView mapCover, @NonNull CustomStrokeTextView mapName,
      @NonNull ImageView netGemIcon, @NonNull CustomStrokeTextView netGemNum,
      @NonNull CustomStrokeTextView netRevenueTxt, @NonNull CustomStrokeTextView revenueTxt,
      @NonNull LinearLayoutCompat summaryLayout, @NonNull CustomStrokeTextView summaryTxt,
      @NonNull CustomStrokeTextView totalGameHours, @NonNull ConstraintLayout totalItemsLayout,
      @NonNull CustomStrokeTextView totalItemsNum, @NonNull CustomStrokeTextView totalItemsTxt,
      @NonNull ConstraintLayout totalRevenueLayout, @NonNull CustomStrokeTextView totalRevenueNum,
      @NonNull CustomStrokeTextView totalRevenueTxt) {
    this.rootView = rootView;
    this.activeTxt = activeTxt;
    this.bestGameGem = bestGameGem;
    this.bestGameIsActive = bestGameIsActive;
    this.bestGameLayout = bestGameLayout;
    this.bestGameRevenue = bestGameRevenue;
    this.bestGameRevenueTxt = bestGameRevenueTxt;
    this.bestGameRoot = bestGameRoot;
    this.bestGameTxt = bestGameTxt;
    this.bestItemGemIcon = bestItemGemIcon;
    this.bestItemGemNum = bestItemGemNum;
    this.bestItemLayout = bestItemLayout;
    this.bestItemTxt = bestItemTxt;
    this.buyIcon = buyIcon;
    this.buyNum = buyNum;
    this.currentHorus = currentHorus;
    this.customActionBar = customActionBar;
    this.customImage = customImage;
    this.customName = customName;
    this.gemIcon = gemIcon;
    this.mapCover = mapCover;
    this.mapName = mapName;
    this.netGemIcon = netGemIcon;
    this.netGemNum = netGemNum;
    this.netRevenueTxt = netRevenueTxt;
    this.revenueTxt = revenueTxt;
    this.summaryLayout = summaryLayout;
    this.summaryTxt = summaryTxt;
    this.totalGameHours = totalGameHours;
    this.totalItemsLayout = totalItemsLayout;
    this.totalItemsNum = totalItemsNum;
    this.totalItemsTxt = totalItemsTxt;
    this.totalRevenueLayout = totalRevenueLayout;
    this.totalRevenueNum = totalRevenueNum;
    this.totalRevenueTxt = totalRevenueTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, typed as ConstraintLayout because bind cast it before
    // construction.
    return rootView;
  }

  @NonNull
  public static InsightTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.insight_tab_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation, and only when asked, keeps the returned binding rooted at the
      // inflated view in both cases.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InsightTabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and the return at its end
    // runs only if all thirty-four lookups succeed.
    missingId: {
      // id is written before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.activeTxt;
      // findChildViewById searches the views under rootView; its generic result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException
      // instead of giving null.
      CustomStrokeTextView activeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeTxt == null) {
        break missingId;
      }

      id = R.id.bestGameGem;
      ImageView bestGameGem = ViewBindings.findChildViewById(rootView, id);
      if (bestGameGem == null) {
        break missingId;
      }

      id = R.id.bestGameIsActive;
      CustomStrokeTextView bestGameIsActive = ViewBindings.findChildViewById(rootView, id);
      if (bestGameIsActive == null) {
        break missingId;
      }

      id = R.id.bestGameLayout;
      ConstraintLayout bestGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestGameLayout == null) {
        break missingId;
      }

      id = R.id.bestGameRevenue;
      CustomStrokeTextView bestGameRevenue = ViewBindings.findChildViewById(rootView, id);
      if (bestGameRevenue == null) {
        break missingId;
      }

      id = R.id.bestGameRevenueTxt;
      CustomStrokeTextView bestGameRevenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (bestGameRevenueTxt == null) {
        break missingId;
      }

      id = R.id.bestGameRoot;
      ConstraintLayout bestGameRoot = ViewBindings.findChildViewById(rootView, id);
      if (bestGameRoot == null) {
        break missingId;
      }

      id = R.id.bestGameTxt;
      CustomStrokeTextView bestGameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bestGameTxt == null) {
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

      id = R.id.bestItemTxt;
      CustomStrokeTextView bestItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (bestItemTxt == null) {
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

      // The lookup order decides which id is reported: with currentHorus and mapName both absent,
      // only currentHorus appears in the message, because the block is left at the first miss.
      id = R.id.currentHorus;
      CustomStrokeTextView currentHorus = ViewBindings.findChildViewById(rootView, id);
      if (currentHorus == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      // Needs a CustomActionBar, or a subclass of it, under this id; any other view type there
      // throws ClassCastException at this assignment.
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.customImage;
      // customImage here and mapCover below must both be RoundedImageViews, not plain ImageViews,
      // for their assignments to succeed.
      RoundedImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.customName;
      CustomStrokeTextView customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.gemIcon;
      ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.mapCover;
      RoundedImageView mapCover = ViewBindings.findChildViewById(rootView, id);
      if (mapCover == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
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

      id = R.id.summaryLayout;
      // summaryLayout is the only LinearLayoutCompat looked up; a plain LinearLayout under this id
      // would fail the cast, since it is not a LinearLayoutCompat.
      LinearLayoutCompat summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summaryTxt;
      CustomStrokeTextView summaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (summaryTxt == null) {
        break missingId;
      }

      id = R.id.totalGameHours;
      CustomStrokeTextView totalGameHours = ViewBindings.findChildViewById(rootView, id);
      if (totalGameHours == null) {
        break missingId;
      }

      id = R.id.totalItemsLayout;
      ConstraintLayout totalItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsLayout == null) {
        break missingId;
      }

      id = R.id.totalItemsNum;
      CustomStrokeTextView totalItemsNum = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsNum == null) {
        break missingId;
      }

      id = R.id.totalItemsTxt;
      CustomStrokeTextView totalItemsTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsTxt == null) {
        break missingId;
      }

      id = R.id.totalRevenueLayout;
      ConstraintLayout totalRevenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenueLayout == null) {
        break missingId;
      }

      id = R.id.totalRevenueNum;
      CustomStrokeTextView totalRevenueNum = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenueNum == null) {
        break missingId;
      }

      // Last lookup; passing this check means no id broke out of the block.
      id = R.id.totalRevenueTxt;
      CustomStrokeTextView totalRevenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenueTxt == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order one for one; since most share a
      // type, a swap still compiles and leaves a field pointing at the wrong view.
      return new InsightTabFragmentBinding((ConstraintLayout) rootView, activeTxt, bestGameGem,
          bestGameIsActive, bestGameLayout, bestGameRevenue, bestGameRevenueTxt, bestGameRoot,
          bestGameTxt, bestItemGemIcon, bestItemGemNum, bestItemLayout, bestItemTxt, buyIcon, buyNum,
          currentHorus, customActionBar, customImage, customName, gemIcon, mapCover, mapName,
          netGemIcon, netGemNum, netRevenueTxt, revenueTxt, summaryLayout, summaryTxt, totalGameHours,
          totalItemsLayout, totalItemsNum, totalItemsTxt, totalRevenueLayout, totalRevenueNum,
          totalRevenueTxt);
    }
    // Reached only through a break; getResourceName converts the failed numeric id to its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
