/*
 * Builds the concrete binding for the find service center layout. The public constructor has
 * mapBindings fill a seven-slot array, and the private constructor casts each slot into its
 * base-class field. With no variables and no observed fields, one dirty flag is all the state:
 * invalidateAll sets it, hasPendingBindings checks it, and executeBindings clears it without
 * writing to any view.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvania.app.R;
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText;

/**
 * Binding for the default activity_find_service_center layout; it declares no variables, so only
 * the dirty flag is tracked.
 */
public class ActivityFindServiceCenterBindingImpl extends ActivityFindServiceCenterBinding {

    /**
     * No included layout is mapped as a nested binding, so the toolbar is located by its id and
     * wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 of the bindings array is the root view, tagged layout/activity_find_service_center_0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchEdt, 2);
        sViewsWithIds.put(R.id.countTxt, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.bottomLoading, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFindServiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root and slots 1 to 6 for the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFindServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order; for example, bottomLoading is first yet reads
        // slot 6, and searchEdt reads slot 2. Slot 1 goes through LayoutToolbarBinding.bind, and
        // null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (DelayedTypingEditText) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, turning its all-ones value into 1 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1L is used; any nonzero value means a bind is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind makes the base class run executeBindings later instead of immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the two writers, so a write from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so no change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since no view is driven by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
