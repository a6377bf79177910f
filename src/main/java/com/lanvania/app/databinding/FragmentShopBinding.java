/*
 * Exposes the shop layout's six id'd views as typed fields and creates the binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, both keyed by R.layout.fragment_shop, so the library returns the
 * concrete subclass for that layout. The short forms only add DataBindingUtil's default component.
 * Subclasses map the views and pass them to the constructor, which stores them in the final
 * fields.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import com.lanvania.app.R;
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText;

/**
 * Data binding base for R.layout.fragment_shop; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomLoading;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedTypingEditText searchEdt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only subclasses call this, after mapping the layout's views; _localFieldCount is how many
   * observable objects the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomLoading,
      TextView productCount,
      RecyclerView recyclerView,
      DelayedTypingEditText searchEdt,
      SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLoading = bottomLoading;
    this.productCount = productCount;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null, and the
    // returned root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; the component is handed through
    // unchanged.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.fragment_shop.
   */
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is one of this class's
    // subclasses.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
