package com.lanvania.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the sw720dp variant of fragment_shop; the layout has no such variant, so it is the
 * default implementation.
 */
public class FragmentShopBindingSw720dpImpl extends FragmentShopBindingImpl {

    /**
     * Inherits every binding, so changes belong in FragmentShopBindingImpl.
     */
    public FragmentShopBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
