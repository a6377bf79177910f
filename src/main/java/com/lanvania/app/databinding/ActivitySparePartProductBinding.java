/*
 * Exposes the widgets of activity_spare_part_product as typed final fields: a swipe-to-refresh
 * container, a RecyclerView, a bottom ProgressBar, and the included toolbar held as its own
 * binding. Unlike the category screen, there is no search field. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * R.layout.activity_spare_part_product. The concrete subclass chosen for the layout is returned.
 * Subclasses gather the views and pass them to the protected constructor.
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

/**
 * Data binding base for R.layout.activity_spare_part_product; the concrete class is chosen per
 * layout configuration, such as the sw720dp variant.
 */
public abstract class ActivitySparePartProductBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included toolbar layout, through which that layout's views are
   * reached.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only assigns the four fields. Parameters are in alphabetical order, so subclasses take them
   * from non-consecutive slots.
   */
  protected ActivitySparePartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomLoading,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLoading = bottomLoading;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySparePartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null if none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySparePartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySparePartProductBinding>inflateInternal(inflater, R.layout.activity_spare_part_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySparePartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySparePartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment, so the root element's layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySparePartProductBinding>inflateInternal(inflater, R.layout.activity_spare_part_product, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_spare_part_product.
   */
  public static ActivitySparePartProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySparePartProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from bind down to this base type, covering any concrete
    // subclass built for the layout.
    return (ActivitySparePartProductBinding)bind(component, view, R.layout.activity_spare_part_product);
  }
}
