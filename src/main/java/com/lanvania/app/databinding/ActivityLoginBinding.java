/*
 * Holds typed references to the six id-bearing views of the login screen and offers static entry
 * points that either inflate R.layout.activity_login or attach to a view already inflated from it.
 * Every inflate and bind path ends in ViewDataBinding with that layout id, and the base library
 * picks and builds the concrete subclass. Callers then read the public final view fields directly,
 * with no variables to set.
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
 * Data binding base for R.layout.activity_login; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from views the subclass has
   * already located by id; none is reassigned afterwards.
   */
  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView forgotPasswordBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final TextView skipBtn;

  /**
   * Receives the views in the same order as slots 1 to 6 of the subclass's bindings array and
   * passes the observable field count up to ViewDataBinding; the concrete class passes 0 because
   * it observes nothing.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEdt,
      TextView forgotPasswordBtn,
      Button loginBtn,
      EditText passwordEdt,
      TextView signUpBtn,
      TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdt = emailEdt;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.loginBtn = loginBtn;
    this.passwordEdt = passwordEdt;
    this.signUpBtn = signUpBtn;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned tree has no container layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Supplies the default component before delegating, mirroring the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the concrete class for activity_login; the cast to this base
    // type fits either the default or the sw720dp subclass.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
