/*
 * Gives typed access to the sixteen views of the activity_contact_support form: its text fields,
 * the invoice file button and name label, the submit button and the toolbar binding. The inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those ask ViewDataBinding to inflate the layout and build the concrete
 * subclass, whose constructor assigns every field exactly once.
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
 * Data binding base for R.layout.activity_contact_support; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityContactSupportBinding extends ViewDataBinding {
  /**
   * Of the form's views, this button and submitBtn are the only ones that are not text views.
   */
  @NonNull
  public final AppCompatButton chooseFileBtn;

  @NonNull
  public final AppCompatEditText cityEdt;

  @NonNull
  public final AppCompatEditText companyNameEdt;

  @NonNull
  public final AppCompatEditText countryEdt;

  @NonNull
  public final AppCompatEditText emailAddressEdt;

  @NonNull
  public final AppCompatEditText imeiEdt;

  /**
   * A plain text view, not an edit field, so it can only show text and not take typed input.
   */
  @NonNull
  public final AppCompatTextView invoiceFileName;

  @NonNull
  public final AppCompatEditText messageEdt;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  @NonNull
  public final AppCompatEditText pinCodeEdt;

  @NonNull
  public final AppCompatEditText purchaseDate;

  @NonNull
  public final AppCompatEditText state;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * A binding built from the toolbar view, through which the toolbar's own views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The views arrive by position in alphabetical order of their fields, not in the order they
   * appear in the layout. Subclasses must keep this order, since many of the parameters share the
   * type AppCompatEditText and a swap would still compile.
   */
  protected ActivityContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton chooseFileBtn,
      AppCompatEditText cityEdt,
      AppCompatEditText companyNameEdt,
      AppCompatEditText countryEdt,
      AppCompatEditText emailAddressEdt,
      AppCompatEditText imeiEdt,
      AppCompatTextView invoiceFileName,
      AppCompatEditText messageEdt,
      AppCompatEditText model,
      AppCompatEditText nameEdt,
      AppCompatEditText phoneNumberEdt,
      AppCompatEditText pinCodeEdt,
      AppCompatEditText purchaseDate,
      AppCompatEditText state,
      AppCompatButton submitBtn,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFileBtn = chooseFileBtn;
    this.cityEdt = cityEdt;
    this.companyNameEdt = companyNameEdt;
    this.countryEdt = countryEdt;
    this.emailAddressEdt = emailAddressEdt;
    this.imeiEdt = imeiEdt;
    this.invoiceFileName = invoiceFileName;
    this.messageEdt = messageEdt;
    this.model = model;
    this.nameEdt = nameEdt;
    this.phoneNumberEdt = phoneNumberEdt;
    this.pinCodeEdt = pinCodeEdt;
    this.purchaseDate = purchaseDate;
    this.state = state;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must place it in a view hierarchy.
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_contact_support.
   */
  public static ActivityContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding mapping R.layout.activity_contact_support to a subclass
    // of this type; component may be null.
    return (ActivityContactSupportBinding)bind(component, view, R.layout.activity_contact_support);
  }
}
