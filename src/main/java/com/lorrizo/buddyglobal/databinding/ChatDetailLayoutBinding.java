/*
 * Wraps the view tree inflated from R.layout.chat_detail_layout, whose root is a ConstraintLayout,
 * in an object that holds a typed, non-null reference to each named child view, so callers reach
 * views through fields instead of repeated id lookups. Callers either use one of the two inflate
 * methods, which inflate the layout and hand the root to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up each id in a fixed order and wraps three included sub-layouts
 * in their own binding objects. Only when every lookup succeeds does it call the private
 * constructor, which stores every reference in a final field; a null lookup builds nothing and
 * throws a NullPointerException naming the missing resource.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.NotificationEnableLayout;
import com.lorrizo.buddyglobal.feature.im.view.IMUnReadTipsView;
import com.lorrizo.buddyglobal.feature.im.view.NetworkUnavailableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is assigned once in the constructor and never changed, so one instance stays tied to
 * the single view tree it was built from for its whole life; a freshly inflated tree needs a new
 * binding from inflate or bind.
 */
public final class ChatDetailLayoutBinding implements ViewBinding {
  /**
   * Private so that callers read it through getRoot. It is the same object that bind received,
   * cast to ConstraintLayout, and it is the ancestor under which every other field was searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so bind accepts any widget class under this id and callers get only View
   * methods without a cast; blockIMView, coverRoot and vBottomDivider are typed the same way.
   */
  @NonNull
  public final View bindAccountBlock;

  @NonNull
  public final View blockIMView;

  @NonNull
  public final LinearLayoutCompat botLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomOptionLayout;

  @NonNull
  public final RecyclerView chatDetailRecyclerview;

  @NonNull
  public final SmartRefreshLayout chatDetailRefreshLayout;

  @NonNull
  public final ConstraintLayout chatDetailTopView;

  @NonNull
  public final ImageView commentSendBtn;

  @NonNull
  public final View coverRoot;

  /**
   * Each csl field and its Icon partner are looked up independently by their own ids; bind does
   * not check that one sits inside the other.
   */
  @NonNull
  public final ConstraintLayout cslClothing;

  @NonNull
  public final ConstraintLayout cslClothingIcon;

  @NonNull
  public final ConstraintLayout cslCollection;

  @NonNull
  public final ConstraintLayout cslCollectionIcon;

  @NonNull
  public final ConstraintLayout cslExperience;

  @NonNull
  public final ConstraintLayout cslExperienceIcon;

  @NonNull
  public final ConstraintLayout cslGroup;

  @NonNull
  public final ConstraintLayout cslGroupIcon;

  @NonNull
  public final ConstraintLayout cslMaterial;

  @NonNull
  public final ConstraintLayout cslMaterialIcon;

  @NonNull
  public final ConstraintLayout cslNpc;

  @NonNull
  public final ConstraintLayout cslNpcIcon;

  @NonNull
  public final ConstraintLayout cslProp;

  @NonNull
  public final ConstraintLayout cslPropIcon;

  @NonNull
  public final ConstraintLayout cslPropPack;

  @NonNull
  public final ConstraintLayout cslPropPackIcon;

  @NonNull
  public final ImageView editBotBtn;

  @NonNull
  public final FullEditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final CustomStrokeTextView emptyText;

  @NonNull
  public final NotificationEnableLayout enableNotification;

  @NonNull
  public final CustomStrokeTextView intro;

  @NonNull
  public final ImageView ivBottomMore;

  @NonNull
  public final ImageView ivClothing;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivNpc;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivPropPack;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under
   * R.id.layoutReplyMessage, and that binding's own fields were filled by
   * LayoutReplyMessageContainerBinding.bind during this class's bind.
   */
  @NonNull
  public final LayoutReplyMessageContainerBinding layoutReplyMessage;

  @NonNull
  public final LinearLayoutCompat layoutSendMessage;

  @NonNull
  public final LinearLayoutCompat llBottomExpand;

  @NonNull
  public final LinearLayoutCompat llBottomMenu;

