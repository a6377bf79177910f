package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of activity_product_details; the layout has no such variant, so
 * it is the default implementation.
 */
public class ActivityProductDetailsBindingSw720dpImpl extends ActivityProductDetailsBindingImpl {

    public ActivityProductDetailsBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adds nothing to the default binding, so the sw720dp screen exposes the same fields and
        // nested toolbar.
        super(bindingComponent, root);
    }
}
