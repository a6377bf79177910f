package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of activity_spare_part_product; no layout-sw720dp folder exists,
 * so it mirrors the default implementation.
 */
public class ActivitySparePartProductBindingSw720dpImpl extends ActivitySparePartProductBindingImpl {

    /**
     * Forwards both arguments unchanged; mapping, the root tag and the first rebind request all
     * come from the parent constructor.
     */
    public ActivitySparePartProductBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
