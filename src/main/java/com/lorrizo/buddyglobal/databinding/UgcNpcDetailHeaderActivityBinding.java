/*
 * Binds the views of the ugc_npc_detail_header_activity layout to typed fields so callers can use
 * them without their own id lookups. Either inflate path creates the view tree and hands its root
 * to bind. bind looks up 30 required child views by id, one after another, and stops at the first
 * one it cannot find. If all are found, it passes them with the root to the private constructor.
 * Otherwise it throws a NullPointerException that names the missing id, so a binding object never
 * exists with a missing view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnGemWithLoading;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.CommonMapTitleLayout;
import com.lorrizo.buddyglobal.feature.props.hotheart.HeartConstraintLayout;

public final class UgcNpcDetailHeaderActivityBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached through getRoot; bind casts it to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field holds the child view that bind found under the id of the same name. All
     * are non-null once built, because bind aborts on any missing view.
     */
    @NonNull
    public final ConstraintLayout buyLayout;
    @NonNull
    public final CommonMapTitleLayout cmtlMapTitle;
    @NonNull
    public final ImageView commentImg;
    @NonNull
    public final ConstraintLayout commentLayout;
    @NonNull
    public final CustomStrokeTextView commentNumber;
    @NonNull
    public final CustomStrokeTextView commentsNewLeft;
    @NonNull
    public final CustomStrokeTextView commentsNewRight;
    @NonNull
    public final CustomBtnWithLoading getBtn;
    @NonNull
    public final CustomBtnGemWithLoading getBtnWithPrice;
    @NonNull
    public final CustomStrokeTextView lastModifiedTime;
    @NonNull
    public final ImageView npcBuyIcon;
    @NonNull
    public final CustomStrokeTextView npcBuyNum;
    @NonNull
    public final OnlineHeadImageView npcHeadImage;
    @NonNull
    public final CustomStrokeTextView npcLimitTips;
    @NonNull
    public final CustomBtnWithLoading npcSubscribeBtn;
    @NonNull
    public final ImageView officalIcon;
    @NonNull
    public final ImageView ownerIcon;
    @NonNull
    public final ConstraintLayout ownerLayout;
    @NonNull
    public final CustomStrokeTextView ownerText;
    @NonNull
    public final ImageView totalIcon;
    @NonNull
    public final ConstraintLayout totalLayout;
    @NonNull
    public final CustomStrokeTextView totalText;
    @NonNull
    public final RoundedImageView ugcNpcDetailImage;
    @NonNull
    public final HeartConstraintLayout ugcNpcDetailImageLayout;
    @NonNull
    public final ImageView unityPreview;
    @NonNull
    public final CustomStrokeTextView userName;
    @NonNull
    public final ImageView voteImg;
    @NonNull
    public final ConstraintLayout voteLayout;
    @NonNull
    public final CustomStrokeTextView voteNumber;
    @NonNull
    public final CustomStrokeTextView voteNumberBottomTxt;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so it stores the references
     * without checking them again.
     */
    private UgcNpcDetailHeaderActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buyLayout,
            @NonNull CommonMapTitleLayout cmtlMapTitle,
            @NonNull ImageView commentImg,
            @NonNull ConstraintLayout commentLayout,
            @NonNull CustomStrokeTextView commentNumber,
            @NonNull CustomStrokeTextView commentsNewLeft,
            @NonNull CustomStrokeTextView commentsNewRight,
            @NonNull CustomBtnWithLoading getBtn,
            @NonNull CustomBtnGemWithLoading getBtnWithPrice,
            @NonNull CustomStrokeTextView lastModifiedTime,
            @NonNull ImageView npcBuyIcon,
            @NonNull CustomStrokeTextView npcBuyNum,
            @NonNull OnlineHeadImageView npcHeadImage,
            @NonNull CustomStrokeTextView npcLimitTips,
            @NonNull CustomBtnWithLoading npcSubscribeBtn,
            @NonNull ImageView officalIcon,
            @NonNull ImageView ownerIcon,
            @NonNull ConstraintLayout ownerLayout,
            @NonNull CustomStrokeTextView ownerText,
            @NonNull ImageView totalIcon,
            @NonNull ConstraintLayout totalLayout,
            @NonNull CustomStrokeTextView totalText,
            @NonNull RoundedImageView ugcNpcDetailImage,
            @NonNull HeartConstraintLayout ugcNpcDetailImageLayout,
            @NonNull ImageView unityPreview,
            @NonNull CustomStrokeTextView userName,
            @NonNull ImageView voteImg,
            @NonNull ConstraintLayout voteLayout,
            @NonNull CustomStrokeTextView voteNumber,
            @NonNull CustomStrokeTextView voteNumberBottomTxt) {
        this.rootView = rootView;
        this.buyLayout = buyLayout;
        this.cmtlMapTitle = cmtlMapTitle;
        this.commentImg = commentImg;
        this.commentLayout = commentLayout;
        this.commentNumber = commentNumber;
        this.commentsNewLeft = commentsNewLeft;
        this.commentsNewRight = commentsNewRight;
        this.getBtn = getBtn;
        this.getBtnWithPrice = getBtnWithPrice;
        this.lastModifiedTime = lastModifiedTime;
        this.npcBuyIcon = npcBuyIcon;
        this.npcBuyNum = npcBuyNum;
        this.npcHeadImage = npcHeadImage;
        this.npcLimitTips = npcLimitTips;
        this.npcSubscribeBtn = npcSubscribeBtn;
        this.officalIcon = officalIcon;
        this.ownerIcon = ownerIcon;
        this.ownerLayout = ownerLayout;
        this.ownerText = ownerText;
        this.totalIcon = totalIcon;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
        this.ugcNpcDetailImage = ugcNpcDetailImage;
        this.ugcNpcDetailImageLayout = ugcNpcDetailImageLayout;
        this.unityPreview = unityPreview;
        this.userName = userName;
        this.voteImg = voteImg;
        this.voteLayout = voteLayout;
        this.voteNumber = voteNumber;
        this.voteNumberBottomTxt = voteNumberBottomTxt;
    }

    /**
     * Meets the ViewBinding contract by returning the same view that was passed to bind, which
     * inflate also attaches to the parent when asked.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
     * layout_ attributes are not applied until a caller adds the root to a parent.
     */
    @NonNull
    public static UgcNpcDetailHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcNpcDetailHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams for the root. attachToRoot
        // stays false because with true the call returns the parent rather than the inflated root,
        // and bind needs the root.
        View root = inflater.inflate(R.layout.ugc_npc_detail_header_activity, parent, false);
        // Attaching is done by hand after inflation, so a true flag needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout missing any required id fails at inflation
        // time rather than at first use of a field.
        return bind(root);
    }

    /**
     * Works on any view tree whose children carry these ids, such as a root already inflated
     * elsewhere. It is not limited to views that come from inflate.
     */
    @NonNull
    public static UgcNpcDetailHeaderActivityBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // The labeled block gives one exit for every failed lookup. The success path returns from
        // inside the block, so only a break reaches the code after it.
        missingId: {
        // id is set before each lookup so that, after a break, it still holds the id that failed.
        // For example, if buyLayout is found but cmtlMapTitle is not, id equals R.id.cmtlMapTitle
        // when the block is left, and no later id is checked.
        id = R.id.buyLayout;
        // The lookup's return type is inferred from the variable, so a view of the wrong class
        // under this id fails with a ClassCastException here rather than a null.
        ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
        if (buyLayout == null) break missingId;

        id = R.id.cmtlMapTitle;
        CommonMapTitleLayout cmtlMapTitle = ViewBindings.findChildViewById(rootView, id);
        if (cmtlMapTitle == null) break missingId;

        id = R.id.commentImg;
        ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
        if (commentImg == null) break missingId;

        id = R.id.commentLayout;
        ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
        if (commentLayout == null) break missingId;

        // Lookups run in alphabetical order of their ids, so when several views are missing, the
        // error names the one earliest in that order.
        id = R.id.commentNumber;
        CustomStrokeTextView commentNumber = ViewBindings.findChildViewById(rootView, id);
        if (commentNumber == null) break missingId;

        id = R.id.commentsNewLeft;
        CustomStrokeTextView commentsNewLeft = ViewBindings.findChildViewById(rootView, id);
        if (commentsNewLeft == null) break missingId;

        id = R.id.commentsNewRight;
        CustomStrokeTextView commentsNewRight = ViewBindings.findChildViewById(rootView, id);
        if (commentsNewRight == null) break missingId;

        id = R.id.getBtn;
        CustomBtnWithLoading getBtn = ViewBindings.findChildViewById(rootView, id);
        if (getBtn == null) break missingId;

        id = R.id.getBtnWithPrice;
        CustomBtnGemWithLoading getBtnWithPrice = ViewBindings.findChildViewById(rootView, id);
        if (getBtnWithPrice == null) break missingId;

        id = R.id.lastModifiedTime;
        CustomStrokeTextView lastModifiedTime = ViewBindings.findChildViewById(rootView, id);
        if (lastModifiedTime == null) break missingId;

        id = R.id.npcBuyIcon;
        ImageView npcBuyIcon = ViewBindings.findChildViewById(rootView, id);
        if (npcBuyIcon == null) break missingId;

        id = R.id.npcBuyNum;
        CustomStrokeTextView npcBuyNum = ViewBindings.findChildViewById(rootView, id);
        if (npcBuyNum == null) break missingId;

        id = R.id.npcHeadImage;
        // Custom view classes such as OnlineHeadImageView must match the layout's element for this
        // id exactly, or the typed assignment fails.
        OnlineHeadImageView npcHeadImage = ViewBindings.findChildViewById(rootView, id);
        if (npcHeadImage == null) break missingId;

        id = R.id.npcLimitTips;
        CustomStrokeTextView npcLimitTips = ViewBindings.findChildViewById(rootView, id);
        if (npcLimitTips == null) break missingId;

        id = R.id.npcSubscribeBtn;
        CustomBtnWithLoading npcSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
        if (npcSubscribeBtn == null) break missingId;

        id = R.id.officalIcon;
        ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
        if (officalIcon == null) break missingId;

        id = R.id.ownerIcon;
        ImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
        if (ownerIcon == null) break missingId;

        id = R.id.ownerLayout;
        ConstraintLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
        if (ownerLayout == null) break missingId;

        id = R.id.ownerText;
        CustomStrokeTextView ownerText = ViewBindings.findChildViewById(rootView, id);
        if (ownerText == null) break missingId;

        id = R.id.totalIcon;
        ImageView totalIcon = ViewBindings.findChildViewById(rootView, id);
        if (totalIcon == null) break missingId;

        id = R.id.totalLayout;
        ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
        if (totalLayout == null) break missingId;

        id = R.id.totalText;
        CustomStrokeTextView totalText = ViewBindings.findChildViewById(rootView, id);
        if (totalText == null) break missingId;

        id = R.id.ugcNpcDetailImage;
        RoundedImageView ugcNpcDetailImage = ViewBindings.findChildViewById(rootView, id);
        if (ugcNpcDetailImage == null) break missingId;

        // This id names the layout around the detail image, and ugcNpcDetailImage is found
        // separately. The lookup does not restrict where in the tree a view sits, so one view may
        // be nested in another.
        id = R.id.ugcNpcDetailImageLayout;
        HeartConstraintLayout ugcNpcDetailImageLayout =
                ViewBindings.findChildViewById(rootView, id);
        if (ugcNpcDetailImageLayout == null) break missingId;

        id = R.id.unityPreview;
        ImageView unityPreview = ViewBindings.findChildViewById(rootView, id);
        if (unityPreview == null) break missingId;

        id = R.id.userName;
        CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
        if (userName == null) break missingId;

        id = R.id.voteImg;
        ImageView voteImg = ViewBindings.findChildViewById(rootView, id);
        if (voteImg == null) break missingId;

        id = R.id.voteLayout;
        ConstraintLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
        if (voteLayout == null) break missingId;

        id = R.id.voteNumber;
        CustomStrokeTextView voteNumber = ViewBindings.findChildViewById(rootView, id);
        if (voteNumber == null) break missingId;

        id = R.id.voteNumberBottomTxt;
        CustomStrokeTextView voteNumberBottomTxt = ViewBindings.findChildViewById(rootView, id);
        // This is the last of the 30 checks. Passing it means every local variable in the block is
        // non-null.
        if (voteNumberBottomTxt == null) break missingId;

        // All 30 views were found, so the binding is built. The root cast is the only check on the
        // root's own type.
        return new UgcNpcDetailHeaderActivityBinding((ConstraintLayout) rootView,
                buyLayout, cmtlMapTitle, commentImg, commentLayout, commentNumber,
                commentsNewLeft, commentsNewRight, getBtn, getBtnWithPrice,
                lastModifiedTime, npcBuyIcon, npcBuyNum, npcHeadImage, npcLimitTips,
                npcSubscribeBtn, officalIcon, ownerIcon, ownerLayout, ownerText,
                totalIcon, totalLayout, totalText, ugcNpcDetailImage,
                ugcNpcDetailImageLayout, unityPreview, userName, voteImg,
                voteLayout, voteNumber, voteNumberBottomTxt);
        }

        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // gives the package:type/entry form, for example ending in id/voteImg, which names the
        // view more clearly than the raw int.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind never returns null. Callers get this exception instead, so code using the fields
        // never needs a null check.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
