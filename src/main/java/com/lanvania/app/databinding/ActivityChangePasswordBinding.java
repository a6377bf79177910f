/*
 * Exposes the old-password, new-password and button views of activity_change_password together
 * with the toolbar's own binding. The inflate overloads without a component fill in
 * DataBindingUtil's default and call the deprecated forms. Those forms pass the layout id to
 * ViewDataBinding to get an instance of the subclass, and that subclass assigns the fields, which
 * cannot change afterwards.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.activity_change_password; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText newPasswordEdt;

  @NonNull
  public final EditText oldPasswordEdt;

  /**
   * The toolbar's views are reached through this nested binding, not as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * A subclass supplies the views in exactly this positional order; the local field count tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordBtn,
      EditText newPasswordEdt,
      EditText oldPasswordEdt,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBtn = changePasswordBtn;
    this.newPasswordEdt = newPasswordEdt;
    this.oldPasswordEdt = oldPasswordEdt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_change_password.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding maps R.layout.activity_change_password to a subclass
    // of this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
