/*
 * Gives typed access to the views of the edit_group_announcement_activity layout. inflate builds
 * the tree and calls bind. bind finds eight required children by id in a fixed order and hands
 * them to a private constructor, which stores them in final fields. getRoot returns the top
 * ConstraintLayout. If any lookup fails, bind throws with the missing view's resource name, so no
 * instance exists with an unfound view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class EditGroupAnnouncementActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FullEditText chatGroupAnnoEditText;

  @NonNull
  public final CustomStrokeTextView chatGroupAnnoTextView;

  @NonNull
  public final ImageView customBtnLoadingImage;

  @NonNull
  public final CustomStrokeTextView done;

  @NonNull
  public final ScrollView svAnnoWritingArea;

  @NonNull
  public final CustomStrokeTextView teamAnnoTitle;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private EditGroupAnnouncementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FullEditText chatGroupAnnoEditText,
      @NonNull CustomStrokeTextView chatGroupAnnoTextView,
      @NonNull ImageView customBtnLoadingImage, @NonNull CustomStrokeTextView done,
      @NonNull ScrollView svAnnoWritingArea, @NonNull CustomStrokeTextView teamAnnoTitle,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.chatGroupAnnoEditText = chatGroupAnnoEditText;
    this.chatGroupAnnoTextView = chatGroupAnnoTextView;
    this.customBtnLoadingImage = customBtnLoadingImage;
    this.done = done;
    this.svAnnoWritingArea = svAnnoWritingArea;
    this.teamAnnoTitle = teamAnnoTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupAnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupAnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent only lets it derive layout
    // params, and attaching happens below. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.edit_group_announcement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupAnnouncementActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, with id left at that lookup's
    // value. For example, if chatGroupAnnoTextView is absent, back and chatGroupAnnoEditText are
    // found and then dropped, and the error names chatGroupAnnoTextView's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chatGroupAnnoEditText;
      FullEditText chatGroupAnnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupAnnoEditText == null) {
        break missingId;
      }

      id = R.id.chatGroupAnnoTextView;
      CustomStrokeTextView chatGroupAnnoTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupAnnoTextView == null) {
        break missingId;
      }

      id = R.id.customBtnLoadingImage;
      ImageView customBtnLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (customBtnLoadingImage == null) {
        break missingId;
      }

      id = R.id.done;
      CustomStrokeTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // A ScrollView is expected here. A view of another type under this id would fail the
      // assignment with ClassCastException rather than a null result.
      id = R.id.svAnnoWritingArea;
      ScrollView svAnnoWritingArea = ViewBindings.findChildViewById(rootView, id);
      if (svAnnoWritingArea == null) {
        break missingId;
      }

      id = R.id.teamAnnoTitle;
      CustomStrokeTextView teamAnnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnoTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or
      // ClassCastException is raised.
      return new EditGroupAnnouncementActivityBinding((ConstraintLayout) rootView, back,
          chatGroupAnnoEditText, chatGroupAnnoTextView, customBtnLoadingImage, done,
          svAnnoWritingArea, teamAnnoTitle, topView);
    }
    // Resolves the int id to its package:type/name form, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
