/*
 * Binds the views of the map_likes_list_activity layout into one object: an ImageView, a
 * CustomStrokeTextView, a ConstraintLayout, a SmartRefreshLayout, a RecyclerView and a TextView.
 * Two further entries, budNewLoadMore and budNewRefresh, are exposed as their own binding objects.
 * inflate builds the tree and delegates to bind. bind looks up each child by id in field order,
 * wraps the two nested views with their binding classes' bind methods, and throws naming the first
 * id not found; otherwise it calls the private constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MapLikesListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a binding object, not a view. Its root is the view found under id budNewLoadMore, and
   * that layout's own views are reached through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvLikesPeople;

  @NonNull
  public final SmartRefreshLayout srlLikesPeople;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvLikesPeopleEmpty;

  private MapLikesListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvLikesPeople,
      @NonNull SmartRefreshLayout srlLikesPeople, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout topView, @NonNull TextView tvLikesPeopleEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvLikesPeople = rvLikesPeople;
    this.srlLikesPeople = srlLikesPeople;
    this.title = title;
    this.topView = topView;
    this.tvLikesPeopleEmpty = tvLikesPeopleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLikesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLikesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent only supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_likes_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLikesListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // Looked up as a plain View because only its presence is checked here before it is handed to
      // the nested binding.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Built right after the null check, so this nested binding exists before budNewRefresh and
      // the remaining ids are looked up.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same pattern as budNewLoadMore: the found view becomes the root of a
      // BudNewRefreshLayoutBinding, which is what the field stores.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvLikesPeople;
      RecyclerView rvLikesPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvLikesPeople == null) {
        break missingId;
      }

      id = R.id.srlLikesPeople;
      SmartRefreshLayout srlLikesPeople = ViewBindings.findChildViewById(rootView, id);
      if (srlLikesPeople == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLikesPeopleEmpty;
      TextView tvLikesPeopleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesPeopleEmpty == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings in place of the raw views found for
      // budNewLoadMore and budNewRefresh.
      return new MapLikesListActivityBinding((ConstraintLayout) rootView, back,
          binding_budNewLoadMore, binding_budNewRefresh, rvLikesPeople, srlLikesPeople, title,
          topView, tvLikesPeopleEmpty);
    }
    // Example: if back is found but budNewLoadMore is absent, id is R.id.budNewLoadMore and the
    // message ends in its resource name; no nested binding has been built yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
