/*
 * Data-binding implementation for a layout of six views: two groups, each made of a
 * ConstraintLayout, a stroke text view and a plain View. The public constructor has mapBindings
 * walk the root once into a seven-slot array. Slot 0 is the root, and slots 1–6 are the ids
 * registered in the static map. The private constructor hands those views to the superclass. There
 * are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.lorrizo.baseui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.baseui.R;

public class CommonTwoTabLayoutBindingImpl extends CommonTwoTabLayoutBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            // Slot numbers here must match the bindings[] indices that the private constructor
            // casts; slot 0 is kept for the root.
            sViewsWithIds.put(R.id.oneLayout, 1);
            sViewsWithIds.put(R.id.oneText, 2);
            sViewsWithIds.put(R.id.oneLine, 3);
            sViewsWithIds.put(R.id.twoLayout, 4);
            sViewsWithIds.put(R.id.twoText, 5);
            sViewsWithIds.put(R.id.twoLine, 6);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public CommonTwoTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private CommonTwoTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes zero observed fields, matching onFieldChange, which handles none. Each cast
            // must fit its slot's view, e.g. slot 2 (oneText) is a CustomStrokeTextView.
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[6]
                , (com.lorrizo.baseui.customview.CustomStrokeTextView) bindings[5]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the root's tag once mapBindings has read it.
            this.mboundView0.setTag(null);
            // Links this binding to root so it can be found from the view later.
            setRootTag(root);
            // Marks the binding dirty so that the first executeBindings pass runs.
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
            switch (localFieldId) {
                default:
                    return false;
            }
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
