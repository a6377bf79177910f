/*
 * Holds typed references to the adapter_hot_product layout: a LinearLayoutCompat root with a
 * category name, a description and an image. inflate inflates the layout, optionally attaches it,
 * and delegates to bind. bind resolves the three children in order and constructs the binding only
 * if all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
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

/**
 * View binding for R.layout.adapter_hot_product, requiring categoryName, description and image.
 */
public final class AdapterHotProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  private AdapterHotProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView categoryName, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root, which is what bind
    // expects. The parent, when given, only provides layout parameters here.
    View root = inflater.inflate(R.layout.adapter_hot_product, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws, because parent is
      // dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotProductBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // The labelled block lets every failed lookup share one error path. id always holds the id
    // being checked, so the message names the view that was missing, such as image when only
    // categoryName and description exist.
    missingId: {
      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new AdapterHotProductBinding((LinearLayoutCompat) rootView, categoryName, description, image);
    }
    // Reached only by a break, so id is the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
