/*
 * Gives typed, final fields for the chat_image_detail_activity layout. Its children include back
 * images, a PhotoView, a SubsamplingScaleImageView, three CircleImageView buttons, a loading
 * image, a FeedPhotoDetailMapLayout and ConstraintLayout containers. Both inflate overloads create
 * the tree and pass it to bind. bind searches for each child by id in a fixed order. It constructs
 * the object only when all are found and otherwise throws a NullPointerException that names the
 * first absent id. ConstraintLayout helpers such as the Barrier and Guideline are required here
 * just like visible views.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailMapLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatImageDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backBg;

  /**
   * A ConstraintLayout helper rather than visible content, yet bind requires it, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelinePercent;

  @NonNull
  public final ImageView imageDetailLoading;

  @NonNull
  public final CircleImageView ivClockInDelete;

  @NonNull
  public final PhotoView ivClockInDetail;

  @NonNull
  public final SubsamplingScaleImageView ivClockInDetailLarge;

  @NonNull
  public final CircleImageView ivClockInDownload;

  @NonNull
  public final CircleImageView ivClockInFavorites;

  @NonNull
  public final ImageView ivOddseyBg;

  @NonNull
  public final ConstraintLayout layoutAlbumDetail;

  @NonNull
  public final View oddseyImgBg;

  @NonNull
  public final FeedPhotoDetailMapLayout photoMap;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance, keeping each
   * field non-null.
   */
  private ChatImageDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backBg, @NonNull Barrier barrier,
      @NonNull Guideline guidelinePercent, @NonNull ImageView imageDetailLoading,
      @NonNull CircleImageView ivClockInDelete, @NonNull PhotoView ivClockInDetail,
      @NonNull SubsamplingScaleImageView ivClockInDetailLarge,
      @NonNull CircleImageView ivClockInDownload, @NonNull CircleImageView ivClockInFavorites,
      @NonNull ImageView ivOddseyBg, @NonNull ConstraintLayout layoutAlbumDetail,
      @NonNull View oddseyImgBg, @NonNull FeedPhotoDetailMapLayout photoMap,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.backBg = backBg;
    this.barrier = barrier;
    this.guidelinePercent = guidelinePercent;
    this.imageDetailLoading = imageDetailLoading;
    this.ivClockInDelete = ivClockInDelete;
    this.ivClockInDetail = ivClockInDetail;
    this.ivClockInDetailLarge = ivClockInDetailLarge;
    this.ivClockInDownload = ivClockInDownload;
    this.ivClockInFavorites = ivClockInFavorites;
    this.ivOddseyBg = ivOddseyBg;
    this.layoutAlbumDetail = layoutAlbumDetail;
    this.oddseyImgBg = oddseyImgBg;
    this.photoMap = photoMap;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root, which bind later
    // casts to ConstraintLayout; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.chat_image_detail_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it, and full success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // The id is set before each search so that after a break it names the failed view. For
      // example, if back and back_bg exist but barrier does not, id is R.id.barrier and no later
      // view is searched.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id is back_bg while the field is backBg, so a rename in the layout must be
      // matched in this lookup.
      id = R.id.back_bg;
      ImageView backBg = ViewBindings.findChildViewById(rootView, id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Guideline is also a ConstraintLayout helper, and like the Barrier it is required.
      id = R.id.guidelinePercent;
      Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.imageDetailLoading;
      ImageView imageDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailLoading == null) {
        break missingId;
      }

      id = R.id.ivClockInDelete;
      CircleImageView ivClockInDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInDelete == null) {
        break missingId;
      }

      id = R.id.ivClockInDetail;
      PhotoView ivClockInDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInDetail == null) {
        break missingId;
      }

      id = R.id.ivClockInDetailLarge;
      // Both the PhotoView above and this SubsamplingScaleImageView must exist, because each has
      // its own required lookup.
      SubsamplingScaleImageView ivClockInDetailLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInDetailLarge == null) {
        break missingId;
      }

      id = R.id.ivClockInDownload;
      CircleImageView ivClockInDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInDownload == null) {
        break missingId;
      }

      id = R.id.ivClockInFavorites;
      CircleImageView ivClockInFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInFavorites == null) {
        break missingId;
      }

      id = R.id.ivOddseyBg;
      ImageView ivOddseyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOddseyBg == null) {
        break missingId;
      }

      id = R.id.layoutAlbumDetail;
      ConstraintLayout layoutAlbumDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumDetail == null) {
        break missingId;
      }

      id = R.id.oddseyImgBg;
      View oddseyImgBg = ViewBindings.findChildViewById(rootView, id);
      if (oddseyImgBg == null) {
        break missingId;
      }

      id = R.id.photoMap;
      FeedPhotoDetailMapLayout photoMap = ViewBindings.findChildViewById(rootView, id);
      if (photoMap == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ChatImageDetailActivityBinding((ConstraintLayout) rootView, back, backBg, barrier,
          guidelinePercent, imageDetailLoading, ivClockInDelete, ivClockInDetail,
          ivClockInDetailLarge, ivClockInDownload, ivClockInFavorites, ivOddseyBg, layoutAlbumDetail,
          oddseyImgBg, photoMap, topView);
    }
    // Turns the failing id into its package:type/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
