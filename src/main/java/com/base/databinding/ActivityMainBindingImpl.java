/*
 * Binds the main screen layout: a static table maps three view ids to slots in a four-slot array
 * that mapBindings fills from the inflated root, and the private constructor casts those slots
 * into the superclass view fields, with slot 0 as the root ConstraintLayout. No variables or
 * observable fields exist, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. Every read
 * and write of the flag locks on this binding.
 */
package com.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes; // 用来映射包含的布局，本布局没有，所以是 null

    @Nullable
    private static final SparseIntArray sViewsWithIds; // SparseIntArray 是专门用来存储键值对 int->int

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 布局中的 view id 到 bindings 下标的映射
        sViewsWithIds.put(R.id.main_fragment_container, 1);
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.bottom_nav_view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three mapped ids. A new id needs a higher count, or its
        // slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. bindings[3], filled
        // for bottom_nav_view, is passed first as the BottomTabLayout.
        super(bindingComponent, root, 0
            , (com.base.widget.BottomTabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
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

}
