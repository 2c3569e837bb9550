/*
 * Gives typed access to the three child views of a games tab, an action bar, a quiz icon and a
 * refresh list, under a ConstraintLayout root. Both inflate overloads pass the inflated root to
 * bind, which can also be called with an existing root. bind checks each child ID in turn and
 * throws a NullPointerException naming the first one missing, so every field of a built binding is
 * non-null.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

/**
 * A view binding class for the layout defined in mygames_tab_fragment.xml.
 */
public final class MygamesTabFragmentBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views of the layout.
   */
  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final ImageView quizIcon;

  /**
   * refreshList is typed as the app's own list view class, so its methods are available without a
   * cast.
   */
  @NonNull
  public final BudRefreshList refreshList;

  /**
   * Constructor for the MygamesTabFragmentBinding class.
   */
  private MygamesTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar customActionBar, @NonNull ImageView quizIcon,
      @NonNull BudRefreshList refreshList) {
    // Plain assignments; the null checks happen in bind before this constructor runs.
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.quizIcon = quizIcon;
    this.refreshList = refreshList;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Inflates the layout into a MygamesTabFragmentBinding instance.
   */
  @NonNull
  public static MygamesTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a MygamesTabFragmentBinding instance.
   */
  @NonNull
  public static MygamesTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; with attachToParent true and
    // a null parent, addView cannot succeed.
    View root = inflater.inflate(R.layout.mygames_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view to the layout.
   */
  @NonNull
  public static MygamesTabFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of whichever lookup is running, so that after a break it points at the missing
    // view.
    int id;
    missingId: {
      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.quizIcon;
      ImageView quizIcon = ViewBindings.findChildViewById(rootView, id);
      if (quizIcon == null) {
        break missingId;
      }

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new MygamesTabFragmentBinding((ConstraintLayout) rootView, customActionBar, quizIcon,
          refreshList);
    }
    // Turns the failing numeric ID into its resource name for the exception message, for example
    // when quizIcon is missing the message names quizIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
