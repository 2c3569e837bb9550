/*
 * Gives typed, non-null references to the views of the unity_person_image_activity layout: two
 * ImageViews, a TextView, two ConstraintLayouts, a FrameLayout, an EditText and a plain View, all
 * under a ConstraintLayout root. Every path to an instance runs through bind, which checks all
 * eight views before calling the private constructor. The fields are final, so a binding always
 * refers to the views found when it was built.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class UnityPersonImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverGame;

  @NonNull
  public final TextView editComfirmBtn;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final FrameLayout flGameView;

  @NonNull
  public final EditText gameCommmentEditText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBack;

  private UnityPersonImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverGame, @NonNull TextView editComfirmBtn,
      @NonNull ConstraintLayout editLayout, @NonNull FrameLayout flGameView,
      @NonNull EditText gameCommmentEditText, @NonNull ImageView loadingImage,
      @NonNull ConstraintLayout loadingLayout, @NonNull View vBack) {
    this.rootView = rootView;
    this.coverGame = coverGame;
    this.editComfirmBtn = editComfirmBtn;
    this.editLayout = editLayout;
    this.flGameView = flGameView;
    this.gameCommmentEditText = gameCommmentEditText;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and false, which leaves
   * the root unattached and without parent-derived layout params.
   */
  @NonNull
  public static UnityPersonImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching happens through addView only when
   * attachToParent is true, and that step needs a non-null parent.
   */
  @NonNull
  public static UnityPersonImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_person_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPersonImageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if coverGame
    // exists but editComfirmBtn does not, id holds R.id.editComfirmBtn at the break, and the six
    // views after it are never looked up.
    missingId: {
      id = R.id.coverGame;
      ImageView coverGame = ViewBindings.findChildViewById(rootView, id);
      if (coverGame == null) {
        break missingId;
      }

      id = R.id.editComfirmBtn;
      TextView editComfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (editComfirmBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // The layout id is fl_game_view while the field is flGameView, so a text search for one name
      // will not find the other.
      id = R.id.fl_game_view;
      FrameLayout flGameView = ViewBindings.findChildViewById(rootView, id);
      if (flGameView == null) {
        break missingId;
      }

      id = R.id.gameCommmentEditText;
      EditText gameCommmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (gameCommmentEditText == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new UnityPersonImageActivityBinding((ConstraintLayout) rootView, coverGame,
          editComfirmBtn, editLayout, flGameView, gameCommmentEditText, loadingImage, loadingLayout,
          vBack);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
