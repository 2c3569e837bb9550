/*
 * Holds typed references to the three ImageView children of an inflated find_contacts_item_layout
 * tree. Both inflate overloads end in bind, which looks the children up in a fixed order and
 * builds the holder only when all three exist. If one is absent, bind throws a
 * NullPointerException naming that resource, so a layout edit that drops or renames one of these
 * views fails as soon as the layout is bound.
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

import com.lorrizo.buddyglobal.R;

public final class FindContactsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contacts;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView wifi;

  private FindContactsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contacts, @NonNull ImageView location, @NonNull ImageView wifi) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.location = location;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container, and the caller must add
    // the returned root wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContactsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.find_contacts_item_layout, parent, false);
    if (attachToParent) {
      // parent is nullable, yet this dereferences it, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContactsItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run contacts, location, wifi: if location and wifi are both absent, the exception
    // names location.
    missingId: {
      id = R.id.contacts;
      ImageView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.wifi;
      ImageView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FindContactsItemLayoutBinding((ConstraintLayout) rootView, contacts, location,
          wifi);
    }
    // id still holds the value assigned just before the failed lookup, because each step sets id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
