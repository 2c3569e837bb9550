/*
 * Binds the ugc_map_detail_bottom_dialog layout into typed fields: a RelativeLayout holding seven
 * CustomStrokeTextView children and six plain View children. inflate produces the tree and passes
 * it to bind. bind checks the children one by one in a fixed order, stops at the first missing one
 * and throws with its resource name. The root is stored twice, as the private rootView behind
 * getRoot and as the public ugcMapDetailBottomDialogOutside, so both fields refer to one object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcMapDetailBottomDialogBinding implements ViewBinding {
    @NonNull
    public final CustomStrokeTextView cancel;
    @NonNull
    public final CustomStrokeTextView delete;
    @NonNull
    public final CustomStrokeTextView edit;
    @NonNull
    public final View editLine;
    @NonNull
    public final View lineAddToCollection;
    @NonNull
    public final CustomStrokeTextView pin;
    @NonNull
    public final View pinLine;
    @NonNull
    public final CustomStrokeTextView report;
    @NonNull
    public final View reportLine;
    @NonNull
    public final View spMargin;
    @NonNull
    public final CustomStrokeTextView tvAddToCollection;
    @NonNull
    public final CustomStrokeTextView tvNotInterested;
    /**
     * Same object as ugcMapDetailBottomDialogOutside, so a change made through either field shows
     * through the other.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Not looked up as a child: bind passes the root RelativeLayout for this argument, so any
     * listener or visibility set here affects the whole dialog tree.
     */
    @NonNull
    public final RelativeLayout ugcMapDetailBottomDialogOutside;
    @NonNull
    public final View vNotInterestedLine;

    private UgcMapDetailBottomDialogBinding(@NonNull RelativeLayout rootView, @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView delete, @NonNull CustomStrokeTextView edit, @NonNull View editLine, @NonNull View lineAddToCollection, @NonNull CustomStrokeTextView pin, @NonNull View pinLine, @NonNull CustomStrokeTextView report, @NonNull View reportLine, @NonNull View spMargin, @NonNull CustomStrokeTextView tvAddToCollection, @NonNull CustomStrokeTextView tvNotInterested, @NonNull RelativeLayout ugcMapDetailBottomDialogOutside, @NonNull View vNotInterestedLine) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.delete = delete;
        this.edit = edit;
        this.editLine = editLine;
        this.lineAddToCollection = lineAddToCollection;
        this.pin = pin;
        this.pinLine = pinLine;
        this.report = report;
        this.reportLine = reportLine;
        this.spMargin = spMargin;
        this.tvAddToCollection = tvAddToCollection;
        this.tvNotInterested = tvNotInterested;
        this.ugcMapDetailBottomDialogOutside = ugcMapDetailBottomDialogOutside;
        this.vNotInterestedLine = vNotInterestedLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcMapDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcMapDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root; attaching happens
        // separately below when it is requested.
        View root = inflater.inflate(R.layout.ugc_map_detail_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgcMapDetailBottomDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception at the end names the view whose search
        // returned null.
        int id = R.id.cancel;
        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
        if (customStrokeTextView != null) {
            id = R.id.delete;
            CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (customStrokeTextView2 != null) {
                id = R.id.edit;
                CustomStrokeTextView customStrokeTextView3 = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                View editLine;
                View lineAddToCollection;
                // Three checks are chained with &&: if edit is found but edit_line is missing,
                // evaluation stops after id becomes R.id.edit_line, and lineAddToCollection is
                // never searched. The XML IDs edit_line, pin_line and report_line use underscores,
                // while their fields use camel case.
                if (customStrokeTextView3 != null && (editLine = ViewBindings.findChildViewById(rootView, (id = R.id.edit_line))) != null && (lineAddToCollection = ViewBindings.findChildViewById(rootView, (id = R.id.lineAddToCollection))) != null) {
                    id = R.id.pin;
                    CustomStrokeTextView customStrokeTextView4 = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                    View pinLine;
                    if (customStrokeTextView4 != null && (pinLine = ViewBindings.findChildViewById(rootView, (id = R.id.pin_line))) != null) {
                        id = R.id.report;
                        CustomStrokeTextView customStrokeTextView5 = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                        View reportLine;
                        View spMargin;
                        // Same pattern for report, report_line and spMargin; a missing spMargin
                        // leaves id equal to R.id.spMargin.
                        if (customStrokeTextView5 != null && (reportLine = ViewBindings.findChildViewById(rootView, (id = R.id.report_line))) != null && (spMargin = ViewBindings.findChildViewById(rootView, (id = R.id.spMargin))) != null) {
                            id = R.id.tvAddToCollection;
                            CustomStrokeTextView customStrokeTextView6 = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (customStrokeTextView6 != null) {
                                id = R.id.tvNotInterested;
                                CustomStrokeTextView customStrokeTextView7 = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (customStrokeTextView7 != null) {
                                    // The cast comes before the last lookup. So a root of another
                                    // type throws ClassCastException instead of the missing-view
                                    // NullPointerException, even when vNotInterestedLine is also
                                    // missing.
                                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                    id = R.id.vNotInterestedLine;
                                    View vNotInterestedLine = ViewBindings.findChildViewById(rootView, id);
                                    if (vNotInterestedLine != null) {
                                        // relativeLayout is passed twice: once as the root and
                                        // once for ugcMapDetailBottomDialogOutside.
                                        return new UgcMapDetailBottomDialogBinding(relativeLayout, customStrokeTextView, customStrokeTextView2, customStrokeTextView3, editLine, lineAddToCollection, customStrokeTextView4, pinLine, customStrokeTextView5, reportLine, spMargin, customStrokeTextView6, customStrokeTextView7, relativeLayout, vNotInterestedLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of id as
        // it was last set.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
