/*
 * Binds the pronouns_footer_view layout, whose ConstraintLayout root must contain one
 * CustomFontEditText with id editPronouns. inflate builds the tree and passes it to bind, which
 * returns a binding holding both views or throws if the text field is absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.buddyglobal.R;

public final class PronounsFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontEditText editPronouns;

  private PronounsFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEditText editPronouns) {
    this.rootView = rootView;
    this.editPronouns = editPronouns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PronounsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PronounsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply while the returned
    // view is still the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.pronouns_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PronounsFooterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editPronouns;
      CustomFontEditText editPronouns = ViewBindings.findChildViewById(rootView, id);
      if (editPronouns == null) {
        break missingId;
      }

      // With a single required child, the only lookup failure is an absent editPronouns; a root
      // that is not a ConstraintLayout throws ClassCastException at this cast instead.
      return new PronounsFooterViewBinding((ConstraintLayout) rootView, editPronouns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
