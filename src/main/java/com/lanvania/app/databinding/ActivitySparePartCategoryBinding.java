/*
 * Exposes the widgets of activity_spare_part_category as typed final fields: a search field that
 * reacts after typing, a swipe-to-refresh container around a RecyclerView, a bottom ProgressBar,
 * and the included toolbar. The toolbar is held as its own nested binding rather than as a view.
 * Static inflate overloads go through ViewDataBinding.inflateInternal, and bind overloads through
 * ViewDataBinding.bind, each with R.layout.activity_spare_part_category. The concrete subclass for
 * the layout is returned. Subclasses find the views and supply them through the protected
 * constructor.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvania.app.R;
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText;

/**
 * Data binding base for R.layout.activity_spare_part_category; the concrete class is chosen per
 * layout configuration, such as the sw720dp variant.
 */
public abstract class ActivitySparePartCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's DelayedTypingEditText, so the layout must declare that exact class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final DelayedTypingEditText searchEdt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds a binding for the included toolbar layout, not a view. The toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only stores the arguments. The parameters are alphabetical, so subclasses read them from their
   * bindings array out of slot order.
   */
  protected ActivitySparePartCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomLoading,
      RecyclerView recyclerView,
      DelayedTypingEditText searchEdt,
      SwipeRefreshLayout swipeRefresh,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLoading = bottomLoading;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySparePartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySparePartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySparePartCategoryBinding>inflateInternal(inflater, R.layout.activity_spare_part_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySparePartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySparePartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and its root
    // layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ActivitySparePartCategoryBinding>inflateInternal(inflater, R.layout.activity_spare_part_category, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_spare_part_category.
   */
  public static ActivitySparePartCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySparePartCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this base type, whatever concrete
    // subclass was built.
    return (ActivitySparePartCategoryBinding)bind(component, view, R.layout.activity_spare_part_category);
  }
}
