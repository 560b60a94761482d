/*
 * Builds the title bar binding from an inflated root. A static table maps nine view ids to slots 1
 * through 9, and mapBindings fills a ten-slot array from the view tree with the root
 * ConstraintLayout in slot 0. The private constructor then casts each slot into the superclass
 * fields. The layout declares no variables or observables, so a single dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings just clears it, leaving
 * the views unchanged.
 */
package com.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

public class UiViewTitlebarBindingImpl extends UiViewTitlebarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_state_view, 1);
        sViewsWithIds.put(R.id.title_view_bg, 2);
        sViewsWithIds.put(R.id.title_ib_left, 3);
        sViewsWithIds.put(R.id.title_tv_left, 4);
        sViewsWithIds.put(R.id.title_tv_title, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.title_ib_right, 7);
        sViewsWithIds.put(R.id.title_tv_right, 8);
        sViewsWithIds.put(R.id.title_view_line, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public UiViewTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus ids 1 to 9, so the table's largest index must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiViewTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not in order: title_ib_left is slot 3 and becomes the first
        // ImageButton, and title_ib_right is slot 7 and becomes the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.base.widget.StatusView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag set on the root view at inflation; setRootTag then records this binding
        // on that root.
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
