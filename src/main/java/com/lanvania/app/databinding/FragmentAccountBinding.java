/*
 * Declares the typed view fields for fragment_account and the static entry points that create or
 * attach a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_account, and every bind overload ends in the inherited three-argument bind.
 * Concrete subclasses such as FragmentAccountBindingImpl supply the views through the protected
 * constructor. After construction the fields are final. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.fragment_account; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final TextView termAndCondition;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The view parameters arrive in
   * alphabetical order, not layout order, and each is stored in the field of the same name.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePassword,
      TextView editProfile,
      TextView emailAddress,
      TextView logout,
      TextView phoneNumber,
      LinearLayout phoneNumberLayout,
      TextView privacyPolicy,
      ImageView profileImage,
      FrameLayout profileLayout,
      TextView termAndCondition,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.editProfile = editProfile;
    this.emailAddress = emailAddress;
    this.logout = logout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.privacyPolicy = privacyPolicy;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.termAndCondition = termAndCondition;
    this.userName = userName;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one pass whatever
    // DataBindingUtil reports, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding instance
    // created for it. The static type stays the abstract FragmentAccountBinding because the
    // concrete subclass is not fixed here.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload routes through the component-taking variant below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean the inflated view has no parent and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.fragment_account.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Uses the default component; the existing comment above covers the failure case.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for view against R.layout.fragment_account. The cast
    // narrows its ViewDataBinding result to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
