/*
 * Binds the downtown_play_layout, whose content is inflated straight into a caller-supplied parent
 * rather than under a root of its own. That parent then becomes the binding's root, held as a
 * plain View. bind looks up twenty views by id in declaration order and gives up at the first one
 * it cannot find. Only the required-parent inflate overload exists, so callers must always supply
 * the container.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.HalfRoundImageView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

@SuppressWarnings("unused")
public final class DowntownPlayLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind. After inflate, that is the parent container, not a view
   * defined in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgDowntownPlayCard;

  @NonNull
  public final ConstraintLayout cslDowntownPlayCard;

  @NonNull
  public final CardView downtownPlayCard;

  @NonNull
  public final CustomStrokeTextView extraNumText;

  @NonNull
  public final HalfRoundImageView fifth;

  /**
   * first is a CircleImageView, while second, third, forth, fifth and sixth are
   * HalfRoundImageView. Code handling all six together must treat them as View or handle first
   * separately.
   */
  @NonNull
  public final CircleImageView first;

  @NonNull
  public final HalfRoundImageView forth;

  @NonNull
  public final ConstraintLayout memberLayout;

  /**
   * middleLine, tvPlayCenterIcon, tvPlayIcon, vPlayFull and vPlayFullRight are bound as plain
   * View. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final ConstraintLayout publicServerLayout;

  @NonNull
  public final HalfRoundImageView second;

  @NonNull
  public final HalfRoundImageView sixth;

  @NonNull
  public final HalfRoundImageView third;

  /**
   * tvPlay and tvPlayCenter are both CustomBtnWithLoading, each paired with a separate View field
   * for its icon.
   */
  @NonNull
  public final CustomBtnWithLoading tvPlay;

  @NonNull
  public final CustomBtnWithLoading tvPlayCenter;

  @NonNull
  public final View tvPlayCenterIcon;

  @NonNull
  public final View tvPlayIcon;

  @NonNull
  public final CustomStrokeTextView tvPublicServerTitle;

  @NonNull
  public final View vPlayFull;

  @NonNull
  public final View vPlayFullRight;

  private DowntownPlayLayoutBinding(@NonNull View rootView,
      @NonNull ImageView bgDowntownPlayCard, @NonNull ConstraintLayout cslDowntownPlayCard,
      @NonNull CardView downtownPlayCard, @NonNull CustomStrokeTextView extraNumText,
      @NonNull HalfRoundImageView fifth, @NonNull CircleImageView first,
      @NonNull HalfRoundImageView forth, @NonNull ConstraintLayout memberLayout,
      @NonNull View middleLine, @NonNull ConstraintLayout publicServerLayout,
      @NonNull HalfRoundImageView second, @NonNull HalfRoundImageView sixth,
      @NonNull HalfRoundImageView third, @NonNull CustomBtnWithLoading tvPlay,
      @NonNull CustomBtnWithLoading tvPlayCenter, @NonNull View tvPlayCenterIcon,
      @NonNull View tvPlayIcon, @NonNull CustomStrokeTextView tvPublicServerTitle,
      @NonNull View vPlayFull, @NonNull View vPlayFullRight) {
    this.rootView = rootView;
    this.bgDowntownPlayCard = bgDowntownPlayCard;
    this.cslDowntownPlayCard = cslDowntownPlayCard;
    this.downtownPlayCard = downtownPlayCard;
    this.extraNumText = extraNumText;
    this.fifth = fifth;
    this.first = first;
    this.forth = forth;
    this.memberLayout = memberLayout;
    this.middleLine = middleLine;
    this.publicServerLayout = publicServerLayout;
    this.second = second;
    this.sixth = sixth;
    this.third = third;
    this.tvPlay = tvPlay;
    this.tvPlayCenter = tvPlayCenter;
    this.tvPlayCenterIcon = tvPlayCenterIcon;
    this.tvPlayIcon = tvPlayIcon;
    this.tvPublicServerTitle = tvPublicServerTitle;
    this.vPlayFull = vPlayFull;
    this.vPlayFullRight = vPlayFullRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent flag and no single-argument form. The layout's content always goes into
   * parent.
   */
  @NonNull
  public static DowntownPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent before inflating, so a null parent throws NullPointerException with the
    // message "parent" and nothing is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the layout's content to parent.
    inflater.inflate(R.layout.downtown_play_layout, parent);
    // Binds parent rather than the inflater's return value, which makes getRoot return parent.
    return bind(parent);
  }

  /**
   * Unlike the other bind methods here, this one does no cast. Any View whose subtree holds the
   * twenty ids can be bound.
   */
  @NonNull
  public static DowntownPlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bgDowntownPlayCard to vPlayFullRight, with id tracking the current one. For
    // example, if first and tvPlay are both absent, the exception names only first, because the
    // search stops there.
    missingId: {
      id = R.id.bgDowntownPlayCard;
      ImageView bgDowntownPlayCard = ViewBindings.findChildViewById(rootView, id);
      if (bgDowntownPlayCard == null) {
        break missingId;
      }

      id = R.id.cslDowntownPlayCard;
      ConstraintLayout cslDowntownPlayCard = ViewBindings.findChildViewById(rootView, id);
      if (cslDowntownPlayCard == null) {
        break missingId;
      }

      id = R.id.downtownPlayCard;
      CardView downtownPlayCard = ViewBindings.findChildViewById(rootView, id);
      if (downtownPlayCard == null) {
        break missingId;
      }

      id = R.id.extraNumText;
      CustomStrokeTextView extraNumText = ViewBindings.findChildViewById(rootView, id);
      if (extraNumText == null) {
        break missingId;
      }

      id = R.id.fifth;
      HalfRoundImageView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      CircleImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.forth;
      HalfRoundImageView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.publicServerLayout;
      ConstraintLayout publicServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayout == null) {
        break missingId;
      }

      id = R.id.second;
      HalfRoundImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sixth;
      HalfRoundImageView sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.third;
      HalfRoundImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      CustomBtnWithLoading tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayCenter;
      CustomBtnWithLoading tvPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCenter == null) {
        break missingId;
      }

      id = R.id.tvPlayCenterIcon;
      View tvPlayCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCenterIcon == null) {
        break missingId;
      }

      id = R.id.tvPlayIcon;
      View tvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvPublicServerTitle;
      CustomStrokeTextView tvPublicServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicServerTitle == null) {
        break missingId;
      }

      id = R.id.vPlayFull;
      View vPlayFull = ViewBindings.findChildViewById(rootView, id);
      if (vPlayFull == null) {
        break missingId;
      }

      id = R.id.vPlayFullRight;
      View vPlayFullRight = ViewBindings.findChildViewById(rootView, id);
      if (vPlayFullRight == null) {
        break missingId;
      }

      // Several parameters share a type (View, HalfRoundImageView, ConstraintLayout), so swapping
      // two of them here would still compile. The argument order must follow the constructor's
      // parameter order exactly.
      return new DowntownPlayLayoutBinding(rootView, bgDowntownPlayCard, cslDowntownPlayCard,
          downtownPlayCard, extraNumText, fifth, first, forth, memberLayout, middleLine,
          publicServerLayout, second, sixth, third, tvPlay, tvPlayCenter, tvPlayCenterIcon,
          tvPlayIcon, tvPublicServerTitle, vPlayFull, vPlayFullRight);
    }
    // Reports the failing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
