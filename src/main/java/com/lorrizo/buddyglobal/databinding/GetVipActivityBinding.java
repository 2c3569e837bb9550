/*
 * Gives typed access to the child views of the get_vip_activity layout. inflate builds that layout
 * and passes its root to bind. bind looks up each required child by id, one after another. If all
 * 49 are found, it returns an instance that holds them with the root. Otherwise it throws, naming
 * the first id it could not find. The constructor is private, so every instance comes from bind,
 * either directly or through inflate. Every field is final and is set once, so a binding keeps
 * pointing at the same views for its whole life.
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

/**
 * Holds unchanging references to one inflated copy of the layout. getRoot fulfils the ViewBinding
 * contract, and the public fields reach individual children without repeated id searches.
 */
public final class GetVipActivityBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. It is typed ConstraintLayout because bind casts the root to
   * that type. A layout whose root is another type therefore fails in bind with a
   * ClassCastException, not a null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capital first letter matches the id R.id.CustomProfileBanner. Ids are compared by
   * character code, so this id sorts before every lowercase one, which makes it the first
   * parameter and the first lookup in bind.
   */
  @NonNull
  public final CustomStrokeTextView CustomProfileBanner;

  @NonNull
  public final CustomStrokeTextView aiNpcCustomVoice;

  /**
   * back is one of only three children typed ImageView; vipIcon and vipPlusIcon are the others.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView basicTitle;

  @NonNull
  public final CustomStrokeTextView budVip;

  /**
   * budVipLayout is one of six ConstraintLayout children besides the root. The others are
   * budVipProLayout, getVipTopView, vipBasic, vipPremium and vipPro. Each of them may contain
   * other bound views.
   */
  @NonNull
  public final ConstraintLayout budVipLayout;

  @NonNull
  public final CustomStrokeTextView budVipPrice;

  @NonNull
  public final CustomStrokeTextView budVipPriceBtn;

  @NonNull
  public final CustomStrokeTextView budVipPriceRightTxt;

  @NonNull
  public final CustomStrokeTextView budVipPro;

  @NonNull
  public final ConstraintLayout budVipProLayout;

  @NonNull
  public final CustomStrokeTextView budVipProPrice;

  @NonNull
  public final CustomStrokeTextView budVipProPriceBtn;

  @NonNull
  public final CustomStrokeTextView budVipProPriceRightTxt;

  @NonNull
  public final CustomStrokeTextView budVipTitle;

  @NonNull
  public final CustomStrokeTextView canvasStr;

  @NonNull
  public final CustomStrokeTextView clothingTemplates;

  @NonNull
  public final CustomStrokeTextView coinsAndDay;

  @NonNull
  public final CustomStrokeTextView getVipBtn;

  @NonNull
  public final ConstraintLayout getVipTopView;

  @NonNull
  public final CustomStrokeTextView monthlyGems;

  @NonNull
  public final CustomStrokeTextView monthlyGemsBasic;

  @NonNull
  public final CustomStrokeTextView monthlyGemsVip;

  @NonNull
  public final CustomStrokeTextView monthlyPrice;

  @NonNull
  public final CustomStrokeTextView monthlyPriceVip;

  @NonNull
  public final CustomStrokeTextView monthlyPriceVipPro;

  @NonNull
  public final CustomStrokeTextView note;

  @NonNull
  public final CustomStrokeTextView pfpFromCameraRoll;

  @NonNull
  public final CustomStrokeTextView pickYourPlan;

  @NonNull
  public final CustomStrokeTextView tenBadges;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView unlimitedGroupChats;

  @NonNull
  public final CustomStrokeTextView unlimitedNpcChats;

  @NonNull
  public final ConstraintLayout vipBasic;

  @NonNull
  public final CustomStrokeTextView vipBasicBtn;

  @NonNull
  public final CustomStrokeTextView vipBasicDesc;

  @NonNull
  public final CustomStrokeTextView vipBasicTitle;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipPlusIcon;

  @NonNull
  public final ConstraintLayout vipPremium;

  @NonNull
  public final CustomStrokeTextView vipPremiumBtn;

  @NonNull
  public final CustomStrokeTextView vipPremiumDesc;

  @NonNull
  public final CustomStrokeTextView vipPremiumTitle;

  @NonNull
  public final ConstraintLayout vipPro;

  @NonNull
  public final CustomStrokeTextView vipProBtn;

  @NonNull
  public final CustomStrokeTextView vipProDesc;

  @NonNull
  public final CustomStrokeTextView vipProTitle;

  @NonNull
  public final CustomStrokeTextView vipTitle;

  @NonNull
  public final CustomStrokeTextView yourSub;

  /**
   * The parameters follow the same order as the field declarations and the argument list built in
   * bind. Most of them share the type CustomStrokeTextView, so swapping two arguments still
   * compiles but wires a field to the wrong view. Keep the three lists in step when adding or
   * removing a view.
   */
  private GetVipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView CustomProfileBanner,
      @NonNull CustomStrokeTextView aiNpcCustomVoice, @NonNull ImageView back,
      @NonNull CustomStrokeTextView basicTitle, @NonNull CustomStrokeTextView budVip,
      @NonNull ConstraintLayout budVipLayout, @NonNull CustomStrokeTextView budVipPrice,
      @NonNull CustomStrokeTextView budVipPriceBtn,
      @NonNull CustomStrokeTextView budVipPriceRightTxt,
      @NonNull CustomStrokeTextView budVipPro, @NonNull ConstraintLayout budVipProLayout,
      @NonNull CustomStrokeTextView budVipProPrice,
      @NonNull CustomStrokeTextView budVipProPriceBtn,
      @NonNull CustomStrokeTextView budVipProPriceRightTxt,
      @NonNull CustomStrokeTextView budVipTitle, @NonNull CustomStrokeTextView canvasStr,
      @NonNull CustomStrokeTextView clothingTemplates,
      @NonNull CustomStrokeTextView coinsAndDay, @NonNull CustomStrokeTextView getVipBtn,
      @NonNull ConstraintLayout getVipTopView, @NonNull CustomStrokeTextView monthlyGems,
      @NonNull CustomStrokeTextView monthlyGemsBasic,
      @NonNull CustomStrokeTextView monthlyGemsVip, @NonNull CustomStrokeTextView monthlyPrice,
      @NonNull CustomStrokeTextView monthlyPriceVip,
      @NonNull CustomStrokeTextView monthlyPriceVipPro, @NonNull CustomStrokeTextView note,
      @NonNull CustomStrokeTextView pfpFromCameraRoll,
      @NonNull CustomStrokeTextView pickYourPlan, @NonNull CustomStrokeTextView tenBadges,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView unlimitedGroupChats,
      @NonNull CustomStrokeTextView unlimitedNpcChats, @NonNull ConstraintLayout vipBasic,
      @NonNull CustomStrokeTextView vipBasicBtn, @NonNull CustomStrokeTextView vipBasicDesc,
      @NonNull CustomStrokeTextView vipBasicTitle, @NonNull ImageView vipIcon,
      @NonNull ImageView vipPlusIcon, @NonNull ConstraintLayout vipPremium,
      @NonNull CustomStrokeTextView vipPremiumBtn, @NonNull CustomStrokeTextView vipPremiumDesc,
      @NonNull CustomStrokeTextView vipPremiumTitle, @NonNull ConstraintLayout vipPro,
      @NonNull CustomStrokeTextView vipProBtn, @NonNull CustomStrokeTextView vipProDesc,
      @NonNull CustomStrokeTextView vipProTitle, @NonNull CustomStrokeTextView vipTitle,
      @NonNull CustomStrokeTextView yourSub) {
    this.rootView = rootView;
    this.CustomProfileBanner = CustomProfileBanner;
    this.aiNpcCustomVoice = aiNpcCustomVoice;
    this.back = back;
    this.basicTitle = basicTitle;
    this.budVip = budVip;
    this.budVipLayout = budVipLayout;
    this.budVipPrice = budVipPrice;
    this.budVipPriceBtn = budVipPriceBtn;
    this.budVipPriceRightTxt = budVipPriceRightTxt;
    this.budVipPro = budVipPro;
    this.budVipProLayout = budVipProLayout;
    this.budVipProPrice = budVipProPrice;
    this.budVipProPriceBtn = budVipProPriceBtn;
    this.budVipProPriceRightTxt = budVipProPriceRightTxt;
    this.budVipTitle = budVipTitle;
    this.canvasStr = canvasStr;
    this.clothingTemplates = clothingTemplates;
    this.coinsAndDay = coinsAndDay;
    this.getVipBtn = getVipBtn;
    this.getVipTopView = getVipTopView;
    this.monthlyGems = monthlyGems;
    this.monthlyGemsBasic = monthlyGemsBasic;
    this.monthlyGemsVip = monthlyGemsVip;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPriceVip = monthlyPriceVip;
    this.monthlyPriceVipPro = monthlyPriceVipPro;
    this.note = note;
    this.pfpFromCameraRoll = pfpFromCameraRoll;
    this.pickYourPlan = pickYourPlan;
    this.tenBadges = tenBadges;
    this.title = title;
    this.unlimitedGroupChats = unlimitedGroupChats;
    this.unlimitedNpcChats = unlimitedNpcChats;
    this.vipBasic = vipBasic;
    this.vipBasicBtn = vipBasicBtn;
    this.vipBasicDesc = vipBasicDesc;
    this.vipBasicTitle = vipBasicTitle;
    this.vipIcon = vipIcon;
    this.vipPlusIcon = vipPlusIcon;
    this.vipPremium = vipPremium;
    this.vipPremiumBtn = vipPremiumBtn;
    this.vipPremiumDesc = vipPremiumDesc;
    this.vipPremiumTitle = vipPremiumTitle;
    this.vipPro = vipPro;
    this.vipProBtn = vipProBtn;
    this.vipProDesc = vipProDesc;
    this.vipProTitle = vipProTitle;
    this.vipTitle = vipTitle;
    this.yourSub = yourSub;
  }

  /**
   * This narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods on the root without casting. The same instance comes back on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attachment, so the view tree is created detached. With no
   * parent to build them from, the layout attributes on the XML root are not turned into layout
   * params. The caller must attach the root itself, for example through setContentView.
   */
  @NonNull
  public static GetVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call fails with a
   * NullPointerException.
   */
  @NonNull
  public static GetVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent rather
    // than the layout root, and bind would then search the wrong tree. Passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.get_vip_activity, parent, false);
    // Attaching by hand here keeps the caller's choice while root stays the layout root. Because
    // attachment happens before bind, a missing id throws after the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, inflate behaves exactly like calling bind on a view the caller inflated
    // itself.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ConstraintLayout whose subtree holds
   * every required id. The search runs through the views beneath rootView, so children nested
   * inside containers such as budVipLayout are still found from the root. Call this once the views
   * exist. The result holds direct references, so views added or replaced later are not reflected.
   */
  @NonNull
  public static GetVipActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so the id can be reported below.
    int id;
    // A successful pass returns from inside the labelled block, so execution only reaches the code
    // after it through a break. At that point id still holds the id of the lookup that failed.
    // Example: if the layout lacks budVipPrice, the lookups from CustomProfileBanner through
    // budVipLayout succeed, then id is set to R.id.budVipPrice and the null check breaks out. Only
    // that first absent id is reported, and later ids are never checked.
    missingId: {
      id = R.id.CustomProfileBanner;
      // The generic lookup result is cast to the declared local type when it is assigned. A view
      // that exists under this id but has a different class throws ClassCastException here rather
      // than taking the null path.
      CustomStrokeTextView CustomProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (CustomProfileBanner == null) {
        break missingId;
      }

      id = R.id.aiNpcCustomVoice;
      CustomStrokeTextView aiNpcCustomVoice = ViewBindings.findChildViewById(rootView, id);
      if (aiNpcCustomVoice == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.basicTitle;
      CustomStrokeTextView basicTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicTitle == null) {
        break missingId;
      }

      id = R.id.budVip;
      CustomStrokeTextView budVip = ViewBindings.findChildViewById(rootView, id);
      if (budVip == null) {
        break missingId;
      }

      // The container is looked up like any leaf view. Its own children are found separately by
      // their ids from rootView, not through this reference.
      id = R.id.budVipLayout;
      ConstraintLayout budVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (budVipLayout == null) {
        break missingId;
      }

      id = R.id.budVipPrice;
      CustomStrokeTextView budVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (budVipPrice == null) {
        break missingId;
      }

      id = R.id.budVipPriceBtn;
      CustomStrokeTextView budVipPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (budVipPriceBtn == null) {
        break missingId;
      }

      id = R.id.budVipPriceRightTxt;
      CustomStrokeTextView budVipPriceRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (budVipPriceRightTxt == null) {
        break missingId;
      }

      id = R.id.budVipPro;
      CustomStrokeTextView budVipPro = ViewBindings.findChildViewById(rootView, id);
      if (budVipPro == null) {
        break missingId;
      }

      id = R.id.budVipProLayout;
      ConstraintLayout budVipProLayout = ViewBindings.findChildViewById(rootView, id);
      if (budVipProLayout == null) {
        break missingId;
      }

      id = R.id.budVipProPrice;
      CustomStrokeTextView budVipProPrice = ViewBindings.findChildViewById(rootView, id);
      if (budVipProPrice == null) {
        break missingId;
      }

      id = R.id.budVipProPriceBtn;
      CustomStrokeTextView budVipProPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (budVipProPriceBtn == null) {
        break missingId;
      }

      id = R.id.budVipProPriceRightTxt;
      CustomStrokeTextView budVipProPriceRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (budVipProPriceRightTxt == null) {
        break missingId;
      }

      id = R.id.budVipTitle;
      CustomStrokeTextView budVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (budVipTitle == null) {
        break missingId;
      }

      id = R.id.canvasStr;
      CustomStrokeTextView canvasStr = ViewBindings.findChildViewById(rootView, id);
      if (canvasStr == null) {
        break missingId;
      }

      id = R.id.clothingTemplates;
      CustomStrokeTextView clothingTemplates = ViewBindings.findChildViewById(rootView, id);
      if (clothingTemplates == null) {
        break missingId;
      }

      id = R.id.coinsAndDay;
      CustomStrokeTextView coinsAndDay = ViewBindings.findChildViewById(rootView, id);
      if (coinsAndDay == null) {
        break missingId;
      }

      // getVipBtn is a CustomStrokeTextView like most children. Any click handling on it is set up
      // outside this class, after binding.
      id = R.id.getVipBtn;
      CustomStrokeTextView getVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVipBtn == null) {
        break missingId;
      }

      id = R.id.getVipTopView;
      ConstraintLayout getVipTopView = ViewBindings.findChildViewById(rootView, id);
      if (getVipTopView == null) {
        break missingId;
      }

      id = R.id.monthlyGems;
      CustomStrokeTextView monthlyGems = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGems == null) {
        break missingId;
      }

      id = R.id.monthlyGemsBasic;
      CustomStrokeTextView monthlyGemsBasic = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGemsBasic == null) {
        break missingId;
      }

      id = R.id.monthlyGemsVip;
      CustomStrokeTextView monthlyGemsVip = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGemsVip == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      CustomStrokeTextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPriceVip;
      CustomStrokeTextView monthlyPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceVip == null) {
        break missingId;
      }

      id = R.id.monthlyPriceVipPro;
      CustomStrokeTextView monthlyPriceVipPro = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceVipPro == null) {
        break missingId;
      }

      id = R.id.note;
      CustomStrokeTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pfpFromCameraRoll;
      CustomStrokeTextView pfpFromCameraRoll = ViewBindings.findChildViewById(rootView, id);
      if (pfpFromCameraRoll == null) {
        break missingId;
      }

      id = R.id.pickYourPlan;
      CustomStrokeTextView pickYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (pickYourPlan == null) {
        break missingId;
      }

      id = R.id.tenBadges;
      CustomStrokeTextView tenBadges = ViewBindings.findChildViewById(rootView, id);
      if (tenBadges == null) {
        break missingId;
      }

      // The local is named title, like the id; it is not any view's own title property.
      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlimitedGroupChats;
      CustomStrokeTextView unlimitedGroupChats = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedGroupChats == null) {
        break missingId;
      }

      id = R.id.unlimitedNpcChats;
      CustomStrokeTextView unlimitedNpcChats = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedNpcChats == null) {
        break missingId;
      }

      id = R.id.vipBasic;
      ConstraintLayout vipBasic = ViewBindings.findChildViewById(rootView, id);
      if (vipBasic == null) {
        break missingId;
      }

      id = R.id.vipBasicBtn;
      CustomStrokeTextView vipBasicBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBasicBtn == null) {
        break missingId;
      }

      id = R.id.vipBasicDesc;
      CustomStrokeTextView vipBasicDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipBasicDesc == null) {
        break missingId;
      }

      id = R.id.vipBasicTitle;
      CustomStrokeTextView vipBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBasicTitle == null) {
        break missingId;
      }

      // vipIcon is checked as an ImageView, so a layout that declares it as a text view fails at
      // this assignment.
      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipPlusIcon;
      ImageView vipPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipPlusIcon == null) {
        break missingId;
      }

      id = R.id.vipPremium;
      ConstraintLayout vipPremium = ViewBindings.findChildViewById(rootView, id);
      if (vipPremium == null) {
        break missingId;
      }

      id = R.id.vipPremiumBtn;
      CustomStrokeTextView vipPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipPremiumBtn == null) {
        break missingId;
      }

      id = R.id.vipPremiumDesc;
      CustomStrokeTextView vipPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipPremiumDesc == null) {
        break missingId;
      }

      id = R.id.vipPremiumTitle;
      CustomStrokeTextView vipPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPremiumTitle == null) {
        break missingId;
      }

      id = R.id.vipPro;
      ConstraintLayout vipPro = ViewBindings.findChildViewById(rootView, id);
      if (vipPro == null) {
        break missingId;
      }

      id = R.id.vipProBtn;
      CustomStrokeTextView vipProBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipProBtn == null) {
        break missingId;
      }

      id = R.id.vipProDesc;
      CustomStrokeTextView vipProDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipProDesc == null) {
        break missingId;
      }

      id = R.id.vipProTitle;
      CustomStrokeTextView vipProTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipProTitle == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      CustomStrokeTextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 49 children are non-null, which the @NonNull
      // annotations on the fields rely on.
      id = R.id.yourSub;
      CustomStrokeTextView yourSub = ViewBindings.findChildViewById(rootView, id);
      if (yourSub == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of the wrong type therefore
      // surfaces as a ClassCastException at this cast, not as a missing-id error. The argument
      // order must match the constructor's parameter order exactly.
      return new GetVipActivityBinding((ConstraintLayout) rootView, CustomProfileBanner,
          aiNpcCustomVoice, back, basicTitle, budVip, budVipLayout, budVipPrice, budVipPriceBtn,
          budVipPriceRightTxt, budVipPro, budVipProLayout, budVipProPrice, budVipProPriceBtn,
          budVipProPriceRightTxt, budVipTitle, canvasStr, clothingTemplates, coinsAndDay, getVipBtn,
          getVipTopView, monthlyGems, monthlyGemsBasic, monthlyGemsVip, monthlyPrice, monthlyPriceVip,
          monthlyPriceVipPro, note, pfpFromCameraRoll, pickYourPlan, tenBadges, title,
          unlimitedGroupChats, unlimitedNpcChats, vipBasic, vipBasicBtn, vipBasicDesc, vipBasicTitle,
          vipIcon, vipPlusIcon, vipPremium, vipPremiumBtn, vipPremiumDesc, vipPremiumTitle, vipPro,
          vipProBtn, vipProDesc, vipProTitle, vipTitle, yourSub);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name, so the
    // message shows something like "...:id/budVipPrice" rather than a raw integer. An id unknown
    // to these resources would make this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partially filled binding. Every instance that
    // exists has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
