/*
 * Binds discovery_top_topic_layout, a ConstraintLayout root holding one RecyclerView. inflate
 * creates the views and passes the root to bind, which returns a holder if the RecyclerView is
 * found and otherwise throws a NullPointerException with the id's resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class DiscoveryTopTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain androidx RecyclerView; the holder stores it but sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDiscoveryTopic;

  private DiscoveryTopTopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiscoveryTopic) {
    this.rootView = rootView;
    this.rvDiscoveryTopic = rvDiscoveryTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryTopTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryTopTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discovery_top_topic_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTopTopicLayoutBinding bind(@NonNull View rootView) {
    // With a single child, the labeled block has one exit, so any break means rvDiscoveryTopic was
    // not found.
    int id;
    missingId: {
      id = R.id.rvDiscoveryTopic;
      RecyclerView rvDiscoveryTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoveryTopic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DiscoveryTopTopicLayoutBinding((ConstraintLayout) rootView, rvDiscoveryTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
