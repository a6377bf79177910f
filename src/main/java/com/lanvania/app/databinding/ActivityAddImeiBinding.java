/*
 * Holds typed references to the views of the activity_add_imei layout and creates the binding
 * through its inflate and bind factories. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which builds the concrete subclass, and the subclass constructor then fills
 * every field once.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.activity_add_imei; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityAddImeiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView checkImeiTxt;

  @NonNull
  public final AppCompatEditText imei1Edt;

  @NonNull
  public final AppCompatEditText imei2Edt;

  @NonNull
  public final AppCompatEditText serialEdt;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * A binding of its own, built by the subclass from the toolbar view, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only subclasses call this. They pass each view positionally in this order, and
   * _localFieldCount goes on to ViewDataBinding as the number of observed fields.
   */
  protected ActivityAddImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkImeiTxt,
      AppCompatEditText imei1Edt,
      AppCompatEditText imei2Edt,
      AppCompatEditText serialEdt,
      AppCompatButton submitBtn,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImeiTxt = checkImeiTxt;
    this.imei1Edt = imei1Edt;
    this.imei2Edt = imei2Edt;
    this.serialEdt = serialEdt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddImeiBinding>inflateInternal(inflater, R.layout.activity_add_imei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddImeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent to attach to, the view comes back detached, as with a null root and
    // attachToRoot false.
    return ViewDataBinding.<ActivityAddImeiBinding>inflateInternal(inflater, R.layout.activity_add_imei, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_add_imei.
   */
  public static ActivityAddImeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddImeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for
    // R.layout.activity_add_imei; component may be null.
    return (ActivityAddImeiBinding)bind(component, view, R.layout.activity_add_imei);
  }
}
