/*
 * Binds eight child views of the dialog_product_list layout to public fields under a
 * LinearLayoutCompat root. The views are three image views, an empty-state container and its
 * message text, a progress container, a RecyclerView and a SearchView. inflate builds the tree and
 * passes its root to bind. bind looks the views up by id from backPress through searchView and
 * builds the instance only after all eight are found. The fields are final and set once, so each
 * binding always refers to the views of the tree it was built from.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvania.app.R;

public final class DialogProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backPress;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Reached only from bind, which has already confirmed that each of the eight views is non-null.
   */
  private DialogProductListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backPress, @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull AppCompatTextView emptyMessage,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.close = close;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
    this.imageView = imageView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and attachToParent false.
   */
  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than parent, while parent, if
    // given, supplies layout params. The optional addView requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // With eight required views, a tree missing only recyclerView passes six checks and breaks at
    // the seventh, so searchView is never looked up and the error names recyclerView.
    missingId: {
      id = R.id.backPress;
      AppCompatImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // findChildViewById returns the view cast to the declared type at assignment. A view of
      // another class under emptyLayout's id would throw ClassCastException here rather than break
      // out.
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // progressLayout is typed as LinearLayout, unlike emptyLayout, so the layout's view under
      // this id must be a LinearLayout or a subclass.
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This is the AppCompat SearchView, so the layout must use that class for the assignment to
      // hold.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogProductListBinding((LinearLayoutCompat) rootView, backPress, close,
          emptyLayout, emptyMessage, imageView, progressLayout, recyclerView, searchView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
