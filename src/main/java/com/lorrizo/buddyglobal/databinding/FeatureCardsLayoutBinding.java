/*
 * Holds typed references to the nineteen views of the feature cards layout so callers avoid
 * repeated lookups. The layout is inflated straight into a parent that the caller supplies, and
 * that parent then becomes the binding's root. bind looks up every required view id in a fixed
 * order, and the private constructor stores the results in public final fields. If any id is
 * absent, a NullPointerException names the first one missing, so a binding either has every field
 * set or is never created.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import java.util.Objects;

public final class FeatureCardsLayoutBinding implements ViewBinding {
  /**
   * The root here is the parent that was passed to inflate or bind, not a view inflated from the
   * layout, so it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * Background images for the four cards: the first, third and fourth cards each have a second
   * "New" image, and the second card has only one.
   */
  @NonNull
  public final ImageView bgFeatureFirstCard;

  @NonNull
  public final ImageView bgFeatureFirstCardNew;

  @NonNull
  public final ImageView bgFeatureFourthCard;

  @NonNull
  public final ImageView bgFeatureFourthCardNew;

  @NonNull
  public final ImageView bgFeatureSecondCard;

  @NonNull
  public final ImageView bgFeatureThirdCard;

  @NonNull
  public final ImageView bgFeatureThirdCardNew;

  /**
   * ConstraintLayouts inside each card, one per card, found under the root like every other field.
   */
  @NonNull
  public final ConstraintLayout cslFeatureFirstCard;

  @NonNull
  public final ConstraintLayout cslFeatureFourthCard;

  @NonNull
  public final ConstraintLayout cslFeatureSecondCard;

  @NonNull
  public final ConstraintLayout cslFeatureThirdCard;

  /**
   * The four CardViews, one per feature position.
   */
  @NonNull
  public final CardView featureFirstCard;

  @NonNull
  public final CardView featureFourthCard;

  @NonNull
  public final CardView featureSecondCard;

  @NonNull
  public final CardView featureThirdCard;

  /**
   * Stroke text views carrying each card's label, one per card.
   */
  @NonNull
  public final CustomStrokeTextView tvFeatureFirst;

  @NonNull
  public final CustomStrokeTextView tvFeatureFourth;

  @NonNull
  public final CustomStrokeTextView tvFeatureSecond;

  @NonNull
  public final CustomStrokeTextView tvFeatureThird;

  /**
   * Private so that instances come only from bind, after every view has been found; the argument
   * order must match the call at the end of bind.
   */
  private FeatureCardsLayoutBinding(@NonNull View rootView, @NonNull ImageView bgFeatureFirstCard,
      @NonNull ImageView bgFeatureFirstCardNew, @NonNull ImageView bgFeatureFourthCard,
      @NonNull ImageView bgFeatureFourthCardNew, @NonNull ImageView bgFeatureSecondCard,
      @NonNull ImageView bgFeatureThirdCard, @NonNull ImageView bgFeatureThirdCardNew,
      @NonNull ConstraintLayout cslFeatureFirstCard,
      @NonNull ConstraintLayout cslFeatureFourthCard,
      @NonNull ConstraintLayout cslFeatureSecondCard,
      @NonNull ConstraintLayout cslFeatureThirdCard, @NonNull CardView featureFirstCard,
      @NonNull CardView featureFourthCard, @NonNull CardView featureSecondCard,
      @NonNull CardView featureThirdCard, @NonNull CustomStrokeTextView tvFeatureFirst,
      @NonNull CustomStrokeTextView tvFeatureFourth, @NonNull CustomStrokeTextView tvFeatureSecond,
      @NonNull CustomStrokeTextView tvFeatureThird) {
    this.rootView = rootView;
    this.bgFeatureFirstCard = bgFeatureFirstCard;
    this.bgFeatureFirstCardNew = bgFeatureFirstCardNew;
    this.bgFeatureFourthCard = bgFeatureFourthCard;
    this.bgFeatureFourthCardNew = bgFeatureFourthCardNew;
    this.bgFeatureSecondCard = bgFeatureSecondCard;
    this.bgFeatureThirdCard = bgFeatureThirdCard;
    this.bgFeatureThirdCardNew = bgFeatureThirdCardNew;
    this.cslFeatureFirstCard = cslFeatureFirstCard;
    this.cslFeatureFourthCard = cslFeatureFourthCard;
    this.cslFeatureSecondCard = cslFeatureSecondCard;
    this.cslFeatureThirdCard = cslFeatureThirdCard;
    this.featureFirstCard = featureFirstCard;
    this.featureFourthCard = featureFourthCard;
    this.featureSecondCard = featureSecondCard;
    this.featureThirdCard = featureThirdCard;
    this.tvFeatureFirst = tvFeatureFirst;
    this.tvFeatureFourth = tvFeatureFourth;
    this.tvFeatureSecond = tvFeatureSecond;
    this.tvFeatureThird = tvFeatureThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which also holds whatever else the caller placed in it
    // besides these cards.
    return rootView;
  }

  @NonNull
  public static FeatureCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are attached to parent, and parent is the view bind searches, so a null
    // parent would leave nothing to bind; checking here fails early with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind works from parent itself.
    inflater.inflate(R.layout.feature_cards_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureCardsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Leaving this labelled block early with break skips the return and falls through to the error
    // path below; a complete pass returns from inside the block.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if both
      // first-card backgrounds are found but bgFeatureFourthCard is not, id still equals
      // R.id.bgFeatureFourthCard at the break, and no later id is checked.
      id = R.id.bgFeatureFirstCard;
      ImageView bgFeatureFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureFirstCard == null) {
        break missingId;
      }

      id = R.id.bgFeatureFirstCardNew;
      ImageView bgFeatureFirstCardNew = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureFirstCardNew == null) {
        break missingId;
      }

      id = R.id.bgFeatureFourthCard;
      ImageView bgFeatureFourthCard = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureFourthCard == null) {
        break missingId;
      }

      id = R.id.bgFeatureFourthCardNew;
      ImageView bgFeatureFourthCardNew = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureFourthCardNew == null) {
        break missingId;
      }

      id = R.id.bgFeatureSecondCard;
      ImageView bgFeatureSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureSecondCard == null) {
        break missingId;
      }

      id = R.id.bgFeatureThirdCard;
      ImageView bgFeatureThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureThirdCard == null) {
        break missingId;
      }

      id = R.id.bgFeatureThirdCardNew;
      ImageView bgFeatureThirdCardNew = ViewBindings.findChildViewById(rootView, id);
      if (bgFeatureThirdCardNew == null) {
        break missingId;
      }

      id = R.id.cslFeatureFirstCard;
      ConstraintLayout cslFeatureFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (cslFeatureFirstCard == null) {
        break missingId;
      }

      id = R.id.cslFeatureFourthCard;
      ConstraintLayout cslFeatureFourthCard = ViewBindings.findChildViewById(rootView, id);
      if (cslFeatureFourthCard == null) {
        break missingId;
      }

      id = R.id.cslFeatureSecondCard;
      ConstraintLayout cslFeatureSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (cslFeatureSecondCard == null) {
        break missingId;
      }

      id = R.id.cslFeatureThirdCard;
      ConstraintLayout cslFeatureThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (cslFeatureThirdCard == null) {
        break missingId;
      }

      id = R.id.featureFirstCard;
      CardView featureFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (featureFirstCard == null) {
        break missingId;
      }

      id = R.id.featureFourthCard;
      CardView featureFourthCard = ViewBindings.findChildViewById(rootView, id);
      if (featureFourthCard == null) {
        break missingId;
      }

      id = R.id.featureSecondCard;
      CardView featureSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (featureSecondCard == null) {
        break missingId;
      }

      id = R.id.featureThirdCard;
      CardView featureThirdCard = ViewBindings.findChildViewById(rootView, id);
      if (featureThirdCard == null) {
        break missingId;
      }

      id = R.id.tvFeatureFirst;
      CustomStrokeTextView tvFeatureFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureFirst == null) {
        break missingId;
      }

      id = R.id.tvFeatureFourth;
      CustomStrokeTextView tvFeatureFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureFourth == null) {
        break missingId;
      }

      id = R.id.tvFeatureSecond;
      CustomStrokeTextView tvFeatureSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureSecond == null) {
        break missingId;
      }

      id = R.id.tvFeatureThird;
      CustomStrokeTextView tvFeatureThird = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureThird == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every NonNull field is
      // filled.
      return new FeatureCardsLayoutBinding(rootView, bgFeatureFirstCard, bgFeatureFirstCardNew,
          bgFeatureFourthCard, bgFeatureFourthCardNew, bgFeatureSecondCard, bgFeatureThirdCard,
          bgFeatureThirdCardNew, cslFeatureFirstCard, cslFeatureFourthCard, cslFeatureSecondCard,
          cslFeatureThirdCard, featureFirstCard, featureFourthCard, featureSecondCard,
          featureThirdCard, tvFeatureFirst, tvFeatureFourth, tvFeatureSecond, tvFeatureThird);
    }
    // Turns the numeric id into its resource name of the form package:id/name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
