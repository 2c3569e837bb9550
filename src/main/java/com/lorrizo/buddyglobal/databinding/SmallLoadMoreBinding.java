/*
 * Builds a typed holder for the small_load_more layout. inflate creates the view tree and passes
 * it to bind, which looks up one text view and two BudNewRefreshLayout children by id and stores
 * them with the root. The constructor is private, so every instance comes from bind, either
 * directly or through inflate. bind throws NullPointerException for the first id it cannot find,
 * so a returned binding never has an empty field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.BudNewRefreshLayout;
import com.lorrizo.buddyglobal.R;

public final class SmallLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView budBottomText;

  @NonNull
  public final BudNewRefreshLayout budNrlTopViewFail;

  @NonNull
  public final BudNewRefreshLayout budNrlTopViewLoading;

  private SmallLoadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView budBottomText,
      @NonNull BudNewRefreshLayout budNrlTopViewFail,
      @NonNull BudNewRefreshLayout budNrlTopViewLoading) {
    this.rootView = rootView;
    this.budBottomText = budBottomText;
    this.budNrlTopViewFail = budNrlTopViewFail;
    this.budNrlTopViewLoading = budNrlTopViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated view, whereas true
    // would return the parent. The parent, if given, still supplies layout parameters, and the
    // manual addView afterwards attaches the view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.small_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id still holding the missing id, and the code
    // after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.bud_bottom_text;
      TextView budBottomText = ViewBindings.findChildViewById(rootView, id);
      if (budBottomText == null) {
        break missingId;
      }

      id = R.id.bud_nrl_top_view_fail;
      BudNewRefreshLayout budNrlTopViewFail = ViewBindings.findChildViewById(rootView, id);
      if (budNrlTopViewFail == null) {
        break missingId;
      }

      id = R.id.bud_nrl_top_view_loading;
      BudNewRefreshLayout budNrlTopViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (budNrlTopViewLoading == null) {
        break missingId;
      }

      return new SmallLoadMoreBinding((ConstraintLayout) rootView, budBottomText, budNrlTopViewFail,
          budNrlTopViewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
