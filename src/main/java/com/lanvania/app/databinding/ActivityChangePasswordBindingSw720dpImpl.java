package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of activity_change_password; the layout has no such variant, so
 * it is the default implementation.
 */
public class ActivityChangePasswordBindingSw720dpImpl extends ActivityChangePasswordBindingImpl {

    public ActivityChangePasswordBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the default id map unchanged, so the sw720dp layout has to keep the same ids.
        super(bindingComponent, root);
    }
}
