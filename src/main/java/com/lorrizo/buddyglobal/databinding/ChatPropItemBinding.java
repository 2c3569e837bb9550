/*
 * Inflates chat_prop_item, or binds a view already built from it, and exposes the root plus four
 * views as public final fields. inflate always funnels into bind. bind looks up three children by
 * id in order and reuses the root as the fourth field. It returns a binding only if all three
 * children are present, and otherwise throws NullPointerException naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatPropItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final RoundedImageView propImage;

  private ChatPropItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomStrokeTextView dec,
      @NonNull ConstraintLayout mapLayout, @NonNull CustomStrokeTextView mapName,
      @NonNull RoundedImageView propImage) {
    this.rootView = rootView;
    this.dec = dec;
    this.mapLayout = mapLayout;
    this.mapName = mapName;
    this.propImage = propImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPropItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      // This cast runs after the dec lookup, so a layout missing dec reports that id even if its
      // root is not a ConstraintLayout. Otherwise, a root of another type throws
      // ClassCastException here.
      ConstraintLayout mapLayout = (ConstraintLayout) rootView;

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.propImage;
      RoundedImageView propImage = ViewBindings.findChildViewById(rootView, id);
      if (propImage == null) {
        break missingId;
      }

      return new ChatPropItemBinding((ConstraintLayout) rootView, dec, mapLayout, mapName,
          propImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
