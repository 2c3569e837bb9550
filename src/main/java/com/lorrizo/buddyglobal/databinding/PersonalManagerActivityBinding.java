/*
 * Wraps the views of the personal_manager_activity layout in one object that has a typed, final
 * field for each view, so callers reach each view without doing their own lookups. The two inflate
 * overloads create the layout and pass its root to bind. bind finds every required child by its
 * R.id in a fixed order and passes them all to the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException that names it, so it never returns
 * a half-filled binding. getRoot returns the ConstraintLayout the binding was built on.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that handles any binding can call getRoot on this one. The
 * constructor is private, so the only way to get an instance is through bind, called directly or
 * through inflate. That means every instance has had all of its views checked before anyone can
 * use it.
 */
public final class PersonalManagerActivityBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to ConstraintLayout. It is private and reached
   * only through getRoot, unlike the public child fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, from a view that bind has
   * already found to be non-null. For the life of this object each field points at the same view.
   * Inflating the layout again needs a new binding, not reassignment of these fields.
   */
  @NonNull
  public final CustomStrokeTextView albumContent;

  /**
   * ConstraintLayout fields like this one are found by their own ids, separately from the views
   * inside them. bind does not check that, for example, albumText actually sits inside
   * albumLayout; it only checks that both exist somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout albumLayout;

  @NonNull
  public final ImageView albumRightIcon;

  @NonNull
  public final CustomStrokeTextView albumText;

  @NonNull
  public final ImageView albumTextIcon;

  /**
   * Looked up by R.id.avatar_red, not by a camel-case id. When tracing this field into the layout
   * file, search for the underscored id.
   */
  @NonNull
  public final CustomStrokeTextView avatarRed;

  @NonNull
  public final CustomStrokeTextView avatarText;

  @NonNull
  public final ImageView back;

  /**
   * bindAccount is an ImageView and clBindAccount is a ConstraintLayout. Each is found by its own
   * id, so removing one from the layout makes bind fail even if the other is still present.
   */
  @NonNull
  public final ImageView bindAccount;

  @NonNull
  public final CustomStrokeTextView btnTapToBio;

  @NonNull
  public final ConstraintLayout buyPropsNumsLayout;

  @NonNull
  public final CustomStrokeTextView changeSelfieContent;

  @NonNull
  public final ConstraintLayout changeSelfieLayout;

  @NonNull
  public final ImageView changeSelfieRightIcon;

  @NonNull
  public final ImageView changeSelfieTextIcon;

  @NonNull
  public final ConstraintLayout clBindAccount;

  @NonNull
  public final CustomStrokeTextView clothingContent;

  @NonNull
  public final ConstraintLayout clothingLayout;

  @NonNull
  public final ImageView clothingRightIcon;

  @NonNull
  public final CustomStrokeTextView clothingText;

  @NonNull
  public final ImageView clothingTextIcon;

  @NonNull
  public final CustomStrokeTextView collectionContent;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final ImageView collectionRightIcon;

  @NonNull
  public final CustomStrokeTextView collectionText;

  /**
   * Looked up by R.id.constellation_emoji, another underscored id mapped to a camel-case field.
   */
  @NonNull
  public final CustomStrokeTextView constellationEmoji;

  @NonNull
  public final ConstraintLayout cslSync;

  @NonNull
  public final CustomStrokeTextView digitalCollectiblesContent;

  @NonNull
  public final ImageView digitalCollectiblesIcon;

  @NonNull
  public final ConstraintLayout digitalCollectiblesLayout;

  @NonNull
  public final ImageView digitalCollectiblesRightIcon;

  @NonNull
  public final CustomStrokeTextView digitalCollectiblesText;

  @NonNull
  public final CustomStrokeTextView editAvatarContent;

  @NonNull
  public final ConstraintLayout editAvatarLayout;

  @NonNull
  public final ImageView editAvatarRightIcon;

  @NonNull
  public final ImageView editAvatarTextIcon;

  @NonNull
  public final CustomStrokeTextView experiencesContent;

  @NonNull
  public final ConstraintLayout experiencesLayout;

  @NonNull
  public final ImageView experiencesRightIcon;

  @NonNull
  public final CustomStrokeTextView experiencesText;

  @NonNull
  public final ImageView experiencesTextIcon;

  /**
   * Declared as CircleImageView, so the view with R.id.headImage must be that class or a subclass
   * of it. A plain ImageView with this id makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView headImage;

  /**
   * Typed as LottieAnimationView, so animation calls can be made on it without a cast. The same
   * type rule that applies to headImage applies in bind here.
   */
  @NonNull
  public final LottieAnimationView ivLottieSync;

  @NonNull
  public final ImageView ivSyncFailedBackground;

  @NonNull
  public final ImageView ivSyncStatus;

  @NonNull
  public final CustomStrokeTextView likes;

  @NonNull
  public final CustomStrokeTextView likesBottomText;

  @NonNull
  public final ConstraintLayout likesLayout;

  @NonNull
  public final CustomStrokeTextView materialContent;

  @NonNull
  public final ConstraintLayout materialLayout;

  @NonNull
  public final ImageView materialRightIcon;

  @NonNull
  public final CustomStrokeTextView materialText;

  @NonNull
  public final ImageView materialTextIcon;

  @NonNull
  public final CustomStrokeTextView myFriendContent;

  @NonNull
  public final ConstraintLayout myFriendLayout;

  @NonNull
  public final ImageView myFriendRightIcon;

  @NonNull
  public final CustomStrokeTextView myFriendText;

  @NonNull
  public final ImageView myFriendTextIcon;

  @NonNull
  public final CustomStrokeTextView myGroupContent;

  @NonNull
  public final ConstraintLayout myGroupLayout;

  @NonNull
  public final ImageView myGroupRightIcon;

  @NonNull
  public final CustomStrokeTextView myGroupText;

  @NonNull
  public final ImageView myGroupTextIcon;

  @NonNull
  public final ImageView myPublicProfileIcon;

  @NonNull
  public final ConstraintLayout myPublicProfileLayout;

  /**
   * Looked up by R.id.my_space and typed as an ImageView, while the neighbouring mySpaceContent is
   * a CustomStrokeTextView. Each field's type must match the class of its own view in the layout.
   */
  @NonNull
  public final ImageView mySpace;

  @NonNull
  public final CustomStrokeTextView mySpaceContent;

  @NonNull
  public final CustomStrokeTextView nickname;

  /**
   * Looked up by R.id.nsv_content and typed as the androidx NestedScrollView, so the layout must
   * use that class or a subclass, not a different scroll container.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The field name matches R.id.officalIcon exactly. Renaming only the field would leave the
   * lookup in bind, the constructor parameter and the argument out of step, so change all four
   * together.
   */
  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView ordersContent;

  @NonNull
  public final ConstraintLayout ordersLayout;

  @NonNull
  public final ImageView ordersRightIcon;

  @NonNull
  public final ImageView ordersTextIcon;

  @NonNull
  public final ConstraintLayout personalManagerTopView;

  /**
   * Typed only as View, so any view class with R.id.placeHolder satisfies bind; only the absence
   * of that id makes bind fail.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final CustomStrokeTextView propsContent;

  @NonNull
  public final ConstraintLayout propsLayout;

  @NonNull
  public final ImageView propsRightIcon;

  @NonNull
  public final CustomStrokeTextView propsText;

  @NonNull
  public final ImageView propsTextIcon;

  @NonNull
  public final CustomStrokeTextView publicProfileContent;

  @NonNull
  public final ImageView publicProfileRightIcon;

  @NonNull
  public final CustomStrokeTextView publicProfileText;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ConstraintLayout spacesLayout;

  @NonNull
  public final ImageView spacesRightIcon;

  @NonNull
  public final ImageView spacesTextIcon;

  @NonNull
  public final ConstraintLayout subcribesAndBuyPropNumLayout;

  @NonNull
  public final CustomStrokeTextView subscribes;

  @NonNull
  public final CustomStrokeTextView subscribesBottomText;

  @NonNull
  public final ConstraintLayout subscribesLayout;

  @NonNull
  public final CustomStrokeTextView tapToEditProfile;

  /**
   * Looked up by R.id.tap_to_edit_space, while the neighbouring tapToEditProfile uses a camel-case
   * id.
   */
  @NonNull
  public final CustomStrokeTextView tapToEditSpace;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView transactions;

  @NonNull
  public final CustomStrokeTextView transactionsButtomText;

  /**
   * Typed as ExpandableTextView from the baseui expand package. The other text fields here are
   * CustomStrokeTextView, so calls that exist only on one of these classes cannot be moved between
   * fields without a type change.
   */
  @NonNull
  public final ExpandableTextView tvBio;

  @NonNull
  public final CustomStrokeTextView tvSyncTips;

  /**
   * Looked up by R.id.user_info.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Also typed as plain View, so bind checks only that R.id.vHeadImageRedPoint exists, whatever
   * its class.
   */
  @NonNull
  public final View vHeadImageRedPoint;

  private PersonalManagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView albumContent, @NonNull ConstraintLayout albumLayout,
      @NonNull ImageView albumRightIcon, @NonNull CustomStrokeTextView albumText,
      @NonNull ImageView albumTextIcon, @NonNull CustomStrokeTextView avatarRed,
      @NonNull CustomStrokeTextView avatarText, @NonNull ImageView back,
      @NonNull ImageView bindAccount, @NonNull CustomStrokeTextView btnTapToBio,
      @NonNull ConstraintLayout buyPropsNumsLayout,
      @NonNull CustomStrokeTextView changeSelfieContent,
      @NonNull ConstraintLayout changeSelfieLayout, @NonNull ImageView changeSelfieRightIcon,
      @NonNull ImageView changeSelfieTextIcon, @NonNull ConstraintLayout clBindAccount,
      @NonNull CustomStrokeTextView clothingContent, @NonNull ConstraintLayout clothingLayout,
      @NonNull ImageView clothingRightIcon, @NonNull CustomStrokeTextView clothingText,
      @NonNull ImageView clothingTextIcon, @NonNull CustomStrokeTextView collectionContent,
      @NonNull ImageView collectionIcon, @NonNull ConstraintLayout collectionLayout,
      @NonNull ImageView collectionRightIcon, @NonNull CustomStrokeTextView collectionText,
      @NonNull CustomStrokeTextView constellationEmoji, @NonNull ConstraintLayout cslSync,
      @NonNull CustomStrokeTextView digitalCollectiblesContent,
      @NonNull ImageView digitalCollectiblesIcon,
      @NonNull ConstraintLayout digitalCollectiblesLayout,
      @NonNull ImageView digitalCollectiblesRightIcon,
      @NonNull CustomStrokeTextView digitalCollectiblesText,
      @NonNull CustomStrokeTextView editAvatarContent, @NonNull ConstraintLayout editAvatarLayout,
      @NonNull ImageView editAvatarRightIcon, @NonNull ImageView editAvatarTextIcon,
      @NonNull CustomStrokeTextView experiencesContent,
      @NonNull ConstraintLayout experiencesLayout, @NonNull ImageView experiencesRightIcon,
      @NonNull CustomStrokeTextView experiencesText, @NonNull ImageView experiencesTextIcon,
      @NonNull CircleImageView headImage, @NonNull LottieAnimationView ivLottieSync,
      @NonNull ImageView ivSyncFailedBackground, @NonNull ImageView ivSyncStatus,
      @NonNull CustomStrokeTextView likes, @NonNull CustomStrokeTextView likesBottomText,
      @NonNull ConstraintLayout likesLayout, @NonNull CustomStrokeTextView materialContent,
      @NonNull ConstraintLayout materialLayout, @NonNull ImageView materialRightIcon,
      @NonNull CustomStrokeTextView materialText, @NonNull ImageView materialTextIcon,
      @NonNull CustomStrokeTextView myFriendContent, @NonNull ConstraintLayout myFriendLayout,
      @NonNull ImageView myFriendRightIcon, @NonNull CustomStrokeTextView myFriendText,
      @NonNull ImageView myFriendTextIcon, @NonNull CustomStrokeTextView myGroupContent,
      @NonNull ConstraintLayout myGroupLayout, @NonNull ImageView myGroupRightIcon,
      @NonNull CustomStrokeTextView myGroupText, @NonNull ImageView myGroupTextIcon,
      @NonNull ImageView myPublicProfileIcon, @NonNull ConstraintLayout myPublicProfileLayout,
      @NonNull ImageView mySpace, @NonNull CustomStrokeTextView mySpaceContent,
      @NonNull CustomStrokeTextView nickname, @NonNull NestedScrollView nsvContent,
      @NonNull ImageView officalIcon, @NonNull CustomStrokeTextView ordersContent,
      @NonNull ConstraintLayout ordersLayout, @NonNull ImageView ordersRightIcon,
      @NonNull ImageView ordersTextIcon, @NonNull ConstraintLayout personalManagerTopView,
      @NonNull View placeHolder, @NonNull CustomStrokeTextView propsContent,
      @NonNull ConstraintLayout propsLayout, @NonNull ImageView propsRightIcon,
      @NonNull CustomStrokeTextView propsText, @NonNull ImageView propsTextIcon,
      @NonNull CustomStrokeTextView publicProfileContent, @NonNull ImageView publicProfileRightIcon,
      @NonNull CustomStrokeTextView publicProfileText, @NonNull ImageView setting,
      @NonNull ConstraintLayout spacesLayout, @NonNull ImageView spacesRightIcon,
      @NonNull ImageView spacesTextIcon, @NonNull ConstraintLayout subcribesAndBuyPropNumLayout,
      @NonNull CustomStrokeTextView subscribes, @NonNull CustomStrokeTextView subscribesBottomText,
      @NonNull ConstraintLayout subscribesLayout, @NonNull CustomStrokeTextView tapToEditProfile,
      @NonNull CustomStrokeTextView tapToEditSpace, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView transactions, @NonNull CustomStrokeTextView transactionsButtomText,
      @NonNull ExpandableTextView tvBio, @NonNull CustomStrokeTextView tvSyncTips,
      @NonNull ConstraintLayout userInfo, @NonNull CustomStrokeTextView userName,
      @NonNull View vHeadImageRedPoint) {
    // Keeps the same object bind was given; getRoot returns this reference and does no new lookup.
    this.rootView = rootView;
    this.albumContent = albumContent;
    this.albumLayout = albumLayout;
    this.albumRightIcon = albumRightIcon;
    this.albumText = albumText;
    this.albumTextIcon = albumTextIcon;
    this.avatarRed = avatarRed;
    this.avatarText = avatarText;
    this.back = back;
    this.bindAccount = bindAccount;
    this.btnTapToBio = btnTapToBio;
    this.buyPropsNumsLayout = buyPropsNumsLayout;
    this.changeSelfieContent = changeSelfieContent;
    this.changeSelfieLayout = changeSelfieLayout;
    this.changeSelfieRightIcon = changeSelfieRightIcon;
    this.changeSelfieTextIcon = changeSelfieTextIcon;
    this.clBindAccount = clBindAccount;
    this.clothingContent = clothingContent;
    this.clothingLayout = clothingLayout;
    this.clothingRightIcon = clothingRightIcon;
    this.clothingText = clothingText;
    this.clothingTextIcon = clothingTextIcon;
    this.collectionContent = collectionContent;
    this.collectionIcon = collectionIcon;
    this.collectionLayout = collectionLayout;
    this.collectionRightIcon = collectionRightIcon;
    this.collectionText = collectionText;
    this.constellationEmoji = constellationEmoji;
    this.cslSync = cslSync;
    this.digitalCollectiblesContent = digitalCollectiblesContent;
    this.digitalCollectiblesIcon = digitalCollectiblesIcon;
    this.digitalCollectiblesLayout = digitalCollectiblesLayout;
    this.digitalCollectiblesRightIcon = digitalCollectiblesRightIcon;
    this.digitalCollectiblesText = digitalCollectiblesText;
    this.editAvatarContent = editAvatarContent;
    this.editAvatarLayout = editAvatarLayout;
    this.editAvatarRightIcon = editAvatarRightIcon;
    this.editAvatarTextIcon = editAvatarTextIcon;
    this.experiencesContent = experiencesContent;
    this.experiencesLayout = experiencesLayout;
    this.experiencesRightIcon = experiencesRightIcon;
    this.experiencesText = experiencesText;
    this.experiencesTextIcon = experiencesTextIcon;
    this.headImage = headImage;
    this.ivLottieSync = ivLottieSync;
    this.ivSyncFailedBackground = ivSyncFailedBackground;
    this.ivSyncStatus = ivSyncStatus;
    this.likes = likes;
    this.likesBottomText = likesBottomText;
    this.likesLayout = likesLayout;
    this.materialContent = materialContent;
    this.materialLayout = materialLayout;
    this.materialRightIcon = materialRightIcon;
    this.materialText = materialText;
    this.materialTextIcon = materialTextIcon;
    this.myFriendContent = myFriendContent;
    this.myFriendLayout = myFriendLayout;
    this.myFriendRightIcon = myFriendRightIcon;
    this.myFriendText = myFriendText;
    this.myFriendTextIcon = myFriendTextIcon;
    this.myGroupContent = myGroupContent;
    this.myGroupLayout = myGroupLayout;
    this.myGroupRightIcon = myGroupRightIcon;
    this.myGroupText = myGroupText;
    this.myGroupTextIcon = myGroupTextIcon;
    this.myPublicProfileIcon = myPublicProfileIcon;
    this.myPublicProfileLayout = myPublicProfileLayout;
    this.mySpace = mySpace;
    this.mySpaceContent = mySpaceContent;
    this.nickname = nickname;
    this.nsvContent = nsvContent;
    this.officalIcon = officalIcon;
    this.ordersContent = ordersContent;
    this.ordersLayout = ordersLayout;
    this.ordersRightIcon = ordersRightIcon;
    this.ordersTextIcon = ordersTextIcon;
    this.personalManagerTopView = personalManagerTopView;
    this.placeHolder = placeHolder;
    this.propsContent = propsContent;
    this.propsLayout = propsLayout;
    this.propsRightIcon = propsRightIcon;
    this.propsText = propsText;
    this.propsTextIcon = propsTextIcon;
    this.publicProfileContent = publicProfileContent;
    this.publicProfileRightIcon = publicProfileRightIcon;
    this.publicProfileText = publicProfileText;
    this.setting = setting;
    this.spacesLayout = spacesLayout;
    this.spacesRightIcon = spacesRightIcon;
    this.spacesTextIcon = spacesTextIcon;
    this.subcribesAndBuyPropNumLayout = subcribesAndBuyPropNumLayout;
    this.subscribes = subscribes;
    this.subscribesBottomText = subscribesBottomText;
    this.subscribesLayout = subscribesLayout;
    this.tapToEditProfile = tapToEditProfile;
    this.tapToEditSpace = tapToEditSpace;
    this.title = title;
    this.transactions = transactions;
    this.transactionsButtomText = transactionsButtomText;
    this.tvBio = tvBio;
    this.tvSyncTips = tvSyncTips;
    this.userInfo = userInfo;
    this.userName = userName;
    // The constructor itself checks nothing. It relies on bind for non-null arguments and on the
    // casts in bind for the declared types.
    this.vHeadImageRedPoint = vHeadImageRedPoint;
  }

  /**
   * Returns the root passed into bind. For a binding built by inflate this is the newly inflated
   * layout root, which has a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no container
   * to build layout params from, so layout_ attributes on the root element of
   * personal_manager_activity are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static PersonalManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the other
    // overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. A null
   * parent with attachToParent false is accepted and behaves the same as the single-argument
   * overload.
   */
  @NonNull
  public static PersonalManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is wanted. With true,
    // LayoutInflater would return parent instead of the inflated root, and bind must receive the
    // layout root to find its children and cast it to ConstraintLayout. Passing parent here still
    // lets the inflater build layout params for the root from that parent.
    View root = inflater.inflate(R.layout.personal_manager_activity, parent, false);
    // Attaching here, after inflation, gives the same view tree as attachToRoot true, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      // root was inflated against this same parent, so it already carries layout params generated
      // by parent when it is added.
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required view is missing, the exception is
    // thrown while root stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of personal_manager_activity, or a ConstraintLayout
   * that holds all the same ids beneath it. The lookups use ViewBindings.findChildViewById, which
   * searches the descendants of rootView, not rootView itself, and returns null when rootView is
   * not a ViewGroup. In that case the very first lookup fails and the error names albumContent.
   */
  @NonNull
  public static PersonalManagerActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is reported below.
    int id;
    // The labeled block lets any failed check jump straight past the constructor call to the code
    // after the block, which turns id into an error message. The return inside the block is
    // reached only when every check passes.
    missingId: {
      // Checks run in this fixed order and stop at the first null. If, say, both back and setting
      // were absent, the message would name back only. Fixing one missing view can therefore
      // reveal the next one on a later run.
      id = R.id.albumContent;
      // findChildViewById is generic, so this assignment casts its result to CustomStrokeTextView.
      // A view of another class with this id throws ClassCastException right here, before the null
      // check can send control to the error path.
      CustomStrokeTextView albumContent = ViewBindings.findChildViewById(rootView, id);
      if (albumContent == null) {
        break missingId;
      }

      id = R.id.albumLayout;
      // The same cast rule applies: the view with R.id.albumLayout must be a ConstraintLayout, not
      // just any ViewGroup.
      ConstraintLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.albumRightIcon;
      ImageView albumRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumRightIcon == null) {
        break missingId;
      }

      id = R.id.albumText;
      CustomStrokeTextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.albumTextIcon;
      ImageView albumTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumTextIcon == null) {
        break missingId;
      }

      // The id here is avatar_red while the local and the field are avatarRed. The R.id name, not
      // the field name, is what must exist in the layout.
      id = R.id.avatar_red;
      CustomStrokeTextView avatarRed = ViewBindings.findChildViewById(rootView, id);
      if (avatarRed == null) {
        break missingId;
      }

      id = R.id.avatarText;
      CustomStrokeTextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bindAccount;
      ImageView bindAccount = ViewBindings.findChildViewById(rootView, id);
      if (bindAccount == null) {
        break missingId;
      }

      id = R.id.btnTapToBio;
      CustomStrokeTextView btnTapToBio = ViewBindings.findChildViewById(rootView, id);
      if (btnTapToBio == null) {
        break missingId;
      }

      id = R.id.buyPropsNumsLayout;
      ConstraintLayout buyPropsNumsLayout = ViewBindings.findChildViewById(rootView, id);
      // Each lookup starts again from rootView rather than from a layout found earlier, so the
      // order of the checks does not have to follow the nesting of the view hierarchy.
      if (buyPropsNumsLayout == null) {
        break missingId;
      }

      id = R.id.changeSelfieContent;
      CustomStrokeTextView changeSelfieContent = ViewBindings.findChildViewById(rootView, id);
      if (changeSelfieContent == null) {
        break missingId;
      }

      id = R.id.changeSelfieLayout;
      ConstraintLayout changeSelfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeSelfieLayout == null) {
        break missingId;
      }

      id = R.id.changeSelfieRightIcon;
      ImageView changeSelfieRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeSelfieRightIcon == null) {
        break missingId;
      }

      id = R.id.changeSelfieTextIcon;
      ImageView changeSelfieTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeSelfieTextIcon == null) {
        break missingId;
      }

      id = R.id.clBindAccount;
      ConstraintLayout clBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (clBindAccount == null) {
        break missingId;
      }

      id = R.id.clothingContent;
      CustomStrokeTextView clothingContent = ViewBindings.findChildViewById(rootView, id);
      if (clothingContent == null) {
        break missingId;
      }

      id = R.id.clothingLayout;
      ConstraintLayout clothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clothingLayout == null) {
        break missingId;
      }

      id = R.id.clothingRightIcon;
      ImageView clothingRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (clothingRightIcon == null) {
        break missingId;
      }

      id = R.id.clothingText;
      CustomStrokeTextView clothingText = ViewBindings.findChildViewById(rootView, id);
      if (clothingText == null) {
        break missingId;
      }

      id = R.id.clothingTextIcon;
      ImageView clothingTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (clothingTextIcon == null) {
        break missingId;
      }

      id = R.id.collectionContent;
      CustomStrokeTextView collectionContent = ViewBindings.findChildViewById(rootView, id);
      if (collectionContent == null) {
        break missingId;
      }

      id = R.id.collectionIcon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionRightIcon;
      ImageView collectionRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionRightIcon == null) {
        break missingId;
      }

      id = R.id.collectionText;
      CustomStrokeTextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      // Another underscored id, constellation_emoji, fetched into the camel-case local
      // constellationEmoji.
      id = R.id.constellation_emoji;
      CustomStrokeTextView constellationEmoji = ViewBindings.findChildViewById(rootView, id);
      if (constellationEmoji == null) {
        break missingId;
      }

      id = R.id.cslSync;
      ConstraintLayout cslSync = ViewBindings.findChildViewById(rootView, id);
      if (cslSync == null) {
        break missingId;
      }

      id = R.id.digitalCollectiblesContent;
      CustomStrokeTextView digitalCollectiblesContent = ViewBindings.findChildViewById(rootView, id);
      if (digitalCollectiblesContent == null) {
        break missingId;
      }

      id = R.id.digitalCollectiblesIcon;
      ImageView digitalCollectiblesIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitalCollectiblesIcon == null) {
        break missingId;
      }

      id = R.id.digitalCollectiblesLayout;
      ConstraintLayout digitalCollectiblesLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalCollectiblesLayout == null) {
        break missingId;
      }

      id = R.id.digitalCollectiblesRightIcon;
      ImageView digitalCollectiblesRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitalCollectiblesRightIcon == null) {
        break missingId;
      }

      id = R.id.digitalCollectiblesText;
      CustomStrokeTextView digitalCollectiblesText = ViewBindings.findChildViewById(rootView, id);
      if (digitalCollectiblesText == null) {
        break missingId;
      }

      id = R.id.editAvatarContent;
      CustomStrokeTextView editAvatarContent = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarContent == null) {
        break missingId;
      }

      id = R.id.editAvatarLayout;
      ConstraintLayout editAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarLayout == null) {
        break missingId;
      }

      id = R.id.editAvatarRightIcon;
      ImageView editAvatarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarRightIcon == null) {
        break missingId;
      }

      id = R.id.editAvatarTextIcon;
      ImageView editAvatarTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarTextIcon == null) {
        break missingId;
      }

      id = R.id.experiencesContent;
      CustomStrokeTextView experiencesContent = ViewBindings.findChildViewById(rootView, id);
      if (experiencesContent == null) {
        break missingId;
      }

      id = R.id.experiencesLayout;
      ConstraintLayout experiencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (experiencesLayout == null) {
        break missingId;
      }

      id = R.id.experiencesRightIcon;
      ImageView experiencesRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (experiencesRightIcon == null) {
        break missingId;
      }

      id = R.id.experiencesText;
      CustomStrokeTextView experiencesText = ViewBindings.findChildViewById(rootView, id);
      if (experiencesText == null) {
        break missingId;
      }

      id = R.id.experiencesTextIcon;
      ImageView experiencesTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (experiencesTextIcon == null) {
        break missingId;
      }

      // The CircleImageView cast happens on this assignment. A layout that declares headImage as
      // another ImageView class fails here with ClassCastException rather than reaching the
      // missing-view message.
      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivLottieSync;
      // Requires the Lottie view class for R.id.ivLottieSync. The lookup only finds the view and
      // leaves its animation state as the layout set it.
      LottieAnimationView ivLottieSync = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieSync == null) {
        break missingId;
      }

      id = R.id.ivSyncFailedBackground;
      ImageView ivSyncFailedBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncFailedBackground == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      ImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.likes;
      CustomStrokeTextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesBottomText;
      CustomStrokeTextView likesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (likesBottomText == null) {
        break missingId;
      }

      id = R.id.likesLayout;
      ConstraintLayout likesLayout = ViewBindings.findChildViewById(rootView, id);
      if (likesLayout == null) {
        break missingId;
      }

      id = R.id.materialContent;
      CustomStrokeTextView materialContent = ViewBindings.findChildViewById(rootView, id);
      if (materialContent == null) {
        break missingId;
      }

      id = R.id.materialLayout;
      ConstraintLayout materialLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.materialRightIcon;
      ImageView materialRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialRightIcon == null) {
        break missingId;
      }

      id = R.id.materialText;
      CustomStrokeTextView materialText = ViewBindings.findChildViewById(rootView, id);
      if (materialText == null) {
        break missingId;
      }

      id = R.id.materialTextIcon;
      ImageView materialTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialTextIcon == null) {
        break missingId;
      }

      id = R.id.myFriendContent;
      CustomStrokeTextView myFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (myFriendContent == null) {
        break missingId;
      }

      id = R.id.myFriendLayout;
      ConstraintLayout myFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFriendLayout == null) {
        break missingId;
      }

      id = R.id.myFriendRightIcon;
      ImageView myFriendRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFriendRightIcon == null) {
        break missingId;
      }

      id = R.id.myFriendText;
      CustomStrokeTextView myFriendText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendText == null) {
        break missingId;
      }

      id = R.id.myFriendTextIcon;
      ImageView myFriendTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFriendTextIcon == null) {
        break missingId;
      }

      id = R.id.myGroupContent;
      CustomStrokeTextView myGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (myGroupContent == null) {
        break missingId;
      }

      id = R.id.myGroupLayout;
      ConstraintLayout myGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGroupLayout == null) {
        break missingId;
      }

      id = R.id.myGroupRightIcon;
      ImageView myGroupRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (myGroupRightIcon == null) {
        break missingId;
      }

      id = R.id.myGroupText;
      CustomStrokeTextView myGroupText = ViewBindings.findChildViewById(rootView, id);
      if (myGroupText == null) {
        break missingId;
      }

      id = R.id.myGroupTextIcon;
      ImageView myGroupTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (myGroupTextIcon == null) {
        break missingId;
      }

      id = R.id.myPublicProfileIcon;
      ImageView myPublicProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (myPublicProfileIcon == null) {
        break missingId;
      }

      id = R.id.myPublicProfileLayout;
      ConstraintLayout myPublicProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPublicProfileLayout == null) {
        break missingId;
      }

      // R.id.my_space is fetched as an ImageView, while the neighbouring mySpaceContent is fetched
      // as a CustomStrokeTextView. Each type comes from the declared local, so each must match its
      // own view.
      id = R.id.my_space;
      ImageView mySpace = ViewBindings.findChildViewById(rootView, id);
      if (mySpace == null) {
        break missingId;
      }

      id = R.id.mySpaceContent;
      CustomStrokeTextView mySpaceContent = ViewBindings.findChildViewById(rootView, id);
      if (mySpaceContent == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomStrokeTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // nsv_content must be a NestedScrollView, an androidx class, or this assignment throws
      // ClassCastException.
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.ordersContent;
      CustomStrokeTextView ordersContent = ViewBindings.findChildViewById(rootView, id);
      if (ordersContent == null) {
        break missingId;
      }

      id = R.id.ordersLayout;
      ConstraintLayout ordersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.ordersRightIcon;
      ImageView ordersRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ordersRightIcon == null) {
        break missingId;
      }

      id = R.id.ordersTextIcon;
      ImageView ordersTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ordersTextIcon == null) {
        break missingId;
      }

      id = R.id.personalManagerTopView;
      ConstraintLayout personalManagerTopView = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerTopView == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      // Declared as View, so the cast on this assignment cannot fail; for this id, only a missing
      // view sends control to the error path.
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.propsContent;
      CustomStrokeTextView propsContent = ViewBindings.findChildViewById(rootView, id);
      if (propsContent == null) {
        break missingId;
      }

      id = R.id.propsLayout;
      ConstraintLayout propsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propsLayout == null) {
        break missingId;
      }

      id = R.id.propsRightIcon;
      ImageView propsRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (propsRightIcon == null) {
        break missingId;
      }

      id = R.id.propsText;
      CustomStrokeTextView propsText = ViewBindings.findChildViewById(rootView, id);
      if (propsText == null) {
        break missingId;
      }

      id = R.id.propsTextIcon;
      ImageView propsTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (propsTextIcon == null) {
        break missingId;
      }

      id = R.id.publicProfileContent;
      CustomStrokeTextView publicProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileContent == null) {
        break missingId;
      }

      id = R.id.publicProfileRightIcon;
      ImageView publicProfileRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileRightIcon == null) {
        break missingId;
      }

      id = R.id.publicProfileText;
      CustomStrokeTextView publicProfileText = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileText == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.spacesLayout;
      ConstraintLayout spacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (spacesLayout == null) {
        break missingId;
      }

      id = R.id.spacesRightIcon;
      ImageView spacesRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (spacesRightIcon == null) {
        break missingId;
      }

      id = R.id.spacesTextIcon;
      ImageView spacesTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (spacesTextIcon == null) {
        break missingId;
      }

      id = R.id.subcribesAndBuyPropNumLayout;
      // The lookup uses the R constant, so the id must match subcribesAndBuyPropNumLayout exactly
      // as written here. A mismatch with the layout shows up as a compile error, not at run time.
      ConstraintLayout subcribesAndBuyPropNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcribesAndBuyPropNumLayout == null) {
        break missingId;
      }

      id = R.id.subscribes;
      CustomStrokeTextView subscribes = ViewBindings.findChildViewById(rootView, id);
      if (subscribes == null) {
        break missingId;
      }

      id = R.id.subscribesBottomText;
      CustomStrokeTextView subscribesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscribesBottomText == null) {
        break missingId;
      }

      id = R.id.subscribesLayout;
      ConstraintLayout subscribesLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribesLayout == null) {
        break missingId;
      }

      id = R.id.tapToEditProfile;
      CustomStrokeTextView tapToEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tapToEditProfile == null) {
        break missingId;
      }

      // tap_to_edit_space maps to tapToEditSpace; the neighbouring tapToEditProfile lookup uses a
      // camel-case id.
      id = R.id.tap_to_edit_space;
      CustomStrokeTextView tapToEditSpace = ViewBindings.findChildViewById(rootView, id);
      if (tapToEditSpace == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactions;
      CustomStrokeTextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactionsButtomText;
      CustomStrokeTextView transactionsButtomText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButtomText == null) {
        break missingId;
      }

      id = R.id.tvBio;
      // tvBio must be an ExpandableTextView from the baseui expand package; a plain TextView with
      // this id throws ClassCastException.
      ExpandableTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvSyncTips;
      CustomStrokeTextView tvSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTips == null) {
        break missingId;
      }

      // user_info maps to userInfo, which must be a ConstraintLayout.
      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vHeadImageRedPoint;
      // This is the last lookup. If it passes, every local declared above is non-null, which is
      // what the constructor's @NonNull parameters rely on.
      View vHeadImageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vHeadImageRedPoint == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A root of
      // another ViewGroup type with every id present therefore fails here with ClassCastException,
      // not with the missing-view message. The arguments follow constructor order, and a swap of
      // two same-typed arguments would still compile, so compare the two lists when editing.
      return new PersonalManagerActivityBinding((ConstraintLayout) rootView, albumContent,
          albumLayout, albumRightIcon, albumText, albumTextIcon, avatarRed, avatarText, back,
          bindAccount, btnTapToBio, buyPropsNumsLayout, changeSelfieContent, changeSelfieLayout,
          changeSelfieRightIcon, changeSelfieTextIcon, clBindAccount, clothingContent,
          clothingLayout, clothingRightIcon, clothingText, clothingTextIcon, collectionContent,
          collectionIcon, collectionLayout, collectionRightIcon, collectionText, constellationEmoji,
          cslSync, digitalCollectiblesContent, digitalCollectiblesIcon, digitalCollectiblesLayout,
          digitalCollectiblesRightIcon, digitalCollectiblesText, editAvatarContent, editAvatarLayout,
          editAvatarRightIcon, editAvatarTextIcon, experiencesContent, experiencesLayout,
          experiencesRightIcon, experiencesText, experiencesTextIcon, headImage, ivLottieSync,
          ivSyncFailedBackground, ivSyncStatus, likes, likesBottomText, likesLayout, materialContent,
          materialLayout, materialRightIcon, materialText, materialTextIcon, myFriendContent,
          myFriendLayout, myFriendRightIcon, myFriendText, myFriendTextIcon, myGroupContent,
          myGroupLayout, myGroupRightIcon, myGroupText, myGroupTextIcon, myPublicProfileIcon,
          myPublicProfileLayout, mySpace, mySpaceContent, nickname, nsvContent, officalIcon,
          ordersContent, ordersLayout, ordersRightIcon, ordersTextIcon, personalManagerTopView,
          placeHolder, propsContent, propsLayout, propsRightIcon, propsText, propsTextIcon,
          publicProfileContent, publicProfileRightIcon, publicProfileText, setting, spacesLayout,
          spacesRightIcon, spacesTextIcon, subcribesAndBuyPropNumLayout, subscribes,
          subscribesBottomText, subscribesLayout, tapToEditProfile, tapToEditSpace, title,
          transactions, transactionsButtomText, tvBio, tvSyncTips, userInfo, userName,
          vHeadImageRedPoint);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName gives the full name in the form package:id/entry, so the message shows, for
    // example, the entry back when the back view is absent, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException from bind, and also from inflate, which calls
    // it. Callers either get a binding with every field set or this exception, never a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
