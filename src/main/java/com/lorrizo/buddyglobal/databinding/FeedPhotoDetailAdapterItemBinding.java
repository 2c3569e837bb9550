/*
 * Binds feed_photo_detail_adapter_item. inflate builds the tree, and bind requires both a
 * PhotoView and a SubsamplingScaleImageView under the ConstraintLayout root, throwing with the
 * missing id's resource name otherwise.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.buddyglobal.R;

public final class FeedPhotoDetailAdapterItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final PhotoView ivAvatarDetail;

/**
 * Both image views are required, so a layout that drops either one makes bind throw rather than
 * leave this field null.
 */
@NonNull
public final SubsamplingScaleImageView ivAvatarDetailLarge;

private FeedPhotoDetailAdapterItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull PhotoView ivAvatarDetail,
                                          @NonNull SubsamplingScaleImageView ivAvatarDetailLarge) {
this.rootView = rootView;
this.ivAvatarDetail = ivAvatarDetail;
this.ivAvatarDetailLarge = ivAvatarDetailLarge;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FeedPhotoDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * attachToParent true needs a non-null parent; otherwise parent is only used to give the root
 * suitable layout parameters.
 */
@NonNull
public static FeedPhotoDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
View root = inflater.inflate(R.layout.feed_photo_detail_adapter_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FeedPhotoDetailAdapterItemBinding bind(@NonNull View rootView) {
// A missing required view breaks out with its id to the error below.
int id;
missingId: {
// ivAvatarDetail is checked first, so if both ids are missing the message names ivAvatarDetail.
id = R.id.ivAvatarDetail;
PhotoView ivAvatarDetail = ViewBindings.findChildViewById(rootView, id);
if (ivAvatarDetail == null) {
break missingId;
}

id = R.id.ivAvatarDetailLarge;
SubsamplingScaleImageView ivAvatarDetailLarge = ViewBindings.findChildViewById(rootView, id);
if (ivAvatarDetailLarge == null) {
break missingId;
}

return new FeedPhotoDetailAdapterItemBinding((ConstraintLayout) rootView, ivAvatarDetail,
ivAvatarDetailLarge);
}
// id still holds the lookup that broke out of missingId, and getResourceName resolves it to its
// full resource name for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
