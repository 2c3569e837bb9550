/*
 * Holds typed references to the views of an inflated quiz dialog: a close button, a title and two
 * content text views inside a RelativeLayout root. inflate inflates that layout and passes it to
 * bind. bind resolves each child by id and throws with the resource name of the first one missing.
 * The root is reachable through getRoot and through myGamesQuizDialog, which are the same object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class MyGamesQuizDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomStrokeTextView content1;

  @NonNull
  public final CustomStrokeTextView content2;

  @NonNull
  public final RelativeLayout myGamesQuizDialog;

  @NonNull
  public final CustomStrokeTextView title;

  private MyGamesQuizDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull CustomStrokeTextView content1, @NonNull CustomStrokeTextView content2,
      @NonNull RelativeLayout myGamesQuizDialog, @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content1 = content1;
    this.content2 = content2;
    this.myGamesQuizDialog = myGamesQuizDialog;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGamesQuizDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGamesQuizDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog root instead of parent, so bind receives the right view.
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_games_quiz_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGamesQuizDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break carries the failing id out of the block. For
    // example, if content2 is missing, id equals R.id.content2 when the exception is built.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content1;
      CustomStrokeTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      CustomStrokeTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing closeBtn is reported before a
      // root of the wrong type. A non-RelativeLayout root with all three present fails here with a
      // ClassCastException.
      RelativeLayout myGamesQuizDialog = (RelativeLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MyGamesQuizDialogBinding((RelativeLayout) rootView, closeBtn, content1, content2,
          myGamesQuizDialog, title);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
