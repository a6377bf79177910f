/*
 * Declares the progressBar and txtMessage fields for the custom_loader layout on top of the data
 * binding base class, and provides static factories that build such a binding. Every inflate
 * overload ends in inflateInternal with R.layout.custom_loader. Both bind overloads pass the view
 * to the base class bind for that layout. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

public abstract class CustomLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  /**
   * Subclasses pass in the views they have located in the tree, so these fields are set once here.
   */
  protected CustomLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static CustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation unchanged, so the inflater does any attaching
    // itself.
    return ViewDataBinding.<CustomLoaderBinding>inflateInternal(inflater, R.layout.custom_loader, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<CustomLoaderBinding>inflateInternal(inflater, R.layout.custom_loader, null, false, component);
  }

  public static CustomLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind for custom_loader is cast to this type.
    return (CustomLoaderBinding)bind(component, view, R.layout.custom_loader);
  }
}
