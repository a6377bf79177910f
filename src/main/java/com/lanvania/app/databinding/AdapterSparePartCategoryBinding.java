/*
 * Binds the three child views of the adapter_spare_part_category layout to public fields under a
 * LinearLayoutCompat root: two text views and an image. inflate builds the view tree and hands its
 * root to bind. bind finds categoryName, image and productCount in that order and throws on the
 * first one that is absent.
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

public final class AdapterSparePartCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView productCount;

  /**
   * Reached only from bind, once all three lookups have returned views.
   */
  private AdapterSparePartCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView categoryName, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView productCount) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.image = image;
    this.productCount = productCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AdapterSparePartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSparePartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when requested. Setting
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_spare_part_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSparePartCategoryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // If image is absent, id still holds R.id.image when the block is left, so the exception names
    // image and productCount is never looked up.
    missingId: {
      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productCount;
      AppCompatTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayoutCompat.
      return new AdapterSparePartCategoryBinding((LinearLayoutCompat) rootView, categoryName, image,
          productCount);
    }
    // Converts the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
