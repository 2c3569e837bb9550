/*
 * Gives typed access to the guide_pop_up_second_layout tree: its root ConstraintLayout and one
 * CustomStrokeTextView. A caller either inflates through one of the two inflate overloads or hands
 * an existing root to bind. Either way, the child is looked up a single time and then held in a
 * final field for the binding's lifetime.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GuidePopUpSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView guideSelectPic;

  private GuidePopUpSecondLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView guideSelectPic) {
    this.rootView = rootView;
    this.guideSelectPic = guideSelectPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePopUpSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopUpSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout params
    // while the returned view stays the layout root that bind expects. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_pop_up_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopUpSecondLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.guideSelectPic;
      // This looks the id up beneath rootView. A null result means the layout lacks the view,
      // which jumps past the return to the error path below.
      CustomStrokeTextView guideSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (guideSelectPic == null) {
        break missingId;
      }

      return new GuidePopUpSecondLayoutBinding((ConstraintLayout) rootView, guideSelectPic);
    }
    // Only reached through the break, with id still holding the id that failed, so the message
    // names that exact view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
