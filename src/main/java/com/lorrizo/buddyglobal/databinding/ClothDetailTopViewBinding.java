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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

// ClothDetailTopViewBinding is a class that uses view binding to access the views in the cloth_detail_top_view.xml layout file
public final class ClothDetailTopViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView; // The root view of the layout

    // Custom stroke text view for the map name
    @NonNull
    public final CustomStrokeTextView mapName;

    // Image view for the share button
    @NonNull
    public final ImageView share;

    // Image view for the back button
    @NonNull
    public final ImageView ugcClothDetailBack;

    // Image view for the setting button
    @NonNull
    public final ImageView ugcClothDetailSetting;

    // Constraint layout for the top view
    @NonNull
    public final ConstraintLayout ugcClothDetailTopView;

    // Private constructor to initialize the views
    private ClothDetailTopViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull CustomStrokeTextView mapName,
                                      @NonNull ImageView share,
                                      @NonNull ImageView ugcClothDetailBack,
                                      @NonNull ImageView ugcClothDetailSetting,
                                      @NonNull ConstraintLayout ugcClothDetailTopView) {
        this.rootView = rootView;
        this.mapName = mapName;
        this.share = share;
        this.ugcClothDetailBack = ugcClothDetailBack;
        this.ugcClothDetailSetting = ugcClothDetailSetting;
        this.ugcClothDetailTopView = ugcClothDetailTopView;
    }

    // Getter method to return the root view of the layout
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflate method to create a new instance of the view binding class
    @NonNull
    public static ClothDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate method to create a new instance of the view binding class and attach it to the parent view group
    @NonNull
    public static ClothDetailTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root gets parent's layout params without being added
        // automatically.
        View root = inflater.inflate(R.layout.cloth_detail_top_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    // Bind method to bind the views in the layout
    @NonNull
    public static ClothDetailTopViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out here, skipping the constructor so no partly filled binding is
        // created.
        missingId: {
            id = R.id.mapName;
            CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
            if (mapName == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.ugcClothDetailBack;
            ImageView ugcClothDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (ugcClothDetailBack == null) {
                break missingId;
            }

            id = R.id.ugcClothDetailSetting;
            ImageView ugcClothDetailSetting = ViewBindings.findChildViewById(rootView, id);
            if (ugcClothDetailSetting == null) {
                break missingId;
            }

            id = R.id.ugcClothDetailTopView;
            // This ConstraintLayout is a child found by ID and is distinct from the root view cast
            // below.
            ConstraintLayout ugcClothDetailTopView = ViewBindings.findChildViewById(rootView, id);
            if (ugcClothDetailTopView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ClothDetailTopViewBinding((ConstraintLayout) rootView, mapName, share,
                    ugcClothDetailBack, ugcClothDetailSetting, ugcClothDetailTopView);
        }
        // id still names the lookup that failed, since it is set before each search.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
