/*
 * Binds feed_list_video_upload_progress, a ConstraintLayout holding a status text, a progress bar
 * and five image views. inflate creates the tree unattached, optionally adds it to parent, and
 * passes it to bind. bind looks up all seven ids in order and builds the binding only when every
 * one is found. The fields are final and set once, so the binding reflects the view tree as it was
 * at bind time.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FeedListVideoUploadProgressBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Field names match the layout ids exactly, as R.id.StatusMsg shows. Renaming an id in the layout
 * therefore means renaming the field here and its lookup in bind.
 */
@NonNull
public final CustomStrokeTextView StatusMsg;

@NonNull
public final ImageView delete;

@NonNull
public final ProgressBar downloadingProgress;

@NonNull
public final ImageView iconCoverView;

@NonNull
public final ImageView progressCoverView;

@NonNull
public final ImageView reUpload;

@NonNull
public final ImageView videoIcon;

/**
 * Private constructor whose only caller is bind, so every reference passed in has already been
 * null-checked.
 */
private FeedListVideoUploadProgressBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull CustomStrokeTextView StatusMsg, @NonNull ImageView delete,
                                           @NonNull ProgressBar downloadingProgress,
                                           @NonNull ImageView iconCoverView,
                                           @NonNull ImageView progressCoverView, @NonNull ImageView reUpload,
                                           @NonNull ImageView videoIcon) {
this.rootView = rootView;
this.StatusMsg = StatusMsg;
this.delete = delete;
this.downloadingProgress = downloadingProgress;
this.iconCoverView = iconCoverView;
this.progressCoverView = progressCoverView;
this.reUpload = reUpload;
this.videoIcon = videoIcon;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FeedListVideoUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FeedListVideoUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
// Passing parent with attachToRoot false gives the root the parent's layout parameters without
// adding it; attachment happens only through the branch below.
View root = inflater.inflate(R.layout.feed_list_video_upload_progress, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FeedListVideoUploadProgressBinding bind(@NonNull View rootView) {
// A missing required view breaks out with its id to the error below.
int id;
missingId: {
// The first id not found stops the chain. For example, if delete and videoIcon are both absent,
// the exception names delete.
id = R.id.StatusMsg;
CustomStrokeTextView StatusMsg = ViewBindings.findChildViewById(rootView, id);
if (StatusMsg == null) {
break missingId;
}

id = R.id.delete;
ImageView delete = ViewBindings.findChildViewById(rootView, id);
if (delete == null) {
break missingId;
}

id = R.id.downloadingProgress;
// downloadingProgress must be declared as a ProgressBar or subclass in the layout, or the
// assignment from the generic lookup throws ClassCastException.
ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
if (downloadingProgress == null) {
break missingId;
}

id = R.id.iconCoverView;
ImageView iconCoverView = ViewBindings.findChildViewById(rootView, id);
if (iconCoverView == null) {
break missingId;
}

id = R.id.progressCoverView;
ImageView progressCoverView = ViewBindings.findChildViewById(rootView, id);
if (progressCoverView == null) {
break missingId;
}

id = R.id.reUpload;
ImageView reUpload = ViewBindings.findChildViewById(rootView, id);
if (reUpload == null) {
break missingId;
}

id = R.id.videoIcon;
ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
if (videoIcon == null) {
break missingId;
}

return new FeedListVideoUploadProgressBinding((ConstraintLayout) rootView, StatusMsg, delete,
downloadingProgress, iconCoverView, progressCoverView, reUpload, videoIcon);
}
// Builds the message from the fixed prefix followed by the package-qualified resource name of the
// missing id.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
