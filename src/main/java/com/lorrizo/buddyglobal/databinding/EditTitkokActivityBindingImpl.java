/*
 * Concrete binding for edit_titkok_activity, which has no variables and no expressions.
 * Construction gathers the layout's views into an array by slot, passes them to the base
 * constructor, and sets one dirty bit so a rebind is scheduled. executeBindings then only clears
 * that flag. sViewsWithIds maps view IDs to array slots; slot 0 is the root layout, which is not
 * in the table.
 */
package com.lorrizo.buddyglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public class EditTitkokActivityBindingImpl extends EditTitkokActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no bound layouts are included in this one.
        sIncludes = null;
        // Each value is an index into the bindings array. For example, tvContinue maps to 11 and
        // is cast to CustomBtnWithLoading in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
        sViewsWithIds.put(R.id.icAt, 8);
        sViewsWithIds.put(R.id.tvLetterCount, 9);
        sViewsWithIds.put(R.id.tvAlert, 10);
        sViewsWithIds.put(R.id.tvContinue, 11);
    }

    public EditTitkokActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the 11 IDs in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditTitkokActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base means no observable fields are tracked. The casts must match
        // the view types in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (CustomFontEditText) bindings[6]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (CustomStrokeTextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (CustomStrokeTextView) bindings[10]
            , (CustomBtnWithLoading) bindings[11]
            , (CustomStrokeTextView) bindings[4]
            , (CustomStrokeTextView) bindings[5]
            , (CustomStrokeTextView) bindings[9]
            );
        // Clears the tag the library used to find the root. setRootTag then records this binding
        // on the root view, so later bind calls on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply; resetting to 0 makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
