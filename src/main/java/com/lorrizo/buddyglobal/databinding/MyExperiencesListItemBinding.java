/*
 * Gives typed access to the views of one list entry layout. inflate builds the entry's view tree
 * and passes its root to bind. bind finds nine children by id, uses the root itself as itemRoot,
 * and hands them all to the private constructor, so each public field is non-null once
 * construction succeeds. The first missing child stops binding with a NullPointerException naming
 * its id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class MyExperiencesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView itemImage;

  /**
   * Same object as getRoot returns, held under a second name.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final CustomStrokeTextView pinned;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final CustomStrokeTextView playNum;

  @NonNull
  public final ImageView selectMapIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private MyExperiencesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCard, @NonNull ImageView itemImage,
      @NonNull ConstraintLayout itemRoot, @NonNull CustomStrokeTextView mapName,
      @NonNull CustomStrokeTextView pinned, @NonNull ImageView playIcon,
      @NonNull ConstraintLayout playLayout, @NonNull CustomStrokeTextView playNum,
      @NonNull ImageView selectMapIcon, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemRoot = itemRoot;
    this.mapName = mapName;
    this.pinned = pinned;
    this.playIcon = playIcon;
    this.playLayout = playLayout;
    this.playNum = playNum;
    this.selectMapIcon = selectMapIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyExperiencesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the XML root are not resolved. Passing the list as
    // parent with attachToParent false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyExperiencesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the entry root itself and bind
    // can cast it.
    View root = inflater.inflate(R.layout.my_experiences_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyExperiencesListItemBinding bind(@NonNull View rootView) {
    int id;
    // id trails the lookups so the error names the first failure. If imageCard and itemImage
    // resolve but mapName does not, the thrown message names mapName.
    missingId: {
      id = R.id.imageCard;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // before the null check.
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root is taken directly, not looked up, since the child search does not match the root
      // itself. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.pinned;
      CustomStrokeTextView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playNum;
      CustomStrokeTextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.selectMapIcon;
      ImageView selectMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectMapIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // itemRoot and rootView are the same object, so both constructor slots receive one view.
      return new MyExperiencesListItemBinding((ConstraintLayout) rootView, imageCard, itemImage,
          itemRoot, mapName, pinned, playIcon, playLayout, playNum, selectMapIcon, userName);
    }
    // Only reached via break. getResourceName gives the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
