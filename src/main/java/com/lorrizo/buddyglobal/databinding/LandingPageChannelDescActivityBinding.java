/*
 * Holds typed references to the views of the landing_page_channel_desc_activity layout, so callers
 * need no findViewById calls. Both inflate methods create the view tree and hand its root to bind.
 * bind looks up each required child by ID and either builds the holder through the private
 * constructor or throws, naming the first view it could not find. The fields are final and set
 * once from bind's lookups, so a holder never changes after it is built.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class LandingPageChannelDescActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final CustomStrokeTextView channelName;

  @NonNull
  public final CustomStrokeTextView channelText;

  @NonNull
  public final FullEditText descEditText;

  @NonNull
  public final CustomStrokeTextView descText;

  @NonNull
  public final ConstraintLayout editDescTextLayout;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final CustomActionBar topView;

  private LandingPageChannelDescActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelIcon, @NonNull CustomStrokeTextView channelName,
      @NonNull CustomStrokeTextView channelText, @NonNull FullEditText descEditText,
      @NonNull CustomStrokeTextView descText, @NonNull ConstraintLayout editDescTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.channelIcon = channelIcon;
    this.channelName = channelName;
    this.channelText = channelText;
    this.descEditText = descEditText;
    this.descText = descText;
    this.editDescTextLayout = editDescTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.topView = topView;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPageChannelDescActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageChannelDescActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params for it; attaching is then done by hand so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.landing_page_channel_desc_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageChannelDescActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path below can still read the ID of
    // the lookup that returned null.
    int id;
    // Any lookup that finds nothing breaks out of this block; only a run where all eight views are
    // found reaches the return inside it. Lookups go in field order, so if both descText and
    // topView are missing, the exception names descText, whose check runs first.
    missingId: {
      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channelName;
      CustomStrokeTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelText;
      CustomStrokeTextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.descEditText;
      FullEditText descEditText = ViewBindings.findChildViewById(rootView, id);
      if (descEditText == null) {
        break missingId;
      }

      id = R.id.descText;
      CustomStrokeTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.editDescTextLayout;
      ConstraintLayout editDescTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDescTextLayout == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new LandingPageChannelDescActivityBinding((ConstraintLayout) rootView, channelIcon,
          channelName, channelText, descEditText, descText, editDescTextLayout,
          editTitleTextLayout, topView);
    }
    // This resolves to a name of the form package:id/entry, for example
    // com.lorrizo.buddyglobal:id/descText, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
