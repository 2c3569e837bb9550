/*
 * Binds the views of the conversation_item layout to typed final fields: a name label, a group
 * label, a head-icon view, official and selected marker images, and the root. inflate builds the
 * tree from the layout resource and hands it to bind. bind resolves every child by ID, failing on
 * the first missing one, and then returns a holder that keeps these references.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.personal.view.ConversationHeadIconLayout;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView groupIcon;

  @NonNull
  public final ConversationHeadIconLayout headImage;

  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView groupIcon, @NonNull ConversationHeadIconLayout headImage,
      @NonNull ImageView officialIcon, @NonNull ConstraintLayout root,
      @NonNull ImageView selectedIcon, @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.headImage = headImage;
    this.officialIcon = officialIcon;
    this.root = root;
    this.selectedIcon = selectedIcon;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to interpret them, so a
    // caller that adds the view later may need to set layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attachment happens
    // afterwards through addView, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    int id;
    // The block falls through to the throw only by break, and id is always set just before the
    // lookup that failed. If groupIcon and tvUserName were both missing, the message would name
    // only groupIcon.
    missingId: {
      id = R.id.groupIcon;
      CustomStrokeTextView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      ConversationHeadIconLayout headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.officialIcon;
      ImageView officialIcon = ViewBindings.findChildViewById(rootView, id);
      if (officialIcon == null) {
        break missingId;
      }

      // root and rootView end up as the same ConstraintLayout, and a root of any other type fails
      // this cast with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ConversationItemBinding((ConstraintLayout) rootView, groupIcon, headImage,
          officialIcon, root, selectedIcon, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
