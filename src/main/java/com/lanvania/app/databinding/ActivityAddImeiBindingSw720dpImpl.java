package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of activity_add_imei; no layout-sw720dp folder exists, so it
 * mirrors the default implementation.
 */
public class ActivityAddImeiBindingSw720dpImpl extends ActivityAddImeiBindingImpl {

    public ActivityAddImeiBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Adds nothing of its own: views are found through the default id map, so the sw720dp
        // layout has to keep the same ids.
        super(bindingComponent, root);
    }
}
