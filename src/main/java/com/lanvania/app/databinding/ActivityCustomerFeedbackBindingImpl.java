/*
 * Builds the concrete binding for the customer feedback layout. The public constructor has
 * mapBindings walk the view tree into an eight-slot array, and the private constructor casts each
 * slot into the matching base-class field. Because there are no variables and no observed fields,
 * the binding keeps a single dirty flag: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Binding for the default activity_customer_feedback layout; it declares no variables, so only the
 * dirty flag is tracked.
 */
public class ActivityCustomerFeedbackBindingImpl extends ActivityCustomerFeedbackBinding {

    /**
     * With sIncludes null, no included layout is mapped as a nested binding; the toolbar is found
     * by its id like a plain view and wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings places the view it finds
     * with that id into that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 of the bindings array is the root view, tagged layout/activity_customer_feedback_0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nameEdt, 2);
        sViewsWithIds.put(R.id.phoneNumberEdt, 3);
        sViewsWithIds.put(R.id.emailAddressEdt, 4);
        sViewsWithIds.put(R.id.subjectEdt, 5);
        sViewsWithIds.put(R.id.descriptionEdt, 6);
        sViewsWithIds.put(R.id.submitBtn, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCustomerFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven ids mapped above, the highest
        // of which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // descriptionEdt is first but comes from slot 6 because R.id.descriptionEdt maps to 6. The
        // slot 1 view is wrapped with LayoutToolbarBinding.bind, and null is passed when that slot
        // is empty.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (AppCompatButton) bindings[7]
            , (bindings[1] != null) ? LayoutToolbarBinding.bind((View) bindings[1]) : null
            );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to recognise the root during mapping, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer after super(...) returns, so this call replaces
        // the all-ones starting value with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only bit this binding uses; any nonzero value means a bind is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to run executeBindings later, not immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // change made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flag to 0 is the entire bind, since no view takes a value from an
            // expression; hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
