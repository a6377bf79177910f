/*
 * Exposes the eight input and action views of the activity_sign_up layout as typed final fields,
 * with static factories that inflate that layout or bind to an already inflated tree. The inflate
 * overloads route through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, always with R.layout.activity_sign_up. The caller receives the concrete
 * subclass chosen for the layout. Construction is left to subclasses, which find the views and
 * pass them in parameter order.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.activity_sign_up; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once by the constructor. The view it refers
   * to is owned by the inflated layout, not by the binding.
   */
  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final EditText fullNameEdt;

  @NonNull
  public final EditText imeiEdt;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final EditText serialEdt;

  @NonNull
  public final Button signUpBtn;

  /**
   * Only stores the views. The parameters are in alphabetical order, which differs from the order
   * in which subclasses index them, so each argument must be matched by name.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEdt,
      EditText fullNameEdt,
      EditText imeiEdt,
      TextView loginBtn,
      EditText passwordEdt,
      EditText phoneEdt,
      EditText serialEdt,
      Button signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdt = emailEdt;
    this.fullNameEdt = fullNameEdt;
    this.imeiEdt = imeiEdt;
    this.loginBtn = loginBtn;
    this.passwordEdt = passwordEdt;
    this.phoneEdt = phoneEdt;
    this.serialEdt = serialEdt;
    this.signUpBtn = signUpBtn;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout_ attributes are
    // not applied against any container.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type. The cast narrows it to this base class,
    // whichever concrete subclass was actually created.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
