/*
 * Binds the ugc_drafts_bottom_dialog layout, whose root is a RelativeLayout, to eleven searched
 * child views plus the root. Both inflate overloads pass the inflated root to bind. bind looks up
 * every id in a fixed order and throws with the first missing id's name instead of returning a
 * partial binding. Unlike a cast placed midway through the lookups, the root cast here comes only
 * after all lookups, so a missing child is reported before a root of the wrong type would be. The
 * root is held privately for getRoot and publicly as ugcDraftsBottomDialogOutside.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcDraftsBottomDialogBinding implements ViewBinding {
  /**
   * Same object as ugcDraftsBottomDialogOutside; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView continueChangeName;

  /**
   * Like continueCopyLine, continueEditLine and publishLine, typed as a plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View continueChangeNameLine;

  @NonNull
  public final CustomStrokeTextView continueCopy;

  @NonNull
  public final View continueCopyLine;

  @NonNull
  public final CustomStrokeTextView continueEdit;

  @NonNull
  public final View continueEditLine;

  @NonNull
  public final CustomStrokeTextView delete;

  @NonNull
  public final CustomStrokeTextView publish;

  @NonNull
  public final View publishLine;

  /**
   * An android.widget.Space, which takes part in layout but draws nothing.
   */
  @NonNull
  public final Space spMargin;

  /**
   * Not searched: bind sets it by casting the root, since findChildViewById only looks at the
   * root's children and below.
   */
  @NonNull
  public final RelativeLayout ugcDraftsBottomDialogOutside;

  /**
   * Private; only bind calls it, after all eleven lookups returned non-null.
   */
  private UgcDraftsBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView continueChangeName,
      @NonNull View continueChangeNameLine, @NonNull CustomStrokeTextView continueCopy,
      @NonNull View continueCopyLine, @NonNull CustomStrokeTextView continueEdit,
      @NonNull View continueEditLine, @NonNull CustomStrokeTextView delete,
      @NonNull CustomStrokeTextView publish, @NonNull View publishLine, @NonNull Space spMargin,
      @NonNull RelativeLayout ugcDraftsBottomDialogOutside) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.continueChangeName = continueChangeName;
    this.continueChangeNameLine = continueChangeNameLine;
    this.continueCopy = continueCopy;
    this.continueCopyLine = continueCopyLine;
    this.continueEdit = continueEdit;
    this.continueEditLine = continueEditLine;
    this.delete = delete;
    this.publish = publish;
    this.publishLine = publishLine;
    this.spMargin = spMargin;
    this.ugcDraftsBottomDialogOutside = ugcDraftsBottomDialogOutside;
  }

  /**
   * Typed as RelativeLayout, narrowing the interface's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDraftsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are ignored and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDraftsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only determines which LayoutParams type the
    // inflater builds.
    View root = inflater.inflate(R.layout.ugc_drafts_bottom_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static UgcDraftsBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id, so a break carries the failing one. With the first four
    // views present but continueCopyLine missing, the fifth check breaks, id is
    // R.id.continueCopyLine, and the remaining six are never searched.
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continueChangeName;
      CustomStrokeTextView continueChangeName = ViewBindings.findChildViewById(rootView, id);
      if (continueChangeName == null) {
        break missingId;
      }

      id = R.id.continueChangeNameLine;
      View continueChangeNameLine = ViewBindings.findChildViewById(rootView, id);
      if (continueChangeNameLine == null) {
        break missingId;
      }

      id = R.id.continueCopy;
      CustomStrokeTextView continueCopy = ViewBindings.findChildViewById(rootView, id);
      if (continueCopy == null) {
        break missingId;
      }

      id = R.id.continueCopyLine;
      View continueCopyLine = ViewBindings.findChildViewById(rootView, id);
      if (continueCopyLine == null) {
        break missingId;
      }

      id = R.id.continueEdit;
      CustomStrokeTextView continueEdit = ViewBindings.findChildViewById(rootView, id);
      if (continueEdit == null) {
        break missingId;
      }

      id = R.id.continueEditLine;
      View continueEditLine = ViewBindings.findChildViewById(rootView, id);
      if (continueEditLine == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomStrokeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.publish;
      CustomStrokeTextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publishLine;
      View publishLine = ViewBindings.findChildViewById(rootView, id);
      if (publishLine == null) {
        break missingId;
      }

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      // Cast only after every lookup succeeded; a root of another type throws ClassCastException
      // here.
      RelativeLayout ugcDraftsBottomDialogOutside = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as ugcDraftsBottomDialogOutside.
      return new UgcDraftsBottomDialogBinding((RelativeLayout) rootView, cancel, continueChangeName,
          continueChangeNameLine, continueCopy, continueCopyLine, continueEdit, continueEditLine,
          delete, publish, publishLine, spMargin, ugcDraftsBottomDialogOutside);
    }
    // getResourceName gives the package:type/entry form, so the trace above ends the message with
    // :id/continueCopyLine.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so no binding is ever returned with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
