/*
 * Holds typed references to the community_notification_fragment views: a ConstraintLayout root
 * with a NotificationEnableLayout, two head images, a back image, a top ConstraintLayout, a title,
 * and a TabLayout with a ViewPager. inflate inflates the layout detached and passes the root to
 * bind; bind checks the eight ids in a fixed order and constructs the binding only when all are
 * found. A layout change that removes or renames any of them makes bind throw a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.NotificationEnableLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationEnableLayout enableNotification;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headImageWithWhite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout notificationTopView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private CommunityNotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationEnableLayout enableNotification, @NonNull CircleImageView headImage,
      @NonNull ImageView headImageWithWhite, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout notificationTopView, @NonNull TabLayout tabLayout,
      @NonNull CustomStrokeTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.enableNotification = enableNotification;
    this.headImage = headImage;
    this.headImageWithWhite = headImageWithWhite;
    this.ivBack = ivBack;
    this.notificationTopView = notificationTopView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout params; attaching happens through addView, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.community_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityNotificationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so when a lookup returns null and breaks out, id still
    // identifies that view for the error below.
    missingId: {
      // The resource id is enable_notification while the field is enableNotification, so an error
      // for this view names enable_notification.
      id = R.id.enable_notification;
      NotificationEnableLayout enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageWithWhite;
      ImageView headImageWithWhite = ViewBindings.findChildViewById(rootView, id);
      if (headImageWithWhite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notificationTopView;
      ConstraintLayout notificationTopView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTopView == null) {
        break missingId;
      }

      // Worked case: if all ids up to notificationTopView resolve but tabLayout does not, the
      // block exits here with id equal to R.id.tabLayout, and tvTitle and viewPager are never
      // looked up.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CommunityNotificationFragmentBinding((ConstraintLayout) rootView, enableNotification,
          headImage, headImageWithWhite, ivBack, notificationTopView, tabLayout, tvTitle, viewPager);
    }
    // getResourceName gives package:type/entry, so in the case above the message ends with
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
