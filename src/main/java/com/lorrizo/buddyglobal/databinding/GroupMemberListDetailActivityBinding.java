/*
 * Binds the group_member_list_detail_activity resource, whose FrameLayout root holds a
 * CustomBtnWithLoading, an AppCompatImageView, a RecyclerView, an AdaptiveNestedScrollView, a
 * CustomActionBar and an included header. bind looks up each child by id. For the header it
 * delegates to GroupMemberHeaderViewBinding.bind, so that header's seventeen children become a
 * nested binding reachable through headerLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.im.view.AdaptiveNestedScrollView;

public final class GroupMemberListDetailActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomBtnWithLoading btnGroupJoin;

    /**
     * A nested binding rather than a view; its getRoot() is the view found by the headerLayout id.
     */
    @NonNull
    public final GroupMemberHeaderViewBinding headerLayout;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final RecyclerView memberListRv;

    @NonNull
    public final AdaptiveNestedScrollView scrollView;

    @NonNull
    public final CustomActionBar toolBar;

    private GroupMemberListDetailActivityBinding(@NonNull FrameLayout rootView,
            @NonNull CustomBtnWithLoading btnGroupJoin,
            @NonNull GroupMemberHeaderViewBinding headerLayout, @NonNull AppCompatImageView ivShare,
            @NonNull RecyclerView memberListRv, @NonNull AdaptiveNestedScrollView scrollView,
            @NonNull CustomActionBar toolBar) {
        this.rootView = rootView;
        this.btnGroupJoin = btnGroupJoin;
        this.headerLayout = headerLayout;
        this.ivShare = ivShare;
        this.memberListRv = memberListRv;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMemberListDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMemberListDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachment happens through addView when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.group_member_list_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberListDetailActivityBinding bind(@NonNull View rootView) {
        // id is refreshed before each lookup so a break names the first missing view of this
        // layout; failures inside the nested header bind are not reported through it.
        int id;
        missingId: {
            id = R.id.btnGroupJoin;
            CustomBtnWithLoading btnGroupJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnGroupJoin == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // Found as a plain View because its children are bound separately by the header
            // binding below.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Runs before ivShare and the rest are checked; if any header child is missing, the
            // header's own NullPointerException, naming that child's id, propagates from here and
            // the remaining lookups never run.
            GroupMemberHeaderViewBinding binding_headerLayout = GroupMemberHeaderViewBinding.bind(headerLayout);

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.memberListRv;
            RecyclerView memberListRv = ViewBindings.findChildViewById(rootView, id);
            if (memberListRv == null) {
                break missingId;
            }

            id = R.id.scrollView;
            AdaptiveNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolBar;
            CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Passes the nested header binding, not the raw header view; the root must be a
            // FrameLayout or the cast throws ClassCastException.
            return new GroupMemberListDetailActivityBinding((FrameLayout) rootView, btnGroupJoin,
                    binding_headerLayout, ivShare, memberListRv, scrollView, toolBar);
        }
        // Reached only by a break, so id holds the id of the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
