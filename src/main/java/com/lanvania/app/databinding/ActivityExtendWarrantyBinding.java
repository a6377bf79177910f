/*
 * Holds typed references to the extend warranty screen's views and provides static factories that
 * inflate R.layout.activity_extend_warranty or bind an existing view. Both factory families pass
 * that layout id to ViewDataBinding.inflateInternal or to the base bind method. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass finds
 * the views and passes them to the protected constructor, which sets each final field once.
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
 * Data binding base for R.layout.activity_extend_warranty; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityExtendWarrantyBinding extends ViewDataBinding {
  /**
   * Every view field here is final and assigned only by the constructor, so it keeps pointing at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final AppCompatEditText emailAddressEdt;

  @NonNull
  public final AppCompatEditText imeiEdt;

  /**
   * Named model, with no Edt suffix, yet still typed as AppCompatEditText, so the layout view
   * carrying this id must be one.
   */
  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText modelNumberEdt;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  @NonNull
  public final AppCompatEditText serialEdt;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * The toolbar is exposed as its own LayoutToolbarBinding, and its inner views are reached
   * through that nested object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The nine view parameters follow the order of the fields, which is not the layout order;
   * _localFieldCount counts observed fields, and the subclasses shown pass 0.
   */
  protected ActivityExtendWarrantyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailAddressEdt,
      AppCompatEditText imeiEdt,
      AppCompatEditText model,
      AppCompatEditText modelNumberEdt,
      AppCompatEditText nameEdt,
      AppCompatEditText phoneNumberEdt,
      AppCompatEditText serialEdt,
      AppCompatButton submitBtn,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddressEdt = emailAddressEdt;
    this.imeiEdt = imeiEdt;
    this.model = model;
    this.modelNumberEdt = modelNumberEdt;
    this.nameEdt = nameEdt;
    this.phoneNumberEdt = phoneNumberEdt;
    this.serialEdt = serialEdt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExtendWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtendWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for the resulting views; they
    // are added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExtendWarrantyBinding>inflateInternal(inflater, R.layout.activity_extend_warranty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtendWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtendWarrantyBinding>inflateInternal(inflater, R.layout.activity_extend_warranty, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_extend_warranty.
   */
  public static ActivityExtendWarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendWarrantyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that are already inflated instead of creating new ones, then casts the general
    // binding back to this type.
    return (ActivityExtendWarrantyBinding)bind(component, view, R.layout.activity_extend_warranty);
  }
}
