/*
 * Binds the five child views of the dialog_box layout to public fields under a CardView root: two
 * AppCompatTextViews, an ImageView and two TextViews. inflate creates the layout and passes its
 * root to bind. bind requires every view and throws on the first one missing, so callers can set
 * text and listeners through the fields without null checks.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvania.app.R;

public final class DialogBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private DialogBoxBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatTextView closeBtn, @NonNull ImageView imgAlertIcon,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.closeBtn = closeBtn;
    this.imgAlertIcon = imgAlertIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent separately, and only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Order is btnLogin, closeBtn, imgAlertIcon, txtMessage, txtTitle. For example, a tree missing
    // imgAlertIcon passes two checks and breaks at the third, leaving R.id.imgAlertIcon in id.
    missingId: {
      id = R.id.btnLogin;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imgAlertIcon;
      // imgAlertIcon is typed as a plain ImageView, so any ImageView subclass in the layout
      // satisfies the assignment.
      ImageView imgAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogBoxBinding((CardView) rootView, btnLogin, closeBtn, imgAlertIcon, txtMessage,
          txtTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
