/*
 * Binds the common_refresh_list_fragment layout, a ConstraintLayout root holding a single required
 * BudRefreshList child. inflate creates the root detached and passes it to bind, which looks the
 * child up by id; if it is absent, bind throws a NullPointerException naming the id rather than
 * returning a partial binding.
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

public final class CommonRefreshListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  private CommonRefreshListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonRefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root, not parent, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_refresh_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, refreshList is the only id that can be reported on failure.
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CommonRefreshListFragmentBinding((ConstraintLayout) rootView, refreshList);
    }
    // For example, a layout lacking the list produces a message ending in id/refreshList, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
