/*
 * Gives typed access to the toolbar layout's back button and title. inflate creates the layout and
 * hands its root to bind, which looks up both required children, throws a NullPointerException
 * naming the first id not found, and otherwise wraps the root, cast to LinearLayoutCompat,
 * together with the two views.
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
 * View binding for R.layout.layout_toolbar, requiring backPress and title. Screens include it with
 * the id toolbar, which replaces the root's own id.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backPress;

  @NonNull
  public final AppCompatTextView title;

  private LayoutToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backPress, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root rather than the parent;
    // it is added to the parent by hand afterwards when asked.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.backPress;
      AppCompatImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new LayoutToolbarBinding((LinearLayoutCompat) rootView, backPress, title);
    }
    // getResourceName gives the full name, such as com.lanvania.app:id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
