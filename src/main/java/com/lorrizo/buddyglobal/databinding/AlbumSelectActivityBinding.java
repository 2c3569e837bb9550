/*
 * Holds typed references to the four required views of the album_select_activity layout, including
 * a FragmentContainerView. inflate creates the view tree and passes it to bind, which finds back,
 * confirm, container and title in that order. The binding is built only if all four exist;
 * otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class AlbumSelectActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView confirm;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CustomStrokeTextView title;

  private AlbumSelectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomStrokeTextView confirm, @NonNull FragmentContainerView container,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then calls addView
   * itself when asked. Passing attachToParent true with a null parent fails at that addView call.
   */
  @NonNull
  public static AlbumSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates no views; it only locates existing ones, so it can also wrap a view tree that was
   * inflated elsewhere from the same layout.
   */
  @NonNull
  public static AlbumSelectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the ID being searched and jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      CustomStrokeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlbumSelectActivityBinding((ConstraintLayout) rootView, back, confirm, container,
          title);
    }
    // If container were absent, for instance, the message would end with the resource name
    // id/container; views checked later, such as title, are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
