/*
 * Gives named access to every required view of the ugc_prop_store_land_activity layout, including
 * its search field, list and refresh container. The inflate overloads inflate that layout and call
 * bind, and bind can also take a root inflated elsewhere. bind looks up each id in field order,
 * wraps the two included layouts, loadMoreLand and refreshPublished, in their own bindings, and
 * passes everything to the private constructor. If any id is absent it throws instead, naming the
 * first one that was not found.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only by bind after all fifteen lookups succeed, so no public field is ever null.
 */
public final class UgcPropStoreLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom CustomFontEditText, so bind throws ClassCastException if the view with
   * this id is a plain EditText.
   */
  @NonNull
  public final CustomFontEditText edtUgcStoreSearch;

  @NonNull
  public final ImageView ivMaterialSearchDelete;

  @NonNull
  public final ImageView ivUgcStoreSearchIcon;

  @NonNull
  public final ImageView ivUgcStoreSearchLoading;

  /**
   * A binding object for the included layout, not a view; its inner views are reached through its
   * fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMoreLand;

  @NonNull
  public final CustomStrokeTextView propEmptyTextLand;

  @NonNull
  public final CustomStrokeTextView propName;

  @NonNull
  public final RecyclerView propStoreRecyclerviewLand;

  @NonNull
  public final SmartRefreshLayout propStoreRefreshLayoutLand;

  /**
   * Nested binding for the included refreshPublished layout, created from that include's root
   * view.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  @NonNull
  public final CustomStrokeTextView searchEmptyTextLand;

  @NonNull
  public final ImageView ugcPropStoreLandBack;

  @NonNull
  public final ConstraintLayout ugcPropStoreLandTopView;

  /**
   * Kept as plain View, since only the view's id and base View behaviour are used here.
   */
  @NonNull
  public final View vPropStoreRefreshLayoutLandBlock;

  /**
   * Every argument lands in a final field, so the binding stays tied to the hierarchy that bind
   * walked.
   */
  private UgcPropStoreLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEditText edtUgcStoreSearch, @NonNull ImageView ivMaterialSearchDelete,
      @NonNull ImageView ivUgcStoreSearchIcon, @NonNull ImageView ivUgcStoreSearchLoading,
      @NonNull BudNewRefreshLayoutBottomBinding loadMoreLand,
      @NonNull CustomStrokeTextView propEmptyTextLand, @NonNull CustomStrokeTextView propName,
      @NonNull RecyclerView propStoreRecyclerviewLand,
      @NonNull SmartRefreshLayout propStoreRefreshLayoutLand,
      @NonNull BudNewRefreshLayoutBinding refreshPublished,
      @NonNull CustomStrokeTextView searchEmptyTextLand, @NonNull ImageView ugcPropStoreLandBack,
      @NonNull ConstraintLayout ugcPropStoreLandTopView, @NonNull View vPropStoreRefreshLayoutLandBlock) {
    this.rootView = rootView;
    this.edtUgcStoreSearch = edtUgcStoreSearch;
    this.ivMaterialSearchDelete = ivMaterialSearchDelete;
    this.ivUgcStoreSearchIcon = ivUgcStoreSearchIcon;
    this.ivUgcStoreSearchLoading = ivUgcStoreSearchLoading;
    this.loadMoreLand = loadMoreLand;
    this.propEmptyTextLand = propEmptyTextLand;
    this.propName = propName;
    this.propStoreRecyclerviewLand = propStoreRecyclerviewLand;
    this.propStoreRefreshLayoutLand = propStoreRefreshLayoutLand;
    this.refreshPublished = refreshPublished;
    this.searchEmptyTextLand = searchEmptyTextLand;
    this.ugcPropStoreLandBack = ugcPropStoreLandBack;
    this.ugcPropStoreLandTopView = ugcPropStoreLandTopView;
    this.vPropStoreRefreshLayoutLandBlock = vPropStoreRefreshLayoutLandBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static UgcPropStoreLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its root layout_ attributes are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPropStoreLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that bind can follow the same path whether or
    // not the root is added below.
    View root = inflater.inflate(R.layout.ugc_prop_store_land_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPropStoreLandActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null result exits the block with id unchanged since its last assignment, which is
    // exactly the id that failed.
    missingId: {
      id = R.id.edtUgcStoreSearch;
      CustomFontEditText edtUgcStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtUgcStoreSearch == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchDelete;
      ImageView ivMaterialSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivUgcStoreSearchIcon;
      ImageView ivUgcStoreSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcStoreSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivUgcStoreSearchLoading;
      ImageView ivUgcStoreSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcStoreSearchLoading == null) {
        break missingId;
      }

      id = R.id.loadMoreLand;
      // Found as a plain View because it roots an included layout; the nested bind below runs only
      // once the view is known to exist.
      View loadMoreLand = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLand == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMoreLand = BudNewRefreshLayoutBottomBinding.bind(loadMoreLand);

      id = R.id.propEmptyTextLand;
      CustomStrokeTextView propEmptyTextLand = ViewBindings.findChildViewById(rootView, id);
      if (propEmptyTextLand == null) {
        break missingId;
      }

      id = R.id.propName;
      CustomStrokeTextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.propStoreRecyclerviewLand;
      RecyclerView propStoreRecyclerviewLand = ViewBindings.findChildViewById(rootView, id);
      if (propStoreRecyclerviewLand == null) {
        break missingId;
      }

      id = R.id.propStoreRefreshLayoutLand;
      SmartRefreshLayout propStoreRefreshLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (propStoreRefreshLayoutLand == null) {
        break missingId;
      }

      id = R.id.refreshPublished;
      // Same pattern as loadMoreLand: look up the include's root, check for null, then bind its
      // contents.
      View refreshPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublished == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshPublished = BudNewRefreshLayoutBinding.bind(refreshPublished);

      id = R.id.searchEmptyTextLand;
      CustomStrokeTextView searchEmptyTextLand = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTextLand == null) {
        break missingId;
      }

      id = R.id.ugcPropStoreLandBack;
      ImageView ugcPropStoreLandBack = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropStoreLandBack == null) {
        break missingId;
      }

      id = R.id.ugcPropStoreLandTopView;
      ConstraintLayout ugcPropStoreLandTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropStoreLandTopView == null) {
        break missingId;
      }

      // Last lookup: if only this view were missing, id would be
      // R.id.vPropStoreRefreshLayoutLandBlock on exit and that name would be reported.
      id = R.id.vPropStoreRefreshLayoutLandBlock;
      View vPropStoreRefreshLayoutLandBlock = ViewBindings.findChildViewById(rootView, id);
      if (vPropStoreRefreshLayoutLandBlock == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new UgcPropStoreLandActivityBinding((ConstraintLayout) rootView, edtUgcStoreSearch,
          ivMaterialSearchDelete, ivUgcStoreSearchIcon, ivUgcStoreSearchLoading,
          binding_loadMoreLand, propEmptyTextLand, propName, propStoreRecyclerviewLand,
          propStoreRefreshLayoutLand, binding_refreshPublished, searchEmptyTextLand,
          ugcPropStoreLandBack, ugcPropStoreLandTopView, vPropStoreRefreshLayoutLandBlock);
    }
    // Converts the numeric id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
