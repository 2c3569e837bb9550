/*
 * Gives typed access to the controls of the top bar on a detail screen: back, collect, setting and
 * share, a title, and a nested ConstraintLayout. inflate creates the view tree and passes it to
 * bind, or a caller can pass an existing root to bind directly. bind resolves six child IDs in
 * order and throws with the name of the first missing one, so a built instance never holds a null
 * view.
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

/**
 * A view binding class for the layout defined in my_space_detail_top_view.xml.
 */
public final class MySpaceDetailTopViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views of the layout.
   */
  @NonNull
  public final ImageView back;

  /**
   * collect is a CheckBox, so its checked state lives in the view itself and callers read or
   * change it through the widget.
   */
  @NonNull
  public final CheckBox collect;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * Found by ID among the root's descendants, so this is a separate ConstraintLayout from the root
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout ugcDetailTopView;

  /**
   * Constructor for the MySpaceDetailTopViewBinding class.
   */
  private MySpaceDetailTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox collect, @NonNull ImageView setting, @NonNull ImageView share,
      @NonNull CustomStrokeTextView title, @NonNull ConstraintLayout ugcDetailTopView) {
    // Assignments only; bind has already checked that every argument is non-null.
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.setting = setting;
    this.share = share;
    this.title = title;
    this.ugcDetailTopView = ugcDetailTopView;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into a MySpaceDetailTopViewBinding instance.
   */
  @NonNull
  public static MySpaceDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes have no parent to generate layout params
    // from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a MySpaceDetailTopViewBinding instance.
   */
  @NonNull
  public static MySpaceDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.my_space_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view to the layout.
   */
  @NonNull
  public static MySpaceDetailTopViewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup after the labeled block exits, so the error message can
    // name the view that failed.
    int id;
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

      // This lookup is last, so its absence is reported only when all five earlier views were
      // found.
      id = R.id.ugcDetailTopView;
      ConstraintLayout ugcDetailTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcDetailTopView == null) {
        break missingId;
      }

      // The raw root is cast to ConstraintLayout here, so a root of another type throws a
      // ClassCastException instead of returning a binding.
      return new MySpaceDetailTopViewBinding((ConstraintLayout) rootView, back, collect, setting,
          share, title, ugcDetailTopView);
    }
    // A lookup that returns null ends up here with id still set to that view's ID, which is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
