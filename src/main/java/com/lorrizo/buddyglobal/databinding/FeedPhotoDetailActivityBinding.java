/*
 * Binds feed_photo_detail_activity, whose ConstraintLayout root holds a banner pager, a custom
 * action bar, a FeedPhotoDetailMapLayout, a guideline, several image views and a plain View.
 * inflate builds the tree and passes it to bind. bind resolves nine ids in a fixed order and
 * throws, naming the first one it cannot find. The resulting object only carries the references;
 * it sets no listeners and changes no view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailMapLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FeedPhotoDetailActivityBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Layout ids with underscores such as back_kingdom map to camel-case fields such as backKingdom;
 * bind looks them up by the underscore form.
 */
@NonNull
public final ImageView backKingdom;

@NonNull
public final ImageView backKingdomBg;

@NonNull
public final BannerViewPager bvFeedPhotoContent;

@NonNull
public final CustomActionBar cabFeedPhotoBack;

@NonNull
public final FeedPhotoDetailMapLayout fpdmlFeedPhotoMap;

/**
 * A Guideline is still a View with an id, so it is looked up and required like the other children.
 */
@NonNull
public final Guideline guidelinePercent;

@NonNull
public final ImageView ivClockInDownload;

@NonNull
public final ImageView ivOddseyBg;

/**
 * Typed as plain View, so any view class declared for this id in the layout is accepted without a
 * cast failure.
 */
@NonNull
public final View oddseyImgBg;

private FeedPhotoDetailActivityBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView backKingdom, @NonNull ImageView backKingdomBg,
                                       @NonNull BannerViewPager bvFeedPhotoContent,
                                       @NonNull CustomActionBar cabFeedPhotoBack,
                                       @NonNull FeedPhotoDetailMapLayout fpdmlFeedPhotoMap,
                                       @NonNull Guideline guidelinePercent, @NonNull ImageView ivClockInDownload,
                                       @NonNull ImageView ivOddseyBg, @NonNull View oddseyImgBg) {
this.rootView = rootView;
this.backKingdom = backKingdom;
this.backKingdomBg = backKingdomBg;
this.bvFeedPhotoContent = bvFeedPhotoContent;
this.cabFeedPhotoBack = cabFeedPhotoBack;
this.fpdmlFeedPhotoMap = fpdmlFeedPhotoMap;
this.guidelinePercent = guidelinePercent;
this.ivClockInDownload = ivClockInDownload;
this.ivOddseyBg = ivOddseyBg;
this.oddseyImgBg = oddseyImgBg;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static FeedPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
// With a null parent the inflater has nothing to generate layout parameters from, so the root's
// layout_ attributes are not turned into LayoutParams.
return inflate(inflater, null, false);
}

@NonNull
public static FeedPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
View root = inflater.inflate(R.layout.feed_photo_detail_activity, parent, false);
// Calling with attachToParent true and a null parent throws NullPointerException here.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FeedPhotoDetailActivityBinding bind(@NonNull View rootView) {
// A missing required view breaks out with its id to the error below.
int id;
missingId: {
// Each failed lookup leaves id set to the missing view, so the message below names it. For
// example, a missing guidelinePercent is reported even if ivOddseyBg is also absent, because it is
// checked first.
id = R.id.back_kingdom;
ImageView backKingdom = ViewBindings.findChildViewById(rootView, id);
if (backKingdom == null) {
break missingId;
}

id = R.id.back_kingdom_bg;
ImageView backKingdomBg = ViewBindings.findChildViewById(rootView, id);
if (backKingdomBg == null) {
break missingId;
}

id = R.id.bvFeedPhotoContent;
BannerViewPager bvFeedPhotoContent = ViewBindings.findChildViewById(rootView, id);
if (bvFeedPhotoContent == null) {
break missingId;
}

id = R.id.cabFeedPhotoBack;
CustomActionBar cabFeedPhotoBack = ViewBindings.findChildViewById(rootView, id);
if (cabFeedPhotoBack == null) {
break missingId;
}

id = R.id.fpdmlFeedPhotoMap;
FeedPhotoDetailMapLayout fpdmlFeedPhotoMap = ViewBindings.findChildViewById(rootView, id);
if (fpdmlFeedPhotoMap == null) {
break missingId;
}

id = R.id.guidelinePercent;
Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
if (guidelinePercent == null) {
break missingId;
}

id = R.id.ivClockInDownload;
ImageView ivClockInDownload = ViewBindings.findChildViewById(rootView, id);
if (ivClockInDownload == null) {
break missingId;
}

id = R.id.ivOddseyBg;
ImageView ivOddseyBg = ViewBindings.findChildViewById(rootView, id);
if (ivOddseyBg == null) {
break missingId;
}

id = R.id.oddseyImgBg;
View oddseyImgBg = ViewBindings.findChildViewById(rootView, id);
if (oddseyImgBg == null) {
break missingId;
}

// Reached only once all nine lookups succeed; the root cast throws ClassCastException if the
// inflated root is not a ConstraintLayout.
return new FeedPhotoDetailActivityBinding((ConstraintLayout) rootView, backKingdom,
backKingdomBg, bvFeedPhotoContent, cabFeedPhotoBack, fpdmlFeedPhotoMap, guidelinePercent,
ivClockInDownload, ivOddseyBg, oddseyImgBg);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
