/*
 * Connects the profile edit layout to its base binding. mapBindings fills a seven-slot array in
 * one walk of the root: slot 0 is the LinearLayout root, slots 1 to 5 hold the inputs, image,
 * frame and button, and slot 6's view is wrapped in LayoutToolbarBinding. With no variables, only
 * mDirtyFlags changes: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Binding for the default activity_profile_edit layout; it declares no variables, so only the
 * dirty flag is tracked.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the private constructor reads; for example
        // R.id.submitBtn at 5 becomes bindings[5] cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameEdt, 1);
        sViewsWithIds.put(R.id.phoneNumberEdt, 2);
        sViewsWithIds.put(R.id.profileImage, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.submitBtn, 5);
        // The root of the included layout_toolbar, bound as a view binding.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus six mapped ids, the highest being the toolbar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are cast directly; slot 6 becomes a LayoutToolbarBinding only when a view
        // was mapped there, otherwise null is passed.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (Button) bindings[5]
            , (bindings[6] != null) ? LayoutToolbarBinding.bind((View) bindings[6]) : null
            );
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the binding starts dirty with its first rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones initial value becomes 1; still nonzero, so hasPendingBindings returns
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, with the flag already set.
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
            // The layout declares no variables, so every id is accepted with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, taking the same lock as invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
