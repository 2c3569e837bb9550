/*
 * Wraps the join_game_room_activity layout and exposes a loading button, a delete image, an edit
 * text, an action bar and a tips text as final fields. inflate builds the view tree with
 * attachToRoot false and passes it to bind, which is also the way to wrap a tree inflated
 * elsewhere. bind finds each child under the root in a fixed order. It throws on the first child
 * it cannot find and creates the binding only when all five are present.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class JoinGameRoomActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomBtnWithLoading cbwlJoinGameRoom;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final CustomFontEditText edtJoinGameRoomCode;

    @NonNull
    public final CustomActionBar topView;

    @NonNull
    public final CustomStrokeTextView tvJoinRoomTips;

    /**
     * Only bind calls this, with all five children already found, so no field is null.
     */
    private JoinGameRoomActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomBtnWithLoading cbwlJoinGameRoom, @NonNull ImageView delete,
            @NonNull CustomFontEditText edtJoinGameRoomCode, @NonNull CustomActionBar topView,
            @NonNull CustomStrokeTextView tvJoinRoomTips) {
        this.rootView = rootView;
        this.cbwlJoinGameRoom = cbwlJoinGameRoom;
        this.delete = delete;
        this.edtJoinGameRoomCode = edtJoinGameRoomCode;
        this.topView = topView;
        this.tvJoinRoomTips = tvJoinRoomTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is built without a parent to take layout params from and
     * is not attached anywhere.
     */
    @NonNull
    public static JoinGameRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the view is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static JoinGameRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.join_game_room_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinGameRoomActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The lookup order is cbwlJoinGameRoom, delete, edtJoinGameRoomCode, topView,
            // tvJoinRoomTips. If the first two are found but edtJoinGameRoomCode is not, the break
            // leaves id at R.id.edtJoinGameRoomCode and the message names it.
            id = R.id.cbwlJoinGameRoom;
            CustomBtnWithLoading cbwlJoinGameRoom = ViewBindings.findChildViewById(rootView, id);
            if (cbwlJoinGameRoom == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edtJoinGameRoomCode;
            CustomFontEditText edtJoinGameRoomCode = ViewBindings.findChildViewById(rootView, id);
            if (edtJoinGameRoomCode == null) {
                break missingId;
            }

            id = R.id.topView;
            // The generic return type is inferred from this variable. A view with this id that is
            // not a CustomActionBar throws ClassCastException here rather than being reported as
            // missing.
            CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvJoinRoomTips;
            CustomStrokeTextView tvJoinRoomTips = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinRoomTips == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a missing child is reported
            // before a wrong root type.
            return new JoinGameRoomActivityBinding((ConstraintLayout) rootView, cbwlJoinGameRoom,
                    delete, edtJoinGameRoomCode, topView, tvJoinRoomTips);
        }
        // Resources.getResourceName gives the package:type/entry name of the id kept from the
        // failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
