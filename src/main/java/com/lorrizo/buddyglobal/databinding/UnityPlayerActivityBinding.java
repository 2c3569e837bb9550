/*
 * Gives typed, non-null references to the seven views of the unity_player_activity layout: two
 * ImageViews, two ConstraintLayouts, a FrameLayout, a CustomStrokeTextView and a
 * CustomFontEditText under a ConstraintLayout root. The inflate overloads inflate the layout and
 * hand its root to bind. bind builds an instance only after every lookup has succeeded; otherwise
 * it throws, naming the first missing view. The final fields are set once in the private
 * constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UnityPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverGame;

  /**
   * Typed as CustomStrokeTextView here, while the same R.id.editComfirmBtn is a plain TextView in
   * UnityPersonImageActivityBinding. The field type follows this layout's own declaration, not the
   * id.
   */
  @NonNull
  public final CustomStrokeTextView editComfirmBtn;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final FrameLayout flGameView;

  @NonNull
  public final CustomFontEditText gameCommmentEditText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  private UnityPlayerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverGame, @NonNull CustomStrokeTextView editComfirmBtn,
      @NonNull ConstraintLayout editLayout, @NonNull FrameLayout flGameView,
      @NonNull CustomFontEditText gameCommmentEditText, @NonNull ImageView loadingImage,
      @NonNull ConstraintLayout loadingLayout) {
    this.rootView = rootView;
    this.coverGame = coverGame;
    this.editComfirmBtn = editComfirmBtn;
    this.editLayout = editLayout;
    this.flGameView = flGameView;
    this.gameCommmentEditText = gameCommmentEditText;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent without attaching lets the inflater size the root for that parent. addView
   * then attaches it only on request, and a request with a null parent throws at that call.
   */
  @NonNull
  public static UnityPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPlayerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go in declaration order and the first null wins. For example, a root that has
    // coverGame, editComfirmBtn and editLayout but lacks fl_game_view exits with id equal to
    // R.id.fl_game_view.
    missingId: {
      id = R.id.coverGame;
      ImageView coverGame = ViewBindings.findChildViewById(rootView, id);
      if (coverGame == null) {
        break missingId;
      }

      id = R.id.editComfirmBtn;
      CustomStrokeTextView editComfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (editComfirmBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // The snake_case id fl_game_view becomes the camelCase field flGameView.
      id = R.id.fl_game_view;
      FrameLayout flGameView = ViewBindings.findChildViewById(rootView, id);
      if (flGameView == null) {
        break missingId;
      }

      id = R.id.gameCommmentEditText;
      CustomFontEditText gameCommmentEditText = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven references are non-null. The cast still requires the root
      // itself to be a ConstraintLayout.
      return new UnityPlayerActivityBinding((ConstraintLayout) rootView, coverGame, editComfirmBtn,
          editLayout, flGameView, gameCommmentEditText, loadingImage, loadingLayout);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
