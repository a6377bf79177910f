package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of activity_extend_warranty; no layout-sw720dp folder exists, so
 * it mirrors the default implementation.
 */
public class ActivityExtendWarrantyBindingSw720dpImpl extends ActivityExtendWarrantyBindingImpl {

    /**
     * Slot mapping and dirty tracking come from the parent. The root must carry the same view ids
     * and types as the default layout.
     */
    public ActivityExtendWarrantyBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
    }
}
