/*
 * Gives typed access to the product details screen: text views for name, category and description,
 * an image pager with its dots indicator, a specification container, a list, a pull-to-refresh
 * wrapper, an empty-state layout and the included toolbar. Static methods inflate
 * R.layout.activity_product_details or bind a view already inflated from it, each ending in
 * ViewDataBinding with that layout id, which builds the concrete subclass. Overloads without a
 * component argument first add DataBindingUtil's default component. Unlike most fields, toolbar is
 * a nested binding rather than a view.
 */
package com.lanvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvania.app.R;
import com.lanvania.app.core.presentation.utils.DotsIndicator;

/**
 * Data binding base for R.layout.activity_product_details; the concrete class is chosen per layout
 * configuration, such as the sw720dp variant.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor, from views the subclass found by id in a
   * single walk of the tree.
   */
  @NonNull
  public final TextView categoryName;

  /**
   * The app's own DotsIndicator type; the view at slot 2 must be that class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout specificationLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A LayoutToolbarBinding for the included toolbar layout, not a view; the subclass builds it
   * from the view mapped at slot 9 and passes null when no such view was found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * The last constructor argument, taken from slot 10 of the subclass's bindings array.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow the order of slots 1 to 10 of the subclass's bindings array; the toolbar
   * argument arrives already wrapped as a binding object.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName,
      DotsIndicator dotsIndicator,
      LinearLayoutCompat emptyLayout,
      TextView productDescription,
      TextView productNameTxt,
      RecyclerView recyclerView,
      LinearLayout specificationLayout,
      SwipeRefreshLayout swipeRefresh,
      LayoutToolbarBinding toolbar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.dotsIndicator = dotsIndicator;
    this.emptyLayout = emptyLayout;
    this.productDescription = productDescription;
    this.productNameTxt = productNameTxt;
    this.recyclerView = recyclerView;
    this.specificationLayout = specificationLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without container layout parameters.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Fails if view was not inflated from R.layout.activity_product_details.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    // Supplies the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for activity_product_details is cast to this base type, which covers both
    // concrete subclasses.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
