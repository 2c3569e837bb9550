/*
 * Gives typed access to the seven required child views of the change_group_chat_name_activity
 * layout and to its ConstraintLayout root. inflate creates the tree and hands its root to bind.
 * bind resolves each child id in a fixed order and either returns a binding with all of them set
 * or throws a NullPointerException naming the first id it could not find. A caller therefore never
 * receives a partly filled binding.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChangeGroupChatNameActivityBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot exposes it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomStrokeTextView editNum;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final ConstraintLayout settingsTopView;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ChangeGroupChatNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomBtnWithLoading btnDone,
      @NonNull ConstraintLayout editLayout, @NonNull CustomStrokeTextView editNum,
      @NonNull CustomFontEditText editText, @NonNull ConstraintLayout settingsTopView,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnDone = btnDone;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.settingsTopView = settingsTopView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeGroupChatNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeGroupChatNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the returned root is always the
    // layout root. Attaching is then done with addView only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.change_group_chat_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeGroupChatNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump. Any break skips the constructor call and falls
    // through to the error path, where id holds the id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDone;
      // The generic result is cast to the variable's type at this assignment. A view with this id
      // but a different class gives a ClassCastException, not the missing-view error.
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // A nested ConstraintLayout found below the root. It is a separate object from rootView.
      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editNum;
      CustomStrokeTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.editText;
      CustomFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.settingsTopView;
      ConstraintLayout settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChangeGroupChatNameActivityBinding((ConstraintLayout) rootView, back, btnDone,
          editLayout, editNum, editText, settingsTopView, title);
    }
    // Reads the name of whichever id was set last before the break, that is, the first view in
    // order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
