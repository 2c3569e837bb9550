/*
 * Binds the share_with_activity layout to typed fields: a back image, a title, a done button, a
 * top ConstraintLayout, a RecyclerView, a SmartRefreshLayout, and two included refresh
 * sub-layouts. inflate creates the view tree and passes its root to bind. bind finds each id among
 * the root's descendants in declaration order, wraps the two includes in their own binding
 * classes, and builds the holder. The first id not found ends binding with a NullPointerException
 * carrying that id's resource name, so bind never returns a partly filled holder.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShareWithActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomBtnWithLoading doneBtn;

  /**
   * Stores the nested binding built in bind from the view under R.id.loadMore, not the view
   * itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * A nested binding of the same include type that the friends-selection screen uses for
   * refreshShareSelectFriend.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshShareWith;

  @NonNull
  public final RecyclerView shareWithRecyclerview;

  @NonNull
  public final SmartRefreshLayout shareWithRefreshLayout;

  @NonNull
  public final ConstraintLayout shareWithTopView;

  @NonNull
  public final CustomStrokeTextView title;

  private ShareWithActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomBtnWithLoading doneBtn, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshShareWith,
      @NonNull RecyclerView shareWithRecyclerview,
      @NonNull SmartRefreshLayout shareWithRefreshLayout,
      @NonNull ConstraintLayout shareWithTopView, @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.doneBtn = doneBtn;
    this.loadMore = loadMore;
    this.refreshShareWith = refreshShareWith;
    this.shareWithRecyclerview = shareWithRecyclerview;
    this.shareWithRefreshLayout = shareWithRefreshLayout;
    this.shareWithTopView = shareWithTopView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWithActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWithActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only shapes layout params; true adds the root
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.share_with_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWithActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that just failed, and the throw after the block
    // reads it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View so a null here is reported under R.id.loadMore before the nested
      // binding is built.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshShareWith;
      View refreshShareWith = ViewBindings.findChildViewById(rootView, id);
      if (refreshShareWith == null) {
        break missingId;
      }
      // An exception raised inside the nested bind propagates as is, without this method's
      // message.
      BudNewRefreshLayoutBinding binding_refreshShareWith = BudNewRefreshLayoutBinding.bind(refreshShareWith);

      id = R.id.shareWithRecyclerview;
      RecyclerView shareWithRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shareWithRecyclerview == null) {
        break missingId;
      }

      id = R.id.shareWithRefreshLayout;
      SmartRefreshLayout shareWithRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithRefreshLayout == null) {
        break missingId;
      }

      id = R.id.shareWithTopView;
      ConstraintLayout shareWithTopView = ViewBindings.findChildViewById(rootView, id);
      if (shareWithTopView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShareWithActivityBinding((ConstraintLayout) rootView, back, doneBtn,
          binding_loadMore, binding_refreshShareWith, shareWithRecyclerview, shareWithRefreshLayout,
          shareWithTopView, title);
    }
    // Example: if doneBtn is absent, the break happens right after back is found and id equals
    // R.id.doneBtn. The message is then Missing required view with ID: followed by the full name
    // ending in id/doneBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
