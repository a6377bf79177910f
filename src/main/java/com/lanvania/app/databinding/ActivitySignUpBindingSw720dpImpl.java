package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of activity_sign_up; the layout has no such variant, so it is
 * the default implementation.
 */
public class ActivitySignUpBindingSw720dpImpl extends ActivitySignUpBindingImpl {

    /**
     * Forwards both arguments unchanged; view mapping and the first rebind request happen in the
     * parent constructor.
     */
    public ActivitySignUpBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
