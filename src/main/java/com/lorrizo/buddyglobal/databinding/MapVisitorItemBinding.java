/*
 * Wraps a map_visitor_item view tree whose root is a ConstraintLayout and exposes an avatar, two
 * stroke text views and a divider view as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id, stops at the first one it cannot find, and throws a
 * NullPointerException naming it. When every child is found, bind calls the private constructor,
 * and the binding then holds fixed references whose contents callers set themselves.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapVisitorItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout only after all four
     * children are found, so a root of another type throws ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civVisitorAvatar;

    @NonNull
    public final CustomStrokeTextView tvVisitorNick;

    @NonNull
    public final CustomStrokeTextView tvVisitorUserName;

    @NonNull
    public final View vVisitorLine;

    private MapVisitorItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CircleImageView civVisitorAvatar,
                                @NonNull CustomStrokeTextView tvVisitorNick,
                                @NonNull CustomStrokeTextView tvVisitorUserName,
                                @NonNull View vVisitorLine) {
        this.rootView = rootView;
        this.civVisitorAvatar = civVisitorAvatar;
        this.tvVisitorNick = tvVisitorNick;
        this.tvVisitorUserName = tvVisitorUserName;
        this.vVisitorLine = vVisitorLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to take layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapVisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and
        // attaching happens separately below; parent must be non-null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.map_visitor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapVisitorItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, reported below.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id of
            // the missing view; lookups run in field order, so only the first missing view is
            // reported.
            id = R.id.civVisitorAvatar;
            CircleImageView civVisitorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civVisitorAvatar == null) {
                break missingId;
            }

            id = R.id.tvVisitorNick;
            CustomStrokeTextView tvVisitorNick = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNick == null) {
                break missingId;
            }

            id = R.id.tvVisitorUserName;
            CustomStrokeTextView tvVisitorUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorUserName == null) {
                break missingId;
            }

            id = R.id.vVisitorLine;
            View vVisitorLine = ViewBindings.findChildViewById(rootView, id);
            if (vVisitorLine == null) {
                break missingId;
            }

            return new MapVisitorItemBinding((ConstraintLayout) rootView, civVisitorAvatar,
                    tvVisitorNick, tvVisitorUserName, vVisitorLine);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/tvVisitorNick, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
