/*
 * Concrete binding for the Discord server name layout. A static table maps seven view ids to array
 * slots, mapBindings fills the array from the inflated tree, and the constructor passes each slot
 * to the matching parent field. No variables or observed fields are bound, so state is limited to
 * mDirtyFlags, set on invalidation and cleared when bindings execute.
 */
package com.lorrizo.buddyglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddyglobal.R;

public class EditDiscordServerNameActivityBindingImpl extends EditDiscordServerNameActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. Each id maps to the slot its view lands in, e.g. etInput maps to 4,
        // and bindings[4] becomes etInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.etInput, 4);
        sViewsWithIds.put(R.id.editLine, 5);
        sViewsWithIds.put(R.id.tvAlert, 6);
        sViewsWithIds.put(R.id.tvContinue, 7);
    }

    public EditDiscordServerNameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 entries: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditDiscordServerNameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.lorrizo.baseui.customview.CustomFontEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrizo.baseui.customview.CustomActionBar) bindings[1]
            , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[6]
            , (com.lorrizo.baseui.customview.CustomBtnWithLoading) bindings[7]
            , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[2]
            , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the view, so the runtime
        // can look the binding up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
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
            // Clearing to 0 is the only work, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
