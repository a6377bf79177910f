/*
 * Gives typed access to the OTP screen's back button image, OTP entry view and verify button, and
 * offers static ways to inflate R.layout.activity_otp or bind a view already inflated from it. All
 * paths reach ViewDataBinding with that layout id, which builds the matching concrete subclass.
 * The overloads without a component argument add DataBindingUtil's default component first.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;
import com.lanvania.app.core.presentation.utils.otp.OtpTextView;

/**
 * Data binding base for R.layout.activity_otp; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from views already located by id in the
   * inflated tree.
   */
  @NonNull
  public final ImageView backPress;

  /**
   * Typed as the app's own OtpTextView, so the mapped view at slot 2 must be that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final Button verifyBtn;

  /**
   * Views arrive in the order of slots 1 to 3 of the subclass's bindings array; the local field
   * count is passed straight to ViewDataBinding.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backPress,
      OtpTextView otpView,
      Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backPress = backPress;
    this.otpView = otpView;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_otp.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for activity_otp is cast to this base type, covering both the default and sw720dp
    // subclasses.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
