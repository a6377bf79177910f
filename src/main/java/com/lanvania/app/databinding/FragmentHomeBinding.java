/*
 * Declares typed view fields for fragment_home and the static factories that create or attach its
 * binding. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home, and the bind overloads end in the inherited three-argument bind. A
 * concrete subclass supplies every view through the protected constructor and decides which array
 * slot feeds which parameter. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.fragment_home; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton changeImeiBtn;

  @NonNull
  public final AppCompatTextView contactSupport;

  @NonNull
  public final AppCompatTextView contactSupportEmail;

  @NonNull
  public final AppCompatTextView customerFeedback;

  @NonNull
  public final LinearLayout extendChangeLayout;

  @NonNull
  public final AppCompatButton extendWarrantyBtn;

  @NonNull
  public final AppCompatTextView facebook;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final AppCompatTextView findServiceCenter;

  @NonNull
  public final LinearLayout hotProductLayout;

  @NonNull
  public final AppCompatTextView instagram;

  @NonNull
  public final AppCompatTextView linkedIn;

  @NonNull
  public final AppCompatTextView numberSupportTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView spareParts;

  /**
   * In FragmentHomeBindingImpl this field receives bindings[0], the layout's root view, so it
   * refers to the same view as the binding's root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView viewAll;

  @NonNull
  public final AppCompatTextView warrantyProductExpire;

  @NonNull
  public final AppCompatImageView warrantyProductImg;

  @NonNull
  public final AppCompatTextView warrantyProductName;

  @NonNull
  public final AppCompatTextView websiteLinkTxt;

  @NonNull
  public final AppCompatTextView whatsapp;

  @NonNull
  public final AppCompatTextView youtube;

  /**
   * Parameters arrive in alphabetical order of the view ids, not in layout order. A subclass must
   * pass its bindings slots in exactly this order, since several neighbouring parameters share the
   * type AppCompatTextView, and a swapped slot would compile without error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton changeImeiBtn,
      AppCompatTextView contactSupport,
      AppCompatTextView contactSupportEmail,
      AppCompatTextView customerFeedback,
      LinearLayout extendChangeLayout,
      AppCompatButton extendWarrantyBtn,
      AppCompatTextView facebook,
      AppCompatTextView faq,
      AppCompatTextView findServiceCenter,
      LinearLayout hotProductLayout,
      AppCompatTextView instagram,
      AppCompatTextView linkedIn,
      AppCompatTextView numberSupportTxt,
      RecyclerView recyclerView,
      AppCompatTextView spareParts,
      SwipeRefreshLayout swipeRefresh,
      AppCompatTextView viewAll,
      AppCompatTextView warrantyProductExpire,
      AppCompatImageView warrantyProductImg,
      AppCompatTextView warrantyProductName,
      AppCompatTextView websiteLinkTxt,
      AppCompatTextView whatsapp,
      AppCompatTextView youtube) {
    // Forwards the observable-field count untouched; FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeImeiBtn = changeImeiBtn;
    this.contactSupport = contactSupport;
    this.contactSupportEmail = contactSupportEmail;
    this.customerFeedback = customerFeedback;
    this.extendChangeLayout = extendChangeLayout;
    this.extendWarrantyBtn = extendWarrantyBtn;
    this.facebook = facebook;
    this.faq = faq;
    this.findServiceCenter = findServiceCenter;
    this.hotProductLayout = hotProductLayout;
    this.instagram = instagram;
    this.linkedIn = linkedIn;
    this.numberSupportTxt = numberSupportTxt;
    this.recyclerView = recyclerView;
    this.spareParts = spareParts;
    this.swipeRefresh = swipeRefresh;
    this.viewAll = viewAll;
    this.warrantyProductExpire = warrantyProductExpire;
    this.warrantyProductImg = warrantyProductImg;
    this.warrantyProductName = warrantyProductName;
    this.websiteLinkTxt = websiteLinkTxt;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home through data binding and returns the binding
    // created for it. The declared return type is the abstract class because the concrete one
    // depends on the inflated layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a parentless view without parent layout parameters; the caller
    // is expected to attach it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Passes the default component along to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the view and layout id. The cast narrows it
    // to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
