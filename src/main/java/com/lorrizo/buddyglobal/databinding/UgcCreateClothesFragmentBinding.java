/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView, checked by bind and
 * stored for callers; if that child is missing, bind throws a NullPointerException naming its ID.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class UgcCreateClothesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView createRecyclerview;

  private UgcCreateClothesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView createRecyclerview) {
    this.rootView = rootView;
    this.createRecyclerview = createRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreateClothesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreateClothesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.ugc_create_clothes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCreateClothesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup, id can only hold R.id.createRecyclerview when the throw is reached.
    missingId: {
      id = R.id.createRecyclerview;
      RecyclerView createRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (createRecyclerview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new UgcCreateClothesFragmentBinding((ConstraintLayout) rootView, createRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