  /**
   * Also a nested binding, built from the view found under R.id.loadMore; the raw view is reached
   * through this binding's getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final NetworkUnavailableLayout networkUnavailableLayout;

  @NonNull
  public final ImageView officalIcon;

  /**
   * Nested binding over the view found under R.id.refreshChatDetail, built the same way as
   * loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshChatDetail;

  @NonNull
  public final ImageView sendAtBtn;

  @NonNull
  public final ImageView sendPhotoBtn;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomStrokeTextView titleNum;

  @NonNull
  public final CustomStrokeTextView titleSingleChat;

  @NonNull
  public final CustomStrokeTextView tvSendMessage;

  @NonNull
  public final IMUnReadTipsView tvUnreadTips;

  @NonNull
  public final View vBottomDivider;

  /**
   * Private, so instances exist only through bind, which has already ensured each argument was
   * found; the constructor itself does no null checks. Adding a view therefore means changing the
   * field list, this signature, the assignments and the call in bind together, keeping the
   * parameter order aligned.
   */
  private ChatDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull View bindAccountBlock, @NonNull View blockIMView,
      @NonNull LinearLayoutCompat botLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout bottomOptionLayout, @NonNull RecyclerView chatDetailRecyclerview,
      @NonNull SmartRefreshLayout chatDetailRefreshLayout,
      @NonNull ConstraintLayout chatDetailTopView, @NonNull ImageView commentSendBtn,
      @NonNull View coverRoot, @NonNull ConstraintLayout cslClothing,
      @NonNull ConstraintLayout cslClothingIcon, @NonNull ConstraintLayout cslCollection,
      @NonNull ConstraintLayout cslCollectionIcon, @NonNull ConstraintLayout cslExperience,
      @NonNull ConstraintLayout cslExperienceIcon, @NonNull ConstraintLayout cslGroup,
      @NonNull ConstraintLayout cslGroupIcon, @NonNull ConstraintLayout cslMaterial,
      @NonNull ConstraintLayout cslMaterialIcon, @NonNull ConstraintLayout cslNpc,
      @NonNull ConstraintLayout cslNpcIcon, @NonNull ConstraintLayout cslProp,
      @NonNull ConstraintLayout cslPropIcon, @NonNull ConstraintLayout cslPropPack,
      @NonNull ConstraintLayout cslPropPackIcon, @NonNull ImageView editBotBtn,
      @NonNull FullEditText editText, @NonNull ConstraintLayout editTextLayout,
      @NonNull CustomStrokeTextView emptyText,
      @NonNull NotificationEnableLayout enableNotification, @NonNull CustomStrokeTextView intro,
      @NonNull ImageView ivBottomMore, @NonNull ImageView ivClothing,
      @NonNull ImageView ivCollection, @NonNull ImageView ivExperience, @NonNull ImageView ivGroup,
      @NonNull ImageView ivMaterial, @NonNull ImageView ivNpc, @NonNull ImageView ivProp,
      @NonNull ImageView ivPropPack, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightIcon,
      @NonNull LayoutReplyMessageContainerBinding layoutReplyMessage,
      @NonNull LinearLayoutCompat layoutSendMessage,
      @NonNull LinearLayoutCompat llBottomExpand, @NonNull LinearLayoutCompat llBottomMenu,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull NetworkUnavailableLayout networkUnavailableLayout,
      @NonNull ImageView officalIcon,
      @NonNull BudNewRefreshLayoutBinding refreshChatDetail, @NonNull ImageView sendAtBtn,
      @NonNull ImageView sendPhotoBtn, @NonNull ImageView setting,
      @NonNull CustomStrokeTextView title, @NonNull LinearLayout titleLayout,
      @NonNull CustomStrokeTextView titleNum, @NonNull CustomStrokeTextView titleSingleChat,
      @NonNull CustomStrokeTextView tvSendMessage, @NonNull IMUnReadTipsView tvUnreadTips,
      @NonNull View vBottomDivider) {
    // Plain stores with no copying: the binding shares the live view objects with the hierarchy,
    // so changes made through a field show in the displayed tree.
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.bindAccountBlock = bindAccountBlock;
    this.blockIMView = blockIMView;
    this.botLayout = botLayout;
    this.bottomLayout = bottomLayout;
    this.bottomOptionLayout = bottomOptionLayout;
    this.chatDetailRecyclerview = chatDetailRecyclerview;
    this.chatDetailRefreshLayout = chatDetailRefreshLayout;
    this.chatDetailTopView = chatDetailTopView;
    this.commentSendBtn = commentSendBtn;
    this.coverRoot = coverRoot;
    this.cslClothing = cslClothing;
    this.cslClothingIcon = cslClothingIcon;
    this.cslCollection = cslCollection;
    this.cslCollectionIcon = cslCollectionIcon;
    this.cslExperience = cslExperience;
    this.cslExperienceIcon = cslExperienceIcon;
    this.cslGroup = cslGroup;
    this.cslGroupIcon = cslGroupIcon;
    this.cslMaterial = cslMaterial;
    this.cslMaterialIcon = cslMaterialIcon;
    this.cslNpc = cslNpc;
    this.cslNpcIcon = cslNpcIcon;
    this.cslProp = cslProp;
    this.cslPropIcon = cslPropIcon;
    this.cslPropPack = cslPropPack;
    this.cslPropPackIcon = cslPropPackIcon;
    this.editBotBtn = editBotBtn;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.emptyText = emptyText;
    this.enableNotification = enableNotification;
    this.intro = intro;
    this.ivBottomMore = ivBottomMore;
    this.ivClothing = ivClothing;
    this.ivCollection = ivCollection;
    this.ivExperience = ivExperience;
    this.ivGroup = ivGroup;
    this.ivMaterial = ivMaterial;
    this.ivNpc = ivNpc;
    this.ivProp = ivProp;
    this.ivPropPack = ivPropPack;
    this.ivRightArrow = ivRightArrow;
    this.ivRightIcon = ivRightIcon;
    this.layoutReplyMessage = layoutReplyMessage;
    this.layoutSendMessage = layoutSendMessage;
    this.llBottomExpand = llBottomExpand;
    this.llBottomMenu = llBottomMenu;
    this.loadMore = loadMore;
    this.networkUnavailableLayout = networkUnavailableLayout;
    this.officalIcon = officalIcon;
    this.refreshChatDetail = refreshChatDetail;
    this.sendAtBtn = sendAtBtn;
    this.sendPhotoBtn = sendPhotoBtn;
    this.setting = setting;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleNum = titleNum;
    this.titleSingleChat = titleSingleChat;
    this.tvSendMessage = tvSendMessage;
    this.tvUnreadTips = tvUnreadTips;
    this.vBottomDivider = vBottomDivider;
  }

  /**
   * Meets the ViewBinding contract with the narrower return type ConstraintLayout, so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without parent-derived LayoutParams. The
   * layout_width and layout_height on the root tag take effect only once the view is later added
   * to a parent.
   */
  @NonNull
  public static ChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly. The returned binding always wraps the new root, never parent, unlike
   * LayoutInflater.inflate, which returns the parent when it attaches.
   */
  @NonNull
  public static ChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new root itself. With true it would return
    // parent, and bind would then search parent's tree and cast parent to ConstraintLayout. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.chat_detail_layout, parent, false);
    // Example: inflate(inflater, container, false) gives the root LayoutParams derived from
    // container but leaves it detached, while inflate(inflater, container, true) also appends it
    // as container's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. With attachToParent true, a missing-view exception therefore
    // leaves the new root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only when every listed id resolves below rootView and rootView
   * is a ConstraintLayout. ViewBindings.findChildViewById returns null unless rootView is a
   * ViewGroup, then searches each child subtree in child order. An id on the root tag itself is
   * never matched, and when an id appears twice, the earliest child subtree wins.
   */
  @NonNull
  public static ChatDetailLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Every successful path ends in the return at the bottom of this labeled block, so control
    // reaches the code after the block only through a break; that code is the single failure path.
    missingId: {
      // Example: if animationView is present but back is absent, id is first R.id.animationView,
      // is then overwritten with R.id.back, the lookup returns null, and the break leaves id equal
      // to R.id.back. The message therefore names back and not a view further down.
      id = R.id.animationView;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast. A view that exists under this id but is not a LottieAnimationView fails here with
      // ClassCastException instead of reaching the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bindAccountBlock;
      View bindAccountBlock = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountBlock == null) {
        break missingId;
      }

      id = R.id.blockIMView;
      View blockIMView = ViewBindings.findChildViewById(rootView, id);
      if (blockIMView == null) {
        break missingId;
      }

      id = R.id.botLayout;
      LinearLayoutCompat botLayout = ViewBindings.findChildViewById(rootView, id);
      if (botLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomOptionLayout;
      ConstraintLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.chatDetailRecyclerview;
      RecyclerView chatDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailRecyclerview == null) {
        break missingId;
      }

      // The same implicit cast ties this id to SmartRefreshLayout. Putting another refresh widget
      // under chatDetailRefreshLayout in the layout makes bind throw even though the id exists.
      id = R.id.chatDetailRefreshLayout;
      SmartRefreshLayout chatDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.chatDetailTopView;
      ConstraintLayout chatDetailTopView = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailTopView == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      ImageView commentSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      // The csl and Icon lookups run as fixed pairs per group. Because they are independent
      // checks, a missing Icon container is reported even when its outer container was found.
      id = R.id.cslClothing;
      ConstraintLayout cslClothing = ViewBindings.findChildViewById(rootView, id);
      if (cslClothing == null) {
        break missingId;
      }

      id = R.id.cslClothingIcon;
      ConstraintLayout cslClothingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslClothingIcon == null) {
        break missingId;
      }

      id = R.id.cslCollection;
      ConstraintLayout cslCollection = ViewBindings.findChildViewById(rootView, id);
      if (cslCollection == null) {
        break missingId;
      }

      id = R.id.cslCollectionIcon;
      ConstraintLayout cslCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslCollectionIcon == null) {
        break missingId;
      }

      id = R.id.cslExperience;
      ConstraintLayout cslExperience = ViewBindings.findChildViewById(rootView, id);
      if (cslExperience == null) {
        break missingId;
      }

      id = R.id.cslExperienceIcon;
      ConstraintLayout cslExperienceIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslExperienceIcon == null) {
        break missingId;
      }

      id = R.id.cslGroup;
      ConstraintLayout cslGroup = ViewBindings.findChildViewById(rootView, id);
      if (cslGroup == null) {
        break missingId;
      }

      id = R.id.cslGroupIcon;
      ConstraintLayout cslGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupIcon == null) {
        break missingId;
      }

      id = R.id.cslMaterial;
      ConstraintLayout cslMaterial = ViewBindings.findChildViewById(rootView, id);
      if (cslMaterial == null) {
        break missingId;
      }

      id = R.id.cslMaterialIcon;
      ConstraintLayout cslMaterialIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslMaterialIcon == null) {
        break missingId;
      }

      id = R.id.cslNpc;
      ConstraintLayout cslNpc = ViewBindings.findChildViewById(rootView, id);
      if (cslNpc == null) {
        break missingId;
      }

      id = R.id.cslNpcIcon;
      ConstraintLayout cslNpcIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslNpcIcon == null) {
        break missingId;
      }

      id = R.id.cslProp;
      ConstraintLayout cslProp = ViewBindings.findChildViewById(rootView, id);
      if (cslProp == null) {
        break missingId;
      }

      id = R.id.cslPropIcon;
      ConstraintLayout cslPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslPropIcon == null) {
        break missingId;
      }

      id = R.id.cslPropPack;
      ConstraintLayout cslPropPack = ViewBindings.findChildViewById(rootView, id);
      if (cslPropPack == null) {
        break missingId;
      }

      id = R.id.cslPropPackIcon;
      ConstraintLayout cslPropPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (cslPropPackIcon == null) {
        break missingId;
      }

      id = R.id.editBotBtn;
      ImageView editBotBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBotBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      // The view under this id must be a FullEditText or a subclass of it; a plain EditText passes
      // the null check only to fail the implicit cast.
      FullEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      CustomStrokeTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The resource id is spelled enable_notification while the local and field use
      // enableNotification; both refer to the same view, so search the layout for the underscore
      // form.
      id = R.id.enable_notification;
      NotificationEnableLayout enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.intro;
      CustomStrokeTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.ivBottomMore;
      ImageView ivBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMore == null) {
        break missingId;
      }

      id = R.id.ivClothing;
      ImageView ivClothing = ViewBindings.findChildViewById(rootView, id);
      if (ivClothing == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivExperience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivMaterial;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.ivNpc;
      ImageView ivNpc = ViewBindings.findChildViewById(rootView, id);
      if (ivNpc == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivPropPack;
      ImageView ivPropPack = ViewBindings.findChildViewById(rootView, id);
      if (ivPropPack == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.layoutReplyMessage;
      // Looked up as plain View because only presence is checked at this step; the view's
      // structure is left to the nested bind on the next step.
      View layoutReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyMessage == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here. It passes straight out of this
      // method without going through the missingId report, and the remaining lookups below are
      // never tried.
      LayoutReplyMessageContainerBinding binding_layoutReplyMessage = LayoutReplyMessageContainerBinding.bind(layoutReplyMessage);

      id = R.id.layoutSendMessage;
      LinearLayoutCompat layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.llBottomExpand;
      LinearLayoutCompat llBottomExpand = ViewBindings.findChildViewById(rootView, id);
      if (llBottomExpand == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayoutCompat llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Same two-step pattern as layoutReplyMessage: presence under R.id.loadMore is checked here,
      // and BudNewRefreshLayoutBottomBinding.bind handles the rest.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.networkUnavailableLayout;
      NetworkUnavailableLayout networkUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.refreshChatDetail;
      View refreshChatDetail = ViewBindings.findChildViewById(rootView, id);
      if (refreshChatDetail == null) {
        break missingId;
      }
      // The field receives this binding object, not the found view, so code that needs the view
      // itself goes through the binding's getRoot.
      BudNewRefreshLayoutBinding binding_refreshChatDetail = BudNewRefreshLayoutBinding.bind(refreshChatDetail);

      id = R.id.sendAtBtn;
      ImageView sendAtBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAtBtn == null) {
        break missingId;
      }

      id = R.id.sendPhotoBtn;
      ImageView sendPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotoBtn == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      // title, titleNum and titleSingleChat are three separate lookups, each fixed to
      // CustomStrokeTextView by its declared type. Replacing any of them with a plain TextView in
      // the layout breaks bind.
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleNum;
      CustomStrokeTextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.titleSingleChat;
      CustomStrokeTextView titleSingleChat = ViewBindings.findChildViewById(rootView, id);
      if (titleSingleChat == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      CustomStrokeTextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tvUnreadTips;
      // The unread-tips view must be an IMUnReadTipsView; as with the other custom widget types, a
      // mismatch fails the implicit cast rather than the null check.
      IMUnReadTipsView tvUnreadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTips == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      // This is the last lookup. Getting past it means every id above resolved, since any earlier
      // null would already have left the block.
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on rootView's own type, so a root of
      // another ViewGroup class fails here with ClassCastException after all the searching has
      // succeeded. The three included layouts are passed as their binding objects, not as the raw
      // views found above.
      return new ChatDetailLayoutBinding((ConstraintLayout) rootView, animationView, back,
          bindAccountBlock, blockIMView, botLayout, bottomLayout, bottomOptionLayout,
          chatDetailRecyclerview, chatDetailRefreshLayout, chatDetailTopView, commentSendBtn,
          coverRoot, cslClothing, cslClothingIcon, cslCollection, cslCollectionIcon, cslExperience,
          cslExperienceIcon, cslGroup, cslGroupIcon, cslMaterial, cslMaterialIcon, cslNpc,
          cslNpcIcon, cslProp, cslPropIcon, cslPropPack, cslPropPackIcon, editBotBtn, editText,
          editTextLayout, emptyText, enableNotification, intro, ivBottomMore, ivClothing,
          ivCollection, ivExperience, ivGroup, ivMaterial, ivNpc, ivProp, ivPropPack, ivRightArrow,
          ivRightIcon, binding_layoutReplyMessage, layoutSendMessage, llBottomExpand, llBottomMenu,
          binding_loadMore, networkUnavailableLayout, officalIcon, binding_refreshChatDetail,
          sendAtBtn, sendPhotoBtn, setting, title, titleLayout, titleNum, titleSingleChat,
          tvSendMessage, tvUnreadTips, vBottomDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/back, which reads better in a crash report than the raw integer. It uses the Resources
    // of rootView's Context.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover must catch
    // that type. No partial binding is returned, and the view tree itself is left as it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
