/*
 * Binds the image and productName views of the adapter_spare_part_product layout to public fields,
 * and keeps the layout root privately for getRoot. inflate creates the tree and passes its root to
 * bind. bind requires both views and a LinearLayoutCompat root before it constructs the instance.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvania.app.R;

public final class AdapterSparePartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView productName;

  private AdapterSparePartProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView productName) {
    this.rootView = rootView;
    this.image = image;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static AdapterSparePartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSparePartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned root is the layout's own view.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_spare_part_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSparePartProductBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Lookups run image first, then productName. Whichever is missing first leaves its id in id
    // for the message below.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root type other than LinearLayoutCompat.
      return new AdapterSparePartProductBinding((LinearLayoutCompat) rootView, image, productName);
    }
    // Turns the numeric id into its resource name so the NullPointerException text says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
