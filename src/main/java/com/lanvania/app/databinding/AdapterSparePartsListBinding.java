/*
 * Binds the image, price and productName views of the adapter_spare_parts_list layout to typed
 * public fields under a LinearLayoutCompat root. Callers get an instance from inflate or, for a
 * tree that is already inflated, from bind. Both routes end in the same id lookups, so an instance
 * exists only when every view was found.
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

public final class AdapterSparePartsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Called only from bind, with all three views already found.
   */
  private AdapterSparePartsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView productName) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static AdapterSparePartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSparePartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself while still taking layout params
    // from parent. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_spare_parts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSparePartsListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Views are checked in the order image, price, productName. For example, a layout without
    // price breaks out after the second lookup with id equal to R.id.price.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any other root view type.
      return new AdapterSparePartsListBinding((LinearLayoutCompat) rootView, image, price,
          productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
