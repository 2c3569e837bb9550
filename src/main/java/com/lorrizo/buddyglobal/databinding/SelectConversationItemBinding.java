/*
 * Binds the select_conversation_item layout, whose root element is itself a
 * ConversationHeadIconLayout with no required children. bind does no id lookups: it casts the root
 * and stores it twice, as rootView and as item. inflate creates the view and hands it to bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.personal.view.ConversationHeadIconLayout;

public final class SelectConversationItemBinding implements ViewBinding {
  @NonNull
  private final ConversationHeadIconLayout rootView;

  @NonNull
  public final ConversationHeadIconLayout item;

  private SelectConversationItemBinding(@NonNull ConversationHeadIconLayout rootView,
      @NonNull ConversationHeadIconLayout item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConversationHeadIconLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectConversationItemBinding bind(@NonNull View rootView) {
    // Because no child ids are searched, a null root is the only missing-view case, and it is
    // reported under the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // item is the root itself; the cast throws ClassCastException if the layout's top element is
    // of another type.
    ConversationHeadIconLayout item = (ConversationHeadIconLayout) rootView;

    return new SelectConversationItemBinding((ConversationHeadIconLayout) rootView, item);
  }
}
