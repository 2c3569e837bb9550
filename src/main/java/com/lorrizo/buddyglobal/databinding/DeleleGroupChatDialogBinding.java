package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Binds the views of the delele_group_chat_dialog layout. Every field is required, so a built
 * instance never holds a null view.
 */
public final class DeleleGroupChatDialogBinding implements ViewBinding {

  /**
   * Root view of this generated binding.
   */
  private final RelativeLayout rootView;

  /**
   * Reference to the {@link View} with ID {@code cancel}.
   */
  public final CustomStrokeTextView cancel;

  /**
   * Reference to the {@link View} with ID {@code confirm}.
   */
  public final CustomStrokeTextView confirm;

  /**
   * Reference to the {@link View} with ID {@code content}.
   */
  public final CustomStrokeTextView content;

  /**
   * Reference to the {@link View} with ID {@code dec}.
   */
  public final CustomStrokeTextView dec;

  private DeleleGroupChatDialogBinding(RelativeLayout rootView,
      CustomStrokeTextView cancel,
      CustomStrokeTextView confirm,
      CustomStrokeTextView content,
      CustomStrokeTextView dec) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.dec = dec;
  }

  /**
   * Returns the outermost view of the bound layout.
   */
  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull DeleleGroupChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DeleleGroupChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching is done
    // below so the root is added exactly once.
    View root = inflater.inflate(R.layout.delele_group_chat_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then despite being
      // marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DeleleGroupChatDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup records its ID before checking, so a break leaves id naming the first missing
    // view, for example cancel when none is found.
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CustomStrokeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      CustomStrokeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new DeleleGroupChatDialogBinding((RelativeLayout) rootView, cancel, confirm, content,
          dec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name makes a layout edit that drops a required ID
    // fail at bind time, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
