/*
 * Holds typed references to the views of the gloabl_search_activity layout, so callers need no
 * findViewById lookups. Callers get an instance from an inflate overload, which builds the tree
 * and passes its root to bind, or by calling bind on a tree that already exists. bind resolves
 * every id, wraps the loadMore include in its own binding, and only then calls the private
 * constructor. All references are final and set once, so each binding stays tied to the one tree
 * it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GloablSearchActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headImageWithWhite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is a nested binding, not a view. Its root is the view with the loadMore id, and the
   * include's children are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvCancel;

  @NonNull
  public final View vBlock;

  @NonNull
  public final View vRecommendOutside;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vipNew;

  /**
   * Private, so an instance only comes from bind after every lookup returned non-null. It only
   * stores the references and checks nothing itself.
   */
  private GloablSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEditText editText, @NonNull CircleImageView headImage,
      @NonNull ImageView headImageWithWhite, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLoading, @NonNull ImageView ivSearch,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoTabLayout tabLayout,
      @NonNull CustomStrokeTextView tvCancel, @NonNull View vBlock,
      @NonNull View vRecommendOutside, @NonNull ViewPager viewPager, @NonNull ImageView vipNew) {
    this.rootView = rootView;
    this.editText = editText;
    this.headImage = headImage;
    this.headImageWithWhite = headImageWithWhite;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.ivSearch = ivSearch;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.vBlock = vBlock;
    this.vRecommendOutside = vRecommendOutside;
    this.viewPager = viewPager;
    this.vipNew = vipNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloablSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. Those
    // attributes of the root element go unused until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GloablSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, and passes parent only so the root gets layout params
    // that suit it. Inflating with attach true would return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.gloabl_search_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GloablSearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and the first miss wins. For example, with ivBack and vipNew both
    // absent, the error names ivBack.
    missingId: {
      id = R.id.editText;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. A match of another class fails the assignment with
      // ClassCastException.
      CustomFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageWithWhite;
      ImageView headImageWithWhite = ViewBindings.findChildViewById(rootView, id);
      if (headImageWithWhite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the nested binding's bind, which
      // resolves the include's own children. Because this runs before the later lookups, an error
      // inside the include is raised before any later missing id is checked.
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomStrokeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vBlock;
      View vBlock = ViewBindings.findChildViewById(rootView, id);
      if (vBlock == null) {
        break missingId;
      }

      id = R.id.vRecommendOutside;
      View vRecommendOutside = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendOutside == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipNew;
      ImageView vipNew = ViewBindings.findChildViewById(rootView, id);
      if (vipNew == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new GloablSearchActivityBinding((ConstraintLayout) rootView, editText, headImage,
          headImageWithWhite, ivBack, ivDelete, ivLoading, ivSearch, binding_loadMore, recyclerView,
          refreshLayout, tabLayout, tvCancel, vBlock, vRecommendOutside, viewPager, vipNew);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
