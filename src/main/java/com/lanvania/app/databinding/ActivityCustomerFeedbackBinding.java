/*
 * Holds typed references to the customer feedback screen's views and provides static factories
 * that either inflate R.layout.activity_customer_feedback or bind a view that already exists.
 * Every factory ends in ViewDataBinding.inflateInternal or the base bind method with that layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the views and hands them to the protected constructor, which assigns each final
 * field exactly once.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.activity_customer_feedback; the concrete class is chosen per
 * layout configuration, such as the sw720dp variant.
 */
public abstract class ActivityCustomerFeedbackBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set only in the constructor, so a binding
   * instance never switches to a different view.
   */
  @NonNull
  public final AppCompatEditText descriptionEdt;

  @NonNull
  public final AppCompatEditText emailAddressEdt;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  @NonNull
  public final AppCompatEditText subjectEdt;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * The toolbar view is wrapped in its own LayoutToolbarBinding, so the toolbar's inner views are
   * reached through this object rather than through fields on this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclasses shown
   * pass 0. The view arguments come in the order of the fields, not in the order the views appear
   * in the layout.
   */
  protected ActivityCustomerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText descriptionEdt,
      AppCompatEditText emailAddressEdt,
      AppCompatEditText nameEdt,
      AppCompatEditText phoneNumberEdt,
      AppCompatEditText subjectEdt,
      AppCompatButton submitBtn,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEdt = descriptionEdt;
    this.emailAddressEdt = emailAddressEdt;
    this.nameEdt = nameEdt;
    this.phoneNumberEdt = phoneNumberEdt;
    this.subjectEdt = subjectEdt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers do not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for the new view tree;
    // when attachToRoot is true, the inflated views are also added to root.
    return ViewDataBinding.<ActivityCustomerFeedbackBinding>inflateInternal(inflater, R.layout.activity_customer_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFeedbackBinding>inflateInternal(inflater, R.layout.activity_customer_feedback, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_customer_feedback.
   */
  public static ActivityCustomerFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the result is cast back from the
    // general ViewDataBinding type.
    return (ActivityCustomerFeedbackBinding)bind(component, view, R.layout.activity_customer_feedback);
  }
}
