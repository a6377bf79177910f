/*
 * Gives typed access to the profile edit screen: name and phone inputs, the profile image and its
 * frame, the submit button and the included toolbar. Static methods inflate
 * R.layout.activity_profile_edit or bind a view already inflated from it; each reaches
 * ViewDataBinding with that layout id, which builds the concrete subclass. Overloads without a
 * component argument add DataBindingUtil's default component first. The toolbar field is a nested
 * LayoutToolbarBinding rather than a view.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvania.app.R;

/**
 * Data binding base for R.layout.activity_profile_edit; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor, from views the subclass found by id in the
   * inflated tree.
   */
  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final ImageView profileImage;

  /**
   * profileLayout is the FrameLayout at slot 4, while profileImage is the separate ImageView at
   * slot 3.
   */
  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * A binding object for the included toolbar layout, not a view; the subclass passes null when no
   * view with the toolbar id was found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Parameters follow slots 1 to 6 of the subclass's bindings array, with the toolbar already
   * wrapped as a binding.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdt,
      EditText phoneNumberEdt,
      ImageView profileImage,
      FrameLayout profileLayout,
      Button submitBtn,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdt = nameEdt;
    this.phoneNumberEdt = phoneNumberEdt;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_profile_edit.
   */
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for activity_profile_edit is cast to this base type, covering both concrete
    // subclasses.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
