/*
 * Concrete data binding for the default fragment_account layout, whose root is a ScrollView. The
 * static table gives each child id a slot in the bindings array that mapBindings fills. The
 * private constructor then passes those slots to the base class in its parameter order. With no
 * variables or observable fields, the binding state is only mDirtyFlags. invalidateAll sets it,
 * and executeBindings clears it.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Binding for the default fragment_account layout; it declares no variables, so only the dirty
 * flag is tracked.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root view.
        // The slot numbers must stay in step with the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changePassword, 1);
        sViewsWithIds.put(R.id.editProfile, 2);
        sViewsWithIds.put(R.id.emailAddress, 3);
        sViewsWithIds.put(R.id.logout, 4);
        sViewsWithIds.put(R.id.phoneNumber, 5);
        sViewsWithIds.put(R.id.phoneNumberLayout, 6);
        sViewsWithIds.put(R.id.privacyPolicy, 7);
        sViewsWithIds.put(R.id.profileImage, 8);
        sViewsWithIds.put(R.id.profileLayout, 9);
        sViewsWithIds.put(R.id.termAndCondition, 10);
        sViewsWithIds.put(R.id.userName, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root at index 0 plus the 11 mapped ids at indexes 1 to 11.
        // Adding an id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields matches onFieldChange, which never reports a change. Each cast
        // must match the view type at that slot, for example slot 6 is phoneNumberLayout, a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Slot 0 holds the root, which is kept as a ScrollView here.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag, which was used during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones starting value
        // with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit is used, since the layout has no variables. Setting it marks the
            // whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from construction or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
