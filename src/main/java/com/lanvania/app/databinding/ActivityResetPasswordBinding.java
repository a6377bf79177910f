/*
 * Exposes the four views of the activity_reset_password layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_reset_password, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The object returned is therefore whichever concrete subclass the data binding mapper
 * builds for that layout. Subclasses locate the views and hand them to the protected constructor,
 * which only stores them.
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
 * Data binding base for R.layout.activity_reset_password; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPress;

  @NonNull
  public final EditText newPasswordEdt;

  @NonNull
  public final EditText repeatPassswordEdt;

  @NonNull
  public final Button resetBtn;

  /**
   * Subclasses call this after finding the views. _localFieldCount is the number of observable
   * fields the binding watches, and it is passed unchanged to ViewDataBinding.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPress,
      EditText newPasswordEdt,
      EditText repeatPassswordEdt,
      Button resetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPress = backPress;
    this.newPasswordEdt = newPasswordEdt;
    this.repeatPassswordEdt = repeatPassswordEdt;
    this.resetBtn = resetBtn;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so layout_ attributes on
    // its root element are not resolved against any parent.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_reset_password.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
