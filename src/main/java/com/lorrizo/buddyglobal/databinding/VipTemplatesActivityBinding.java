/*
 * Gives typed access to the vip_templates_activity layout: its ConstraintLayout root, a back
 * ImageView, a RecyclerView, a nested ConstraintLayout and a title text view. Both inflate
 * overloads end in bind. bind finds the four children and hands them to the private constructor.
 * The fields are final and set once there, so a binding keeps pointing at the tree it was bound
 * to.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class VipTemplatesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child ConstraintLayout found by ID, held separately from the root in rootView.
   */
  @NonNull
  public final ConstraintLayout templatesTopView;

  @NonNull
  public final CustomStrokeTextView title;

  private VipTemplatesActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout templatesTopView,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.templatesTopView = templatesTopView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTemplatesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTemplatesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vip_templates_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTemplatesActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id left at that view's ID. For example, if only title is
    // absent, the first three lookups succeed and the exception names title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is assigned to the declared type, so a view with this ID but of another class
      // throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.templatesTopView;
      ConstraintLayout templatesTopView = ViewBindings.findChildViewById(rootView, id);
      if (templatesTopView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VipTemplatesActivityBinding((ConstraintLayout) rootView, back, recyclerView,
          templatesTopView, title);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
