/*
 * Connects the product details layout to its base binding. mapBindings fills an eleven-slot array
 * in one walk of the root: slot 0 is the LinearLayout root, slots 1 to 10 follow the id table, and
 * slot 9's view is wrapped in LayoutToolbarBinding instead of being cast. No data is bound, so
 * only mDirtyFlags changes: set to 1 by invalidateAll, cleared by executeBindings, and tested by
 * hasPendingBindings.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvania.app.R;
import com.lanvania.app.core.presentation.utils.DotsIndicator;

/**
 * Binding for the default activity_product_details layout; it declares no variables, so only the
 * dirty flag is tracked.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must equal the index the private constructor reads for that field; for
        // example R.id.swipeRefresh at 8 becomes bindings[8] cast to SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryName, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.productDescription, 4);
        sViewsWithIds.put(R.id.productNameTxt, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.specificationLayout, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        // The root of the included layout_toolbar, bound as a view binding.
        sViewsWithIds.put(R.id.toolbar, 9);
        // The highest slot, 10, is why the array below needs size 11.
        sViewsWithIds.put(R.id.viewPager2, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root slot plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All slots except 9 are cast directly; slot 9 is wrapped with LayoutToolbarBinding.bind
        // only when mapBindings found a view there, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (DotsIndicator) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[8]
            , (bindings[9] != null) ? LayoutToolbarBinding.bind((View) bindings[9]) : null
            , (ViewPager2) bindings[10]
            );
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field, including the toolbar binding, is set, so the binding starts
        // dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones initial value becomes 1; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, after the flag is set.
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
            // No variables exist, so true is returned for any id and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the rebind only resets the flag, under the same
            // lock as the other flag accesses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
