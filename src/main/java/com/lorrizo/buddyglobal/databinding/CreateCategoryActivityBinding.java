/*
 * Binds the create-category screen layout to typed fields for its cancel and name labels, counter,
 * name input and top action bar. inflate inflates the layout and passes its root to bind, which
 * looks up each id in turn and throws a NullPointerException naming the first id it cannot find.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CreateCategoryActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView cancel;

    @NonNull
    public final CustomStrokeTextView categoryName;

    @NonNull
    public final CustomStrokeTextView count;

    @NonNull
    public final CustomFontEditText nameEdt;

    @NonNull
    public final CustomActionBar topView;

    private CreateCategoryActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView categoryName,
            @NonNull CustomStrokeTextView count, @NonNull CustomFontEditText nameEdt,
            @NonNull CustomActionBar topView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.categoryName = categoryName;
        this.count = count;
        this.nameEdt = nameEdt;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's own root. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.create_category_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateCategoryActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with the id that was last looked up, which is then reported.
        int id;
        // Each failed lookup breaks out of the block with id holding that lookup, skipping the
        // constructor call at the end.
        missingId: {
            // Ids are checked in alphabetical order, so if both count and topView are missing,
            // count is the one reported.
            id = R.id.cancel;
            CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.categoryName;
            CustomStrokeTextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.count;
            CustomStrokeTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.nameEdt;
            CustomFontEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
            if (nameEdt == null) {
                break missingId;
            }

            id = R.id.topView;
            CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Reached only when all five views exist. The root must be a ConstraintLayout, or the
            // cast throws a ClassCastException.
            return new CreateCategoryActivityBinding((ConstraintLayout) rootView, cancel,
                    categoryName, count, nameEdt, topView);
        }
        // The id from the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
