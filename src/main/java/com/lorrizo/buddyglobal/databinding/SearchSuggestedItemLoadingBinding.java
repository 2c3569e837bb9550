/*
 * Binds the search_suggested_item_loading layout, whose four children (followbg, likeBg,
 * loadingAvatar and loadingName) become typed fields. It can be inflated on its own.
 * SearchSuggestedItemBinding.bind also reaches it through the included loadingView and calls bind
 * here, so a missing child in this layout makes that outer bind fail too.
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

import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchSuggestedItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods, and the lookup accepts whatever
   * view type the layout declares for this id.
   */
  @NonNull
  public final View followbg;

  @NonNull
  public final View likeBg;

  @NonNull
  public final CircleImageView loadingAvatar;

  @NonNull
  public final View loadingName;

  private SearchSuggestedItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View followbg, @NonNull View likeBg, @NonNull CircleImageView loadingAvatar,
      @NonNull View loadingName) {
    this.rootView = rootView;
    this.followbg = followbg;
    this.likeBg = likeBg;
    this.loadingAvatar = loadingAvatar;
    this.loadingName = loadingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestedItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestedItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.search_suggested_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestedItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run followbg, likeBg, loadingAvatar, loadingName; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.followbg;
      View followbg = ViewBindings.findChildViewById(rootView, id);
      if (followbg == null) {
        break missingId;
      }

      id = R.id.likeBg;
      View likeBg = ViewBindings.findChildViewById(rootView, id);
      if (likeBg == null) {
        break missingId;
      }

      id = R.id.loadingAvatar;
      CircleImageView loadingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loadingAvatar == null) {
        break missingId;
      }

      id = R.id.loadingName;
      View loadingName = ViewBindings.findChildViewById(rootView, id);
      if (loadingName == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; otherwise the cast throws after all
      // four lookups have passed.
      return new SearchSuggestedItemLoadingBinding((ConstraintLayout) rootView, followbg, likeBg,
          loadingAvatar, loadingName);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
