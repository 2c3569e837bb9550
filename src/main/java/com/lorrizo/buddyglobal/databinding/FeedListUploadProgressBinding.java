/*
 * Binds feed_list_upload_progress. inflate creates the tree, and bind resolves the single
 * UploadProgressLayout child by id, throwing with its resource name if it is absent.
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
import com.lorrizo.buddyglobal.feature.feed.view.UploadProgressLayout;

public final class FeedListUploadProgressBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final UploadProgressLayout UploadProgress;

/**
 * Holds the same object as rootView, since bind assigns the root itself here rather than searching
 * for a child.
 */
@NonNull
public final ConstraintLayout UploadRoot;

private FeedListUploadProgressBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull UploadProgressLayout UploadProgress,
                                      @NonNull ConstraintLayout UploadRoot) {
this.rootView = rootView;
this.UploadProgress = UploadProgress;
this.UploadRoot = UploadRoot;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FeedListUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FeedListUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.feed_list_upload_progress, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FeedListUploadProgressBinding bind(@NonNull View rootView) {
// A missing required view breaks out with its id to the error below.
int id;
missingId: {
id = R.id.UploadProgress;
UploadProgressLayout UploadProgress = ViewBindings.findChildViewById(rootView, id);
if (UploadProgress == null) {
break missingId;
}

// UploadRoot is the root itself, so it is cast rather than looked up; a root that is not a
// ConstraintLayout throws ClassCastException here.
ConstraintLayout UploadRoot = (ConstraintLayout) rootView;

return new FeedListUploadProgressBinding((ConstraintLayout) rootView, UploadProgress,
UploadRoot);
}
// Reached only through break missingId, so id still holds the one lookup that failed.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
