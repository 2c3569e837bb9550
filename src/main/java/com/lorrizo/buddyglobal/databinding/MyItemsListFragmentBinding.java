/*
 * Holds a typed reference to the single BudRefreshList in an items-list fragment layout whose root
 * is a ConstraintLayout. inflate inflates the layout and passes it to bind. bind either finds the
 * list and builds the holder or throws with the list's resource name.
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

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class MyItemsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  private MyItemsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudRefreshList refreshList) {
    this.rootView = rootView;
    this.refreshList = refreshList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the fragment root rather than parent while still using parent for layout
    // params. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_items_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means refreshList was not found, so id equals
    // R.id.refreshList when the message is built.
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // The cast makes a root of any other type fail with ClassCastException rather than the
      // missing-id message.
      return new MyItemsListFragmentBinding((ConstraintLayout) rootView, refreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
