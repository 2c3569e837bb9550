/*
 * Binds the group_member_header_view resource, whose ConstraintLayout root holds seventeen
 * required child views: image views, stroke text views, a TeamDescriptionLayout, a nested
 * ConstraintLayout and a LinearLayout. inflate creates the tree and calls bind, which looks up
 * every child by id in a fixed order and builds the binding only when all of them are found. The
 * detail-screen binding in this package also calls bind directly on an included header view, so
 * this class is used both on its own and nested inside another binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.team.view.TeamDescriptionLayout;

public final class GroupMemberHeaderViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final CustomStrokeTextView createTimeTv;

    @NonNull
    public final CustomStrokeTextView descTv;

    @NonNull
    public final TeamDescriptionLayout descriptionLayout;

    @NonNull
    public final ImageView discordIconIv;

    @NonNull
    public final ImageView facebookIconIv;

    @NonNull
    public final RoundedImageView headCoverIv;

    @NonNull
    public final ImageView insIconIv;

    @NonNull
    public final ImageView memberIv;

    @NonNull
    public final ConstraintLayout messageCL;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final RoundedImageView portraitIv;

    @NonNull
    public final CustomStrokeTextView teamName;

    @NonNull
    public final LinearLayout thirdPartyWrapper;

    @NonNull
    public final ImageView tiktokIconIv;

    @NonNull
    public final ImageView twitterIconIv;

    @NonNull
    public final ImageView youtubeIconIv;

    /**
     * Private, so instances come only from bind, which guarantees every argument is a non-null
     * view from the same tree.
     */
    private GroupMemberHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv, @NonNull CustomStrokeTextView createTimeTv,
            @NonNull CustomStrokeTextView descTv, @NonNull TeamDescriptionLayout descriptionLayout,
            @NonNull ImageView discordIconIv, @NonNull ImageView facebookIconIv,
            @NonNull RoundedImageView headCoverIv, @NonNull ImageView insIconIv,
            @NonNull ImageView memberIv, @NonNull ConstraintLayout messageCL,
            @NonNull ImageView moreIv, @NonNull RoundedImageView portraitIv,
            @NonNull CustomStrokeTextView teamName, @NonNull LinearLayout thirdPartyWrapper,
            @NonNull ImageView tiktokIconIv, @NonNull ImageView twitterIconIv,
            @NonNull ImageView youtubeIconIv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.createTimeTv = createTimeTv;
        this.descTv = descTv;
        this.descriptionLayout = descriptionLayout;
        this.discordIconIv = discordIconIv;
        this.facebookIconIv = facebookIconIv;
        this.headCoverIv = headCoverIv;
        this.insIconIv = insIconIv;
        this.memberIv = memberIv;
        this.messageCL = messageCL;
        this.moreIv = moreIv;
        this.portraitIv = portraitIv;
        this.teamName = teamName;
        this.thirdPartyWrapper = thirdPartyWrapper;
        this.tiktokIconIv = tiktokIconIv;
        this.twitterIconIv = twitterIconIv;
        this.youtubeIconIv = youtubeIconIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMemberHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent-supplied
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Lets the parent shape layout params but never lets the inflater attach; attachment
        // happens through addView only when requested, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.group_member_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberHeaderViewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup and read only after the labeled block ends, so a
        // failure message names exactly the first child that was not found; for example, if backIv
        // and createTimeTv are present but descTv is absent, id holds R.id.descTv at the break.
        int id;
        missingId: {
            // Lookups follow the order of the constructor parameters, and later children are not
            // searched once an earlier one is missing.
            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.createTimeTv;
            CustomStrokeTextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.descTv;
            CustomStrokeTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.descriptionLayout;
            // findChildViewById is generic, so the declared type of the variable decides the cast;
            // a view with this id but of another class fails with ClassCastException rather than
            // the missing-view error.
            TeamDescriptionLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.discordIconIv;
            ImageView discordIconIv = ViewBindings.findChildViewById(rootView, id);
            if (discordIconIv == null) {
                break missingId;
            }

            id = R.id.facebookIconIv;
            ImageView facebookIconIv = ViewBindings.findChildViewById(rootView, id);
            if (facebookIconIv == null) {
                break missingId;
            }

            id = R.id.headCoverIv;
            RoundedImageView headCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (headCoverIv == null) {
                break missingId;
            }

            id = R.id.insIconIv;
            ImageView insIconIv = ViewBindings.findChildViewById(rootView, id);
            if (insIconIv == null) {
                break missingId;
            }

            id = R.id.memberIv;
            ImageView memberIv = ViewBindings.findChildViewById(rootView, id);
            if (memberIv == null) {
                break missingId;
            }

            id = R.id.messageCL;
            // messageCL is found by id among the root's descendants, so it is a separate
            // ConstraintLayout from the root cast below.
            ConstraintLayout messageCL = ViewBindings.findChildViewById(rootView, id);
            if (messageCL == null) {
                break missingId;
            }

            id = R.id.moreIv;
            ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.portraitIv;
            RoundedImageView portraitIv = ViewBindings.findChildViewById(rootView, id);
            if (portraitIv == null) {
                break missingId;
            }

            id = R.id.teamName;
            CustomStrokeTextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.thirdPartyWrapper;
            LinearLayout thirdPartyWrapper = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyWrapper == null) {
                break missingId;
            }

            id = R.id.tiktokIconIv;
            ImageView tiktokIconIv = ViewBindings.findChildViewById(rootView, id);
            if (tiktokIconIv == null) {
                break missingId;
            }

            id = R.id.twitterIconIv;
            ImageView twitterIconIv = ViewBindings.findChildViewById(rootView, id);
            if (twitterIconIv == null) {
                break missingId;
            }

            id = R.id.youtubeIconIv;
            ImageView youtubeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIconIv == null) {
                break missingId;
            }

            // The root cast requires the inflated root to be a ConstraintLayout; all seventeen
            // found children are passed in constructor order.
            return new GroupMemberHeaderViewBinding((ConstraintLayout) rootView, backIv,
                    createTimeTv, descTv, descriptionLayout, discordIconIv, facebookIconIv,
                    headCoverIv, insIconIv, memberIv, messageCL, moreIv, portraitIv, teamName,
                    thirdPartyWrapper, tiktokIconIv, twitterIconIv, youtubeIconIv);
        }
        // getResourceName turns the numeric id into its package:type/name form so the exception
        // text reads as a resource name; it throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
