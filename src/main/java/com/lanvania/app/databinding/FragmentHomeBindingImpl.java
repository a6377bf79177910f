/*
 * Concrete binding for the default fragment_home layout, whose root is a SwipeRefreshLayout. The
 * static table assigns each of the 22 child ids a slot in the bindings array, and mapBindings
 * fills those slots from the inflated tree. The private constructor then hands the slots to
 * FragmentHomeBinding in the base class's alphabetical parameter order. Without variables or
 * observable fields, mDirtyFlags is the only binding state: invalidateAll sets it and
 * executeBindings resets it.
 */
package com.lanvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvania.app.R;

/**
 * Binding for the default fragment_home layout; it declares no variables, so only the dirty flag
 * is tracked.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's top-to-bottom order and must agree with the indexes
        // read in the constructor; for example, changeImeiBtn is slot 6 and is read as
        // bindings[6].
        sViewsWithIds = new SparseIntArray();
        // Index 0 of the bindings array is the root view, tagged layout/fragment_home_0.
        sViewsWithIds.put(R.id.warrantyProductImg, 1);
        sViewsWithIds.put(R.id.warrantyProductName, 2);
        sViewsWithIds.put(R.id.warrantyProductExpire, 3);
        sViewsWithIds.put(R.id.extendChangeLayout, 4);
        sViewsWithIds.put(R.id.extendWarrantyBtn, 5);
        sViewsWithIds.put(R.id.changeImeiBtn, 6);
        sViewsWithIds.put(R.id.findServiceCenter, 7);
        sViewsWithIds.put(R.id.contactSupport, 8);
        sViewsWithIds.put(R.id.customerFeedback, 9);
        sViewsWithIds.put(R.id.spareParts, 10);
        sViewsWithIds.put(R.id.faq, 11);
        sViewsWithIds.put(R.id.hotProductLayout, 12);
        sViewsWithIds.put(R.id.viewAll, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.contactSupportEmail, 15);
        sViewsWithIds.put(R.id.numberSupportTxt, 16);
        sViewsWithIds.put(R.id.websiteLinkTxt, 17);
        sViewsWithIds.put(R.id.facebook, 18);
        sViewsWithIds.put(R.id.instagram, 19);
        sViewsWithIds.put(R.id.youtube, 20);
        sViewsWithIds.put(R.id.whatsapp, 21);
        sViewsWithIds.put(R.id.linkedIn, 22);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array length: 22 mapped ids in slots 1 to 22 plus the root in slot 0.
        // Changing the table means changing this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indexes jump around.
        // For example, contactSupport is bindings[8] while contactSupportEmail is bindings[15].
        // swipeRefresh takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[16]
            , (RecyclerView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            );
        // swipeRefresh is the root view, so this clears the root's tag, which was used during
        // mapping.
        this.swipeRefresh.setTag(null);
        // Records this binding on the root so a later bind of the same view returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit is enough because no variables are declared; it just marks the binding
            // dirty.
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without declared variables, every variableId is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes are never reported and never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flags and ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
