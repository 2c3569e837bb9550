/*
 * Concrete binding for common_three_tab_layout that locates ten view slots when constructed and
 * binds no variables afterwards. Slot 0 is the ConstraintLayout root, stored in mboundView0, and
 * the static id table puts the nine named children in slots 1 through 9. After construction only
 * the dirty flag changes: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.lorrizo.baseui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.baseui.R;

public class CommonThreeTabLayoutBindingImpl extends CommonThreeTabLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these slot numbers back by index. For example,
        // R.id.threeLine maps to 9 and so feeds the threeLine argument.
        sViewsWithIds.put(R.id.oneLayout, 1);
        sViewsWithIds.put(R.id.oneText, 2);
        sViewsWithIds.put(R.id.oneLine, 3);
        sViewsWithIds.put(R.id.twoLayout, 4);
        sViewsWithIds.put(R.id.twoText, 5);
        sViewsWithIds.put(R.id.twoLine, 6);
        sViewsWithIds.put(R.id.threeLayout, 7);
        sViewsWithIds.put(R.id.threeText, 8);
        sViewsWithIds.put(R.id.threeLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonThreeTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonThreeTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the groups in the order one, three, two, so slots 7 to 9 are passed
        // before slots 4 to 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit before the constructor body runs, and the
                // constructor's call here narrows the flags to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
