/*
 * Binds the feed_list_quick_follow layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up the two FrameLayout children by id and throws if either
 * is absent. The binding keeps no state beyond the final view references taken at bind time.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class FeedListQuickFollowBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout container;

@NonNull
public final FrameLayout emptyHint;

private FeedListQuickFollowBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout emptyHint) {
this.rootView = rootView;
this.container = container;
this.emptyHint = emptyHint;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FeedListQuickFollowBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * When attachToParent is true, parent must be non-null because parent.addView is called on it.
 * Passing a parent with attach false still lets the inflater give the root layout parameters
 * generated by that parent.
 */
@NonNull
public static FeedListQuickFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.feed_list_quick_follow, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FeedListQuickFollowBinding bind(@NonNull View rootView) {
// A missing required view breaks out with its id to the error below.
int id;
missingId: {
id = R.id.container;
FrameLayout container = ViewBindings.findChildViewById(rootView, id);
if (container == null) {
break missingId;
}

id = R.id.emptyHint;
FrameLayout emptyHint = ViewBindings.findChildViewById(rootView, id);
if (emptyHint == null) {
break missingId;
}

// rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even after
// both lookups succeed.
return new FeedListQuickFollowBinding((ConstraintLayout) rootView, container, emptyHint);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
