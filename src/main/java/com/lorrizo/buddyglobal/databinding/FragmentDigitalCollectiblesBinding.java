/*
 * Binds the fragment_digital_collectibles layout, whose only required child is a
 * BudRefreshSectionView, to a typed field. inflate builds the tree and bind looks that view up.
 * bind constructs the binding when the view is found and otherwise throws a NullPointerException
 * carrying the ID's resource name.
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
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshSectionView;

public final class FragmentDigitalCollectiblesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshSectionView sectionView;

  private FragmentDigitalCollectiblesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudRefreshSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root comes back. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_digital_collectibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalCollectiblesBinding bind(@NonNull View rootView) {
    // With only one lookup, any failure reports sectionView.
    int id;
    missingId: {
      id = R.id.sectionView;
      BudRefreshSectionView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new FragmentDigitalCollectiblesBinding((ConstraintLayout) rootView, sectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
