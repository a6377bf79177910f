/*
 * Holds typed references to the views of the adapter_faq row layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the four required children by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The fields are
 * final, so a binding keeps pointing at the same views for its whole life.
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
 * View binding for R.layout.adapter_faq, requiring answer, expandCollapseImg, index and question.
 */
public final class AdapterFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView answer;

  @NonNull
  public final AppCompatImageView expandCollapseImg;

  @NonNull
  public final AppCompatTextView index;

  @NonNull
  public final AppCompatTextView question;

  private AdapterFaqBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView answer,
      @NonNull AppCompatImageView expandCollapseImg, @NonNull AppCompatTextView index,
      @NonNull AppCompatTextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.expandCollapseImg = expandCollapseImg;
    this.index = index;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching, when asked, is done by hand below, so the inflated row root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.adapter_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // When a lookup returns null, break jumps past the block with id still holding that lookup's
    // id. For example, if answer is found but expandCollapseImg is absent, the error names
    // expandCollapseImg and the later lookups never run.
    missingId: {
      id = R.id.answer;
      AppCompatTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.expandCollapseImg;
      AppCompatImageView expandCollapseImg = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseImg == null) {
        break missingId;
      }

      id = R.id.index;
      AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new AdapterFaqBinding((LinearLayoutCompat) rootView, answer, expandCollapseImg, index, question);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
