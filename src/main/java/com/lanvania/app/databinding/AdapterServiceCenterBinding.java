/*
 * Holds typed references to the six child views of the adapter_service_center layout, whose root
 * must be a LinearLayoutCompat. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks each view up by id in a fixed order and builds the instance only when all six
 * are found. Callers then read the public fields to fill in the views and call getRoot to hand the
 * tree to its container.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvania.app.R;

public final class AdapterServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatTextView emailTxt;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView nameTxt;

  @NonNull
  public final AppCompatTextView phoneTxt;

  @NonNull
  public final AppCompatButton viewOnMapBtn;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private AdapterServiceCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull AppCompatTextView emailTxt,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView nameTxt,
      @NonNull AppCompatTextView phoneTxt, @NonNull AppCompatButton viewOnMapBtn) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.emailTxt = emailTxt;
    this.image = image;
    this.nameTxt = nameTxt;
    this.phoneTxt = phoneTxt;
    this.viewOnMapBtn = viewOnMapBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static AdapterServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the inflater
    // still returns the layout's own root rather than parent. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceCenterBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, with no emailTxt in the tree the block stops at the second check, the message
    // reports emailTxt's resource name, and the remaining four views are never looked up.
    missingId: {
      id = R.id.addressTxt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      AppCompatTextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      AppCompatTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phoneTxt;
      AppCompatTextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.viewOnMapBtn;
      AppCompatButton viewOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMapBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new AdapterServiceCenterBinding((LinearLayoutCompat) rootView, addressTxt, emailTxt,
          image, nameTxt, phoneTxt, viewOnMapBtn);
    }
    // getResourceName gives a name of the form package:id/entry for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
