/*
 * Holds the views of the map_detail_top_view layout in final non-null fields: three ImageViews, a
 * CheckBox, a title text view and a ConstraintLayout. inflate builds the tree and delegates to
 * bind. bind looks up the six children by id in field order, throws on the first one absent, and
 * otherwise calls the private constructor. The root is taken as given and cast, not looked up.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class MapDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox collect;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * Found by id among the root's descendants like the other fields, so it is a child view, not the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ugcDetailTopView;

  private MapDetailTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox collect, @NonNull ImageView setting, @NonNull ImageView share,
      @NonNull CustomStrokeTextView title, @NonNull ConstraintLayout ugcDetailTopView) {
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.setting = setting;
    this.share = share;
    this.title = title;
    this.ugcDetailTopView = ugcDetailTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent only supplies layout params to the
    // inflater. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      CheckBox collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ugcDetailTopView;
      ConstraintLayout ugcDetailTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcDetailTopView == null) {
        break missingId;
      }

      return new MapDetailTopViewBinding((ConstraintLayout) rootView, back, collect, setting, share,
          title, ugcDetailTopView);
    }
    // Example: with back found but collect absent, id is R.id.collect and the message ends in its
    // resource name; setting, share, title and ugcDetailTopView are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
