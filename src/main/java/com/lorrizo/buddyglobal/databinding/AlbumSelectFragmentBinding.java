/*
 * Holds typed references to the views of the album_select_fragment layout: the addToExperience
 * text, the btnAddToExperience layout, a checkbox image and a BudRefreshList. inflate builds the
 * tree and passes it to bind, which looks up these four views in that order. bind constructs the
 * binding only when all four are present and otherwise throws a NullPointerException naming the
 * first absent ID.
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
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class AlbumSelectFragmentBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts whatever view it receives, so a non-ConstraintLayout
   * root fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView addToExperience;

  @NonNull
  public final ConstraintLayout btnAddToExperience;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final BudRefreshList refreshList;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private AlbumSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView addToExperience,
      @NonNull ConstraintLayout btnAddToExperience, @NonNull ImageView checkbox,
      @NonNull BudRefreshList refreshList) {
    this.rootView = rootView;
    this.addToExperience = addToExperience;
    this.btnAddToExperience = btnAddToExperience;
    this.checkbox = checkbox;
    this.refreshList = refreshList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; the view is added to
   * it separately, and only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static AlbumSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSelectFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break from this block leaves id
    // naming the view that failed.
    missingId: {
      id = R.id.addToExperience;
      CustomStrokeTextView addToExperience = ViewBindings.findChildViewById(rootView, id);
      if (addToExperience == null) {
        break missingId;
      }

      id = R.id.btnAddToExperience;
      ConstraintLayout btnAddToExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToExperience == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      return new AlbumSelectFragmentBinding((ConstraintLayout) rootView, addToExperience,
          btnAddToExperience, checkbox, refreshList);
    }
    // For example, if refreshList is not in the tree, getResourceName yields a name ending in
    // id/refreshList, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
