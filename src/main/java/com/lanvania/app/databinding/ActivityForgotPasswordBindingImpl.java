/*
 * Builds the concrete binding for the forgot password layout. The public constructor gets a
 * four-slot array from mapBindings, and the private constructor casts the slots into the base
 * fields. There are no variables, observed fields or included layouts, so the only state is a
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Binding for the default activity_forgot_password layout; it declares no variables, so only the
 * dirty flag is tracked.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    /**
     * No included layout is declared, and none is needed here, since this layout has no nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the three ids below go to slots 1 to 3, where mapBindings stores the
     * views found with them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backPress, 1);
        sViewsWithIds.put(R.id.emailEdt, 2);
        sViewsWithIds.put(R.id.submitBtn, 3);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the parameter order: backPress 1, emailEdt 2, submitBtn 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            );
        // Unlike the other screens, the root here must be a ScrollView, or the cast throws.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 1 and the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1L alone marks the binding dirty.
            mDirtyFlags = 0x1L;
        }
        // The bind runs later, through requestRebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every access to mDirtyFlags, so this read sees the latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flag to 0 ends the bind, since no view is set from an expression;
            // pending stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
