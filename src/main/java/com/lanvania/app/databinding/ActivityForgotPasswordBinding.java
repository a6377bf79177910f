/*
 * Holds typed references to the forgot password screen's views: a back image, an email field and a
 * submit button. It also provides factories that inflate R.layout.activity_forgot_password or bind
 * an existing view, all routed through ViewDataBinding.inflateInternal or the base bind method
 * with that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the protected constructor sets each final field once.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.activity_forgot_password; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * These fields use plain framework widget types rather than AppCompat ones, so the cast in a
   * subclass only needs the views to be of these types.
   */
  @NonNull
  public final ImageView backPress;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final Button submitBtn;

  /**
   * _localFieldCount counts observed fields, and the subclass shown passes 0. This layout has no
   * toolbar binding, unlike the other screens.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPress,
      EditText emailEdt,
      Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPress = backPress;
    this.emailEdt = emailEdt;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_forgot_password.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating a new one.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
