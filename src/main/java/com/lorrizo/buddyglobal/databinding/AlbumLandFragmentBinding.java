/*
 * Binds the album_land_fragment layout, a ConstraintLayout root, to two BudRefreshList fields and
 * a CustomStrokeTextView. inflate creates the tree unattached, adds it to a parent only on
 * request, and passes the root to bind. bind looks the children up by id in a fixed order and
 * throws on the first one missing, so a returned binding has every field set.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class AlbumLandFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final BudRefreshList srlEmptyRecommand;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  private AlbumLandFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudRefreshList refreshList, @NonNull BudRefreshList srlEmptyRecommand,
      @NonNull CustomStrokeTextView tvClockEmpty) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.srlEmptyRecommand = srlEmptyRecommand;
    this.tvClockEmpty = tvClockEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root for bind; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.album_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumLandFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup so the break carries the missing view's id; with
    // refreshList and srlEmptyRecommand present but tvClockEmpty absent, the third check breaks
    // and the error names tvClockEmpty.
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.srlEmptyRecommand;
      BudRefreshList srlEmptyRecommand = ViewBindings.findChildViewById(rootView, id);
      if (srlEmptyRecommand == null) {
        break missingId;
      }

      id = R.id.tvClockEmpty;
      CustomStrokeTextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvClockEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new AlbumLandFragmentBinding((ConstraintLayout) rootView, refreshList,
          srlEmptyRecommand, tvClockEmpty);
    }
    // Maps the int id to its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
