/*
 * Inflates the vip_center_activity layout and resolves 38 required descendants into public typed
 * fields under a ConstraintLayout root. Both inflate overloads end in bind, which looks each id up
 * in a fixed order and stops at the first absent one, so a returned binding always has every field
 * filled. The views come in repeating groups: banner, pfp, poll and templates each carry icon,
 * title and description views, and the three vip tiers each carry title, description and button.
 * There are also two separate RecyclerView fields, recyclerView and templatesRecyclerview.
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

/**
 * Instances only hold references fixed at construction; all fields are final, so a freshly
 * inflated layout needs a new binding.
 */
public final class VipCenterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView bannerArrow;

  @NonNull
  public final CustomStrokeTextView bannerDesc;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final CustomStrokeTextView bannerTitle;

  @NonNull
  public final CustomStrokeTextView desc;

  /**
   * A field despite its get prefix: it holds the ConstraintLayout found under R.id.getVipTopView
   * and is not an accessor method.
   */
  @NonNull
  public final ConstraintLayout getVipTopView;

  @NonNull
  public final ConstraintLayout pfp;

  @NonNull
  public final ImageView pfpArrow;

  @NonNull
  public final CustomStrokeTextView pfpDesc;

  @NonNull
  public final ImageView pfpIcon;

  @NonNull
  public final CustomStrokeTextView pfpTitle;

  /**
   * Unlike banner, pfp and templates, the poll group has no arrow view, so only its icon, title
   * and desc are bound.
   */
  @NonNull
  public final ConstraintLayout poll;

  @NonNull
  public final CustomStrokeTextView pollDesc;

  @NonNull
  public final ImageView pollIcon;

  @NonNull
  public final CustomStrokeTextView pollTitle;

  /**
   * Distinct from templatesRecyclerview; the two come from separate ids, so setting up one leaves
   * the other untouched.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout templates;

  @NonNull
  public final ImageView templatesArrow;

  @NonNull
  public final CustomStrokeTextView templatesDesc;

  @NonNull
  public final ImageView templatesIcon;

  @NonNull
  public final RecyclerView templatesRecyclerview;

  @NonNull
  public final CustomStrokeTextView templatesTitle;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * vipBasic, vipPremium and vipPro share one shape: a ConstraintLayout plus Btn, Desc and Title
   * text views, bound in that order for each tier.
   */
  @NonNull
  public final ConstraintLayout vipBasic;

  @NonNull
  public final CustomStrokeTextView vipBasicBtn;

  @NonNull
  public final CustomStrokeTextView vipBasicDesc;

  @NonNull
  public final CustomStrokeTextView vipBasicTitle;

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

  /**
   * Last view looked up in bind, so a missing yourSub is only reported after all 37 earlier views
   * were found.
   */
  @NonNull
  public final CustomStrokeTextView yourSub;

  private VipCenterActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout banner, @NonNull ImageView bannerArrow,
      @NonNull CustomStrokeTextView bannerDesc, @NonNull ImageView bannerIcon,
      @NonNull CustomStrokeTextView bannerTitle, @NonNull CustomStrokeTextView desc,
      @NonNull ConstraintLayout getVipTopView, @NonNull ConstraintLayout pfp,
      @NonNull ImageView pfpArrow, @NonNull CustomStrokeTextView pfpDesc,
      @NonNull ImageView pfpIcon, @NonNull CustomStrokeTextView pfpTitle,
      @NonNull ConstraintLayout poll, @NonNull CustomStrokeTextView pollDesc,
      @NonNull ImageView pollIcon, @NonNull CustomStrokeTextView pollTitle,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout templates,
      @NonNull ImageView templatesArrow, @NonNull CustomStrokeTextView templatesDesc,
      @NonNull ImageView templatesIcon, @NonNull RecyclerView templatesRecyclerview,
      @NonNull CustomStrokeTextView templatesTitle, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout vipBasic, @NonNull CustomStrokeTextView vipBasicBtn,
      @NonNull CustomStrokeTextView vipBasicDesc, @NonNull CustomStrokeTextView vipBasicTitle,
      @NonNull ConstraintLayout vipPremium, @NonNull CustomStrokeTextView vipPremiumBtn,
      @NonNull CustomStrokeTextView vipPremiumDesc, @NonNull CustomStrokeTextView vipPremiumTitle,
      @NonNull ConstraintLayout vipPro, @NonNull CustomStrokeTextView vipProBtn,
      @NonNull CustomStrokeTextView vipProDesc, @NonNull CustomStrokeTextView vipProTitle,
      @NonNull CustomStrokeTextView yourSub) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bannerArrow = bannerArrow;
    this.bannerDesc = bannerDesc;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
    this.desc = desc;
    this.getVipTopView = getVipTopView;
    this.pfp = pfp;
    this.pfpArrow = pfpArrow;
    this.pfpDesc = pfpDesc;
    this.pfpIcon = pfpIcon;
    this.pfpTitle = pfpTitle;
    this.poll = poll;
    this.pollDesc = pollDesc;
    this.pollIcon = pollIcon;
    this.pollTitle = pollTitle;
    this.recyclerView = recyclerView;
    this.templates = templates;
    this.templatesArrow = templatesArrow;
    this.templatesDesc = templatesDesc;
    this.templatesIcon = templatesIcon;
    this.templatesRecyclerview = templatesRecyclerview;
    this.templatesTitle = templatesTitle;
    this.title = title;
    this.vipBasic = vipBasic;
    this.vipBasicBtn = vipBasicBtn;
    this.vipBasicDesc = vipBasicDesc;
    this.vipBasicTitle = vipBasicTitle;
    this.vipPremium = vipPremium;
    this.vipPremiumBtn = vipPremiumBtn;
    this.vipPremiumDesc = vipPremiumDesc;
    this.vipPremiumTitle = vipPremiumTitle;
    this.vipPro = vipPro;
    this.vipProBtn = vipProBtn;
    this.vipProDesc = vipProDesc;
    this.vipProTitle = vipProTitle;
    this.yourSub = yourSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast once to ConstraintLayout; every other field lives below
    // it in the view tree.
    return rootView;
  }

  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, while a non-null parent
    // still lends layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.vip_center_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent even though parent is @Nullable; the
      // one-argument overload always passes false and never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCenterActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the last
    // id tried.
    int id;
    // Each lookup breaks out of this block on null; reaching the return means all 38 views were
    // found. Example: if bannerIcon is absent, back through bannerDesc succeed, id stays
    // R.id.bannerIcon and the exception names that resource.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, so a nested view such as bannerArrow is found whether or not it sits inside
      // banner.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups follow the field order, which is alphabetical by id name, so errors surface in the
      // same order as the field list.
      id = R.id.banner;
      // The target type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException here, not with the missing-view error.
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerArrow;
      ImageView bannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (bannerArrow == null) {
        break missingId;
      }

      id = R.id.bannerDesc;
      CustomStrokeTextView bannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      CustomStrokeTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.getVipTopView;
      ConstraintLayout getVipTopView = ViewBindings.findChildViewById(rootView, id);
      if (getVipTopView == null) {
        break missingId;
      }

      id = R.id.pfp;
      ConstraintLayout pfp = ViewBindings.findChildViewById(rootView, id);
      if (pfp == null) {
        break missingId;
      }

      id = R.id.pfpArrow;
      ImageView pfpArrow = ViewBindings.findChildViewById(rootView, id);
      if (pfpArrow == null) {
        break missingId;
      }

      id = R.id.pfpDesc;
      CustomStrokeTextView pfpDesc = ViewBindings.findChildViewById(rootView, id);
      if (pfpDesc == null) {
        break missingId;
      }

      id = R.id.pfpIcon;
      ImageView pfpIcon = ViewBindings.findChildViewById(rootView, id);
      if (pfpIcon == null) {
        break missingId;
      }

      id = R.id.pfpTitle;
      CustomStrokeTextView pfpTitle = ViewBindings.findChildViewById(rootView, id);
      if (pfpTitle == null) {
        break missingId;
      }

      id = R.id.poll;
      ConstraintLayout poll = ViewBindings.findChildViewById(rootView, id);
      if (poll == null) {
        break missingId;
      }

      id = R.id.pollDesc;
      CustomStrokeTextView pollDesc = ViewBindings.findChildViewById(rootView, id);
      if (pollDesc == null) {
        break missingId;
      }

      id = R.id.pollIcon;
      ImageView pollIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollIcon == null) {
        break missingId;
      }

      id = R.id.pollTitle;
      CustomStrokeTextView pollTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.templates;
      ConstraintLayout templates = ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.templatesArrow;
      ImageView templatesArrow = ViewBindings.findChildViewById(rootView, id);
      if (templatesArrow == null) {
        break missingId;
      }

      id = R.id.templatesDesc;
      CustomStrokeTextView templatesDesc = ViewBindings.findChildViewById(rootView, id);
      if (templatesDesc == null) {
        break missingId;
      }

      id = R.id.templatesIcon;
      ImageView templatesIcon = ViewBindings.findChildViewById(rootView, id);
      if (templatesIcon == null) {
        break missingId;
      }

      // Both lists are RecyclerViews, so swapping their ids in the layout would bind each to the
      // other's field without any error.
      id = R.id.templatesRecyclerview;
      RecyclerView templatesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (templatesRecyclerview == null) {
        break missingId;
      }

      id = R.id.templatesTitle;
      CustomStrokeTextView templatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (templatesTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // If an id appears twice in the layout, the search returns the first match it reaches, so
      // each id must be unique for its field to get the intended view.
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.yourSub;
      CustomStrokeTextView yourSub = ViewBindings.findChildViewById(rootView, id);
      if (yourSub == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many neighbours share
      // a type, so a swap still compiles and binds views to the wrong fields.
      return new VipCenterActivityBinding((ConstraintLayout) rootView, back, banner, bannerArrow,
          bannerDesc, bannerIcon, bannerTitle, desc, getVipTopView, pfp, pfpArrow, pfpDesc, pfpIcon,
          pfpTitle, poll, pollDesc, pollIcon, pollTitle, recyclerView, templates, templatesArrow,
          templatesDesc, templatesIcon, templatesRecyclerview, templatesTitle, title, vipBasic,
          vipBasicBtn, vipBasicDesc, vipBasicTitle, vipPremium, vipPremiumBtn, vipPremiumDesc,
          vipPremiumTitle, vipPro, vipProBtn, vipProDesc, vipProTitle, yourSub);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a layout that lost or renamed
    // any of these ids fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
